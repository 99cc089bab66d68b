// Stand-in for the integration-layer client library's statistics service: the one call the app makes.
package ch.srg.dataProvider.integrationlayer.request

import okhttp3.OkHttpClient
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IlStatisticService {

    /** Counts one play of the media [urn]. */
    @POST("integrationlayer/2.0/mediaStatistic/byUrn/{urn}/clicked")
    suspend fun postMediaClicked(
        @Path("urn") urn: String,
        @Query("recommendationId") recommendationId: String? = null
    )

    companion object {
        fun create(okHttpClient: OkHttpClient, host: IlHost): IlStatisticService =
            ilRetrofit(okHttpClient, host).create(IlStatisticService::class.java)
    }
}
