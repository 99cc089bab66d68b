/*
 * Builds an AppLinkDispatcher from three providers. get reads each provider once, in the order
 * config, host, data source, and passes the results to the constructor through newInstance. Every
 * get call therefore yields a new AppLinkDispatcher unless the caller keeps the first one.
 */
package ch.srg.srgplayer.applink;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkDispatcher_Factory implements Factory<AppLinkDispatcher> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<IlHost> ilHostProvider;

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  public AppLinkDispatcher_Factory(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<IlHost> ilHostProvider, Provider<MiddlewareDataSource> middlewareDataSourceProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.ilHostProvider = ilHostProvider;
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
  }

  @Override
  public AppLinkDispatcher get() {
    return newInstance(playSRGConfigProvider.get(), ilHostProvider.get(), middlewareDataSourceProvider.get());
  }

  public static AppLinkDispatcher_Factory create(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<IlHost> ilHostProvider, Provider<MiddlewareDataSource> middlewareDataSourceProvider) {
    return new AppLinkDispatcher_Factory(playSRGConfigProvider, ilHostProvider, middlewareDataSourceProvider);
  }

  /**
   * Calls the constructor directly with ready values, so code that already holds the three
   * dependencies can build a dispatcher without any providers. The argument order matches the
   * constructor's.
   */
  public static AppLinkDispatcher newInstance(PlaySRGConfig playSRGConfig, IlHost ilHost,
      MiddlewareDataSource middlewareDataSource) {
    return new AppLinkDispatcher(playSRGConfig, ilHost, middlewareDataSource);
  }
}
