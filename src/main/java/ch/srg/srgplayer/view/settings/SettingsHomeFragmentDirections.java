/*
 * Offers the navigation actions available from the settings home screen as static factories
 * returning NavDirections. One builds an argument-less action to the feature list. The rest
 * forward their arguments unchanged to MainNavigationDirections and return its result, so this
 * screen can use those shared actions by name.
 */
package ch.srg.srgplayer.view.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;
import ch.srg.srgplayer.R;

public class SettingsHomeFragmentDirections {
  private SettingsHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPlaySettingsToFeatureList() {
    // Carries only the action id, so the destination receives an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_play_settings_to_feature_list);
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
   * Unlike its neighbours, this is declared to return plain NavDirections, so callers see only
   * that interface.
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
    return MainNavigationDirections.openMediaSection(sectionId);
  }
}
