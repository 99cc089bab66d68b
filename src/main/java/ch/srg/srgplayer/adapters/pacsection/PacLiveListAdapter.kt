/*
 * Shows live Media items in a list that supports placeholders. Each real item is bound into an
 * item_live layout with the shared click handler, and rows get ids derived from the media urn.
 */
package ch.srg.srgplayer.adapters.pacsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.PlaceholderListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.databinding.ItemLiveBinding
import ch.srg.srgplayer.views.BindableViewHolder

class PacLiveListAdapter(private val mediaHandler: ItemListHandler<Media>) :
   PlaceholderListAdapter<Media>(DiffUtils.MEDIA_DIFF_CALLBACK, R.layout.item_media_placeholder) {

    init {
        // Stable ids let the RecyclerView keep row identity across list updates, and getItemId
        // below supplies them.
        setHasStableIds(true)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_live, parent, false)
        return LiveViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null entries are skipped here, so only rows with a real item are cast to LiveViewHolder
        // and bound.
        getItem(position)?.let {
            (holder as LiveViewHolder).bind(getItem(position))
        }
    }

    /**
     * The id is the hash code of the urn, and the base adapter's id is used when the item or its
     * urn is null.
     */
    override fun getItemId(position: Int): Long =
        getItem(position)?.urn?.hashCode()?.toLong() ?: super.getItemId(position)

    private inner class LiveViewHolder(itemView: View) : BindableViewHolder<Media>(itemView) {
        private val binding: ItemLiveBinding = ItemLiveBinding.bind(itemView)

        override fun bind(media: Media) {
            binding.actionHandler = mediaHandler
            binding.media = media
            binding.executePendingBindings()
        }
    }
}
