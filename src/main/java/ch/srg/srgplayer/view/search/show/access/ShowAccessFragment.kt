package ch.srg.srgplayer.view.search.show.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.view.isVisible

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.databinding.FragmentShowAccessBinding
import ch.srg.srgplayer.utils.setChannelData
import ch.srg.srgplayer.view.shows.az.ShowAtoZFragment
import ch.srg.srgplayer.view.shows.bydate.MediaByDateFragment

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * The shows of TV, or of a radio channel picked in the toolbar (media type AUDIO): in alphabetical
 * order or by date, one tab each.
 */
@AndroidEntryPoint
class ShowAccessFragment : Hilt_ShowAccessFragment() {

    @Inject
    lateinit var radioChannelAdapter: RadioChannelAdapter

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var channelDataRepository: ChannelDataRepository

    private lateinit var binding: FragmentShowAccessBinding

    /**
     * Set in onCreateView; isRadio cannot be read before that.
     */
    private lateinit var args: ShowAccessFragmentArgs

    /**
     * The radio channel picked; always null for TV.
     */
    private var radioChannel: ChannelData? = null

    private val isRadio: Boolean
        get() = args.mediaType == MediaType.AUDIO

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowAccessBinding.inflate(inflater, container, false)
        // Parsed before onViewCreated, which reads isRadio.
        args = ShowAccessFragmentArgs.fromBundle(requireArguments())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the binding is released once the view is gone.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For radio the channel picker takes the place of the title.
        setSupportActionBar(binding.toolbar)?.apply {
            title = getString(R.string.SHOWS_LABEL)
            // The title is set for both cases but shown only for TV.
            setDisplayShowTitleEnabled(!isRadio)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.tabs.apply {
            addTab(newTab().setText(R.string.BROWSE_BY_SHOWS))
            // Tab order must match TAB_BY_DATE: by-date is the second tab added.
            addTab(newTab().setText(R.string.RADIO_SEARCH_BUTTON_DATE))
            // A list kept from before keeps its tab.
            if (childFragmentManager.findFragmentById(R.id.fragment_container) is MediaByDateFragment) {
                // Selected before the listener is added, so restoring the tab does not replace the
                // kept list.
                getTabAt(TAB_BY_DATE)?.select()
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    showList()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        binding.radioChannelSpinner.isVisible = isRadio
        if (isRadio) {
            // Once laid out, the spinner selects the channel picked before, else the first one.
            binding.radioChannelSpinner.adapter = radioChannelAdapter
            (0 until radioChannelAdapter.count)
                .firstOrNull { position -> radioChannelAdapter.getItem(position) == radioChannel }
                ?.let { position -> binding.radioChannelSpinner.setSelection(position) }
            binding.radioChannelSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The spinner also reports its first selection after layout, which loads the
                    // first list for radio.
                    selectRadioChannel(radioChannelAdapter.getItem(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        } else if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            showList()
        }
    }

    /**
     * Colours the bar for the channel; the list changes only with the channel.
     */
    private fun selectRadioChannel(channelData: ChannelData) {
        binding.radioChannel = channelData
        binding.appbar.setChannelData(channelData)
        // Picking the same channel again only recolours the bar and keeps the list.
        if (channelData != radioChannel) {
            radioChannel = channelData
            showList()
        }
    }

    /**
     * Puts the list of the selected tab, for TV or for the picked radio channel, in the container.
     * By date starts on today.
     */
    private fun showList() {
        if (isRadio && radioChannel == null) {
            // No radio list is shown until a channel is picked.
            return
        }
        val radioChannelId = radioChannel?.channelId
        val list = if (binding.tabs.selectedTabPosition == TAB_BY_DATE) {
            // Locale.US keeps the date digits and format the same whatever the device locale, e.g.
            // 2024-03-05.
            MediaByDateFragment.createInstance(SimpleDateFormat(DATE_FORMAT, Locale.US).format(Date()), radioChannelId)
        } else {
            ShowAtoZFragment.createInstance(radioChannelId)
        }
        // replace removes the previous list, so only one list is in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, list)
            .commit()
    }

    companion object {
        /**
         * Index of the by-date tab, the second one added.
         */
        private const val TAB_BY_DATE = 1

        /**
         * The date format MediaByDateFragment reads.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
