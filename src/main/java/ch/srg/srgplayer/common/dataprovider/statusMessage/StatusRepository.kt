/*
 * Hides where the app's status message comes from behind one suspend call.
 */
package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.srgplayer.common.model.Status

interface StatusRepository {
    suspend fun getStatusMessage(): Status
}
