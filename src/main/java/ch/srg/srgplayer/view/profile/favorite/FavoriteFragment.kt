/*
 * Shows the user's favorite shows in a swipeable list, with undo after a removal and a
 * subscription toggle on each row. The view model's show list feeds the adapter. Removals by swipe
 * or edit-mode tap go to deleteFromFavorite, and the removed show it then reports brings up an
 * undo snack-bar. The binding is set in onCreateView, used in onViewCreated and unbound in
 * onDestroyView, so view work must stay between those calls. The options menu depends on the view
 * model's state, and setState rebuilds it.
 */
package ch.srg.srgplayer.view.profile.favorite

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
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker.EventOrigin
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.buildVerticalItemDivider
import ch.srg.srgplayer.utils.buildVerticalLayoutManager
import ch.srg.srgplayer.utils.openShow
import ch.srg.srgplayer.utils.SnackBarUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class FavoriteFragment : BaseEditableItemsFragment() {
    /**
     * Scoped to this fragment; the same instance is also returned as editableViewModel, so the
     * base class and this fragment share one edit-mode state.
     */
    private val favoriteViewModel by viewModels<FavoriteViewModel>()

    /**
     * used to display a subscribed snack-bar after the user has given permission to display notification
     */
    internal var showSubscriptionInProgress: Show? = null

    /**
     * used to display the so-called  "undo" snack-bar
     */
    private var snackBarUndo: Snackbar? = null


    /*
     * Used to add support to swipe to left for un-favorite show as well as the touch exploration
     */
    private lateinit var adapter: FavoriteAdapter
    /**
     * Star-projected because the holder type only matters where it is built in onViewCreated.
     */
    private lateinit var swipeController: RecyclerItemTouchHelper<*>

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding

    override val editableViewModel: EditableItemViewModel
        get() = favoriteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        val args: FavoriteFragmentArgs = FavoriteFragmentArgs.fromBundle(requireArguments())
        if (args.openFromShortcuts) {
            tracker.trackShortCutFavorites()
        }
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment attaches the returned root
        // itself.
        val binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
         * Initialize the recycler view
         */
        swipeRefreshLayoutWithRecyclerView.recyclerView.setHasFixedSize(true)

        swipeRefreshLayoutWithRecyclerView.setLayoutManager(buildVerticalLayoutManager(requireContext()))
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(
            buildVerticalItemDivider(
                requireContext(),
                dimenRes = R.dimen.show_divider
            )
        )
        // No drag directions (0) and swipe only to the left; the callback relies on every holder
        // in this list being a FavoriteAdapter.ViewHolder.
        swipeController = RecyclerItemTouchHelper<RecyclerView.ViewHolder>(
            0,
            ItemTouchHelper.LEFT
        ) { viewHolder: RecyclerView.ViewHolder, _: Int, _: Int ->
            val show = (viewHolder as FavoriteAdapter.ViewHolder).binding.show
            if (show != null) {
                // A swipe passes true here, while the edit-mode tap below passes false.
                favoriteViewModel.deleteFromFavorite(show, true)
                tracker.trackFavoriteRemove(show.urn, EventOrigin.swipe)
            }
        }
        // With touch exploration on, the swipe is never attached, so removal is only possible
        // through the edit-mode tap.
        if (!AppUtils.isTouchExplorationEnabled(requireContext())) {
            ItemTouchHelper(swipeController).attachToRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)
        }
        val favoriteItemHandler: FavoriteItemHandler =
            object : FavoriteItemHandler {
                override fun onSubscriptionToggleClick(show: Show) {
                    // Comparing with true treats a null value like false, so an unknown state
                    // takes the permission path.
                    if (favoriteViewModel.isNotificationEnabled.get() == true) {
                        // MainScope is not bound to the view lifecycle, so the toggle keeps
                        // running if the view is destroyed. A true result from toggleSubscription
                        // is tracked as a subscribe, false as an unsubscribe.
                        MainScope().launch(Dispatchers.IO) {
                            if (mainViewModel.toggleSubscription(show)) {
                                tracker.trackSubscribe(show.urn, EventOrigin.button)
                            } else {
                                tracker.trackUnsubscribe(show.urn, EventOrigin.button)
                            }
                        }
                    } else {
                        /*
                         * Request the notification permission and display the "subscribed" snack-bar
                         */
                        requireMainActivity().requestPostNotification()
                        // Kept after the permission request so the show can still be acted on once
                        // permission is granted.
                        showSubscriptionInProgress = show
                    }
                }

                override fun itemClicked(item: Show, inEditMode: Boolean) {
                    if (inEditMode) {
                        favoriteViewModel.deleteFromFavorite(item, false)
                        tracker.trackFavoriteRemove(item.urn, EventOrigin.button)
                    } else {
                        swipeRefreshLayoutWithRecyclerView.openShow(item)
                        tracker.trackFavoriteOpen(item.urn, EventOrigin.button)
                    }
                }

                override val liveDataEditMode: LiveData<Boolean>
                    get() = editableViewModel.liveDataEditMode

                override fun itemLongClicked(item: Show, inEditMode: Boolean): Boolean {
                    // Long clicks go to the base class handler, and its Boolean result is returned
                    // as is.
                    return onItemLongClicked(item)
                }
            }

        /*
         * Initialize the adapter
         */adapter = FavoriteAdapter(viewLifecycleOwner, favoriteItemHandler)

        /*
         * Collect subscription notification status change through mainViewModel
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED, and
            // collectLatest cancels the previous value's handling when a newer one arrives.
            mainViewModel.flowNotificationEnabled
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(FavoriteFragmentNotificationEnabledCollector(this@FavoriteFragment))
        }
        /*
         * Observe item list from database
         */
        favoriteViewModel.liveDataShowList
            .observe(viewLifecycleOwner) { list: List<Show>? ->
                if (list != null) {
                    // A null list is ignored, so the adapter keeps showing its last list.
                    adapter.submitList(list)
                }
            }

        /*
         * Observe removed item from database in order to provide undo feature
         */
        favoriteViewModel.liveDataLastRemovedShow
            .observe(viewLifecycleOwner) { removedShow: FavoriteViewModel.Undo? ->
                if (removedShow == null) {
                    // Null means there is no removal to offer undo for.
                    return@observe
                }

                // There was an undo pending, dismiss it
                snackBarUndo?.dismiss()
                // Cleared before the new snack-bar, so only one undo is offered at a time: the
                // latest removal.
                snackBarUndo = null
                // The undo entry is expected to carry its show, whose title builds the message.
                val show = removedShow.show!!
                val localShowTitle = abbreviateAndFormat(show.title,
                    requireContext(), R.string.REMOVED_FROM_FAVORITE)
                val undoCapString = getString(R.string.UNDO)
                snackBarUndo = SnackBarUtils.showMessage(
                    requireActivity(),
                    R.id.snackbar_coordinator,
                    localShowTitle,
                    Snackbar.LENGTH_LONG,
                    undoCapString
                ) { favoriteViewModel.undoFavorite(removedShow.favoriteEntity) }
            }
        /*
         * Initialize the toolbar
         */
        val toolbar = binding.appbarLayout.toolbar
        // Makes the binding's toolbar the activity's action bar, where the menu from
        // onCreateOptionsMenu is shown.
        setSupportActionBar(toolbar)

        /*
         * Initialize the adapter
         */swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause so the undo offer does not outlive the screen; the removal then
        // stays.
        snackBarUndo?.dismiss()
        snackBarUndo = null
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // With PlayState.NoContentError the menu is left empty, so the favorite actions are hidden
        // when there is no content.
        if (favoriteViewModel.state.value != PlayState.NoContentError) {
            inflater.inflate(R.menu.fragment_favorite, menu)
        }
    }

    override fun getPageViewData(): LiveData<PageViewData>
        = favoriteViewModel.pageViewData


    override fun setState(state: PlayState?) {
        // Asks the activity to rebuild its menu, so onCreateOptionsMenu checks
        // favoriteViewModel.state again after each state change.
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }


    companion object {
        /**
         * Constant string tag naming this fragment.
         */
        const val TAG: String = "FavoriteFragment"
    }
}
