/*
 * Holds the navigation arguments for the show detail screen in one map and converts them to and
 * from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle require a non-null urn
 * and fill in null for showJson and false for fromNotification when those keys are absent. The
 * Builder sets only what it is given, so a built instance may lack those two keys. The getters,
 * equals, hashCode and toString all read the same map.
 */
package ch.srg.srgplayer.view.shows.details;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShowDetailFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value, keyed by urn, showJson and fromNotification; every
   * path that creates an instance puts a non-null urn in it, so the urn key is always present.
   */
  private final HashMap arguments = new HashMap();

  private ShowDetailFragmentArgs() {
  }

  private ShowDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setter calls on that builder don't change an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ShowDetailFragmentArgs fromBundle(Bundle bundle) {
    ShowDetailFragmentArgs __result = new ShowDetailFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(ShowDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("urn")) {
      String urn;
      urn = bundle.getString("urn");
      // A urn key that is present but holds null is rejected just like a missing key, only with a
      // different message.
      if (urn == null) {
        throw new IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("urn", urn);
    } else {
      throw new IllegalArgumentException("Required argument \"urn\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showJson")) {
      String showJson;
      showJson = bundle.getString("showJson");
      // A present showJson may be null and is stored as is.
      __result.arguments.put("showJson", showJson);
    } else {
      // Absent optional keys get their defaults here and below, so an instance from fromBundle
      // always holds all three keys.
      __result.arguments.put("showJson", null);
    }
    if (bundle.containsKey("fromNotification")) {
      boolean fromNotification;
      fromNotification = bundle.getBoolean("fromNotification");
      __result.arguments.put("fromNotification", fromNotification);
    } else {
      __result.arguments.put("fromNotification", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ShowDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ShowDetailFragmentArgs __result = new ShowDetailFragmentArgs();
    // Same rules as fromBundle, but read from the handle and with no class loader step.
    if (savedStateHandle.contains("urn")) {
      String urn;
      urn = (String) savedStateHandle.get("urn");
      if (urn == null) {
        throw new IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("urn", urn);
    } else {
      throw new IllegalArgumentException("Required argument \"urn\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showJson")) {
      String showJson;
      showJson = (String) savedStateHandle.get("showJson");
      __result.arguments.put("showJson", showJson);
    } else {
      __result.arguments.put("showJson", null);
    }
    if (savedStateHandle.contains("fromNotification")) {
      boolean fromNotification;
      fromNotification = (boolean) savedStateHandle.get("fromNotification");
      __result.arguments.put("fromNotification", fromNotification);
    } else {
      __result.arguments.put("fromNotification", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUrn() {
    return (String) arguments.get("urn");
  }

  @SuppressWarnings("unchecked")
  public String getShowJson() {
    return (String) arguments.get("showJson");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromNotification() {
    // Returns false if the key is absent, which can only happen for args made by a Builder whose
    // flag was never set.
    return Boolean.TRUE.equals(arguments.get("fromNotification"));
  }

  /**
   * Writes all three keys: for a built instance that never set showJson or fromNotification it
   * writes null and false, so reading the bundle back with fromBundle yields an instance that does
   * hold those keys.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("urn")) {
      String urn = (String) arguments.get("urn");
      __result.putString("urn", urn);
    }
    if (arguments.containsKey("showJson")) {
      String showJson = (String) arguments.get("showJson");
      __result.putString("showJson", showJson);
    } else {
      __result.putString("showJson", null);
    }
    if (arguments.containsKey("fromNotification")) {
      boolean fromNotification = (boolean) arguments.get("fromNotification");
      __result.putBoolean("fromNotification", fromNotification);
    } else {
      __result.putBoolean("fromNotification", false);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, writing the same defaults into a new SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("urn")) {
      String urn = (String) arguments.get("urn");
      __result.set("urn", urn);
    }
    if (arguments.containsKey("showJson")) {
      String showJson = (String) arguments.get("showJson");
      __result.set("showJson", showJson);
    } else {
      __result.set("showJson", null);
    }
    if (arguments.containsKey("fromNotification")) {
      boolean fromNotification = (boolean) arguments.get("fromNotification");
      __result.set("fromNotification", fromNotification);
    } else {
      __result.set("fromNotification", false);
    }
    return __result;
  }

  /**
   * Two instances are equal only if each key is present in both or absent in both and the values
   * match, so a built instance that never set showJson is not equal to one holding showJson as
   * null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShowDetailFragmentArgs that = (ShowDetailFragmentArgs) object;
    if (arguments.containsKey("urn") != that.arguments.containsKey("urn")) {
      return false;
    }
    if (getUrn() != null ? !getUrn().equals(that.getUrn()) : that.getUrn() != null) {
      return false;
    }
    if (arguments.containsKey("showJson") != that.arguments.containsKey("showJson")) {
      return false;
    }
    if (getShowJson() != null ? !getShowJson().equals(that.getShowJson()) : that.getShowJson() != null) {
      return false;
    }
    if (arguments.containsKey("fromNotification") != that.arguments.containsKey("fromNotification")) {
      return false;
    }
    // An instance that lacks the flag reads it as false.
    if (getFromNotification() != that.getFromNotification()) {
      return false;
    }
    return true;
  }

  /**
   * Hashes only the getter values, not which keys are present, so instances that are equal under
   * equals still hash the same; for urn "a", no showJson and fromNotification true: 31 + 97 = 128,
   * then 128 * 31 + 0 = 3968, then 3968 * 31 + 1 = 123009.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrn() != null ? getUrn().hashCode() : 0);
    result = 31 * result + (getShowJson() != null ? getShowJson().hashCode() : 0);
    result = 31 * result + (getFromNotification() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShowDetailFragmentArgs{"
        + "urn=" + getUrn()
        + ", showJson=" + getShowJson()
        + ", fromNotification=" + getFromNotification()
        + "}";
  }

  /**
   * Mutable builder backed by its own map; unlike fromBundle it adds no defaults, so showJson and
   * fromNotification stay absent until their setters are called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShowDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String urn) {
      if (urn == null) {
        throw new IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urn", urn);
    }

    public ShowDetailFragmentArgs build() {
      ShowDetailFragmentArgs result = new ShowDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setUrn(String urn) {
      if (urn == null) {
        throw new IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urn", urn);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setShowJson(String showJson) {
      // Null is accepted and stored, which still makes the key present for equals.
      this.arguments.put("showJson", showJson);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setFromNotification(boolean fromNotification) {
      this.arguments.put("fromNotification", fromNotification);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUrn() {
      return (String) arguments.get("urn");
    }

    @SuppressWarnings("unchecked")
    public String getShowJson() {
      return (String) arguments.get("showJson");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromNotification() {
      // Same rule as the args getter: false if the flag was never set.
      return Boolean.TRUE.equals(arguments.get("fromNotification"));
    }
  }
}
