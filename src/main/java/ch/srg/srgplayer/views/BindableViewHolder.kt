package ch.srg.srgplayer.views

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Define simple method for transmit the data to the view
 *
 * @param T data to display by the view
 */
abstract class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bind data to the view. Called by [RecyclerView.Adapter] on [RecyclerView.Adapter.onBindViewHolder] method
     *
     * @param item data to display by the view
     */
    abstract fun bind(item: T)
}
