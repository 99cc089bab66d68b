package ch.srg.srgplayer.common.view.tvguide

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.extension.dateWithoutHours
import ch.srg.srgplayer.common.utils.extension.toCal
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.utils.resultToLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Shared by the TV guide screen and its grid or list: the date and time shown, the selected
 * channel and program, and what the program detail shows of the selected program (its media, the
 * live stream of its channel, the user's watch later, favorite and playback position).
 */
@HiltViewModel
class TvGuideViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val vendor: Vendor,
    val ilDataProvider: IlDataProvider,
    private val mediaUserInformationRepository: MediaUserInformationRepository,
    private val userDataRepository: UserDataRepository,
    @Suppress("unused") private val playSRGConfig: PlaySRGConfig,
    @Suppress("unused") private val playUserPreferences: PlayPreferences
) : AndroidViewModel(application) {

    /**
     * First and last day of the guide, at midnight.
     */
    val minDate: Date = dayFromToday(-DAYS_BEFORE_TODAY)
    /**
     * Computed once, when the view model is created.
     */
    val maxDate: Date = dayFromToday(DAYS_AFTER_TODAY)

    /**
     * Starts from the "date" argument, or from now.
     */
    private val _currentDateTime = MutableStateFlow(getInitialDateTime(savedStateHandle))

    /**
     * The time the guide is scrolled to.
     */
    val currentDateTime: StateFlow<Date> = _currentDateTime

    /**
     * The mode is chosen once, from the width at creation: 840 dp or more gives the grid.
     */
    private val _uiState = MutableStateFlow(
        UiState(application.resources.configuration.screenWidthDp >= GRID_MIN_SCREEN_WIDTH_DP, _currentDateTime.value)
    )

    /**
     * How the guide is shown: as a grid of all channels for the day of [UiState.date] on wide
     * screens, otherwise as a list of one channel per day.
     */
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Events sent while no one collects wait in the buffer. trySend drops them when the buffer is
     * full.
     */
    private val _uiEvent = Channel<UiEvent>(Channel.BUFFERED)

    /**
     * Each event is delivered once, to the grid or the list that shows the guide.
     */
    val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()

    val selectedChannelUrn = MutableLiveData<String?>()

    /**
     * The program whose detail is shown; null when none is.
     */
    val selectedProgram = MutableLiveData<PlayProgram?>()

    val focussedProgramSelection = MutableLiveData<PlayProgram?>()

    /**
     * The current time, updated every minute while observed.
     */
    val nowClock: LiveData<Date> = liveData {
        // Emits at once and then every 60 s, counted from the first emission rather than from the
        // start of the minute.
        while (true) {
            emit(Date())
            delay(NOW_CLOCK_PERIOD_MS)
        }
    }

    val isProgramPlayable: LiveData<Boolean> = selectedProgram.map(TvGuideViewModelProgramPlayableMapper)

    /**
     * The media of the selected program, null when it has none or it can't be loaded.
     */
    val selectedVodMedia: LiveData<Media?> = TvGuideViewModelVodMediaFlow(selectedProgram.asFlow(), this).asLiveData()

    /**
     * The live stream of the selected program's channel.
     */
    val selectedLiveMedia: LiveData<Media?> = selectedLiveMediaResponse().map(TvGuideViewModelLiveMediaBodyMapper)

    /**
     * What playing the selected program plays: the live stream of its channel while it is on air,
     * its own media otherwise.
     */
    val selectedMedia: LiveData<Media?> = MediatorLiveData<Media?>().apply {
        // One observer serves every source. While the program is on air and its live stream is not
        // known yet, its own media is used.
        val observer = TvGuideViewModelObserverAdapter {
            setValue(if (isSelectedProgramOnAir()) selectedLiveMedia.value ?: selectedVodMedia.value else selectedVodMedia.value)
        }
        // Observing nowClock re-evaluates the choice when the program starts or ends.
        addSource(selectedProgram, observer)
        addSource(nowClock, observer)
        addSource(selectedVodMedia, observer)
        addSource(selectedLiveMedia, observer)
    }

    /**
     * True while the selected program is on air, so that its media can be watched from its start.
     */
    val canWatchFromStart: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // nowClock makes the value change when the program starts or ends.
        val observer = TvGuideViewModelObserverAdapter { setValue(isSelectedProgramOnAir()) }
        addSource(selectedProgram, observer)
        addSource(nowClock, observer)
    }

    /**
     * Live streams can't be watched later.
     */
    val canWatchLater: LiveData<Boolean> = selectedMedia.map { it?.type == Type.EPISODE }

    /**
     * With no media, the result is a LiveData that never gets a value, so observers receive
     * nothing.
     */
    val mediaBookMark: LiveData<BookmarkEntity> = selectedMedia.switchMap { media ->
        if (media == null) MutableLiveData<BookmarkEntity>() else userDataRepository.getWatchItLater(media.urn)
    }

    val selectedShow: LiveData<Show?> = selectedProgram.map { it?.show }

    /**
     * With no show, the result is a LiveData that never gets a value.
     */
    val favoriteEntry: LiveData<FavoriteEntity> = selectedShow.switchMap { show ->
        if (show == null) MutableLiveData<FavoriteEntity>() else userDataRepository.getFavorite(show)
    }

    /**
     * A new user information object is fetched for each media.
     */
    val mediaDisplayableUserInformation: LiveData<MediaDisplayableUserInformation?> = selectedVodMedia.map { media ->
        media?.let { mediaUserInformationRepository.getDisplayableMediaInformation(it.urn) }
    }

    fun setCurrentDateTime(date: Date) {
        _currentDateTime.value = date
    }

    fun handleHeaderUiEvent(event: ProgramHeaderUiEvent) {
        when (event) {
            ProgramHeaderUiEvent.PreviousDay -> moveDay(-1, UiEvent.MoveToPreviousDay)
            ProgramHeaderUiEvent.NextDay -> moveDay(1, UiEvent.MoveToNextDay)
            ProgramHeaderUiEvent.Now -> scrollToTime(Date())
            // 20:00 today, even when that time has already passed.
            ProgramHeaderUiEvent.Tonight -> scrollToTime(Date().toCal().apply {
                set(Calendar.HOUR_OF_DAY, TONIGHT_HOUR)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time)
            // The day is the picked one, the time of day stays the one shown.
            is ProgramHeaderUiEvent.DateSelected -> scrollToTime(currentDateTime.value.toCal().apply {
                // Only the date is replaced, so the time of day is kept. For example, 14:30 on the
                // 3rd with the 10th picked gives 14:30 on the 10th.
                val day = event.date.toCal()
                set(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            }.time)
        }
    }

    /**
     * The list moves its pages itself. The grid shows one day, so it is shown again for the day
     * before or after, as long as that day is in the guide.
     */
    private fun moveDay(days: Int, listEvent: UiEvent) {
        if (_uiState.value.displayAsGrid) {
            // For example, 21:00 on the 5th moved by +1 gives 21:00 on the 6th.
            val time = currentDateTime.value.toCal().apply { add(Calendar.DAY_OF_YEAR, days) }.time
            val day = time.dateWithoutHours()
            // The bounds are inclusive. Outside them nothing happens and no event is sent.
            if (!day.before(minDate) && !day.after(maxDate)) {
                scrollToTime(time)
            }
        } else {
            _uiEvent.trySend(listEvent)
        }
    }

    private fun scrollToTime(time: Date) {
        // The time is set before the state and the event, so receivers already read the new
        // currentDateTime.
        setCurrentDateTime(time)
        val state = _uiState.value
        // Days are compared at midnight, so the grid state changes only when the day changes.
        // Within the same day the grid only scrolls.
        if (state.displayAsGrid && time.dateWithoutHours() != state.date.dateWithoutHours()) {
            _uiState.value = state.copy(date = time)
        }
        // Sent in both grid and list mode.
        _uiEvent.trySend(UiEvent.ScrollToTime(time))
    }

    private fun isSelectedProgramOnAir(): Boolean {
        val program = selectedProgram.value ?: return false
        // nowClock has no value until it is observed. Until then, no program counts as on air.
        val now = nowClock.value ?: return false
        return program.isInDate(now)
    }

    private fun selectedLiveMediaResponse(): LiveData<PlayResponse<Media?>?> =
        selectedProgram.switchMap { program ->
            if (program == null) {
                // With no program, the response is null and no loading is shown.
                MutableLiveData<PlayResponse<Media?>?>(null)
            } else {
                // The live streams are loaded again for each selected program.
                resultToLiveData(TvGuideViewModelLiveStreamsLoader(this))
                    .map(TvGuideViewModelChannelLiveMediaMapper(program))
            }
        }

    private fun getInitialDateTime(savedStateHandle: SavedStateHandle): Date {
        val now = Date()
        // The argument is expected as yyyy-MM-dd. An unparseable value falls back to now.
        val date = savedStateHandle.get<String>(ARG_DATE)?.let {
            try {
                // The US locale keeps parsing independent of the device locale.
                SimpleDateFormat(ARG_DATE_FORMAT, Locale.US).parse(it)
            } catch (e: ParseException) {
                null
            }
        } ?: return now
        // The day of the argument, at the time of day it is now.
        return now.toCal().apply {
            val day = date.toCal()
            set(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        }.time
    }

    /**
     * For the grid, only the day of date matters.
     */
    data class UiState(val displayAsGrid: Boolean, val date: Date)

    sealed class UiEvent {
        /**
         * Sent for every move in the grid, and for Now, Tonight and a picked date.
         */
        data class ScrollToTime(val time: Date) : UiEvent()

        object MoveToNextDay : UiEvent()

        object MoveToPreviousDay : UiEvent()
    }

    companion object {
        /**
         * Days of the guide before and after today.
         */
        internal const val DAYS_BEFORE_TODAY = 7
        /**
         * With 7 days on each side, the guide spans 15 days including today.
         */
        internal const val DAYS_AFTER_TODAY = 7

        private const val ARG_DATE = "date"
        private const val ARG_DATE_FORMAT = "yyyy-MM-dd"
        /**
         * Screen width in dp.
         */
        private const val GRID_MIN_SCREEN_WIDTH_DP = 840
        private const val TONIGHT_HOUR = 20
        /**
         * One minute.
         */
        private const val NOW_CLOCK_PERIOD_MS = 60_000L

        /**
         * Midnight of the day [days] days from today.
         */
        internal fun dayFromToday(days: Int): Date =
            Date().dateWithoutHours().toCal().apply { add(Calendar.DAY_OF_YEAR, days) }.time
    }
}
