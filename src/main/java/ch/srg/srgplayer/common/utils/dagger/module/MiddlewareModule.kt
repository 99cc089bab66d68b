/*
 * Builds a Retrofit MiddlewareService against the configured middleware URL, using a dedicated
 * OkHttp client tagged with the MiddlewareOkHttp qualifier. The client is a singleton, while the
 * service is recreated on every injection.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context

import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MiddlewareModule {

    @Provides
    @Singleton
    @MiddlewareOkHttp
    fun providerOkHttpClientMiddleware(
        @ApplicationContext context: Context
    ): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
        // Responses are cached on disk under middleware_cache in the app cache directory, with the
        // size limit given in bytes.
        httpClientBuilder.cache(
            Cache(
                File(context.cacheDir, "middleware_cache"),
                1024
            )
        )
        httpClientBuilder.addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
        })
        return httpClientBuilder.build()
    }

    @Provides
    fun provideMiddlewareService(
        playSRGConfig: PlaySRGConfig,
        @MiddlewareOkHttp httpClient: OkHttpClient
    ): MiddlewareService {
        return Retrofit
            .Builder()
            .baseUrl(playSRGConfig.middlewareURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build()
            .create(MiddlewareService::class.java)
    }
}
