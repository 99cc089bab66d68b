/*
 * Shows the live page's sections in the pull-to-refresh list that HomeFragmentBase provides, fed
 * by LiveHomeViewModel. The base class gets that view model as an AutoRetryViewModel through
 * baseListViewModel. This fragment owns the binding and the adapter. Both are lateinit and set in
 * onCreateView and onViewCreated, so neither may be read before the view exists.
 */
package ch.srg.srgplayer.view.home.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarBinding
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.pac.PacSectionAdapter

/**
 * Home of the live streams: the sections of the live page under the app bar.
 */
class LiveHomeFragment : HomeFragmentBase() {

    override val baseListViewModel: AutoRetryViewModel
        get() = liveHomeViewModel

    private lateinit var binding: FragmentListWithAppbarBinding
    private lateinit var pacSectionAdapter: PacSectionAdapter

    /**
     * viewModels() scopes this to the fragment, so the loaded sections survive configuration
     * changes while the view and adapter are rebuilt.
     */
    private val liveHomeViewModel: LiveHomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListWithAppbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is the action bar, so the cast menu of HomeFragmentBase shows in it.
        setSupportActionBar(binding.appbarLayout.toolbar)

        // A new adapter is built for each view. The accessibility touch exploration flag is read
        // only here, so a later change takes effect with the next view.
        pacSectionAdapter = PacSectionAdapter(viewLifecycleOwner, pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()), playSRGConfig.isShowPosterEnabled)
        swipeRefreshLayoutWithRecyclerView.setAdapter(pacSectionAdapter)

        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not stack observers. LiveData that already holds sections delivers them at
        // once to the new adapter.
        liveHomeViewModel.sections.observe(viewLifecycleOwner) { pacSectionAdapter.submitList(it) }
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return liveHomeViewModel.pageViewData
    }
}
