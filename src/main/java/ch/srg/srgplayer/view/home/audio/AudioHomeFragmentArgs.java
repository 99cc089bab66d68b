/*
 * Carries the audio home screen's one navigation argument, radioChannelId, and converts it between
 * a Bundle, a SavedStateHandle and an object backed by a HashMap. fromBundle and
 * fromSavedStateHandle always store the key, using null when the source lacks it, and toBundle and
 * toSavedStateHandle write it back the same way. Builder starts empty or from a copy of an
 * existing instance's map, and build copies its map into a new instance. equals compares whether
 * the key is present as well as its value.
 */
package ch.srg.srgplayer.view.home.audio;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AudioHomeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AudioHomeFragmentArgs() {
  }

  private AudioHomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AudioHomeFragmentArgs fromBundle(Bundle bundle) {
    AudioHomeFragmentArgs __result = new AudioHomeFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its stored values.
    bundle.setClassLoader(AudioHomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("radioChannelId")) {
      String radioChannelId;
      radioChannelId = bundle.getString("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      // A missing key is stored as an explicit null, so the map holds the key after either branch.
      __result.arguments.put("radioChannelId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AudioHomeFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AudioHomeFragmentArgs __result = new AudioHomeFragmentArgs();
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
  public String getRadioChannelId() {
    // Returns null both when the key is absent, as after an empty Builder, and when it is stored
    // as null.
    return (String) arguments.get("radioChannelId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("radioChannelId")) {
      String radioChannelId = (String) arguments.get("radioChannelId");
      __result.putString("radioChannelId", radioChannelId);
    } else {
      // Both branches add the key, so the Bundle always contains radioChannelId, with a null value
      // when the map lacks it.
      __result.putString("radioChannelId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AudioHomeFragmentArgs that = (AudioHomeFragmentArgs) object;
    // Key presence counts: an instance from an empty Builder is not equal to one read from an
    // empty Bundle, though both return a null id.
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
    // Only the id value is hashed, so a null id gives 31 * 1 + 0 = 31 whether the key is present
    // or not.
    result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AudioHomeFragmentArgs{"
        + "radioChannelId=" + getRadioChannelId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(AudioHomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public AudioHomeFragmentArgs build() {
      AudioHomeFragmentArgs result = new AudioHomeFragmentArgs(arguments);
      return result;
    }

    public Builder setRadioChannelId(String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }
  }
}
