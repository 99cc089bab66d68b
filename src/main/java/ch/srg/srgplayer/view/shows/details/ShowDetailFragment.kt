/*
 * Shows one show's page: a header bound through data binding to ShowDetailViewModel, and a paged
 * list of its episodes that plays a media on tap and opens a context menu on long press.
 * onViewCreated builds the adapter and wires swipe-to-refresh, the header buttons and the LiveData
 * observers. It then starts four coroutines tied to the view lifecycle, which collect the load
 * states, the notification state, the main view model's notification flag and the paging data. The
 * favorite and subscription toggles run on the IO dispatcher and track the result.
 */
package ch.srg.srgplayer.view.shows.details

import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker.EventOrigin
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.getPreferredLeadOrDescription
import ch.srg.srgplayer.databinding.FragmentShowDetailBinding
import ch.srg.srgplayer.fragments.menu_handler.ItemMenuHandler
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.ShareUtils
import ch.srg.srgplayer.utils.buildVerticalLayoutManager
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.view.pac.MainPacSectionHandler
import ch.srg.srgplayer.view.pac.PacMediaPagedListAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The page of a show: its header (image, title, description, favorite and notification bell),
 * a share action and its episodes.
 */
class ShowDetailFragment : PlayFragment() {

    /**
     * The owner is resolved once and shared by the store, extras and factory producers, so all
     * three refer to the same owner.
     */
    val showDetailViewModel: ShowDetailViewModel by run {
        val ownerDelegate = lazy(
            LazyThreadSafetyMode.NONE,
            ShowDetailFragmentViewModelStoreOwnerProducer(ShowDetailFragmentOwnerProducer(this))
        )
        createViewModelLazy(
            ShowDetailViewModel::class,
            ShowDetailFragmentViewModelStoreProducer(ownerDelegate),
            ShowDetailFragmentCreationExtrasProducer(null, ownerDelegate),
            ShowDetailFragmentViewModelFactoryProducer(this, ownerDelegate)
        )
    }

    /**
     * Set in onViewCreated; the load-state, paging and refresh code all go through this instance.
     */
    lateinit var pagingAdapter: PacMediaPagedListAdapter

    /**
     * The show to subscribe to once the user has allowed notifications.
     */
    var showSubscriptionInProgress: Show? = null

    private lateinit var binding: FragmentShowDetailBinding
    private lateinit var itemMenuHandler: ItemMenuHandler
    /**
     * The state last drawn by updateNotification. It is null until the first emission, and
     * toggleSubscription treats null as notifications being off.
     */
    private var notificationState: ShowDetailViewModel.NotificationStateUi? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Created in onCreate, before the views; the context-menu methods rely on it.
        itemMenuHandler = ItemMenuHandler(mainViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowDetailBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.showViewModel = showDetailViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(binding.toolbar)?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // The third argument tells the handler whether any radio channel is configured.
        val pacSectionHandler = MainPacSectionHandler(
            requireMainActivity(),
            Navigation.findNavController(view),
            mainViewModel.config.radioChannelConfigList.isNotEmpty(),
            object : MainPacSectionHandler.ShowContextMenu {
                override fun <T> show(item: T) {
                    showContextMenu(item)
                }
            })
        pagingAdapter = PacMediaPagedListAdapter(
            viewLifecycleOwner,
            object : ItemListHandler<Media> {
                override fun itemClicked(item: Media) {
                    MobileNavigationUtils.playMedia(requireMainActivity(), item)
                }

                override fun itemLongClicked(item: Media): Boolean {
                    showContextMenu(item)
                    return true
                }
            },
            pacSectionHandler = pacSectionHandler,
            useShowPoster = playSRGConfig.isShowPosterEnabled,
            accessibilityEnabled = AppUtils.isTouchExplorationEnabled(requireContext())
        )
        binding.recyclerView.layoutManager = buildVerticalLayoutManager(requireContext())
        binding.recyclerView.adapter = pagingAdapter
        // Long presses go through itemMenuHandler, with the menu info read from the recycler view.
        registerForContextMenu(binding.recyclerView)

        binding.showHeader.buttonToggleFavorite.setOnClickListener { toggleFavorite() }
        binding.showHeader.buttonToggleSubscribe.setOnClickListener { toggleSubscription() }

        // A pull retries what failed: the show, or the last page load of the episodes.
        val retryLastLoad = ShowDetailFragmentRetryLastLoad(pagingAdapter)
        // Retries the view model first, then the last page load. The spinner is then set from the
        // current state, so it stops at once unless the state is Loading.
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            showDetailViewModel.retry()
            retryLastLoad()
            binding.swipeRefreshLayout.isRefreshing = showDetailViewModel.state.value == PlayState.Loading
        })

        showDetailViewModel.show.observe(viewLifecycleOwner, ShowDetailFragmentObserverAdapter { show ->
            binding.show = show
            binding.showHeader.showDescription.text = show.getPreferredLeadOrDescription(playSRGConfig.isShowLeadPreferred)
        })
        showDetailViewModel.isFavorite.observe(viewLifecycleOwner, ShowDetailFragmentObserverAdapter { isFavorite ->
            updateFavorite(isFavorite)
        })
        showDetailViewModel.state.observe(viewLifecycleOwner, ShowDetailFragmentObserverAdapter { state ->
            setState(state)
        })
        showDetailViewModel.stateMessage.observe(viewLifecycleOwner, ShowDetailFragmentObserverAdapter { message ->
            binding.errorView.message = message
        })

        // flowWithLifecycle pauses collection while the view is below STARTED. The load-state and
        // paging collectors below run without it for as long as the view exists.
        val viewLifecycle = viewLifecycleOwner.lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter.loadStateFlow
                .collectLatest(ShowDetailFragmentLoadStateCollector(this@ShowDetailFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            showDetailViewModel.notificationState
                .flowWithLifecycle(viewLifecycle)
                .collectLatest(ShowDetailFragmentNotificationStateCollector(this@ShowDetailFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.flowNotificationEnabled
                .flowWithLifecycle(viewLifecycle)
                .collectLatest(ShowDetailFragmentPendingSubscriptionCollector(this@ShowDetailFragment))
        }
        // collectLatest cancels work on an older PagingData as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            showDetailViewModel.pagingData
                .collectLatest(ShowDetailFragmentPagingDataCollector(this@ShowDetailFragment))
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while binding still points at this view's recycler
        // view.
        unregisterForContextMenu(binding.recyclerView)
        super.onDestroyView()
        // Stops the binding from observing after the view is gone.
        binding.unbind()
    }

    private fun setState(state: PlayState?) {
        // A null state stops the spinner and leaves the list visible.
        binding.swipeRefreshLayout.isRefreshing = state == PlayState.Loading
        // On errors the list gives way to the error view.
        binding.recyclerView.isVisible = state != PlayState.NoInternetError && state != PlayState.NoContentError
    }

    private fun updateFavorite(isFavorite: Boolean) {
        binding.showHeader.buttonToggleFavorite.apply {
            setIconResource(if (isFavorite) R.drawable.ic_menu_favorite_on else R.drawable.ic_menu_favorite_off)
            contentDescription = getString(
                if (isFavorite) R.string.ACCESSIBILITY_REMOVE_FROM_FAVORITE else R.string.ACCESSIBILITY_ADD_TO_FAVORITE
            )
        }
    }

    /**
     * Draws the notification bell for the given state.
     */
    fun updateNotification(notificationState: ShowDetailViewModel.NotificationStateUi) {
        // Kept so toggleSubscription can check whether notifications are enabled.
        this.notificationState = notificationState
        binding.showHeader.buttonToggleSubscribe.apply {
            isVisible = notificationState.isSubscriptionPossible
            // Disabled notifications take precedence: a subscribed show with notifications off
            // still shows the disabled bell.
            when {
                !notificationState.isNotificationEnabled -> {
                    setIconResource(R.drawable.ic_subscription_disabled)
                    contentDescription = getString(R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS_DISABLED)
                }
                notificationState.isSubscribed -> {
                    setIconResource(R.drawable.ic_subscription_on)
                    contentDescription = getString(R.string.ACCESSIBILITY_DISABLE_NOTIFICATIONS)
                }
                else -> {
                    setIconResource(R.drawable.ic_subscription_off)
                    contentDescription = getString(R.string.ACCESSIBILITY_ENABLE_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Database work runs on the IO dispatcher, in a scope not tied to the fragment.
     */
    private fun toggleFavorite() {
        // No-op until the show has loaded.
        val show = binding.show ?: return
        // MainScope is not cancelled with the fragment, so the toggle and its tracking finish even
        // if the user leaves the page.
        MainScope().launch(Dispatchers.IO) {
            // A true result is tracked as an add and false as a removal.
            if (mainViewModel.toggleFavorite(show)) {
                tracker.trackFavoriteAdd(show.urn, EventOrigin.button)
            } else {
                tracker.trackFavoriteRemove(show.urn, EventOrigin.button)
            }
        }
    }

    /**
     * While the app may not post notifications, asks for it first; the subscription follows
     * once notifications are enabled.
     */
    private fun toggleSubscription() {
        val show = binding.show ?: return
        // A null state falls through to asking for permission.
        if (notificationState?.isNotificationEnabled == true) {
            MainScope().launch(Dispatchers.IO) {
                if (mainViewModel.toggleSubscription(show)) {
                    tracker.trackSubscribe(show.urn, EventOrigin.button)
                } else {
                    tracker.trackUnsubscribe(show.urn, EventOrigin.button)
                }
            }
        } else {
            requireMainActivity().requestPostNotification()
            // Stored after the request, so the subscription can follow once notifications are
            // enabled.
            showSubscriptionInProgress = show
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_show_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sharing needs a loaded show, but the item counts as handled in both cases.
        if (item.itemId == R.id.action_share) {
            binding.show?.let { show -> ShareUtils.shareShow(requireContext(), show, EventOrigin.button.name) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun <T> showContextMenu(item: T) {
        itemMenuHandler.showContextMenu(binding.recyclerView, ItemMenuHandler.ItemContextInfo(item))
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The menuInfo argument is ignored; the item info is read back from the recycler view.
        itemMenuHandler.onCreateContextMenu(menu, v, binding.recyclerView.getContextMenuInfo())
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        return itemMenuHandler.onContextItemSelected(requireContext(), item, binding.recyclerView.getContextMenuInfo())
    }

    /**
     * Supplied by the view model instead of being built here.
     */
    override fun getPageViewData(): LiveData<PageViewData> = showDetailViewModel.pageViewData
}
