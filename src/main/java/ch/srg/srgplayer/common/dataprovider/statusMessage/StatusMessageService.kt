/*
 * Declares a Retrofit GET call that fetches the general information message, with the business
 * unit filling the path segment.
 */
package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.srgplayer.common.data.StatusMessageData
import retrofit2.http.GET
import retrofit2.http.Path

interface StatusMessageService {
    @GET("v3/api/{bu}/general-information-message")
    suspend fun fetchStatusMessage(
        @Path("bu") bu: String,
    ): StatusMessageData
}
