/*
 * Turns the inherited program guide response into the program list of one channel, using the
 * guide's first channel when none is selected. The selected channel URN and the response are
 * combined into a state flow, and each emission also sets the loading flag behind isLoading, while
 * isEmpty is derived from the same flow.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import ch.srg.srgplayer.common.dataprovider.Response
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.model.PlayProgramGuide
import ch.srg.srgplayer.common.view.tvguide.BaseContentTvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramViewData

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ProgramGuidePageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    programGuideRepository: PlayProgramGuideRepositoryImpl
) : BaseContentTvGuideViewModel(savedStateHandle, programGuideRepository) {

    private val selectedChannelId = MutableStateFlow<String?>(null)
    /**
     * Starts true so loading is reported until the first response is handled.
     */
    private val channelProgramLoading = MutableStateFlow(true)

    override val isLoading: LiveData<Boolean> = channelProgramLoading.asLiveData()

    val channelGuide: StateFlow<List<ProgramViewData>?> = selectedChannelId.combine(programGuideResponse) { channelUrn, response ->
        when (response) {
            is Response.Success -> selectChannel(channelUrn, response.data).also {
                channelProgramLoading.value = false
            }
            is Response.Loading -> {
                selectChannel(channelUrn, response.data).also {
                    // While still loading, loading stays reported until partial data already
                    // yields a non-empty list; for example, three programs for the channel clear
                    // it.
                    channelProgramLoading.value = it == null || it.isEmpty()
                }
            }
            else -> {
                // Any other response ends loading and yields null, which isEmpty reports as false.
                channelProgramLoading.value = false
                null
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = emptyList())

    // A missing list (no data) is not reported as empty
    override val isEmpty: LiveData<Boolean> = channelGuide.map { it?.isEmpty() ?: false }.asLiveData()

    fun setSelectedChannelUrn(channelUrn: String?) {
        // Setting null makes selectChannel fall back to the guide's first channel.
        selectedChannelId.value = channelUrn
    }

    private fun selectChannel(channelUrn: String?, programGuide: PlayProgramGuide?): List<ProgramViewData>? {
        // Returns null for a missing guide or one failing hasChannels, so only guides passing that
        // check reach first() below.
        return programGuide?.takeIf { it.hasChannels() }?.let { guide ->
            if (channelUrn != null) {
                // Filter data to display
                guide.getProgramsForChannel(channelUrn)?.map(::ProgramViewData)
            } else {
                guide.getProgramsForChannel(guide.channels.first().urn)?.map(::ProgramViewData)
            }
        }
    }
}
