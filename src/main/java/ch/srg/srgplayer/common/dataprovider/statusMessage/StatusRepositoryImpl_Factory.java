/*
 * Builds a StatusRepositoryImpl from a BuConfig provider and a StatusMessageService provider. Each
 * get() call asks both providers for a value, config first and then service, and passes the two to
 * newInstance. So every call makes a new repository unless the providers or an outer scope reuse
 * one. create wraps the providers, and newInstance builds straight from values.
 */
package ch.srg.srgplayer.common.dataprovider.statusMessage;

import ch.srg.srgplayer.common.utils.config.BuConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusRepositoryImpl_Factory implements Factory<StatusRepositoryImpl> {
  private final Provider<BuConfig> buConfigProvider;

  private final Provider<StatusMessageService> statusServiceProvider;

  public StatusRepositoryImpl_Factory(Provider<BuConfig> buConfigProvider,
      Provider<StatusMessageService> statusServiceProvider) {
    this.buConfigProvider = buConfigProvider;
    this.statusServiceProvider = statusServiceProvider;
  }

  @Override
  public StatusRepositoryImpl get() {
    return newInstance(buConfigProvider.get(), statusServiceProvider.get());
  }

  public static StatusRepositoryImpl_Factory create(Provider<BuConfig> buConfigProvider,
      Provider<StatusMessageService> statusServiceProvider) {
    return new StatusRepositoryImpl_Factory(buConfigProvider, statusServiceProvider);
  }

  public static StatusRepositoryImpl newInstance(BuConfig buConfig,
      StatusMessageService statusService) {
    return new StatusRepositoryImpl(buConfig, statusService);
  }
}
