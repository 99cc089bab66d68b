/*
 * Fills a ShareDialogFragment's config, tracker and player fields from three Dagger providers. The
 * constructor and create only store the providers. Nothing is resolved until injectMembers runs,
 * which asks each provider once per call and passes the results to the static inject methods. Each
 * static method is a single field write, so it can also be called on its own with an object that
 * is already built, without any provider.
 */
package ch.srg.srgplayer.fragments;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareDialogFragment_MembersInjector implements MembersInjector<ShareDialogFragment> {
  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Player> playerProvider;

  public ShareDialogFragment_MembersInjector(Provider<PlaySRGConfig> configProvider,
      Provider<Tracker> trackerProvider, Provider<Player> playerProvider) {
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<ShareDialogFragment> create(Provider<PlaySRGConfig> configProvider,
      Provider<Tracker> trackerProvider, Provider<Player> playerProvider) {
    return new ShareDialogFragment_MembersInjector(configProvider, trackerProvider, playerProvider);
  }

  @Override
  public void injectMembers(ShareDialogFragment instance) {
    // Fields are set in the order config, tracker, player. If a provider's get throws, the fields
    // after it stay unassigned.
    injectConfig(instance, configProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectConfig(ShareDialogFragment instance, PlaySRGConfig config) {
    // This is a direct field write with no null check, so the fragment's config field must be
    // visible within this package.
    instance.config = config;
  }

  public static void injectTracker(ShareDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlayer(ShareDialogFragment instance, Player player) {
    instance.player = player;
  }
}
