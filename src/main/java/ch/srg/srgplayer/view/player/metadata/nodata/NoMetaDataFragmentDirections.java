/*
 * Exposes the three navigation actions offered from the no-metadata screen, each delegating to
 * PlayerMetaDataNavigationDirections so that every metadata screen shares identical action
 * definitions.
 */
package ch.srg.srgplayer.view.player.metadata.nodata;

import androidx.navigation.NavDirections;

import ch.srg.srgplayer.PlayerMetaDataNavigationDirections;

public class NoMetaDataFragmentDirections {
  private NoMetaDataFragmentDirections() {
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
