/*
 * Dialog for picking the topics a search is filtered by, driven through the same steps as the show
 * dialog. It takes the parent's search view model and keeps its own topic selection view model. It
 * lists the topic buckets from the parent's aggregations and, when confirmed, stores the selected
 * keys as topic urns.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel

class SearchFilterTopicListDialogFragment : SelectableListDialogFragment<TopicBucket>() {

    private lateinit var searchViewModel: SearchQueryParamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the selection view model is seeded, since the seed reads this view
        // model's current params.
        searchViewModel =
            ViewModelProvider(this.requireParentFragment()).get(SearchQueryParamViewModel::class.java)

        (ViewModelProvider(this).get(SearchFilterTopicListViewModel::class.java)).apply {

            // Title, search flag and initial selection are set only once, because the view model
            // survives configuration changes.
            if (savedInstanceState == null) {
                // Starts from the topic urns already applied to the search; the cast throws if the
                // params are null or not MediaParams.
                setSelectedItemKeys((searchViewModel.mediaParams.value as SearchParams.MediaParams).topicUrns)
                setTitle(getString(R.string.SEARCH_FILTER_CATEGORY_PROMPT))
                setSearchEnabled(true)
            }
            selectableViewModel = this

            adapter = SearchFilterTopicListAdapter(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchViewModel.mediaAggregations.observe(viewLifecycleOwner) { mediaAggregations ->
            if (mediaAggregations.isSuccess && mediaAggregations.bodyOrNull() != null) {
                mediaAggregations.bodyOrNull()?.let {
                    setMediaAggregation(it)
                }

            }
        }
    }

    private fun setMediaAggregation(aggregation: MediaAggregations) {
        selectableViewModel.setListAllItems(aggregation.topicList)
    }

    override fun onPositiveClick() {
        val keys: Set<String> = this.selectableViewModel.selectedItemKeys
        // The selection reaches the search params only through this confirmation.
        this.searchViewModel.setTopicUrns(keys)

    }
}
