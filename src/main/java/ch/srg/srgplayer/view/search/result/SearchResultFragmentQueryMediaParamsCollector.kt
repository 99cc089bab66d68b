package ch.srg.srgplayer.view.search.result

import androidx.navigation.Navigation

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.search.QueryMediaParams

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.FlowCollector

/**
 * Pops the search result screen when the query media params are back to their defaults,
 * otherwise uses them to launch the media query
 */
internal class SearchResultFragmentQueryMediaParamsCollector(private val fragment: SearchResultFragment) :
    FlowCollector<QueryMediaParams> {
    /**
     * The comparison uses equals, so only params equal to the defaults pop the screen. Every other
     * value is passed to the view model.
     */
    override suspend fun emit(value: ch.srg.srgplayer.common.view.search.QueryMediaParams) {
        // Equality with the view model's defaults means the query was cleared, so the result
        // screen is popped instead of running an empty media search.
        if (value == fragment.searchQueryParamViewModel.defaultQueryMediaParams) {
            // requireActivity is outside the try, so a detached fragment throws here instead of
            // being recorded.
            val navController =
                Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_search_container)
            // Any failure while popping is recorded to Crashlytics rather than rethrown, so a bad
            // back stack does not crash the collector.
            try {
                navController.popBackStack()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Bad nav controller find $navController", e))
            }
        } else {
            fragment.searchResultViewModel.setQueryMediaParams(value)
        }
    }
}
