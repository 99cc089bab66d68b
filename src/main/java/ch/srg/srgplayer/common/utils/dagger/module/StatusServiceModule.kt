/*
 * Supplies the status-message dependencies to Dagger. The repository interface resolves to its
 * implementation as a singleton. The Retrofit service targets the configured base URL plus
 * "play/", using the shared OkHttp client and Gson.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusMessageService
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl
import ch.srg.srgplayer.common.utils.config.BuConfig

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class StatusServiceModule {

    /**
     * Every request for StatusRepository receives the same shared StatusRepositoryImpl.
     */
    @Binds @Singleton
    abstract fun bindStatusRepository(impl: StatusRepositoryImpl): StatusRepository

    companion object{
        /**
         * This provider is unscoped, so each injection builds a fresh Retrofit instance.
         */
        @Provides
        fun providerStatusMessageService(buConfig: BuConfig, okHttp: OkHttpClient): StatusMessageService {

            val domain = buConfig.hostname
            val baseUrl = "${buConfig.baseUrl}play/"

            return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(
                            okHttp)
                    .build()
                    .create(StatusMessageService::class.java)
        }


    }
}
