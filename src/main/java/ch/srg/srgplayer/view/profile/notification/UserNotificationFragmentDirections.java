/*
 * Offers static factory methods for the navigation actions reachable from the notification screen.
 * Each method forwards its arguments unchanged to the method of the same name on
 * MainNavigationDirections and returns that result. The String arguments topicUrn, pageId, urn and
 * sectionId are passed through with no checks here. The class holds no state.
 */
package ch.srg.srgplayer.view.profile.notification;

import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class UserNotificationFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private UserNotificationFragmentDirections() {
  }

  public static MainNavigationDirections.OpenTopic openTopic(String topicUrn) {
    return MainNavigationDirections.openTopic(topicUrn);
  }

  public static MainNavigationDirections.OpenMicroPage openMicroPage(String pageId) {
    return MainNavigationDirections.openMicroPage(pageId);
  }

  public static MainNavigationDirections.OpenShow openShow(String urn) {
    return MainNavigationDirections.openShow(urn);
  }

  public static MainNavigationDirections.OpenMediaByDate openMediaByDate() {
    return MainNavigationDirections.openMediaByDate();
  }

  /**
   * Unlike the other methods, this one is typed as plain NavDirections rather than a specific
   * action class.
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

  public static MainNavigationDirections.OpenMediaSection openMediaSection(String sectionId) {
    return MainNavigationDirections.openMediaSection(sectionId);
  }
}
