/*
 * setRemainingTime stores a clamped time and asks for a new layout only when the day unit appears
 * or disappears, because that is the only change that alters the size. onMeasure and onDraw both
 * take their geometry from getContentWidth and getContentHeight, so the drawn countdown is centred
 * inside whatever size the parent grants. Every cell is as wide as the widest of "00" and the four
 * unit labels, so the layout does not depend on the digits shown.
 */
package ch.srg.srgmediaplayer.fragment.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import ch.srg.srgmediaplayer.fragment.R;

import java.util.Locale;

/**
 * A large countdown: days (only while at least one is left), hours, minutes and seconds, each as two digits with its
 * unit under it. {@link #getContentWidth()} and {@link #getContentHeight()} tell the room the countdown needs.
 */
public class CountDownView extends View {
    /**
     * Unit lengths in milliseconds; onDraw divides by them and wraps with % 24 and % 60 to split
     * the time into units.
     */
    private static final long SECOND_MS = 1000;
    private static final long MINUTE_MS = 60 * SECOND_MS;
    private static final long HOUR_MS = 60 * MINUTE_MS;
    private static final long DAY_MS = 24 * HOUR_MS;
    private static final String SEPARATOR = ":";

    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] labels;
    private final float spacing;
    private final float labelGap;

    private long remainingTime;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = getResources();
        digitPaint.setColor(Color.WHITE);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setTypeface(Typeface.DEFAULT_BOLD);
        digitPaint.setTextSize(resources.getDimension(R.dimen.countdown_digit_text_size));
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(resources.getDimension(R.dimen.countdown_label_text_size));
        labels = new String[]{
                resources.getString(R.string.DAYS), resources.getString(R.string.HOURS),
                resources.getString(R.string.MINUTES), resources.getString(R.string.SECONDS)};
        spacing = resources.getDimension(R.dimen.countdown_spacing);
        // Digits and labels sit half a spacing apart vertically.
        labelGap = spacing / 2;
    }

    /**
     * @param remainingTime time left (ms); negative counts as none
     */
    public void setRemainingTime(long remainingTime) {
        long newTime = Math.max(0, remainingTime);
        // An unchanged value returns without invalidating, so repeated ticks with the same value
        // cause no redraw.
        if (newTime == this.remainingTime) {
            return;
        }
        // Compared before the field is overwritten. For example, going from 86,400,000 ms (one
        // day, four units) to 86,399,999 ms (three units) narrows the view and needs a relayout.
        boolean unitsChanged = hasDays(newTime) != hasDays(this.remainingTime);
        this.remainingTime = newTime;
        if (unitsChanged) {
            requestLayout();
        }
        invalidate();
    }

    /**
     * Width (px) the countdown needs, padding included.
     */
    public int getContentWidth() {
        int units = getUnitCount();
        // Each gap between units holds a separator with spacing on both sides. For example, three
        // units with 100 px cells, 10 px spacing and an 8 px separator give 300 + 2 × (20 + 8) =
        // 356 px before padding.
        float width = units * getCellWidth() + (units - 1) * (spacing * 2 + digitPaint.measureText(SEPARATOR));
        return (int) Math.ceil(width) + getPaddingLeft() + getPaddingRight();
    }

    /**
     * Height (px) the countdown needs, padding included.
     */
    public int getContentHeight() {
        float height = getDigitHeight() + labelGap + getLabelHeight();
        return (int) Math.ceil(height) + getPaddingTop() + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getContentWidth(), widthMeasureSpec),
                resolveSize(getContentHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, 90,061,000 ms gives 1 day, 1 h, 1 min and 1 s. Days are not wrapped, so 120
        // days prints "120", since %02d only pads to at least two digits.
        long[] values = {
                remainingTime / DAY_MS, remainingTime / HOUR_MS % 24,
                remainingTime / MINUTE_MS % 60, remainingTime / SECOND_MS % 60};
        int first = hasDays(remainingTime) ? 0 : 1;
        float cellWidth = getCellWidth();
        float separatorWidth = digitPaint.measureText(SEPARATOR);
        // Centered in the view (the view may be larger than its content).
        float x = (getWidth() - getContentWidth()) / 2f + getPaddingLeft();
        float top = (getHeight() - getContentHeight()) / 2f + getPaddingTop();
        // ascent is negative, so subtracting it puts the digit baseline one ascent below the top
        // of the content area.
        float digitBaseline = top - digitPaint.ascent();
        float labelBaseline = top + getDigitHeight() + labelGap - labelPaint.ascent();
        for (int unit = first; unit < values.length; unit++) {
            float center = x + cellWidth / 2;
            canvas.drawText(String.format(Locale.ROOT, "%02d", values[unit]), center, digitBaseline, digitPaint);
            canvas.drawText(labels[unit], center, labelBaseline, labelPaint);
            x += cellWidth;
            // No separator is drawn after the last unit (seconds).
            if (unit < values.length - 1) {
                canvas.drawText(SEPARATOR, x + spacing + separatorWidth / 2, digitBaseline, digitPaint);
                x += spacing * 2 + separatorWidth;
            }
        }
    }

    private int getUnitCount() {
        return hasDays(remainingTime) ? 4 : 3;
    }

    private static boolean hasDays(long time) {
        return time >= DAY_MS;
    }

    private float getCellWidth() {
        // The days label counts even while days are hidden, so the cell width, and with it the
        // measured width, changes only with the unit count.
        float width = digitPaint.measureText("00");
        for (String label : labels) {
            width = Math.max(width, labelPaint.measureText(label));
        }
        return width;
    }

    private float getDigitHeight() {
        return digitPaint.descent() - digitPaint.ascent();
    }

    private float getLabelHeight() {
        return labelPaint.descent() - labelPaint.ascent();
    }
}
