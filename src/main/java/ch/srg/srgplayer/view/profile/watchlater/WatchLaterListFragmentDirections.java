/*
 * Supplies the navigation actions reachable from the watch-later list. Each static method
 * delegates to the MainNavigationDirections factory of the same name with its arguments untouched,
 * so this class adds no destinations or defaults of its own.
 */
package ch.srg.srgplayer.view.profile.watchlater;

import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class WatchLaterListFragmentDirections {
  /**
   * The class has only static members, and the private constructor prevents instances.
   */
  private WatchLaterListFragmentDirections() {
  }

  public static MainNavigationDirections.OpenTopic openTopic(String urn) {
    return MainNavigationDirections.openTopic(urn);
  }

  /**
   * The id is forwarded unchecked; how it is used is up to openMicroPage in
   * MainNavigationDirections.
   */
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
   * Returns the untyped NavDirections rather than an action class, so callers get only what that
   * interface offers.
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

  /**
   * Delegates like the rest, including the action that leads to the watch-later screen itself.
   */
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
