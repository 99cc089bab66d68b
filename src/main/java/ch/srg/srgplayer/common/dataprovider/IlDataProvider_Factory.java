/*
 * Dagger factory for IlDataProvider: it holds one IlService provider, and each get() asks that
 * provider for a service and wraps it in a new IlDataProvider; create and newInstance are static
 * shortcuts.
 */
package ch.srg.srgplayer.common.dataprovider;

import ch.srg.dataProvider.integrationlayer.request.IlService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class IlDataProvider_Factory implements Factory<IlDataProvider> {
  private final Provider<IlService> ilServiceProvider;

  public IlDataProvider_Factory(Provider<IlService> ilServiceProvider) {
    this.ilServiceProvider = ilServiceProvider;
  }

  @Override
  public IlDataProvider get() {
    return newInstance(ilServiceProvider.get());
  }

  public static IlDataProvider_Factory create(Provider<IlService> ilServiceProvider) {
    return new IlDataProvider_Factory(ilServiceProvider);
  }

  public static IlDataProvider newInstance(IlService ilService) {
    return new IlDataProvider(ilService);
  }
}
