/*
 * Supplies the navigation actions available from the user profile home screen. Each static method
 * forwards its arguments to the MainNavigationDirections factory of the same name and returns that
 * result unchanged, so destinations and argument handling are defined there.
 */
package ch.srg.srgplayer.view.profile.userProfile;

import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class UserProfileHomeFragmentDirections {
  /**
   * The private constructor means no instance can be made, because the class only groups static
   * methods.
   */
  private UserProfileHomeFragmentDirections() {
  }

  /**
   * The urn is passed through as given; any check on it happens inside
   * MainNavigationDirections.openTopic.
   */
  public static MainNavigationDirections.OpenTopic openTopic(String urn) {
    return MainNavigationDirections.openTopic(urn);
  }

  public static MainNavigationDirections.OpenMicroPage openMicroPage(String id) {
    return MainNavigationDirections.openMicroPage(id);
  }

  public static MainNavigationDirections.OpenShow openShow(String urn) {
    return MainNavigationDirections.openShow(urn);
  }

  public static MainNavigationDirections.OpenMediaByDate openMediaByDate() {
    return MainNavigationDirections.openMediaByDate();
  }

  /**
   * This one returns the plain NavDirections type rather than a typed action class, so callers get
   * only what that interface offers.
   */
  public static NavDirections openUserProfile() {
    return MainNavigationDirections.openUserProfile();
  }

  public static MainNavigationDirections.OpenShowAz openShowAz() {
    return MainNavigationDirections.openShowAz();
  }

  public static MainNavigationDirections.OpenSearchResult openSearchResult() {
    return MainNavigationDirections.openSearchResult();
  }

  public static MainNavigationDirections.OpenFavorite openFavorite() {
    return MainNavigationDirections.openFavorite();
  }

  public static MainNavigationDirections.OpenWatchLater openWatchLater() {
    return MainNavigationDirections.openWatchLater();
  }

  public static MainNavigationDirections.OpenRadioChannelHome openRadioChannelHome() {
    return MainNavigationDirections.openRadioChannelHome();
  }

  public static MainNavigationDirections.OpenMediaSection openMediaSection(String urn) {
    return MainNavigationDirections.openMediaSection(urn);
  }
}
