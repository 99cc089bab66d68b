/*
 * Connects the Letterbox player library to the graph. One SRGLetterboxDependencies instance is
 * obtained, and the OkHttp client, user interaction manager, integration layer service, statistics
 * service and search provider are all read from its letterboxComponent. Each of them depends on
 * that instance, so it is resolved first and reused, while the search provider is unscoped and
 * reread on each injection.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.app.Application
import android.content.Context

import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class LetterboxModule {

    @Provides
    @Singleton
    fun providerOkHttp(srgLetterboxDependencies: SRGLetterboxDependencies): OkHttpClient {
        return srgLetterboxDependencies.letterboxComponent.okHttpClient
    }

    @Provides
    @Singleton
    fun providerLetterboxDependencies(
        @ApplicationContext context: Context,
        ilHost: IlHost
    ): SRGLetterboxDependencies {
        // An instance initialised elsewhere is reused as it is, and then the injected ilHost is
        // ignored; otherwise the library is initialised with the application and that host.
        return if (SRGLetterboxDependencies.hasInstance()) {
            SRGLetterboxDependencies.getInstance()
        } else {
            // The cast relies on the qualifier supplying the application context.
            SRGLetterboxDependencies.initialize(context as Application, ilHost) { true }
        }
    }

    @Provides
    @Singleton
    fun providerUserInteraction(letterboxDependencies: SRGLetterboxDependencies): LetterboxUserInteractionManager {
        return letterboxDependencies.letterboxComponent.letterboxUserInteractionManager
    }

    @Provides
    @Singleton
    fun provideIlService(letterboxDependencies: SRGLetterboxDependencies): IlService {
        return letterboxDependencies.letterboxComponent.ilService
    }

    @Provides
    @Singleton
    fun provideIlStatisticService(letterboxDependencies: SRGLetterboxDependencies): IlStatisticService {
        return letterboxDependencies.letterboxComponent.ilStatisticService
    }

    @Provides
    fun provideSearchProvider(letterboxDependencies: SRGLetterboxDependencies): SearchProvider {
        return letterboxDependencies.letterboxComponent.searchProvider
    }
}
