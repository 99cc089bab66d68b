/*
 * Builds the navigation actions that leave the feature list screen. One action,
 * ActionFeatureListToFeature, carries an OnboardingData value and belongs to this screen alone.
 * Every other factory method forwards to the method of the same name on MainNavigationDirections
 * and returns its result unchanged, so changes to those destinations belong there. A caller hands
 * the returned NavDirections to a NavController, which reads getActionId to choose the destination
 * and getArguments to fill its Bundle.
 */
package ch.srg.srgplayer.view.feature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.data.onboarding.OnboardingData;

import java.io.Serializable;
import java.util.HashMap;

public class FeatureListFragmentDirections {
    /**
     * Private so the class serves only as a holder of static factory methods.
     */
    private FeatureListFragmentDirections() {
    }

    /**
     * Entry point for the one screen-specific action. The constructor rejects null, so the
     * returned action always holds an onBoardingData entry.
     */
    @NonNull
    public static ActionFeatureListToFeature actionFeatureListToFeature(
            @NonNull OnboardingData onBoardingData) {
        return new ActionFeatureListToFeature(onBoardingData);
    }

    /**
     * Forwarding method: it re-exposes the matching MainNavigationDirections factory under this
     * class and adds no checks of its own.
     */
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

    public static class ActionFeatureListToFeature implements NavDirections {
        /**
         * Argument store keyed by the name "onBoardingData". getArguments copies this key into the
         * Bundle, so the receiving side must read the same name.
         */
        private final HashMap arguments = new HashMap();
        private ActionFeatureListToFeature(@NonNull OnboardingData onBoardingData) {
            // The null check runs at run time even though @NonNull is only an annotation, so a
            // null from any caller fails here rather than later when the Bundle is built.
            if (onBoardingData == null) {
                throw new IllegalArgumentException("Argument \"onBoardingData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("onBoardingData", onBoardingData);
        }

        @NonNull
        public ActionFeatureListToFeature setOnBoardingData(@NonNull OnboardingData onBoardingData) {
            if (onBoardingData == null) {
                throw new IllegalArgumentException("Argument \"onBoardingData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("onBoardingData", onBoardingData);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("onBoardingData")) {
                OnboardingData onBoardingData = (OnboardingData) arguments.get("onBoardingData");
                // The type test depends only on the declared class OnboardingData, so every
                // non-null value takes the same branch on every call, while a null value goes
                // through putParcelable. A class that is neither Parcelable nor Serializable makes
                // this method throw UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(OnboardingData.class) || onBoardingData == null) {
                    __result.putParcelable("onBoardingData", (Parcelable) Parcelable.class.cast(onBoardingData));
                } else if (Serializable.class.isAssignableFrom(OnboardingData.class)) {
                    __result.putSerializable("onBoardingData", (Serializable) Serializable.class.cast(onBoardingData));
                } else {
                    throw new UnsupportedOperationException(OnboardingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @NonNull
        public OnboardingData getOnBoardingData() {
            // Casts the value out of the raw map. The result would be null only if the key were
            // absent, which the constructor prevents.
            return (OnboardingData) arguments.get("onBoardingData");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionFeatureListToFeature that = (ActionFeatureListToFeature) object;
            // Two actions are equal only if both hold or both lack the key, their values match by
            // OnboardingData.equals, and their action ids match.
            if (arguments.containsKey("onBoardingData") != that.arguments.containsKey("onBoardingData")) {
                return false;
            }
            if (getOnBoardingData() != null ? !getOnBoardingData().equals(that.getOnBoardingData()) : that.getOnBoardingData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // Mixes the value hash and the action id with the usual 31 multiplier, and a null
            // value counts as 0. For example, a value hash of 5 and an action id of 7 give 31 *
            // (31 + 5) + 7 = 1123.
            __result = 31 * __result + (getOnBoardingData() != null ? getOnBoardingData().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return "ActionFeatureListToFeature(actionId=" + getActionId() + "){"
                    + "onBoardingData=" + getOnBoardingData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action, which NavController looks up in the graph to
            // find the destination.
            return R.id.action_feature_list_to_feature;
        }
    }
}
