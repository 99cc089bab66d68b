/*
 * Base for fragments that show a list inside a swipe-to-refresh layout whose content state comes
 * from an AutoRetryViewModel. Once the view exists, it registers the recycler view for context
 * menus and observes the view model's state and state message. These drive the refresh spinner,
 * the list's visibility and the empty-list view. Context menu creation and item selection go
 * through an ItemMenuHandler built in onCreate, which must run before any menu use because the
 * field is lateinit. The refresh listener is attached only between onResume and onPause. A pull to
 * refresh first forces a refresh on the main view model, then retries the list view model.
 */
package ch.srg.srgplayer.fragments.base

import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.fragments.menu_handler.ItemMenuHandler
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView

abstract class BaseItemsFragment: PlayFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Subclasses may override this id, but the view found there must still be a
     * SwipeRefreshLayoutWithRecyclerView.
     */
    open val recyclerViewId: Int
        @IdRes get() = R.id.recycler_view

    lateinit var itemMenuHandler: ItemMenuHandler

    /**
     * Looked up on every access, so it only works while the view exists: requireView throws
     * outside that window, and the cast fails on any other view type.
     */
    val swipeRefreshLayoutWithRecyclerView: SwipeRefreshLayoutWithRecyclerView
        get() = requireView().findViewById<View>(recyclerViewId) as SwipeRefreshLayoutWithRecyclerView

    abstract val baseListViewModel: AutoRetryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        itemMenuHandler = ItemMenuHandler(mainViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerForContextMenu(swipeRefreshLayoutWithRecyclerView.recyclerView)

        baseListViewModel.state.observe(viewLifecycleOwner, Observer { this.setState(it) })
        baseListViewModel.stateMessage.observe(viewLifecycleOwner, Observer { this.setStateMessage(it) })
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the view can still be reached through requireView.
        unregisterForContextMenu(swipeRefreshLayoutWithRecyclerView.recyclerView)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        swipeRefreshLayoutWithRecyclerView.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        swipeRefreshLayoutWithRecyclerView.setOnRefreshListener(null)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        val context = requireContext()
        // The menu info comes from the recycler view rather than from the MenuItem, and is handed
        // to the handler together with the chosen item.
        val contextMenuInfo = swipeRefreshLayoutWithRecyclerView.recyclerView.getContextMenuInfo()
        return itemMenuHandler.onContextItemSelected(context, item, contextMenuInfo)
    }

    protected fun <T> showContextMenu(item:T) {
        // The item is wrapped in ItemContextInfo so the handler can open a context menu for it on
        // the recycler view.
        itemMenuHandler.showContextMenu(swipeRefreshLayoutWithRecyclerView.recyclerView, ItemMenuHandler.ItemContextInfo(item))
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The menuInfo argument is ignored; the recycler view's own context menu info is used
        // instead, the same source onContextItemSelected reads.
        itemMenuHandler.onCreateContextMenu(menu, v, swipeRefreshLayoutWithRecyclerView.recyclerView.getContextMenuInfo())
    }

    /**
     * Loading shows the spinner over a visible list. Both error states stop the spinner and hide
     * the list. Any other value, including null, stops the spinner and shows the list.
     */
    protected open fun setState(state: PlayState?) {
        when (state) {
            PlayState.Loading -> {
                swipeRefreshLayoutWithRecyclerView.isRefreshing = true
                swipeRefreshLayoutWithRecyclerView.recyclerView.visibility = View.VISIBLE
            }
            PlayState.NoInternetError, PlayState.NoContentError -> {
                swipeRefreshLayoutWithRecyclerView.isRefreshing = false
                swipeRefreshLayoutWithRecyclerView.recyclerView.visibility = View.GONE
            }
            else -> {
                swipeRefreshLayoutWithRecyclerView.isRefreshing = false
                swipeRefreshLayoutWithRecyclerView.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    protected open fun setStateMessage(message: EmptyListView.Message?) {
        // A null message is passed straight through to the empty-list view.
        swipeRefreshLayoutWithRecyclerView.emptyListView.message = message
    }

    override fun onRefresh() {
        // The main view model refresh runs first, and then the list view model retries its own
        // load.
        mainViewModel.forceRefresh()
        baseListViewModel.retry()
    }
}
