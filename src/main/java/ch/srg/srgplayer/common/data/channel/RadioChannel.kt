/*
 * Carries a radio channel's raw fields, with its colours kept as strings, and ChannelData's
 * secondary constructor copies these fields into its own shape. Most fields are var, and hashCode
 * covers every field, so changing a field changes the hash. equals and hashCode are written by
 * hand so that listModuleStyle is compared by content rather than by array reference.
 */
package ch.srg.srgplayer.common.data.channel

import java.io.Serializable

data class RadioChannel(
    var channelId: String,
    var radioName: String,
    var resourceName: String,
    var backgroundColor: String?,
    val backgroundSecondaryColor: String?,
    var foregroundColor: String?,
    var listModuleStyle: Array<String>?,
    var hasRegionalRadio: Boolean = false,
    var homepageHidden: Boolean = false,
    val shareURL: String? = null
) : Serializable {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RadioChannel

        if (channelId != other.channelId) return false
        if (radioName != other.radioName) return false
        if (resourceName != other.resourceName) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundSecondaryColor != other.backgroundSecondaryColor) return false
        if (foregroundColor != other.foregroundColor) return false
        // When both arrays are null, the check passes. When only one is null, it fails. Otherwise
        // the elements are compared pairwise in order.
        if (listModuleStyle != null) {
            if (other.listModuleStyle == null) return false
            if (!listModuleStyle.contentEquals(other.listModuleStyle)) return false
        } else if (other.listModuleStyle != null) return false
        if (hasRegionalRadio != other.hasRegionalRadio) return false
        if (homepageHidden != other.homepageHidden) return false
        if (shareURL != other.shareURL) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // field order changes the result. Null fields add 0, and booleans add their own hashCode.
        var result = channelId.hashCode()
        result = 31 * result + radioName.hashCode()
        result = 31 * result + resourceName.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundSecondaryColor?.hashCode() ?: 0)
        result = 31 * result + (foregroundColor?.hashCode() ?: 0)
        result = 31 * result + (listModuleStyle?.contentHashCode() ?: 0)
        result = 31 * result + hasRegionalRadio.hashCode()
        result = 31 * result + homepageHidden.hashCode()
        result = 31 * result + (shareURL?.hashCode() ?: 0)
        return result
    }
}
