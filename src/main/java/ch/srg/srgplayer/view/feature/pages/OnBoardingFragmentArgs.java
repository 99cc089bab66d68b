/*
 * Holds the one required navigation argument, an OnboardingData stored under the key
 * "onBoardingData". Values enter through fromBundle, fromSavedStateHandle or the Builder, and each
 * of these rejects a missing or null value. Values leave through toBundle or toSavedStateHandle
 * under the same key. All state lives in one raw HashMap, which is filled before an instance is
 * returned and is not changed afterwards.
 */
package ch.srg.srgplayer.view.feature.pages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.srg.srgplayer.data.onboarding.OnboardingData;

import java.io.Serializable;
import java.util.HashMap;

public class OnBoardingFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();
    /**
     * Empty instance used by fromBundle and fromSavedStateHandle, which fill the map before
     * returning it.
     */
    private OnBoardingFragmentArgs() {
    }

    /**
     * Copies the entries, so a later change to the Builder's map does not alter this instance. The
     * OnboardingData value itself is shared, not copied.
     */
    private OnBoardingFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OnBoardingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OnBoardingFragmentArgs __result = new OnBoardingFragmentArgs();
        // Setting the class loader first lets the Bundle rebuild a parcelled OnboardingData with
        // this app's classes when the value is read below.
        bundle.setClassLoader(OnBoardingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("onBoardingData")) {
            // Fails with UnsupportedOperationException before any read if OnboardingData is
            // neither Parcelable nor Serializable. The test depends only on the class, not on the
            // value.
            if (!Parcelable.class.isAssignableFrom(OnboardingData.class) && !Serializable.class.isAssignableFrom(OnboardingData.class)) {
                throw new UnsupportedOperationException(OnboardingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            OnboardingData onBoardingData;
            onBoardingData = (OnboardingData) bundle.get("onBoardingData");
            if (onBoardingData == null) {
                throw new IllegalArgumentException("Argument \"onBoardingData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("onBoardingData", onBoardingData);
        } else {
            // A missing key is an error because the argument has no default, so a caller must
            // always navigate with a value.
            throw new IllegalArgumentException("Required argument \"onBoardingData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OnBoardingFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        OnBoardingFragmentArgs __result = new OnBoardingFragmentArgs();
        // Unlike fromBundle, this path sets no class loader and makes no Parcelable or
        // Serializable check. The stored object is taken directly as an OnboardingData.
        if (savedStateHandle.contains("onBoardingData")) {
            OnboardingData onBoardingData;
            onBoardingData = savedStateHandle.get("onBoardingData");
            if (onBoardingData == null) {
                throw new IllegalArgumentException("Argument \"onBoardingData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("onBoardingData", onBoardingData);
        } else {
            throw new IllegalArgumentException("Required argument \"onBoardingData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OnboardingData getOnBoardingData() {
        // Never null for an instance built through the factory methods or the Builder, because
        // each of them rejects null.
        return (OnboardingData) arguments.get("onBoardingData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("onBoardingData")) {
            OnboardingData onBoardingData = (OnboardingData) arguments.get("onBoardingData");
            // Chooses the branch the same way as toSavedStateHandle below: by the declared class,
            // with a null value written through putParcelable.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("onBoardingData")) {
            OnboardingData onBoardingData = (OnboardingData) arguments.get("onBoardingData");
            if (Parcelable.class.isAssignableFrom(OnboardingData.class) || onBoardingData == null) {
                // Mirrors toBundle, so an instance written here and read back by
                // fromSavedStateHandle keeps the same key and value.
                __result.set("onBoardingData", (Parcelable) Parcelable.class.cast(onBoardingData));
            } else if (Serializable.class.isAssignableFrom(OnboardingData.class)) {
                __result.set("onBoardingData", (Serializable) Serializable.class.cast(onBoardingData));
            } else {
                throw new UnsupportedOperationException(OnboardingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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

        OnBoardingFragmentArgs that = (OnBoardingFragmentArgs) object;
        if (arguments.containsKey("onBoardingData") != that.arguments.containsKey("onBoardingData")) {
            return false;
        }
        // Equality needs the same key presence on both sides and OnboardingData.equals on the
        // values. No action id takes part here.
        if (getOnBoardingData() != null ? !getOnBoardingData().equals(that.getOnBoardingData()) : that.getOnBoardingData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Starts from 1, so a value hash of 5 gives 31 * 1 + 5 = 36, and a null value gives 31.
        __result = 31 * __result + (getOnBoardingData() != null ? getOnBoardingData().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "OnBoardingFragmentArgs{"
                + "onBoardingData=" + getOnBoardingData()
                + "}";
    }

    /**
     * Mutable staging area. build copies its map into a new OnBoardingFragmentArgs, so one Builder
     * can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull OnBoardingFragmentArgs original) {
            // Copies the entries of an existing instance, so setters on this Builder leave the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull OnboardingData onBoardingData) {
            if (onBoardingData == null) {
                throw new IllegalArgumentException("Argument \"onBoardingData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("onBoardingData", onBoardingData);
        }

        @NonNull
        public OnBoardingFragmentArgs build() {
            OnBoardingFragmentArgs result = new OnBoardingFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setOnBoardingData(@NonNull OnboardingData onBoardingData) {
            if (onBoardingData == null) {
                throw new IllegalArgumentException("Argument \"onBoardingData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("onBoardingData", onBoardingData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OnboardingData getOnBoardingData() {
            return (OnboardingData) arguments.get("onBoardingData");
        }
    }
}
