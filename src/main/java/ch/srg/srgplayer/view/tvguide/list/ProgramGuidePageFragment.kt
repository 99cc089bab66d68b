package ch.srg.srgplayer.view.tvguide.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.extension.dayHours
import ch.srg.srgplayer.common.utils.extension.dayOfYear
import ch.srg.srgplayer.common.utils.recyclerview.EmptyItemDecoration
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.databinding.FragmentTvProgramListBinding
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The fragment containing the TV guide of one day for the selected channel.
 *
 * Manage one day page display of the channel.
 */
@AndroidEntryPoint
class ProgramGuidePageFragment : Hilt_ProgramGuidePageFragment() {

    private val programGuidePageViewModel: ProgramGuidePageViewModel by viewModels()

    // Perform nested fragment communication by sharing the view model scoped on
    // the topmost of up to two parent fragments
    internal val tvGuideViewModel: TvGuideViewModel by viewModels(ownerProducer = { viewModelStoreOwner })
    private lateinit var binding: FragmentTvProgramListBinding

    companion object {

        private const val ARGS_DATE = "DATE"

        fun instantiate(date: Date?): ProgramGuidePageFragment {
            val bundle = Bundle()
            // A null date leaves ARGS_DATE out of the arguments.
            date?.let {
                bundle.putLong(ARGS_DATE, it.time)
            }
            return ProgramGuidePageFragment().also { it.arguments = bundle }
        }
    }

    //region Fragment lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTvProgramListBinding.inflate(inflater, container, false)
        // Needed for LiveData bound in the layout to update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Divider of the given dimension between program rows.
        binding.recyclerView.addItemDecoration(EmptyItemDecoration(requireContext(), R.dimen.program_list_divider, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.programListViewModel = programGuidePageViewModel
        tvGuideViewModel.selectedChannelUrn.observe(viewLifecycleOwner) { channelUrn ->
            programGuidePageViewModel.setSelectedChannelUrn(channelUrn)
        }
        val recyclerView: RecyclerViewWithContextualMenu = binding.recyclerView
        // Observe the TV program items of a day within a channel
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Rebuild the adapter on each change of the channel guide
            programGuidePageViewModel.channelGuide.collect { tvGuideData ->
                recyclerView.adapter = TvGuideProgramListAdapter(viewLifecycleOwner, tvGuideViewModel, programClickHandler).apply {
                    submitList(tvGuideData)
                }
                // A new adapter starts at the top, so the position is restored after every
                // rebuild.
                updateScrollPosition()
            }
        }
        // Scroll to the hour of the current date time whenever it changes
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the fragment view is at least started, so a current time set by
            // another page scrolls this page when it becomes visible again.
            tvGuideViewModel.currentDateTime.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { dateTime ->
                        scrollToDayTime(dateTime.dayHours)
                    }
        }
    }

    override fun onResume() {
        super.onResume()
        // Realigns with a current time that may have changed while paused.
        updateScrollPosition()
        // Added in onResume and removed in onPause so only the visible page dispatches scroll
        // positions.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }
    //endregion

    //region Handle position
    /**
     * Scroll to the item array that has program starting at [hourOfDay]
     */
    internal fun scrollToDayTime(hourOfDay: Int) {
        // Does nothing until the channel guide has a value or when no program covers the hour.
        programGuidePageViewModel.channelGuide.value?.let { tvGuideList ->
            val firstProgramAtTime = tvGuideList.sortedBy { it.program.startTime.dayHours }.firstOrNull { tvProgramItem ->
                tvProgramItem.program.isAtDayHour(hourOfDay)
            }
            firstProgramAtTime?.let {
                // Sorting only picks the match; the position is looked up in the unsorted list
                // because that is the order the adapter shows.
                binding.recyclerView.scrollToPosition(tvGuideList.indexOf(firstProgramAtTime))
            }
        }
    }

    /**
     * Update the page scroll position to the hour of the current TV guide date time
     */
    internal fun updateScrollPosition() {
        val hourOfDay: Int = tvGuideViewModel.currentDateTime.value.dayHours
        scrollToDayTime(hourOfDay)
    }

    /**
     * Check if this page holds the day of the current TV guide date time
     */
    private fun isCurrentTvGuidePageDay(): Boolean =
        programGuidePageViewModel.date.dayOfYear == tvGuideViewModel.currentDateTime.value.dayOfYear

    /**
     * Resolves to this fragment with no parent, the parent with one level of nesting, otherwise
     * the grandparent; deeper ancestors are never used, so pages nested more than two levels share
     * the view model of their grandparent.
     */
    private val viewModelStoreOwner: ViewModelStoreOwner
        get() = when {
            parentFragment == null -> this
            requireParentFragment().parentFragment == null -> requireParentFragment()
            else -> requireParentFragment().requireParentFragment()
        }

    /**
     * Dispatch the current position scrolled.
     *
     * When the user stops scrolling the list of the channel TV guide page,
     * we dispatch the start time of the program in the middle of the visible items.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // We dispatch the events only when this page is the day of the current TV guide date time
            val draggedMiddleTime = if (isCurrentTvGuidePageDay() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                layoutManager?.let {
                    val firstOffset = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastOffset = layoutManager.findLastVisibleItemPosition()
                    val programs = programGuidePageViewModel.channelGuide.value
                    if (firstOffset != RecyclerView.NO_POSITION && programs != null) {
                        // When no item is partly visible after the first complete one, the first
                        // complete item counts as the middle. Example: first 3, last 8 gives delta
                        // 2 and middle index 5.
                        val offsetMiddle = if (lastOffset == RecyclerView.NO_POSITION) {
                            firstOffset
                        } else {
                            val delta = (lastOffset - firstOffset) / 2
                            firstOffset + delta
                        }
                        // Indexes the view model list, not the adapter, so this assumes the
                        // adapter was built from the same channelGuide value.
                        programs[offsetMiddle].program.startTime
                    } else null
                }
            } else null
            // Nothing is dispatched while scrolling, on another day's page, or when no item is
            // completely visible.
            draggedMiddleTime ?: return
            tvGuideViewModel.setCurrentDateTime(draggedMiddleTime)
        }
    }

    //region Callbacks
    internal val programClickHandler = object : ProgramClickHandler {
        override fun onProgramClick(program: PlayProgram) {
            tvGuideViewModel.selectedProgram.value = program
        }
    }
    //endregion
}
