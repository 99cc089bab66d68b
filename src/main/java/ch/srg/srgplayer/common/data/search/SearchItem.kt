/*
 * Search result rows each carry a stable id. A media row uses its urn, the single show list row
 * uses a fixed constant, and a separator uses its title.
 */
package ch.srg.srgplayer.common.data.search

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show

/**
 * One row of the search result list.
 */
sealed class SearchItem {
    abstract val id: String

    data class MediaItem(val value: Media) : SearchItem() {
        override val id: String
            get() = value.urn
    }

    data class ShowListItem(val list: List<Show>) : SearchItem() {
        override val id: String
            get() = SHOW_LIST_ID
    }

    /**
     * Two separators with the same title share the same id.
     */
    data class SearchSeparator(val title: String) : SearchItem() {
        override val id: String
            get() = title
    }

    companion object {
        private const val SHOW_LIST_ID = "showList"
    }
}
