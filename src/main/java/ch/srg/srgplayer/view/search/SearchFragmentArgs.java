/*
 * Holds the search screen's navigation arguments (an optional query, an optional media type and a
 * shortcut-launch flag) in one map keyed by the same strings a Bundle or SavedStateHandle uses.
 * Instances come from fromBundle, fromSavedStateHandle or the Builder. The first two always fill
 * all three keys, with null strings and a false flag for absent ones. The Builder stores only keys
 * whose setters were called. toBundle and toSavedStateHandle write all three keys back with the
 * same defaults, so a round trip through either form yields the same getter values.
 */
package ch.srg.srgplayer.view.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFragmentArgs implements NavArgs {
  /**
   * Maps each argument key to its value; a key present with a null value differs from an absent
   * key, and equals tells the two apart.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill every key themselves.
   */
  private SearchFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setter calls on that builder do not change this
   * instance.
   */
  private SearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchFragmentArgs fromBundle(Bundle bundle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    // Sets the loader the bundle uses to unparcel its contents, before any value is read.
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("query")) {
      String query;
      // getString yields null when the stored value is null, so the query can be null even though
      // the key exists.
      query = bundle.getString("query");
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", null);
    }
    if (bundle.containsKey("media_type")) {
      String mediaType;
      mediaType = bundle.getString("media_type");
      __result.arguments.put("media_type", mediaType);
    } else {
      __result.arguments.put("media_type", null);
    }
    if (bundle.containsKey("openFromShortcuts")) {
      boolean openFromShortcuts;
      // getBoolean yields false if the key holds a value that is not a boolean.
      openFromShortcuts = bundle.getBoolean("openFromShortcuts");
      __result.arguments.put("openFromShortcuts", openFromShortcuts);
    } else {
      // Defaults to false when the key is absent.
      __result.arguments.put("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SearchFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    // Mirrors fromBundle key for key, so both sources produce equal args for the same stored
    // values.
    if (savedStateHandle.contains("query")) {
      String query;
      query = savedStateHandle.get("query");
      __result.arguments.put("query", query);
    } else {
      __result.arguments.put("query", null);
    }
    if (savedStateHandle.contains("media_type")) {
      String mediaType;
      mediaType = savedStateHandle.get("media_type");
      __result.arguments.put("media_type", mediaType);
    } else {
      __result.arguments.put("media_type", null);
    }
    if (savedStateHandle.contains("openFromShortcuts")) {
      boolean openFromShortcuts;
      // The stored value must be a non-null Boolean, since it is unboxed into a primitive here.
      openFromShortcuts = savedStateHandle.get("openFromShortcuts");
      __result.arguments.put("openFromShortcuts", openFromShortcuts);
    } else {
      __result.arguments.put("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getQuery() {
    // Returns null both when the query was never given and when it was given as null.
    return (String) arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  public String getMediaType() {
    return (String) arguments.get("media_type");
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenFromShortcuts() {
    // Args from fromBundle or fromSavedStateHandle always hold a value here, but a Builder that
    // never called setOpenFromShortcuts leaves the key absent, and this then returns false.
    return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written even when absent from the map, so a later fromBundle finds it and reads
    // null, the same result as its absent-key default.
    if (arguments.containsKey("query")) {
      String query = (String) arguments.get("query");
      __result.putString("query", query);
    } else {
      __result.putString("query", null);
    }
    if (arguments.containsKey("media_type")) {
      String mediaType = (String) arguments.get("media_type");
      __result.putString("media_type", mediaType);
    } else {
      __result.putString("media_type", null);
    }
    if (arguments.containsKey("openFromShortcuts")) {
      // The cast unboxes, so the stored value must be a non-null Boolean; both factories and the
      // Builder setter only ever store booleans here.
      boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
      __result.putBoolean("openFromShortcuts", openFromShortcuts);
    } else {
      __result.putBoolean("openFromShortcuts", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle holding all three keys, with the same defaults as toBundle for absent
    // ones.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("query")) {
      String query = (String) arguments.get("query");
      __result.set("query", query);
    } else {
      __result.set("query", null);
    }
    if (arguments.containsKey("media_type")) {
      String mediaType = (String) arguments.get("media_type");
      __result.set("media_type", mediaType);
    } else {
      __result.set("media_type", null);
    }
    if (arguments.containsKey("openFromShortcuts")) {
      boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
      __result.set("openFromShortcuts", openFromShortcuts);
    } else {
      __result.set("openFromShortcuts", false);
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
    SearchFragmentArgs that = (SearchFragmentArgs) object;
    // Key presence is compared before values, so args built without setQuery are unequal to args
    // from fromBundle with a null query, even though both getters return null.
    if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
      return false;
    }
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    if (arguments.containsKey("media_type") != that.arguments.containsKey("media_type")) {
      return false;
    }
    if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
      return false;
    }
    if (arguments.containsKey("openFromShortcuts") != that.arguments.containsKey("openFromShortcuts")) {
      return false;
    }
    // An absent flag and a false flag both read false here, so only the presence check above
    // separates them.
    if (getOpenFromShortcuts() != that.getOpenFromShortcuts()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three getter values with the usual multiplier 31 and ignores key presence, so
    // args that differ only in which keys exist share a hash. Example: null query, null media type
    // and flag true give ((1*31+0)*31+0)*31+1 = 29792.
    int result = 1;
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so a null string prints as null and an absent flag prints as false.
    return "SearchFragmentArgs{"
        + "query=" + getQuery()
        + ", mediaType=" + getMediaType()
        + ", openFromShortcuts=" + getOpenFromShortcuts()
        + "}";
  }

  /**
   * Collects arguments for a new instance, starting empty or from an existing one; keys whose
   * setters are never called stay absent in the built args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SearchFragmentArgs original) {
      // Copies the original's entries, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SearchFragmentArgs build() {
      // Each build copies the current map, so one builder can produce several independent
      // instances.
      SearchFragmentArgs result = new SearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuery(@Nullable String query) {
      // Storing null still adds the key, which makes the built args equal to fromBundle args that
      // have no query.
      this.arguments.put("query", query);
      return this;
    }

    @NonNull
    public Builder setMediaType(@Nullable String mediaType) {
      this.arguments.put("media_type", mediaType);
      return this;
    }

    @NonNull
    public Builder setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getQuery() {
      // Returns null both for an unset query and for one set to null.
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMediaType() {
      return (String) arguments.get("media_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenFromShortcuts() {
      // Returns false if the flag was never set, because an absent key gives null.
      return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
    }
  }
}
