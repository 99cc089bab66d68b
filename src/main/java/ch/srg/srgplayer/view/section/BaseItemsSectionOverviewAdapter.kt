/*
 * Shows a section's paged, mixed items (topics, shows, show teaser headers, media, a section
 * description and an empty placeholder) in one RecyclerView. getItemViewType maps each ItemData
 * subtype to a layout resource id; onCreateViewHolder inflates that id and picks the holder from
 * it, and onBindViewHolder casts the item back to the subtype that id implies. Clicks from every
 * holder reach the single itemHandler, with raw models wrapped back into ItemData first. setState
 * keeps a PlayState and rebinds all rows when it changes.
 */
package ch.srg.srgplayer.view.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.viewholder.MediaViewHolder
import ch.srg.srgplayer.adapters.viewholder.ShowViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.databinding.ItemSectionDescriptionBinding
import ch.srg.srgplayer.databinding.ItemShowTeaserHeaderBinding
import ch.srg.srgplayer.databinding.ItemTopicBinding
import ch.srg.srgplayer.views.BindableViewHolder

/**
 * ItemData.DIFF tells the paging library which items are the same, so page updates animate per row
 * instead of replacing the whole list.
 */
class BaseItemsSectionOverviewAdapter(
    private val viewLifeCycleOwner: LifecycleOwner,
    private val usePosterImage: Boolean = false,
    val itemHandler: ItemListHandler<ItemData>
) : PagingDataAdapter<ItemData, RecyclerView.ViewHolder>(ItemData.DIFF) {
    private var state: PlayState? = null
    /**
     * The check uses equals, so passing an equal state twice causes no refresh. The first call
     * always refreshes, because any state differs from the initial null.
     */
    fun setState(state: PlayState) {
        if (this.state != state) {
            this.state = state
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is itself a layout id, so it can be inflated directly. attachToRoot is
        // false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_topic -> TopicsGridViewHolder(view)
            // ShowViewHolder reports a bare Show, so it is wrapped in ShowItemData before reaching
            // the outer handler.
            R.layout.item_show -> ShowViewHolder(view, usePosterImage, object: ItemListHandler<Show> {
                override fun itemClicked(item: Show) {
                    itemHandler.itemClicked(ItemData.ShowItemData(item))
                }

                override fun itemLongClicked(item: Show): Boolean {
                    return itemHandler.itemLongClicked(ItemData.ShowItemData(item))
                }
            })
            // Teaser items are already ItemData, so clicks pass through unchanged.
            R.layout.item_show_teaser_header -> ShowTeaserViewHolder(view, object: ItemListHandler<ItemData.SectionWithShowItemData> {
                override fun itemClicked(item: ItemData.SectionWithShowItemData) {
                    itemHandler.itemClicked(item)
                }

                override fun itemLongClicked(item: ItemData.SectionWithShowItemData): Boolean {
                    return itemHandler.itemLongClicked(item)
                }
            })
            R.layout.item_media_list_adaptive -> MediaViewHolder(view, viewLifeCycleOwner, object: ItemListHandler<Media> {
                override fun itemClicked(item: Media) {
                    itemHandler.itemClicked(ItemData.MediaItemData(item))
                }

                override fun itemLongClicked(item: Media): Boolean {
                    return itemHandler.itemLongClicked(ItemData.MediaItemData(item))
                }
            })
            R.layout.item_section_description -> SectionDescriptionViewHolder(view)
            // Empty rows need no data and get no bind call in onBindViewHolder.
            R.layout.item_section_overview_empty -> EmptyViewHolder(view)

            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = getItem(position)
        // PagingDataAdapter returns null for positions whose data is not loaded yet. Such a holder
        // is left as it was.
        if (itemData == null) {
            return
        }

        // Each cast depends on getItemViewType having chosen the matching holder. For example, a
        // MediaItemData gives item_media_list_adaptive, which gives MediaViewHolder, so the cast
        // to MediaItemData holds. EmptyViewHolder matches no branch and is skipped.
        if (holder is MediaViewHolder) {
            holder.bind((itemData as ItemData.MediaItemData).media)
        } else if (holder is SectionDescriptionViewHolder) {
            holder.bind((itemData as ItemData.SectionDescriptionItemData).sectionInfo)
        } else if (holder is ShowViewHolder) {
            holder.bind((itemData as ItemData.ShowItemData).show)
        } else if (holder is ShowTeaserViewHolder) {
            holder.bind(itemData as ItemData.SectionWithShowItemData)
        } else if (holder is TopicsGridViewHolder) {
            holder.bind((itemData as ItemData.TopicItemData).topic)
        }
    }

    /**
     * The returned value is a layout id that onCreateViewHolder inflates, so both when blocks must
     * list the same layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val itemData = getItem(position)) {
            is ItemData.TopicItemData -> R.layout.item_topic
            is ItemData.MediaItemData -> R.layout.item_media_list_adaptive
            is ItemData.SectionDescriptionItemData -> R.layout.item_section_description
            is ItemData.ShowItemData -> R.layout.item_show
            is ItemData.EmptyItemData -> R.layout.item_section_overview_empty
            is ItemData.SectionWithShowItemData -> R.layout.item_show_teaser_header
            else -> super.getItemViewType(position)
        }
    }

    class EmptyViewHolder(itemView: View) :
        BindableViewHolder<ItemData.EmptyItemData>(itemView) {
        override fun bind(item: ItemData.EmptyItemData) {
            // no bind
        }
    }

    /**
     * Hands the whole item and the handler to the data-binding layout, which wires its own click
     * actions.
     */
    class ShowTeaserViewHolder(
        itemView: View,
        private val actionHandler: ItemListHandler<ItemData.SectionWithShowItemData>
    ) : BindableViewHolder<ItemData.SectionWithShowItemData>(itemView) {
        private val binding: ItemShowTeaserHeaderBinding

        override fun bind(item: ItemData.SectionWithShowItemData) {
            binding.itemData = item
            binding.itemListHandler = actionHandler
            // Applies the bindings at once, so the row is measured with the new data instead of on
            // the next frame.
            binding.executePendingBindings()
        }

        init {
            binding = ItemShowTeaserHeaderBinding.bind(itemView)
        }
    }

    class SectionDescriptionViewHolder(itemView: View) :
        BindableViewHolder<Section>(itemView) {
        private val binding: ItemSectionDescriptionBinding

        override fun bind(item: Section) {
            // When properties is null, nothing is written and the binding keeps whatever it held
            // before.
            if (item.representation.properties != null) {
                binding.sectionDescription = item.representation.properties!!.description
                binding.executePendingBindings()
            }
        }

        init {
            binding = ItemSectionDescriptionBinding.bind(itemView)
        }
    }

    /**
     * Declared inner so its click handler can reach the adapter's itemHandler.
     */
    inner class TopicsGridViewHolder(itemView: View) : BindableViewHolder<Topic>(itemView) {
        private val binding: ItemTopicBinding

        override fun bind(topic: Topic) {
            binding.topic = topic
            // A new handler is made on each bind. Clicks are wrapped in TopicItemData, and long
            // clicks return false so they are not consumed.
            binding.actionHandler = object : ItemListHandler<Topic> {
                override fun itemClicked(item: Topic) {
                    itemHandler.itemClicked(ItemData.TopicItemData(item))
                }

                override fun itemLongClicked(item: Topic): Boolean {
                    return false
                }
            }
            binding.executePendingBindings()
        }

        /**
         * Attaches to the view already inflated in onCreateViewHolder rather than inflating again.
         */
        init {
            binding = ItemTopicBinding.bind(itemView)
        }
    }
}
