/*
 * RecyclerView adapter for Media items in editable rows, using the shared media diff callback for
 * list updates. Each row is inflated from item_media_list_editable and receives the list handler
 * and content description formatter.
 */
package ch.srg.srgplayer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.viewholder.EditableMediaViewHolder
import ch.srg.srgplayer.common.view.DiffUtils

class EditableMediaListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listHandler: EditableItemListHandler<Media>,
    private val contentDescriptionEditModeFormatter: Int = 0
) : ListAdapter<Media, EditableMediaViewHolder>(DiffUtils.MEDIA_DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EditableMediaViewHolder {
        val itemRowView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_media_list_editable, parent, false)
        return EditableMediaViewHolder(itemRowView, listHandler, contentDescriptionEditModeFormatter)
    }

    override fun onBindViewHolder(holder: EditableMediaViewHolder, position: Int) {
        val media = getItem(position)
        // Set before bind so the row's data binding can observe lifecycle-aware data while
        // lifecycleOwner is active.
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.bind(media)
    }

}
