/*
 * Topic search keeps buckets whose lowercased title contains the lowercased query, so "spo"
 * matches "Sport".
 */
package ch.srg.srgplayer.view.search.filter

import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel

class SearchFilterTopicListViewModel : SelectableViewModel<TopicBucket>({ query, listAllItems ->
    val lowerCaseQuery = query.lowercase()
    listAllItems.filter {
        it.title.lowercase().contains(lowerCaseQuery)
    }
})
