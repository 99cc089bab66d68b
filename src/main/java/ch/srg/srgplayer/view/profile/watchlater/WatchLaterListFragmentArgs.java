/*
 * Holds the three navigation arguments of the watch-later list screen in one untyped HashMap keyed
 * by argument name: a non-null TransmissionType, an optional radio channel id and a shortcut flag.
 * fromBundle and fromSavedStateHandle read them in and fill defaults for absent keys
 * (TransmissionType.UNKNOWN, null, false). toBundle and toSavedStateHandle write them back out
 * with the same defaults. The Builder fills its own map, which build() copies into a new instance,
 * and equals, hashCode and toString all go through the typed getters.
 */
package ch.srg.srgplayer.view.profile.watchlater;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.srg.srgplayer.common.data.TransmissionType;

import java.io.Serializable;
import java.util.HashMap;

public class WatchLaterListFragmentArgs implements NavArgs {
  /**
   * The keys are "transmission", "radioChannelId" and "openFromShortcuts". The raw map holds
   * values of mixed types, so each getter has to cast.
   */
  private final HashMap arguments = new HashMap();

  private WatchLaterListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WatchLaterListFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WatchLaterListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WatchLaterListFragmentArgs __result = new WatchLaterListFragmentArgs();
    // Setting the class loader lets get() rebuild the TransmissionType value stored in the bundle.
    bundle.setClassLoader(WatchLaterListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transmission")) {
      // Only a Parcelable or Serializable type can come back out of a Bundle. If TransmissionType
      // is neither, the else branch rejects the argument outright.
      if (Parcelable.class.isAssignableFrom(TransmissionType.class) || Serializable.class.isAssignableFrom(TransmissionType.class)) {
        TransmissionType transmission = (TransmissionType) bundle.get("transmission");
        // A key that is present with a null value is an error, unlike a missing key, which falls
        // back to UNKNOWN.
        if (transmission == null) {
          throw new IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("transmission", transmission);
      } else {
        throw new UnsupportedOperationException(TransmissionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("transmission", TransmissionType.UNKNOWN);
    }
    if (bundle.containsKey("radioChannelId")) {
      String radioChannelId;
      // A present key holding null stays null; there is no check because radioChannelId is
      // nullable.
      radioChannelId = bundle.getString("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      __result.arguments.put("radioChannelId", null);
    }
    if (bundle.containsKey("openFromShortcuts")) {
      boolean openFromShortcuts;
      // getBoolean yields false when the key maps to a value that is not a boolean.
      openFromShortcuts = bundle.getBoolean("openFromShortcuts");
      __result.arguments.put("openFromShortcuts", openFromShortcuts);
    } else {
      __result.arguments.put("openFromShortcuts", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WatchLaterListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WatchLaterListFragmentArgs __result = new WatchLaterListFragmentArgs();
    if (savedStateHandle.contains("transmission")) {
      TransmissionType transmission;
      // SavedStateHandle.get is generic, so the value is cast only by this assignment, without the
      // Parcelable or Serializable test; a value of another type fails here with
      // ClassCastException.
      transmission = savedStateHandle.get("transmission");
      if (transmission == null) {
        throw new IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transmission", transmission);
    } else {
      __result.arguments.put("transmission", TransmissionType.UNKNOWN);
    }
    if (savedStateHandle.contains("radioChannelId")) {
      String radioChannelId;
      radioChannelId = savedStateHandle.get("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      __result.arguments.put("radioChannelId", null);
    }
    if (savedStateHandle.contains("openFromShortcuts")) {
      boolean openFromShortcuts;
      openFromShortcuts = savedStateHandle.get("openFromShortcuts");
      __result.arguments.put("openFromShortcuts", openFromShortcuts);
    } else {
      __result.arguments.put("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TransmissionType getTransmission() {
    // Returns null only for args built from an empty Builder, which never sets this key. Every
    // other path stores a non-null value.
    return (TransmissionType) arguments.get("transmission");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRadioChannelId() {
    // Gives null both when the key was absent on input and when null was passed explicitly; this
    // getter does not tell the two apart.
    return (String) arguments.get("radioChannelId");
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenFromShortcuts() {
    // Args built by an empty Builder have no such key, and this getter then returns false.
    return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transmission")) {
      TransmissionType transmission = (TransmissionType) arguments.get("transmission");
      // The null test sends a missing value through the Parcelable cast, which accepts null. A
      // non-null value takes the Serializable branch unless TransmissionType is Parcelable.
      if (Parcelable.class.isAssignableFrom(TransmissionType.class) || transmission == null) {
        __result.putParcelable("transmission", (Parcelable) Parcelable.class.cast(transmission));
      } else if (Serializable.class.isAssignableFrom(TransmissionType.class)) {
        __result.putSerializable("transmission", (Serializable) Serializable.class.cast(transmission));
      } else {
        throw new UnsupportedOperationException(TransmissionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for args from an empty Builder; writing the default means a receiver always
      // finds a transmission.
      __result.putSerializable("transmission", TransmissionType.UNKNOWN);
    }
    if (arguments.containsKey("radioChannelId")) {
      String radioChannelId = (String) arguments.get("radioChannelId");
      __result.putString("radioChannelId", radioChannelId);
    } else {
      // Writing an explicit null keeps the key present, so fromBundle on the result takes its
      // containsKey branch and reads null.
      __result.putString("radioChannelId", null);
    }
    if (arguments.containsKey("openFromShortcuts")) {
      // The cast unboxes the map value. It can never be null, because every path stores this key
      // from a primitive boolean.
      boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
      __result.putBoolean("openFromShortcuts", openFromShortcuts);
    } else {
      __result.putBoolean("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing the same three keys with the same defaults as SavedStateHandle
    // entries.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transmission")) {
      TransmissionType transmission = (TransmissionType) arguments.get("transmission");
      if (Parcelable.class.isAssignableFrom(TransmissionType.class) || transmission == null) {
        __result.set("transmission", (Parcelable) Parcelable.class.cast(transmission));
      } else if (Serializable.class.isAssignableFrom(TransmissionType.class)) {
        __result.set("transmission", (Serializable) Serializable.class.cast(transmission));
      } else {
        throw new UnsupportedOperationException(TransmissionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("transmission", TransmissionType.UNKNOWN);
    }
    if (arguments.containsKey("radioChannelId")) {
      String radioChannelId = (String) arguments.get("radioChannelId");
      __result.set("radioChannelId", radioChannelId);
    } else {
      __result.set("radioChannelId", null);
    }
    if (arguments.containsKey("openFromShortcuts")) {
      boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
      __result.set("openFromShortcuts", openFromShortcuts);
    } else {
      __result.set("openFromShortcuts", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WatchLaterListFragmentArgs that = (WatchLaterListFragmentArgs) object;
    // Key presence is compared before the values. Args from an empty Builder therefore never equal
    // args that hold the defaults explicitly, such as those from fromBundle on an empty bundle.
    if (arguments.containsKey("transmission") != that.arguments.containsKey("transmission")) {
      return false;
    }
    if (getTransmission() != null ? !getTransmission().equals(that.getTransmission()) : that.getTransmission() != null) {
      return false;
    }
    if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
      return false;
    }
    if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
      return false;
    }
    if (arguments.containsKey("openFromShortcuts") != that.arguments.containsKey("openFromShortcuts")) {
      return false;
    }
    if (getOpenFromShortcuts() != that.getOpenFromShortcuts()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the values, not whether each key is present, so two unequal args can share a hash,
    // which the equals contract allows.
    result = 31 * result + (getTransmission() != null ? getTransmission().hashCode() : 0);
    result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
    // For example, UNKNOWN, null and true give 31 * (31 * (31 + h)) + 1, where h is the hash of
    // UNKNOWN.
    result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WatchLaterListFragmentArgs{"
        + "transmission=" + getTransmission()
        + ", radioChannelId=" + getRadioChannelId()
        + ", openFromShortcuts=" + getOpenFromShortcuts()
        + "}";
  }

  /**
   * Starts empty or from a copy of existing args. Each setter replaces one key and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WatchLaterListFragmentArgs original) {
      // Copies the entries, so editing the builder leaves original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WatchLaterListFragmentArgs build() {
      // build() fills no defaults, so an argument that was never set stays absent, and toBundle
      // later writes the default for it.
      WatchLaterListFragmentArgs result = new WatchLaterListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTransmission(@NonNull TransmissionType transmission) {
      // This runtime check is needed because the @NonNull annotation alone does not stop a null
      // argument.
      if (transmission == null) {
        throw new IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transmission", transmission);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransmissionType getTransmission() {
      // Returns null until setTransmission has been called on a builder made with the no-argument
      // constructor.
      return (TransmissionType) arguments.get("transmission");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenFromShortcuts() {
      return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
    }
  }
}
