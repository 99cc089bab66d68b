/*
 * Static navigation shortcuts for the show access screen. Each method forwards its arguments
 * unchanged to the matching MainNavigationDirections factory and returns that object. Destinations
 * and argument handling are therefore defined in MainNavigationDirections, not here.
 */
package ch.srg.srgplayer.view.search.show.access;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class ShowAccessFragmentDirections {
  /**
   * Private so the class only groups static methods and is never instantiated.
   */
  private ShowAccessFragmentDirections() {
  }

  @NonNull
  public static MainNavigationDirections.OpenTopic openTopic(@NonNull String topicUrn) {
    return MainNavigationDirections.openTopic(topicUrn);
  }

  @NonNull
  public static MainNavigationDirections.OpenMicroPage openMicroPage(@NonNull String pageId) {
    return MainNavigationDirections.openMicroPage(pageId);
  }

  @NonNull
  public static MainNavigationDirections.OpenShow openShow(@NonNull String urn) {
    return MainNavigationDirections.openShow(urn);
  }

  @NonNull
  public static MainNavigationDirections.OpenMediaByDate openMediaByDate() {
    return MainNavigationDirections.openMediaByDate();
  }

  @NonNull
  public static NavDirections openUserProfile() {
    return MainNavigationDirections.openUserProfile();
  }

  @NonNull
  public static MainNavigationDirections.OpenShowAz openShowAz() {
    return MainNavigationDirections.openShowAz();
  }

  @NonNull
  public static MainNavigationDirections.OpenSearchResult openSearchResult() {
    return MainNavigationDirections.openSearchResult();
  }

  @NonNull
  public static MainNavigationDirections.OpenFavorite openFavorite() {
    return MainNavigationDirections.openFavorite();
  }

  @NonNull
  public static MainNavigationDirections.OpenWatchLater openWatchLater() {
    return MainNavigationDirections.openWatchLater();
  }

  @NonNull
  public static MainNavigationDirections.OpenRadioChannelHome openRadioChannelHome() {
    return MainNavigationDirections.openRadioChannelHome();
  }

  @NonNull
  public static MainNavigationDirections.OpenMediaSection openMediaSection(@NonNull String sectionId) {
    return MainNavigationDirections.openMediaSection(sectionId);
  }
}
