/*
 * Fills the injected fields of a LiveMetaDataFragment from six providers stored at construction.
 * Each injectMembers call asks every provider for a value and assigns the results in a fixed
 * order. First come the three inherited fields, set through PlayFragment_MembersInjector, then the
 * fragment's own playPreferences, config and player fields, set by the static helpers here. Those
 * helpers write the fields directly, so the fields must stay visible to this package.
 */
package ch.srg.srgplayer.view.player.metadata.live;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMetaDataFragment_MembersInjector implements MembersInjector<LiveMetaDataFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  /**
   * Feeds the inherited userPreferences field, while the provider below feeds the fragment's own
   * playPreferences field; nothing here requires them to return the same instance.
   */
  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  /**
   * A second PlaySRGConfig provider, separate from playSRGConfigProvider: it fills the fragment's
   * own config field rather than the inherited one.
   */
  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Player> playerProvider;

  public LiveMetaDataFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Player> playerProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.configProvider = configProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<LiveMetaDataFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Player> playerProvider) {
    return new LiveMetaDataFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playPreferencesProvider, configProvider, playerProvider);
  }

  @Override
  public void injectMembers(LiveMetaDataFragment instance) {
    // Inherited fields are set before the fragment's own ones, and each get() is called here at
    // injection time, so any value a provider creates belongs to this one fragment instance unless
    // the provider is scoped.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectConfig(instance, configProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Static so a caller can set this field alone with a value it already holds, without going
   * through the providers.
   */
  public static void injectPlayPreferences(LiveMetaDataFragment instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectConfig(LiveMetaDataFragment instance, PlaySRGConfig config) {
    instance.config = config;
  }

  public static void injectPlayer(LiveMetaDataFragment instance, Player player) {
    instance.player = player;
  }
}
