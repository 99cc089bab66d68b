/*
 * Feeds paged Media items into editable list rows. The paging base class diffs pages with the
 * shared media diff callback. onCreateViewHolder inflates the editable row and gives each
 * EditableMediaViewHolder the list handler and formatter once. onBindViewHolder then attaches the
 * lifecycle owner before binding the item.
 */
package ch.srg.srgplayer.adapters.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.viewholder.EditableMediaViewHolder
import ch.srg.srgplayer.common.view.DiffUtils

/**
 * Adapter of a basic media view holder with actions. Used to display media with specific actions.
 */
class EditableMediaPagedListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listHandler: EditableItemListHandler<Media>,
    private val contentDescriptionEditModeFormatter: Int = 0
) : PagingDataAdapter<Media, RecyclerView.ViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This may be null for a position whose page is not loaded yet, and the null is passed on
        // to bind.
        val item = getItem(position)
        // The cast holds because onCreateViewHolder builds no other holder type.
        val mediaHolder = holder as EditableMediaViewHolder
        // This is set before bind so the binding's observable values are tracked against this
        // owner from the first draw.
        mediaHolder.binding.lifecycleOwner = lifecycleOwner
        mediaHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_media_list_editable, parent, false)
        // A formatter of 0, the default, tells the holder to skip the edit-mode description.
        return EditableMediaViewHolder(
            itemView,
            listHandler,
            contentDescriptionEditModeFormatter
        )
    }
}
