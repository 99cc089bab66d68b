package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.dataprovider.Response
import ch.srg.srgplayer.common.model.PlayProgramGuide
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PlayProgramGuideRepositoryImpl @Inject constructor(
    @Suppress("unused") private val playSRGConfig: PlaySRGConfig,
    private val channelDataSource: DataBaseChannelDataSource,
    private val programDataSource: RemoteProgramDataSource
) {

    /**
     * The TV guide of the day of [date]: first [Response.Loading] with the known channels and no
     * program, then the loaded guide, whose channels are stored for the next time, or the error.
     */
    fun getProgramGuide(date: Date): Flow<Response<PlayProgramGuide>> = flow {
        // first() takes one snapshot of the stored channels. Channels saved later do not change
        // this Loading value, and the list is empty on the very first load.
        emit(Response.Loading(PlayProgramGuide(channelDataSource.getChannels().first())))
        val guide = try {
            programDataSource.getProgramGuide(date)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(Response.Error(e))
            // After an error nothing is saved and no Success follows.
            return@flow
        }
        // Saved before Success is emitted, so the channels are stored even if the collector stops
        // at the first Success.
        channelDataSource.saveChannels(guide.channels)
        emit(Response.Success(guide))
    }
}
