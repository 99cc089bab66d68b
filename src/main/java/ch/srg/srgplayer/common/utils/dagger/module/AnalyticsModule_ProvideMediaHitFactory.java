/*
 * Supplies a PlayMediaHit by handing the PlayDataProvider from its provider to the analytics
 * module's provideMediaHit. The factory keeps no instance: every get() resolves the data provider
 * again and calls the module again through the static provideMediaHit.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.analytics.PlayMediaHit;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideMediaHitFactory implements Factory<PlayMediaHit> {
  private final AnalyticsModule module;

  private final Provider<PlayDataProvider> playDataProviderProvider;

  public AnalyticsModule_ProvideMediaHitFactory(AnalyticsModule module,
      Provider<PlayDataProvider> playDataProviderProvider) {
    this.module = module;
    this.playDataProviderProvider = playDataProviderProvider;
  }

  @Override
  public PlayMediaHit get() {
    // The dependency is resolved when a hit is asked for, not at construction, so building the
    // factory never builds a PlayDataProvider.
    return provideMediaHit(module, playDataProviderProvider.get());
  }

  public static AnalyticsModule_ProvideMediaHitFactory create(AnalyticsModule module,
      Provider<PlayDataProvider> playDataProviderProvider) {
    return new AnalyticsModule_ProvideMediaHitFactory(module, playDataProviderProvider);
  }

  public static PlayMediaHit provideMediaHit(AnalyticsModule instance,
      PlayDataProvider playDataProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no caller ever receives a null media hit.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaHit(playDataProvider));
  }
}
