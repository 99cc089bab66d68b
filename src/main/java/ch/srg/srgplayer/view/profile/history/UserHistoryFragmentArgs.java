/*
 * Holds one navigation argument, the boolean "openFromShortcuts", in a raw HashMap and converts it
 * to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle always put the
 * key, with false when the source lacks it. The Builder puts the key only once
 * setOpenFromShortcuts is called. toBundle and toSavedStateHandle always write the key, with false
 * when the map lacks it, so a round trip yields an explicit false. equals checks both whether the
 * key is present and its value.
 */
package ch.srg.srgplayer.view.profile.history;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserHistoryFragmentArgs implements NavArgs {
  /**
   * Single store for all argument values, keyed by argument name; values are boxed, so reads
   * either cast or compare against Boolean.TRUE.
   */
  private final HashMap arguments = new HashMap();

  private UserHistoryFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes on the Builder do not reach
   * an instance already built.
   */
  private UserHistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static UserHistoryFragmentArgs fromBundle(Bundle bundle) {
    UserHistoryFragmentArgs __result = new UserHistoryFragmentArgs();
    // Sets the bundle's class loader before any value is read from it.
    bundle.setClassLoader(UserHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("openFromShortcuts")) {
      boolean openFromShortcuts;
      openFromShortcuts = bundle.getBoolean("openFromShortcuts");
      __result.arguments.put("openFromShortcuts", openFromShortcuts);
    } else {
      // A missing key falls back to false, so an instance read from an empty Bundle still holds
      // the key with value false.
      __result.arguments.put("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static UserHistoryFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    UserHistoryFragmentArgs __result = new UserHistoryFragmentArgs();
    if (savedStateHandle.contains("openFromShortcuts")) {
      boolean openFromShortcuts;
      // get returns an Object here, which is unboxed into the primitive.
      openFromShortcuts = savedStateHandle.get("openFromShortcuts");
      __result.arguments.put("openFromShortcuts", openFromShortcuts);
    } else {
      __result.arguments.put("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenFromShortcuts() {
    // Returns false if the key was never put, as with a Builder on which setOpenFromShortcuts was
    // not called.
    return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("openFromShortcuts")) {
      boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
      __result.putBoolean("openFromShortcuts", openFromShortcuts);
    } else {
      // Writes false explicitly when the key is absent, so the Bundle always carries the key; an
      // instance from an empty Builder comes back from fromBundle with the key present.
      __result.putBoolean("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
    UserHistoryFragmentArgs that = (UserHistoryFragmentArgs) object;
    // Presence is compared first because getOpenFromShortcuts reads an absent key and a stored
    // false alike as false; Builder().build() and fromBundle(new Bundle()) both read false but are
    // unequal here.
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
    // Hashes only the read value: 31 * 1 + 0 = 31 for false, 32 for true. Instances that differ
    // only in key presence share a hash, which equals allows.
    result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserHistoryFragmentArgs{"
        + "openFromShortcuts=" + getOpenFromShortcuts()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the original's entries, so setters on this builder leave the original
     * unchanged.
     */
    public Builder(UserHistoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public UserHistoryFragmentArgs build() {
      // Each build copies the current map, so one builder can produce several independent
      // instances.
      UserHistoryFragmentArgs result = new UserHistoryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenFromShortcuts() {
      // Returns false if setOpenFromShortcuts has not been called, since no default is put here.
      return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
    }
  }
}
