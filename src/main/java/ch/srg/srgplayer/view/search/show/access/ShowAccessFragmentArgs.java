/*
 * Carries a single MediaType navigation argument between a Bundle or SavedStateHandle and a typed
 * object, keeping it in a raw HashMap keyed by argument name. fromBundle and fromSavedStateHandle
 * fill the map and fall back to MediaType.VIDEO when the key is absent. toBundle and
 * toSavedStateHandle write the value back out with the same fallback. Builder fills its own map
 * and hands it to the private constructor, which copies it, so later builder edits do not reach a
 * built instance.
 */
package ch.srg.srgplayer.view.search.show.access;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType;

import java.io.Serializable;
import java.util.HashMap;

public class ShowAccessFragmentArgs implements NavArgs {
  /**
   * Holds at most the "mediaType" key; an object built from the no-argument Builder without
   * setMediaType has no entry here, and getMediaType then returns null.
   */
  private final HashMap arguments = new HashMap();

  private ShowAccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShowAccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowAccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowAccessFragmentArgs __result = new ShowAccessFragmentArgs();
    // Sets the class loader before reading so the bundle can unparcel MediaType values with this
    // class's loader.
    bundle.setClassLoader(ShowAccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mediaType")) {
      // Checks the MediaType class itself; if it were neither Parcelable nor Serializable, reading
      // fails with UnsupportedOperationException instead of a cast error.
      if (Parcelable.class.isAssignableFrom(MediaType.class) || Serializable.class.isAssignableFrom(MediaType.class)) {
        MediaType mediaType = (MediaType) bundle.get("mediaType");
        // A key that is present but mapped to null is rejected, unlike a missing key, which gets
        // VIDEO below.
        if (mediaType == null) {
          throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mediaType", mediaType);
      } else {
        throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("mediaType", ch.srg.dataProvider.integrationlayer.data.remote.MediaType.VIDEO);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShowAccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShowAccessFragmentArgs __result = new ShowAccessFragmentArgs();
    // No class loader step is needed, because the handle already holds objects, so the stored
    // value is cast directly.
    if (savedStateHandle.contains("mediaType")) {
      MediaType mediaType = (MediaType) savedStateHandle.get("mediaType");
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaType", mediaType);
    } else {
      __result.arguments.put("mediaType", ch.srg.dataProvider.integrationlayer.data.remote.MediaType.VIDEO);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public MediaType getMediaType() {
    return (MediaType) arguments.get("mediaType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mediaType")) {
      MediaType mediaType = (MediaType) arguments.get("mediaType");
      // The null clause sends a null value down the Parcelable branch, where Class.cast of null
      // returns null and putParcelable stores it.
      if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
        __result.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
      } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
        __result.putSerializable("mediaType", (Serializable) Serializable.class.cast(mediaType));
      } else {
        throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is written as VIDEO, so reading this bundle back with fromBundle gives the
      // same value it would have defaulted to anyway.
      __result.putSerializable("mediaType", ch.srg.dataProvider.integrationlayer.data.remote.MediaType.VIDEO);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mediaType")) {
      MediaType mediaType = (MediaType) arguments.get("mediaType");
      if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
        __result.set("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
      } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
        __result.set("mediaType", (Serializable) Serializable.class.cast(mediaType));
      } else {
        throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("mediaType", ch.srg.dataProvider.integrationlayer.data.remote.MediaType.VIDEO);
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
    ShowAccessFragmentArgs that = (ShowAccessFragmentArgs) object;
    if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
      return false;
    }
    if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Uses only the value, which keeps it consistent with equals; with no value the result is 31 *
    // 1 + 0 = 31.
    result = 31 * result + ((getMediaType() != null ? getMediaType().hashCode() : 0));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ShowAccessFragmentArgs{"
        + "mediaType=" + getMediaType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShowAccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty; calling build without setMediaType gives args with no entry, which toBundle
     * and toSavedStateHandle then write as VIDEO.
     */
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowAccessFragmentArgs build() {
      ShowAccessFragmentArgs result = new ShowAccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMediaType(@NonNull MediaType mediaType) {
      // The explicit check is needed because @NonNull is not enforced at runtime for Java callers.
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public MediaType getMediaType() {
      return (MediaType) arguments.get("mediaType");
    }
  }
}
