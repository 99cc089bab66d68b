package ch.srg.srgmediaplayer.fragment.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Rational;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterbox;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

/**
 * The letterbox's player view: the video surface, fitted (or, zoomed, filling) in the view with the media's aspect
 * ratio, and the views laid over it. In {@link SRGLetterbox.IntegrationMode#FILL_WIDTH} the view takes the width it is
 * given and a height from the aspect ratio (at most the max aspect ratio allows); in
 * {@link SRGLetterbox.IntegrationMode#FILL} it takes all the room it is given. It keeps the screen on as
 * {@link KeepScreenOn} says.
 */
public class LetterboxPlayerView extends FrameLayout implements SRGLetterboxController.Listener {

    /**
     * When the player view keeps the screen on.
     */
    public enum KeepScreenOn {
        NEVER,
        /** While the media plays (or loads to play). */
        WHEN_PLAYING
    }

    /**
     * Also the fallback when the chosen ratio's value is zero, negative, infinite or NaN.
     */
    private static final Rational DEFAULT_ASPECT_RATIO = new Rational(16, 9);

    /**
     * Where the player's picture would be drawn. The player core in this build decodes nothing, so it stays black.
     */
    private final View videoSurface;

    private Rational defaultAspectRatio = DEFAULT_ASPECT_RATIO;
    @Nullable
    private Rational maxAspectRatio;
    @Nullable
    private Rational mediaAspectRatio;
    private SRGLetterbox.IntegrationMode integrationMode = SRGLetterbox.IntegrationMode.FILL_WIDTH;
    private boolean zoomed;
    private KeepScreenOn keepScreenOn = KeepScreenOn.WHEN_PLAYING;
    @Nullable
    private SRGLetterboxController letterboxController;

    public LetterboxPlayerView(Context context) {
        this(context, null);
    }

    public LetterboxPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterboxPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoSurface = new View(context);
        videoSurface.setBackgroundColor(Color.BLACK);
        videoSurface.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        addView(videoSurface, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Only a different controller is detached first, so the view listens to one controller at a
     * time. The aspect ratio and screen-on state are read from the new controller at once, without
     * waiting for an event.
     */
    public void attachLetterboxController(@NonNull SRGLetterboxController controller) {
        if (letterboxController != controller) {
            detachLetterboxController();
        }
        letterboxController = controller;
        controller.registerListener(this);
        updateMediaAspectRatio(controller.getMediaComposition());
        updateKeepScreenOn();
    }

    public void detachLetterboxController() {
        if (letterboxController != null) {
            letterboxController.unregisterListener(this);
            letterboxController = null;
        }
        // Without a controller the flag turns false, so the screen is let go as soon as the view
        // detaches.
        updateKeepScreenOn();
    }

    /**
     * Aspect ratio of media that tell none (e.g. audio).
     */
    public void setDefaultAspectRatio(@NonNull Rational defaultAspectRatio) {
        this.defaultAspectRatio = defaultAspectRatio;
        requestLayout();
    }

    /**
     * In {@link SRGLetterbox.IntegrationMode#FILL_WIDTH}, the narrowest (tallest) shape the view takes; null for none.
     */
    public void setMaxAspectRatio(@Nullable Rational maxAspectRatio) {
        this.maxAspectRatio = maxAspectRatio;
        requestLayout();
    }

    public void setIntegrationMode(@NonNull SRGLetterbox.IntegrationMode integrationMode) {
        this.integrationMode = integrationMode;
        requestLayout();
    }

    /**
     * @param zoomed true: the picture fills the view (cropped); false: it fits in the view (black bars)
     */
    public void setZoomed(boolean zoomed) {
        if (this.zoomed != zoomed) {
            this.zoomed = zoomed;
            requestLayout();
        }
    }

    public void setKeepScreenOn(@NonNull KeepScreenOn keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        updateKeepScreenOn();
    }

    private void updateKeepScreenOn() {
        // Loading counts as playing, so the screen stays on while the media buffers before it
        // starts.
        boolean playing = letterboxController != null && (letterboxController.isPlaying() || letterboxController.isLoading());
        // This calls View.setKeepScreenOn(boolean), not the overload above that takes a
        // KeepScreenOn.
        setKeepScreenOn(keepScreenOn == KeepScreenOn.WHEN_PLAYING && playing);
    }

    private void updateMediaAspectRatio(@Nullable MediaComposition mediaComposition) {
        AspectRatio aspectRatio = mediaComposition != null ? mediaComposition.getMainChapter().getAspectRatio() : null;
        // A zero or negative dimension gives no ratio, so the default ratio applies.
        Rational ratio = aspectRatio != null && aspectRatio.getWidth() > 0 && aspectRatio.getHeight() > 0
                ? new Rational(aspectRatio.getWidth(), aspectRatio.getHeight()) : null;
        // Layout is requested only when the ratio changes, either to or from null or to a
        // different value.
        if (ratio == null ? mediaAspectRatio != null : !ratio.equals(mediaAspectRatio)) {
            mediaAspectRatio = ratio;
            requestLayout();
        }
    }

    private float getVideoAspectRatio() {
        Rational ratio = mediaAspectRatio != null ? mediaAspectRatio : defaultAspectRatio;
        float value = ratio.floatValue();
        // NaN fails the "> 0" test, so a zero-by-zero ratio also falls back to 16:9.
        return value > 0 && !Float.isInfinite(value) ? value : DEFAULT_ASPECT_RATIO.floatValue();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no width to start from, the ratio cannot give a height, so the view measures as a
        // plain FrameLayout.
        if (widthMode == MeasureSpec.UNSPECIFIED || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        float videoRatio = getVideoAspectRatio();
        // An exact height is always kept. An AT_MOST height is filled only in FILL mode. Any other
        // height comes from the width.
        boolean fillHeight = heightMode == MeasureSpec.EXACTLY
                || (integrationMode == SRGLetterbox.IntegrationMode.FILL && heightMode == MeasureSpec.AT_MOST);
        if (!fillHeight) {
            float viewRatio = videoRatio;
            // The max ratio can only widen the view ratio, which lowers the height. For example,
            // at 1600 wide a 4:3 video gives 1200, and a 16:9 max ratio brings this down to 900.
            if (maxAspectRatio != null && maxAspectRatio.floatValue() > viewRatio) {
                viewRatio = maxAspectRatio.floatValue();
            }
            int ratioHeight = Math.round(width / viewRatio);
            // AT_MOST caps the height. UNSPECIFIED takes the ratio height as it is.
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(ratioHeight, height) : ratioHeight;
        }

        // The children are measured at the view's final size, so overlays that match the parent
        // cover all of it.
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(exactWidth, exactHeight);

        // The picture: fitted in the view, or filling it when zoomed.
        int videoWidth;
        int videoHeight;
        // A height of 0 counts as "not wider", which keeps the division from running on zero.
        boolean viewWiderThanVideo = height > 0 && (float) width / height > videoRatio;
        // Fitting a picture into a wider view uses the full height, leaving bars at the sides.
        // Zooming flips the choice so the picture covers the view and is cropped. For example, a
        // 1600x900 view with 4:3 video gives 1200x900, or 1600x1200 when zoomed.
        if (viewWiderThanVideo != zoomed) {
            videoHeight = height;
            videoWidth = Math.round(height * videoRatio);
        } else {
            videoWidth = width;
            videoHeight = Math.round(width / videoRatio);
        }
        // This re-measures the surface after super.onMeasure gave it the full view size. Its
        // CENTER gravity keeps it centred when it is larger or smaller than the view.
        videoSurface.measure(MeasureSpec.makeMeasureSpec(videoWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(videoHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onMediaCompositionLoaded(SRGLetterboxController controller, MediaComposition mediaComposition) {
        updateMediaAspectRatio(mediaComposition);
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController,
                                   SRGMediaPlayerController.Event event, String mediaId, @Nullable MediaComposition mediaComposition) {
        // Any player event may change the playing or loading state.
        updateKeepScreenOn();
    }

    @Override
    public void onLoadingStateChanged(SRGLetterboxController controller) {
        updateKeepScreenOn();
    }

    @Override
    public void onMediaPlayerDisconnected(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController) {
        updateKeepScreenOn();
    }

    @Override
    public void onLetterboxControllerReleased(SRGLetterboxController controller) {
        updateKeepScreenOn();
    }
}
