/*
 * Shows paged search results in a RecyclerView, turning each SearchItem into a header row, a
 * single media row or a horizontal strip of shows. getItemViewType returns a layout resource id,
 * onCreateViewHolder inflates that id and picks the matching holder, and onBindViewHolder casts
 * the holder by the item's subtype, so the three `when` blocks must stay in step. Clicks and long
 * clicks on media and shows go to the SearchResultViewModel, which the header binding also
 * receives together with the lifecycle owner.
 */
package ch.srg.srgplayer.view.search.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.search.SearchItem
import ch.srg.srgplayer.common.utils.recyclerview.FixedHorizontalLayoutManager
import ch.srg.srgplayer.databinding.ItemSearchHeaderBinding
import ch.srg.srgplayer.databinding.ItemSearchResultShowListBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils

class SearchResultAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val searchResultViewModel: SearchResultViewModel) : PagingDataAdapter<SearchItem, ViewHolder>(object : DiffUtil.ItemCallback<SearchItem>() {
    /**
     * Items with the same id count as the same row, so DiffUtil can detect moves instead of
     * removing and re-inserting them.
     */
    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        // Full equality decides whether a row with an unchanged id must be bound again.
        return oldItem == newItem
    }
}) {

    // Forwards media clicks to the view model; the long-click result from the view model is passed
    // back unchanged.
    private val mediaItemClick: ItemListHandler<Media> = object : ItemListHandler<Media> {
        override fun itemClicked(item: Media) {
            searchResultViewModel.setMediaClickEvent(item)
        }

        override fun itemLongClicked(item: Media): Boolean {
            return searchResultViewModel.setMediaLongClickEvent(item)
        }
    }

    private val showItemClick: ItemListHandler<Show> = object : ItemListHandler<Show> {
        override fun itemClicked(item: Show) {
            searchResultViewModel.setShowClickEvent(item)
        }

        override fun itemLongClicked(item: Show): Boolean {
            return searchResultViewModel.setShowLongClickEvent(item)
        }
    }

    // The layout resource id doubles as the view type.
    override fun getItemViewType(position: Int): Int {
        // PagingDataAdapter returns null for a placeholder that is not loaded yet, which falls
        // into the else branch and so gets the media layout.
        val searchItem = getItem(position)
        return when (searchItem) {
            is SearchItem.SearchSeparator -> R.layout.item_search_header
            is SearchItem.ShowListItem -> R.layout.item_search_result_show_list
            else -> R.layout.item_media_list_adaptive
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Because the view type is a layout id, it can be inflated directly before the holder is
        // chosen.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_search_header -> HeaderViewModel(view)
            R.layout.item_media_list_adaptive -> MediaViewHolder(view, lifecycleOwner, mediaItemClick)
            R.layout.item_search_result_show_list -> ShowListViewHolder(view)
            else -> throw IllegalStateException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SearchItem.MediaItem -> {
                (holder as MediaViewHolder).bind(item.value)
            }
            is SearchItem.ShowListItem -> {
                (holder as ShowListViewHolder).bind(item.list)
            }
            is SearchItem.SearchSeparator -> {
                (holder as HeaderViewModel).bind(item.title)
            }
            else -> throw IllegalStateException("unknown view at position $position")
        }
    }

    private inner class ShowListViewHolder(itemView: View) : ViewHolder(itemView) {
        var binding: ItemSearchResultShowListBinding = ItemSearchResultShowListBinding.bind(itemView)
        fun bind(list: List<Show>) {
            // Each bind builds a new ShowListAdapter for the given list; the old adapter is
            // detached first so a recycled strip shows only this item's shows.
            binding.listItem.adapter = null
            val adapter = ShowListAdapter(false, showItemClick)
            adapter.submitList(list)
            binding.listItem.adapter = adapter
        }

        init {
            // init runs once per holder, so the layout manager and the divider are set once;
            // adding the decoration in bind would stack another divider each time the holder is
            // reused.
            binding.listItem.layoutManager = FixedHorizontalLayoutManager(itemView.context, R.dimen.media_item_width)
            binding.listItem.addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(itemView.context, R.dimen.show_divider))
            binding.listItem.setHasFixedSize(false)
            // Keeps the inner horizontal list out of the parent's nested scrolling.
            binding.listItem.isNestedScrollingEnabled = false
        }
    }

    private inner class HeaderViewModel(itemView: View) : ViewHolder(itemView) {
        private val binding: ItemSearchHeaderBinding
        fun bind(title: String) {}

        init {
            binding = ItemSearchHeaderBinding.bind(itemView)
            // Giving the binding a lifecycle owner lets LiveData used in the header layout update
            // the view.
            binding.lifecycleOwner = lifecycleOwner
            binding.searchResultViewModel = searchResultViewModel
        }
    }
}
