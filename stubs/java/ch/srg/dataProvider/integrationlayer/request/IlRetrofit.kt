// Stand-in for the integration-layer client library's HTTP plumbing: Retrofit set up with the shared Json.
package ch.srg.dataProvider.integrationlayer.request

import ch.srg.dataProvider.integrationlayer.data.IsoDateSerializer
import ch.srg.dataProvider.integrationlayer.data.dataProviderJson
import java.lang.reflect.Type
import java.util.Date
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal fun ilRetrofit(okHttpClient: OkHttpClient, host: IlHost): Retrofit = Retrofit.Builder()
    .baseUrl(host.url)
    .client(okHttpClient)
    .addConverterFactory(IlConverterFactory)
    .build()

/** Bodies go through [dataProviderJson]; enums in paths and queries are written in lower case, dates in ISO 8601. */
private object IlConverterFactory : Converter.Factory() {
    private val jsonMediaType = "application/json; charset=UTF-8".toMediaType()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val serializer = dataProviderJson.serializersModule.serializer(type)
        return Converter<ResponseBody, Any?> { body -> body.use { dataProviderJson.decodeFromString(serializer, it.string()) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val serializer = dataProviderJson.serializersModule.serializer(type)
        return Converter<Any?, RequestBody> { value -> dataProviderJson.encodeToString(serializer, value).toRequestBody(jsonMediaType) }
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? = when {
        type is Class<*> && type.isEnum -> Converter<Enum<*>, String> { it.name.lowercase() }
        type == Date::class.java -> Converter<Date, String> { IsoDateSerializer.format(it) }
        else -> null
    }
}
