/*
 * Carries the single optional "date" string argument for the TV guide screen between a Bundle, a
 * SavedStateHandle and a typed object, following the Navigation NavArgs contract. Both static
 * readers and both writers store the key even when it is absent, so a missing date becomes an
 * explicit null entry. The Builder copies the map to produce modified instances. equals compares
 * key presence and value, while hashCode uses only the value.
 */
package ch.srg.srgplayer.view.tvguide;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TvGuideFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; after fromBundle or fromSavedStateHandle it always holds
   * "date", possibly null, but an instance built from an empty Builder has no key at all.
   */
  private final HashMap arguments = new HashMap();

  private TvGuideFragmentArgs() {
  }

  private TvGuideFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TvGuideFragmentArgs fromBundle(Bundle bundle) {
    TvGuideFragmentArgs __result = new TvGuideFragmentArgs();
    // The bundle's class loader is set to this class's loader before any value is read, so values
    // unparcelled from it resolve against the app's classes.
    bundle.setClassLoader(TvGuideFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("date")) {
      String date;
      date = bundle.getString("date");
      __result.arguments.put("date", date);
    } else {
      // An absent key is stored as an explicit null, so toBundle later writes a "date" entry
      // holding null rather than leaving it out.
      __result.arguments.put("date", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TvGuideFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    TvGuideFragmentArgs __result = new TvGuideFragmentArgs();
    if (savedStateHandle.contains("date")) {
      String date;
      // The cast throws ClassCastException if something other than a String was stored under
      // "date".
      date = (String)savedStateHandle.get("date");
      __result.arguments.put("date", date);
    } else {
      __result.arguments.put("date", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDate() {
    // Returns null both when the key holds null and when it is missing, since HashMap.get gives
    // null for either.
    return (String) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch also writes null, so the output bundle contains "date" in every case; an
    // instance from an empty Builder yields a bundle with date=null.
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.putString("date", date);
    } else {
      __result.putString("date", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.set("date", date);
    } else {
      __result.set("date", null);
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
    TvGuideFragmentArgs that = (TvGuideFragmentArgs) object;
    // Key presence is compared first, so an instance from an empty Builder is not equal to one
    // read from a bundle without a date, even though both return null from getDate().
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash, so instances that differ just in key presence share a hash
    // (31 for a null date: 31 * 1 + 0), which is allowed because they compare unequal.
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TvGuideFragmentArgs{"
        + "date=" + getDate()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder keeps its own map; the copy constructor copies the original's entries, so later
     * setDate calls leave the source instance unchanged.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TvGuideFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public TvGuideFragmentArgs build() {
      // The private constructor copies the map again, so further setDate calls on this Builder
      // don't change instances already built.
      TvGuideFragmentArgs result = new TvGuideFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDate(@Nullable String date) {
      this.arguments.put("date", date);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDate() {
      return (String) arguments.get("date");
    }
  }
}
