/*
 * Turns the one-argument click and long-click callbacks of ItemListHandler into two-argument ones
 * by reading the current edit-mode LiveData, where an unset or null value counts as not editing.
 */
package ch.srg.srgplayer.adapters.handlers

import androidx.lifecycle.LiveData

import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler

interface EditableItemListHandler<T> : ItemListHandler<T> {
    val liveDataEditMode : LiveData<Boolean>
    override fun itemClicked(item: T) {
        itemClicked(item, liveDataEditMode.value == true)
    }

    fun itemClicked(item: T, inEditMode: Boolean)
    override fun itemLongClicked(item: T): Boolean {
       return itemLongClicked(item, liveDataEditMode.value == true)
    }

    fun itemLongClicked(item: T, inEditMode: Boolean): Boolean

}
