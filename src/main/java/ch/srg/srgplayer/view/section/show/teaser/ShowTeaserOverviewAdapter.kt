/*
 * Turns a list of ItemData into rows, using the layout resource id as the view type.
 * getItemViewType picks the layout from the item's subtype, onCreateViewHolder inflates that
 * layout and builds the matching holder, and onBindViewHolder casts the item to the type that
 * holder expects. Every click is routed back as ItemData to the single handler given at
 * construction, and list updates are diffed with ItemData.DIFF.
 */
package ch.srg.srgplayer.view.section.show.teaser

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewAdapter

/**
 * The items of a show teaser section: the show header first, then the medias, or an empty row.
 * The layout resource id doubles as the view type.
 */
class ShowTeaserOverviewAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val handler: ItemListHandler<ItemData>
) : ListAdapter<ItemData, RecyclerView.ViewHolder>(ItemData.DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating viewType directly works only because every view type returned by
        // getItemViewType is a layout id.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            // The holders report bare models or their own ItemData subtype; both reach the handler
            // as ItemData.
            R.layout.item_show_teaser_header -> BaseItemsSectionOverviewAdapter.ShowTeaserViewHolder(view, object : ItemListHandler<ItemData.SectionWithShowItemData> {
                override fun itemClicked(item: ItemData.SectionWithShowItemData) {
                    handler.itemClicked(item)
                }

                override fun itemLongClicked(item: ItemData.SectionWithShowItemData): Boolean {
                    return handler.itemLongClicked(item)
                }
            })
            // The holder reports a bare Media, which is wrapped in a new MediaItemData so that the
            // handler's checks on ItemData subtypes match it.
            R.layout.item_media_list_adaptive -> MediaViewHolder(view, lifecycleOwner, object : ItemListHandler<Media> {
                override fun itemClicked(item: Media) {
                    handler.itemClicked(ItemData.MediaItemData(item))
                }

                override fun itemLongClicked(item: Media): Boolean {
                    return handler.itemLongClicked(ItemData.MediaItemData(item))
                }
            })
            // The empty row only shows its layout and takes no handler, so its clicks reach
            // nothing.
            R.layout.item_section_overview_empty -> BaseItemsSectionOverviewAdapter.EmptyViewHolder(view)
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = getItem(position)
        // The casts are valid because getItemViewType pairs each ItemData subtype with exactly
        // this holder. The empty holder has nothing to bind and is skipped.
        if (holder is BaseItemsSectionOverviewAdapter.ShowTeaserViewHolder) {
            holder.bind(itemData as ItemData.SectionWithShowItemData)
        } else if (holder is MediaViewHolder) {
            holder.bind((itemData as ItemData.MediaItemData).media)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither a show header nor a media is drawn as the empty row.
        return when (getItem(position)) {
            is ItemData.SectionWithShowItemData -> R.layout.item_show_teaser_header
            is ItemData.MediaItemData -> R.layout.item_media_list_adaptive
            else -> R.layout.item_section_overview_empty
        }
    }
}
