/*
 * Retrofit interface for the media composition endpoint. create builds a Retrofit with the given
 * client, the host's URL as base and the JSON converter; calls to getMediaCompositionByUrn then
 * decode their bodies through IlJsonConverterFactory. The path has no leading slash, so it is
 * resolved under ilHost.url, which Retrofit requires to end in '/'.
 */
package ch.srg.srgmediaplayer.fragment.utils

import ch.srg.dataProvider.integrationlayer.data.dataProviderJson
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.request.IlHost
import java.lang.reflect.Type
import kotlinx.serialization.serializer
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The integration layer's media composition endpoint (relative to [IlHost.url]), answered as JSON read with
 * [dataProviderJson].
 */
interface MediaCompositionService {

    /**
     * The urn fills the path segment, and Retrofit encodes it as a path value.
     */
    @GET("integrationlayer/2.0/mediaComposition/byUrn/{urn}")
    fun getMediaCompositionByUrn(@Path("urn") urn: String): Call<MediaComposition>

    companion object {
        @JvmStatic
        fun create(okHttpClient: OkHttpClient, ilHost: IlHost): MediaCompositionService = Retrofit.Builder()
            .baseUrl(ilHost.url)
            .client(okHttpClient)
            .addConverterFactory(IlJsonConverterFactory)
            .build()
            .create(MediaCompositionService::class.java)
    }
}

/** Bodies are read with [dataProviderJson]. */
private object IlJsonConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The serializer is looked up from the Java Type that Retrofit asks about, so the same
        // factory serves any response type that kotlinx.serialization knows.
        val serializer = dataProviderJson.serializersModule.serializer(type)
        // use closes the ResponseBody after the whole body has been read as a string, which
        // releases the connection.
        return Converter<ResponseBody, Any?> { body -> body.use { dataProviderJson.decodeFromString(serializer, it.string()) } }
    }
}
