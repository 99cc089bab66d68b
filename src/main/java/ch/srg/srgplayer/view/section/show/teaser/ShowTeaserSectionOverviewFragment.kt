/*
 * Shows a show section's teaser items as a scrollable list under a toolbar that carries the
 * section title and show details. A loader view model shared across the section overview
 * navigation graph supplies the title and a section info response. The fragment passes that
 * response to its own view model, then renders that model's item list, loading state and show
 * through observers tied to the view lifecycle. Taps on media start playback, taps on show entries
 * open the show, and long presses on media open a context menu. The layout is a single list or a
 * grid, chosen from a column count resource.
 */
package ch.srg.srgplayer.view.section.show.teaser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.recyclerview.SpanItemDecoration
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.databinding.FragmentShowTeaserOverviewBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel

class ShowTeaserSectionOverviewFragment : BaseItemsFragment() {

    private val viewModel by viewModels<ShowTeaserSectionOverviewViewModel>()
    /**
     * Scoped to the section_overview_navigation graph, so every destination in that graph gets the
     * same instance, title and response.
     */
    private val sectionOverviewLoaderViewModel: SectionOverviewLoaderViewModel by navGraphViewModels(R.id.section_overview_navigation) { defaultViewModelProviderFactory }

    /**
     * Read once in onCreate from R.integer.media_column and stays 0 until then; a value of 1 or
     * less picks the linear layout in onViewCreated.
     */
    private var columnCount: Int = 0
    private lateinit var adapter: ShowTeaserOverviewAdapter
    private lateinit var binding: FragmentShowTeaserOverviewBinding

    /**
     * The base fragment drives loading and retry through this view model.
     */
    override val baseListViewModel: AutoRetryViewModel get() {
        return viewModel
    }

    override fun getPageViewData(): LiveData<PageViewData?>? {
        return viewModel.pageViewData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        columnCount = resources.getInteger(R.integer.media_column)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowTeaserOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dispatches on the item subtype; clicks on any other subtype are ignored.
        val adapterHandler = object : ItemListHandler<ItemData> {
            override fun itemClicked(item: ItemData) {
                when (item) {
                    is ItemData.MediaItemData -> {
                        MobileNavigationUtils.playMedia(requireMainActivity(), item.media as SRGMediaMetadata)
                    }
                    is ItemData.SectionWithShowItemData -> {
                        MobileNavigationUtils.openShow(requireView(), item.show)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            // Returning true marks the long press as handled; other item types return false so it
            // is not consumed.
            override fun itemLongClicked(item: ItemData): Boolean {
                when (item) {
                    is ItemData.MediaItemData -> {
                        showContextMenu(item.media)
                        return true
                    }
                    else -> {
                        // do nothing
                        return false
                    }
                }
            }
        }
        // The adapter is built before super.onViewCreated and attached to
        // swipeRefreshLayoutWithRecyclerView only after it.
        adapter = ShowTeaserOverviewAdapter(viewLifecycleOwner, adapterHandler)
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)
        // distinctUntilChanged skips submitting a list equal to the previous one.
        viewModel.mediaListWithShowResult.distinctUntilChanged()
                .observe(viewLifecycleOwner) { medias ->
                    adapter.submitList(medias)
                }

        viewModel.state.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            onStateChanged(state)
        }

        viewModel.show.distinctUntilChanged().observe(viewLifecycleOwner) { show ->
            onShow(show)
        }

        sectionOverviewLoaderViewModel.sectionTitle.distinctUntilChanged()
                .observe(viewLifecycleOwner) { title ->
                    setTitle(title)
                }

        // Null responses are dropped, so only non-null responses reach the fragment's view model,
        // which builds the items from them.
        sectionOverviewLoaderViewModel.sectionInfoResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.setSectionInfoResponse(response)
            }
        }

        // Sets the title from whatever value the title LiveData holds at view creation; later
        // changes arrive through setTitle.
        binding.toolbar.let {
            setSupportActionBar(it)?.apply {
                title = sectionOverviewLoaderViewModel.sectionTitle.value
            }
        }

        // For example, a media_column of 1 gives a vertical list with dividers, while 3 gives a
        // three-column grid.
        if (columnCount <= 1) {
            swipeRefreshLayoutWithRecyclerView.addItemDecoration(
                    RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                            requireContext(), columnCount, R.dimen.default_item_divider)
            )
            swipeRefreshLayoutWithRecyclerView
                    .layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        } else {
            swipeRefreshLayoutWithRecyclerView
                    .addItemDecoration(
                            SpanItemDecoration(requireContext(), R.dimen.default_item_divider)
                    )
            val gridLayoutManager =
                    GridLayoutManager(requireContext(), columnCount, RecyclerView.VERTICAL, false)
            gridLayoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // A header row spans every column, while each other item takes one
                            // span. With columnCount 3, the header fills a whole row and teasers
                            // sit three to a row.
                            return if (adapter.getItemViewType(position) == R.layout.item_show_teaser_header) {
                                columnCount
                            } else {
                                1
                            }
                        }
                    }
            swipeRefreshLayoutWithRecyclerView.layoutManager = gridLayoutManager
        }
    }

    private fun onShow(show: Show?) {
        binding.show = show
        // Applies the new show to the layout at once instead of waiting for the next scheduled
        // binding pass.
        binding.executePendingBindings()
    }

    private fun setTitle(title: String?) {
        // collapsingToolbar is nullable in the binding and can be absent; when it is, the title
        // goes on the plain toolbar.
        if (binding.collapsingToolbar != null) {
            binding.collapsingToolbar!!.title = title
        } else {
            binding.toolbar.title = title
        }
    }

    private fun onStateChanged(state: PlayState) {
        // The refresh indicator shows only while the state is Loading, and every other state hides
        // it.
        swipeRefreshLayoutWithRecyclerView.isRefreshing = state == PlayState.Loading
    }
}
