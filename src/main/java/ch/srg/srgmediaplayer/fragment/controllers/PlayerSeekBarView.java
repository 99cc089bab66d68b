/*
 * Binds a seek bar to a letterbox controller, keeping its timeline and position in step and
 * showing previews from the media's sprite sheet. On attach it registers as a controller listener,
 * and update, also run periodically, copies the controller's timeline and position unless the user
 * is dragging. User drags seek the controller on every step and are forwarded to an optional
 * Listener. When a media composition loads, its main chapter's sprite sheet image is fetched with
 * Glide into one reusable target, and the loaded bitmap becomes a preview provider; clearing
 * resets the sheet, the provider and the request together.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.SpriteSheet;
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.views.LetterboxSeekBarView;
import ch.srg.srgmediaplayer.fragment.views.LetterboxSeekPreviewProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * A seek bar bound to a letterbox controller, with sprite sheet seek previews.
 */
public class PlayerSeekBarView extends LetterboxSeekBarView implements LetterboxControlSubView, SRGLetterboxController.Listener {

	private SRGLetterboxController controller;
	private Listener listener;
	private Target<Bitmap> spriteSheetImage;
	/**
	 * Sprite sheet whose image is loading or loaded into spriteSheetImage; onResourceReady pairs
	 * the bitmap with it, and equality against it avoids reloading the same sheet.
	 */
	private SpriteSheet lastSpriteSheet = null;

	public interface Listener {
		void onUserSeekStart();

		void onUserIsSeeking(long position);

		void onUserSeekEnd();
	}

	public PlayerSeekBarView(Context context) {
		this(context, null);
	}

	public PlayerSeekBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PlayerSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOnSeekChangedListener(new OnSeekChangedListener() {
			@Override
			public void onUserCancelSeeking() {
				if (listener != null) {
					listener.onUserSeekEnd();
				}
			}

			@Override
			public void onUserSeekStart() {
				if (listener != null) {
					listener.onUserSeekStart();
				}
			}

			@Override
			public void onUserSeekEnd(long position) {
				if (listener != null) {
					listener.onUserSeekEnd();
				}
			}

			@Override
			public void onUserIsSeeking(long position) {
				// Seeks the player on each drag step, not only on release, so playback follows the
				// thumb; it is skipped while no media player controller exists.
				if (controller != null && controller.getMediaPlayerController() != null) {
					controller.seekTo(position, false);
				}
				if (listener != null) {
					listener.onUserIsSeeking(position);
				}
			}
		});

		// One target instance is reused for every sprite sheet, so a new load or a clear replaces
		// the previous request on it.
		spriteSheetImage = new CustomTarget<Bitmap>() {

			@Override
			public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
				if (controller != null) {
					// Previews need a controller for its segments; with none attached the loaded
					// bitmap is not used.
					setPreviewProvider(new LetterboxSeekPreviewProvider(lastSpriteSheet, resource,
					        controller.getSegments(), getResources()));
				}
			}

			@Override
			public void onLoadFailed(Drawable errorDrawable) {
				setPreviewProvider(null);
			}

			@Override
			public void onLoadCleared(Drawable placeholder) {
				setPreviewProvider(null);
			}
		};
	}

	/**
	 * LetterboxControlSubView methods
	 */

	public void attachToController(SRGLetterboxController letterboxController) {
		// Unregistering the old controller keeps this view from getting callbacks from two
		// controllers after a re-attach.
		if(controller != null) {
			controller.unregisterListener(this);
		}
		this.controller = letterboxController;
        letterboxController.registerListener(this);
		update();
	}

	/**
	 * Detach SeekBar from its controller.
	 */
	public void detachLetterboxController() {
		if (controller != null) {
            controller.unregisterListener(this);
			clearSpriteSheet();
		}
		this.controller = null;
		update();
	}

	@Override
	public void onMediaCompositionLoaded(SRGLetterboxController controller, MediaComposition mediaComposition) {
		SpriteSheet spriteSheet = mediaComposition.getMainChapter().getSpriteSheet();
		// Clearing comes before assigning lastSpriteSheet because clearSpriteSheet resets it to
		// null; a sheet equal to the last one is left loaded as is.
		if (spriteSheet != null && !spriteSheet.equals(lastSpriteSheet)) {
			clearSpriteSheet();
			lastSpriteSheet = spriteSheet;

			Glide.with(this).asBitmap().load(spriteSheet.getUrl()).into(spriteSheetImage);
		} else if (spriteSheet == null) {
			clearSpriteSheet();
		}
	}

	@Override
	public void onLetterboxControllerReleased(SRGLetterboxController controller) {
		clearSpriteSheet();
	}

	private void clearSpriteSheet() {
		lastSpriteSheet = null;
		setPreviewProvider(null);
		Glide.with(this).clear(spriteSheetImage);
	}

	@Override
	public void update() {
		if (getVisibility() != VISIBLE || controller == null) {
			// Without a visible, attached controller the bar shows an empty timeline.
			setTimeLine(new MediaPlayerTimeLine());
			return;
		}

		// While the user drags, the controller's position is not applied, so the thumb is not
		// pulled back under the finger.
		if (!isUserSeeking()) {
			MediaPlayerTimeLine mediaPlayerTimeLine = controller.getPlayerTimeLine();
			Long mediaPosition = controller.getMediaPosition();
			setTimeLine(mediaPlayerTimeLine);
			if (mediaPosition != null) {
				setPosition(mediaPosition);
			}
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
	 * @param listener will be notified about the User Input
	 */
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void setInteractive(boolean interactive) {
	}
}
