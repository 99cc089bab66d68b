/*
 * Fills the injectable fields of a ProfileHomeFragment from six providers. injectMembers first
 * sets the tracker, config and user preferences through PlayFragment_MembersInjector. It then
 * assigns the fragment's own identity manager, subscription repository and preferences fields
 * through the static helpers below. Every call resolves each provider afresh, and each static
 * inject method can also set a single field on its own.
 */
package ch.srg.srgplayer.view.profile;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileHomeFragment_MembersInjector implements MembersInjector<ProfileHomeFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  /**
   * Two separate PlayPreferences providers feed two different fields, userPreferences and
   * playPreferences. Whether they yield the same object is up to the providers.
   */
  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public ProfileHomeFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  /**
   * Only wraps the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ProfileHomeFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new ProfileHomeFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playIdentityManagerProvider, subscriptionRepositoryProvider, playPreferencesProvider);
  }

  @Override
  public void injectMembers(ProfileHomeFragment instance) {
    // Each provider's get() is evaluated right before its own assignment, in the order written
    // here.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayIdentityManager(instance, playIdentityManagerProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package. Any earlier value is
   * overwritten, even with null.
   */
  public static void injectPlayIdentityManager(ProfileHomeFragment instance,
      PlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }

  public static void injectSubscriptionRepository(ProfileHomeFragment instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectPlayPreferences(ProfileHomeFragment instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }
}
