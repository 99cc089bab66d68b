/*
 * Declares Dagger bindings for the player's own services: two Retrofit services rooted at the
 * constructor's services host, a performance reporter built on one of them, and a media
 * composition service on the injected IlHost. It also binds a media fetcher with an offline-first
 * provider on top, and helpers built from the Context. All but the performance service and the
 * metadata provider are singletons; those two are rebuilt for each injection.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.utils.IlMediaCompositionRemoteDataSource;
import ch.srg.srgmediaplayer.fragment.utils.IlServiceMetaDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.MediaCompositionService;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;
import ch.srg.srgmediaplayer.utils.token.AkamaiTokenDataProvider;
import ch.srg.srgmediaplayer.utils.token.LegacyTokenService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The player's own services. The token service ({@code akahd/token}) and the performance report service
 * ({@code report}) are served from the root of {@code servicesHost}.
 */
@Module
public class LetterBoxModule {
    /**
     * Base URL of both Retrofit services, distinct from the injected IlHost used for media
     * compositions.
     */
    private final IlHost servicesHost;

    public LetterBoxModule(IlHost servicesHost) {
        this.servicesHost = servicesHost;
    }

    /**
     * Returns a fresh builder on each call, with the Gson converter and this base URL, so each
     * caller decides whether to add a client before build().
     */
    private Retrofit.Builder gsonRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(servicesHost.getUrl())
                .addConverterFactory(GsonConverterFactory.create());
    }

    @Provides
    @Singleton
    public LegacyTokenService provideAkamaiTokenService(OkHttpClient okHttpClient) {
        return gsonRetrofit().client(okHttpClient).build().create(LegacyTokenService.class);
    }

    @Provides
    public PerformanceReportService providePerformanceService() {
        // With no client set, Retrofit creates its own default OkHttpClient instead of using the
        // injected one.
        return gsonRetrofit().build().create(PerformanceReportService.class);
    }

    @Provides
    @Singleton
    public PerformanceReporter providePerformanceReporter(PerformanceReportService performanceReportService, Context context) {
        // The singleton keeps the report service instance it was first built with; the reporter's
        // constructor takes the Context first.
        return new PerformanceReporter(context, performanceReportService);
    }

    @Provides
    @Singleton
    public MediaCompositionService provideMediaCompositionService(OkHttpClient okHttpClient, IlHost ilHost) {
        return MediaCompositionService.create(okHttpClient, ilHost);
    }

    @Provides
    @Singleton
    public SRGLetterboxMediaFetcher provideSRGLetterboxMediaFetcher(AkamaiTokenDataProvider akamaiTokenDataProvider,
                                                                   PerformanceReporter performanceReporter,
                                                                   IlMediaCompositionRemoteDataSource ilMediaCompositionRemoteDataSource) {
        // The token provider and the remote composition source have no @Provides method here, so
        // Dagger must find their bindings elsewhere in the component.
        return new SRGLetterboxMediaFetcher(akamaiTokenDataProvider, performanceReporter, ilMediaCompositionRemoteDataSource);
    }

    @Provides
    @Singleton
    public OfflineFirstDataProvider provideOfflineFirstDataProvider(SRGLetterboxMediaFetcher srgLetterboxMediaFetcher) {
        // Wraps the singleton fetcher, so it shares one fetcher with every other consumer of it.
        return new OfflineFirstDataProvider(srgLetterboxMediaFetcher);
    }

    @Provides
    @Singleton
    public SRGLetterboxControllerRepository provideSRGLetterboxControllerRepository() {
        return new SRGLetterboxControllerRepository();
    }

    @Provides
    @Singleton
    public LetterboxUserInteractionManager provideLetterboxUserInteractionManager(Context context) {
        return new LetterboxUserInteractionManager(context);
    }

    @Provides
    public IlServiceMetaDataProvider provideIlServiceMetaDataProvider(Context context) {
        return new IlServiceMetaDataProvider(context);
    }
}
