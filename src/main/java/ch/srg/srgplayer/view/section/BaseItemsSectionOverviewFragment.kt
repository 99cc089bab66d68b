package ch.srg.srgplayer.view.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.utils.recyclerview.SpanItemDecoration
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.databinding.FragmentListWithAppbarBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Shows the items of a section (shows, topics or medias) as a paged list or grid under the app
 * bar. The section itself is loaded by SectionOverviewLoaderFragment; subclasses give the view
 * model that turns it into items and set the column count in onCreate.
 */
abstract class BaseItemsSectionOverviewFragment : BaseItemsFragment() {

    /**
     * Receives the section and produces the paged items and the page view data.
     */
    abstract val viewModel: BaseItemsSectionOverviewViewModel

    /**
     * Number of columns; 1 or less gives a single-column list, anything larger a grid. Read when
     * the view is created.
     */
    var columnCount: Int = 1

    /**
     * Scoped to the section overview navigation graph, where SectionOverviewLoaderFragment loaded
     * the section and its title.
     */
    private val sectionOverviewLoaderViewModel: SectionOverviewLoaderViewModel by navGraphViewModels(R.id.section_overview_navigation)

    private lateinit var binding: FragmentListWithAppbarBinding
    /**
     * Created in onViewCreated. The grid's span lookup reads it, so it must exist before the
     * layout manager is used.
     */
    private lateinit var adapter: BaseItemsSectionOverviewAdapter

    override val baseListViewModel: AutoRetryViewModel
        get() = viewModel

    override fun getPageViewData(): LiveData<PageViewData?>? {
        return viewModel.pageViewData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListWithAppbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemHandler = object : ItemListHandler<ItemData> {
            override fun itemClicked(item: ItemData) {
                // Other item types open nothing on click.
                when (item) {
                    is ItemData.MediaItemData -> MobileNavigationUtils.playMedia(requireMainActivity(), item.media as SRGMediaMetadata)
                    is ItemData.ShowItemData -> MobileNavigationUtils.openShow(requireView(), item.show)
                    is ItemData.SectionWithShowItemData -> MobileNavigationUtils.openShow(requireView(), item.show)
                    is ItemData.TopicItemData -> findNavController().navigate(MainNavigationDirections.openTopic(item.topic.urn))
                    else -> {
                        // nothing to open
                    }
                }
            }

            override fun itemLongClicked(item: ItemData): Boolean {
                // Only media and shows consume a long press; other items return false.
                return when (item) {
                    is ItemData.MediaItemData -> {
                        showContextMenu(item.media)
                        true
                    }
                    is ItemData.ShowItemData -> {
                        showContextMenu(item.show)
                        true
                    }
                    else -> false
                }
            }
        }
        // Created per view, so it never outlives viewLifecycleOwner.
        adapter = BaseItemsSectionOverviewAdapter(viewLifecycleOwner, playSRGConfig.isShowPosterEnabled, itemHandler)
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)

        // Same layouts as the show teaser overview: a divided list for one column, otherwise a
        // grid where the description and empty rows take the whole width.
        if (columnCount <= 1) {
            // The divider is built for the same column count as the list.
            swipeRefreshLayoutWithRecyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext(), columnCount, R.dimen.default_item_divider)
            )
            swipeRefreshLayoutWithRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        } else {
            swipeRefreshLayoutWithRecyclerView.addItemDecoration(SpanItemDecoration(requireContext(), R.dimen.default_item_divider))
            // columnCount is read only here, so changes after the view is created have no effect.
            val gridLayoutManager = GridLayoutManager(requireContext(), columnCount, RecyclerView.VERTICAL, false)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With 3 columns, description and empty rows take 3 spans; every other item
                    // takes 1.
                    return when (adapter.getItemViewType(position)) {
                        R.layout.item_section_description, R.layout.item_section_overview_empty -> columnCount
                        else -> 1
                    }
                }
            }
            swipeRefreshLayoutWithRecyclerView.layoutManager = gridLayoutManager
        }

        // A null response is ignored, so the view model keeps the last section it was given.
        sectionOverviewLoaderViewModel.sectionInfoResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.setSectionInfoResponse(response)
            }
        }

        // The lifecycle variant of submitData ties submission to the view lifecycle; a new view
        // starts again from the latest data.
        viewModel.pagedListMedia.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection while the view is below STARTED. itemCount is
            // read at each load state event.
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { combinedLoadStates ->
                    viewModel.setState(PagingUtils.getPagingListState(combinedLoadStates, adapter.itemCount))
                }
        }

        val toolbar = binding.appbarLayout.toolbar
        // The toolbar becomes the action bar before the title arrives, so later titles go to the
        // visible bar.
        setSupportActionBar(toolbar)
        // The title is loaded by SectionOverviewLoaderFragment and may arrive after the view is
        // created.
        sectionOverviewLoaderViewModel.sectionTitle.observe(viewLifecycleOwner) { title ->
            toolbar.title = title
        }
    }
}
