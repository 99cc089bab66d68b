/*
 * Pushes each emitted media params value into the hosting filter dialog: it relabels the show and
 * topic buttons from the latest aggregations, sets the clear button's enabled state, then rebuilds
 * the view from those params.
 */
package ch.srg.srgplayer.view.search.filter

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import kotlinx.coroutines.flow.FlowCollector

// Refreshes the filter button labels and the clear button state whenever the media params change.
class SearchFilterParamsCollector(private val fragment: SearchFilterDialogFragment) :
    FlowCollector<SearchParams.MediaParams> {
    override suspend fun emit(params: SearchParams.MediaParams) {
        // Null when no result is held yet or it has no body, so both label updates must accept
        // null.
        val mediaAggregations: MediaAggregations? =
            fragment.searchQueryParamViewModel.mediaAggregations.value?.bodyOrNull()
        fragment.updateShowButtonLabel(mediaAggregations, params)
        fragment.updateTopicButtonLabel(mediaAggregations, params)

        // Enabled only when the params differ from the default query's params by equality.
        fragment.binding.clearFilters.isEnabled =
            (fragment.searchQueryParamViewModel.defaultQueryMediaParams.mediaParams != params)
        fragment.initView(params)
    }
}
