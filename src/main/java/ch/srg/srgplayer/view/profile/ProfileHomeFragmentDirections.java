/*
 * Builds the navigation directions the profile home screen can take. Argument-free destinations
 * are returned as ActionOnlyNavDirections with a fixed action id, and global destinations are
 * forwarded to MainNavigationDirections. Four nested classes collect optional arguments in a
 * HashMap through chained setters and turn that map into a Bundle in getArguments, filling in
 * defaults for anything never set. Their equals, hashCode and toString all read the same map and
 * action id.
 */
package ch.srg.srgplayer.view.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.MainNavigationDirections;
import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.data.TransmissionType;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileHomeFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private ProfileHomeFragmentDirections() {
  }

  /**
   * Carries no arguments, so the destination receives only the action id.
   */
  public static NavDirections actionProfileHomeToUserProfile() {
    return new ActionOnlyNavDirections(R.id.action_profile_home_to_user_profile);
  }

  /**
   * Returns the concrete type so callers can chain setTransmission and the other setters before
   * navigating.
   */
  public static ActionProfileHomeToWatchLater actionProfileHomeToWatchLater() {
    return new ActionProfileHomeToWatchLater();
  }

  /**
   * Argument-free, like the user profile action.
   */
  public static NavDirections actionProfileHomeToUserNotification() {
    return new ActionOnlyNavDirections(R.id.action_profile_home_to_user_notification);
  }

  /**
   * Returns the concrete type so favorite-specific arguments can be chained.
   */
  public static ActionProfileHomeToFavorite actionProfileHomeToFavorite() {
    return new ActionProfileHomeToFavorite();
  }

  /**
   * Only openFromShortcuts can be set on the returned object.
   */
  public static ActionProfileHomeToDownloads actionProfileHomeToDownloads() {
    return new ActionProfileHomeToDownloads();
  }

  /**
   * Only openFromShortcuts can be set on the returned object.
   */
  public static ActionProfileHomeToUserHistory actionProfileHomeToUserHistory() {
    return new ActionProfileHomeToUserHistory();
  }

  /**
   * Each method from here to the nested classes forwards to MainNavigationDirections with the same
   * signature, so the profile screen can reach app-wide global destinations.
   */
  public static MainNavigationDirections.OpenRadioChannelHome openRadioChannelHome() {
    return MainNavigationDirections.openRadioChannelHome();
  }

  public static MainNavigationDirections.OpenMediaSection openMediaSection(String sectionId) {
    return MainNavigationDirections.openMediaSection(sectionId);
  }

  public static MainNavigationDirections.OpenFavorite openFavorite() {
    return MainNavigationDirections.openFavorite();
  }

  public static MainNavigationDirections.OpenMediaByDate openMediaByDate() {
    return MainNavigationDirections.openMediaByDate();
  }

  public static MainNavigationDirections.OpenTopic openTopic(String topicUrn) {
    return MainNavigationDirections.openTopic(topicUrn);
  }

  public static MainNavigationDirections.OpenMicroPage openMicroPage(String pageId) {
    return MainNavigationDirections.openMicroPage(pageId);
  }

  public static MainNavigationDirections.OpenShow openShow(String urn) {
    return MainNavigationDirections.openShow(urn);
  }

  public static MainNavigationDirections.OpenShowAz openShowAz() {
    return MainNavigationDirections.openShowAz();
  }

  public static MainNavigationDirections.OpenSearchResult openSearchResult() {
    return MainNavigationDirections.openSearchResult();
  }

  public static MainNavigationDirections.OpenWatchLater openWatchLater() {
    return MainNavigationDirections.openWatchLater();
  }

  /**
   * Returns plain NavDirections, unlike its neighbours, so the caller gets no setters.
   */
  public static NavDirections openUserProfile() {
    return MainNavigationDirections.openUserProfile();
  }

  /**
   * Each setter returns this for chaining, and only the arguments set explicitly are stored.
   */
  public static class ActionProfileHomeToWatchLater implements NavDirections {
    /**
     * A missing key means "use the default" in getArguments and "unset" in equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileHomeToWatchLater() {
    }

    public ActionProfileHomeToWatchLater setTransmission(TransmissionType transmission) {
      // Null is rejected here. To leave transmission empty, never call the setter, and
      // getArguments then writes UNKNOWN.
      if (transmission == null) {
        throw new IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transmission", transmission);
      return this;
    }

    /**
     * Null is accepted and stored. In equals, a key present with null differs from a key never
     * set, though both put null into the bundle.
     */
    public ActionProfileHomeToWatchLater setRadioChannelId(String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    /**
     * Stored as a boxed Boolean, which getArguments and the getter read back.
     */
    public ActionProfileHomeToWatchLater setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every argument gets a bundle entry whether set or not, so the destination can read all
      // three keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("transmission")) {
        TransmissionType transmission = (TransmissionType) arguments.get("transmission");
        // Picks the bundle method from the type: a Parcelable type, or a null value, is written as
        // a parcelable, otherwise a Serializable type is written as serializable, and any other
        // type throws.
        if (Parcelable.class.isAssignableFrom(TransmissionType.class) || transmission == null) {
          __outBundle.putParcelable("transmission", (Parcelable) Parcelable.class.cast(transmission));
        } else if (Serializable.class.isAssignableFrom(TransmissionType.class)) {
          __outBundle.putSerializable("transmission", (Serializable) Serializable.class.cast(transmission));
        } else {
          throw new UnsupportedOperationException(TransmissionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when never set: TransmissionType.UNKNOWN, written as a Serializable.
        __outBundle.putSerializable("transmission", TransmissionType.UNKNOWN);
      }
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __outBundle.putString("radioChannelId", radioChannelId);
      } else {
        // An unset channel id is written as an explicit null entry rather than left out of the
        // bundle.
        __outBundle.putString("radioChannelId", null);
      }
      if (arguments.containsKey("openFromShortcuts")) {
        // Only setOpenFromShortcuts writes this key, always with a boxed boolean, so the unboxing
        // cast cannot meet null.
        boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
        __outBundle.putBoolean("openFromShortcuts", openFromShortcuts);
      } else {
        // An unset flag defaults to false, the same value getOpenFromShortcuts reports.
        __outBundle.putBoolean("openFromShortcuts", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public TransmissionType getTransmission() {
      // Returns null when never set, while getArguments substitutes UNKNOWN for the same state.
      return (TransmissionType) arguments.get("transmission");
    }

    @SuppressWarnings("unchecked")
    public String getRadioChannelId() {
      // Null both when never set and when explicitly set to null.
      return (String) arguments.get("radioChannelId");
    }

    /**
     * Returns the stored value, or false if the flag was never set.
     */
    @SuppressWarnings("unchecked")
    public boolean getOpenFromShortcuts() {
      // Boolean.TRUE.equals avoids unboxing a missing value, which would throw a
      // NullPointerException.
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
      ActionProfileHomeToWatchLater that = (ActionProfileHomeToWatchLater) object;
      // Key presence is compared before value. For example, an object with openFromShortcuts set
      // to false is not equal to one where it was never set, though both bundles carry false.
      if (arguments.containsKey("transmission") != that.arguments.containsKey("transmission")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and one null with one non-null does not.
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
      // Compares the flag; an unset flag reads as false.
      if (getOpenFromShortcuts() != that.getOpenFromShortcuts()) {
        return false;
      }
      // Both sides return the same constant, so this passes whenever the class check above did.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes values only, not key presence, so equal objects always hash alike. With nothing
      // set, the steps give 31, 961 and 29791, and the result is 923521 + actionId.
      result = 31 * result + (getTransmission() != null ? getTransmission().hashCode() : 0);
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      // Calls the getter, which reads an unset flag as false.
      result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // toString() reads the flag through its getter, so an unset flag prints as false.
      return "ActionProfileHomeToWatchLater(actionId=" + getActionId() + "){"
          + "transmission=" + getTransmission()
          + ", radioChannelId=" + getRadioChannelId()
          + ", openFromShortcuts=" + getOpenFromShortcuts()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id of the navigation action this object triggers, shared by every instance.
      return R.id.action_profile_home_to_watch_later;
    }
  }

  /**
   * Same argument map, setters, bundle defaults and equality rules as
   * ActionProfileHomeToWatchLater. Only the action id and the toString label differ.
   */
  public static class ActionProfileHomeToFavorite implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileHomeToFavorite() {
    }

    public ActionProfileHomeToFavorite setTransmission(TransmissionType transmission) {
      // Non-null rule as in the watch-later action: leaving transmission unset is how it becomes
      // UNKNOWN.
      if (transmission == null) {
        throw new IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transmission", transmission);
      return this;
    }

    public ActionProfileHomeToFavorite setRadioChannelId(String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    public ActionProfileHomeToFavorite setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("transmission")) {
        TransmissionType transmission = (TransmissionType) arguments.get("transmission");
        if (Parcelable.class.isAssignableFrom(TransmissionType.class) || transmission == null) {
          // A null value takes this branch even when the type is not Parcelable, because the null
          // check is part of the condition.
          __outBundle.putParcelable("transmission", (Parcelable) Parcelable.class.cast(transmission));
        } else if (Serializable.class.isAssignableFrom(TransmissionType.class)) {
          __outBundle.putSerializable("transmission", (Serializable) Serializable.class.cast(transmission));
        } else {
          throw new UnsupportedOperationException(TransmissionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset transmission falls back to UNKNOWN here as well, written as a Serializable.
        __outBundle.putSerializable("transmission", TransmissionType.UNKNOWN);
      }
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __outBundle.putString("radioChannelId", radioChannelId);
      } else {
        // Written as explicit null so the key always exists in the bundle.
        __outBundle.putString("radioChannelId", null);
      }
      if (arguments.containsKey("openFromShortcuts")) {
        boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
        __outBundle.putBoolean("openFromShortcuts", openFromShortcuts);
      } else {
        __outBundle.putBoolean("openFromShortcuts", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public TransmissionType getTransmission() {
      return (TransmissionType) arguments.get("transmission");
    }

    @SuppressWarnings("unchecked")
    public String getRadioChannelId() {
      return (String) arguments.get("radioChannelId");
    }

    /**
     * Returns false if the flag was never set.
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
      ActionProfileHomeToFavorite that = (ActionProfileHomeToFavorite) object;
      // Set versus unset keys make instances unequal even when their bundles would be identical.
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
      int result = 1;
      // Values only, so instances that differ just in key presence may share a hash, which the
      // equals/hashCode contract allows.
      result = 31 * result + (getTransmission() != null ? getTransmission().hashCode() : 0);
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileHomeToFavorite(actionId=" + getActionId() + "){"
          + "transmission=" + getTransmission()
          + ", radioChannelId=" + getRadioChannelId()
          + ", openFromShortcuts=" + getOpenFromShortcuts()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant id of the favorite action, so the action-id comparison in equals always agrees
      // with the class check.
      return R.id.action_profile_home_to_favorite;
    }
  }

  /**
   * Carries only the openFromShortcuts flag. An unset flag is written to the bundle as false.
   */
  public static class ActionProfileHomeToUserHistory implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileHomeToUserHistory() {
    }

    public ActionProfileHomeToUserHistory setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always writes the key, defaulting to false, so the destination never sees it missing.
      if (arguments.containsKey("openFromShortcuts")) {
        boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
        __outBundle.putBoolean("openFromShortcuts", openFromShortcuts);
      } else {
        __outBundle.putBoolean("openFromShortcuts", false);
      }
      return __outBundle;
    }

    /**
     * Returns false if the flag was never set.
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
      ActionProfileHomeToUserHistory that = (ActionProfileHomeToUserHistory) object;
      // A fresh instance and one with setOpenFromShortcuts(false) are unequal because key presence
      // differs, though their bundles match.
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
      int result = 1;
      // Calls the getter, which reads an unset flag as false.
      result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
      // Unset or false: 31 * (31 * 1 + 0) + actionId = 961 + actionId. True gives 992 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileHomeToUserHistory(actionId=" + getActionId() + "){"
          + "openFromShortcuts=" + getOpenFromShortcuts()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id of the user history action.
      return R.id.action_profile_home_to_user_history;
    }
  }

  /**
   * Same single-flag shape and rules as ActionProfileHomeToUserHistory, with a different action id
   * and toString label.
   */
  public static class ActionProfileHomeToDownloads implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileHomeToDownloads() {
    }

    public ActionProfileHomeToDownloads setOpenFromShortcuts(boolean openFromShortcuts) {
      this.arguments.put("openFromShortcuts", openFromShortcuts);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Missing key becomes false, so the bundle always carries the flag.
      if (arguments.containsKey("openFromShortcuts")) {
        boolean openFromShortcuts = (boolean) arguments.get("openFromShortcuts");
        __outBundle.putBoolean("openFromShortcuts", openFromShortcuts);
      } else {
        __outBundle.putBoolean("openFromShortcuts", false);
      }
      return __outBundle;
    }

    /**
     * Returns false if the flag was never set.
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
      ActionProfileHomeToDownloads that = (ActionProfileHomeToDownloads) object;
      // Presence mismatch alone makes two instances unequal, before the values are compared.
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
      int result = 1;
      // Calls the getter, which reads an unset flag as false.
      result = 31 * result + (getOpenFromShortcuts() ? 1 : 0);
      // Same arithmetic as the user history action, giving 961 + actionId when unset or false.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileHomeToDownloads(actionId=" + getActionId() + "){"
          + "openFromShortcuts=" + getOpenFromShortcuts()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id of the downloads action.
      return R.id.action_profile_home_to_downloads;
    }
  }
}
