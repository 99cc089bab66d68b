/*
 * Lists the most searched shows in a grid and watches the search screen's query parameters to move
 * on to the results page. Data comes from its own MostSearchedShowViewModel: showList feeds the
 * ShowListAdapter, state drives the refresh spinner and the list's visibility, stateMessage fills
 * the empty-list view, and a pull to refresh calls retry. The shared SearchQueryParamViewModel is
 * taken from the grandparent fragment in onCreate, so this fragment must sit in a navigation host
 * fragment inside the search screen.
 */
package ch.srg.srgplayer.view.search.most

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.databinding.FragmentListBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * First page of the search screen's navigation host: the most searched shows, while nothing is
 * searched. A query or a filter opens the results.
 */
@AndroidEntryPoint
class MostSearchedShowFragment : Hilt_MostSearchedShowFragment() {

    /**
     * Scoped to this fragment, so it lives and dies with this page.
     */
    private val mostSearchedShowViewModel: MostSearchedShowViewModel by viewModels()

    /**
     * The search screen's, which hosts the navigation host of this fragment.
     */
    private lateinit var searchQueryParamViewModel: SearchQueryParamViewModel

    private lateinit var binding: FragmentListBinding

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
        val list = binding.recyclerView
        // The column count comes from resources, so it can vary with the screen configuration; the
        // divider uses the same count so its spacing matches the grid.
        val columnCount = resources.getInteger(R.integer.show_column)
        list.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext(), columnCount)
        list.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext(), columnCount, R.dimen.show_divider))
        val adapter = ShowListAdapter(playSRGConfig.isShowPosterEnabled, object : ItemListHandler<Show> {
            // The show page belongs to the main navigation, not to the search screen's host.
            override fun itemClicked(item: Show) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_container)
                    .navigate(MobileNavigationUtils.navigateToShowDetails(item))
            }

            // Long clicks are not consumed; returning false leaves them to the view's default
            // handling.
            override fun itemLongClicked(item: Show): Boolean = false
        })
        list.adapter = adapter
        list.setOnRefreshListener { mostSearchedShowViewModel.retry() }

        mostSearchedShowViewModel.showList.observe(viewLifecycleOwner) { shows -> adapter.submitList(shows) }
        // On errors the list gives way to the empty-list view and its message.
        mostSearchedShowViewModel.state.observe(viewLifecycleOwner) { state ->
            list.isRefreshing = state == PlayState.Loading
            list.recyclerView.visibility =
                if (state == PlayState.NoInternetError || state == PlayState.NoContentError) View.GONE else View.VISIBLE
        }
        mostSearchedShowViewModel.stateMessage.observe(viewLifecycleOwner) { message -> list.emptyListView.message = message }

        viewLifecycleOwner.lifecycleScope.launch {
            // Any emission that differs from the default params, such as a typed query or a set
            // filter, navigates to the results inside the search screen's host; the default params
            // leave the page in place.
            searchQueryParamViewModel.queryMediaParams.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { params ->
                if (params != searchQueryParamViewModel.defaultQueryMediaParams) {
                    Navigation.findNavController(requireActivity(), R.id.nav_host_search_container)
                        .navigate(MostSearchedShowFragmentDirections.actionSearchMostSearchToSearchResult())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's hold on the views; the field keeps the old binding until the next
        // onCreateView.
        binding.unbind()
    }
}
