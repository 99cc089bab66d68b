/*
 * Dialog for picking the shows a search is filtered by. It shares the search view model with its
 * parent fragment and seeds its own selection view model from the current show urns. It fills the
 * list from the parent's media aggregations and, when confirmed, writes the chosen keys back as
 * show urns.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel

class SearchFilterShowListDialogFragment : SelectableListDialogFragment<ShowBucket>() {

    private lateinit var searchViewModel: SearchQueryParamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the parent fragment, so this dialog must be added as a child fragment;
        // requireParentFragment throws otherwise.
        searchViewModel =
            ViewModelProvider(this.requireParentFragment()).get(SearchQueryParamViewModel::class.java)

        (ViewModelProvider(this).get(SearchFilterShowListViewModel::class.java)).apply {

            // Only seeded on first creation; after recreation the retained view model already
            // holds unconfirmed choices that re-seeding would overwrite.
            if (savedInstanceState == null) {
                // The cast throws if mediaParams holds null or another params type.
                setSelectedItemKeys((searchViewModel.mediaParams.value as SearchParams.MediaParams).showUrns)
                setTitle(getString(R.string.SHOWS_LABEL))
                setSearchEnabled(true)
            }
            selectableViewModel = this

            adapter = SearchFilterShowListAdapter(this)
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
        selectableViewModel.setListAllItems(aggregation.showList)
    }

    override fun onPositiveClick() {
        val keys: Set<String> = this.selectableViewModel.selectedItemKeys
        this.searchViewModel.setShowUrns(keys)

    }
}
