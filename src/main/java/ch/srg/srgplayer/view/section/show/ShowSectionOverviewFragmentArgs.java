/*
 * Holds the show section overview fragment's navigation arguments in a raw HashMap and converts
 * them to and from Bundle and SavedStateHandle. Its single optional argument, radioChannelId, is
 * always stored by the parsing methods, with null as the value when the source lacks it. Builder
 * makes a fresh copy of its map for each built instance, so setter calls after build() do not leak
 * into it. equals compares key presence and value, and hashCode uses the value alone.
 */
package ch.srg.srgplayer.view.section.show;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Parses the arguments provided to the ShowSectionOverviewFragment and makes their access
 * easier.
 */
public class ShowSectionOverviewFragmentArgs implements NavArgs {
  /**
   * Raw map; the String casts in the getters rely on only a String or null ever being stored under
   * radioChannelId.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ShowSectionOverviewFragmentArgs() {
  }

  private ShowSectionOverviewFragmentArgs(HashMap argumentsMap) {
    // Copies the given map so this instance does not share state with the Builder that created it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ShowSectionOverviewFragmentArgs fromBundle(Bundle bundle) {
    ShowSectionOverviewFragmentArgs __result = new ShowSectionOverviewFragmentArgs();
    // Done before reading so any value that needs this class's loader can be unmarshalled.
    bundle.setClassLoader(ShowSectionOverviewFragmentArgs.class.getClassLoader());
    // A missing key and an explicit null both give a null value, but the key is always recorded in
    // the map.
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
  public static ShowSectionOverviewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ShowSectionOverviewFragmentArgs __result = new ShowSectionOverviewFragmentArgs();
    // Mirrors fromBundle: when the key is absent, an explicit null entry is stored.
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
    return (String) arguments.get("radioChannelId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the Bundle always carries radioChannelId, and parsing it
    // back gives an equal instance.
    if (arguments.containsKey("radioChannelId")) {
      String radioChannelId = (String) arguments.get("radioChannelId");
      __result.putString("radioChannelId", radioChannelId);
    } else {
      __result.putString("radioChannelId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // The handle always receives the key, with null when no id was set.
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
    ShowSectionOverviewFragmentArgs that = (ShowSectionOverviewFragmentArgs) object;
    // Presence matters: new Builder().build() has no key, while fromSavedStateHandle on an empty
    // handle stores null, so they compare unequal although both getters return null.
    if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and null against a value is not.
    if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no id the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the string's hash. Presence
    // is not hashed, which keeps the hash consistent with equals.
    result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowSectionOverviewFragmentArgs{"
        + "radioChannelId=" + getRadioChannelId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Begins from a copy of the given args, so the original is never changed through the builder.
     */
    public Builder(ShowSectionOverviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    public ShowSectionOverviewFragmentArgs build() {
      // The private constructor copies the map, so later setter calls leave this result unchanged.
      ShowSectionOverviewFragmentArgs result = new ShowSectionOverviewFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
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
