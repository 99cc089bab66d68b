package ch.srg.analytics.tagcommander;

import android.text.TextUtils;

import ch.srg.analytics.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

/**
 * Playback settings read by the Tag Commander streaming tracker: the device type of a playback
 * (key R.id.tagcommander_device_type) and its source, sent as source_id with its streaming hits.
 */
public final class TagCommanderUtils {
    /**
     * Playback settings key of the source id. Resource ids always have a package byte (0x01 for the
     * framework, 0x7f for the app), so a key below 0x01000000 never clashes with the R.id keys the
     * other settings use.
     */
    static final int KEY_SOURCE_ID = 0x00000001;

    private TagCommanderUtils() {
    }

    /**
     * Makes the recommendation a playback comes from its source, sent as source_id with the
     * playback's streaming hits. The settings are passed on to the next media of a playlist, so
     * they keep it too. A null or empty id removes an earlier one.
     */
    public static void setSourceData(SRGLetterboxController.PlaybackSettings playbackSettings, String recommendationId) {
        // Removing rather than storing "" matches getString, which ignores empty values. It also
        // clears an id carried over from the previous playlist item.
        if (TextUtils.isEmpty(recommendationId)) {
            playbackSettings.remove(KEY_SOURCE_ID);
        } else {
            playbackSettings.put(KEY_SOURCE_ID, recommendationId);
        }
    }

    /**
     * @return the source id set by {@link #setSourceData}, or null
     */
    static String getSourceId(SRGLetterboxController.PlaybackSettings playbackSettings) {
        return getString(playbackSettings, KEY_SOURCE_ID);
    }

    /**
     * @return the device type of the playback (e.g. "auto"), or null to keep the application's
     */
    static String getDeviceType(SRGLetterboxController.PlaybackSettings playbackSettings) {
        return getString(playbackSettings, R.id.tagcommander_device_type);
    }

    /**
     * Only a non-empty String value is taken; any other type under the key is ignored.
     */
    private static String getString(SRGLetterboxController.PlaybackSettings playbackSettings, int key) {
        if (playbackSettings == null) {
            return null;
        }
        Object value = playbackSettings.get(key);
        // instanceof is false for null, so a missing key also gives null. A non-String value is
        // never converted to text.
        if (value instanceof String && !((String) value).isEmpty()) {
            return (String) value;
        }
        return null;
    }
}
