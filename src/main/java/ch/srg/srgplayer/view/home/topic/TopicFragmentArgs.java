/*
 * Holds the single required string argument of the topic screen, topicUrn, and converts it to and
 * from Bundle and SavedStateHandle. The value is stored in an untyped HashMap under the key
 * "topicUrn". fromBundle and fromSavedStateHandle reject a missing or null value, and the
 * Builder's constructor and setter reject null, all with IllegalArgumentException. toBundle and
 * toSavedStateHandle write the value back under the same key, and equals and hashCode depend only
 * on that entry.
 */
package ch.srg.srgplayer.view.home.topic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TopicFragmentArgs implements NavArgs {
  /**
   * This is a raw map keyed by argument name, so each getter and writer casts the value back to
   * String.
   */
  private final HashMap arguments = new HashMap();

  private TopicFragmentArgs() {
  }

  private TopicFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the Builder's map do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TopicFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TopicFragmentArgs __result = new TopicFragmentArgs();
    // The bundle is pointed at this class's loader before any value is read from it.
    bundle.setClassLoader(TopicFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("topicUrn")) {
      String topicUrn;
      topicUrn = bundle.getString("topicUrn");
      // A key that is present but mapped to null is rejected just like a missing key, so an object
      // built here holds a non-null topicUrn.
      if (topicUrn == null) {
        throw new IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topicUrn", topicUrn);
    } else {
      throw new IllegalArgumentException("Required argument \"topicUrn\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TopicFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TopicFragmentArgs __result = new TopicFragmentArgs();
    if (savedStateHandle.contains("topicUrn")) {
      String topicUrn;
      topicUrn = savedStateHandle.get("topicUrn");
      if (topicUrn == null) {
        throw new IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topicUrn", topicUrn);
    } else {
      throw new IllegalArgumentException("Required argument \"topicUrn\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTopicUrn() {
    return (String) arguments.get("topicUrn");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("topicUrn")) {
      String topicUrn = (String) arguments.get("topicUrn");
      __result.putString("topicUrn", topicUrn);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("topicUrn")) {
      String topicUrn = (String) arguments.get("topicUrn");
      __result.set("topicUrn", topicUrn);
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
    TopicFragmentArgs that = (TopicFragmentArgs) object;
    // The objects are unequal when only one of them holds the key. After that, the values are
    // compared, with two nulls counting as equal.
    if (arguments.containsKey("topicUrn") != that.arguments.containsKey("topicUrn")) {
      return false;
    }
    if (getTopicUrn() != null ? !getTopicUrn().equals(that.getTopicUrn()) : that.getTopicUrn() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash starts at 1 and adds the value's hash using the multiplier 31. A null value adds 0,
    // so for example a null topicUrn gives 31 * 1 + 0 = 31.
    result = 31 * result + (getTopicUrn() != null ? getTopicUrn().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TopicFragmentArgs{"
        + "topicUrn=" + getTopicUrn()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The Builder starts from a copy of an existing object's entries, so its setters leave the
     * original unchanged.
     */
    public Builder(TopicFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String topicUrn) {
      if (topicUrn == null) {
        throw new IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicUrn", topicUrn);
    }

    @NonNull
    public TopicFragmentArgs build() {
      // Each build passes the current map to a new object, which copies it, so the Builder can
      // keep being changed and reused.
      TopicFragmentArgs result = new TopicFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTopicUrn(@NonNull String topicUrn) {
      if (topicUrn == null) {
        throw new IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicUrn", topicUrn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicUrn() {
      return (String) arguments.get("topicUrn");
    }
  }
}
