/*
 * Shows a TV guide as a horizontal channel selector above a ViewPager2 of day pages, sharing a
 * TvGuideViewModel owned by the parent fragment. The list view model supplies the channel list and
 * the starting date. The shared model holds the selected channel URN and the current date-time.
 * Turning a page copies that page's day into the current date-time and scrolls the selector to the
 * selected channel. Pull-to-refresh rebuilds the pager adapter at the current date-time.
 */
package ch.srg.srgplayer.view.tvguide.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.utils.extension.toCal
import ch.srg.srgplayer.common.view.tvguide.ChannelSelectorAdapter
import ch.srg.srgplayer.common.view.tvguide.TvGuideItemDecoration
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.databinding.FragmentTvGuideListBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListProgramGuideFragment : Hilt_ListProgramGuideFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * A null date stores no "DATE" entry, so the fragment then gets an empty arguments bundle.
         */
        fun instantiate(date: Date?): ListProgramGuideFragment {

            // Pass the date to the fragment
            val args = Bundle()

            if (date != null)
                args.putLong("DATE", date.time)

            val fragment = ListProgramGuideFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private val listViewModel: ListProgramGuideViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the channel selection and date are shared with it;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    internal val programViewModel: TvGuideViewModel by viewModels(ownerProducer = { requireParentFragment() })

    internal lateinit var binding: FragmentTvGuideListBinding
    internal lateinit var channelSelectorAdapter: ChannelSelectorAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTvGuideListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before pageCallback is registered below, so positioning the first page is not
        // reported back through that callback.
        setViewPager(listViewModel.date)

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // ChannelSelector
        binding.channelSelector.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.channelSelector.setHasFixedSize(true)
        binding.channelSelector.addItemDecoration(
            TvGuideItemDecoration(
                binding.channelSelector.context,
                R.dimen.program_channel_list_divider,
                0
            )
        )

        // A click only writes the URN to the shared model; the observer further down then moves
        // the highlight. Long clicks return false and are not consumed.
        channelSelectorAdapter = ChannelSelectorAdapter(R.layout.item_tv_guide_list_channel_selector, object : ItemListHandler<PlayChannel> {
            override fun itemClicked(item: PlayChannel) {
                programViewModel.selectedChannelUrn.value = item.urn
            }

            override fun itemLongClicked(item: PlayChannel): Boolean = false

        })

        binding.channelSelector.adapter = channelSelectorAdapter

        binding.programListViewpager.registerOnPageChangeCallback(pageCallback)

        // Keeps one already-built day page on each side of the visible one.
        binding.programListViewpager.offscreenPageLimit = 1

        viewLifecycleOwner.lifecycleScope.launch {
            listViewModel.channelList
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // With nothing selected yet, the first channel is only highlighted in the
                    // adapter, not written to the shared model; an empty list highlights null.
                    if (programViewModel.selectedChannelUrn.value == null) {
                        val firstChannel = it.firstOrNull()?.urn
                        channelSelectorAdapter.setCurrentChannelUrn(firstChannel)
                    }
                    // The scroll runs in the commit callback, after the new list is in
                    // currentList, so the index lookup sees the new channels.
                    channelSelectorAdapter.submitList(it) { scrollToCurrentChannel() }
                }
        }

        // Listen the ViewModel UI events
        viewLifecycleOwner.lifecycleScope.launch {
            // UI events from the shared model are handled by a collector that is given this
            // fragment.
            programViewModel.uiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(ListProgramGuideFragmentUiEventCollector(this@ListProgramGuideFragment))
        }

        // distinctUntilChanged skips a repeated URN. The full refresh redraws every row, since the
        // highlight can move between any two positions.
        programViewModel.selectedChannelUrn.distinctUntilChanged().observe(viewLifecycleOwner) {
            channelSelectorAdapter.setCurrentChannelUrn(it)
            channelSelectorAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Scrolls the channel selector to the selected channel.
     */
    internal fun scrollToCurrentChannel() {
        // Stays 0 when nothing is selected or the URN is not in the list. If the URN appears more
        // than once, the last match wins.
        var currentIndex = 0
        programViewModel.selectedChannelUrn.value?.let { selectedChannel ->
            for ((index: Int, channel: PlayChannel) in channelSelectorAdapter.currentList.withIndex()) {
                if (channel.urn == selectedChannel) {
                    currentIndex = index
                }
            }
        }

        binding.channelSelector.scrollToPosition(currentIndex)
    }

    override fun onDestroyView() {
        // Detached so the refresh layout no longer calls back into this fragment once its view is
        // gone.
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
    }

    // region ViewPager management
    private val pageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The cast holds because setViewPager is the only place that sets this adapter.
            val adapter = binding.programListViewpager.adapter as TvGuidePageAdapter
            val cal = adapter.getDate(position).toCal()
            // Update currentDateTime
            val currentCal = programViewModel.currentDateTime.value.toCal()
            // Replaces only the year, month and day and keeps the time of day. For example, 20:30
            // on the current day becomes 20:30 on a page three days later.
            currentCal.set(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
            programViewModel.setCurrentDateTime(currentCal.time)

            // Scroll To current channel
            scrollToCurrentChannel()
        }
    }

    /**
     * Set the adapter of the ViewPager.
     *
     * @param date the date to display in the pager
     */
    private fun setViewPager(date: Date) {
        // Make sure that there is no more adapter
        binding.programListViewpager.adapter = null
        // Create new adapter
        val pageAdapter = TvGuidePageAdapter(this, date, programViewModel.minDate, programViewModel.maxDate)
        // Attach adapter to Pager
        binding.programListViewpager.adapter = pageAdapter
        // Scroll to the right position
        binding.programListViewpager.setCurrentItem(pageAdapter.getPosition(programViewModel.currentDateTime.value), false)
    }

    // Swipe to refresh
    override fun onRefresh() {
        // Rebuilds the pages at the shared current date-time rather than at the list view model's
        // date. The spinner is then cleared at once, without waiting for any data.
        setViewPager(programViewModel.currentDateTime.value)
        binding.swipeRefreshLayout.isRefreshing = false
    }
    // endregion
}
