/*
 * Fills a PlayFragment's tracker, config and preferences fields from three Dagger providers. The
 * providers are captured at construction and read only when injectMembers runs. Each value then
 * goes to a static method that assigns one field. The static methods accept ready values, so one
 * field can be set without any provider.
 */
package ch.srg.srgplayer.view;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayFragment_MembersInjector implements MembersInjector<PlayFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  // Typed PlayPreferences but named userPreferences. It feeds PlayFragment's userPreferences
  // field, unlike MainActivity's playPreferences field of the same type.
  private final Provider<PlayPreferences> userPreferencesProvider;

  public PlayFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<PlayFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider) {
    return new PlayFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(PlayFragment instance) {
    // Fields are set as tracker, then config, then preferences. If a provider throws, the later
    // fields remain unset.
    injectTracker(instance, trackerProvider.get());
    injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectTracker(PlayFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlaySRGConfig(PlayFragment instance, PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }

  public static void injectUserPreferences(PlayFragment instance, PlayPreferences userPreferences) {
    // This is a direct write with no null check, and it replaces any value the field already held.
    instance.userPreferences = userPreferences;
  }
}
