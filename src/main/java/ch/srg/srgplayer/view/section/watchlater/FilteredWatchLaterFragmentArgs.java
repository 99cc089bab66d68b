/*
 * Holds the navigation arguments of one destination, a single optional radio channel id, in a raw
 * map keyed by the argument name. Instances come from a Bundle or a SavedStateHandle through the
 * static readers, or from the Builder. They can be written back to either form with toBundle and
 * toSavedStateHandle. Key presence matters: both readers always store the key, even with a null
 * value, while an empty Builder leaves it out, and equals tells these two cases apart.
 */
package ch.srg.srgplayer.view.section.watchlater;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FilteredWatchLaterFragmentArgs implements NavArgs {
  /**
   * Only ever holds "radioChannelId" mapped to a String or null, which is what lets the unchecked
   * casts in the getters hold.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FilteredWatchLaterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilteredWatchLaterFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the same Builder do not change args
    // already built from it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilteredWatchLaterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilteredWatchLaterFragmentArgs __result = new FilteredWatchLaterFragmentArgs();
    // Sets this class's loader on the Bundle so its contents can be unmarshalled when they are
    // read.
    bundle.setClassLoader(FilteredWatchLaterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("radioChannelId")) {
      String radioChannelId;
      radioChannelId = bundle.getString("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      // A missing key is stored as an explicit null, so getRadioChannelId returns null and the key
      // still counts as present for equals.
      __result.arguments.put("radioChannelId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilteredWatchLaterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FilteredWatchLaterFragmentArgs __result = new FilteredWatchLaterFragmentArgs();
    if (savedStateHandle.contains("radioChannelId")) {
      String radioChannelId;
      radioChannelId = savedStateHandle.get("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      __result.arguments.put("radioChannelId", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getRadioChannelId() {
    return (String) arguments.get("radioChannelId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the Bundle carries "radioChannelId" even when the map lacks
    // it, and reading it back with fromBundle yields a present key with a null value.
    if (arguments.containsKey("radioChannelId")) {
      String radioChannelId = (String) arguments.get("radioChannelId");
      __result.putString("radioChannelId", radioChannelId);
    } else {
      __result.putString("radioChannelId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("radioChannelId")) {
      String radioChannelId = (String) arguments.get("radioChannelId");
      __result.set("radioChannelId", radioChannelId);
    } else {
      __result.set("radioChannelId", null);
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
    FilteredWatchLaterFragmentArgs that = (FilteredWatchLaterFragmentArgs) object;
    // Key presence is compared before the value. Args from an empty Builder and args read from a
    // Bundle without the key both return null from getRadioChannelId, yet they are not equal here.
    if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
      return false;
    }
    if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the value, so the two cases above share a hash: a null id gives 31 * 1 + 0 = 31.
    result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilteredWatchLaterFragmentArgs{"
        + "radioChannelId=" + getRadioChannelId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FilteredWatchLaterFragmentArgs original) {
      // Copies the original's entries, including a key mapped to null, so build() with no setter
      // calls gives args equal to the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public FilteredWatchLaterFragmentArgs build() {
      FilteredWatchLaterFragmentArgs result = new FilteredWatchLaterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }
  }
}
