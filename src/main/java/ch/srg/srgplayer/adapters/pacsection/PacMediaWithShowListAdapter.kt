/*
 * Presents a mixed list whose entries are either Show or Media, each with its own layout and click
 * handler from the caller. The layout id for an item's class serves as its view type. Creation
 * inflates that id and picks ShowViewHolder or MediaViewHolder from it, and binding casts the item
 * according to the holder's class.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils

class PacMediaWithShowListAdapter(
    private val lifecycleOwner: LifecycleOwner, @LayoutRes private val showLayoutId: Int,
    @LayoutRes private val mediaLayoutId: Int,
    private val showItemHandler: ItemListHandler<Show>,
    private val mediaItemHandler: ItemListHandler<Media>
) :
    PlaceholderListAdapter<Any>(DiffUtils.MEDIA_WITH_SHOW_DIF_CALLBACK, R.layout.item_media_placeholder) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            showLayoutId -> ShowViewHolder(view, false, showItemHandler)
            mediaLayoutId -> MediaViewHolder(view, lifecycleOwner, mediaItemHandler)
            else -> throw IllegalArgumentException("Unknown view type = $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaViewHolder -> holder.bind(getItem(position) as Media)
            is ShowViewHolder -> holder.bind(getItem(position) as Show)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Show -> showLayoutId
            is Media -> mediaLayoutId
            else -> super.getItemViewType(position)
        }
    }

}
