package ch.srg.srgmediaplayer.fragment.utils;

import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;

import ch.srg.srgmediaplayer.fragment.SRGLetterbox;

/**
 * Pinch gestures on a letterbox: spreading the fingers zooms the picture to fill the player, pinching them fits it
 * again. A gesture counts once it has scaled by more than {@link #THRESHOLD} either way.
 */
public class SRGPinchToZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * The scale ratio a gesture needs: above 1.1 zooms, below 1/1.1 (about 0.91) fits, and
     * anything in between leaves the zoom as it was.
     */
    private static final float THRESHOLD = 1.1f;

    private final SRGLetterbox letterbox;
    private float scale = 1f;

    public SRGPinchToZoomListener(@NonNull SRGLetterbox letterbox) {
        this.letterbox = letterbox;
    }

    @Override
    public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
        scale = 1f;
        return true;
    }

    @Override
    public boolean onScale(@NonNull ScaleGestureDetector detector) {
        // Factors multiply over the gesture. For example, 1.05 then 1.06 give about 1.113, which
        // zooms.
        scale *= detector.getScaleFactor();
        return true;
    }

    @Override
    public void onScaleEnd(@NonNull ScaleGestureDetector detector) {
        if (scale > THRESHOLD) {
            letterbox.setZoomed(true);
        } else if (scale < 1f / THRESHOLD) {
            letterbox.setZoomed(false);
        }
        scale = 1f;
    }
}
