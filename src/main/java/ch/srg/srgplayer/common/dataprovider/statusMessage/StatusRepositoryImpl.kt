/*
 * Maps the remote general information message for the configured business unit into a Status. Any
 * failure or missing data falls back to NoMessage, so callers never see an exception.
 */
package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.utils.config.BuConfig
import javax.inject.Inject

class StatusRepositoryImpl @Inject constructor(private val buConfig: BuConfig, private val statusService: StatusMessageService): StatusRepository {
    override suspend fun getStatusMessage(): Status {
        val statusMessageData = try {
            statusService.fetchStatusMessage(buConfig.buName)
        } catch (e: Exception) {
            // Returning here skips the mapping below, so a failed request gives NoMessage rather
            // than propagating.
            return Status.NoMessage
        }
        return try {
            statusMessageData.data?.let { data ->
                Status.Message(id = data.id, text = data.text)
            } ?: Status.NoMessage
        } catch (e: Exception) {
            Status.NoMessage
        }
    }
}
