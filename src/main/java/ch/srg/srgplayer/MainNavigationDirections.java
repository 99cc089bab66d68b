/*
 * Builds navigation requests for a fixed set of destinations. Each static factory returns a small
 * NavDirections object that pairs one constant action id from R.id with a private map of argument
 * values. A caller takes an object from a factory, chains setters to fill in optional values, and
 * hands it to navigation, which reads getActionId and getArguments. getArguments copies the map
 * into a new Bundle and writes a null string or false for each optional key that was never set, so
 * the receiving side finds every optional key present. Required strings are factory parameters and
 * are checked for null in the constructor and again in their setters.
 */
package ch.srg.srgplayer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.common.data.TransmissionType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories. Every inner class has a private constructor, so its instances can
 * only come from the matching factory here.
 */
public class MainNavigationDirections {
  /**
   * Private, so the holder is never instantiated; all access goes through the static methods.
   */
  private MainNavigationDirections() {
  }

  /**
   * The topic URN is required, so it is taken here instead of through a setter; a null value makes
   * the OpenTopic constructor throw IllegalArgumentException at once instead of reaching the
   * Bundle.
   */
  @NonNull
  public static OpenTopic openTopic(@NonNull String topicUrn) {
    return new OpenTopic(topicUrn);
  }

  /**
   * The page id is required and is null-checked by the OpenMicroPage constructor; there are no
   * optional values to chain afterwards.
   */
  @NonNull
  public static OpenMicroPage openMicroPage(@NonNull String pageId) {
    return new OpenMicroPage(pageId);
  }

  /**
   * Only the urn is required; showJson and fromNotification are chained afterwards, and the Bundle
   * carries null and false for them when they are left unset.
   */
  @NonNull
  public static OpenShow openShow(@NonNull String urn) {
    return new OpenShow(urn);
  }

  /**
   * Takes no parameter because both date and radioChannelId are optional; without setters the
   * Bundle carries a null string for each.
   */
  @NonNull
  public static OpenMediaByDate openMediaByDate() {
    return new OpenMediaByDate();
  }

  /**
   * This destination has no argument class of its own: ActionOnlyNavDirections carries just the
   * action id, with an empty argument Bundle.
   */
  @NonNull
  public static NavDirections openUserProfile() {
    return new ActionOnlyNavDirections(R.id.open_user_profile);
  }

  /**
   * Every argument of OpenShowAz is optional, so the factory takes none and radioChannelId
   * defaults to a null string in the Bundle.
   */
  @NonNull
  public static OpenShowAz openShowAz() {
    return new OpenShowAz();
  }

  /**
   * Query, media type and shortcut flag are all optional and are chained afterwards; unset ones
   * become null or false in the Bundle.
   */
  @NonNull
  public static OpenSearchResult openSearchResult() {
    return new OpenSearchResult();
  }

  /**
   * The transmission is set through a setter rather than here; if it is never set, getArguments
   * puts TransmissionType.UNKNOWN under the transmission key.
   */
  @NonNull
  public static OpenFavorite openFavorite() {
    return new OpenFavorite();
  }

  /**
   * Same arguments and defaults as openFavorite, but the result carries the open_watch_later
   * action id and is its own class.
   */
  @NonNull
  public static OpenWatchLater openWatchLater() {
    return new OpenWatchLater();
  }

  /**
   * The radio channel id is optional; unset, the Bundle holds a null string under radioChannelId.
   */
  @NonNull
  public static OpenRadioChannelHome openRadioChannelHome() {
    return new OpenRadioChannelHome();
  }

  /**
   * sectionId is required and null-checked in the constructor; radioChannelId and topicUrn may be
   * chained afterwards and default to null strings.
   */
  @NonNull
  public static OpenMediaSection openMediaSection(@NonNull String sectionId) {
    return new OpenMediaSection(sectionId);
  }

  /**
   * Carries one required string. Because the constructor stores it and nothing in the class
   * removes keys, the map holds topicUrn for the whole life of the object.
   */
  public static class OpenTopic implements NavDirections {
    /**
     * Raw map keyed by the same names used in the Bundle; getters cast values back to their types,
     * which is why the accessors suppress unchecked warnings. Only the constructor and setters
     * write to it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTopic(@NonNull String topicUrn) {
      // The annotation alone does not stop a null at runtime, so this check keeps a null topicUrn
      // out of the map and out of the Bundle.
      if (topicUrn == null) {
        throw new IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicUrn", topicUrn);
    }

    /**
     * Replaces the stored URN and returns this, so further calls can be chained on the object that
     * openTopic returned; the same null check as the constructor applies.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTopic setTopicUrn(@NonNull String topicUrn) {
      if (topicUrn == null) {
        throw new IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topicUrn", topicUrn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so keys added to a returned Bundle never reach this
      // object's map.
      Bundle __result = new Bundle();
      // There is no else branch because topicUrn is required and the constructor has already
      // stored it, so this test is true for every instance.
      if (arguments.containsKey("topicUrn")) {
        String topicUrn = (String) arguments.get("topicUrn");
        __result.putString("topicUrn", topicUrn);
      }
      // The Bundle holds only the topicUrn string; the action id travels separately through
      // getActionId.
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopicUrn() {
      // Casts the raw map value back to String; only the constructor and setter write this key,
      // and both take a String.
      return (String) arguments.get("topicUrn");
    }

    /**
     * Equal only for the same class with the same key presence, equal values and the same action
     * id; the exact-class test keeps different direction types apart even when their maps match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenTopic that = (OpenTopic) object;
      if (arguments.containsKey("topicUrn") != that.arguments.containsKey("topicUrn")) {
        return false;
      }
      // Null-safe comparison: two null values count as equal, and a null on only one side makes
      // the objects unequal.
      if (getTopicUrn() != null ? !getTopicUrn().equals(that.getTopicUrn()) : that.getTopicUrn() != null) {
        return false;
      }
      // The action id is a constant of the class, so once the class test above has passed, this
      // comparison does not change the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the values with the multiplier 31, starting from 1. With topicUrn "a" (hash 97):
      // 31*1+97 = 128, then 31*128 = 3968, plus the action id. Int overflow simply wraps around.
      int result = 1;
      result = 31 * result + (getTopicUrn() != null ? getTopicUrn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id as its raw int resource value and prints the URN as stored.
      return "OpenTopic(actionId=" + getActionId() + "){"
          + "topicUrn=" + getTopicUrn()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph's id for this action; the value is the same for every OpenTopic
      // instance.
      return R.id.open_topic;
    }
  }

  /**
   * Has the same shape as OpenTopic, with pageId as its only key; the constructor stores it, so
   * getArguments puts it in every Bundle.
   */
  public static class OpenMicroPage implements NavDirections {
    /**
     * Raw map of argument values; pageId is put in it at construction and replaced only by
     * setPageId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenMicroPage(@NonNull String pageId) {
      // Rejects null before storing, so the map never holds a null pageId and getArguments never
      // writes one.
      if (pageId == null) {
        throw new IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageId", pageId);
    }

    /**
     * Overwrites the page id and returns this for chaining; null throws IllegalArgumentException
     * just as it does in the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenMicroPage setPageId(@NonNull String pageId) {
      if (pageId == null) {
        throw new IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageId", pageId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default branch: pageId is required and the constructor stored it, so this test is true
      // for every instance.
      if (arguments.containsKey("pageId")) {
        String pageId = (String) arguments.get("pageId");
        __result.putString("pageId", pageId);
      }
      return __result;
    }

    /**
     * Reads the raw map value and casts it back to String, the only type that is stored under this
     * key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getPageId() {
      return (String) arguments.get("pageId");
    }

    /**
     * Compares key presence, then value, then action id; since pageId is present on both sides,
     * the value comparison is what decides.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenMicroPage that = (OpenMicroPage) object;
      if (arguments.containsKey("pageId") != that.arguments.containsKey("pageId")) {
        return false;
      }
      if (getPageId() != null ? !getPageId().equals(that.getPageId()) : that.getPageId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with pageId "b" (hash 98), 31*1+98 = 129 and 31*129 = 3999, then the
      // action id is added.
      int result = 1;
      result = 31 * result + (getPageId() != null ? getPageId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenMicroPage(actionId=" + getActionId() + "){"
          + "pageId=" + getPageId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The constant action id for this destination, read by navigation alongside getArguments.
      return R.id.open_micro_page;
    }
  }

  /**
   * One required urn plus two optional values. The optional keys are absent from the map until
   * their setters run, and getArguments fills in defaults for them.
   */
  public static class OpenShow implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the required urn after the null check, so the urn key is present in the map and in
     * every Bundle.
     */
    @SuppressWarnings("unchecked")
    private OpenShow(@NonNull String urn) {
      if (urn == null) {
        throw new IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urn", urn);
    }

    /**
     * Replaces the urn and returns this; null throws IllegalArgumentException so that the required
     * key never holds null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenShow setUrn(@NonNull String urn) {
      if (urn == null) {
        throw new IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urn", urn);
      return this;
    }

    /**
     * Null is accepted and stored as a present key. getArguments gives the same Bundle either way,
     * but equals treats a stored null differently from never calling this setter.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenShow setShowJson(@Nullable String showJson) {
      this.arguments.put("showJson", showJson);
      return this;
    }

    /**
     * The primitive is autoboxed to Boolean before it goes into the raw map; getArguments unboxes
     * it again with a cast.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenShow setFromNotification(boolean fromNotification) {
      this.arguments.put("fromNotification", fromNotification);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds the Bundle in a fixed order of keys: the urn, then showJson, then fromNotification,
      // with defaults for the two optional ones.
      Bundle __result = new Bundle();
      if (arguments.containsKey("urn")) {
        String urn = (String) arguments.get("urn");
        __result.putString("urn", urn);
      }
      // When showJson was never set, a null string is still put, so the receiver finds the key
      // present with a null value.
      if (arguments.containsKey("showJson")) {
        String showJson = (String) arguments.get("showJson");
        __result.putString("showJson", showJson);
      } else {
        __result.putString("showJson", null);
      }
      // The cast unboxes the stored Boolean that only setFromNotification writes; when the flag is
      // unset, false is written instead.
      if (arguments.containsKey("fromNotification")) {
        boolean fromNotification = (boolean) arguments.get("fromNotification");
        __result.putBoolean("fromNotification", fromNotification);
      } else {
        __result.putBoolean("fromNotification", false);
      }
      return __result;
    }

    /**
     * Returns the urn as stored; the constructor guarantees the key exists.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrn() {
      return (String) arguments.get("urn");
    }

    /**
     * Returns null both when showJson was never set and when it was set to null; only equals tells
     * the two apart, by checking key presence.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getShowJson() {
      return (String) arguments.get("showJson");
    }

    /**
     * Like getArguments, this getter reads a flag that setFromNotification never set as false;
     * equals, hashCode and toString, which all call it, do the same.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromNotification() {
      return Boolean.TRUE.equals(arguments.get("fromNotification"));
    }

    /**
     * Checks presence and value for each of the three keys in turn, then the action id, and stops
     * at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenShow that = (OpenShow) object;
      if (arguments.containsKey("urn") != that.arguments.containsKey("urn")) {
        return false;
      }
      if (getUrn() != null ? !getUrn().equals(that.getUrn()) : that.getUrn() != null) {
        return false;
      }
      // Example: one OpenShow after setShowJson(null) and one without that call produce equal
      // Bundles, yet this test makes equals false. hashCode still gives both the same value
      // because it uses only getter results.
      if (arguments.containsKey("showJson") != that.arguments.containsKey("showJson")) {
        return false;
      }
      if (getShowJson() != null ? !getShowJson().equals(that.getShowJson()) : that.getShowJson() != null) {
        return false;
      }
      // Likewise, setFromNotification(false) on one object and no call on the other makes them
      // unequal here, even though both getters return false.
      if (arguments.containsKey("fromNotification") != that.arguments.containsKey("fromNotification")) {
        return false;
      }
      if (getFromNotification() != that.getFromNotification()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with urn hash h, unset showJson and a false flag, the result is
      // 31*(31*(31*(31+h)+0)+0) plus the action id.
      int result = 1;
      result = 31 * result + (getUrn() != null ? getUrn().hashCode() : 0);
      result = 31 * result + (getShowJson() != null ? getShowJson().hashCode() : 0);
      result = 31 * result + (getFromNotification() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the three argument values in the same order as getArguments; unset values show as
      // null or false.
      return "OpenShow(actionId=" + getActionId() + "){"
          + "urn=" + getUrn()
          + ", showJson=" + getShowJson()
          + ", fromNotification=" + getFromNotification()
          + "}";
    }

    @Override
    public int getActionId() {
      // The constant action id for the show destination; it is the same for every OpenShow
      // instance.
      return R.id.open_show;
    }
  }

  /**
   * Has no required value; the map stays empty until setRadioChannelId is called.
   */
  public static class OpenShowAz implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; getArguments still writes radioChannelId as a null string.
     */
    private OpenShowAz() {
    }

    /**
     * Stores the id, null included, and returns this for chaining; a stored null makes equals
     * treat the key as present.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenShowAz setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every returned Bundle holds radioChannelId, either the stored value or a null string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRadioChannelId() {
      // Returns null both when the id was never set and when it was set to null.
      return (String) arguments.get("radioChannelId");
    }

    /**
     * Two fresh instances are equal, because the key is absent on both sides and the action ids
     * match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenShowAz that = (OpenShowAz) object;
      if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
        return false;
      }
      if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with nothing set, 31*1+0 = 31 and 31*31 = 961, so the hash is 961 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenShowAz(actionId=" + getActionId() + "){"
          + "radioChannelId=" + getRadioChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The constant action id that navigation pairs with the radioChannelId argument.
      return R.id.open_show_az;
    }
  }

  /**
   * Carries three optional values; none is required, so a fresh instance has an empty map.
   */
  public static class OpenSearchResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty constructor; every key is added later by the setters.
     */
    private OpenSearchResult() {
    }

    /**
     * Stores the query as given; null is stored as a present key, which equals distinguishes from
     * never calling this setter.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenSearchResult setQuery(@Nullable String query) {
      this.arguments.put("query", query);
      return this;
    }

    /**
     * The value goes under the key media_type rather than the method's name, and getArguments uses
     * the same key, so the receiving side must read media_type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenSearchResult setMediaType(@Nullable String mediaType) {
      this.arguments.put("media_type", mediaType);
      return this;
    }

    /**
     * The flag is autoboxed into the raw map; getArguments casts it back to boolean.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenSearchResult setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes all three keys in every case, putting null strings and false for the ones that were
      // never set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __result.putString("query", query);
      } else {
        __result.putString("query", null);
      }
      // When mediaType is unset, a null string is put under media_type so that the key is always
      // present in the Bundle.
      if (arguments.containsKey("media_type")) {
        String mediaType = (String) arguments.get("media_type");
        __result.putString("media_type", mediaType);
      } else {
        __result.putString("media_type", null);
      }
      // The unboxing cast can only meet a Boolean, because setOpenFromShortcuts is the only writer
      // of this key.
      if (arguments.containsKey("openFromShortcuts")) {
        boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
        __result.putBoolean("openFromShortcuts", openFromShortcuts);
      } else {
        __result.putBoolean("openFromShortcuts", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getQuery() {
      return (String) arguments.get("query");
    }

    /**
     * Reads the media_type key; returns null when it is unset or set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getMediaType() {
      return (String) arguments.get("media_type");
    }

    /**
     * Returns false when setOpenFromShortcuts was never called, as in OpenShow. Because equals,
     * hashCode and toString use this getter, they read it so too on a fresh instance.
     */
    @SuppressWarnings("unchecked")
    public boolean getOpenFromShortcuts() {
      return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      // Checks query, media_type and openFromShortcuts for key presence and value, in that order,
      // then the action id.
      OpenSearchResult that = (OpenSearchResult) object;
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
      // An explicit setOpenFromShortcuts(false) makes this object unequal to one that never set
      // the flag, although both getters return false.
      if (arguments.containsKey("openFromShortcuts") != that.arguments.containsKey("openFromShortcuts")) {
        return false;
      }
      if (getOpenFromShortcuts() != that.getOpenFromShortcuts()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with nothing set, 1 becomes 31, 961 and 29791 as the three zeros are
      // folded in, then 31*29791 = 923521, plus the action id.
      int result = 1;
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
      result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenSearchResult(actionId=" + getActionId() + "){"
          + "query=" + getQuery()
          + ", mediaType=" + getMediaType()
          + ", openFromShortcuts=" + getOpenFromShortcuts()
          + "}";
    }

    @Override
    public int getActionId() {
      // The constant action id for the search result destination.
      return R.id.open_search_result;
    }
  }

  /**
   * Carries a transmission type plus an optional radio channel id and shortcut flag. Unlike the
   * required strings elsewhere, the transmission is not a factory parameter, so a fresh instance
   * has no transmission in its map.
   */
  public static class OpenFavorite implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty constructor; getArguments supplies a default for each of the three keys that is still
     * unset.
     */
    private OpenFavorite() {
    }

    /**
     * The setter refuses null, so any transmission stored in the map is non-null; once set, it can
     * be replaced but not cleared.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenFavorite setTransmission(@NonNull TransmissionType transmission) {
      if (transmission == null) {
        throw new IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transmission", transmission);
      return this;
    }

    /**
     * Stores the channel id, null included, as a present key, and returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenFavorite setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    /**
     * Autoboxes the flag into the map; a later call overwrites the earlier value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenFavorite setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes transmission, radioChannelId and openFromShortcuts in every case, using defaults
      // for unset keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("transmission")) {
        TransmissionType transmission = (TransmissionType) arguments.get("transmission");
        // Chooses the Bundle method by checking TransmissionType at runtime: putParcelable if the
        // type implements Parcelable, otherwise putSerializable if it implements Serializable.
        if (Parcelable.class.isAssignableFrom(TransmissionType.class) || transmission == null) {
          __result.putParcelable("transmission", (Parcelable) Parcelable.class.cast(transmission));
        } else {
          // Reached when TransmissionType is not Parcelable; the cast is to Serializable, matching
          // the putSerializable call below.
          if (Serializable.class.isAssignableFrom(TransmissionType.class)) {
            __result.putSerializable("transmission", (Serializable) Serializable.class.cast(transmission));
          } else {
            // Thrown from getArguments when the type is neither Parcelable nor Serializable, so
            // any failure would show up at navigation time rather than at setTransmission.
            throw new UnsupportedOperationException(TransmissionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      } else {
        // With no transmission set, UNKNOWN is put; this call compiles only because
        // TransmissionType is Serializable.
        __result.putSerializable("transmission", TransmissionType.UNKNOWN);
      }
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      if (arguments.containsKey("openFromShortcuts")) {
        boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
        __result.putBoolean("openFromShortcuts", openFromShortcuts);
      } else {
        __result.putBoolean("openFromShortcuts", false);
      }
      return __result;
    }

    /**
     * Casts the stored value back to TransmissionType; getArguments, not this getter, supplies the
     * UNKNOWN default.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public TransmissionType getTransmission() {
      return (TransmissionType) arguments.get("transmission");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }

    /**
     * Returns false if setOpenFromShortcuts was never called, and so do equals, hashCode and
     * toString.
     */
    @SuppressWarnings("unchecked")
    public boolean getOpenFromShortcuts() {
      return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenFavorite that = (OpenFavorite) object;
      // The comparison of transmission and the other two keys follows the same presence-then-value
      // pattern as the other classes.
      if (arguments.containsKey("transmission") != that.arguments.containsKey("transmission")) {
        return false;
      }
      // Equality of the transmission values relies on TransmissionType.equals.
      if (getTransmission() != null ? !getTransmission().equals(that.getTransmission()) : that.getTransmission() != null) {
        return false;
      }
      if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
        return false;
      }
      if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
        return false;
      }
      if (arguments.containsKey("openFromShortcuts") != that.arguments.containsKey("openFromShortcuts")) {
        return false;
      }
      if (getOpenFromShortcuts() != that.getOpenFromShortcuts()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds in the transmission hash, then the channel id, then the flag as 1 or 0, then the
      // action id, each step multiplied by 31.
      int result = 1;
      result = 31 * result + (getTransmission() != null ? getTransmission().hashCode() : 0);
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenFavorite(actionId=" + getActionId() + "){"
          + "transmission=" + getTransmission()
          + ", radioChannelId=" + getRadioChannelId()
          + ", openFromShortcuts=" + getOpenFromShortcuts()
          + "}";
    }

    @Override
    public int getActionId() {
      // The constant action id for the favorites destination.
      return R.id.open_favorite;
    }
  }

  /**
   * Uses the same arguments, defaults and Bundle encoding as OpenFavorite, under its own action
   * id. The two classes never compare equal, because equals first checks the exact class.
   */
  public static class OpenWatchLater implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenWatchLater() {
    }

    /**
     * As in OpenFavorite, null is refused, so a stored transmission is never null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenWatchLater setTransmission(@NonNull TransmissionType transmission) {
      if (transmission == null) {
        throw new IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transmission", transmission);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenWatchLater setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenWatchLater setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The transmission is encoded as Parcelable or Serializable depending on the type, exactly
      // as in OpenFavorite.getArguments.
      if (arguments.containsKey("transmission")) {
        TransmissionType transmission = (TransmissionType) arguments.get("transmission");
        if (Parcelable.class.isAssignableFrom(TransmissionType.class) || transmission == null) {
          __result.putParcelable("transmission", (Parcelable) Parcelable.class.cast(transmission));
        } else {
          if (Serializable.class.isAssignableFrom(TransmissionType.class)) {
            __result.putSerializable("transmission", (Serializable) Serializable.class.cast(transmission));
          } else {
            throw new UnsupportedOperationException(TransmissionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      } else {
        // An unset transmission becomes TransmissionType.UNKNOWN in the Bundle.
        __result.putSerializable("transmission", TransmissionType.UNKNOWN);
      }
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      if (arguments.containsKey("openFromShortcuts")) {
        boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
        __result.putBoolean("openFromShortcuts", openFromShortcuts);
      } else {
        __result.putBoolean("openFromShortcuts", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransmissionType getTransmission() {
      return (TransmissionType) arguments.get("transmission");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenFromShortcuts() {
      // Returns false when the flag was never set, and so do equals, hashCode and toString.
      return Boolean.TRUE.equals(arguments.get("openFromShortcuts"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      // Compares transmission, radioChannelId and the shortcut flag for presence and value, then
      // the action id.
      OpenWatchLater that = (OpenWatchLater) object;
      if (arguments.containsKey("transmission") != that.arguments.containsKey("transmission")) {
        return false;
      }
      if (getTransmission() != null ? !getTransmission().equals(that.getTransmission()) : that.getTransmission() != null) {
        return false;
      }
      if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
        return false;
      }
      if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
        return false;
      }
      if (arguments.containsKey("openFromShortcuts") != that.arguments.containsKey("openFromShortcuts")) {
        return false;
      }
      if (getOpenFromShortcuts() != that.getOpenFromShortcuts()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-based fold as OpenFavorite; only the action id added at the end differs between
      // the two.
      int result = 1;
      result = 31 * result + (getTransmission() != null ? getTransmission().hashCode() : 0);
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenWatchLater(actionId=" + getActionId() + "){"
          + "transmission=" + getTransmission()
          + ", radioChannelId=" + getRadioChannelId()
          + ", openFromShortcuts=" + getOpenFromShortcuts()
          + "}";
    }

    @Override
    public int getActionId() {
      // The constant action id for the watch-later destination.
      return R.id.open_watch_later;
    }
  }

  /**
   * Carries a single optional radio channel id; the map is empty until setRadioChannelId is
   * called.
   */
  public static class OpenRadioChannelHome implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenRadioChannelHome() {
    }

    /**
     * Stores the id, null included, and returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenRadioChannelHome setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Puts radioChannelId in every Bundle, as a null string when it was never set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      // Two fresh instances compare equal; one with setRadioChannelId(null) differs from a fresh
      // one because of the presence check.
      OpenRadioChannelHome that = (OpenRadioChannelHome) object;
      if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
        return false;
      }
      if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With nothing set, the hash is 31*31 = 961 plus the action id, the same pattern as
      // OpenShowAz.
      int result = 1;
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenRadioChannelHome(actionId=" + getActionId() + "){"
          + "radioChannelId=" + getRadioChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The constant action id for the radio channel home destination.
      return R.id.open_radio_channel_home;
    }
  }

  /**
   * Required sectionId plus two optional strings. topicUrn is optional here, while OpenTopic
   * requires it.
   */
  public static class OpenMediaSection implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores sectionId after the null check, so the key is present for the whole life of the
     * object.
     */
    @SuppressWarnings("unchecked")
    private OpenMediaSection(@NonNull String sectionId) {
      if (sectionId == null) {
        throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionId", sectionId);
    }

    /**
     * Replaces sectionId and returns this; null throws IllegalArgumentException just as in the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenMediaSection setSectionId(@NonNull String sectionId) {
      if (sectionId == null) {
        throw new IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sectionId", sectionId);
      return this;
    }

    /**
     * Stores the channel id, null included, and returns this.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenMediaSection setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    /**
     * Stores the optional topic URN, null included, as a present key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenMediaSection setTopicUrn(@Nullable String topicUrn) {
      this.arguments.put("topicUrn", topicUrn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds the Bundle with the required sectionId first, then the two optional strings, using
      // null defaults for them.
      Bundle __result = new Bundle();
      // No default branch: the constructor has already put sectionId, so this test is true for
      // every instance.
      if (arguments.containsKey("sectionId")) {
        String sectionId = (String) arguments.get("sectionId");
        __result.putString("sectionId", sectionId);
      }
      // An unset radioChannelId is still written as a null string.
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      // The same default rule applies to topicUrn: absent from the map means a null string in the
      // Bundle.
      if (arguments.containsKey("topicUrn")) {
        String topicUrn = (String) arguments.get("topicUrn");
        __result.putString("topicUrn", topicUrn);
      } else {
        __result.putString("topicUrn", null);
      }
      return __result;
    }

    /**
     * Returns the required section id that the constructor or setSectionId stored.
     */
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
    @Nullable
    public String getTopicUrn() {
      return (String) arguments.get("topicUrn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenMediaSection that = (OpenMediaSection) object;
      // Checks sectionId, radioChannelId and topicUrn for presence and value in turn, then the
      // action id.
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
      if (arguments.containsKey("topicUrn") != that.arguments.containsKey("topicUrn")) {
        return false;
      }
      if (getTopicUrn() != null ? !getTopicUrn().equals(that.getTopicUrn()) : that.getTopicUrn() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with section hash s and both optional values unset, the result is
      // 31*(31*(31+s)+0)+0, plus the action id.
      int result = 1;
      result = 31 * result + (getSectionId() != null ? getSectionId().hashCode() : 0);
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + (getTopicUrn() != null ? getTopicUrn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenMediaSection(actionId=" + getActionId() + "){"
          + "sectionId=" + getSectionId()
          + ", radioChannelId=" + getRadioChannelId()
          + ", topicUrn=" + getTopicUrn()
          + "}";
    }

    @Override
    public int getActionId() {
      // The constant action id for the media section destination.
      return R.id.open_media_section;
    }
  }

  /**
   * Carries two optional strings, date and radioChannelId; the map is empty at construction.
   */
  public static class OpenMediaByDate implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty constructor; getArguments writes null strings for both keys until the setters run.
     */
    private OpenMediaByDate() {
    }

    /**
     * The date is kept as a plain string; nothing here parses or checks its format, so the
     * receiving side has to interpret it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenMediaByDate setDate(@Nullable String date) {
      this.arguments.put("date", date);
      return this;
    }

    /**
     * Stores the channel id, null included, and returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenMediaByDate setRadioChannelId(@Nullable String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every Bundle holds both date and radioChannelId, each either the stored value or null.
      Bundle __result = new Bundle();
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

    /**
     * Returns null both when the date was never set and when it was set to null.
     */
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      // Presence is compared before value, so setDate(null) makes an instance unequal to a fresh
      // one.
      OpenMediaByDate that = (OpenMediaByDate) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with nothing set, 1 becomes 31, then 961, then 31*961 = 29791, plus the
      // action id.
      int result = 1;
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenMediaByDate(actionId=" + getActionId() + "){"
          + "date=" + getDate()
          + ", radioChannelId=" + getRadioChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The constant action id for the media-by-date destination.
      return R.id.open_media_by_date;
    }
  }
}
