/*
 * Provides ready-made DiffUtil item callbacks for the list adapters, one per item type. Each
 * callback decides item identity by a key, usually the URN, and content equality usually by
 * equals. An adapter using them therefore keeps an item whose key matches and rebinds it only when
 * the content check fails.
 */
package ch.srg.srgplayer.common.view

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SRGImageMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.paging.PacPageMediaListItem

object DiffUtils {
    @JvmField
    val IDENTIFIER_METADATA_DIFF_CALLBACK: DiffUtil.ItemCallback<SRGIdentifierMetadata> =
        object : DiffUtil.ItemCallback<SRGIdentifierMetadata>() {
            // Identity is the URN, compared null-safely by TextUtils.equals.
            override fun areItemsTheSame(oldItem: SRGIdentifierMetadata, newItem: SRGIdentifierMetadata): Boolean {
                return TextUtils.equals(oldItem.urn, newItem.urn)
            }

            override fun areContentsTheSame(oldItem: SRGIdentifierMetadata, newItem: SRGIdentifierMetadata): Boolean {
                // Content equality relies on the type's equals, so any field that equals compares
                // triggers a rebind when it changes.
                return oldItem == newItem
            }
        }

    @JvmField
    val MEDIA_DIFF_CALLBACK: DiffUtil.ItemCallback<Media> = object : DiffUtil.ItemCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }

        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
            return oldItem == newItem
        }
    }
    @JvmField
    val SHOW_DIFF_CALLBACK: DiffUtil.ItemCallback<Show> = object : DiffUtil.ItemCallback<Show>() {
        override fun areItemsTheSame(oldItem: Show, newItem: Show): Boolean {
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }

        override fun areContentsTheSame(oldItem: Show, newItem: Show): Boolean {
            return oldItem == newItem
        }
    }
    /**
     * Sections are identified by the id of their wrapped section rather than by a URN.
     */
    val PAC_SECTION_DIFF_CALLBACK: DiffUtil.ItemCallback<PacSection> = object : DiffUtil.ItemCallback<PacSection>() {
        override fun areItemsTheSame(oldItem: PacSection, newItem: PacSection): Boolean {
            return TextUtils.equals(oldItem.section.id, newItem.section.id)
        }

        override fun areContentsTheSame(oldItem: PacSection, newItem: PacSection): Boolean {
            return oldItem == newItem
        }
    }
    @JvmField
    val MODULE_TOPIC_DIFF_CALLBACK: DiffUtil.ItemCallback<Topic> = object : DiffUtil.ItemCallback<Topic>() {
        override fun areItemsTheSame(oldItem: Topic, newItem: Topic): Boolean {
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }

        override fun areContentsTheSame(oldItem: Topic, newItem: Topic): Boolean {
            // Contents count as unchanged whenever the URNs match, so changes to other Topic
            // fields do not trigger a rebind.
            return TextUtils.equals(oldItem.urn, newItem.urn)
        }
    }

    /**
     * Diff callback for mixed lists of items such as medias and shows, compared by URN, image URL and title.
     */
    @JvmField
    val MEDIA_WITH_SHOW_DIF_CALLBACK: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        // Items that do not implement the metadata interface yield null. TextUtils.equals treats
        // two nulls as equal, so two such items are considered the same item.
        private fun getUrn(item: Any): String? {
            return if (item is SRGIdentifierMetadata) (item as SRGIdentifierMetadata).urn else null
        }

        private fun getTitle(item: Any): String? {
            return if (item is SRGMetadata) (item as SRGMetadata).title else null
        }

        private fun getImageUrl(item: Any): ImageUrl? {
            return if (item is SRGImageMetadata) (item as SRGImageMetadata).imageUrl else null
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return TextUtils.equals(getUrn(oldItem), getUrn(newItem))
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Only URN, image URL and title are compared, so changes to any other field do not
            // cause a rebind.
            return (TextUtils.equals(getUrn(oldItem), getUrn(newItem))
                    && getImageUrl(oldItem) == getImageUrl(newItem)
                    && TextUtils.equals(getTitle(oldItem), getTitle(newItem)))
        }
    }
    @JvmField
    val PAC_PAGE_MEDIA_LIST_DIFF_CALLBACK: DiffUtil.ItemCallback<PacPageMediaListItem> = object : DiffUtil.ItemCallback<PacPageMediaListItem>() {
        override fun areItemsTheSame(oldItem: PacPageMediaListItem, newItem: PacPageMediaListItem): Boolean {
            // Identity is the item's id rather than a URN.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PacPageMediaListItem, newItem: PacPageMediaListItem): Boolean {
            return oldItem == newItem
        }
    }
}
