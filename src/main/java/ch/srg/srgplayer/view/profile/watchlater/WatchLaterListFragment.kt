/*
 * Shows the watch-later list as a paged, editable media list in a refreshable recycler view, with
 * play, delete, swipe-to-delete and undo. The view model supplies paging data and the adapter
 * renders it. The adapter's load states flow back into the view model as a list state, and
 * setState invalidates the options menu before applying that state. Deletions by swipe or by an
 * edit-mode tap go through the view model, which then emits an undo record that this fragment
 * shows in a snackbar.
 */
package ch.srg.srgplayer.view.profile.watchlater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.paging.EditableMediaPagedListAdapter
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.utils.SnackBarUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WatchLaterListFragment : BaseEditableItemsFragment() {

    internal val watchLaterViewModel: WatchLaterViewModel by viewModels()
    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding
    lateinit var adapter: EditableMediaPagedListAdapter

    /**
     * Hands the base class the same view model instance this fragment uses for deletes, edit mode
     * and state.
     */
    override val editableViewModel: EditableItemViewModel get() {
        return watchLaterViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown. The binding is reassigned on the next onCreateView, so it
        // is only valid between these two callbacks.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayoutWithRecyclerView.setHasFixedSize(true)
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(requireContext()))
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(requireContext()))

        // Swipe is allowed leftward only, and dragging is disabled. The media is read from the
        // adapter's current snapshot at the holder's absolute position, and a null entry, such as
        // an unloaded placeholder, is skipped without deleting or tracking. The adapter is
        // assigned further down, which works because this lambda only runs on a swipe.
        val swipeController = RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT) { viewHolder: RecyclerView.ViewHolder, direction: Int, _: Int ->
            viewHolder.absoluteAdapterPosition.let { adapterPosition ->
                adapter.snapshot()[adapterPosition]?.let { media ->
                    watchLaterViewModel.deleteFromWatchLater(media, true)
                    tracker.trackWatchItLaterRemove(media.urn, Tracker.EventOrigin.swipe)
                }
            }
        }

        // Swipe to delete only in a single column list without touch exploration
        val mediaColumnCount = resources.getInteger(R.integer.media_column)
        // For example, with a media_column of 2, or with touch exploration on, no helper is
        // attached, and items can then only be removed by tapping in edit mode.
        if (!AppUtils.isTouchExplorationEnabled(requireContext()) && mediaColumnCount == 1) {
            ItemTouchHelper(swipeController).attachToRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)
        }

        val liveDataHandler = object : EditableItemListHandler<Media> {
            override fun itemClicked(item: Media, inEditMode: Boolean) {
                // The same tap removes the item in edit mode but plays it otherwise. Each branch
                // tracks its own event with a button origin.
                if (inEditMode) {
                    watchLaterViewModel.deleteFromWatchLater(item, true)
                    tracker.trackWatchItLaterRemove(item.urn, Tracker.EventOrigin.button)
                } else {
                    MobileNavigationUtils.playMedia(this@WatchLaterListFragment.requireMainActivity(), item)
                    tracker.trackWatchItLaterOpen(item.urn, Tracker.EventOrigin.button)
                }
            }

            override fun itemLongClicked(item: Media, inEditMode: Boolean): Boolean {
                return onItemLongClicked(item)
            }

            override val liveDataEditMode: LiveData<Boolean>
                get() = watchLaterViewModel.liveDataEditMode
        }
        // Must be assigned before the observers below submit data or read load states, and before
        // any swipe reaches the callback above.
        adapter = EditableMediaPagedListAdapter(viewLifecycleOwner, liveDataHandler, R.string.ACCESSIBILITY_DELETE_ITEM_FROM_WATCH_LATER)
        swipeRefreshLayoutWithRecyclerView.adapter = adapter

        // Get data
        watchLaterViewModel.mediaList.observe(viewLifecycleOwner) {  mediaList ->
            adapter.submitData(lifecycle, mediaList)
        }

        // Update the state from the paging load states
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED. collectLatest
            // lets a newer load state replace one still being handled. itemCount is read at each
            // emission, so the derived state matches the rows present at that moment.
            adapter.loadStateFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectLatest { combinedLoadStates ->
                        watchLaterViewModel.setState(PagingUtils.getPagingListState(combinedLoadStates, adapter.itemCount))
                    }
        }

        // Each Undo record posted after a deletion is shown once per emission as a snackbar.
        watchLaterViewModel.liveDataLastDeletedMedia.observe(viewLifecycleOwner) { undo: WatchLaterViewModel.Undo ->
            undoDelete(undo)
        }

        val toolbar = binding.appbarLayout.toolbar
        setSupportActionBar(toolbar)
    }

    private fun undoDelete(undo: WatchLaterViewModel.Undo) {
        // The media is asserted non-null here. The UNDO action hands the record's bookmark back to
        // the view model to restore the entry.
        SnackBarUtils.showMessage(requireActivity(), R.id.snackbar_coordinator,
                undo.media!!.title.abbreviateAndFormat(requireContext(), R.string.REMOVED_FROM_WATCH_LATER),
                0,
                getString(R.string.UNDO),
                { _: View -> watchLaterViewModel.undoWatchLater(undo.bookmark) })
    }

    /**
     * The menu is inflated for every state except NoContentError, including a null state. Because
     * setState invalidates the menu, this check runs again on each state change.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu item is hidden when error
        if (watchLaterViewModel.state.value != PlayState.NoContentError) {
            inflater.inflate(R.menu.fragment_watch_it_later, menu)
        }
    }

    /**
     * Page view analytics come straight from the view model's LiveData.
     */
    override fun getPageViewData(): LiveData<PageViewData> {
        return watchLaterViewModel.pageViewData
    }

    /**
     * View model state has changed
     *
     * @param state the new state of the view model
     */
    override fun setState(state: PlayState?) {

        // Force onCreateOptionsMenu() called again
        requireActivity().invalidateOptionsMenu()

        // Set the views (error / empty / data)
        super.setState(state)
    }
}
