/*
 * Carries two optional navigation arguments, date and radioChannelId, for the media-by-date
 * screen, both kept as Strings in a private map keyed by argument name. Every read path
 * (fromBundle, fromSavedStateHandle) and write path (toBundle, toSavedStateHandle) handles the two
 * arguments independently and in the same order, date first. The date stays an unparsed String;
 * nothing here checks its format.
 */
package ch.srg.srgplayer.view.shows.bydate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MediaByDateHomeFragmentArgs implements NavArgs {
  /**
   * Holds at most the keys date and radioChannelId; values must be String or null because the
   * getters cast them.
   */
  private final HashMap arguments = new HashMap();

  private MediaByDateHomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MediaByDateHomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MediaByDateHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MediaByDateHomeFragmentArgs __result = new MediaByDateHomeFragmentArgs();
    // Points the bundle at this app's class loader before any value is read from it.
    bundle.setClassLoader(MediaByDateHomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("date")) {
      String date;
      date = bundle.getString("date");
      __result.arguments.put("date", date);
    } else {
      // An absent date becomes an explicit null entry, so a bundle holding only radioChannelId
      // still yields a map with both keys.
      __result.arguments.put("date", null);
    }
    if (bundle.containsKey("radioChannelId")) {
      String radioChannelId;
      radioChannelId = bundle.getString("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      __result.arguments.put("radioChannelId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MediaByDateHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MediaByDateHomeFragmentArgs __result = new MediaByDateHomeFragmentArgs();
    if (savedStateHandle.contains("date")) {
      String date;
      // A value of another type stored under date would throw ClassCastException at this
      // assignment, because the generic get result is cast to String here.
      date = savedStateHandle.get("date");
      __result.arguments.put("date", date);
    } else {
      __result.arguments.put("date", null);
    }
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
  public String getDate() {
    return (String) arguments.get("date");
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
    // Both keys are always written, nulls included: a Builder with only setDate("x") yields a
    // bundle with date=x and radioChannelId=null.
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.putString("date", date);
    } else {
      __result.putString("date", null);
    }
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
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.set("date", date);
    } else {
      __result.set("date", null);
    }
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
    MediaByDateHomeFragmentArgs that = (MediaByDateHomeFragmentArgs) object;
    // For each argument, key presence is compared before the value, and both arguments must match
    // in both respects.
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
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
    // With date and radioChannelId both null the result is 31*(31*1+0)+0 = 961; key presence is
    // ignored, which is allowed because unequal objects may share a hash.
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MediaByDateHomeFragmentArgs{"
        + "date=" + getDate()
        + ", radioChannelId=" + getRadioChannelId()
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
    public Builder(@NonNull MediaByDateHomeFragmentArgs original) {
      // Copies every entry of the original, including keys whose value is null.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MediaByDateHomeFragmentArgs build() {
      MediaByDateHomeFragmentArgs result = new MediaByDateHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDate(@Nullable String date) {
      // Passing null still stores the key, which equals distinguishes from never calling this
      // setter.
      this.arguments.put("date", date);
      return this;
    }

    @NonNull
    public Builder setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDate() {
      return (String) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }
  }
}
