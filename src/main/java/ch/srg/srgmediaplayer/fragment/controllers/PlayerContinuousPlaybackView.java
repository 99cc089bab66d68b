/*
 * Shows the countdown before the next playlist item starts: the title, lead and image of the
 * controller's next media, a progress bar that fills up to the resumption date, and play and
 * cancel buttons. The controller and interactive flag are set from outside, and the size flags
 * come from onSizeChanged; none of these setters redraw, so update() must be called afterwards.
 * update() refreshes the labels and buttons, while updatePeriodic() only restarts the progress
 * animation when the controller reports a new resumption date. Button clicks go to the controller
 * first where possible and are always reported to the listener.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize;
import ch.srg.dataProvider.integrationlayer.request.image.ImageUrlExtensionKt;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class PlayerContinuousPlaybackView extends RelativeLayout implements LetterboxControlSubView {
    private static final String TAG = "ContinuousPlaybackView";

    private SRGLetterboxController controller;
    private boolean interactive;
    /**
     * The size flags start true so every part shows until the first onSizeChanged measures the
     * view.
     */
    private boolean sizeAllowsCancel = true;
    private boolean sizeAllowsText = true;
    private boolean sizeAllowsCentralButton = true;
    /**
     * Resumption date, in milliseconds since the epoch, that the progress animation was last
     * started for; 0 means none.
     */
    private long currentTarget;

    private ProgressBar waitingProgress;
    private TextView nextMediaTitle;
    private TextView nextMediaLead;
    private ImageView imageView;
    private ImageButton playButton;
    private View cancelButton;
    private Listener listener;

    public PlayerContinuousPlaybackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout must be inflated before the findViewById lookups below, or they would find
        // nothing.
        inflate(context, R.layout.player_continuous_playback_view, this);
        waitingProgress = (ProgressBar) findViewById(R.id.continuous_playback_progress);
        nextMediaTitle = (TextView) findViewById(R.id.next_media_title);
        nextMediaLead = findViewById(R.id.next_media_lead);
        imageView = (ImageView) findViewById(R.id.next_media_image);
        playButton = (ImageButton) findViewById(R.id.player_control_button_play);
        cancelButton = findViewById(R.id.continuous_playback_cancel);

        playButton.setOnClickListener(view -> playNext());
        cancelButton.setOnClickListener(view -> cancelContinuousPlayback());

        waitingProgress.setProgress(0);
        currentTarget = 0;
    }

    public PlayerContinuousPlaybackView(Context context) {
        this(context, null);
    }

    public PlayerContinuousPlaybackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void update() {
        // Nothing is refreshed while the view is hidden or before attachToController, so callers
        // must call update() again once both are true.
        if (getVisibility() != View.VISIBLE || controller == null) return;

        PlaylistDelegate.PlaylistMedia nextMedia = controller.getNextMedia();
        waitingProgress.setVisibility(sizeAllowsCentralButton ? VISIBLE : GONE);
        playButton.setVisibility(sizeAllowsCentralButton ? VISIBLE : GONE);
        playButton.setEnabled(interactive);
        cancelButton.setVisibility(sizeAllowsCancel && interactive ? VISIBLE : GONE);
        nextMediaTitle.setVisibility(sizeAllowsText ? VISIBLE : GONE);
        nextMediaLead.setVisibility(sizeAllowsText ? VISIBLE : GONE);

        ImageUrl imageUrl = null;
        if (nextMedia != null) {
            nextMediaTitle.setText(nextMedia.getTitle());
            nextMediaLead.setText(nextMedia.getLead());
            imageUrl = nextMedia.getImageUrl();
        }
        // Clearing when there is no next media or no image stops the previous item's picture from
        // staying on screen.
        if (imageUrl != null) {
            getGlide().load(ImageUrlExtensionKt.decorated(imageUrl, ImageSize.LARGE))
                    .apply(RequestOptions.fitCenterTransform()
                    .error(R.drawable.player_placeholder)
                    .placeholder(R.drawable.player_placeholder)
                    .dontAnimate())
                    .into(imageView);
        } else {
            getGlide().clear(imageView);
        }
    }

    @Override
    public void updatePeriodic() {
        updateWaitingProgress();
    }

    private void clearView() {
        nextMediaLead.setText("");
        getGlide().clear(imageView);
    }

    private RequestManager getGlide() {
        // Loading through the application context ties Glide requests to the application rather
        // than to an activity.
        return Glide.with(imageView.getContext().getApplicationContext());
    }

    /**
     * The listener is told even when no controller is attached. The button is disabled only while
     * playNextMedia runs. clearView then empties the lead and image, but leaves the title as it
     * is.
     */
    public void playNext() {
        if (listener != null) {
            listener.onUserSelectedContinuousPlayback();
        }
        if (controller == null) return;

        playButton.setEnabled(false);
        controller.playNextMedia();
        playButton.setEnabled(true);
        clearView();
    }

    public void cancelContinuousPlayback() {
        if (controller != null) {
            controller.cancelContinuousPlayback();
        }
        if (listener != null) {
            listener.onUserCanceledContinuousPlayback();
        }
    }

    /**
     * The animation restarts only when the target changes. For example, with a delay of 5000 and a
     * target 3000 ms away, max is 5001 and the bar jumps to 2001 and then animates to 5001 over
     * 3000 ms. A target already in the past fills the bar at once.
     */
    private void updateWaitingProgress() {
        long currentTime = System.currentTimeMillis();
        long target = 0;

        if (controller != null) {
            target = controller.getContinuousPlaybackResumptionDate();
        }

        if (currentTarget != target) {
            currentTarget = target;
            long remaining = Math.max((controller == null ? 0 : target) - currentTime, 0);

            long delay = controller == null ? 0 : controller.getContinuousPlaybackDelay();
            // Adding 1 keeps the maximum at least 1 even when the delay is 0.
            long max = delay + 1;
            long progress = max - remaining;
            waitingProgress.setMax((int) max);

            if (remaining > 0) {
                waitingProgress.setProgress((int) progress);
                ObjectAnimator animation = ObjectAnimator.ofInt(waitingProgress, "progress", (int) max);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(remaining);
                animation.start();
            } else {
                waitingProgress.setProgress((int) max);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Thresholds are given in sp and converted to pixels. Text needs a width above 120 sp and
        // a height above 140 sp, cancel needs the same width and a height above 170 sp, and the
        // play button and progress need more than 100 sp each way.
        int sizeTextLimit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 120,
                getResources().getDisplayMetrics());
        int sizeButtonLimit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 140,
                getResources().getDisplayMetrics());
        int sizeRetryLimit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 170,
                getResources().getDisplayMetrics());
        int sizeCentralButtonLimit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 100,
                getResources().getDisplayMetrics());
        sizeAllowsText = w > sizeTextLimit && h > sizeButtonLimit;
        sizeAllowsCancel = w > sizeTextLimit && h > sizeRetryLimit;
        sizeAllowsCentralButton = w > sizeCentralButtonLimit && h > sizeCentralButtonLimit;
        update();
    }

    /**
     * Does not call update(), unlike PlayerErrorView.attachToController.
     */
    public void attachToController(SRGLetterboxController controller) {
        this.controller = controller;
    }
    /**
     * Takes effect only on the next update(): it gates the cancel button's visibility and the play
     * button's enabled state.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onUserSelectedContinuousPlayback();
        void onUserCanceledContinuousPlayback();
    }
}
