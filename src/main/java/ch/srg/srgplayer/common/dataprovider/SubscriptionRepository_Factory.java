/*
 * Dagger factory for SubscriptionRepository. It keeps a provider for the app config and one for an
 * ObservableBoolean that is passed in as isSubscriptionPossible. Each get() resolves both and
 * constructs a new repository through newInstance.
 */
package ch.srg.srgplayer.common.dataprovider;

import androidx.databinding.ObservableBoolean;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  /**
   * Whether this flag is shared with other code depends on how its provider is bound.
   */
  private final Provider<ObservableBoolean> isSubscriptionPossibleProvider;

  public SubscriptionRepository_Factory(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.isSubscriptionPossibleProvider = isSubscriptionPossibleProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Config is resolved before the flag, matching the constructor's parameter order.
    return newInstance(playSRGConfigProvider.get(), isSubscriptionPossibleProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider) {
    return new SubscriptionRepository_Factory(playSRGConfigProvider, isSubscriptionPossibleProvider);
  }

  public static SubscriptionRepository newInstance(PlaySRGConfig playSRGConfig,
      ObservableBoolean isSubscriptionPossible) {
    return new SubscriptionRepository(playSRGConfig, isSubscriptionPossible);
  }
}
