/*
 * Supplies the AnalyticsConfig through the analytics module's providerAnalyticsConfig, built from
 * the app configuration (PlaySRGConfig) and the user preferences. get() resolves both providers
 * and passes them, config first, to the static providerAnalyticsConfig, which guards against a
 * null result.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProviderAnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  private final AnalyticsModule module;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<PlayPreferences> playUserPreferencesProvider;

  public AnalyticsModule_ProviderAnalyticsConfigFactory(AnalyticsModule module,
      Provider<PlaySRGConfig> configProvider,
      Provider<PlayPreferences> playUserPreferencesProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.playUserPreferencesProvider = playUserPreferencesProvider;
  }

  @Override
  public AnalyticsConfig get() {
    // Nothing is cached here. Each call reaches the module method again with whatever config and
    // preferences the providers give at that moment, and PlaySRGConfig reads its remote values on
    // every access.
    return providerAnalyticsConfig(module, configProvider.get(), playUserPreferencesProvider.get());
  }

  public static AnalyticsModule_ProviderAnalyticsConfigFactory create(AnalyticsModule module,
      Provider<PlaySRGConfig> configProvider,
      Provider<PlayPreferences> playUserPreferencesProvider) {
    return new AnalyticsModule_ProviderAnalyticsConfigFactory(module, configProvider, playUserPreferencesProvider);
  }

  public static AnalyticsConfig providerAnalyticsConfig(AnalyticsModule instance,
      PlaySRGConfig config, PlayPreferences playUserPreferences) {
    // A null AnalyticsConfig from the module fails here with a NullPointerException instead of
    // reaching the Tracker.
    return Preconditions.checkNotNullFromProvides(instance.providerAnalyticsConfig(config, playUserPreferences));
  }
}
