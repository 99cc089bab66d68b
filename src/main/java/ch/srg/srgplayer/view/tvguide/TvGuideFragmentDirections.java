/*
 * Exposes the navigation actions available from the TV guide screen as static factories, each
 * delegating directly to MainNavigationDirections, so this screen reuses the global actions
 * instead of defining its own. Actions taking an identifier pass it through unchanged, and the
 * others take no arguments. The private constructor prevents instantiation.
 */
package ch.srg.srgplayer.view.tvguide;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class TvGuideFragmentDirections {
  private TvGuideFragmentDirections() {
  }

  @NonNull
  public static MainNavigationDirections.OpenTopic openTopic(@NonNull String topicUrn) {
    return MainNavigationDirections.openTopic( topicUrn);
  }

  @NonNull
  public static MainNavigationDirections.OpenMicroPage openMicroPage(@NonNull String pageId) {
    return MainNavigationDirections.openMicroPage( pageId);
  }

  @NonNull
  public static MainNavigationDirections.OpenShow openShow(@NonNull String urn) {
    return MainNavigationDirections.openShow( urn);
  }

  @NonNull
  public static MainNavigationDirections.OpenMediaByDate openMediaByDate() {
    return MainNavigationDirections.openMediaByDate();
  }

  /**
   * Unlike the other factories, this returns the plain NavDirections type rather than a named
   * action class.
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
  public static MainNavigationDirections.OpenMediaSection openMediaSection(@NonNull String sectionId) {
    return MainNavigationDirections.openMediaSection( sectionId);
  }
}
