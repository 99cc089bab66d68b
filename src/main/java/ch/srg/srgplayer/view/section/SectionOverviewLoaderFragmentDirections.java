/*
 * Builds the navigation directions used to leave the overview selector screen. Static factory
 * methods return one of two things: a plain ActionOnlyNavDirections that carries only an action id
 * (favorite, history), or a small builder that can also carry an optional radioChannelId string. A
 * caller takes a builder, may chain setRadioChannelId, and passes it to navigation, which reads
 * getActionId and getArguments. Each builder keeps its arguments in its own map, so instances
 * share no state. The Bundle is built fresh each time getArguments is called.
 */
package ch.srg.srgplayer.view.section;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ch.srg.srgplayer.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor below keeps it from being instantiated.
 */
public class SectionOverviewLoaderFragmentDirections {
  private SectionOverviewLoaderFragmentDirections() {
  }

  /**
   * Each call returns a new builder with no radioChannelId key, so setting the id on one builder
   * never affects another.
   */
  public static ActionOverviewSelectorToMediaSectionOverview actionOverviewSelectorToMediaSectionOverview(
      ) {
    return new ActionOverviewSelectorToMediaSectionOverview();
  }

  public static ActionOverviewSelectorToShowTeaserOverview actionOverviewSelectorToShowTeaserOverview(
      ) {
    return new ActionOverviewSelectorToShowTeaserOverview();
  }

  public static ActionOverviewSelectorToShowSectionOverview actionOverviewSelectorToShowSectionOverview(
      ) {
    return new ActionOverviewSelectorToShowSectionOverview();
  }

  /**
   * Favorite offers no radioChannelId setter, so it needs no builder type and returns
   * ActionOnlyNavDirections with only the action id.
   */
  public static NavDirections actionOverviewSelectorToFavorite() {
    return new ActionOnlyNavDirections(R.id.action_overview_selector_to_favorite);
  }

  /**
   * Unlike favorite and history, watch later returns a builder, so a radioChannelId can be
   * attached to it.
   */
  public static ActionOverviewSelectorToWatchLater actionOverviewSelectorToWatchLater() {
    return new ActionOverviewSelectorToWatchLater();
  }

  /**
   * Like favorite, history carries only its action id.
   */
  public static NavDirections actionOverviewSelectorToHistory() {
    return new ActionOnlyNavDirections(R.id.action_overview_selector_to_history);
  }

  public static ActionOverviewSelectorToTopicSectionOverview actionOverviewSelectorToTopicSectionOverview(
      ) {
    return new ActionOverviewSelectorToTopicSectionOverview();
  }

  /**
   * Builder for the media section route; the other four builders below repeat its logic and differ
   * only in their action id.
   */
  public static class ActionOverviewSelectorToMediaSectionOverview implements NavDirections {
    /**
     * Raw map keyed by argument name. The key exists only after setRadioChannelId has been called,
     * even when it was called with null, and equals depends on that presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionOverviewSelectorToMediaSectionOverview() {
    }

    /**
     * Stores the value, null included, and returns this for chaining; a second call overwrites the
     * first value.
     */
    public ActionOverviewSelectorToMediaSectionOverview setRadioChannelId(
        String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The radioChannelId key is always written. It holds the stored value when one was set, and
      // null otherwise, so the destination sees the key with a null value rather than no key at
      // all.
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      return __result;
    }

    /**
     * Returns null both when the id was never set and when it was set to null; only key presence
     * in the map tells these two cases apart.
     */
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
      ActionOverviewSelectorToMediaSectionOverview that = (ActionOverviewSelectorToMediaSectionOverview) object;
      // A builder whose id was set explicitly to null is unequal to one whose id was never set,
      // even though getRadioChannelId returns null for both.
      if (arguments.containsKey("radioChannelId") != that.arguments.containsKey("radioChannelId")) {
        return false;
      }
      // Null-safe comparison: two null ids match, and a null id never equals a non-null one.
      if (getRadioChannelId() != null ? !getRadioChannelId().equals(that.getRadioChannelId()) : that.getRadioChannelId() != null) {
        return false;
      }
      // getActionId returns a constant for this class, and the class check above already passed,
      // so this test never fails here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with an unset id: the id term is 0, so result is 31 after this line and 961
      // plus the action id after the next. Key presence is not hashed, so objects that equals
      // treats as equal always get the same hash.
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the current radioChannelId; an unset id prints as null.
      return "ActionOverviewSelectorToMediaSectionOverview(actionId=" + getActionId() + "){"
          + "radioChannelId=" + getRadioChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id for this route, resolved against the navigation graph when navigation
      // runs.
      return R.id.action_overview_selector_to_media_section_overview;
    }
  }

  /**
   * Same argument handling as the media section builder, but it targets the show section overview
   * action.
   */
  public static class ActionOverviewSelectorToShowSectionOverview implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOverviewSelectorToShowSectionOverview() {
    }

    public ActionOverviewSelectorToShowSectionOverview setRadioChannelId(
        String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // As in the media builder, an unset id is still written to the Bundle as a null value.
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      return __result;
    }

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
      ActionOverviewSelectorToShowSectionOverview that = (ActionOverviewSelectorToShowSectionOverview) object;
      // Set-to-null and never-set ids compare unequal here as well.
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
      int result = 1;
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewSelectorToShowSectionOverview(actionId=" + getActionId() + "){"
          + "radioChannelId=" + getRadioChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_overview_selector_to_show_section_overview;
    }
  }

  /**
   * Same argument handling, but it targets the show teaser overview action.
   */
  public static class ActionOverviewSelectorToShowTeaserOverview implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOverviewSelectorToShowTeaserOverview() {
    }

    public ActionOverviewSelectorToShowTeaserOverview setRadioChannelId(
        String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      return __result;
    }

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
      ActionOverviewSelectorToShowTeaserOverview that = (ActionOverviewSelectorToShowTeaserOverview) object;
      // Key presence is compared first, then the value, then the constant action id.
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
      int result = 1;
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewSelectorToShowTeaserOverview(actionId=" + getActionId() + "){"
          + "radioChannelId=" + getRadioChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_overview_selector_to_show_teaser_overview;
    }
  }

  /**
   * Same argument handling, but it targets the topic section overview action.
   */
  public static class ActionOverviewSelectorToTopicSectionOverview implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOverviewSelectorToTopicSectionOverview() {
    }

    public ActionOverviewSelectorToTopicSectionOverview setRadioChannelId(
        String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      return __result;
    }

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
      ActionOverviewSelectorToTopicSectionOverview that = (ActionOverviewSelectorToTopicSectionOverview) object;
      // Set-to-null and never-set ids compare unequal here as well.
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
      int result = 1;
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewSelectorToTopicSectionOverview(actionId=" + getActionId() + "){"
          + "radioChannelId=" + getRadioChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_overview_selector_to_topic_section_overview;
    }
  }

  /**
   * Same argument handling, but it targets the watch later action; this is the only returned
   * builder besides the section and teaser routes.
   */
  public static class ActionOverviewSelectorToWatchLater implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOverviewSelectorToWatchLater() {
    }

    public ActionOverviewSelectorToWatchLater setRadioChannelId(String radioChannelId) {
      this.arguments.put("radioChannelId", radioChannelId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("radioChannelId")) {
        String radioChannelId = (String) arguments.get("radioChannelId");
        __result.putString("radioChannelId", radioChannelId);
      } else {
        __result.putString("radioChannelId", null);
      }
      return __result;
    }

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
      ActionOverviewSelectorToWatchLater that = (ActionOverviewSelectorToWatchLater) object;
      // Set-to-null and never-set ids compare unequal here as well.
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
      int result = 1;
      result = 31 * result + (getRadioChannelId() != null ? getRadioChannelId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewSelectorToWatchLater(actionId=" + getActionId() + "){"
          + "radioChannelId=" + getRadioChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_overview_selector_to_watch_later;
    }
  }
}
