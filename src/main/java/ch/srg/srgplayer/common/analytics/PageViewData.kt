/*
 * Value holder for a tracked page view with an array of levels. Because it is an array, equality
 * and hashing are written by hand.
 */
package ch.srg.srgplayer.common.analytics

class PageViewData(
    val title: String,
    val type: String,
    val levels: Array<out String>,
    val customLabels: Map<String, String?>? = null
) {

    /**
     * Vararg form for callers without custom labels, for example PageViewData("t", "x", "a", "b").
     */
    constructor(title: String, type: String, vararg levels: String): this(title, type, levels, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PageViewData

        if (title != other.title) return false
        if (type != other.type) return false
        // Arrays compare by identity with !=, so content comparison keeps two equal level lists
        // equal.
        if (!levels.contentEquals(other.levels)) return false
        if (customLabels != other.customLabels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type.hashCode()
        // Uses a content-based hash to stay consistent with the contentEquals check in equals.
        result = 31 * result + levels.contentHashCode()
        result = 31 * result + (customLabels?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PageViewData(title='$title', type='$type', levels=${levels.contentToString()}, customLabels=$customLabels)"
    }
}
