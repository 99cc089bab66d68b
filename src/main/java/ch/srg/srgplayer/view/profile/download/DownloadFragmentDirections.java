/*
 * Exposes the navigation actions available from the download screen by forwarding each call to the
 * matching static method on MainNavigationDirections. Callers can therefore navigate from here
 * without referring to the global navigation class directly. The private constructor keeps it a
 * holder of static methods only.
 */
package ch.srg.srgplayer.view.profile.download;

import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class DownloadFragmentDirections {
  private DownloadFragmentDirections() {
  }

  /**
   * The argument is passed through unchanged; any checking is left to MainNavigationDirections.
   */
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
   * Unlike its neighbours, returns the plain NavDirections type, so callers get no typed argument
   * setters for this action.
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

  public static MainNavigationDirections.OpenMediaSection openMediaSection(
      String sectionId) {
    return MainNavigationDirections.openMediaSection(sectionId);
  }
}
