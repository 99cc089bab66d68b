package ch.srg.srgplayer.common.view.tvguide

import androidx.lifecycle.ViewModel
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.extension.dateWithoutHours
import ch.srg.srgplayer.common.utils.extension.toCal
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * State and clicks of the TV guide header: the day shown, with the previous and next day buttons
 * enabled only within the days of the guide.
 */
@HiltViewModel
class ProgramGuideHeaderViewModel @Inject constructor(
    @Suppress("unused") private val playSRGConfig: PlaySRGConfig
) : ViewModel() {

    /**
     * Both bounds are computed once, when the view model is created.
     */
    private val minDate: Date = TvGuideViewModel.dayFromToday(-TvGuideViewModel.DAYS_BEFORE_TODAY)
    private val maxDate: Date = TvGuideViewModel.dayFromToday(TvGuideViewModel.DAYS_AFTER_TODAY)

    private val _uiState = MutableStateFlow<ProgramHeaderUiState?>(null)

    /**
     * Null until a date is set.
     */
    val uiState: StateFlow<ProgramHeaderUiState?> = _uiState

    /**
     * Clicks sent while no one collects wait in the buffer.
     */
    private val _uiEvent = Channel<ProgramHeaderUiEvent>(Channel.BUFFERED)

    /**
     * Each click is delivered once, to one collector.
     */
    val uiEvent: Flow<ProgramHeaderUiEvent> = _uiEvent.receiveAsFlow()

    fun setCurrentDate(date: Date?) {
        // A null date clears the state.
        _uiState.value = date?.let {
            // The comparison is made at midnight. With maxDate at today + 7, any time on that day
            // disables next day.
            val day = it.dateWithoutHours()
            ProgramHeaderUiState(
                nextDayEnabled = day.before(maxDate),
                previousDayEnabled = day.after(minDate),
                date = it.toCal()
            )
        }
    }

    fun sendUiEvent(event: ProgramHeaderUiEvent) {
        // trySend never suspends. When the buffer is full, the click is dropped.
        _uiEvent.trySend(event)
    }
}
