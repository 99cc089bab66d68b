/*
 * Shows a multi-column grid of shows with a fast-scroll bar, fed by ShowAtoZViewModel.
 * onCreateView inflates the binding. onViewCreated then sets up the base class's
 * swipeRefreshLayoutWithRecyclerView: layout manager, divider, adapter and fast-scroll. After that
 * it observes the show list and passes each emission to the adapter. Pull-to-refresh forces a
 * reload in the same view model, and the base class reaches that view model through
 * baseListViewModel.
 */
package ch.srg.srgplayer.view.shows.az

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentShowListBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils

/**
 * Display the list Show starting by letter
 */
class ShowAtoZFragment : BaseItemsFragment() {
    private val showAtoZViewModel by viewModels<ShowAtoZViewModel>()
    private lateinit var binding: FragmentShowListBinding
    private lateinit var adapter: ShowAzAdapter

    /**
     * Points the base class at the same view model instance this fragment observes, so both work
     * on one data source.
     */
    override val baseListViewModel: AutoRetryViewModel get() = showAtoZViewModel

    // Called to have the fragment instantiate its user interface view.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowListBinding.inflate(inflater, container, false)
        // Hides the inner RecyclerView's own scrollbar. The fastscroll widget is bound to that
        // same RecyclerView in onViewCreated.
        binding.recyclerView.recyclerView.isVerticalScrollBarEnabled = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is lateinit and cannot be set to null, so unbind() is the only cleanup step
        // here.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayoutWithRecyclerView.setHasFixedSize(true)

        // Check how many elements are allowed in the recyclerview per line
        val numberOfColumns = resources.getInteger(R.integer.show_column)
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(
            RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(
                requireContext(),
                numberOfColumns
            )
        )

        // Add Divider
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(
            RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext(), numberOfColumns, R.dimen.show_divider)
        )

        // The adapter must exist before it is attached below and before the observer, which calls
        // it.
        createAdapter()
        swipeRefreshLayoutWithRecyclerView.setAdapter(this.adapter)
        binding.fastscroll.setRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // the next view.
        showAtoZViewModel.getListShow().observe(viewLifecycleOwner, { list ->
            adapter.submitList(list)
        })
    }

    override fun onRefresh() {
        showAtoZViewModel.forceRefresh()
    }

    // Creates the adapter with click and long-click handling for shows
    private fun createAdapter() {
        adapter = ShowAzAdapter(object : ItemListHandler<Show> {
            override fun itemClicked(item: Show) {
                MobileNavigationUtils.openShow(binding.root, item)
            }

            // Returning true marks the long click as handled after the context menu is shown.
            override fun itemLongClicked(item: Show): Boolean {
                showContextMenu(item)
                return true
            }
        })
    }

    fun scrollToTop() {
        // Jumps straight to the first item without a smooth-scroll animation.
        swipeRefreshLayoutWithRecyclerView.recyclerView.scrollToPosition(0)
    }

    companion object {
        const val TAG = "ShowAtoZFragment"

        @JvmStatic
        fun createInstance(radioChannelId: String?): ShowAtoZFragment {
            val args = Bundle().apply {
                // A null channel id is allowed and is stored as is. Nothing in this class reads
                // the argument back.
                putString("radioChannelId", radioChannelId)
            }
            return ShowAtoZFragment().apply { arguments = args }
        }
    }
}
