/*
 * Binds paged Media items to MediaViewHolder rows using a layout the caller chooses. Each holder
 * gets the lifecycle owner and handler once at creation. Each bind pushes the show-title flag and
 * then the item, and the holder's bind flushes both changes in one pass.
 */
package ch.srg.srgplayer.adapters.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.view.DiffUtils

/**
 * Adapter of a media view holder.
 */
class MediaPageListAdapter (
    private val lifecycleOwner: LifecycleOwner,
    private val listHandler: ItemListHandler<Media>,
    private val displayShowTitle: Boolean = true,
    private val mediaIdResLayout: Int = R.layout.item_media_list_adaptive
) : PagingDataAdapter<Media, RecyclerView.ViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Positions whose page is not loaded yet are skipped rather than bound.
        if (item != null) {
            val mediaHolder = holder as MediaViewHolder
            // Binding variable id of the show title flag
            mediaHolder.binding.setVariable(9, displayShowTitle)
            // The flag is set first so the executePendingBindings call inside bind applies it
            // together with the media.
            mediaHolder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout must be a data binding layout, because MediaViewHolder calls
        // DataBindingUtil.bind with a non-null assertion, which throws otherwise.
        val itemView = LayoutInflater.from(parent.context).inflate(mediaIdResLayout, parent, false)
        return MediaViewHolder(itemView, lifecycleOwner, listHandler)
    }
}
