package ch.srg.srgplayer.common.adapters.handlers

/**
 * Tap callbacks for list items of type T.
 */
interface ItemListHandler<T> {
    fun itemClicked(item: T)

    /**
     * Handle item long press, return true if event was consumed
     * */
    fun itemLongClicked(item: T): Boolean
}
