/*
 * Selectable list of show buckets whose search keeps those whose title contains the query,
 * ignoring case.
 */
package ch.srg.srgplayer.view.search.filter

import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel

class SearchFilterShowListViewModel : SelectableViewModel<ShowBucket>({ query, listAllItems ->
    val lowerCaseQuery = query.lowercase()
    listAllItems.filter {
        it.title.lowercase().contains(lowerCaseQuery)
    }
})
