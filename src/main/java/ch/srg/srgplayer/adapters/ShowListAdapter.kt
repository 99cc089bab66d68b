package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils

/**
 * Adapt a list of shows to a recycler view
 *
 * @param usePosterImage use poster images for the shows
 * @param actionHandler callback on the list action
 */
open class ShowListAdapter(
    private val usePosterImage: Boolean = false,
    private val actionHandler: ItemListHandler<Show>
) : PlaceholderListAdapter<Show>(DiffUtils.SHOW_DIFF_CALLBACK,
    placeHolderLayout(usePosterImage)
) {

    companion object {

        /**
         * Select the adapter layout based on the adapter configuration
         * @param usePosterImage
         * @return R.layout.[...]
         */
        @LayoutRes
        private fun placeHolderLayout(usePosterImage : Boolean): Int {
            // Placeholder shape follows the poster or non-poster item style.
            return if (usePosterImage) R.layout.item_show_poster_placeholder else R.layout.item_show_placeholder
        }
    }

    init {
        // Ids come from getItemId, based on the URN hash.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        val placeholderViewType = super.getItemViewType(position)
        // The base type 0 means a non-null item. It maps to item_show, so the type is also the
        // layout inflated in onCreateItemViewHolder.
        return if (placeholderViewType == 0) {
            R.layout.item_show
        }  else {
            placeholderViewType
        }
    }

    /**
     * viewType is R.layout.item_show here, since placeholders are created by the base class.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create a new view, which defines the UI of the list item
        val itemRowView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Return a new holder instance
        return ShowViewHolder(itemRowView, usePosterImage, actionHandler)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are placeholders and need no binding.
        getItem(position)?.let { show->
            (holder as ShowViewHolder).bind(show)
        }
    }

    override fun getItemId(position: Int): Long {
        // Distinct URNs can share a hash, and so an id. A null item or null URN falls back to the
        // base id.
        return getItem(position)?.urn?.hashCode()?.toLong() ?: super.getItemId(position)
    }
}
