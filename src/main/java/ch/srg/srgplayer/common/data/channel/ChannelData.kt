/*
 * Holds a channel's display data, either given directly or copied from a RadioChannel, and turns
 * its stored colour strings into Android colour ints when asked. The three colour getters share
 * one parser, which falls back to a fixed colour when the string is missing or cannot be parsed.
 * equals and hashCode are written by hand so that listModuleStyle is compared by content, and both
 * must cover the same fields.
 */
package ch.srg.srgplayer.common.data.channel

import android.graphics.Color
import android.text.TextUtils
import java.io.Serializable

data class ChannelData(
    val channelId: String,
    val name: String,
    val resourceId: String,
    private val color: String? = null,
    private val secondColor: String? = null,
    private val titleColor: String? = null,
    val listModuleStyle: Array<String>? = null,
    val isHasMultiLiveStream: Boolean = false,
    val homepageHidden: Boolean = false,
    val shareURL: String? = null
) : Serializable {

    /**
     * Renames as it copies: hasRegionalRadio becomes isHasMultiLiveStream, and the background,
     * secondary background and foreground colours become color, secondColor and titleColor.
     */
    constructor(radioChannel: RadioChannel) : this(
        radioChannel.channelId,
        radioChannel.radioName,
        radioChannel.resourceName,
        radioChannel.backgroundColor,
        radioChannel.backgroundSecondaryColor,
        radioChannel.foregroundColor,
        radioChannel.listModuleStyle,
        radioChannel.hasRegionalRadio,
        radioChannel.homepageHidden,
        radioChannel.shareURL
    )

    fun getColor(): Int {
        return parseColorWithDefaultColor(color, Color.DKGRAY)
    }

    fun getTitleColor(): Int {
        return parseColorWithDefaultColor(titleColor, Color.WHITE)
    }

    fun getSecondColor(): Int {
        return parseColorWithDefaultColor(secondColor, Color.LTGRAY)
    }

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChannelData

        if (channelId != other.channelId) return false
        if (name != other.name) return false
        if (resourceId != other.resourceId) return false
        if (color != other.color) return false
        if (secondColor != other.secondColor) return false
        if (titleColor != other.titleColor) return false
        // When both arrays are null, they count as equal. When only one is null, they do not.
        // Otherwise the elements are compared in order.
        if (listModuleStyle != null) {
            if (other.listModuleStyle == null) return false
            if (!listModuleStyle.contentEquals(other.listModuleStyle)) return false
        } else if (other.listModuleStyle != null) return false
        if (isHasMultiLiveStream != other.isHasMultiLiveStream) return false
        if (homepageHidden != other.homepageHidden) return false
        if (shareURL != other.shareURL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + resourceId.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (secondColor?.hashCode() ?: 0)
        result = 31 * result + (titleColor?.hashCode() ?: 0)
        // contentHashCode matches the content-based equals, so two equal arrays give the same
        // hash. A null array adds 0.
        result = 31 * result + (listModuleStyle?.contentHashCode() ?: 0)
        result = 31 * result + isHasMultiLiveStream.hashCode()
        result = 31 * result + homepageHidden.hashCode()
        result = 31 * result + (shareURL?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * All three ids are empty and every colour is null, so getColor returns DKGRAY and
         * getTitleColor returns WHITE.
         */
        val EMPTY = ChannelData("", "", "")

        /**
         * Returns defaultColor for a null or empty rgba, or when Color.parseColor throws
         * IllegalArgumentException. For example, "#FF0000" gives red, while "" or an unknown name
         * gives defaultColor.
         */
        private fun parseColorWithDefaultColor(rgba: String?, defaultColor: Int): Int {
            var result = defaultColor

            if (!TextUtils.isEmpty(rgba)) {
                try {
                    result = Color.parseColor(rgba)
                } catch (ignore: IllegalArgumentException) {
                    // Ignore
                }

            }

            return result
        }
    }
}
