/*
 * Builds Player objects for Dagger's Factory interface and keeps one Provider per constructor
 * argument. get pulls a value from each provider in constructor order and passes the three to
 * newInstance, which calls the Player constructor directly; create only wraps the providers in a
 * new factory.
 */
package ch.srg.srgplayer.common.model;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Player_Factory implements Factory<Player> {
  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  private final Provider<PlayDataProvider> playDataProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public Player_Factory(Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<PlayDataProvider> playDataProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
    this.playDataProvider = playDataProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public Player get() {
    // Every call asks each provider again and nothing is cached here, so whether the arguments are
    // shared or new depends on how their bindings are scoped.
    return newInstance(letterboxDependenciesProvider.get(), playDataProvider.get(), playPreferencesProvider.get());
  }

  public static Player_Factory create(
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<PlayDataProvider> playDataProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new Player_Factory(letterboxDependenciesProvider, playDataProvider, playPreferencesProvider);
  }

  /**
   * Callers that already hold the three values can build a Player here without going through
   * providers.
   */
  public static Player newInstance(SRGLetterboxDependencies letterboxDependencies,
      PlayDataProvider playDataProvider, PlayPreferences playPreferences) {
    return new Player(letterboxDependencies, playDataProvider, playPreferences);
  }
}
