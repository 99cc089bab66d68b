package ch.srg.srgplayer.common.view.tvguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.srg.srgplayer.common.dataprovider.Response
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.model.PlayProgramGuide
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * Content of the TV guide for one day, the day of the "DATE" argument: the guide is loaded once
 * and shared by every collector of [programGuideResponse].
 */
abstract class BaseContentTvGuideViewModel(
    savedStateHandle: SavedStateHandle,
    programGuideRepository: PlayProgramGuideRepositoryImpl
) : ViewModel() {

    /**
     * Read once, so the day stays fixed for the life of the view model.
     */
    val date: Date = getDateFromSavedStateHandle(savedStateHandle)

    /**
     * The last response is replayed, so a late collector sees the guide without loading it again.
     */
    val programGuideResponse: Flow<Response<PlayProgramGuide>> =
        programGuideRepository.getProgramGuide(date).shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * Subclasses derive this from the shared guide response.
     */
    abstract val isEmpty: LiveData<Boolean>

    /**
     * Subclasses derive this from the shared guide response.
     */
    abstract val isLoading: LiveData<Boolean>

    companion object {
        private const val ARG_DATE = "DATE"

        /**
         * The date given as milliseconds in the "DATE" argument, now when there is none.
         */
        fun getDateFromSavedStateHandle(savedStateHandle: SavedStateHandle): Date =
            savedStateHandle.get<Long>(ARG_DATE)?.let { Date(it) } ?: Date()
    }
}
