/*
 * Exposes the navigation actions reachable from OnBoardingFragment. Each static method passes its
 * arguments unchanged to the method of the same name on MainNavigationDirections and returns that
 * result. The class therefore adds no behavior and no screen-specific action of its own.
 * Destinations, argument checks and action ids are all decided in MainNavigationDirections.
 */
package ch.srg.srgplayer.view.feature.pages;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;

public class OnBoardingFragmentDirections {
    /**
     * Private because the class holds only static forwarding methods and is never instantiated.
     */
    private OnBoardingFragmentDirections() {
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
     * Declared as plain NavDirections, so callers get no typed setters for this action. The result
     * still comes from MainNavigationDirections.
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
