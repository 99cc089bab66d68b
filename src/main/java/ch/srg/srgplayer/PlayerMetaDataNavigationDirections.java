package ch.srg.srgplayer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation Directions for the player meta data navigation.
 */
public class PlayerMetaDataNavigationDirections {
    /**
     * Navigation Directions for the player meta data navigation to the live meta data.
     */
    public static NavDirections actionGlobalLiveMetaData() {
        // An action-only direction carries no arguments. The destination depends only on the
        // action id defined in the navigation graph.
        return new ActionOnlyNavDirections(R.id.action_global_liveMetaData);
    }

    /**
     * Navigation Directions for the player meta data navigation to the on demand meta data.
     */
    public static NavDirections actionGlobalOnDemandMetaData() {
        return new ActionOnlyNavDirections(R.id.action_global_onDemandMetaData);
    }

    /**
     * Navigation Directions for the player meta data navigation when there is no meta data.
     */
    public static NavDirections actionNoMetadata() {
        return new ActionOnlyNavDirections(R.id.action_no_metadata);
    }

    /**
     * Private so that this holder of static factory methods cannot be instantiated.
     */
    private PlayerMetaDataNavigationDirections() {
    }
}
