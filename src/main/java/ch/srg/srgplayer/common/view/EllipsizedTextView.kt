/*
 * A TextView that replaces the standard end ellipsis with a configurable string in its own color.
 * The constructor reads the ellipsis text and color from XML attributes, falling back to '…' and
 * the default text color, and prebuilds a colored span. onLayout rebuilds the text when the last
 * allowed line is ellipsized, and isEllipsized detects the result by its suffix.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ch.srg.srgplayer.common.R

class EllipsizedTextView : AppCompatTextView {
    private var ellipsis: String
    private var ellipsisColor: Int
    private val spannableStringBuilder = SpannableStringBuilder()
    private val ellipsisSpannable: SpannableString

    constructor(context: Context) : this(context, null) {}

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // The superclass reads the ellipsize setting from the attributes first; any mode other
        // than end, including none, makes construction fail.
        if (ellipsize !== TextUtils.TruncateAt.END) {
            throw IllegalStateException("Only end ellipsize is handled.")
        }
        if (attrs != null) {
            val attributes = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.EllipsizedTextView,
                    0, 0)
            ellipsis = attributes.getString(R.styleable.EllipsizedTextView_ellipsis) ?: getDefaultEllipsis().toString()
            ellipsisColor = attributes.getColor(R.styleable.EllipsizedTextView_ellipsisColor, getDefaultEllipsisColor())
            attributes.recycle()
        } else {
            ellipsis = getDefaultEllipsis().toString()
            ellipsisColor = getDefaultEllipsisColor()
        }
        ellipsisSpannable = SpannableString(ellipsis)
        // The span covers the whole ellipsis, so only the ellipsis takes ellipsisColor.
        ellipsisSpannable.setSpan(ForegroundColorSpan(ellipsisColor), 0, ellipsis.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Acts only when the text has reached maxLines and the layout has cut the last of those
        // lines.
        if (layout.lineCount >= maxLines) {
            val lastLineIndex = maxLines - 1
            if (layout.getEllipsisCount(lastLineIndex) > 0) {
                // This is the width left for text inside the compound paddings. The ellipsis width
                // is subtracted below so that the shortened line plus the ellipsis fits.
                val availableWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight.toFloat()

                // keep the lines before the last one, shorten the last line to leave room for the
                // custom ellipsis and append the colored ellipsis
                val lastLineStart = layout.getLineStart(lastLineIndex)
                val lastLineEnd = layout.getLineEnd(lastLineIndex)
                val firstPart = text.subSequence(0, lastLineStart)
                val textWillEllipsize = TextUtils.ellipsize(
                        text.subSequence(lastLineStart, lastLineEnd),
                        paint,
                        availableWidth - paint.measureText(ellipsis),
                        ellipsize)
                // The builder is reused between layouts, so it is cleared before the text is
                // rebuilt from the earlier lines, the shortened last line and the colored
                // ellipsis.
                spannableStringBuilder.clear()
                text = spannableStringBuilder
                        .append(firstPart)
                        .append(textWillEllipsize)
                        .append(ellipsisSpannable)
            }
        }
    }

    private fun getDefaultEllipsisColor(): Int {
        return textColors.defaultColor
    }

    val isEllipsized: Boolean
        get() {
            // With the default ellipsis, "Hello…" returns true and "Hello" returns false; text
            // shorter than the ellipsis never counts as ellipsized.
            if (TextUtils.isEmpty(text) || text.length < ellipsis.length) {
                return false
            }
            val possibleEllipsis: CharSequence = text.subSequence(text.length - ellipsis.length, text.length)
            return TextUtils.equals(possibleEllipsis, ellipsis)
        }

    private fun getDefaultEllipsis(): Char {
        return '…'
    }
}
