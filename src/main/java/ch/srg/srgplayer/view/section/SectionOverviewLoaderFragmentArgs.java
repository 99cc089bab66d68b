/*
 * Carries two navigation arguments, a required sectionId and an optional radioChannelId, between a
 * Bundle or SavedStateHandle and a typed object, storing both in a raw HashMap keyed by name. Both
 * readers throw when sectionId is missing or null, while a missing radioChannelId is stored as
 * null. The writers put sectionId only when it is present, and put radioChannelId in every case,
 * as null if absent. Builder must start from a sectionId or an existing object, and build copies
 * its map into the new instance.
 */
package ch.srg.srgplayer.view.section;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SectionOverviewLoaderFragmentArgs implements NavArgs {
  /**
   * After either reader runs, both keys are present; radioChannelId may map to null, sectionId may
   * not.
   */
  private final HashMap arguments = new HashMap();

  private SectionOverviewLoaderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SectionOverviewLoaderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SectionOverviewLoaderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SectionOverviewLoaderFragmentArgs __result = new SectionOverviewLoaderFragmentArgs();
    // Set before any read so the bundle unparcels its values with this class's loader.
    bundle.setClassLoader(SectionOverviewLoaderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sectionId")) {
      String sectionId;
      sectionId = bundle.getString("sectionId");
      if (sectionId == null) {
        throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sectionId", sectionId);
    } else {
      // sectionId has no default, so a bundle without it cannot produce args; radioChannelId below
      // falls back to null instead.
      throw new IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("radioChannelId")) {
      String radioChannelId;
      // Unlike sectionId, a null value here is accepted and stored.
      radioChannelId = bundle.getString("radioChannelId");
      __result.arguments.put("radioChannelId", radioChannelId);
    } else {
      // Putting null explicitly keeps the key present, so equals sees the same key set as for args
      // holding an explicit null radioChannelId.
      __result.arguments.put("radioChannelId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SectionOverviewLoaderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SectionOverviewLoaderFragmentArgs __result = new SectionOverviewLoaderFragmentArgs();
    if (savedStateHandle.contains("sectionId")) {
      String sectionId;
      sectionId = savedStateHandle.get("sectionId");
      if (sectionId == null) {
        throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sectionId", sectionId);
    } else {
      throw new IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue");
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
  @NonNull
  public String getSectionId() {
    return (String) arguments.get("sectionId");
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
    // Every instance from the readers or either Builder constructor holds sectionId, so this
    // branch runs; there is no else because sectionId has no default to write.
    if (arguments.containsKey("sectionId")) {
      String sectionId = (String) arguments.get("sectionId");
      __result.putString("sectionId", sectionId);
    }
    if (arguments.containsKey("radioChannelId")) {
      String radioChannelId = (String) arguments.get("radioChannelId");
      __result.putString("radioChannelId", radioChannelId);
    } else {
      // A missing radioChannelId is written as a null string, so reading this bundle back yields
      // the same null value.
      __result.putString("radioChannelId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sectionId")) {
      String sectionId = (String) arguments.get("sectionId");
      __result.set("sectionId", sectionId);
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SectionOverviewLoaderFragmentArgs that = (SectionOverviewLoaderFragmentArgs) object;
    // Key presence is compared before each value. For example, args from Builder(sectionId)
    // without setRadioChannelId differ from args read from a bundle lacking radioChannelId, even
    // though both getRadioChannelId calls return null.
    if (arguments.containsKey("sectionId") != that.arguments.containsKey("sectionId")) {
      return false;
    }
    if (getSectionId() != null ? !getSectionId().equals(that.getSectionId()) : that.getSectionId() != null) {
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
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Folds the fields in order with a 31 multiplier; with both values null this gives 31 * 1 + 0
    // = 31, then 31 * 31 + 0 = 961.
    result = 31 * result + (getSectionId() != null ? getSectionId().hashCode() : 0);
    result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SectionOverviewLoaderFragmentArgs{"
        + "sectionId=" + getSectionId()
        + ", radioChannelId=" + getRadioChannelId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SectionOverviewLoaderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Apart from the copy constructor, this is the only way to start a Builder, so every build
     * result holds a sectionId.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String sectionId) {
      if (sectionId == null) {
        throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionId", sectionId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SectionOverviewLoaderFragmentArgs build() {
      SectionOverviewLoaderFragmentArgs result = new SectionOverviewLoaderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSectionId(@NonNull String sectionId) {
      if (sectionId == null) {
        throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionId", sectionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRadioChannelId(@Nullable String radioChannelId) {
      // Null is allowed and stored as a present key, which affects key-presence checks in equals.
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSectionId() {
      return (String) arguments.get("sectionId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }
  }
}
