package ch.srg.srgplayer.view.section.show.teaser;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Class representing the parameters for the ShowTeaserSectionOverviewFragment.
 * Implements NavArgs interface, which is used by Navigation components in Android to pass data between destinations.
 */
public class ShowTeaserSectionOverviewFragmentArgs implements NavArgs {

    // Private HashMap to store arguments
    private final HashMap arguments = new HashMap();

    // Private constructor
    private ShowTeaserSectionOverviewFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later setter calls on the same Builder do not change an
     * instance already built.
     */
    private ShowTeaserSectionOverviewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    // Factory method to create a new instance of ShowTeaserSectionOverviewFragmentArgs from a Bundle
    public static ShowTeaserSectionOverviewFragmentArgs fromBundle(Bundle bundle) {
        ShowTeaserSectionOverviewFragmentArgs __result = new ShowTeaserSectionOverviewFragmentArgs();
        // The class loader is set before any value is read so the bundle can unparcel its contents
        // with this app's classes.
        bundle.setClassLoader(ShowTeaserSectionOverviewFragmentArgs.class.getClassLoader());
        // Checking if these arguments are in the bundle
        if (bundle.containsKey("radioChannelId")) {
            String radioChannelId;
            // A key present with a null value yields null here, so the caller cannot tell it apart
            // from an absent key.
            radioChannelId = bundle.getString("radioChannelId");
            __result.arguments.put("radioChannelId", radioChannelId);
        } else {
            // If radioChannelId is not in the bundle, set it to null
            __result.arguments.put("radioChannelId", null);
        }
        // The key is always present in the map after this call, which is what equals() and
        // toBundle() rely on.
        return __result;
    }

    // Factory method to create a new instance of ShowTeaserSectionOverviewFragmentArgs from a SavedStateHandle
    @NonNull
    public static ShowTeaserSectionOverviewFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ShowTeaserSectionOverviewFragmentArgs __result = new ShowTeaserSectionOverviewFragmentArgs();
        // Checking if these arguments are in the savedStateHandle
        if (savedStateHandle.contains("radioChannelId")) {
            String radioChannelId;
            // The stored value is cast to String; a value of another type under this key throws
            // ClassCastException.
            radioChannelId = savedStateHandle.get("radioChannelId");
            __result.arguments.put("radioChannelId", radioChannelId);
        } else {
                __result.arguments.put("radioChannelId", null);
        }
        return __result;
    }

    // Getter for radioChannelId
    @Nullable
    public String getRadioChannelId() {
        // Returns null both when the key is absent and when it maps to null.
        return (String) arguments.get("radioChannelId");
    }

    // Converts these arguments to a Bundle
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Add radioChannelId to the bundle
        if (arguments.containsKey("radioChannelId")) {
            String radioChannelId = (String) arguments.get("radioChannelId");
            __result.putString("radioChannelId", radioChannelId);
        } else {
            // Only reachable for instances made through a Builder that never set the id; the
            // bundle then still carries the key with null.
            __result.putString("radioChannelId", null);
        }
        return __result;
    }

    // Converts these arguments to a SavedStateHandle
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Add radioChannelId to the savedStateHandle
        if (arguments.containsKey("radioChannelId")) {
            String radioChannelId = (String) arguments.get("radioChannelId");
            __result.set("radioChannelId", radioChannelId);
        } else {
            __result.set("radioChannelId", null);
        }
        return __result;
    }

    // Implementing the equals method
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ShowTeaserSectionOverviewFragmentArgs that = (ShowTeaserSectionOverviewFragmentArgs) object;
        // Presence of the key is compared as well as its value, so a built instance without the id
        // differs from one parsed from an empty bundle.
        if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
            return false;
        }
        if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
            return false;
        }
        return true;
    }

    // Implementing the hashCode method
    @Override
    public int hashCode() {
        int result = 1;
        // Only the value is hashed, not key presence; two unequal instances that differ only in
        // presence share a hash, which the equals contract allows.
        result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
        return result;
    }

    // Implementing the toString method
    @Override
    public String toString() {
        return "ShowTeaserSectionOverviewFragmentArgs{"
                + "radioChannelId=" + getRadioChannelId()
                + "}";
    }

    // Nested Builder class for creating instances of ShowTeaserSectionOverviewFragmentArgs
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull ShowTeaserSectionOverviewFragmentArgs original) {
            // Starts from a copy of the original's arguments, so editing this Builder leaves the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        // Builds the ShowTeaserSectionOverviewFragmentArgs instance
        @NonNull
        public ShowTeaserSectionOverviewFragmentArgs build() {
            ShowTeaserSectionOverviewFragmentArgs __result = new ShowTeaserSectionOverviewFragmentArgs(arguments);
            return __result;
        }

        @NonNull
        public Builder setRadioChannelId(@Nullable String radioChannelId) {
            // Null is stored as a real entry, so the key then counts as present.
            this.arguments.put("radioChannelId", radioChannelId);
            return this;
        }

        // Getter for radioChannelId
        @Nullable
        public String getRadioChannelId() {
            return (String) arguments.get("radioChannelId");
        }
    }
}
