/*
 * Holds the single required pageId navigation argument for the micro page screen and converts it
 * to and from a Bundle or a SavedStateHandle. Both readers reject a missing or null pageId with
 * IllegalArgumentException, and the Builder applies the same check. The value lives in a raw
 * HashMap keyed by the argument name, which the writers, equals, hashCode and toString all read.
 */
package ch.srg.srgplayer.view.pac.micropage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class MicroPageFragmentArgs implements NavArgs {
  /**
   * The writers and equals test whether the key is present, not only what its value is.
   */
  private final HashMap arguments = new HashMap();

  private MicroPageFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder do not alter an instance it already built.
   */
  private MicroPageFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MicroPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MicroPageFragmentArgs __result = new MicroPageFragmentArgs();
    // Sets this class's loader on the bundle before any read, which Bundle needs to rebuild values
    // of app-defined types.
    bundle.setClassLoader(MicroPageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pageId")) {
      String pageId;
      // getString returns null both for a stored null and for a value under this key that is not a
      // String, so both cases end in the exception below.
      pageId = bundle.getString("pageId");
      if (pageId == null) {
        throw new IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageId", pageId);
    } else {
      throw new IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MicroPageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MicroPageFragmentArgs __result = new MicroPageFragmentArgs();
    if (savedStateHandle.contains("pageId")) {
      String pageId;
      // The generic get is assigned to a String, so a value of another type stored under pageId
      // throws ClassCastException here instead of the IllegalArgumentException.
      pageId = savedStateHandle.get("pageId");
      if (pageId == null) {
        throw new IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageId", pageId);
    } else {
      throw new IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getPageId() {
    return (String) arguments.get("pageId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pageId")) {
      String pageId = (String) arguments.get("pageId");
      __result.putString("pageId", pageId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pageId")) {
      String pageId = (String) arguments.get("pageId");
      __result.set("pageId", pageId);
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
    MicroPageFragmentArgs that = (MicroPageFragmentArgs) object;
    // Compares key presence first, so an instance without a pageId never equals one that has one.
    if (arguments.containsKey("pageId") != that.arguments.containsKey("pageId")) {
      return false;
    }
    if (getPageId() != null ? !getPageId().equals(that.getPageId()) : that.getPageId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the pageId hash into a start value of 1 with multiplier 31. For example, this gives 31
    // + hash for a non-null id and 31 for a null one, which agrees with equals.
    result = 31 * result + (getPageId() != null ? getPageId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MicroPageFragmentArgs{"
        + "pageId=" + getPageId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MicroPageFragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String pageId) {
      if (pageId == null) {
        throw new IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageId", pageId);
    }

    @NonNull
    public MicroPageFragmentArgs build() {
      // Each build copies the builder's current map. Two builds therefore give independent
      // instances, each matching the builder's state at the time of its call.
      MicroPageFragmentArgs result = new MicroPageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPageId(@NonNull String pageId) {
      if (pageId == null) {
        throw new IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageId", pageId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPageId() {
      return (String) arguments.get("pageId");
    }
  }
}
