/*
 * Gives the on-demand metadata screen three player navigation actions, each forwarded unchanged to
 * PlayerMetaDataNavigationDirections. The class holds no state.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand;

import androidx.navigation.NavDirections;

import ch.srg.srgplayer.PlayerMetaDataNavigationDirections;

public class OnDemandMetaDataFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private OnDemandMetaDataFragmentDirections() {
  }

  public static NavDirections actionNoMetadata() {
    return PlayerMetaDataNavigationDirections.actionNoMetadata();
  }

  public static NavDirections actionGlobalOnDemandMetaData() {
    return PlayerMetaDataNavigationDirections.actionGlobalOnDemandMetaData();
  }

  public static NavDirections actionGlobalLiveMetaData() {
    return PlayerMetaDataNavigationDirections.actionGlobalLiveMetaData();
  }
}
