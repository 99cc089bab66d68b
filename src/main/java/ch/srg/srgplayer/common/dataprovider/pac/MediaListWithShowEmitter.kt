/*
 * Emits Loading, then either the media list with its show for a section or an Error, into the
 * LiveData scope. Any exception thrown by the repository call is caught and becomes an Error
 * instead of propagating.
 */
package ch.srg.srgplayer.common.dataprovider.pac

import androidx.lifecycle.LiveDataScope
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.common.data.PlayResponse

/**
 * Emit the medialist with show attached to the given mediasection
 */
internal suspend fun LiveDataScope<PlayResponse<MediaListWithShowResult>>.emitMediaListWithShow(section: Section, repository: PlayPacRepository) {
    emit(PlayResponse.Loading())


    // Rejects the section before any repository call when it has a local id or its type is not
    // "MediaSectionWithShow".
    if (ModuleStylePacDataProvider.isLocalSectionId(section.id) || section.type != "MediaSectionWithShow") {
        emit(PlayResponse.Error(IllegalArgumentException("Invalid section id ${section.id}")))
    } else {
        runCatching {
            repository.getMediaListForMediaSectionWithShowCall(section)
        }.onSuccess {
            emit(PlayResponse.Success(it))
        }.onFailure {
            emit(PlayResponse.Error(it))
        }
    }
}
