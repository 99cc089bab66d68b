/*
 * Shows UserHistoryViewModel.mediaList in a paged adapter and removes entries through swipe, an
 * edit-mode tap or the delete-all menu item. Each open and each single removal is tracked. The
 * view model is scoped to this fragment through this package's producer classes. Paging load
 * states become a PlayState through PagingUtils and are pushed to the view model. Each setState
 * call rebuilds the options menu, which offers delete-all only while the state is not
 * NoContentError.
 */
package ch.srg.srgplayer.view.profile.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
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

/**
 * The medias the user played, with their progress; one is removed by swipe or in edit mode (with
 * undo), all of them from the menu.
 */
class UserHistoryFragment : BaseEditableItemsFragment() {

    /**
     * The owner Lazy is unsynchronized, so its first read belongs on the main thread, and it
     * resolves to this fragment. Store, extras and factory all come from that owner. Because no
     * extras producer is given, the view model gets the fragment's default extras and lives in the
     * fragment's store.
     */
    internal val userHistoryViewModel: UserHistoryViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        UserHistoryFragmentViewModelStoreOwnerProducer(UserHistoryFragmentOwnerProducer(this))
    ).let { owner ->
        createViewModelLazy(
            UserHistoryViewModel::class,
            UserHistoryFragmentViewModelStoreProducer(owner),
            UserHistoryFragmentCreationExtrasProducer(null, owner),
            UserHistoryFragmentViewModelFactoryProducer(this, owner)
        )
    }

    /**
     * Set in onCreateView and unbound in onDestroyView. Reading it before the first onCreateView
     * throws.
     */
    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding
    /**
     * Replaced on every onViewCreated. The swipe callback and the load-state collector read it,
     * and they only run after it has been set.
     */
    lateinit var adapter: EditableMediaPagedListAdapter

    /**
     * The base class edits through this property, and it is the same instance as
     * userHistoryViewModel.
     */
    override val editableViewModel: EditableItemViewModel
        get() = userHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = UserHistoryFragmentArgs.fromBundle(requireArguments())
        // Checked in onCreate rather than onViewCreated, so a view rebuilt from the back stack
        // does not track the shortcut again.
        if (args.openFromShortcuts) {
            tracker.trackShortCutHistory()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's hold on the destroyed views. The field still keeps the old object
        // until the next onCreateView.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayoutWithRecyclerView.setHasFixedSize(true)
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalMediaLayoutManager(requireContext()))
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalMediaItemDivider(requireContext()))

        // Swipe left only; a position still showing a null placeholder removes nothing.
        val swipeController = RecyclerItemTouchHelper<RecyclerView.ViewHolder>(0, ItemTouchHelper.LEFT) { viewHolder: RecyclerView.ViewHolder, _: Int, _: Int ->
            adapter.snapshot()[viewHolder.absoluteAdapterPosition]?.let { media ->
                userHistoryViewModel.deleteFromHistory(media, true)
                // The swipe origin separates this removal from the edit-mode tap, which reports
                // the button origin.
                tracker.trackUserHistoryRemove(media.urn, Tracker.EventOrigin.swipe)
            }
        }

        // Swipe to delete only in a single column list without touch exploration
        val mediaColumnCount = resources.getInteger(R.integer.media_column)
        if (!AppUtils.isTouchExplorationEnabled(requireContext()) && mediaColumnCount == 1) {
            // When this is skipped, for example with a column count of 2, items can only be
            // removed by edit-mode taps and by delete-all.
            ItemTouchHelper(swipeController).attachToRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)
        }

        // Passes the adapter's item events to the view model and the tracker. The adapter reads
        // edit mode from the view model's LiveData.
        val liveDataHandler = object : EditableItemListHandler<Media> {
            override fun itemClicked(item: Media, inEditMode: Boolean) {
                // In edit mode a tap removes the item instead of playing it.
                if (inEditMode) {
                    userHistoryViewModel.deleteFromHistory(item, true)
                    tracker.trackUserHistoryRemove(item.urn, Tracker.EventOrigin.button)
                } else {
                    // Outside edit mode, the tap plays the media through the main activity and
                    // tracks the open.
                    MobileNavigationUtils.playMedia(this@UserHistoryFragment.requireMainActivity(), item)
                    tracker.trackUserHistoryOpen(item.urn, Tracker.EventOrigin.button)
                }
            }

            override fun itemLongClicked(item: Media, inEditMode: Boolean): Boolean {
                // The base class handles long clicks, and its return value tells the adapter
                // whether the click was consumed.
                return onItemLongClicked(item)
            }

            override val liveDataEditMode: LiveData<Boolean>
                get() = userHistoryViewModel.liveDataEditMode
        }
        adapter = EditableMediaPagedListAdapter(viewLifecycleOwner, liveDataHandler)
        swipeRefreshLayoutWithRecyclerView.adapter = adapter

        // Each new PagingData from the view model replaces the adapter's content. The observer
        // stops when the view is destroyed.
        userHistoryViewModel.mediaList.observe(viewLifecycleOwner) { mediaList ->
            adapter.submitData(lifecycle, mediaList)
        }

        // Update the state from the paging load states
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is collected only while the lifecycle is at least STARTED. collectLatest
            // drops a pending update when a newer load state arrives.
            adapter.loadStateFlow
                .flowWithLifecycle(lifecycle)
                .collectLatest { combinedLoadStates ->
                    userHistoryViewModel.setState(PagingUtils.getPagingListState(combinedLoadStates, adapter.itemCount))
                }
        }

        // Each removal with undo shows one snackbar whose action puts that entry back.
        userHistoryViewModel.undoActionData.observe(viewLifecycleOwner) { undo: UserHistoryViewModel.Undo ->
            SnackBarUtils.showMessage(requireActivity(), R.id.snackbar_coordinator,
                undo.media!!.title.abbreviateAndFormat(requireContext(), R.string.REMOVED_FROM_HISTORY),
                0,
                getString(R.string.UNDO),
                { _: View -> userHistoryViewModel.undoDelete(undo) })
        }

        setSupportActionBar(binding.appbarLayout.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Nothing to edit or delete in an empty history
        if (userHistoryViewModel.state.value != PlayState.NoContentError) {
            // A null state, before loading has reported anything, is not NoContentError, so the
            // menu is still inflated.
            inflater.inflate(R.menu.fragment_user_history, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_delete_all) {
            // Returning true marks the item as handled, and every other item goes to the base
            // class.
            userHistoryViewModel.deleteAll()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getPageViewData(): LiveData<PageViewData> = userHistoryViewModel.pageViewData

    override fun setState(state: PlayState?) {
        // Rebuilding the menu on every state change lets onCreateOptionsMenu add or drop
        // delete-all as the list turns empty or filled.
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }
}
