/*
 * Builds the app's Tracker from six dependencies: application context, analytics config,
 * TagCommander config, media hit, user id provider and preferences. The factory stores one
 * provider per dependency and resolves none of them until get(), so creating it costs nothing.
 * get() resolves all six and passes them in a fixed order to the static provideTracker, which
 * hands them to the analytics module and refuses a null result. The TagCommander config and media
 * hit can come from the factories of the same module.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.analytics.UserIdProvider;
import ch.srg.analytics.tagcommander.TagCommanderConfig;
import ch.srg.srgplayer.common.analytics.PlayMediaHit;
import ch.srg.srgplayer.common.analytics.Tracker;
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
public final class AnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<TagCommanderConfig> tagCommanderConfigProvider;

  private final Provider<PlayMediaHit> playMediaHitProvider;

  private final Provider<UserIdProvider> userIdProviderProvider;

  // Supplies the PlayPreferences given as provideTracker's last argument.
  private final Provider<PlayPreferences> playUserPreferencesProvider;

  public AnalyticsModule_ProvideTrackerFactory(AnalyticsModule module,
      Provider<Context> applicationProvider, Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<TagCommanderConfig> tagCommanderConfigProvider,
      Provider<PlayMediaHit> playMediaHitProvider,
      Provider<UserIdProvider> userIdProviderProvider,
      Provider<PlayPreferences> playUserPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.tagCommanderConfigProvider = tagCommanderConfigProvider;
    this.playMediaHitProvider = playMediaHitProvider;
    this.userIdProviderProvider = userIdProviderProvider;
    this.playUserPreferencesProvider = playUserPreferencesProvider;
  }

  @Override
  public Tracker get() {
    // The order must match provideTracker's parameters. All six types differ, so a swap fails to
    // compile, but a new dependency means changing the fields, constructor, create and this call
    // together.
    return provideTracker(module, applicationProvider.get(), analyticsConfigProvider.get(), tagCommanderConfigProvider.get(), playMediaHitProvider.get(), userIdProviderProvider.get(), playUserPreferencesProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerFactory create(AnalyticsModule module,
      Provider<Context> applicationProvider, Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<TagCommanderConfig> tagCommanderConfigProvider,
      Provider<PlayMediaHit> playMediaHitProvider,
      Provider<UserIdProvider> userIdProviderProvider,
      Provider<PlayPreferences> playUserPreferencesProvider) {
    // Same result as the constructor, as a static entry point taking the same arguments in the
    // same order.
    return new AnalyticsModule_ProvideTrackerFactory(module, applicationProvider, analyticsConfigProvider, tagCommanderConfigProvider, playMediaHitProvider, userIdProviderProvider, playUserPreferencesProvider);
  }

  public static Tracker provideTracker(AnalyticsModule instance, Context application,
      AnalyticsConfig analyticsConfig, TagCommanderConfig tagCommanderConfig,
      PlayMediaHit playMediaHit, UserIdProvider userIdProvider,
      PlayPreferences playUserPreferences) {
    // Throws a NullPointerException if the module returns a null Tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(application, analyticsConfig, tagCommanderConfig, playMediaHit, userIdProvider, playUserPreferences));
  }
}
