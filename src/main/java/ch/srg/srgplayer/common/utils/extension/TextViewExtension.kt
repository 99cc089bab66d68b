package ch.srg.srgplayer.common.utils.extension

import android.widget.TextView

/**
 * True when the laid out text does not show in full, cut by an ellipsis or by the line limit.
 * False before the first layout.
 */
fun TextView.isEllipsized(): Boolean {
    val textLayout = layout ?: return false
    // Lines beyond maxLines are hidden even when none of them carries an ellipsis.
    if (textLayout.lineCount > maxLines) {
        return true
    }
    return (0 until textLayout.lineCount).any { textLayout.getEllipsisCount(it) > 0 }
}
