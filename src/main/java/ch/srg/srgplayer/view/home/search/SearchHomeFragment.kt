package ch.srg.srgplayer.view.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentSearchHomeBinding
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.pac.PacSectionAdapter

/**
 * Landing page of the search tab: a search field above the sections of the search page. The field
 * only opens the search screen, where the query is typed.
 */
class SearchHomeFragment : HomeFragmentBase() {

    /**
     * Exposes the search home view model to HomeFragmentBase as its list view model.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = searchHomeViewModel

    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: FragmentSearchHomeBinding
    private lateinit var pacSectionAdapter: PacSectionAdapter

    private val searchHomeViewModel: SearchHomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is the action bar, so the cast menu of HomeFragmentBase shows in it.
        setSupportActionBar(binding.toolbar)
        binding.searchField.setOnClickListener {
            // Navigation goes through the base class's navController.
            navController.navigate(SearchHomeFragmentDirections.openSearchResult())
        }

        // Built anew for each view with viewLifecycleOwner, because the view can be recreated
        // while the fragment instance lives on.
        pacSectionAdapter = PacSectionAdapter(viewLifecycleOwner, pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()), playSRGConfig.isShowPosterEnabled)
        swipeRefreshLayoutWithRecyclerView.setAdapter(pacSectionAdapter)

        // Tied to the view lifecycle, so a recreated view does not leave an earlier observer
        // attached.
        searchHomeViewModel.sections.observe(viewLifecycleOwner) { pacSectionAdapter.submitList(it) }
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return searchHomeViewModel.pageViewData
    }
}
