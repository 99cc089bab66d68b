/*
 * Exposes the app-wide navigation actions for the A–Z shows screen by forwarding each static call
 * unchanged to MainNavigationDirections, so code on this screen gets the action object without
 * naming the shared class. No state is kept and the constructor is private, so the class serves
 * only as a namespace of static factories. Any packing of arguments into the returned actions is
 * done by the MainNavigationDirections methods, not here.
 */
package ch.srg.srgplayer.view.shows.az;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class ShowAtoZHomeFragmentDirections {
  private ShowAtoZHomeFragmentDirections() {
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

  /**
   * Unlike its siblings, this returns the plain NavDirections type rather than a named action
   * class.
   */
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
  public static MainNavigationDirections.OpenMediaSection openMediaSection(
      @NonNull String sectionId) {
    return MainNavigationDirections.openMediaSection(sectionId);
  }
}
