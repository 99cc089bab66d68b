/*
 * Carries the single optional navigation argument radioChannelId for the A–Z shows screen and
 * keeps it in a private map keyed by the argument name. Values come in through fromBundle,
 * fromSavedStateHandle or the Builder, and go out through getRadioChannelId, toBundle or
 * toSavedStateHandle. After either read path the map always holds the key, with a null value if
 * the source lacked it.
 */
package ch.srg.srgplayer.view.shows.az;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShowAtoZHomeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the getters cast back to String, so only a String or null
   * may be stored under radioChannelId.
   */
  private final HashMap arguments = new HashMap();

  private ShowAtoZHomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShowAtoZHomeFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later changes to that Builder do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShowAtoZHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowAtoZHomeFragmentArgs __result = new ShowAtoZHomeFragmentArgs();
    // Points the bundle at this app's class loader before any value is read from it.
    bundle.setClassLoader(ShowAtoZHomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("radioChannelId")) {
      String radioChannelId;
      radioChannelId = bundle.getString("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      // A missing key still records an explicit null, so the key is present afterwards and
      // toBundle will write a null entry for it.
      __result.arguments.put("radioChannelId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShowAtoZHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShowAtoZHomeFragmentArgs __result = new ShowAtoZHomeFragmentArgs();
    if (savedStateHandle.contains("radioChannelId")) {
      String radioChannelId;
      radioChannelId = savedStateHandle.get("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      __result.arguments.put("radioChannelId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRadioChannelId() {
    return (String) arguments.get("radioChannelId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers a Builder that never called setRadioChannelId, so the output bundle
    // always contains radioChannelId.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShowAtoZHomeFragmentArgs that = (ShowAtoZHomeFragmentArgs) object;
    // Key presence is compared before the value: a built instance with no radioChannelId set and
    // one read from an empty bundle (key present, value null) are unequal here, even though both
    // getters return null.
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
    // Uses only the value, so the two cases above both hash to 31*1+0 = 31; unequal objects may
    // share a hash, so this stays consistent with equals.
    result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowAtoZHomeFragmentArgs{"
        + "radioChannelId=" + getRadioChannelId()
        + "}";
  }

  /**
   * Mutable builder whose map is copied into each built instance, so one builder can produce
   * several independent results.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ShowAtoZHomeFragmentArgs original) {
      // Copies every entry of the original, including a radioChannelId key whose value is null.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShowAtoZHomeFragmentArgs build() {
      ShowAtoZHomeFragmentArgs result = new ShowAtoZHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }
  }
}
