/*
 * Shows the watch-later media list in a vertical recycler view, where items can be removed by
 * swiping left or by clicking in edit mode, and an undo snackbar follows each removal. The
 * fragment observes FilteredWatchLaterViewModel: the media list feeds the adapter, and each
 * last-deleted media value opens a snackbar whose action passes that deletion's bookmark to
 * undoWatchLater. Every removal goes through deleteFromWatchLater and is tracked with its origin,
 * swipe or button. Each state change invalidates the options menu, and the menu is only inflated
 * while the state is not NoContentError.
 */
package ch.srg.srgplayer.view.section.watchlater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.EditableMediaListAdapter
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.viewholder.EditableMediaViewHolder
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.utils.SnackBarUtils
import ch.srg.srgplayer.utils.buildVerticalMediaItemDivider
import ch.srg.srgplayer.utils.buildVerticalMediaLayoutManager
import ch.srg.srgplayer.utils.playMedia
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment to display the watch it later medias, with swipe to remove and undo.
 */
@AndroidEntryPoint
class FilteredWatchLaterFragment : Hilt_FilteredWatchLaterFragment() {
    /**
     * Scoped to this fragment and also handed to the base class as editableViewModel, so both use
     * the same edit mode and deletions.
     */
    private val watchLaterViewModel: FilteredWatchLaterViewModel by viewModels()
    override val editableViewModel: EditableItemViewModel
        get() = watchLaterViewModel

    /**
     * Built on every view creation, but only attached to the list when swiping is allowed.
     */
    private lateinit var swipeController: RecyclerItemTouchHelper<*>
    private lateinit var adapter: EditableMediaListAdapter
    /**
     * The undo snackbar currently on screen, if any, kept so it can be dismissed before a
     * replacement is shown and on pause.
     */
    private var snackBarUndo: Snackbar? = null
    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view goes away, while the fragment itself may live on.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayoutWithRecyclerView.recyclerView.setHasFixedSize(true)

        // Span count for grid and rows
        val spanCount = resources.getInteger(R.integer.media_column)
        swipeRefreshLayoutWithRecyclerView.layoutManager = buildVerticalMediaLayoutManager(requireContext())
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(buildVerticalMediaItemDivider(requireContext()))

        // Builds the swipe horizontal (remove (swipe left)), vertical mode disabled)
        swipeController = RecyclerItemTouchHelper<EditableMediaViewHolder>(0, ItemTouchHelper.LEFT) { viewHolder, _, _ ->
            (viewHolder as EditableMediaViewHolder).binding.media?.let { media ->
                watchLaterViewModel.deleteFromWatchLater(media, true)
                tracker.trackWatchItLaterRemove(media.urn, Tracker.EventOrigin.swipe)
            }
        }

        // Swiping is skipped when touch exploration is on, and when the layout uses more than one
        // column, for example a spanCount of 2.
        if (!AppUtils.isTouchExplorationEnabled(requireContext()) && spanCount == 1) {
            ItemTouchHelper(swipeController).attachToRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)
        }

        val itemListHandler = object : EditableItemListHandler<Media> {
            override val liveDataEditMode: LiveData<Boolean>
                get() = watchLaterViewModel.liveDataEditMode

            // In edit mode a click deletes the item; otherwise it plays the item. Both actions are
            // tracked with the button origin.
            override fun itemClicked(item: Media, inEditMode: Boolean) {
                if (inEditMode) {
                    watchLaterViewModel.deleteFromWatchLater(item, true)
                    tracker.trackWatchItLaterRemove(item.urn, Tracker.EventOrigin.button)
                } else {
                    playMedia(requireMainActivity(), item)
                    tracker.trackWatchItLaterOpen(item.urn, Tracker.EventOrigin.button)
                }
            }

            override fun itemLongClicked(item: Media, inEditMode: Boolean): Boolean {
                return this@FilteredWatchLaterFragment.onItemLongClicked(item)
            }
        }
        adapter = EditableMediaListAdapter(viewLifecycleOwner, itemListHandler)

        // A null result submits a null list, which empties the adapter.
        watchLaterViewModel.watchLaterMediaList.observe(viewLifecycleOwner) { result ->
            adapter.submitList(result?.list)
        }

        watchLaterViewModel.liveDataLastDeletedMedia.observe(viewLifecycleOwner) { deletedMedia ->
            deletedMedia?.let {
                // The previous snackbar is dismissed first, so only the latest deletion can be
                // undone. For example, after two quick swipes only the second one keeps its undo
                // action.
                snackBarUndo?.dismiss()
                snackBarUndo = null
                snackBarUndo = SnackBarUtils.showMessage(
                    requireActivity(),
                    R.id.snackbar_coordinator,
                    deletedMedia.media!!.title.abbreviateAndFormat(requireContext(), R.string.REMOVED_FROM_FAVORITE),
                    Snackbar.LENGTH_LONG,
                    getString(R.string.UNDO)
                ) {
                    // Restores the entry from the bookmark that was captured with this deletion.
                    watchLaterViewModel.undoWatchLater(deletedMedia.bookmark)
                }
            }
        }
        swipeRefreshLayoutWithRecyclerView.adapter = adapter

        val toolbar = binding.appbarLayout.toolbar
        setSupportActionBar(toolbar)
    }


    override fun onPause() {
        super.onPause()
        // Dropping the snackbar here means no undo is offered once the fragment is no longer in
        // the foreground.
        snackBarUndo?.dismiss()
        snackBarUndo = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Do not add items if no data is available
        if (watchLaterViewModel.state.value != PlayState.NoContentError) {
            inflater.inflate(R.menu.fragment_watch_it_later, menu)
        }
    }

    override fun getPageViewData(): LiveData<PageViewData>? {
        return watchLaterViewModel.pageViewData
    }

    override fun setState(state: PlayState) {
        // Invalidation makes onCreateOptionsMenu run again, so menu items appear or disappear with
        // the content state.
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }

    companion object {
        const val TAG = "FilteredWatchLater"
    }
}
