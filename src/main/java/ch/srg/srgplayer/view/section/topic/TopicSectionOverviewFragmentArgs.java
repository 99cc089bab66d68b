package ch.srg.srgplayer.view.section.topic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * This is a class representing the parameters for the TopicSectionOverviewFragment.
 * It implements NavArgs interface, which is used by Navigation components in Android to pass data between destinations.
 */
public class TopicSectionOverviewFragmentArgs implements NavArgs {

    // A private HashMap to store arguments
    private final HashMap arguments = new HashMap();

    // Private constructor to ensure that instances of this class can only be created via the provided methods
    private TopicSectionOverviewFragmentArgs() {
    }

    /**
     * Copies the builder's map, so the built instance is not affected by later builder changes.
     */
    private TopicSectionOverviewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    // Static factory method that creates and returns a new instance from a Bundle
    public static TopicSectionOverviewFragmentArgs fromBundle(Bundle bundle) {
        TopicSectionOverviewFragmentArgs __result = new TopicSectionOverviewFragmentArgs();
        // Set before reading so any parcelled values are loaded with this app's class loader.
        bundle.setClassLoader(TopicSectionOverviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("radioChannelId")) {
            String radioChannelId;
            radioChannelId = bundle.getString("radioChannelId");
            __result.arguments.put("radioChannelId", radioChannelId);
        } else {
            // An absent key is stored as null, so instances from a bundle always hold the key.
            __result.arguments.put("radioChannelId", null);
        }
        return __result;
    }

    // Static factory method that creates and returns a new instance from a SavedStateHandle
    @NonNull
    public static TopicSectionOverviewFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TopicSectionOverviewFragmentArgs __result = new TopicSectionOverviewFragmentArgs();
        if (savedStateHandle.contains("radioChannelId")) {
            String radioChannelId;
            // Assumes a String under this key; any other stored type fails with
            // ClassCastException.
            radioChannelId = savedStateHandle.get("radioChannelId");
            __result.arguments.put("radioChannelId", radioChannelId);
        } else {
            __result.arguments.put("radioChannelId", null);
        }
        return __result;
    }

    // Getter for the radioChannelId
    @Nullable
    public String getRadioChannelId() {
        return (String) arguments.get("radioChannelId");
    }

    // Method to convert these arguments to a Bundle
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("radioChannelId")) {
            String radioChannelId = (String) arguments.get("radioChannelId");
            __result.putString("radioChannelId", radioChannelId);
        } else {
            // Reached only for Builder-made instances without the id; the key is still written,
            // with null.
            __result.putString("radioChannelId", null);
        }
        return __result;
    }

    // Method to convert these arguments to a SavedStateHandle
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("radioChannelId")) {
            String radioChannelId = (String) arguments.get("radioChannelId");
            __result.set("radioChannelId", radioChannelId);
        } else {
            // Writes the key with null, so a later fromSavedStateHandle sees it as present.
            __result.set("radioChannelId", null);
        }
        return __result;
    }

    // Equals method for comparison
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TopicSectionOverviewFragmentArgs that = (TopicSectionOverviewFragmentArgs) object;
        // Key presence matters for equality, not just the value: an unset Builder instance differs
        // from a parsed one holding null.
        if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
            return false;
        }
        if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
            return false;
        }
        return true;
    }

    // Override hashCode method to use the result of getRadioChannelId
    @Override
    public int hashCode() {
        int result = 1;
        // Hashes only the value; presence-only differences collide, which the equals contract
        // permits.
        result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
        return result;
    }

    // ToString method to return these arguments as a String
    @Override
    public String toString() {
        return "TopicSectionOverviewFragmentArgs{"
                + "radioChannelId=" + getRadioChannelId()
                + "}";
    }

    // Builder class for creating an instance of TopicSectionOverviewFragmentArgs
    public static final class Builder {
        /**
         * A fresh Builder has no key at all until setRadioChannelId is called.
         */
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull TopicSectionOverviewFragmentArgs original) {
            // Copies the original's entries, including a present-but-null id.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public TopicSectionOverviewFragmentArgs build() {
            TopicSectionOverviewFragmentArgs __result = new TopicSectionOverviewFragmentArgs(arguments);
            return __result;
        }

        @NonNull
        public Builder setRadioChannelId(@Nullable String radioChannelId) {
            // Null is kept as an entry, marking the key present.
            this.arguments.put("radioChannelId", radioChannelId);
            return this;
        }

        @Nullable
        public String getRadioChannelId() {
            return (String) arguments.get("radioChannelId");
        }
    }
}
