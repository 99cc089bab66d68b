/*
 * Shows the player's fatal error, either as a text message or, when space is short, as an image
 * alone. It also shows a retry button when the controls are interactive and there is room, and a
 * debug message revealed by debug mode or repeated long presses. DRM errors show a fixed message
 * whose click opens a configured web page. onSizeChanged sets the size flags, and onLayout can
 * later turn retry off when the button overlaps the message. Every refresh goes through update(),
 * which does nothing while the view is not visible.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.views.BlockingReasonImageView;

public class PlayerErrorView extends ConstraintLayout implements LetterboxControlSubView {
    /**
     * Number of long presses that reveal the debug message outside debug mode.
     */
    private final static int DEFAULT_DEBUG_CLICK_COUNT = 10;
    private final GestureDetector gestureDetector;
    private TextView errorMessageView;
    private BlockingReasonImageView imageViewBlockingReason;
    private TextView debugMessageTextView;
    private SRGLetterboxController letterboxController;
    private Button retryButton;
    private boolean controlsInteractive = false;
    /**
     * Pixel thresholds are computed once from sp values, so they do not follow later changes to
     * display metrics.
     */
    private final int minTextWidthPx;
    private final int minTextHeightPx;
    private final int minRetryWidthPx;
    private final int minRetryHeightPx;
    private boolean sizeAllowsRetry = true;
    private boolean sizeAllowsMessage = true;
    /**
     * Reused in every onLayout call so that no new rectangles are allocated there.
     */
    private final Rect errorMessageBound = new Rect();
    private final Rect retryButtonBound = new Rect();
    private int debugMessageClickCount = 0;

    public PlayerErrorView(Context context) {
        this(context, null);
    }

    public PlayerErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.player_error_view, this);
        debugMessageTextView = findViewById(R.id.error_debug_message);
        errorMessageView = findViewById(R.id.error_user_message);
        imageViewBlockingReason = findViewById(R.id.blocking_reason_image);
        retryButton = findViewById(R.id.error_retry);

        retryButton.setOnClickListener(view -> retryClick());

        // Sample text shown only in the layout editor preview.
        if (isInEditMode() && errorMessageView != null) {
            debugMessageTextView.setText("Debug message");
            errorMessageView.setText("Error message");
        }

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public void onLongPress(MotionEvent event) {
                debugMessageClick();
            }

        });

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        minTextWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 250, metrics);
        minTextHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 140, metrics);

        minRetryWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 180, metrics);
        minRetryHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 170, metrics);

        // With no controller attached yet, this clears the message and image and resets the debug
        // press counter.
        update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each event feeds the long-press detector, but consuming the event is left to the
        // superclass.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void retryClick() {
        if (letterboxController != null) {
            letterboxController.replay();
        }
    }

    /**
     * Each long press counts down. After updateVisibility resets the counter to 10, the tenth
     * press shows the debug text. Any later updateVisibility outside debug mode hides it again and
     * resets the count.
     */
    private void debugMessageClick() {
        debugMessageClickCount--;
        if (debugMessageClickCount <= 0) {
            debugMessageTextView.setVisibility(VISIBLE);
        }
    }

    public void attachToController(SRGLetterboxController controller) {
        this.letterboxController = controller;
        update();
    }

    @Override
    public void update() {
        if (getVisibility() == View.VISIBLE) {
            updateVisibility();
            updateWithPlayerException();
        }
    }

    private void updateWithPlayerException() {
        Resource currentlyPlayingResource = letterboxController != null ? letterboxController.getCurrentlyPlayingResource() : null;
        Throwable fatalError = letterboxController != null ? letterboxController.getFatalError() : null;
        // A resource with DRM forces the DRM message even when the error has another reason.
        boolean hasDRM = currentlyPlayingResource != null && currentlyPlayingResource.hasDrm();
        SRGMediaPlayerException.Reason blockingReason = fatalError instanceof SRGMediaPlayerException ? ((SRGMediaPlayerException) fatalError).getReason() : null;
        String debugMessage = fatalError != null ? fatalError.getMessage() : null;
        String message = null;
        int image = 0;
        OnClickListener onMessageClick = null;
        if (fatalError == null) {
            onMessageClick = null;
            message = null;
            image = 0;
        } else if (hasDRM || blockingReason == SRGMediaPlayerException.Reason.DRM) {
            message = getResources().getString(R.string.DRM_ERROR_MESSAGE);
            image = R.drawable.ic_nomedia;
            onMessageClick = view -> {
                onDrmClick();
            };
        } else {
            // The controller is non-null here, because fatalError can only be non-null when a
            // controller is attached.
            Pair<String, Integer> messageAndImage = letterboxController.getLocalizedErrorException();
            message = messageAndImage.first;
            image = messageAndImage.second;
            onMessageClick = null;
        }
        // The same image sits above the text and in the separate image view. updateVisibility
        // decides which one is seen; an image of 0 removes it.
        errorMessageView.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        imageViewBlockingReason.setImageResource(image);
        imageViewBlockingReason.setContentDescription(message);
        debugMessageTextView.setText(debugMessage);
        errorMessageView.setText(message);

        // Only the DRM case makes the message and image clickable; otherwise any earlier listener
        // is removed.
        errorMessageView.setOnClickListener(onMessageClick);
        errorMessageView.setClickable(onMessageClick != null);
        imageViewBlockingReason.setOnClickListener(onMessageClick);
        imageViewBlockingReason.setClickable(onMessageClick != null);
    }

    private boolean isDebugMode() {
        return letterboxController != null && letterboxController.isDebugMode();
    }

    public void setInteractive(boolean interactive) {
        controlsInteractive = interactive;
        updateVisibility();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Overlap is checked only while retry is still allowed. Once it is turned off, only the
        // next onSizeChanged can turn it back on. Rect.intersect returns true when the two
        // on-screen rectangles overlap, and also trims retryButtonBound, which is refilled on each
        // call.
        if (controlsInteractive && sizeAllowsMessage && sizeAllowsRetry) {
            errorMessageView.getGlobalVisibleRect(errorMessageBound);
            retryButton.getGlobalVisibleRect(retryButtonBound);

            boolean nowAllowsRetry = !retryButtonBound.intersect(errorMessageBound);
            if (nowAllowsRetry != sizeAllowsRetry) {
                sizeAllowsRetry = nowAllowsRetry;
                update();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The message needs a width above 250 sp and a height above 140 sp. Retry needs a width
        // above 180 sp and a height above 170 sp.
        sizeAllowsMessage = w > minTextWidthPx && h > minTextHeightPx;
        sizeAllowsRetry = w > minRetryWidthPx && h > minRetryHeightPx;
        update();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void updateVisibility() {
        // When the text does not fit, the image view takes its place; INVISIBLE keeps the text's
        // space in the layout.
        imageViewBlockingReason.setVisibility(sizeAllowsMessage ? View.INVISIBLE : View.VISIBLE);
        retryButton.setVisibility(controlsInteractive && sizeAllowsRetry ? View.VISIBLE : View.GONE);
        errorMessageView.setVisibility(sizeAllowsMessage ? View.VISIBLE : View.INVISIBLE);
        if (isDebugMode()) {
            debugMessageTextView.setVisibility(View.VISIBLE);
        } else {
            // Leaving debug mode, or any refresh outside it, hides the debug text and restarts the
            // long-press count.
            debugMessageClickCount = DEFAULT_DEBUG_CLICK_COUNT;
            debugMessageTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the URL resource is empty. NEW_TASK is added because the view's context
     * may not be an activity. Any failure, such as no app to open the link, is logged instead of
     * thrown.
     */
    public void onDrmClick() {
        String url = getResources().getString(R.string.DRM_ERROR_URL);
        if (!TextUtils.isEmpty(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (Throwable e) {
                Log.w("ErrorView", "parsing url " + url, e);
            }
        }
    }

    /**
     * Nothing in this view depends on time.
     */
    @Override
    public void updatePeriodic() {

    }
}
