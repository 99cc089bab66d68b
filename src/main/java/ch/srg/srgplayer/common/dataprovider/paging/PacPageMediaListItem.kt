/*
 * Wraps either a media or a page section as one row type for a paged list, each exposing an id.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.pac.PacSection

interface PacPageMediaListItem {
    val id : String
    data class MediaItem(val media: Media) : PacPageMediaListItem {
        /**
         * Media rows are keyed by their URN.
         */
        override val id: String
            get() = media.urn
    }

    data class PacSectionItem(val pacSection: PacSection) : PacPageMediaListItem {
        override val id: String
            get() = pacSection.section.id
    }
}
