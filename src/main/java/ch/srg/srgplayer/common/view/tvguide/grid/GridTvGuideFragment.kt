package ch.srg.srgplayer.common.view.tvguide.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.databinding.FragmentGridTvGuideBinding
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.extension.dateWithoutHours
import ch.srg.srgplayer.common.utils.extension.toCal
import ch.srg.srgplayer.common.view.tvguide.ChannelSelectorAdapter
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramTimeLine
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * The TV guide of one day as a grid: the channels in a column, a time line on top, and for each
 * channel a row of its programs, all rows scrolled together through the day.
 */
@AndroidEntryPoint
class GridTvGuideFragment : Hilt_GridTvGuideFragment() {

    companion object {
        /**
         * Key of the shown date in the arguments, stored as epoch milliseconds from Date.time.
         */
        private const val ARG_DATE = "DATE"

        /**
         * Length of one time line slot; a 24-hour day gives 24 * 60 / 30 = 48 slots.
         */
        private const val TIMELINE_STEP_MINUTES = 30

        /**
         * A time scrolled to is shown that long after the start edge of the grid.
         */
        private val SCROLL_TIME_MARGIN = TimeUnit.MINUTES.toMillis(30)

        /**
         * Only the date goes into the arguments, which the fragment keeps when it is recreated.
         */
        fun instantiate(date: Date): GridTvGuideFragment {
            return GridTvGuideFragment().also {
                it.arguments = Bundle().apply { putLong(ARG_DATE, date.time) }
            }
        }

        /**
         * The scroll time of the grid showing [time]: milliseconds from the start of its day, a
         * little before it, never before the start of the day.
         */
        fun getScrollTime(time: Date): Long =
            (time.time - time.dateWithoutHours().time - SCROLL_TIME_MARGIN).coerceAtLeast(0L)
    }

    /**
     * Shared with the TV guide screen, the parent of this fragment.
     */
    private val tvGuideViewModelOwner = lazy(LazyThreadSafetyMode.NONE, GridTvGuideFragmentTvGuideViewModelStoreOwnerProducer { requireParentFragment() })
    /**
     * requireParentFragment throws when this fragment is not a child fragment; the lookup waits
     * until the view model is first read.
     */
    internal val tvGuideViewModel: TvGuideViewModel by createViewModelLazy(
        TvGuideViewModel::class,
        GridTvGuideFragmentViewModelStoreProducer(tvGuideViewModelOwner),
        GridTvGuideFragmentCreationExtrasProducer(null, tvGuideViewModelOwner),
        GridTvGuideFragmentViewModelFactoryProducer(this, tvGuideViewModelOwner)
    )

    /**
     * Scoped to this fragment, so each grid fragment keeps its own GridTvGuideViewModel.
     */
    private val gridViewModelOwner = lazy(LazyThreadSafetyMode.NONE, GridTvGuideFragmentGridViewModelStoreOwnerProducer(GridTvGuideFragmentOwnerProducer(this)))
    private val gridViewModel: GridTvGuideViewModel by createViewModelLazy(
        GridTvGuideViewModel::class,
        GridTvGuideFragmentViewModelStoreProducer(gridViewModelOwner),
        GridTvGuideFragmentCreationExtrasProducer(null, gridViewModelOwner),
        GridTvGuideFragmentViewModelFactoryProducer(this, gridViewModelOwner)
    )

    /**
     * Set in onCreateView; reading it before then throws, since it is lateinit.
     */
    internal lateinit var binding: FragmentGridTvGuideBinding
    /**
     * Set in onViewCreated before the UI events are collected, because the scroll collector reads
     * it.
     */
    internal lateinit var gridTvGuideAdapter: GridTvGuideAdapter
    private lateinit var channelAdapter: ChannelSelectorAdapter

    /**
     * Keeps the time line and the program rows at the same time.
     */
    internal val recyclerViewSynchronizer = RecyclerViewSynchronizer()

    /**
     * Keeps the channel column next to the rows of its programs.
     */
    private val channelScrollSynchronizer = RecyclerViewSynchronizer()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGridTvGuideBinding.inflate(inflater, container, false)
        // The binding observes LiveData with the view's lifecycle, so it stops when the view goes,
        // not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gridViewModel = gridViewModel

        // The grid opens at the selected time minus the margin: 10:15 gives 9:45, 35,100,000 ms
        // into the day, and 00:10 gives 0.
        recyclerViewSynchronizer.setCurrentTime(getScrollTime(tvGuideViewModel.currentDateTime.value))

        // Time line
        binding.timelineList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val timelineAdapter = GridTvGuideItemAdapter(viewLifecycleOwner, tvGuideViewModel, null)
        binding.timelineList.adapter = timelineAdapter
        // Registered before it is filled; the scroll waits for the commit callback because
        // scrollToCurrentTime does nothing on an empty list.
        recyclerViewSynchronizer.register(binding.timelineList)
        timelineAdapter.submitList(createTimeline(gridViewModel.date)) {
            recyclerViewSynchronizer.scrollToCurrentTime(binding.timelineList)
        }
        binding.timelineList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each scroll moves the start edge, so the now indicator is placed again at the
                // current time.
                updateNowIndicator(Date())
            }
        })

        // Channels
        binding.channelList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        channelAdapter = ChannelSelectorAdapter(R.layout.item_tv_guide_grid_channel, object : ItemListHandler<PlayChannel> {
            override fun itemClicked(item: PlayChannel) {
                // Selecting a channel only writes its URN to the shared model.
                tvGuideViewModel.selectedChannelUrn.value = item.urn
            }

            // Long clicks are not consumed.
            override fun itemLongClicked(item: PlayChannel): Boolean = false
        })
        binding.channelList.adapter = channelAdapter

        // Programs, one row per channel
        binding.programsGrid.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // programClickHandler is a property set at construction, so it already exists here even
        // though it is declared below.
        gridTvGuideAdapter = GridTvGuideAdapter(viewLifecycleOwner, recyclerViewSynchronizer, tvGuideViewModel, programClickHandler)
        binding.programsGrid.adapter = gridTvGuideAdapter

        // Vertical pair: a scroll of the channel column or of the grid applies the same dy to the
        // other.
        channelScrollSynchronizer.register(binding.channelList)
        channelScrollSynchronizer.register(binding.programsGrid)

        // A null value is skipped and the last grid stays; channels and rows come from the same
        // data, so they keep the same order.
        gridViewModel.gridTvGuideData.observe(viewLifecycleOwner) { gridTvGuideData ->
            gridTvGuideData?.let {
                gridTvGuideAdapter.submitData(it)
                channelAdapter.submitList(it.channels)
            }
        }

        // nowClock values must be Dates; anything else throws a ClassCastException here.
        tvGuideViewModel.nowClock.observe(viewLifecycleOwner, GridTvGuideFragmentObserverAdapter { updateNowIndicator(it as Date) })

        // Listen the ViewModel UI events
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED, so events sent
            // while it is stopped are not handled here.
            tvGuideViewModel.uiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(GridTvGuideFragmentScrollToTimeCollector(this@GridTvGuideFragment))
        }
    }

    /**
     * Places the now indicator at [date] on the time line; it is hidden when that time is not in
     * the visible part of the grid's day.
     */
    internal fun updateNowIndicator(date: Date) {
        // Milliseconds since the start of the shown day; negative for a time on an earlier day.
        val timeInDay = date.time - gridViewModel.date.dateWithoutHours().time
        // The time scrolled past is subtracted: with the edge at 9:45, a time of 10:00 gives the
        // pixels of 15 minutes.
        val x = GridTvGuideUtils.convertTimeToPixel(timeInDay - recyclerViewSynchronizer.getCurrentTime())
        binding.nowIndicator.translationX = x
        // Shown only within the day and at or after the start edge.
        binding.nowIndicator.visibility =
            if (timeInDay >= 0 && timeInDay < TimeUnit.DAYS.toMillis(1) && x >= 0) View.VISIBLE else View.GONE
    }

    /**
     * Slots of the time line, from the start to the end of the day of [date].
     */
    private fun createTimeline(date: Date): List<ProgramTimeLine> {
        val calendar = date.dateWithoutHours().toCal()
        // End is the start of the next calendar day, so a day with a clock change gives 46 or 50
        // slots.
        val end = date.dateWithoutHours().toCal().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
        val timeline = mutableListOf<ProgramTimeLine>()
        while (calendar.time.before(end)) {
            // calendar.time returns a new Date, so start keeps its value after the calendar moves
            // on.
            val start = calendar.time
            calendar.add(Calendar.MINUTE, TIMELINE_STEP_MINUTES)
            timeline.add(ProgramTimeLine(start, start, calendar.time))
        }
        return timeline
    }

    private val programClickHandler = object : ProgramClickHandler {
        override fun onProgramClick(program: PlayProgram) {
            // Selecting a program only sets it on the shared model.
            tvGuideViewModel.selectedProgram.value = program
        }
    }
}
