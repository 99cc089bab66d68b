/*
 * Drives the on-screen Play/Pause/Stop, seek forward/backward, back-to-live and start-over buttons
 * for an attached letterbox controller. The constructor inflates the buttons and wires their
 * clicks to handlers that act on the controller, either directly or through a LetterboxActions
 * built at attach time. update, which runs on attach, on setInteractive and on each periodic tick,
 * reads the controller state and sets each button's icon, visibility and enabled state. onLayout
 * places the buttons in one centered row and adds pairs around the center button only while enough
 * width-based slots fit.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;

import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.srgmediaplayer.fragment.LetterboxActions;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.TextViewUtils;

/**
 * Provides Play/Pause/Forward/Backward buttons.
 *
 */
public class PlayerPlaybackControlView extends ViewGroup implements LetterboxControlSubView {

	/**
	 * Pixel sizes the area must reach before onLayout picks the larger button size and margin:
	 * width must be at least the first, height strictly above the second. They are read once from
	 * dimension resources.
	 */
	private final int largeAreaWidthThreshold;
	private final int largeAreaHeightThreshold;

	private SRGLetterboxController letterboxController;
	private LetterboxActions actions;
	private boolean interactive;
	/**
	 * Hides the center button as if loading even when the controller is not loading. It is read
	 * only in update, so a change shows on the next update or periodic tick.
	 */
	private boolean forceLoading = false;

	private final ImageButton playerControlButtonCenter;
	private final ImageButton playerControlButtonBackward;
	private final ImageButton playerControlButtonForward;
	private final ImageButton playerControlButtonBackToLive;
	private final ImageButton playerControlButtonStartOver;

	public PlayerPlaybackControlView(Context context) {
		this(context, null);
	}

	public PlayerPlaybackControlView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PlayerPlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Inflates the button layout into this view group itself, so the findViewById calls below
		// resolve its children; the final button fields need this step first.
		inflate(context, R.layout.player_playback_view, this);

		playerControlButtonCenter = findViewById(R.id.player_control_button_center);
		playerControlButtonBackward = findViewById(R.id.player_control_button_backward);
		playerControlButtonForward = findViewById(R.id.player_control_button_forward);
		playerControlButtonBackToLive = findViewById(R.id.player_control_button_back_to_live);
		playerControlButtonStartOver = findViewById(R.id.player_control_button_start_over);

		playerControlButtonCenter.setOnClickListener(v -> onCenterClick());
		playerControlButtonBackward.setOnClickListener(v -> onBackwardClick());
		playerControlButtonForward.setOnClickListener(v -> onForwardClick());
		playerControlButtonBackToLive.setOnClickListener(v -> onBackToLiveClick());
		playerControlButtonStartOver.setOnClickListener(v -> onStartOverClick());

		largeAreaWidthThreshold = getResources().getDimensionPixelOffset(R.dimen.playback_max_control_width_threshold);
		largeAreaHeightThreshold = getResources().getDimensionPixelOffset(R.dimen.playback_max_control_height_threshold);
	}

	/**
	 * LetterboxControlSubView methods
	 */

	public void attachToController(SRGLetterboxController letterboxController) {
		this.letterboxController = letterboxController;
		// Actions wrap the same controller and decide which buttons are shown and enabled. They
		// are rebuilt on each attach, and onForwardClick and onBackwardClick call them directly,
		// so attach must have run before those clicks.
		this.actions = new LetterboxActions(letterboxController);
		update();
	}

	@Override
	public void update() {
		// Nothing is refreshed while hidden or unattached; the buttons keep their last state until
		// a later update, such as the periodic one, runs while visible.
		if (getVisibility() != VISIBLE || letterboxController == null) {
			return;
		}

		long duration = letterboxController.getMediaDuration();
		// A duration of -1 counts as unknown; then, or when not interactive, every button is
		// disabled but keeps its current visibility.
		if (interactive && duration != -1L) {
			final boolean isStartingOrLoading = letterboxController.isLoading() || forceLoading;
			// Loading counts as playing, so the center button offers pause or stop while
			// buffering. A live stream without DVR cannot be paused in place, so it gets the stop
			// icon and description instead.
			boolean playing = letterboxController.isPlaying() || letterboxController.isLoading();
			Resource currentResource = letterboxController.getCurrentlyPlayingResource();
			boolean dvr = currentResource != null && currentResource.getDvr();
			boolean liveWithoutDvr = currentResource != null && currentResource.getLive() && !dvr;
			int descriptionResourceId;
			int imageResourceId;
			if (playing) {
				if (liveWithoutDvr) {
					descriptionResourceId = R.string.ACCESSIBILITY_BUTTON_STOP;
					imageResourceId = R.drawable.ic_player_control_stop;
				} else {
					descriptionResourceId = R.string.ACCESSIBILITY_BUTTON_PAUSE;
					imageResourceId = R.drawable.ic_player_control_pause;
				}
			} else {
				descriptionResourceId = R.string.ACCESSIBILITY_BUTTON_PLAY;
				imageResourceId = R.drawable.ic_player_control_play;
			}
			TextViewUtils.setContentDescriptionIfNotEqual(playerControlButtonCenter, descriptionResourceId);

			// The center button is hidden during real or forced loading, but its icon and enabled
			// state are still set below so they are correct once it shows again.
			playerControlButtonCenter.setVisibility(!isStartingOrLoading ? VISIBLE : GONE);
			playerControlButtonBackToLive.setVisibility(actions.backToLiveEnabled() ? VISIBLE : GONE);
			playerControlButtonStartOver.setVisibility(actions.startOverEnabled() ? VISIBLE : GONE);
			playerControlButtonBackward.setVisibility(actions.isSeekEnabled() ? VISIBLE : GONE);
			playerControlButtonForward.setVisibility(actions.isSeekEnabled() ? VISIBLE : GONE);

			playerControlButtonCenter.setEnabled(actions.canPlay());
			playerControlButtonCenter.setImageResource(imageResourceId);
			playerControlButtonForward.setEnabled(actions.canForward());
			playerControlButtonBackward.setEnabled(actions.canRewind());
			playerControlButtonBackToLive.setEnabled(actions.canGoBackToLive());
			playerControlButtonStartOver.setEnabled(actions.canStartOver());
		} else {
			playerControlButtonCenter.setEnabled(false);
			playerControlButtonForward.setEnabled(false);
			playerControlButtonBackward.setEnabled(false);
			playerControlButtonBackToLive.setEnabled(false);
			playerControlButtonStartOver.setEnabled(false);
		}
	}

	/**
	 * Periodic update
	 */
	@Override
	public void updatePeriodic() {
		update();
	}

	/**
	 * User control
	 */

	public void onCenterClick() {
		// While playing or loading, the click pauses, or stops a live stream without DVR, matching
		// the icon chosen in update; with no current resource it does nothing. Otherwise it starts
		// playback.
		if (letterboxController != null) {
			if (letterboxController.isPlaying() || letterboxController.isLoading()) {
				Resource currentResource = letterboxController.getCurrentlyPlayingResource();
				if (currentResource != null) {
					boolean dvr = currentResource.getDvr();
					boolean liveWithoutDvr = currentResource.getLive() && !dvr;
					if (liveWithoutDvr) {
						letterboxController.stopMedia();
					} else {
						letterboxController.pause();
					}
				}
			} else {
				letterboxController.play();
			}
		}
	}

	public void onForwardClick() {
		actions.goForward();
	}

	public void onBackwardClick() {
		actions.goBackward();
	}

	public void onBackToLiveClick() {
		if (letterboxController != null) {
			letterboxController.goBackToLive();
		}
	}

	public void onStartOverClick() {
		if (actions != null) {
			actions.startOver();
		}
	}

	/**
	 * Enables/Disables user control.
	 *
	 * @param interactive if true, enables user control
	 */
	public void setInteractive(boolean interactive) {
		// Turning control off leaves the buttons visible but disables them, through the update
		// that runs right away here.
		this.interactive = interactive;
		update();
	}

	/**
	 * View container methods
	 */

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int _paddingStart = getPaddingLeft();
		int paddingEnd = getPaddingRight();
		int width = right - left - paddingEnd;

		int paddingTop = getPaddingTop();
		int paddingBottom = getPaddingBottom();
		int height = bottom - top - paddingBottom - paddingTop;

		// Width is the span between left and right padding, height the span between top and bottom
		// padding; the row is centered on half of each.
		int availableWidth = width - _paddingStart;
		int centerX = availableWidth / 2;
		int buttonSize, buttonMargin;
		// Large sizes need both dimensions past their thresholds; otherwise the regular size and
		// margin dimensions apply.
		if (availableWidth >= largeAreaWidthThreshold && height > largeAreaHeightThreshold) {
			buttonSize = getResources().getDimensionPixelSize(R.dimen.playback_button_size_max);
			buttonMargin = getResources().getDimensionPixelSize(R.dimen.playback_button_margin_max);
		} else {
			buttonSize = getResources().getDimensionPixelSize(R.dimen.playback_button_size);
			buttonMargin = getResources().getDimensionPixelSize(R.dimen.playback_button_margin);
		}

		int halfButtonSize = buttonSize / 2;
		int centerY = height / 2;
		int topButton = centerY - halfButtonSize;
		int bottomButton = centerY + halfButtonSize;

		float numberOfAvailableButtonSlots;
		// Slots count how many buttons fit side by side: the first takes buttonSize and each
		// further one buttonSize plus a margin. For example, width 400, size 48 and margin 16 give
		// (400 - 48) / 64 + 1 = 6.5 slots, enough for all five. If the height cannot hold a button
		// plus four margins, no slot is counted and every button collapses.
		if (height < buttonSize + 4 * buttonMargin) {
			numberOfAvailableButtonSlots = 0;
		} else {
			numberOfAvailableButtonSlots = (float) (availableWidth - buttonSize) / (buttonSize + buttonMargin) + 1;
		}

		// Buttons appear symmetrically: one slot for the center, three for forward and backward
		// beside it, five for back-to-live on the right and start-over on the left. Buttons that
		// do not fit are laid out at zero size.
		if (numberOfAvailableButtonSlots >= 1) {
			playerControlButtonCenter.layout(centerX - halfButtonSize, topButton, centerX + halfButtonSize, bottomButton);
		} else {
			playerControlButtonCenter.layout(0, 0, 0, 0);
		}

		if (numberOfAvailableButtonSlots >= 3) {
			// Forward starts one margin right of the center button's edge, and backward ends one
			// margin left of the opposite edge.
			playerControlButtonForward.layout(centerX + halfButtonSize + buttonMargin,
					topButton,
					centerX + halfButtonSize + buttonMargin + buttonSize,
					bottomButton);
			playerControlButtonBackward.layout(centerX - halfButtonSize - buttonMargin - buttonSize,
					topButton,
					centerX - halfButtonSize - buttonMargin,
					bottomButton);
		} else {
			playerControlButtonForward.layout(0, 0, 0, 0);
			playerControlButtonBackward.layout(0, 0, 0, 0);
		}

		if (numberOfAvailableButtonSlots >= 5) {
			// The outer pair sits one further button width and margin beyond the inner pair.
			playerControlButtonBackToLive.layout(centerX + halfButtonSize + 2 * buttonMargin + buttonSize,
					topButton,
					centerX + halfButtonSize + 2 * buttonMargin + 2 * buttonSize,
					bottomButton);
			playerControlButtonStartOver.layout(centerX - halfButtonSize - 2 * buttonMargin - 2 * buttonSize,
					topButton,
					centerX - halfButtonSize - 2 * buttonMargin - buttonSize,
					bottomButton);
		} else {
			playerControlButtonBackToLive.layout(0, 0, 0, 0);
			playerControlButtonStartOver.layout(0, 0, 0, 0);
		}
	}

	public void setForceLoading(boolean forceLoading) {
		this.forceLoading = forceLoading;
	}
}
