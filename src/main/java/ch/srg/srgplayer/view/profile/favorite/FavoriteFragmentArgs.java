/*
 * Holds the favorites screen's three navigation arguments (transmission, radioChannelId and
 * openFromShortcuts) in one string-keyed map, and reads them from or writes them to a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle fill every key, using
 * TransmissionType.UNKNOWN, null and false for keys that are absent. The Builder starts from an
 * empty map or from a copy of an existing instance's map. The getters, equals, hashCode and
 * toString read that one map, and toBundle and toSavedStateHandle write each key back with the
 * same fallbacks.
 */
package ch.srg.srgplayer.view.profile.favorite;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.srg.srgplayer.common.data.TransmissionType;

import java.io.Serializable;
import java.util.HashMap;

public class FavoriteFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value: a TransmissionType, a String that may be null, or a
   * Boolean. equals also compares whether a key is present, so an absent key is not the same as a
   * key holding its default value.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FavoriteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FavoriteFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so Builder setters called after build() do not change the built
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FavoriteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoriteFragmentArgs __result = new FavoriteFragmentArgs();
    // Sets the bundle's class loader to this class's loader before bundle.get reads the
    // TransmissionType value.
    bundle.setClassLoader(FavoriteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transmission")) {
      // The else branch runs only if TransmissionType implements neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(TransmissionType.class) || Serializable.class.isAssignableFrom(TransmissionType.class)) {
        TransmissionType transmission = (TransmissionType) bundle.get("transmission");
        // A key that is present but holds null is rejected, not replaced by a default. A bundle
        // mapping "transmission" to null throws here, while a bundle without that key gives
        // UNKNOWN.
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
      // A present key with a null value and an absent key both end up as null here.
      radioChannelId = bundle.getString("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      __result.arguments.put("radioChannelId", null);
    }
    if (bundle.containsKey("openFromShortcuts")) {
      boolean openFromShortcuts;
      openFromShortcuts = bundle.getBoolean("openFromShortcuts");
      __result.arguments.put("openFromShortcuts", openFromShortcuts);
    } else {
      __result.arguments.put("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FavoriteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FavoriteFragmentArgs __result = new FavoriteFragmentArgs();
    if (savedStateHandle.contains("transmission")) {
      TransmissionType transmission;
      // The generic get does no type check, so a value of another type fails with a
      // ClassCastException at this assignment.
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
      // Unboxes the stored value, so a null stored under "openFromShortcuts" throws a
      // NullPointerException here.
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
    // Returns null for an instance built from an empty Builder that never called setTransmission.
    return (TransmissionType) arguments.get("transmission");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRadioChannelId() {
    return (String) arguments.get("radioChannelId");
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenFromShortcuts() {
    // False if the key is absent, which the fromBundle, fromSavedStateHandle and Builder copy
    // paths never leave absent.
    return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transmission")) {
      TransmissionType transmission = (TransmissionType) arguments.get("transmission");
      // A null value goes to putParcelable, because Parcelable.class.cast(null) returns null. A
      // non-null value is written with putSerializable when the type is Serializable, and
      // fromBundle reads it back through bundle.get.
      if (Parcelable.class.isAssignableFrom(TransmissionType.class) || transmission == null) {
        __result.putParcelable("transmission", (Parcelable) Parcelable.class.cast(transmission));
      } else if (Serializable.class.isAssignableFrom(TransmissionType.class)) {
        __result.putSerializable("transmission", (Serializable) Serializable.class.cast(transmission));
      } else {
        throw new UnsupportedOperationException(TransmissionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes UNKNOWN when the key is absent, so toBundle followed by fromBundle gives UNKNOWN,
      // not null.
      __result.putSerializable("transmission", TransmissionType.UNKNOWN);
    }
    if (arguments.containsKey("radioChannelId")) {
      String radioChannelId = (String) arguments.get("radioChannelId");
      __result.putString("radioChannelId", radioChannelId);
    } else {
      __result.putString("radioChannelId", null);
    }
    if (arguments.containsKey("openFromShortcuts")) {
      // The stored value is always a Boolean, because every path that stores it passes a primitive
      // or a literal.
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
    // Uses the same branching and defaults as toBundle, written with set calls on a new handle.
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
      __result.set("radioChannelId", (String)null);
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FavoriteFragmentArgs that = (FavoriteFragmentArgs) object;
    // Compares key presence as well as values. A Builder given only setTransmission(UNKNOWN) has
    // no radioChannelId or openFromShortcuts keys, so it differs from fromBundle(new Bundle()),
    // even though all three getters return the same values.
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
    // Uses the getters, so an absent transmission and radioChannelId hash like null values, and
    // an absent openFromShortcuts like false.
    int result = 1;
    // With all three keys absent, result goes 1 → 31 → 961 → 29791.
    result = 31 * result + (getTransmission() != null ? getTransmission().hashCode() : 0);
    result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
    result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteFragmentArgs{"
        + "transmission=" + getTransmission()
        + ", radioChannelId=" + getRadioChannelId()
        + ", openFromShortcuts=" + getOpenFromShortcuts()
        + "}";
  }

  /**
   * Collects arguments in its own mutable map. build() copies that map, so the builder can be
   * changed and reused after building.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Copies every key of the original, including defaults filled in by fromBundle, so build()
     * without setters gives an instance equal to the original.
     */
    public Builder(FavoriteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public FavoriteFragmentArgs build() {
      FavoriteFragmentArgs result = new FavoriteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTransmission(@NonNull TransmissionType transmission) {
      // Checks at runtime because Java callers can pass null despite the annotation.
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
      return (TransmissionType) arguments.get("transmission");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenFromShortcuts() {
      // Returns false until setOpenFromShortcuts is called, unless the builder was copied from an
      // instance that holds true.
      return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
    }
  }
}
