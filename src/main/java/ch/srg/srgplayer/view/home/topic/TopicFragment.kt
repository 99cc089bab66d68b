/*
 * Shows one topic's home screen: a toolbar tied to navigation and titled from the view model, a
 * gradient header in the topic's colors, and a list of sections. A single view model instance
 * feeds the title, sections and page view data, and is also handed to the base class. The binding
 * must be inflated in onCreateView before onViewCreated uses it to build the adapter and start
 * observing.
 */
package ch.srg.srgplayer.view.home.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.TopicViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentTopicHomeBinding
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import androidx.lifecycle.LiveData

class TopicFragment : HomeFragmentBase() {

    private lateinit var binding: FragmentTopicHomeBinding
    private lateinit var pacSectionAdapter: PacSectionAdapter
    private val topicViewModel: TopicViewModel by viewModels()
    /**
     * Hands the base class the same view model instance that supplies sections, title and page
     * view data.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = topicViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTopicHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the binding and a view inside a navigation host, since findNavController throws
        // when no controller is found.
        setupToolBar(view)
        val config = playSRGConfig
        pacSectionAdapter = PacSectionAdapter(
            viewLifecycleOwner, pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()), config.isShowPosterEnabled
        )
        swipeRefreshLayoutWithRecyclerView.setAdapter(pacSectionAdapter)

        // set topic gradient color
        binding.topicGradientColor.setTopicColors(config.getTopicColors(topicViewModel.topicUrn), 153)

        // Observers use viewLifecycleOwner so they stop when the view is destroyed even if the
        // fragment remains.
        topicViewModel.sections.observe(viewLifecycleOwner) { pacSectionAdapter.submitList(it) }
    }

    private fun setupToolBar(view: View) {
        // Set fragment title
        topicViewModel.title.observe(viewLifecycleOwner) { newTitle ->
            newTitle?.let {
                binding.appbarLayout.toolbar.title = newTitle
            }
        }

        // set navigation controller
        val navController: NavController = Navigation.findNavController(view)
        NavigationUI.setupWithNavController(binding.appbarLayout.toolbar, navController)
    }

    override fun getPageViewData(): LiveData<PageViewData>?
        = topicViewModel.pageViewData
}
