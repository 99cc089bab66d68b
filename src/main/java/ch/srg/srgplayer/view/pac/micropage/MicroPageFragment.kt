/*
 * Shows one editorial page from MicroPageViewModel: a title and description header above its
 * sections, in the base class's refreshable list, with a share action in the toolbar menu. The
 * binding and adapter are lateinit and set in onCreateView and onViewCreated. Both observers use
 * viewLifecycleOwner, so they stop with the view. The menu handler, the header and the page view
 * data all read the same view model.
 */
package ch.srg.srgplayer.view.pac.micropage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.ui.NavigationUI

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentMicroPageBinding
import ch.srg.srgplayer.utils.ShareUtils
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.pac.PacSectionAdapter

/**
 * An editorial page: its title and description above its sections; the page can be shared.
 */
class MicroPageFragment : HomeFragmentBase() {

    private lateinit var binding: FragmentMicroPageBinding
    private lateinit var pacSectionAdapter: PacSectionAdapter
    private val microPageViewModel: MicroPageViewModel by viewModels()
    override val baseListViewModel: AutoRetryViewModel
        get() = microPageViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMicroPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar holds the share and cast actions and the navigation graph's up button.
        setSupportActionBar(binding.toolbar)
        // The navigation controller drives the up button and the destination title. The observer
        // below then sets the page's own title on this same toolbar.
        NavigationUI.setupWithNavController(binding.toolbar, navController)

        // Built anew for each view. The touch exploration flag is read only here, so a later
        // accessibility change applies with the next view.
        pacSectionAdapter = PacSectionAdapter(
            viewLifecycleOwner, pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()), playSRGConfig.isShowPosterEnabled
        )
        swipeRefreshLayoutWithRecyclerView.setAdapter(pacSectionAdapter)

        // Header and toolbar title are set from the same value, so they match after every update.
        microPageViewModel.titleWithDescription.observe(viewLifecycleOwner) { titleWithDescription ->
            binding.microPageTitle.text = titleWithDescription.title
            binding.microPageDescription.text = titleWithDescription.description
            binding.toolbar.title = titleWithDescription.title
        }
        microPageViewModel.sections.observe(viewLifecycleOwner) { pacSectionAdapter.submitList(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The base class's items go into the menu first, then this page's menu is inflated into
        // the same menu.
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_micro_page, menu)
    }

    /**
     * Share is possible once the page is loaded; before, the tap does nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share returns true even when nothing is loaded, so the tap is consumed. Any other item
        // goes to the base class.
        return if (item.itemId == R.id.action_share) {
            // Reads the current value once at tap time instead of observing, so the share uses
            // whatever page is loaded then.
            microPageViewModel.page.value?.let { page ->
                ShareUtils.shareMicroPage(requireContext(), page, Tracker.EventOrigin.button.name)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getPageViewData(): LiveData<PageViewData> = microPageViewModel.pageViewData
}
