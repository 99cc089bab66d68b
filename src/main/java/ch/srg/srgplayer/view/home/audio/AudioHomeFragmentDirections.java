/*
 * Gives the audio home screen static factories for its outgoing navigation actions; every method
 * forwards to the same-named method of MainNavigationDirections and passes its argument through
 * unchanged, so destinations and argument handling live there.
 */
package ch.srg.srgplayer.view.home.audio;

import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class AudioHomeFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private AudioHomeFragmentDirections() {
  }

  /**
   * topicUrn is not checked here; any value, including null, reaches MainNavigationDirections.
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
   * Declared as plain NavDirections rather than a specific action type, so callers see only the
   * NavDirections interface.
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
