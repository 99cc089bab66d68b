/*
 * Shows the paged search results for the search screen's current query and filters. Query media
 * params and query show params from the shared SearchQueryParamViewModel are handed to collectors,
 * as are the view model's search results and the adapter's load states, each collection running
 * only while the view is at least started. SearchResultViewModel is built through a ViewModelLazy
 * whose store, factory and creation extras come from producers bound to
 * searchResultViewModelOwner, and it also serves as baseListViewModel for the base fragment.
 * Clicks and long clicks arrive as view model events.
 */
package ch.srg.srgplayer.view.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentListBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Results of the search screen, shown in its navigation host while a query or a filter is set:
 * the shows found in a row, then the media found. Goes back to the most searched shows once the
 * query and filters are back to their defaults.
 */
@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment() {

    /**
     * Resolved once, on first access, with no synchronisation (LazyThreadSafetyMode.NONE), so it
     * is meant for main-thread use; the store, factory and extras producers all share this one
     * owner.
     */
    private val searchResultViewModelOwner: Lazy<ViewModelStoreOwner> = lazy(
        LazyThreadSafetyMode.NONE,
        SearchResultFragmentViewModelStoreOwnerProducer(SearchResultFragmentOwnerProducer(this))
    )

    /**
     * Created on first access in the store of searchResultViewModelOwner, so it lives as long as
     * that owner does.
     */
    val searchResultViewModel: SearchResultViewModel by ViewModelLazy(
        SearchResultViewModel::class,
        SearchResultFragmentViewModelStoreProducer(searchResultViewModelOwner),
        SearchResultFragmentViewModelFactoryProducer(this, searchResultViewModelOwner),
        SearchResultFragmentCreationExtrasProducer(null, searchResultViewModelOwner)
    )

    /**
     * The search screen's, which hosts the navigation host of this fragment.
     */
    lateinit var searchQueryParamViewModel: SearchQueryParamViewModel

    /**
     * Replaced in each onViewCreated; using it before the first view exists throws.
     */
    lateinit var adapter: SearchResultAdapter

    private lateinit var binding: FragmentListBinding

    /**
     * Lets the base fragment drive loading and retries through the same search view model.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = searchResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent is the navigation host fragment; its parent is the search screen, which owns
        // the shared view model.
        searchQueryParamViewModel =
            ViewModelProvider(requireParentFragment().requireParentFragment()).get(SearchQueryParamViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the span lookup below, which reads its view types.
        adapter = SearchResultAdapter(viewLifecycleOwner, searchResultViewModel)
        // The show row and the headers take a whole line of the media grid.
        swipeRefreshLayoutWithRecyclerView.layoutManager =
            RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(requireContext()).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Example: with spanCount 3, a media cell takes 1 span, three to a row,
                        // while any other view type takes all 3.
                        return if (adapter.getItemViewType(position) == R.layout.item_media_list_adaptive) 1 else spanCount
                    }
                }
            }
        swipeRefreshLayoutWithRecyclerView.adapter = adapter

        // Click events go to openItem, long-click events to showContextMenu, only while the view
        // is alive.
        searchResultViewModel.itemClickEvent.observe(viewLifecycleOwner, SearchResultFragmentObserverAdapter { openItem(it) })
        searchResultViewModel.itemLongClickEvent.observe(viewLifecycleOwner, SearchResultFragmentObserverAdapter { showContextMenu(it) })

        viewLifecycleOwner.lifecycleScope.launch {
            searchQueryParamViewModel.queryMediaParams.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SearchResultFragmentQueryMediaParamsCollector(this@SearchResultFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            searchQueryParamViewModel.queryShowParams.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SearchResultFragmentQueryShowParamsCollector(this@SearchResultFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier result set as soon as a new one
            // arrives, so a new search replaces the old pages instead of waiting for them.
            searchResultViewModel.searchResults.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(SearchResultFragmentPagingDataCollector(this@SearchResultFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Load states of the paged list, also handled with collectLatest so only the newest is
            // acted on.
            adapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(SearchResultFragmentMediaLoadStateCollector(this@SearchResultFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's hold on the views; the field keeps the old binding until the next
        // onCreateView.
        binding.unbind()
    }

    /**
     * A media is played, a show page is opened in the main navigation (the search screen's host
     * only knows the search pages).
     */
    private fun openItem(item: Any) {
        // Items that are neither a Media nor a Show are ignored.
        when (item) {
            is Media -> MobileNavigationUtils.playMedia(requireMainActivity(), item)
            is Show -> Navigation.findNavController(requireActivity(), R.id.nav_host_container)
                .navigate(MobileNavigationUtils.navigateToShowDetails(item))
        }
    }
}
