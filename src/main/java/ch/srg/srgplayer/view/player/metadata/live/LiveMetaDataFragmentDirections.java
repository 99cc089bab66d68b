/*
 * Exposes the three navigation actions offered from the live metadata screen, each delegating to
 * PlayerMetaDataNavigationDirections so that this screen and the other metadata screens share
 * identical action definitions.
 */
package ch.srg.srgplayer.view.player.metadata.live;

import androidx.navigation.NavDirections;

import ch.srg.srgplayer.PlayerMetaDataNavigationDirections;

public class LiveMetaDataFragmentDirections {
  private LiveMetaDataFragmentDirections() {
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
