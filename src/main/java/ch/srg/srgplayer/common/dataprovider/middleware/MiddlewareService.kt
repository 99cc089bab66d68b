/*
 * Declares the Retrofit interface to a middleware API, with what's-new text, update checks,
 * deep-link reports and two URN-based recommendation playlists. Each method suspends until its
 * response is decoded into the declared type. Retrofit leaves null query arguments out of the URL.
 */
package ch.srg.srgplayer.common.dataprovider.middleware

import ch.srg.srgplayer.common.data.DeepLinkReport
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.data.WhatIsNewResult
import ch.srg.srgplayer.common.data.playlist.RecommendedListData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MiddlewareService {
    @GET("api/v1/whatisnew/text")
    suspend fun getWhatIsNew(
        @Query("package") packageName: String?,
        @Query("version") version: String?
    ): WhatIsNewResult

    @GET("api/v1/update/check")
    suspend fun checkUpdate(
        @Query("package") packageName: String?,
        @Query("version") version: String?,
        @Query("platform") platform: String?,
        @Query("platform_version") platformVersion: String?
    ): UpdateResult

    /**
     * The report is sent as the request body, and the nullable Void result only signals that the
     * call finished.
     */
    @POST("api/v1/deeplink/report")
    suspend fun deepLinkReport(@Body deepLinkingReport: DeepLinkReport): Void?

    @GET("api/v2/playlist/recommendation/relatedContent/{urn}?format=urn")
    suspend fun getRelatedContentPlaylist(
        @Path("urn") urn: String,
        @Query("standalone") standalone: Boolean
    ): RecommendedListData


    /**
     * The fixed format=urn query lives in the path template, so standalone is appended to it as a
     * second query parameter.
     */
    @GET("api/v2/playlist/recommendation/continuousPlayback/{urn}?format=urn")
    suspend fun getRecommendationPlaylist(
        @Path("urn") urn: String,
        @Query("standalone") standalone: Boolean
    ): RecommendedListData
}
