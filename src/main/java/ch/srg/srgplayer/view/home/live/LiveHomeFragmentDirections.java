/*
 * Gives the live home screen static factories for navigation actions. Each one forwards its
 * arguments unchanged to the method of the same name on MainNavigationDirections and returns that
 * result as it is. The class holds no state, so the calls need no particular order and can be
 * repeated freely.
 */
package ch.srg.srgplayer.view.home.live;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class LiveHomeFragmentDirections {
  /**
   * The private constructor stops instances from being made, because the class only groups static
   * methods.
   */
  private LiveHomeFragmentDirections() {
  }

  @NonNull
  public static MainNavigationDirections.OpenTopic openTopic(@Nullable String topicUrn) {
    // The topic URN may be null here. This method passes it through unchanged, so any handling of
    // null is left to MainNavigationDirections.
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
    // This is the one factory here whose return type is the general NavDirections rather than a
    // named action class.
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
