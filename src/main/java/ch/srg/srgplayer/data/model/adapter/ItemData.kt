/*
 * Wraps media, sections, shows and topics as RecyclerView list items, each exposing an itemId that
 * the shared DIFF callback uses to match rows across list updates. DIFF first pairs old and new
 * items by itemId, then compares contents with equals. The data classes therefore compare by their
 * wrapped object, while the plain classes fall back to instance identity.
 */
package ch.srg.srgplayer.data.model.adapter

import android.text.TextUtils

import androidx.recyclerview.widget.DiffUtil

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic

interface ItemData {

    val itemId: String

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ItemData>() {
            override fun areItemsTheSame(oldItem: ItemData, newItem: ItemData): Boolean {
                // Items of different kinds count as one row when their ids match, e.g. a
                // ShowItemData and a SectionWithShowItemData built from the same show urn.
                return TextUtils.equals(oldItem.itemId, newItem.itemId)
            }

            override fun areContentsTheSame(oldItem: ItemData, newItem: ItemData): Boolean {
                return oldItem == newItem
            }

        }
    }

    class EmptyItemData:ItemData {
        /**
         * Every EmptyItemData has this fixed id, so any two are the same row, yet their contents
         * differ unless they are one instance.
         */
        override val itemId: String
            get() = "Empty"
    }

    data class MediaItemData(val media: Media): ItemData {
        override val itemId: String = media.urn

    }

    data class SectionDescriptionItemData(val sectionInfo: Section): ItemData {
        override val itemId: String = sectionInfo.id
    }

    class SectionWithShowItemData(val sectionInfo: Section, val show: Show): ItemData {
        override val itemId: String = show.urn
        fun getDescription() = sectionInfo.representation.properties?.description
        fun imageUrl(): ImageUrl? = show.imageUrl
    }

    class ShowItemData(val show: Show): ItemData {
        override val itemId: String = show.urn
    }

    class TopicItemData(val topic: Topic): ItemData {
        override val itemId: String = topic.id
    }
}
