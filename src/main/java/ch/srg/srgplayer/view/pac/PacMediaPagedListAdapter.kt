/*
 * Feeds a paged RecyclerView list that mixes single media rows with whole PAC sections, both
 * wrapped as PacPageMediaListItem. getItemViewType uses the media layout id itself as the view
 * type for media rows and asks PacSectionAdapterUtils for the section types. onCreateViewHolder
 * reverses that mapping, and onBindViewHolder casts the holder back according to the item kind.
 * Section holders are built, bound and told about window attach and detach through the shared
 * PacSectionAdapterUtils, which is created with displayShowTitle set to false.
 */
package ch.srg.srgplayer.view.pac

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.dataprovider.paging.PacPageMediaListItem
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.pac.PacSectionHandler

/**
 * Paged [RecyclerView.Adapter] showing media items and PAC sections.
 */
class PacMediaPagedListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val mediaItemHandler: ItemListHandler<Media>,
    @LayoutRes private val mediaIdResLayout: Int = R.layout.item_media_list_adaptive,
    pacSectionHandler: PacSectionHandler,
    useShowPoster: Boolean,
    private val accessibilityEnabled: Boolean
) :
    PagingDataAdapter<PacPageMediaListItem, RecyclerView.ViewHolder>(
        DiffUtils.PAC_PAGE_MEDIA_LIST_DIFF_CALLBACK
    ) {

    private val pacSectionAdapterUtils: PacSectionAdapterUtils =
        PacSectionAdapterUtils(lifecycleOwner, pacSectionHandler, useShowPoster = useShowPoster, displayShowTitle = false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType equal to mediaIdResLayout is treated as a media row, so a section view type
        // from getPacItemViewType must never equal that layout id.
        if (viewType == mediaIdResLayout) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(mediaIdResLayout, parent, false)
            // The cast holds because inflating against the RecyclerView parent yields
            // RecyclerView.LayoutParams, a MarginLayoutParams subclass. The lateral margin is set
            // on the left and right, while top and bottom are forced to 0, overriding whatever the
            // layout file set.
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            val margin = itemView.resources
                .getDimensionPixelSize(R.dimen.lateral_app_margin)
            layoutParams.setMargins(margin, 0, margin, 0)
            itemView.layoutParams = layoutParams
            return MediaViewHolder(itemView, lifecycleOwner, mediaItemHandler)
        } else {
            val mediaLayoutId = pacSectionAdapterUtils.getPacLayoutId(viewType)
            val itemView = LayoutInflater.from(parent.context)
                .inflate(mediaLayoutId, parent, false)
            return pacSectionAdapterUtils.getPacViewHolder(itemView, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // PagingDataAdapter.getItem returns null for a placeholder, and a null item matches
        // neither branch, so it throws.
        val item = getItem(position)
        return if (item is PacPageMediaListItem.MediaItem) {
            mediaIdResLayout
        } else if (item is PacPageMediaListItem.PacSectionItem) {
            return pacSectionAdapterUtils.getPacItemViewType(
                item.pacSection, accessibilityEnabled
            )
        } else {
            throw IllegalArgumentException("Unknown item type.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The item kind found here must match the one getItemViewType saw for this position, or
        // the cast to MediaViewHolder or PacSectionViewHolder fails.
        if (item is PacPageMediaListItem.MediaItem) {
            val mediaHolder = holder as MediaViewHolder
            // Generated data binding variable id
            mediaHolder.binding?.setVariable(9, false)
            mediaHolder.bind(item.media)
        } else if (item is PacPageMediaListItem.PacSectionItem) {
            val viewHolder =
                holder as PacSectionAdapterUtils.PacSectionViewHolder
            viewHolder.bind(item.pacSection)
        } else {
            throw java.lang.IllegalArgumentException("Unknown item type.")
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only section holders get attach and detach marks; media holders get only the default
        // RecyclerView behaviour.
        if (holder is PacSectionAdapterUtils.PacSectionViewHolder) {
            val pacViewHolder =
                holder as PacSectionAdapterUtils.PacSectionViewHolder
            pacViewHolder.markAttach()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is PacSectionAdapterUtils.PacSectionViewHolder) {
            val pacViewHolder =
                holder as PacSectionAdapterUtils.PacSectionViewHolder
            pacViewHolder.markDetach()
        }
    }

}
