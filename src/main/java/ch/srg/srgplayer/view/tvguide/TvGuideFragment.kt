/*
 * Shows the TV guide of one day, with the day chosen in a header and a child fragment below it
 * picked by TvGuideViewModel's ui state. Both view models are kept in this fragment's own store,
 * so they outlive the view. Header buttons and the date picker send events to
 * ProgramGuideHeaderViewModel, and those events go on to TvGuideViewModel. TvGuideViewModel's
 * current date comes back to the header view model, and the header's state then updates the header
 * views. The selected program, held in TvGuideViewModel, drives one bottom sheet; playing,
 * watching from the start and opening more episodes clear that selection, which closes the sheet.
 */
package ch.srg.srgplayer.view.tvguide

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.extension.toCal
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel
import ch.srg.srgplayer.common.view.tvguide.ProgramHeaderUiEvent
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment
import ch.srg.srgplayer.databinding.FragmentProgramDescriptionBinding
import ch.srg.srgplayer.databinding.FragmentTvGuideHomeBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The TV guide: a header to change the day shown, then the guide of that day, as a grid of all
 * channels on wide screens or as day pages of one channel otherwise. A tapped program opens its
 * detail in a bottom sheet, with its actions.
 */
@AndroidEntryPoint
class TvGuideFragment : Hilt_TvGuideFragment(), ProgramDetailActionHandler {

    companion object {
        /**
         * A grid's tag is this prefix plus its day in epoch milliseconds, e.g.
         * grid_tv_guide_1700000000000, so each day's grid can be found by its tag.
         */
        private const val GRID_FRAGMENT_TAG = "grid_tv_guide_"
    }

    // The two view models are scoped to this fragment (what viewModels() does).
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, TvGuideFragmentViewModelStoreOwnerProducer(TvGuideFragmentOwnerProducer(this)))
    /**
     * Internal so the collectors and the detail binding can reach it; it is created on first
     * access from this fragment's store and default factory.
     */
    internal val viewModel: TvGuideViewModel by createViewModelLazy(
        TvGuideViewModel::class,
        TvGuideFragmentViewModelStoreProducer(viewModelOwner),
        TvGuideFragmentCreationExtrasProducer(null, viewModelOwner),
        TvGuideFragmentViewModelFactoryProducer(this, viewModelOwner)
    )

    /**
     * A second owner lazy that also resolves to this fragment, so the header view model shares the
     * same store and is kept when the view is recreated.
     */
    private val headerViewModelOwner = lazy(LazyThreadSafetyMode.NONE, TvGuideFragmentHeaderViewModelStoreOwnerProducer(TvGuideFragmentHeaderOwnerProducer(this)))
    internal val headerViewModel: ProgramGuideHeaderViewModel by createViewModelLazy(
        ProgramGuideHeaderViewModel::class,
        TvGuideFragmentHeaderViewModelStoreProducer(headerViewModelOwner),
        TvGuideFragmentHeaderCreationExtrasProducer(null, headerViewModelOwner),
        TvGuideFragmentHeaderViewModelFactoryProducer(this, headerViewModelOwner)
    )

    /**
     * Set in onCreateView; reading it before the first view is made throws.
     */
    internal lateinit var binding: FragmentTvGuideHomeBinding

    /**
     * Full date style in the default locale, read by the header state collector for the
     * current-day label.
     */
    internal val dateFormatter: DateFormat = DateFormat.getDateInstance(DateFormat.FULL)

    /**
     * Non-null only while a detail sheet is open; showProgramDetail uses it to keep a single
     * sheet.
     */
    private var programDetailDialog: BottomSheetDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment manager adds the returned root.
        binding = FragmentTvGuideHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and up button are set only when an action bar is returned.
        setSupportActionBar(binding.toolbar)?.apply {
            setTitle(R.string.TV_GUIDE)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        initHeaderView()

        // Each state may swap the child fragment; collection pauses when the view's lifecycle
        // drops below started and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(TvGuideFragmentUiStateCollector(this@TvGuideFragment))
        }

        // LiveData hands its current value to a new observer, so a selection kept from an earlier
        // view reopens its sheet here.
        viewModel.selectedProgram.observe(viewLifecycleOwner, TvGuideFragmentObserverAdapter { program: PlayProgram? ->
            showProgramDetail(program)
        })
    }

    override fun onDestroyView() {
        // The selected program stays in the view model, so a new view shows its detail again.
        programDetailDialog?.setOnDismissListener(null)
        // The sheet's binding uses the ending view lifecycle, so the sheet goes with the view;
        // because the listener was removed, this dismiss leaves the selection set.
        programDetailDialog?.dismiss()
        // Cleared so that showProgramDetail builds a new sheet for the next view instead of
        // returning early.
        programDetailDialog = null
        super.onDestroyView()
    }

    /**
     * The buttons only send events to the header view model; the day shown changes when those
     * events reach TvGuideViewModel through the collectors below.
     */
    private fun initHeaderView() {
        binding.previousDay.setOnClickListener { headerViewModel.sendUiEvent(ProgramHeaderUiEvent.PreviousDay) }
        binding.nextDay.setOnClickListener { headerViewModel.sendUiEvent(ProgramHeaderUiEvent.NextDay) }
        binding.now.setOnClickListener { headerViewModel.sendUiEvent(ProgramHeaderUiEvent.Now) }
        binding.tonight.setOnClickListener { headerViewModel.sendUiEvent(ProgramHeaderUiEvent.Tonight) }
        // The picker's choice comes back as a DateSelected event, like the other buttons.
        binding.calendar.setOnClickListener { showCalendar() }

        // collect suspends for as long as its flow runs, so each of the three flows needs its own
        // coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            headerViewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(TvGuideFragmentHeaderUiStateCollector(this@TvGuideFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            headerViewModel.uiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(TvGuideFragmentHeaderUiEventCollector(this@TvGuideFragment))
        }
        // Closes the loop: each current date of TvGuideViewModel is handed to the header view
        // model.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentDateTime.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(TvGuideFragmentCurrentDateTimeCollector(this@TvGuideFragment))
        }
    }

    /**
     * The calendar offers the days of the guide, starting on the day shown.
     */
    private fun showCalendar() {
        val current = viewModel.currentDateTime.value.toCal()
        // DatePickerDialog and GregorianCalendar both count months from 0, so the month passes
        // through unchanged: 5 March arrives as month 2 and becomes midnight of 5 March in the
        // default time zone.
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                headerViewModel.sendUiEvent(ProgramHeaderUiEvent.DateSelected(GregorianCalendar(year, month, dayOfMonth).time))
            },
            current[Calendar.YEAR],
            current[Calendar.MONTH],
            current[Calendar.DAY_OF_MONTH]
        ).apply {
            // The bounds are epoch milliseconds from the view model, so days outside them cannot
            // be picked.
            datePicker.minDate = viewModel.minDate.time
            datePicker.maxDate = viewModel.maxDate.time
        }.show()
    }

    /**
     * A disabled button is dimmed.
     */
    internal fun enable(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        // Dimmed to 30% opacity; the view keeps its place in the layout.
        view.alpha = if (enabled) 1f else 0.3f
    }

    /**
     * Shows the grid of the day of [date], unless it is already shown.
     */
    internal fun showGridProgramGuide(date: Date) {
        val tag = GRID_FRAGMENT_TAG + date.time
        // A state can repeat the same day, so an existing grid for that day is kept rather than
        // rebuilt; a grid of another day has a different tag and gets replaced.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // replace removes whatever the container held, whether a list or another day's grid.
            childFragmentManager.beginTransaction()
                .replace(R.id.programs_container, GridTvGuideFragment.instantiate(date), tag)
                .commit()
        }
    }

    /**
     * Shows the day pages starting on [date], unless they are already shown: the pages move to
     * other days by themselves.
     */
    internal fun showViewPagerListProgramGuide(date: Date) {
        // Only the type is checked: a list already shown is kept whatever its day, while a grid
        // there is replaced.
        if (childFragmentManager.findFragmentById(R.id.programs_container) !is ListProgramGuideFragment) {
            childFragmentManager.beginTransaction()
                .replace(R.id.programs_container, ListProgramGuideFragment.instantiate(date))
                .commit()
        }
    }

    /**
     * One bottom sheet shows the selected program, following it through its binding; closing it
     * clears the selection.
     */
    private fun showProgramDetail(program: PlayProgram?) {
        // A cleared selection closes the sheet; its dismiss listener then sets the selection to
        // null again, which comes back here with no sheet and does nothing.
        if (program == null) {
            programDetailDialog?.dismiss()
            return
        }
        // An open sheet is reused for any new selection instead of stacking a second one.
        if (programDetailDialog != null) {
            return
        }
        val detailBinding = FragmentProgramDescriptionBinding.inflate(layoutInflater)
        // Lets the layout's bindings observe LiveData for as long as the view lives.
        detailBinding.lifecycleOwner = viewLifecycleOwner
        detailBinding.tvGuideViewModel = viewModel
        // This fragment serves as the sheet's ProgramDetailActionHandler.
        detailBinding.programHandler = this
        programDetailDialog = BottomSheetDialog(requireContext()).apply {
            setContentView(detailBinding.root)
            // Runs however the sheet closes, whether swiped, back pressed or dismissed from the
            // null branch above, and clears both the reference and the selection.
            setOnDismissListener {
                programDetailDialog = null
                viewModel.selectedProgram.value = null
            }
            show()
        }
    }

    // region ProgramDetailActionHandler
    override fun onPlayMedia(media: Media?) {
        // A null media does nothing; once playback starts, the selection is cleared, which closes
        // the sheet through the observer.
        media ?: return
        MobileNavigationUtils.playMedia(requireMainActivity(), media)
        viewModel.selectedProgram.value = null
    }

    override fun onWatchLaterToggle(media: Media?) {
        media ?: return
        // The coroutine is not bound to the fragment, so the toggle and its tracking finish on the
        // IO dispatcher even if the view goes away; a true result is tracked as an add, false as a
        // remove.
        MainScope().launch(Dispatchers.IO) {
            if (mainViewModel.toggleWatchItLater(media)) {
                tracker.trackWatchItLaterAdd(media.urn, Tracker.EventOrigin.button)
            } else {
                tracker.trackWatchItLaterRemove(media.urn, Tracker.EventOrigin.button)
            }
        }
    }

    /**
     * Plays the program's media from its beginning, whatever position was reached before.
     */
    override fun onWatchFromStart(vodMedia: Media?, mediaDisplayableUserInformation: MediaDisplayableUserInformation?) {
        vodMedia ?: return
        // A start position of 0 ms plays from the beginning; the selection is then cleared,
        // closing the sheet.
        requireMainActivity().player.playUrn(vodMedia.urn, 0L)
        viewModel.selectedProgram.value = null
    }

    /**
     * Opens the calendar app with an event for the program, linking to its media, or to the live
     * stream of its channel.
     */
    override fun addToCalendar(program: PlayProgram?, vodMedia: Media?, liveMedia: Media?) {
        program ?: return
        // Times go in as epoch milliseconds; the description links to the VOD media when there is
        // one, else to the live media, and is left out when neither exists.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, program.title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, program.channel.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, program.startTime.time)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, program.endTime.time)
        (vodMedia ?: liveMedia)?.let { media ->
            intent.putExtra(
                CalendarContract.Events.DESCRIPTION,
                playSRGConfig.getBuMediaShareUrl(PlaySRGConfig.getMediaType(media.mediaType), media.id, media.urn, media.vendor)
            )
        }
        // When no app handles the insert, a toast is shown instead of a crash.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.CANNOT_OPEN_PAGE, Toast.LENGTH_LONG).show()
        }
    }

    override fun onFavoriteToggleClicked(show: Show) {
        // Same pattern as the watch-later toggle: a true result from toggleFavorite is tracked as
        // an add.
        MainScope().launch(Dispatchers.IO) {
            if (mainViewModel.toggleFavorite(show)) {
                tracker.trackFavoriteAdd(show.urn, Tracker.EventOrigin.button)
            } else {
                tracker.trackFavoriteRemove(show.urn, Tracker.EventOrigin.button)
            }
        }
    }

    override fun onMoreEpisodesClicked(show: Show) {
        // The selection is cleared first, so the sheet closes before the show page opens.
        viewModel.selectedProgram.value = null
        findNavController().navigate(MobileNavigationUtils.navigateToShowDetails(show))
    }
    // endregion
}
