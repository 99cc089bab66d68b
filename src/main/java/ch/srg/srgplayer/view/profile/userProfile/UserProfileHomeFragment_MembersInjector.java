/*
 * Fills the injectable fields of a UserProfileHomeFragment from five Dagger providers.
 * injectMembers pulls a value from each provider on every call. It hands the tracker, config and
 * preferences to the PlayFragment_MembersInjector helpers for the inherited fields. It then sets
 * the identity manager and DAO through the two static helpers at the end.
 */
package ch.srg.srgplayer.view.profile.userProfile;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileHomeFragment_MembersInjector implements MembersInjector<UserProfileHomeFragment> {
  /**
   * The providers are stored rather than resolved. Each injectMembers call asks them again, and
   * their scoping decides whether instances are shared.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  private final Provider<UserDAO> userDAOProvider;

  public UserProfileHomeFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<UserDAO> userDAOProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
    this.userDAOProvider = userDAOProvider;
  }

  /**
   * Does the same as calling the constructor with the same five providers in the same order.
   */
  public static MembersInjector<UserProfileHomeFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<UserDAO> userDAOProvider) {
    return new UserProfileHomeFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, playIdentityManagerProvider, userDAOProvider);
  }

  @Override
  public void injectMembers(UserProfileHomeFragment instance) {
    // The inherited fields are set first and this class's own fields after them. Each get() runs
    // just before its assignment, so a provider that throws leaves every later field unset.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectPlayIdentityManager(instance, playIdentityManagerProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
  }

  /**
   * Writes straight to the field, which therefore has to be non-private in
   * UserProfileHomeFragment; the value is not checked for null.
   */
  public static void injectPlayIdentityManager(UserProfileHomeFragment instance,
      PlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }

  public static void injectUserDAO(UserProfileHomeFragment instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }
}
