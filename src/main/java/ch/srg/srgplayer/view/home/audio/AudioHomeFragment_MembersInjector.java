/*
 * Fills an AudioHomeFragment's injected fields from four providers kept since construction.
 * injectMembers asks each provider for a value at call time, hands three of them to the static
 * setters of PlayFragment_MembersInjector, and writes playPreferences itself.
 */
package ch.srg.srgplayer.view.home.audio;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioHomeFragment_MembersInjector implements MembersInjector<AudioHomeFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  // Both this and playPreferencesProvider supply PlayPreferences but feed different fields;
  // whether they return the same object depends on their bindings.
  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public AudioHomeFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  public static MembersInjector<AudioHomeFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new AudioHomeFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playPreferencesProvider);
  }

  @Override
  public void injectMembers(AudioHomeFragment instance) {
    // get is called on every injection, so what each fragment receives depends on how its provider
    // is bound.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
  }

  public static void injectPlayPreferences(AudioHomeFragment instance,
      PlayPreferences playPreferences) {
    // A direct field write, so playPreferences must stay accessible from this package rather than
    // private.
    instance.playPreferences = playPreferences;
  }
}
