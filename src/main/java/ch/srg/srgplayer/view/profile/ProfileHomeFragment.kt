/*
 * Shows the profile tab as a list built by the view model and handed to an adapter. The injected
 * identity manager goes to the adapter, and clicks on help entries come back to onHelpItemClick,
 * which opens addresses taken from the config. Pull-to-refresh asks the view model to reload, and
 * new items reach the adapter through the observed listItems. Toolbar selections go through the
 * navigation controller, and the analytics page data comes from the view model.
 */
package ch.srg.srgplayer.view.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.databinding.FragmentListWithAppbarBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The profile tab: login (when identity is enabled), notifications with their unread badge, the
 * user's lists and the help and contact entries. Pulling the list down refreshes it.
 */
@AndroidEntryPoint
class ProfileHomeFragment : Hilt_ProfileHomeFragment() {

    /**
     * Passed to the adapter when the view is created.
     */
    @Inject
    lateinit var playIdentityManager: PlayIdentityManager

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var playPreferences: PlayPreferences

    /**
     * Scoped to this fragment, so the list survives configuration changes but ends with the
     * fragment.
     */
    private val profileHomeViewModel: ProfileHomeViewModel by viewModels()

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private lateinit var binding: FragmentListWithAppbarBinding
    private lateinit var adapter: ProfileHomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the toolbar shows no menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListWithAppbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Entries with navigation directions navigate by themselves; the help entries come here.
        adapter = ProfileHomeAdapter(playIdentityManager, object : ProfileHomeAdapter.ItemClickHandler {
            override fun onItemClick(itemId: Int) {
                onHelpItemClick(itemId)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setAdapter(adapter)
        // The spinner is hidden at once instead of waiting for the reloaded items to arrive
        // through listItems.
        binding.recyclerView.setOnRefreshListener {
            profileHomeViewModel.forceRefresh()
            binding.recyclerView.isRefreshing = false
        }

        // Tied to the view's lifecycle, so updates stop after onDestroyView and never reach a
        // released binding.
        profileHomeViewModel.listItems.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        // Makes the toolbar the action bar, so the menu inflated below appears on it.
        setSupportActionBar(binding.appbarLayout.toolbar)
    }

    /** The toolbar's settings entry opens the settings destination of the same id. */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_home, menu)
    }

    /**
     * An item whose id matches no navigation destination falls through to the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, findNavController()) || super.onOptionsItemSelected(item)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's references to the destroyed view.
        binding.unbind()
    }

    /**
     * The FAQ and feedback pages and the store open in the app that shows them; the technical issue
     * entry writes to the support address.
     */
    private fun onHelpItemClick(itemId: Int) {
        // The config is read on each click, so the addresses follow its current values.
        val config = playSRGConfig
        // Ids other than these four do nothing here.
        when (itemId) {
            ProfileHomeViewModel.FAQ_ID -> MobileNavigationUtils.openUrl(requireContext(), Uri.parse(config.faqUrl))
            ProfileHomeViewModel.TECHNICAL_ISSUE_ID -> MobileNavigationUtils.openUrl(requireContext(), Uri.parse("mailto:" + config.supportEmailAddress))
            ProfileHomeViewModel.IMPROVE_APP_ID -> MobileNavigationUtils.openUrl(requireContext(), Uri.parse(config.feedbackUrl))
            // Builds the store link from this app's own package name, so it always points at the
            // installed app.
            ProfileHomeViewModel.EVALUATE_APP_ID -> MobileNavigationUtils.openUrl(requireContext(), Uri.parse("market://details?id=" + requireContext().packageName))
        }
    }

    /**
     * Analytics page data comes straight from the view model.
     */
    override fun getPageViewData(): LiveData<PageViewData> = profileHomeViewModel.pageViewData
}
