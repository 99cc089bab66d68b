/*
 * Builds OfflinePeriodicUpdater objects for Dagger from two providers, one for the PlaySRGConfig
 * and one for the SubscriptionToFavoriteSynchronization it depends on. get resolves both providers
 * in that order and hands the results to newInstance. A caller that already holds both values can
 * call newInstance directly.
 */
package ch.srg.srgplayer.common.offline.synchronization;

import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePeriodicUpdater_Factory implements Factory<OfflinePeriodicUpdater> {
  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<SubscriptionToFavoriteSynchronization> subscriptionToFavoriteSynchronizationProvider;

  public OfflinePeriodicUpdater_Factory(Provider<PlaySRGConfig> configProvider,
      Provider<SubscriptionToFavoriteSynchronization> subscriptionToFavoriteSynchronizationProvider) {
    this.configProvider = configProvider;
    this.subscriptionToFavoriteSynchronizationProvider = subscriptionToFavoriteSynchronizationProvider;
  }

  @Override
  public OfflinePeriodicUpdater get() {
    // Both providers are queried on every call, so each get builds a new updater, and its
    // dependencies follow their own scoping.
    return newInstance(configProvider.get(), subscriptionToFavoriteSynchronizationProvider.get());
  }

  public static OfflinePeriodicUpdater_Factory create(
      Provider<PlaySRGConfig> configProvider,
      Provider<SubscriptionToFavoriteSynchronization> subscriptionToFavoriteSynchronizationProvider) {
    return new OfflinePeriodicUpdater_Factory(configProvider, subscriptionToFavoriteSynchronizationProvider);
  }

  public static OfflinePeriodicUpdater newInstance(PlaySRGConfig config,
      SubscriptionToFavoriteSynchronization subscriptionToFavoriteSynchronization) {
    return new OfflinePeriodicUpdater(config, subscriptionToFavoriteSynchronization);
  }
}
