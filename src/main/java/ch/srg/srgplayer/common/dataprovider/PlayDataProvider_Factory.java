/*
 * Dagger factory for PlayDataProvider. It keeps six providers: the IL service, the IL statistic
 * service, the user data repository, the middleware service, the middleware data source and the
 * preferences. Each get() resolves all six and forwards them to newInstance, which calls the
 * constructor in the same parameter order. The static create builds the factory from providers,
 * while newInstance skips providers entirely. The factory stores nothing but the providers, so
 * every get() returns a new PlayDataProvider, and whether its dependencies are shared depends on
 * how each provider is scoped.
 */
package ch.srg.srgplayer.common.dataprovider;

import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class PlayDataProvider_Factory implements Factory<PlayDataProvider> {
  private final Provider<IlService> ilServiceProvider;

  private final Provider<IlStatisticService> ilStatisticServiceProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MiddlewareService> middlewareServiceProvider;

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  /**
   * Supplies the PlayPreferences value that ends up as the constructor's userPreferences argument.
   */
  private final Provider<PlayPreferences> userPreferencesProvider;

  public PlayDataProvider_Factory(Provider<IlService> ilServiceProvider,
      Provider<IlStatisticService> ilStatisticServiceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MiddlewareService> middlewareServiceProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<PlayPreferences> userPreferencesProvider) {
    this.ilServiceProvider = ilServiceProvider;
    this.ilStatisticServiceProvider = ilStatisticServiceProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.middlewareServiceProvider = middlewareServiceProvider;
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PlayDataProvider get() {
    // Providers are resolved left to right in constructor order, so any side effects of a
    // provider's get() happen in this sequence.
    return newInstance(ilServiceProvider.get(), ilStatisticServiceProvider.get(), userDataRepositoryProvider.get(), middlewareServiceProvider.get(), middlewareDataSourceProvider.get(), userPreferencesProvider.get());
  }

  public static PlayDataProvider_Factory create(Provider<IlService> ilServiceProvider,
      Provider<IlStatisticService> ilStatisticServiceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MiddlewareService> middlewareServiceProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<PlayPreferences> userPreferencesProvider) {
    return new PlayDataProvider_Factory(ilServiceProvider, ilStatisticServiceProvider, userDataRepositoryProvider, middlewareServiceProvider, middlewareDataSourceProvider, userPreferencesProvider);
  }

  public static PlayDataProvider newInstance(IlService ilService,
      IlStatisticService ilStatisticService, UserDataRepository userDataRepository,
      MiddlewareService middlewareService, MiddlewareDataSource middlewareDataSource,
      PlayPreferences userPreferences) {
    // Arguments must stay in this order, because several share no type-based safeguard beyond
    // their distinct types.
    return new PlayDataProvider(ilService, ilStatisticService, userDataRepository, middlewareService, middlewareDataSource, userPreferences);
  }
}
