/*
 * Declares the Dagger bindings for the integration layer clients. IlService and IlStatisticService
 * are each built from the injected OkHttpClient and IlHost, and SearchProvider is built on top of
 * the IlService. All three are singletons, so a component hands out one instance of each.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/**
 * The integration layer services, shared with the app.
 */
@Module
public class DataProviderModule {

    @Provides
    @Singleton
    public IlService provideIlService(OkHttpClient okHttpClient, IlHost ilHost) {
        return IlService.Companion.create(okHttpClient, ilHost);
    }

    @Provides
    @Singleton
    public IlStatisticService provideIlStatisticService(OkHttpClient okHttpClient, IlHost ilHost) {
        return IlStatisticService.Companion.create(okHttpClient, ilHost);
    }

    @Provides
    @Singleton
    public SearchProvider provideSearchProvider(IlService ilService) {
        // Receives the singleton IlService instead of building its own client.
        return new SearchProvider(ilService);
    }
}
