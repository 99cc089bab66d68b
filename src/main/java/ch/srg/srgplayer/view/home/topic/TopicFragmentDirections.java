/*
 * Lists the navigation actions the topic screen can start. Every method is a static pass-through
 * to the method of the same name on MainNavigationDirections, returning the action object from
 * there unchanged. With no fields and no instances, these calls share no state and can be made in
 * any order.
 */
package ch.srg.srgplayer.view.home.topic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class TopicFragmentDirections {
  /**
   * The private constructor prevents instantiation. Callers use the static methods directly.
   */
  private TopicFragmentDirections() {
  }

  @NonNull
  public static MainNavigationDirections.OpenTopic openTopic(@Nullable String topicUrn) {
    // The URN is marked as nullable and is handed over without checks. What a null URN leads to is
    // decided inside MainNavigationDirections.
    return MainNavigationDirections.openTopic( topicUrn);
  }

  @NonNull
  public static MainNavigationDirections.OpenMicroPage openMicroPage(String pageId) {
    return MainNavigationDirections.openMicroPage(pageId);
  }

  @NonNull
  public static MainNavigationDirections.OpenShow openShow(String urn) {
    return MainNavigationDirections.openShow(urn);
  }

  @NonNull
  public static MainNavigationDirections.OpenMediaByDate openMediaByDate() {
    return MainNavigationDirections.openMediaByDate();
  }

  @NonNull
  public static NavDirections openUserProfile() {
    // This factory is declared with the general NavDirections type, while the others name a
    // specific action class.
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
  public static MainNavigationDirections.OpenMediaSection openMediaSection(String sectionId) {
    return MainNavigationDirections.openMediaSection(sectionId);
  }
}
