/*
 * Radio home screen. Once the view exists, the toolbar becomes the action bar, a tab is added for
 * each radio channel, and the view model's sections feed a section adapter. Picking a tab makes
 * the view model load that channel's page. Its new sections reach the adapter through the same
 * observer.
 */
package ch.srg.srgplayer.view.home.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentAudioHomeBinding
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home of the radio channels: one tab per channel above the sections of its radio page.
 */
@AndroidEntryPoint
class AudioHomeFragment : Hilt_AudioHomeFragment() {

    @Inject
    lateinit var playPreferences: PlayPreferences

    /**
     * Returns the same view model instance that this screen observes.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = audioHomeViewModel

    private lateinit var binding: FragmentAudioHomeBinding
    private lateinit var pacSectionAdapter: PacSectionAdapter

    /**
     * Scoped to this fragment, unlike PlayFragment's MainViewModel, which the activity shares.
     */
    private val audioHomeViewModel: AudioHomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAudioHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is the action bar, so the cast menu of HomeFragmentBase shows in it.
        setSupportActionBar(binding.toolbar)
        setupChannelTabs()

        // The adapter gets whether touch exploration is on and the configured poster setting.
        pacSectionAdapter = AudioPacSectionAdapter(viewLifecycleOwner, pacSectionHandler,
            AppUtils.isTouchExplorationEnabled(requireContext()), playSRGConfig.isShowPosterEnabled)
        swipeRefreshLayoutWithRecyclerView.setAdapter(pacSectionAdapter)

        // Tied to the view's lifecycle, so a recreated view gets the current list and a destroyed
        // view gets no updates.
        audioHomeViewModel.sections.observe(viewLifecycleOwner) { pacSectionAdapter.submitList(it) }
    }

    private fun setupChannelTabs() {
        val tabs = binding.tabs
        val radioChannels = audioHomeViewModel.radioChannels
        // With no home page radio channels, the row is hidden and has no tabs, and without a
        // channel argument the view model loads the audio product page.
        tabs.isVisible = radioChannels.isNotEmpty()
        // The tab matching the view model's current channel is added selected; with no argument,
        // that is the first channel's tab.
        radioChannels.forEach { channel ->
            tabs.addTab(tabs.newTab().setText(channel.name).setTag(channel.channelId),
                channel.channelId == audioHomeViewModel.radioChannelId)
        }
        // Added after the tabs, so the initial selection does not reload the page.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag holds the channel id set when the tab was added. Selecting the current
                // channel again changes nothing.
                audioHomeViewModel.selectRadioChannel(tab.tag as String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * PlayFragment reads this on each resume. Its value is rebuilt from each loaded page's info.
     */
    override fun getPageViewData(): LiveData<PageViewData> {
        return audioHomeViewModel.pageViewData
    }
}
