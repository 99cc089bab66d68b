/*
 * Fills the injectable fields of a PlayerOverlayFragment from four Dagger providers. On every
 * call, injectMembers takes one value from each provider. It passes the first three values to
 * PlayFragment_MembersInjector's static setters and sets the player through injectPlayer.
 */
package ch.srg.srgplayer.view.player;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PlayerOverlayFragment_MembersInjector implements MembersInjector<PlayerOverlayFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<Player> playerProvider;

  // Only stores the providers. Nothing is fetched from them until injectMembers runs.
  public PlayerOverlayFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider, Provider<Player> playerProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<PlayerOverlayFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider, Provider<Player> playerProvider) {
    return new PlayerOverlayFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playerProvider);
  }

  @Override
  public void injectMembers(PlayerOverlayFragment instance) {
    // Each get() runs at injection time, so whether the fragment receives a shared or a new
    // instance depends on the provider's binding scope, not on this class.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  // Assigns the field directly, so the field cannot be private to the fragment. Callers can use
  // this method alone to set the player without touching the other members.
  public static void injectPlayer(PlayerOverlayFragment instance, Player player) {
    instance.player = player;
  }
}
