package ch.srg.srgplayer.common.data.pac

/**
 * The items loaded for a PAC section, with the url of the next page when there is one.
 */
open class PacList<T>(val list: List<T>, val next: String?) : AbstractList<T>() {
    /**
     * A read-only view over list. next is null on the last page.
     */
    override val size: Int
        get() = list.size

    override fun get(index: Int): T = list[index]
}
