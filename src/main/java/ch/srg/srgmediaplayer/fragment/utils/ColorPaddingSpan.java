/*
 * Replaces a run of text with a pill. getSize reserves the text width plus padding on each side,
 * and draw fills a rounded rectangle over the whole line height (top to bottom) in the background
 * colour, then draws the text inset by that padding. Padding is half the paint's text size and is
 * recomputed from the paint on each call, so both methods agree for the same paint.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws the spanned text in its own colour on a rounded background, with half a line height of horizontal padding.
 */
public class ColorPaddingSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    private final float cornerRadius;

    public ColorPaddingSpan(int backgroundColor, int textColor, float cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
    }

    private static float padding(Paint paint) {
        return paint.getTextSize() / 2;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 40 px wide at text size 20 gives padding 10 and a size of round(40 + 20) =
        // 60; fm is left alone, so the line height does not change.
        return Math.round(paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        int color = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * padding(paint);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + width, bottom), cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding(paint), y, paint);
        // The paint is shared with the rest of the layout, so its colour is put back; otherwise
        // text drawn later would keep textColor.
        paint.setColor(color);
    }
}
