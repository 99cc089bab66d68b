package ch.srg.srgplayer.common.utils.extension

import android.content.Context

import androidx.annotation.StringRes

private const val ABBREVIATION_MAX_LENGTH = 40
private const val ELLIPSIS = "\u2026"
private val WHITESPACES = Regex("\\s+")

/**
 * Null-safe: a null string is empty.
 */
fun String?.isNotEmpty(): Boolean = !this.isNullOrEmpty()

/**
 * Puts the text on one line: runs of whitespace and line breaks become one space.
 */
fun String.compact(): String = replace(WHITESPACES, " ").trim()

/**
 * Formats the string resource with the text cut to 40 characters, e.g. a long title in
 * "%s removed". A null text is formatted as an empty one.
 */
fun String?.abbreviateAndFormat(context: Context, @StringRes format: Int): String {
    val text = this?.trim() ?: ""
    val abbreviation = if (text.length > ABBREVIATION_MAX_LENGTH) {
        // The cut leaves room for the ellipsis, so the result has at most 40 characters: a
        // 50-character text keeps 39 plus the ellipsis, and trimEnd drops a space before it.
        text.substring(0, ABBREVIATION_MAX_LENGTH - ELLIPSIS.length).trimEnd() + ELLIPSIS
    } else {
        text
    }
    return context.getString(format, abbreviation)
}

/**
 * The Java name differs because this and the extension above would share one static signature.
 */
@JvmName("abbreviateTextAndFormat")
fun abbreviateAndFormat(text: String?, context: Context, @StringRes format: Int): String =
    text.abbreviateAndFormat(context, format)
