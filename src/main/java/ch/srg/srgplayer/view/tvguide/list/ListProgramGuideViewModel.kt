/*
 * Supplies a list-style TV guide screen with its guide date, taken from saved state, and a channel
 * stream from the repository.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayChannelRepositoryImpl
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.view.tvguide.BaseContentTvGuideViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

class ListProgramGuideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    channelRepository: PlayChannelRepositoryImpl,
) : ViewModel() {
    /**
     * The date is derived through the shared TV guide view model helper.
     */
    val date = BaseContentTvGuideViewModel.getDateFromSavedStateHandle(savedStateHandle)
    /**
     * distinctUntilChanged skips a channel list equal to the previous emission, so collectors
     * don't redo work when the repository re-emits identical channels.
     */
    val channelList: Flow<List<PlayChannel>> = channelRepository.getChannels().distinctUntilChanged()
}
