/*
 * Shows a media item's availability state, such as a countdown before it becomes available, an
 * expired notice or a starting-soon notice, for the main chapter of the attached controller's
 * media composition. Each update first derives state flags and texts from the chapter's validity
 * dates and block reason, then picks which of three child views to show, then pushes the remaining
 * time and text into them. Layout and size callbacks separately record whether the full countdown
 * and the text fit, and the visibility step reads those size flags.
 */
package ch.srg.srgmediaplayer.fragment.controllers;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.ColorPaddingSpan;
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter;
import ch.srg.srgmediaplayer.fragment.views.CountDownView;
import ch.srg.srgmediaplayer.service.utils.AppUtils;

import java.util.Date;

public class PlayerTimeBlockView extends ConstraintLayout implements LetterboxControlSubView {

    /**
     * Large text view, shown only when both the full countdown and the text fit and the state
     * calls for text.
     */
    private final TextView liveStateView;
    private final CountDownView countDownView;
    /**
     * Compact text view, used instead of the large one when the full countdown does not fit but
     * the text does.
     */
    private final AppCompatTextView countDownSimpleView;

    /**
     * One shared span instance is attached to every text set through setText, giving the text a
     * black background with white text and rounded corners.
     */
    private final ColorPaddingSpan textBackgroundColorSpan;
    private final DateFormatter dateFormatter;
    private final DateFormatter accessibilityDateFormatter;

    private final String expiredText;
    private final String playbackStartSoonText;

    /**
     * Both size flags start true so the views can show before the first measurement;
     * updateCountDownViewAllowing overwrites them on layout and size changes.
     */
    private boolean sizeAllowsCountDownView = true;
    private boolean sizeAllowsTextView = true;

    /**
     * Milliseconds until the chapter becomes valid. It is only assigned in the not-yet-valid
     * branch and otherwise keeps its last value.
     */
    private long timeToLive;
    private String liveStateText;
    private String liveStateTextAccessibility;

    private boolean isExpired;
    private boolean isPlaybackStartingSoon;
    private boolean isCountDown;
    private boolean isStartingInSomeDays;

    private SRGLetterboxController letterboxController;

    public PlayerTimeBlockView(Context context) {
        this(context, null);
    }

    public PlayerTimeBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerTimeBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.player_time_block_view, this);
        setFocusable(true);

        liveStateView = findViewById(R.id.live_player_control_live_countdown);
        countDownView = findViewById(R.id.count_down_view);
        countDownSimpleView = findViewById(R.id.count_down_view_simple);

        liveStateView.setSpannableFactory(new Spannable.Factory());

        dateFormatter = new DateFormatter(context, DateFormatter.DATE_FORMAT_LONG_DURATION);
        accessibilityDateFormatter = new DateFormatter(context, DateFormatter.DATE_FORMAT_ACCESSIBLE_DURATION);

        float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getContext().getResources().getDisplayMetrics());

        textBackgroundColorSpan = new ColorPaddingSpan(Color.BLACK, Color.WHITE, cornerRadius);

        expiredText = this.getResources().getString(R.string.CONTENT_EXPIRED);
        playbackStartSoonText = this.getResources().getString(R.string.PLAYBACK_BEGIN_SOON);
    }

    @Override
    public void update() {
        // Hidden views skip the whole state, visibility and text refresh.
        if (this.getVisibility() == View.VISIBLE) {
            updateCountDown();
        }
    }

    @Override
    public void updatePeriodic() {
        update();
    }

    public void setInteractive(boolean enabled) {
        // do nothing
    }

    /**
     * Derives at most one state from the main chapter, checked in priority order: not yet valid,
     * then expired or blocked by end date, then blocked by start date although the start has
     * passed, then nothing.
     */
    private void updateCountDownState() {
        // Flags are cleared first so no state from an earlier call carries over into the new
        // result.
        isExpired = false;
        isPlaybackStartingSoon = false;
        isCountDown = false;
        isStartingInSomeDays = false;

        // Without a controller or composition, the texts become empty and all flags stay false,
        // which hides every child view in updateCountDownVisibility.
        if (letterboxController == null || letterboxController.getMediaComposition() == null) {
            liveStateText = "";
            liveStateTextAccessibility = "";
            return;
        }

        long now = System.currentTimeMillis();
        Chapter chapter = letterboxController.getMediaComposition().getMainChapter();
        Date validFrom = chapter.getValidFrom();
        Date validTo = chapter.getValidTo();
        BlockReason blockReason = chapter.getBlockReason();
        if (validFrom != null && now < validFrom.getTime()) {
            timeToLive = validFrom.getTime() - now;
            liveStateText = dateFormatter.format(timeToLive);
            liveStateTextAccessibility =
                    this.getResources().getString(R.string.ACCESSIBILITY_AVAILABLE_IN, accessibilityDateFormatter.format(timeToLive));

            // Whole days remaining, from 86400000 ms per day. For example, 3 days ahead gives
            // 259200000 / 86400000 = 3, which is below 100, so a countdown is shown. 150 days
            // ahead only shows the text.
            if ((int) (timeToLive / 86400000L) >= 100) {
                isStartingInSomeDays = true;
            } else {
                isCountDown = true;
            }
        } else if ((validTo != null && now > validTo.getTime()) || blockReason == BlockReason.ENDDATE) {
            liveStateText = expiredText;
            liveStateTextAccessibility = expiredText;

            isExpired = true;
        } else if (blockReason == BlockReason.STARTDATE && validFrom != null && now > validFrom.getTime()) {
            liveStateText = playbackStartSoonText;
            liveStateTextAccessibility = playbackStartSoonText;

            isCountDown = true;
            isPlaybackStartingSoon = true;
        } else {
            liveStateText = "";
            liveStateTextAccessibility = "";
        }
    }

    private void updateCountDownVisibility() {

        boolean showStartingHour;
        boolean showExpired;

        // A plain countdown shows only the timer. The starting-soon case also turns on the text.
        if (isCountDown) {
            showStartingHour = isPlaybackStartingSoon;
            showExpired = true;
        } else if (isExpired) {
            showStartingHour = true;
            showExpired = false;
        } else if (isPlaybackStartingSoon) {
            showStartingHour = true;
            showExpired = true;
        } else {
            showStartingHour = isStartingInSomeDays;
            showExpired = false;
        }

        // Compact mode applies when the full countdown does not fit but the text does.
        boolean isCompactTimer = !sizeAllowsCountDownView && sizeAllowsTextView;
        // The full countdown needs room and a state that asks for the timer.
        countDownView.setVisibility(!sizeAllowsCountDownView || !showExpired ? GONE : VISIBLE);
        // The compact view shows in compact mode whenever either the timer or the text is wanted.
        countDownSimpleView.setVisibility(!isCompactTimer || (!showExpired && !showStartingHour) ? GONE : VISIBLE);
        liveStateView.setVisibility(!sizeAllowsCountDownView || !sizeAllowsTextView || !showStartingHour ? GONE : VISIBLE);
    }

    /**
     * Update views to reflect the current countdown state
     */
    private void updateViews() {
        // Called after updateCountDownVisibility, so setLiveStateViewText sees the visibilities
        // chosen for the current state.
        countDownView.setRemainingTime(timeToLive);
        setLiveStateViewText(liveStateText);
        setContentDescription(liveStateTextAccessibility);
    }

    private void updateCountDown() {
        updateCountDownState();
        updateCountDownVisibility();
        updateViews();
    }

    public void attachToController(SRGLetterboxController controller) {
        // Reattaching the same controller does nothing, which avoids repeated recomputation.
        if (letterboxController == controller) {
            return;
        }

        letterboxController = controller;

        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            // Size is known, update immediately
            updateCountDownViewAllowing(getMeasuredWidth(), getMeasuredHeight());
            updateCountDown();
        } else {
            // Size is unknown (would yield incorrect results), do not compute what the size allows yet
            updateCountDown();
            // Will trigger layout, triggering size change
            requestLayout();
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Recomputes the size flags on every layout pass. Visibility itself changes on the next
        // update or attach.
        updateCountDownViewAllowing(r - l, b - t);
    }

    /**
     * Decides whether the full countdown fits in w by h pixels, and whether the current text fits
     * either under it or in the compact view. All comparisons are strict, so a content width equal
     * to w does not fit.
     */
    private void updateCountDownViewAllowing(int w, int h) {
        // The state is refreshed first so the text measured below is the one that will be
        // displayed.
        updateCountDownState();

        boolean shouldShowCountDownView = countDownView.getContentWidth() < w && countDownView.getContentHeight() < h;
        sizeAllowsCountDownView = shouldShowCountDownView;
        if (shouldShowCountDownView) {
            float textWidth = liveStateView.getPaint().measureText(liveStateText);
            float textHeight = liveStateView.getTextSize();
            // Text goes below the countdown, so its height is added to the countdown's height
            // before comparing with h.
            sizeAllowsTextView = textWidth < w && countDownView.getContentHeight() + textHeight < h;
        } else {
            // The compact view gets 4dp of extra width on top of the measured text.
            float textWidth = countDownSimpleView.getPaint().measureText(liveStateText) + AppUtils.convertDpToPixel(getContext(), 4);
            float textHeight = countDownSimpleView.getTextSize();
            sizeAllowsTextView = textWidth < w && textHeight < h;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size flags are refreshed before the text is pushed, but visibility is not recomputed
        // here.
        updateCountDownViewAllowing(w, h);
        updateViews();
    }

    private void setText(TextView view, CharSequence text) {
        // Comparing the content first means that repeated periodic updates with the same text
        // leave the view untouched.
        if (TextUtils.equals(view.getText(), text)) {
            // Avoid setting the text again if it has not changed, otherwise this introduces some flickering when
            // using Spannables
            return;
        }

        Spannable contentDescriptionSpannable = Spannable.Factory.getInstance().newSpannable(text);
        // The span covers the whole text. With an empty text it covers the range 0 to 0.
        contentDescriptionSpannable.setSpan(textBackgroundColorSpan, 0, text.length(), 0);

        view.setText(contentDescriptionSpannable, TextView.BufferType.SPANNABLE);
    }


    private void setLiveStateViewText(String newText) {
        // The compact view takes priority. When neither text view is visible, no text is set, and
        // the next update sets it once a view becomes visible.
        if (countDownSimpleView.getVisibility() == VISIBLE) {
            setText(countDownSimpleView, newText);
        } else if (liveStateView.getVisibility() == VISIBLE) {
            setText(liveStateView, newText);
        }
    }

}
