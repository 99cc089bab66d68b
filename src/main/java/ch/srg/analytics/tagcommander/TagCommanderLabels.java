/*
 * Holds string constants shared by the Tag Commander code. These are keys for permanent data, page
 * views, user and event properties and media fields, plus some short event and origin words. Keys
 * ending in an underscore are prefixes that callers complete with a 1-based index.
 */
package ch.srg.analytics.tagcommander;

/**
 * List of label keys that are used in Tag Commander hits.
 */
public class TagCommanderLabels {

    // -- Persistency Context Layout -- //

    public static final String APP_LIBRARY_VERSION = "app_library_version";
    public static final String NAVIGATION_APP_SITE_NAME = "navigation_app_site_name";
    /**
     * Together with app_library_version and navigation_app_site_name, this key is stored once as
     * permanent data by the TagCommanderDelegate constructor.
     */
    public static final String NAVIGATION_DEVICE = "navigation_device";

    // -- PageView related keys -- //

    public static final String NAVIGATION_LEVEL_I = "navigation_level_";
    /**
     * sendPageView adds this key to every page view, unlike the navigation_level_ prefix above,
     * which it completes with a level number.
     */
    public static final String NAVIGATION_BU_DISTRIBUTER = "navigation_bu_distributer";

    // -- User related keys -- //

    public static final String KEY_USER_ID = "user_id";
    /**
     * sendData sets this on every event as the string "true" or "false".
     */
    public static final String KEY_USER_IS_LOGGED = "user_is_logged";

    // -- Event related keys -- //

    public static final String EVENT_TYPE = "event_type";
    public static final String EVENT_VALUE = "event_value";
    /**
     * This is a prefix, not a full key: sendHiddenEvent appends the array position plus one, so
     * the first extra value is sent as event_value_1.
     */
    public static final String EVENT_VALUE_I = "event_value_";
    public static final String EVENT_SOURCE = "event_source";
    public static final String SEGMENT_START_ORIGIN = "start";
    public static final String SEGMENT_CLICK_ORIGIN = "click";
    public static final String SEGMENT_CHANGE_ORIGIN = "segment_change_origin";
    /**
     * From play to pos, these are short action words rather than property keys, unlike the event_
     * prefixed keys above.
     */
    public static final String EVENT_PLAY = "play";
    public static final String EVENT_PAUSE = "pause";
    public static final String EVENT_SEGMENT = "segment";
    public static final String EVENT_SEEK = "seek";
    public static final String EVENT_STOP = "stop";
    public static final String EVENT_EOF = "eof";
    public static final String EVENT_POS = "pos";
    public static final String EVENT_ID = "event_id";
    public static final String EVENT_SCREEN = "screen";
    public static final String EVENT_UPTIME = "uptime";

    // -- Media related keys -- //

    public static final String MEDIA_URN = "media_urn";
    public static final String MEDIA_POSITION = "media_position";
    public static final String MEDIA_TIMESHIFT = "media_timeshift";
    public static final String MEDIA_BANDWIDTH = "media_bandwidth";
    public static final String MEDIA_VOLUME = "media_volume";
    public static final String MEDIA_PLAYBACK_RATE = "media_playback_rate";
    public static final String MEDIA_AUDIO_TRACK = "media_audio_track";
    public static final String MEDIA_SUBTITLE_SELECTION = "media_subtitle_selection";
    public static final String MEDIA_PLAYER_DISPLAY = "media_player_display";
    public static final String MEDIA_EPISODE_LENGTH = "media_episode_length";

    // -- Miscellaneous -- //

    public static final String UNKNOWN_LANGUAGE = "UND";

    public static final String PAGE_ID = "page_id";

    public static final String KEY_SOURCE_ID = "source_id";
    public static final String CONTENT_TITLE = "content_title";
}
