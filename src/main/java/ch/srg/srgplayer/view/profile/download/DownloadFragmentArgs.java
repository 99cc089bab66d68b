/*
 * Carries the single optional boolean argument openFromShortcuts for the download screen and
 * converts it between a Bundle, a SavedStateHandle and a typed object. Values live in an untyped
 * HashMap keyed by the argument name. fromBundle and fromSavedStateHandle always store the key,
 * defaulting to false, while a Builder may leave it absent. toBundle and toSavedStateHandle write
 * false when the key is missing. equals also compares whether the key is present, so a Builder
 * result without the flag is unequal to one parsed from a Bundle, even though both read false.
 */
package ch.srg.srgplayer.view.profile.download;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DownloadFragmentArgs implements NavArgs {
  /**
   * Raw map holding a Boolean under "openFromShortcuts", the key name shared by every conversion
   * method.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DownloadFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DownloadFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DownloadFragmentArgs fromBundle(Bundle bundle) {
    DownloadFragmentArgs __result = new DownloadFragmentArgs();
    // Sets the class loader before any read, so unparcelling the Bundle uses this app's classes.
    bundle.setClassLoader(DownloadFragmentArgs.class.getClassLoader());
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
  public static DownloadFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DownloadFragmentArgs __result = new DownloadFragmentArgs();
    if (savedStateHandle.contains("openFromShortcuts")) {
      boolean openFromShortcuts;
      // The cast and unboxing throw a ClassCastException for a stored non-Boolean value and a
      // NullPointerException for a stored null.
      openFromShortcuts = (Boolean) savedStateHandle.get("openFromShortcuts");
      __result.arguments.put("openFromShortcuts", openFromShortcuts);
    } else {
      __result.arguments.put("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenFromShortcuts() {
    // Returns false when built by a Builder that never set the flag, since the map then lacks the
    // key.
    return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("openFromShortcuts")) {
      // The cast unboxes, so the map must not hold null under this key. setOpenFromShortcuts only
      // ever stores a boxed primitive.
      boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
      __result.putBoolean("openFromShortcuts", openFromShortcuts);
    } else {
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DownloadFragmentArgs that = (DownloadFragmentArgs) object;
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
    // Hashes only the flag value, not whether the key is present. Two instances that equals()
    // calls unequal can therefore share a hash, which the hashCode contract allows.
    result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DownloadFragmentArgs{"
        + "openFromShortcuts=" + getOpenFromShortcuts()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * The Builder's own map. build() copies it into the new args object, so setter calls made
     * after build() do not change an args object already built.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(DownloadFragmentArgs original) {
      // Copies the original's entries, including whether the flag was present at all.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DownloadFragmentArgs build() {
      DownloadFragmentArgs result = new DownloadFragmentArgs(arguments);
      return result;
    }

    public Builder setOpenFromShortcuts(boolean openFromShortcuts) {
      arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }


    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getOpenFromShortcuts() {
      return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
    }
  }
}
