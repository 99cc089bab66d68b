/*
 * Assembles the Dagger object graph for the player library. A Builder collects the modules, and
 * the three required modules must be supplied before build; the OkHttp and data-provider modules
 * get default instances if not supplied. LetterboxComponentImpl creates every provider once in
 * initialize, in dependency order, with the context, OkHttp client and host feeding the token,
 * media-composition and integration-layer services. Providers wrapped in DoubleCheck hand out one
 * instance per component, while the others create a new instance on each call. The getters expose
 * those objects, and the inject methods fill fields on controller and dependency holders from the
 * same providers.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.components;

import android.app.Application;
import android.content.Context;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.SRGLetterbox;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController_MembersInjector;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.ApplicationModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.ApplicationModule_ProvideApplicationFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.ApplicationModule_ProviderContextFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.DataProviderModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.DataProviderModule_ProvideIlServiceFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.DataProviderModule_ProvideIlStatisticServiceFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.DataProviderModule_ProvideSearchProviderFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideAkamaiTokenServiceFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideIlServiceMetaDataProviderFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideMediaCompositionServiceFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideOfflineFirstDataProviderFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvidePerformanceReporterFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvidePerformanceServiceFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.OkHttpModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.OkHttpModule_ProvideOkHttpClientFactory;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.SRGConfigModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.SRGConfigModule_ProvideIlHostFactory;
import ch.srg.srgmediaplayer.fragment.utils.IlMediaCompositionRemoteDataSource;
import ch.srg.srgmediaplayer.fragment.utils.IlMediaCompositionRemoteDataSource_Factory;
import ch.srg.srgmediaplayer.fragment.utils.IlServiceMetaDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.MediaCompositionService;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies_MembersInjector;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;
import ch.srg.srgmediaplayer.utils.token.AkamaiTokenDataProvider;
import ch.srg.srgmediaplayer.utils.token.AkamaiTokenDataProvider_Factory;
import ch.srg.srgmediaplayer.utils.token.LegacyTokenService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerLetterboxComponent {
  private DaggerLetterboxComponent() {
  }

  // Each builder is independent, and each build call returns a new component with its own set of
  // cached instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LetterBoxModule letterBoxModule;

    private ApplicationModule applicationModule;

    private SRGConfigModule sRGConfigModule;

    private OkHttpModule okHttpModule;

    private DataProviderModule dataProviderModule;

    private Builder() {
    }

    public Builder letterBoxModule(LetterBoxModule letterBoxModule) {
      // Every module setter rejects null at once with a NullPointerException, so a missing module
      // can only come from never calling the setter.
      this.letterBoxModule = Preconditions.checkNotNull(letterBoxModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder sRGConfigModule(SRGConfigModule sRGConfigModule) {
      this.sRGConfigModule = Preconditions.checkNotNull(sRGConfigModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder dataProviderModule(DataProviderModule dataProviderModule) {
      this.dataProviderModule = Preconditions.checkNotNull(dataProviderModule);
      return this;
    }

    public LetterboxComponent build() {
      // Dagger's builder check throws IllegalStateException naming the module class when a
      // required module was never set.
      Preconditions.checkBuilderRequirement(letterBoxModule, LetterBoxModule.class);
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(sRGConfigModule, SRGConfigModule.class);
      // The default modules are stored on the builder, so a second build on the same builder
      // reuses these module instances.
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (dataProviderModule == null) {
        this.dataProviderModule = new DataProviderModule();
      }
      return new LetterboxComponentImpl(letterBoxModule, applicationModule, sRGConfigModule, okHttpModule, dataProviderModule);
    }
  }

  private static final class LetterboxComponentImpl implements LetterboxComponent {
    private final LetterboxComponentImpl letterboxComponentImpl = this;

    /**
     * Kept after construction because getIlServiceMetaDataProvider calls the module directly on
     * each request rather than through a cached provider.
     */
    private final LetterBoxModule letterBoxModule;

    private Provider<LegacyTokenService> provideAkamaiTokenServiceProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Context> providerContextProvider;

    /**
     * Not wrapped in DoubleCheck, so each get builds a new token data provider around the shared
     * token service.
     */
    private Provider<AkamaiTokenDataProvider> akamaiTokenDataProvider;

    /**
     * Not cached here either; the performance reporter that consumes it is cached, so in practice
     * it is asked for once per component.
     */
    private Provider<PerformanceReportService> providePerformanceServiceProvider;

    private Provider<PerformanceReporter> providePerformanceReporterProvider;

    private Provider<IlHost> provideIlHostProvider;

    private Provider<MediaCompositionService> provideMediaCompositionServiceProvider;

    /**
     * Uncached, but its only consumer here is the cached media fetcher, so one data source is
     * built when the fetcher is first created.
     */
    private Provider<IlMediaCompositionRemoteDataSource> ilMediaCompositionRemoteDataSourceProvider;

    private Provider<SRGLetterboxMediaFetcher> provideSRGLetterboxMediaFetcherProvider;

    private Provider<OfflineFirstDataProvider> provideOfflineFirstDataProvider;

    private Provider<SRGLetterboxControllerRepository> provideSRGLetterboxControllerRepositoryProvider;

    private Provider<LetterboxUserInteractionManager> provideLetterboxUserInteractionManagerProvider;

    private Provider<IlService> provideIlServiceProvider;

    private Provider<IlStatisticService> provideIlStatisticServiceProvider;

    private Provider<SearchProvider> provideSearchProvider;

    private Provider<Application> provideApplicationProvider;

    private LetterboxComponentImpl(LetterBoxModule letterBoxModuleParam,
        ApplicationModule applicationModuleParam, SRGConfigModule sRGConfigModuleParam,
        OkHttpModule okHttpModuleParam, DataProviderModule dataProviderModuleParam) {
      this.letterBoxModule = letterBoxModuleParam;
      initialize(letterBoxModuleParam, applicationModuleParam, sRGConfigModuleParam, okHttpModuleParam, dataProviderModuleParam);
    }

    /**
     * Each assignment reads providers set by earlier lines, so the order must stay topological.
     * Moving a line above one of its inputs would pass a null provider into the factory and fail
     * on first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LetterBoxModule letterBoxModuleParam,
        final ApplicationModule applicationModuleParam, final SRGConfigModule sRGConfigModuleParam,
        final OkHttpModule okHttpModuleParam, final DataProviderModule dataProviderModuleParam) {
      // The context provider comes first because the OkHttp client, performance reporter, user
      // interaction manager and metadata provider all depend on it.
      this.providerContextProvider = DoubleCheck.provider(ApplicationModule_ProviderContextFactory.create(applicationModuleParam));
      // One cached OkHttp client is shared by the token service, the media-composition service and
      // both integration-layer services.
      this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpClientFactory.create(okHttpModuleParam, providerContextProvider));
      this.provideAkamaiTokenServiceProvider = DoubleCheck.provider(LetterBoxModule_ProvideAkamaiTokenServiceFactory.create(letterBoxModuleParam, provideOkHttpClientProvider));
      this.akamaiTokenDataProvider = AkamaiTokenDataProvider_Factory.create(provideAkamaiTokenServiceProvider);
      this.providePerformanceServiceProvider = LetterBoxModule_ProvidePerformanceServiceFactory.create(letterBoxModuleParam);
      this.providePerformanceReporterProvider = DoubleCheck.provider(LetterBoxModule_ProvidePerformanceReporterFactory.create(letterBoxModuleParam, providePerformanceServiceProvider, providerContextProvider));
      // The host is cached once and shared by the media-composition service and both
      // integration-layer services.
      this.provideIlHostProvider = DoubleCheck.provider(SRGConfigModule_ProvideIlHostFactory.create(sRGConfigModuleParam));
      this.provideMediaCompositionServiceProvider = DoubleCheck.provider(LetterBoxModule_ProvideMediaCompositionServiceFactory.create(letterBoxModuleParam, provideOkHttpClientProvider, provideIlHostProvider));
      this.ilMediaCompositionRemoteDataSourceProvider = IlMediaCompositionRemoteDataSource_Factory.create(provideMediaCompositionServiceProvider);
      // The media fetcher combines the token provider, the performance reporter and the remote
      // media-composition source; the offline-first provider on the next line wraps this single
      // fetcher instance.
      this.provideSRGLetterboxMediaFetcherProvider = DoubleCheck.provider(LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory.create(letterBoxModuleParam, akamaiTokenDataProvider, providePerformanceReporterProvider, ilMediaCompositionRemoteDataSourceProvider));
      this.provideOfflineFirstDataProvider = DoubleCheck.provider(LetterBoxModule_ProvideOfflineFirstDataProviderFactory.create(letterBoxModuleParam, provideSRGLetterboxMediaFetcherProvider));
      // The controller repository and the user interaction manager are cached per component, so
      // every caller of the getters gets the same instance.
      this.provideSRGLetterboxControllerRepositoryProvider = DoubleCheck.provider(LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory.create(letterBoxModuleParam));
      this.provideLetterboxUserInteractionManagerProvider = DoubleCheck.provider(LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory.create(letterBoxModuleParam, providerContextProvider));
      this.provideIlServiceProvider = DoubleCheck.provider(DataProviderModule_ProvideIlServiceFactory.create(dataProviderModuleParam, provideOkHttpClientProvider, provideIlHostProvider));
      this.provideIlStatisticServiceProvider = DoubleCheck.provider(DataProviderModule_ProvideIlStatisticServiceFactory.create(dataProviderModuleParam, provideOkHttpClientProvider, provideIlHostProvider));
      this.provideSearchProvider = DoubleCheck.provider(DataProviderModule_ProvideSearchProviderFactory.create(dataProviderModuleParam, provideIlServiceProvider));
      this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    }

    @Override
    public OfflineFirstDataProvider getOfflineFirstDataProvider() {
      return provideOfflineFirstDataProvider.get();
    }

    @Override
    public IlServiceMetaDataProvider getIlServiceMetaDataProvider() {
      // Bypasses any provider cache: the module method runs on every call, including once per
      // SRGLetterboxDependencies injection.
      return LetterBoxModule_ProvideIlServiceMetaDataProviderFactory.provideIlServiceMetaDataProvider(letterBoxModule, providerContextProvider.get());
    }

    @Override
    public AkamaiTokenDataProvider getTokenProvider() {
      // Builds a fresh instance per call around the cached token service; this does not go through
      // the akamaiTokenDataProvider field.
      return new AkamaiTokenDataProvider(provideAkamaiTokenServiceProvider.get());
    }

    @Override
    public SRGLetterboxControllerRepository getSRGLetterboxControllerRepository() {
      return provideSRGLetterboxControllerRepositoryProvider.get();
    }

    @Override
    public SRGLetterboxMediaFetcher getSRGLetterboxMediaFetcher() {
      return provideSRGLetterboxMediaFetcherProvider.get();
    }

    @Override
    public LetterboxUserInteractionManager getLetterboxUserInteractionManager() {
      return provideLetterboxUserInteractionManagerProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public IlService getIlService() {
      return provideIlServiceProvider.get();
    }

    @Override
    public IlStatisticService getIlStatisticService() {
      return provideIlStatisticServiceProvider.get();
    }

    @Override
    public SearchProvider getSearchProvider() {
      return provideSearchProvider.get();
    }

    @Override
    public void inject(SRGLetterboxController letterboxController) {
      injectSRGLetterboxController(letterboxController);
    }

    @Override
    public void inject(SRGLetterbox letterbox) {
    }

    @Override
    public void inject(SRGLetterboxDependencies srgLetterboxDependencies) {
      injectSRGLetterboxDependencies(srgLetterboxDependencies);
    }

    private SRGLetterboxController injectSRGLetterboxController(
        SRGLetterboxController instance) {
      // The controller's context comes from the application provider, while the dependency holder
      // below gets the context provider; the two come from different ApplicationModule methods.
      SRGLetterboxController_MembersInjector.injectContext(instance, provideApplicationProvider.get());
      // Passes the component-wide cached offline-first provider, so the controllers and the
      // dependency holder share one instance.
      SRGLetterboxController_MembersInjector.injectOfflineFirstDataProvider(instance, provideOfflineFirstDataProvider.get());
      SRGLetterboxController_MembersInjector.injectPerformanceReporter(instance, providePerformanceReporterProvider.get());
      return instance;
    }

    private SRGLetterboxDependencies injectSRGLetterboxDependencies(
        SRGLetterboxDependencies instance) {
      SRGLetterboxDependencies_MembersInjector.injectOfflineFirstDataProvider(instance, provideOfflineFirstDataProvider.get());
      // Goes through the uncached getter, so each injected holder can receive its own metadata
      // provider.
      SRGLetterboxDependencies_MembersInjector.injectServiceDataProvider(instance, getIlServiceMetaDataProvider());
      SRGLetterboxDependencies_MembersInjector.injectSrgLetterboxControllerRepository(instance, provideSRGLetterboxControllerRepositoryProvider.get());
      SRGLetterboxDependencies_MembersInjector.injectPerformanceReporter(instance, providePerformanceReporterProvider.get());
      // Fields are set in this fixed order on the same instance, which is returned for chaining by
      // the public inject method's caller.
      SRGLetterboxDependencies_MembersInjector.injectContext(instance, providerContextProvider.get());
      return instance;
    }
  }
}
