/*
 * Exposes the app-wide navigation actions for the media-by-date screen by forwarding each static
 * call unchanged to MainNavigationDirections. It holds no state and cannot be instantiated, so it
 * acts only as a namespace of static factories. Any argument packing for the returned actions
 * happens inside MainNavigationDirections.
 */
package ch.srg.srgplayer.view.shows.bydate;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class MediaByDateHomeFragmentDirections {
  private MediaByDateHomeFragmentDirections() {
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
    // Returns the action for this same screen; no date or channel is passed at this level.
    return MainNavigationDirections.openMediaByDate();
  }

  @NonNull
  public static NavDirections openUserProfile() {
    // Unlike its siblings, this returns the plain NavDirections type rather than a named action
    // class.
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
  public static MainNavigationDirections.OpenMediaSection openMediaSection(
      @NonNull String sectionId) {
    return MainNavigationDirections.openMediaSection(sectionId);
  }
}
