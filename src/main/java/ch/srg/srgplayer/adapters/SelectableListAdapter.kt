/*
 * Adapter whose rows are single CheckBox views, reporting each check change of a row's item to a
 * Listener. Subclasses fill the row in bindView. onBindViewHolder then attaches a change listener
 * that captures that position's item, and onViewRecycled removes it.
 */
package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.srgplayer.R

abstract class SelectableListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val listener: Listener<T>
) : ListAdapter<T, SelectableListAdapter.ShowViewHolder>(
    diffCallback
) {

    class ShowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Listener<T> {
        /**
         * Called when the selection state of the item has been changed.
         */
        fun onItemChecked(item: T, checked: Boolean)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowViewHolder {
        // Create a new view, which defines the UI of the list item
        val itemRowView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_selectable, parent, false)

        return ShowViewHolder(itemRowView)
    }

    abstract fun bindView(holder: ShowViewHolder, value: T)

    override fun onBindViewHolder(holder: ShowViewHolder, position: Int) {
        // The row layout's root must be a CheckBox, otherwise this cast throws.
        val favoriteView: CheckBox = holder.itemView as CheckBox
        val value = getItem(position)
        // bindView runs before the new listener is attached, so a checked state set there is not
        // reported for this item.
        bindView(holder, value)
        favoriteView.setOnCheckedChangeListener { _, checked, ->
            listener.onItemChecked(value, checked)
        }
    }

    override fun onViewRecycled(holder: ShowViewHolder) {
        super.onViewRecycled(holder)
        val favoriteView: CheckBox = holder.itemView as CheckBox
        // Clearing the listener stops a recycled view from reporting changes for the item it
        // showed before.
        favoriteView.setOnCheckedChangeListener(null)
    }


}
