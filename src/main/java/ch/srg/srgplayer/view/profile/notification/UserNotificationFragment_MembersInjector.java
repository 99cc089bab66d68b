/*
 * Fills the injectable fields of a UserNotificationFragment from four Providers. injectMembers
 * first sets the three fields that belong to PlayFragment, namely tracker, config and preferences,
 * by calling the static methods on PlayFragment_MembersInjector. It then sets the fragment's own
 * userNotificationUtils field. Each provider is queried once per injectMembers call, at injection
 * time. The static injectUserNotificationUtils writes the field directly, so that field must stay
 * visible to this package.
 */
package ch.srg.srgplayer.view.profile.notification;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.UserNotificationUtils;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserNotificationFragment_MembersInjector implements MembersInjector<UserNotificationFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  // The provider name differs from the PlayPreferences type; it feeds the userPreferences field
  // through injectUserPreferences.
  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<UserNotificationUtils> userNotificationUtilsProvider;

  public UserNotificationFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userNotificationUtilsProvider = userNotificationUtilsProvider;
  }

  public static MembersInjector<UserNotificationFragment> create(
      Provider<Tracker> trackerProvider, Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider) {
    return new UserNotificationFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, userNotificationUtilsProvider);
  }

  @Override
  public void injectMembers(UserNotificationFragment instance) {
    // Base-class fields are set first, in the order tracker, config, preferences, and the
    // subclass's own field last.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectUserNotificationUtils(instance, userNotificationUtilsProvider.get());
  }

  public static void injectUserNotificationUtils(UserNotificationFragment instance,
      UserNotificationUtils userNotificationUtils) {
    // Assigns directly with no null check, so whatever the provider returned, null included, is
    // stored as is.
    instance.userNotificationUtils = userNotificationUtils;
  }
}
