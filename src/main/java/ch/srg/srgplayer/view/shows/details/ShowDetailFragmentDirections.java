/*
 * Offers navigation actions for the show detail screen, each passed on unchanged to the matching
 * static method of MainNavigationDirections. No state is kept: each call returns whatever that
 * method returns, with the topic urn, page id, show urn or section id passed through as given.
 */
package ch.srg.srgplayer.view.shows.details;

import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
public class ShowDetailFragmentDirections {
  private ShowDetailFragmentDirections() {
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
   * Unlike the others, this one is declared to return plain NavDirections rather than a nested
   * action type, so callers see only that interface.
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
