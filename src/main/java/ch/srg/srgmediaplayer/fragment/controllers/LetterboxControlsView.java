/*
 * Overlay of playback controls that sits above a letterbox player and picks, from the attached
 * SRGLetterboxController's state and its own size, one control hierarchy to show: nothing, a
 * time-block notice, an error, a continuous-playback prompt, or playback buttons with or without a
 * seekbar. Controller callbacks, size changes, touches and timers all lead into update() or
 * updateControlViewVisibility(), which recompute the type through getNewControlType() and inflate
 * the matching ViewStub on first use. One Handler runs two loops: a self-reposting WeakRunner that
 * refreshes visible subviews while the view is attached to a window, and a delayed
 * MSG_HIDE_CONTROLS message that auto-hides controls during playback. Seekbar and
 * continuous-playback events are handled here first and then passed on to the outer Listener. A
 * few display flags survive recreation through SavedState.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.TextViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Date;

import static ch.srg.srgmediaplayer.fragment.controllers.FullScreenButtonState.BUTTON_MAXIMIZE;
import static ch.srg.srgmediaplayer.fragment.controllers.FullScreenButtonState.BUTTON_MINIMIZE;
import static ch.srg.srgmediaplayer.fragment.controllers.FullScreenButtonState.BUTTON_ORIENTATION;
import static ch.srg.srgmediaplayer.fragment.controllers.FullScreenButtonState.HIDE;

/**
 * Implements the controller, seekbar and continuous-playback listener interfaces so it can react
 * to both player state and user gestures; Handler.Callback lets the handler deliver
 * MSG_HIDE_CONTROLS back to handleMessage.
 */
public class LetterboxControlsView extends ConstraintLayout implements SRGLetterboxController.Listener, PlayerSeekBarView.Listener, PlayerContinuousPlaybackView.Listener, Handler.Callback {
    private static final String TAG = "LetterBoxControlsView";

    /**
     * Incremented once per instance in the three-argument constructor, which the other
     * constructors delegate to, and decremented in finalize; being static, it is shared by every
     * instance.
     */
    public static int debugObjectCount;
    /**
     * Milliseconds between updatePeriodic runs scheduled by WeakRunner.
     */
    public static final long PERIODIC_UPDATE_DELAY = 250;
    @Retention(RetentionPolicy.SOURCE)
    public @interface SRGLetterboxControlViewType {
    }

    /**
     * Milliseconds before a scheduled hide fires; initial value of overlayAutoHideDelay.
     */
    public static final int DEFAULT_AUTO_HIDE_DELAY = 3000;
    /**
     * Message what-value posted with a delay by postponeControlsHidingIfPossible and handled in
     * handleMessage.
     */
    private static final int MSG_HIDE_CONTROLS = 1;

    /**
     * Values returned by getNewControlType and reported to ControlVisibilityChangeListener;
     * CONTROL_NONE is 0, the default of currentControlType, so a fresh view starts as showing
     * nothing.
     */
    public static final int CONTROL_NONE = 0;
    public static final int CONTROL_TIME_BLOCKED = 1;
    public static final int CONTROL_ERROR = 2;
    public static final int CONTROL_PLAYBACK_NO_SEEKBAR = 3;
    public static final int CONTROL_PLAYBACK_WITH_SEEKBAR = 4;
    public static final int CONTROL_CONTINUOUS_PLAYBACK = 5;
    @Deprecated public static final int CONTROL_VIDEO_360 = 6;

    // cached view groups
    private ViewStub errorMessageViewStub;
    /**
     * Stubs are resolved once in the constructor; each show method inflates its stub only while
     * the matching view field is still null, so each stub is inflated at most once.
     */
    private ViewStub continuousPlaybackViewStub;
    private ViewStub playbackControlViewStub;
    private ViewStub playerTimeBlockViewStub;
    /**
     * Tap target for showing and hiding controls when touch exploration is on; its visibility and
     * description are set in updateToggleButton.
     */
    private View toggleControlButton;

    // inflated views
    private PlayerErrorView errorMessageView;
    /**
     * Null until the matching stub is inflated, so every use outside the show methods checks for
     * null first.
     */
    private PlayerContinuousPlaybackView continuousPlaybackView;
    private PlayerPlaybackControlView playbackControlView;
    private PlayerTimeBlockView playerTimeBlockView;
    /**
     * Found by id in showSeekbarView rather than inflated from a stub, since it is already part of
     * the inflated layout.
     */
    private PlayerSeekBarView playerSeekbarView;

    //Full screen or stereoscopic mode
    private ImageButton fullScreenButton, stereoscopicButton;
    private ProgressBar loadingIndicator;
    /**
     * liveIndicator, playerSettingsButton and fullScreenButton live inside secondaryFeaturesView
     * and stay null until showSecondaryControls first runs with true.
     */
    private TextView liveIndicator;
    private ImageButton playerSettingsButton;
    private View secondaryFeaturesView;

    private SRGLetterboxController letterboxController;
    /**
     * Last type applied by updateControlViewVisibility; comparing against it avoids rerunning the
     * show methods when nothing changed.
     */
    private int currentControlType;
    private boolean controlsToggleable;
    /**
     * Whether the user wants the overlays; when false, getNewControlType returns CONTROL_NONE
     * unless a block, an error, a continuous-playback prompt or a released controller takes
     * priority.
     */
    private boolean controlsVisible;
    private boolean forceLoadingIndicator = false;
    /**
     * Handed to each subview when it is inflated and again whenever setInteractive runs; also
     * gates the secondary controls and the automatic showing of controls on pause or stop.
     */
    private boolean interactive;
    /**
     * Size flags start true and are recomputed from width and height in onSizeChanged.
     */
    private boolean sizeAllowsNormalSeekbar = true;
    private boolean sizeAllowsSlimSeekbar = true;
    private boolean sizeAllowsFullscreen = true;
    private boolean sizeAllowsLiveIndicator = true;
    private boolean sizeAllowsSettingsButton = true;
    private boolean sizeAllowsStereoscopicButton = true;

    /**
     * fullScreenBehavior is the mode chosen through setFullScreenButtonBehavior;
     * fullScreenButtonState is what the button displays, equal to the behavior except in
     * BUTTON_ORIENTATION mode, where it is derived from the orientation.
     */
    private FullScreenButtonState fullScreenBehavior = BUTTON_ORIENTATION;
    private FullScreenButtonState fullScreenButtonState = BUTTON_ORIENTATION;

    private Listener listener;
    /**
     * Static, so a change through setOverlayAutoHideDelay applies to every instance, including
     * ones already created.
     */
    private static int overlayAutoHideDelay = DEFAULT_AUTO_HIDE_DELAY;

    // periodic updates (updatePeriodic)
    private final Handler handler = new Handler(this);
    /**
     * The handler above is built with this view as its callback on the constructing thread's
     * looper, so it both delivers MSG_HIDE_CONTROLS and runs this runner; the runner holds the
     * view only weakly.
     */
    private final WeakRunner weakRunner = new WeakRunner(this);

    private final AccessibilityManager accessibilityManager;
    /**
     * Set through setStereoscopicModeVisible; one of the conditions checked in
     * updateStereoscopicButton.
     */
    private boolean isStereoscopicModeVisible;

    private ControlVisibilityChangeListener controlVisibilityChangeListener;

    /**
     * Outer callbacks; it extends the subview listener interfaces so seekbar and
     * continuous-playback events can be relayed unchanged after this view has reacted to them.
     */
    public interface Listener extends PlayerContinuousPlaybackView.Listener, PlayerSeekBarView.Listener {
        void onFullScreenClicked(View v, boolean isFullScreen);
        void onPlayerSettingsClicked(View v);
        void onStereoscopicModeClick(View view);
    }

    public LetterboxControlsView(Context context) {
        this(context, null);
    }


    public LetterboxControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and keeps only stub references and the views that are
     * always present. The update() call here runs with no controller, so getNewControlType returns
     * CONTROL_NONE, which equals the initial currentControlType; no show method runs, and
     * updateLoadingIndicator makes the spinner visible because the controller is null.
     */
    public LetterboxControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        debugObjectCount++;

        inflate(context, R.layout.letterbox_control_view, this);

        errorMessageViewStub = findViewById(R.id.player_error_message_stub);
        continuousPlaybackViewStub = findViewById(R.id.player_continuous_playback_view_stub);
        playbackControlViewStub = findViewById(R.id.player_playback_view_stub);
        playerTimeBlockViewStub = findViewById(R.id.player_time_blocked_view_stub);
        loadingIndicator = findViewById(R.id.content_loading_progress);
        stereoscopicButton = findViewById(R.id.stereoscopic_mode);
        toggleControlButton = findViewById(R.id.player_control_toggle);

        // May be null; isAccessibilityEnabled checks for that before use.
        accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

        update();

        // Lets the framework call onSaveInstanceState; the view still needs an id for its state to
        // be saved and restored.
        setSaveEnabled(true);
        stereoscopicButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStereoscopicModeClick(v);
            }
        });
        toggleControlButton.setOnClickListener(v -> toggleControls());
    }

    /**
     * Switching to a different controller first detaches the old one so it stops calling back.
     * Subviews that are already inflated get the new controller here; those inflated later get it
     * in their show method. Passing the same instance again skips the detach and registers this
     * view again.
     */
    public void attachLetterboxController(SRGLetterboxController letterboxController) {
        boolean newAttachedController = this.letterboxController != letterboxController;
        if (newAttachedController) {
            detachLetterboxController();
        }
        this.letterboxController = letterboxController;
        letterboxController.registerListener(this);
        if (playerSeekbarView != null) {
            playerSeekbarView.attachToController(letterboxController);
        }
        if (playbackControlView != null) {
            playbackControlView.attachToController(letterboxController);
        }
        if (playerTimeBlockView != null) {
            playerTimeBlockView.attachToController(letterboxController);
        }
        if (errorMessageView != null) {
            errorMessageView.attachToController(letterboxController);
        }
        if (continuousPlaybackView != null) {
            continuousPlaybackView.attachToController(letterboxController);
        }

        // Recomputes the control type now that getNewControlType has a controller to read.
        update();
    }

    /**
     * After this, getNewControlType returns CONTROL_NONE on the next update and
     * updateLoadingIndicator shows the spinner, since both treat a null controller that way; the
     * seekbar is also told to detach.
     */
    public void detachLetterboxController() {
        if (letterboxController != null) {
            letterboxController.unregisterListener(this);
        }
        if (playerSeekbarView != null) {
            playerSeekbarView.detachLetterboxController();
        }
        letterboxController = null;
    }

    /**
     * Updates the controls' visual state.
     */
    public void update() {
        // Not forced: the show methods run only if the control type changed, but the loading
        // indicator is refreshed either way.
        updateControlViewVisibility(false);
        int childCount = getChildCount();

        // Every LetterboxControlSubView child is updated here, hidden ones included, unlike
        // updatePeriodic, which skips hidden ones.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof LetterboxControlSubView) {
                ((LetterboxControlSubView) child).update();
            }
        }

        // Skipped while the secondary views were never looked up or are hidden.
        if (secondaryFeaturesView != null && secondaryFeaturesView.getVisibility() == VISIBLE) {
            updateSecondaryFeatures();
        }
        updateStereoscopicButton();
        updateToggleButton();
    }

    /**
     * Without touch exploration the toggle button is always gone. With it, the button is visible
     * only when controls are toggleable, and its description names the action a tap would perform:
     * hide when the controls are visible, show when they are hidden.
     */
    private void updateToggleButton() {
        if (isAccessibilityEnabled()) {
            int contentDescriptionResourceId = 0;
            if (controlsToggleable) {
                contentDescriptionResourceId = controlsVisible
                        ? R.string.ACCESSIBILITY_HIDE_CONTROLS
                        : R.string.ACCESSIBILITY_SHOW_CONTROLS;
            }
            TextViewUtils.setContentDescriptionIfNotEqual(toggleControlButton, contentDescriptionResourceId);
            toggleControlButton.setVisibility(controlsToggleable ? VISIBLE : GONE);
        } else {
            toggleControlButton.setVisibility(GONE);
        }
    }

    //Called periodically (listening every 250 ms)
    private void updatePeriodic() {
        // Only visible subviews receive updatePeriodic, so hidden overlays are not refreshed on
        // each tick.
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof LetterboxControlSubView && child.getVisibility() == VISIBLE) {
                ((LetterboxControlSubView) child).updatePeriodic();
            }
        }

        if (secondaryFeaturesView != null && secondaryFeaturesView.getVisibility() == VISIBLE) {
            updateSecondaryFeatures();
        }

        // Always update loading state
        updateLoadingIndicator();
    }

    /**
     * forceUpdate is true only from onSizeChanged when a size flag flipped, because a size change
     * can change the seekbar mode or which buttons fit without changing the control type. When the
     * show methods run, the visibility listener, toggle button and stereoscopic button are
     * refreshed after the new hierarchy is in place.
     */
    private void updateControlViewVisibility(boolean forceUpdate) {
        int newControlType = getNewControlType();
        if (forceUpdate || newControlType != currentControlType) {
            currentControlType = newControlType;

            switch (currentControlType) {
                case CONTROL_NONE:
                    showNone();
                    break;
                case CONTROL_CONTINUOUS_PLAYBACK:
                    showContinuousPlaybackView();
                    break;
                case CONTROL_ERROR:
                    showErrorView();
                    break;
                case CONTROL_PLAYBACK_NO_SEEKBAR:
                    showPlaybackView();
                    break;
                case CONTROL_PLAYBACK_WITH_SEEKBAR:
                    showPlaybackView();
                    // showPlaybackView calls showOnly first; the seekbar is made visible and its
                    // slim mode chosen afterwards, so its visibility is set last.
                    showSeekbarView();
                    break;
                case CONTROL_TIME_BLOCKED:
                    showTimeBlockedView();
                    break;
            }

            notifyControlVisiblityListener();
            updateToggleButton();
            updateStereoscopicButton();
        }

        updateLoadingIndicator();
    }

    /**
     * Returns the controls hierarchy that must be displayed.
     */
    @SRGLetterboxControlViewType
    private int getNewControlType() {
        // Checks run in priority order. Example: a released controller with controlsVisible false
        // passes the hidden check, which requires the controller not to be released, and ends at
        // CONTROL_PLAYBACK_NO_SEEKBAR.
        if (letterboxController == null) {
            return CONTROL_NONE;
        }

        // Always show blocked or error overlays; consider them as hidable overlays otherwise
        if (isControllerTimeBlocked()) {
            return CONTROL_TIME_BLOCKED;
        }
        else if (letterboxController.getFatalError() != null) {
            return CONTROL_ERROR;
        }
        else if (letterboxController.getContinuousPlaybackResumptionDate() != 0) {
            // A non-zero resumption date selects the continuous-playback prompt, which takes
            // priority over hidden controls.
            return CONTROL_CONTINUOUS_PLAYBACK;
        }
        else if (!controlsVisible && !letterboxController.isReleased()) {
            return CONTROL_NONE;
        }

        // Get the PlayerControlView by priority order
        Resource playerResource = letterboxController.getCurrentlyPlayingResource();
        // The seekbar is dropped when neither seekbar size fits, nothing is playing, the stream is
        // live without DVR, or the controller is released. Example: a live resource with getDvr()
        // true keeps the seekbar; with getDvr() false it does not.
        if ((!sizeAllowsNormalSeekbar && !sizeAllowsSlimSeekbar)
                || playerResource == null || (playerResource.getLive() && !playerResource.getDvr()) || letterboxController.isReleased()) {
            return CONTROL_PLAYBACK_NO_SEEKBAR;
        }

        return CONTROL_PLAYBACK_WITH_SEEKBAR;
    }

    /**
     * Sets every LetterboxControlSubView child GONE except the given one, which becomes VISIBLE;
     * passing null hides all of them.
     */
    private void showOnly(LetterboxControlSubView viewVisible) {
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof LetterboxControlSubView) {
                boolean visible = (child == viewVisible);
                child.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }

    /**
     * The first call inflates the stub and wires it to this listener and the current controller;
     * later calls only switch visibility. Secondary controls follow interactive alone, because
     * this prompt is shown even while controls are hidden.
     */
    private void showContinuousPlaybackView() {
        if (continuousPlaybackView == null) {
            continuousPlaybackView = (PlayerContinuousPlaybackView) continuousPlaybackViewStub.inflate();
            continuousPlaybackView.setListener(this);
            continuousPlaybackView.setInteractive(interactive);

            if (letterboxController != null) {
                continuousPlaybackView.attachToController(letterboxController);
            }
        }

        showOnly(continuousPlaybackView);
        showSecondaryControls(interactive);
    }

    /**
     * Inflated once, then only shown; secondary controls depend only on interactive because errors
     * are shown even while controls are hidden.
     */
    private void showErrorView() {
        if (errorMessageView == null) {
            errorMessageView = (PlayerErrorView) errorMessageViewStub.inflate();
            errorMessageView.setInteractive(interactive);

            if (letterboxController != null) {
                errorMessageView.attachToController(letterboxController);
            }
        }

        showOnly(errorMessageView);
        showSecondaryControls(interactive);
    }

    /**
     * Same lazy pattern as the error view; a time block always wins over the other control types.
     */
    private void showTimeBlockedView() {
        if (playerTimeBlockView == null) {
            playerTimeBlockView = (PlayerTimeBlockView) playerTimeBlockViewStub.inflate();
            playerTimeBlockView.setInteractive(interactive);

            if (letterboxController != null) {
                playerTimeBlockView.attachToController(letterboxController);
            }
        }

        showOnly(playerTimeBlockView);
        showSecondaryControls(interactive);
    }

    /**
     * Secondary controls here also require controlsVisible: with a released controller the
     * playback view can show while controlsVisible is false, and the secondary controls then stay
     * hidden. The current force-loading flag is applied again on every call.
     */
    private void showPlaybackView() {
        showSecondaryControls(controlsVisible && interactive);

        if (playbackControlView == null) {
            playbackControlView = (PlayerPlaybackControlView) playbackControlViewStub.inflate();

            if (letterboxController != null) {
                playbackControlView.attachToController(letterboxController);
            }

            playbackControlView.setInteractive(interactive);
        }

        showOnly(playbackControlView);
        playbackControlView.setForceLoading(forceLoadingIndicator);
    }

    /**
     * The first call registers this view for seek events and hands over the current controller;
     * slim mode is used whenever the size does not allow the normal seekbar.
     */
    private void showSeekbarView() {
        if (playerSeekbarView == null) {
            playerSeekbarView = findViewById(R.id.player_control_seekbar);
            playerSeekbarView.setListener(this);

            if (letterboxController != null) {
                playerSeekbarView.attachToController(letterboxController);
            }

            playerSeekbarView.setInteractive(interactive);
        }

        if (playerSeekbarView != null) {
            playerSeekbarView.setVisibility(VISIBLE);
            playerSeekbarView.setSlimMode(!sizeAllowsNormalSeekbar);
        }
    }

    /**
     * Hides every subview and the secondary features; used for CONTROL_NONE.
     */
    private void showNone() {
        showOnly(null);
        showSecondaryControls(false);
    }

    /**
     * If the secondary views have not been looked up yet, only the full screen button is
     * refreshed, and that method handles a null button itself.
     */
    private void updateSecondaryFeatures() {
        if (liveIndicator == null || playerSettingsButton == null) {
            updateFullScreenButton();
            return;
        }

        if (letterboxController == null || letterboxController.isReleased()) {
            liveIndicator.setVisibility(GONE);
            playerSettingsButton.setVisibility(GONE);
        } else {
            Resource playerResource = letterboxController.getCurrentlyPlayingResource();
            // The live badge appears only in the no-seekbar layout for live streams without DVR,
            // the same case in which getNewControlType drops the seekbar for being live.
            boolean showLiveIndicator = (sizeAllowsLiveIndicator
                    && (currentControlType == CONTROL_PLAYBACK_NO_SEEKBAR)
                    && playerResource != null
                    && playerResource.getLive()
                    && !playerResource.getDvr());
            liveIndicator.setVisibility(showLiveIndicator ? VISIBLE : GONE);

            // The settings button shows when there is no fatal error and something to set: more
            // than one audio track, at least one subtitle track, or a stream that is not live.
            // Example: a live stream with one audio track and no subtitles hides it. It is marked
            // selected while the user has picked a subtitle track.
            boolean hasAudioTrackList = letterboxController.getAudioTrackList().size() > 1;
            boolean hasSubtitleTrackList = letterboxController.getSubtitleTrackList(true).size() >= 1;
            boolean showSettingControlButton = (letterboxController.getFatalError() == null
                    && (hasAudioTrackList || hasSubtitleTrackList || !letterboxController.isLive()));
            playerSettingsButton.setVisibility(sizeAllowsSettingsButton && showSettingControlButton ? View.VISIBLE : View.GONE);
            playerSettingsButton.setSelected(letterboxController.getUserSelectedSubtitleTrack() != null);
        }
        updateFullScreenButton();
    }

    /**
     * BUTTON_MAXIMIZE selects the button and gives it the enter-fullscreen description; any other
     * state uses the exit description. The button is gone when the size does not allow it or the
     * behavior is HIDE.
     */
    private void updateFullScreenButton() {
        if (fullScreenButton != null) {
            fullScreenButton.setSelected(fullScreenButtonState == BUTTON_MAXIMIZE);
            fullScreenButton.setContentDescription(getResources().getString(fullScreenButtonState == BUTTON_MAXIMIZE ?
                    R.string.ACCESSIBILITY_BUTTON_FULLSCREEN : R.string.ACCESSIBILITY_BUTTON_EXIT_FULLSCREEN
            ));
            fullScreenButton.setVisibility(sizeAllowsFullscreen && fullScreenBehavior != HIDE ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every condition must hold: enabled through setStereoscopicModeVisible, controls visible,
     * enough room according to onSizeChanged, and a controller whose current media is 360.
     */
    private void updateStereoscopicButton() {
        if (stereoscopicButton != null) {
            boolean showStereoscopic = isStereoscopicModeVisible
                    && controlsVisible
                    && sizeAllowsStereoscopicButton
                    && letterboxController != null && letterboxController.isCurrentMedia360();
            stereoscopicButton.setVisibility(showStereoscopic ? VISIBLE : GONE);
        }
    }

    /**
     * The first call with true looks up the secondary views, installs their click listeners and
     * fills them; calls with false before that do nothing, since there is nothing to hide yet.
     */
    private void showSecondaryControls(boolean visible) {
        if (visible && secondaryFeaturesView == null) {
            secondaryFeaturesView = findViewById(R.id.player_secondary_features);
            playerSettingsButton = secondaryFeaturesView.findViewById(R.id.player_control_button_subtitles);
            fullScreenButton = secondaryFeaturesView.findViewById(R.id.player_control_button_fullscreen);
            liveIndicator = secondaryFeaturesView.findViewById(R.id.live_indicator);

            playerSettingsButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPlayerSettingsClicked(v);
                }
            });
            fullScreenButton.setOnClickListener(v -> {
                if (listener != null) {
                    // Passes the button's selected state, which updateFullScreenButton sets to
                    // true when the state is BUTTON_MAXIMIZE.
                    listener.onFullScreenClicked(v, v.isSelected());
                }
            });

            updateSecondaryFeatures();
        }
        if (secondaryFeaturesView != null) {
            secondaryFeaturesView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Visible when forced, when no controller is attached, or while the controller is loading.
     */
    private void updateLoadingIndicator() {
        boolean showLoadingIndicator = forceLoadingIndicator || letterboxController == null
                || letterboxController.isLoading();
        loadingIndicator.setVisibility(showLoadingIndicator ? VISIBLE : GONE);
    }

    /**
     * The flag goes straight to the playback view if it exists; otherwise showPlaybackView applies
     * it later. update() then refreshes the spinner.
     */
    public void setForceLoadingIndicator(boolean forceLoadingIndicator) {
        this.forceLoadingIndicator = forceLoadingIndicator;

        if (playbackControlView != null) {
            playbackControlView.setForceLoading(forceLoadingIndicator);
        }

        update();
    }

    /**
     * If true will enable to controls to be togglable by a single tap on the controls container.
     * If false, the controls will not disappear automatically.
     *
     * @param controlsToggleable Default value is false.
     */
    public void setControlsToggleable(boolean controlsToggleable) {
        // Turning toggling off drops any scheduled auto-hide so visible controls stay up. Turning
        // it on schedules nothing by itself; the timer starts on the next temporary show or
        // playback event.
        this.controlsToggleable = controlsToggleable;
        if (!controlsToggleable) {
            cancelPendingHide();
        }
    }

    /**
     * Define if use the button {@link R.id#stereoscopic_mode} to allow leave the stereoscopic mode
     * Default value is false.
     */
    public void setStereoscopicModeVisible(boolean stereoscopicModeVisible) {
        isStereoscopicModeVisible = stereoscopicModeVisible;
        updateStereoscopicButton();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Only BUTTON_ORIENTATION mode tracks rotation: landscape maps to BUTTON_MINIMIZE, any
        // other orientation to BUTTON_MAXIMIZE. The orientation is read from the resources'
        // configuration, not from newConfig.
        if (fullScreenBehavior == BUTTON_ORIENTATION) {
            int orientation = getResources().getConfiguration().orientation;
            fullScreenButtonState = orientation == Configuration.ORIENTATION_LANDSCAPE ? BUTTON_MINIMIZE : BUTTON_MAXIMIZE;
            Log.d(TAG, "onConfigurationChanged orientation = " + orientation + " state=" + fullScreenButtonState);

            update();
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Thresholds are multiples of player_control_height, called s here. A height of 3s allows
        // any controls; the normal seekbar needs a height of 3.5s and a width of 3s; the slim
        // seekbar and the stereoscopic button need a width of 3s; the live badge and settings need
        // 2s; full screen needs s. Example with s = 48: a 300 by 150 view has 150 >= 144 but 150 <
        // 168, so the seekbar goes slim while every button still fits.
        int slimSeekbarWidth = getResources().getDimensionPixelSize(R.dimen.player_control_height);
        int normalSeekbarWidth = slimSeekbarWidth * 3;

        boolean heightAllowsControls = h >= slimSeekbarWidth * 3;

        boolean allowsNormalSeekbar = h >= slimSeekbarWidth * 3.5f
                && w >= normalSeekbarWidth;

        // Set when any flag flips, which forces updateControlViewVisibility to apply the layout
        // again even if the control type stays the same.
        boolean needsViewRefresh = false;

        if (sizeAllowsNormalSeekbar != allowsNormalSeekbar) {
            sizeAllowsNormalSeekbar = allowsNormalSeekbar;
            needsViewRefresh = true;
        }

        boolean allowsSlimSeekbar;
        if (heightAllowsControls && w >= normalSeekbarWidth) {
            allowsSlimSeekbar = true;
        } else {
            allowsSlimSeekbar = false;
        }

        if (sizeAllowsSlimSeekbar != allowsSlimSeekbar) {
            sizeAllowsSlimSeekbar = allowsSlimSeekbar;
            needsViewRefresh = true;
        }

        boolean allowsFullscreen = heightAllowsControls && (w >= slimSeekbarWidth);
        if (sizeAllowsFullscreen != allowsFullscreen) {
            sizeAllowsFullscreen = allowsFullscreen;
            needsViewRefresh = true;
        }

        boolean allowsStereoscopicButton = heightAllowsControls && (w >= normalSeekbarWidth);
        if (sizeAllowsStereoscopicButton != allowsStereoscopicButton) {
            sizeAllowsStereoscopicButton = allowsStereoscopicButton;
            needsViewRefresh = true;
        }

        boolean allowsLiveIndicator = heightAllowsControls && (w >= slimSeekbarWidth * 2);
        if (sizeAllowsLiveIndicator != allowsLiveIndicator) {
            sizeAllowsLiveIndicator = allowsLiveIndicator;
            needsViewRefresh = true;
        }

        boolean allowsSettingsButton = heightAllowsControls && (w >= slimSeekbarWidth * 2);
        if (sizeAllowsSettingsButton != allowsSettingsButton) {
            sizeAllowsSettingsButton = allowsSettingsButton;
            needsViewRefresh = true;
        }

        updateControlViewVisibility(needsViewRefresh);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Hiding is immediate. Showing during playback or loading starts the auto-hide timer; showing
     * while paused or before playback keeps the controls up with no timer.
     */
    private void toggleControls() {
        if (controlsVisible) {
            hideImmediatelyControls();
        } else if (letterboxController != null && (letterboxController.isPlaying() || letterboxController.isLoading())) {
            // Always postpone player view display (if playing)
            showTemporarilyControls();
        } else {
            // Display immediately is player is paused (or playback not started yet)
            showImmediatelyControls();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On touch down with toggling enabled, the tap toggles controls but the event is not
        // consumed; returning false for ACTION_DOWN means this view receives no further events of
        // that gesture, so views below can handle it.
        if (event.getAction() == MotionEvent.ACTION_DOWN && controlsToggleable) {
            performClick();
            return false; // let pass the event below
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // Returns true when toggling handled the click, whether it came from onTouchEvent or from
        // an outside performClick call.
        if (controlsToggleable) {
            toggleControls();
            return true;
        } else {
            return super.performClick();
        }
    }

    @Override
    public void onMediaPlayerDisconnected(SRGLetterboxController letterboxController, SRGMediaPlayerController previousMediaPlayerController) {
        update();
    }

    @Override
    public void onMediaPlayerConnected(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController) {
        update();
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController, SRGMediaPlayerController.Event event, String mediaId, MediaComposition resource) {
        // Resuming with toggling enabled restarts the auto-hide timer; pausing in an interactive
        // view, once loading is over, shows controls. Completion falls through to the stop case,
        // and both show controls with no timer when interactive. Every event ends with update().
        switch (event.type) {
            case PLAYING_STATE_CHANGE: {
                // player.getPlayWhenReady() is the target state after isLoading == false
                if (mediaPlayerController.getPlayWhenReady()) {
                    if (controlsToggleable) {
                        postponeControlsHidingIfPossible();
                    }
                } else if (interactive && !mediaPlayerController.isLoading()) {
                    showControls();
                }
                break;
            }
            case MEDIA_COMPLETED: // keep executing stop code
            case MEDIA_STOPPED:
                if (interactive) {
                    showImmediatelyControls();
                }
                break;
        }
        update();
    }

    @Override
    public void onMediaLoadFailed(SRGLetterboxController letterboxController, SRGMediaPlayerException exception) {
        update();
    }

    @Override
    public void onMediaCompositionLoaded(SRGLetterboxController letterboxController, MediaComposition mediaComposition) {
        update();
    }

    @Override
    public void onLoadingStateChanged(SRGLetterboxController letterboxController) {
        update();
    }

    @Override
    public void onLetterboxControllerReleased(SRGLetterboxController letterboxController) {
        update();
    }

    @Override
    public void onLiveMediaCompleted(SRGLetterboxController letterboxController, String identifier) {
        update();
    }

    @Override
    public void onPlaylistChanged(SRGLetterboxController controller) {
        update();
    }

    @Override
    public void onPlaybackStart(SRGLetterboxController letterboxController, String urn, Long lastKnownPosition, SRGLetterboxController.PlaybackSettings settings, int playlistTrigger) {
        update();
    }

    /**
     * Returns true if a given media is timeblocked, false otherwise.
     */
    private boolean isControllerTimeBlocked() {
        // Blocked when the main chapter's block reason is STARTDATE or ENDDATE, or when the
        // current time is outside its validity window. Example: validTo one second in the past
        // gives time > validTo and returns true even with no block reason. Without a media
        // composition nothing counts as blocked.
        MediaComposition mediaComposition = letterboxController != null ? letterboxController.getMediaComposition() : null;
        if (mediaComposition != null) {
            Chapter chapter = mediaComposition.getMainChapter();

            BlockReason blockReason = chapter.getBlockReason();
            Date validFrom = chapter.getValidFrom();
            Date validTo = chapter.getValidTo();

            long time = System.currentTimeMillis();

            return blockReason == BlockReason.STARTDATE || (validFrom != null && validFrom.getTime() > time) || (validTo != null && time > validTo.getTime()) || blockReason == BlockReason.ENDDATE;
        }
        return false;
    }

    /**
     * Sets the full screen button behavior. With {@link FullScreenButtonState#BUTTON_ORIENTATION}
     * the button state follows the device orientation.
     */
    public void setFullScreenButtonBehavior(FullScreenButtonState state) {
        // Any other behavior becomes the displayed state as it is; BUTTON_ORIENTATION derives the
        // state from the current orientation as onConfigurationChanged does. Only the full screen
        // button is refreshed, not the rest of the view.
        fullScreenBehavior = state;

        if (fullScreenBehavior == BUTTON_ORIENTATION) {
            fullScreenButtonState = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? BUTTON_MINIMIZE : BUTTON_MAXIMIZE;
        } else {
            fullScreenButtonState = state;
        }

        updateFullScreenButton();
    }

    @Override
    public void onUserCanceledContinuousPlayback() {
        // Refreshes the layout from the controller before relaying the event to the outer
        // listener.
        update();
        if (listener != null) {
            listener.onUserCanceledContinuousPlayback();
        }
    }

    @Override
    public void onUserSelectedContinuousPlayback() {
        update();
        if (listener != null) {
            listener.onUserSelectedContinuousPlayback();
        }
    }

    @Override
    public void onUserIsSeeking(long newTimeMs) {
        // Any seek movement shows the controls again, restarting the auto-hide timer where it
        // applies, before relaying.
        showControls();
        if (listener != null) {
            listener.onUserIsSeeking(newTimeMs);
        }
    }

    @Override
    public void onUserSeekStart() {
        // Don't hide while seeking
        cancelPendingHide();
        if (listener != null) {
            listener.onUserSeekStart();
        }
    }

    @Override
    public void onUserSeekEnd() {
        // When the seek ends, showControls lets the auto-hide timer start again after the cancel
        // in onUserSeekStart.
        showControls();
        if (listener != null) {
            listener.onUserSeekEnd();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The extra visibility pass still refreshes the loading indicator when the controls were
        // already hidden.
        switch (msg.what) {
            case MSG_HIDE_CONTROLS:
                hideImmediatelyControls();
                updateControlViewVisibility(false);
                return true;
            default:
                return false;
        }
    }

    /**
     * Show the control overlays.
     * If controls are togglable and accessibility is off, displays temporarily the controls (with disappearing time depending on current playback state).
     * Displays them immediately otherwise.
     */
    public void showControls() {
        if (controlsToggleable && !isAccessibilityEnabled()) {
            showTemporarilyControls();
        } else {
            showImmediatelyControls();
        }
    }

    /**
     * Hides the control overlays
     */
    public void hideControls() {
        hideImmediatelyControls();
    }

    /**
     * Does nothing when already hidden; otherwise the type is recomputed, which gives CONTROL_NONE
     * unless a higher-priority overlay or a released controller applies.
     */
    private void hideImmediatelyControls() {
        if (controlsVisible) {
            controlsVisible = false;
            updateControlViewVisibility(false);
        }
    }

    /**
     * Cancels any pending auto-hide even when already visible, so calling it keeps the controls up
     * until they are hidden again.
     */
    private void showImmediatelyControls() {
        cancelPendingHide();
        if (!controlsVisible) {
            controlsVisible = true;
            updateControlViewVisibility(false);
        }
    }

    private void notifyControlVisiblityListener() {
        if (controlVisibilityChangeListener != null) {
            controlVisibilityChangeListener.onControlVisibilityChanged(currentControlType);
        }
    }

    public void cancel() {
        cancelPendingHide();
    }

    /**
     * Shows, then schedules the hide; the order matters because showImmediatelyControls cancels
     * any pending hide message.
     */
    private void showTemporarilyControls() {
        showImmediatelyControls();
        postponeControlsHidingIfPossible();
    }

    private void cancelPendingHide() {
        handler.removeMessages(MSG_HIDE_CONTROLS);
    }

    /**
     * Prolong the life of the visible player controls view
     */
    private void postponeControlsHidingIfPossible() {
        // Schedules nothing with touch exploration on or when not playing or loading, so the
        // controls then stay until hidden explicitly. Removing the old message first restarts the
        // countdown instead of queuing a second hide. Example: with the default delay, seeks at
        // t=0 and t=2000 ms hide the controls at t=5000 ms.
        boolean isPlaying = letterboxController != null && (letterboxController.isPlaying() || letterboxController.isLoading());

        if (!isAccessibilityEnabled() && isPlaying) {
            // Postpone hiding (only if controls are shows and if current
            // player is playing media)
            handler.removeMessages(MSG_HIDE_CONTROLS);
            handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, overlayAutoHideDelay);
        }
    }



    /**
     * The new listener is called at once with the current type, so it does not wait for the next
     * change.
     */
    public void setControlVisibilityChangeListener(ControlVisibilityChangeListener listener) {
        controlVisibilityChangeListener = listener;
        if (controlVisibilityChangeListener != null) {
            controlVisibilityChangeListener.onControlVisibilityChanged(currentControlType);
        }
    }

    public interface ControlVisibilityChangeListener {
        default void onControlVisibilityChanged(@SRGLetterboxControlViewType int viewType) {

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startListening();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopListening();
        super.onDetachedFromWindow();
    }

    private void startListening() {
        // Removing first prevents two runner loops if the view is attached twice without a detach;
        // the first tick comes after PERIODIC_UPDATE_DELAY.
        handler.removeCallbacks(weakRunner);
        handler.postDelayed(weakRunner, PERIODIC_UPDATE_DELAY);
    }

    private void stopListening() {
        // Stops the periodic loop; a pending hide message is left in the queue.
        handler.removeCallbacks(weakRunner);
    }

    /**
     * Subviews inflated later read the field in their show method.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;

        if (continuousPlaybackView != null) {
            continuousPlaybackView.setInteractive(interactive);
        }
        if (errorMessageView != null) {
            errorMessageView.setInteractive(interactive);
        }
        if (playbackControlView != null) {
            playbackControlView.setInteractive(interactive);
        }
        if (playerTimeBlockView != null) {
            playerTimeBlockView.setInteractive(interactive);
        }
        if (playerSeekbarView != null) {
            playerSeekbarView.setInteractive(interactive);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Saves the display flags but not the controller or the control type; those are rebuilt by
        // update() after restore.
        Parcelable superState = super.onSaveInstanceState();

        SavedState savedState = new SavedState(superState);
        savedState.fullScreenButtonState = fullScreenButtonState;
        savedState.fullScreenBehavior = fullScreenBehavior;
        savedState.isForceLoadingIndicator = forceLoadingIndicator;
        savedState.controlsVisible = controlsVisible;
        savedState.controlsTogglable = controlsToggleable;
        savedState.interactive = interactive;

        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the state produced by this class's onSaveInstanceState. interactive goes through
        // setInteractive so already inflated subviews receive it, then update() applies the rest.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        fullScreenBehavior = savedState.fullScreenBehavior;
        fullScreenButtonState = savedState.fullScreenButtonState;
        forceLoadingIndicator = savedState.isForceLoadingIndicator;
        controlsVisible = savedState.controlsVisible;
        controlsToggleable = savedState.controlsTogglable;

        if (playbackControlView != null) {
            playbackControlView.setForceLoading(forceLoadingIndicator);
        }

        setInteractive(savedState.interactive);

        update();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        debugObjectCount--;
    }

    private boolean isAccessibilityEnabled() {
        // Touch exploration is the accessibility signal here: with it on, no auto-hide is ever
        // scheduled and toggleControlButton is offered.
        return accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled();
    }

    /**
     * Getter & Setter
     */

    public static int getOverlayAutoHideDelay() {
        return overlayAutoHideDelay;
    }

    public static void setOverlayAutoHideDelay(int overlayAutoHideDelay) {
        // Takes effect at the next scheduled hide; a message already pending keeps its old delay.
        LetterboxControlsView.overlayAutoHideDelay = overlayAutoHideDelay;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns the last applied type, not a fresh computation, so it can lag until the next update.
     */
    @SRGLetterboxControlViewType
    public int getCurrentControlType() {
        return currentControlType;
    }

    public boolean isControlsToggleable() {
        return controlsToggleable;
    }

    public boolean isForceLoadingIndicator() {
        return forceLoadingIndicator;
    }

    public boolean isShowingControlOverlays() {
        return controlsVisible;
    }

    public boolean isStereoscopicModeVisible() {
        return isStereoscopicModeVisible;
    }

    /* Internal classes */

    private static class SavedState extends BaseSavedState {
        /**
         * Fields mirror those copied in onSaveInstanceState.
         */
        FullScreenButtonState fullScreenBehavior;
        FullScreenButtonState fullScreenButtonState;
        boolean isForceLoadingIndicator;
        boolean controlsTogglable;
        boolean controlsVisible;
        boolean interactive;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Enums travel as their names and are rebuilt with valueOf, so renaming a constant
            // makes saved state that holds the old name fail to restore.
            this.fullScreenBehavior = FullScreenButtonState.valueOf(in.readString());
            this.fullScreenButtonState = FullScreenButtonState.valueOf(in.readString());
            // Booleans are written as 1 or 0; any value other than 1 reads back as false.
            this.isForceLoadingIndicator = in.readInt() == 1;
            this.controlsTogglable = in.readInt() == 1;
            this.controlsVisible = in.readInt() == 1;
            this.interactive = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Must write in the same order the Parcel constructor reads: two enum names, then four
            // ints.
            out.writeString(fullScreenBehavior.name());
            out.writeString(fullScreenButtonState.name());
            out.writeInt(isForceLoadingIndicator ? 1 : 0);
            out.writeInt(controlsTogglable ? 1 : 0);
            out.writeInt(controlsVisible ? 1 : 0);
            out.writeInt(interactive ? 1 : 0);
        }

        /**
         * Required by Parcelable so the framework can recreate SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    /**
     * Holds the view weakly so the periodic task alone does not keep it alive.
     */
    private static class WeakRunner implements Runnable {
        WeakReference<LetterboxControlsView> ref;

        WeakRunner(LetterboxControlsView letterboxControlsView) {
            ref = new WeakReference<>(letterboxControlsView);
        }

        @Override
        public void run() {
            // Once the view has been collected the loop ends, because the runner no longer posts
            // itself again; otherwise it refreshes and reschedules, one tick per
            // PERIODIC_UPDATE_DELAY, until stopListening removes it.
            LetterboxControlsView letterboxControlsView = ref.get();
            if (letterboxControlsView != null) {
                letterboxControlsView.updatePeriodic();
                letterboxControlsView.handler.postDelayed(this, PERIODIC_UPDATE_DELAY);
            }
        }
    }

}
