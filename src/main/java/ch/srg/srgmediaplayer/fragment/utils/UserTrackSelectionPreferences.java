package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import ch.srg.mediaplayer.AudioTrack;
import ch.srg.mediaplayer.SubtitleTrack;

/**
 * Remembers the audio and subtitle languages the user picked, so that the next media starts with them.
 */
public class UserTrackSelectionPreferences {
    private static final String FILE = "player_track_selection";
    private static final String KEY_SUBTITLE = "subtitle_language";
    private static final String KEY_AUDIO = "audio_language";

    private final SharedPreferences preferences;

    public UserTrackSelectionPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Null: the user turned subtitles off. */
    public void saveSubtitleTrack(@Nullable SubtitleTrack subtitleTrack) {
        // A null track is saved as "", so that subtitles turned off can be told apart from the
        // null of a choice never made.
        preferences.edit().putString(KEY_SUBTITLE, subtitleTrack != null ? language(subtitleTrack.getLanguage(), subtitleTrack.getTrackId()) : "").apply();
    }

    /** Null: forget the audio choice. */
    public void saveAudioTrack(@Nullable AudioTrack audioTrack) {
        if (audioTrack == null) {
            // Removing the key makes getAudioLanguage return null again, as if no choice had been
            // made.
            preferences.edit().remove(KEY_AUDIO).apply();
        } else {
            preferences.edit().putString(KEY_AUDIO, language(audioTrack.getLanguage(), audioTrack.getTrackId())).apply();
        }
    }

    /** The saved subtitle language, "" when the user turned subtitles off, null when never chosen. */
    @Nullable
    public String getSubtitleLanguage() {
        return preferences.getString(KEY_SUBTITLE, null);
    }

    /** The saved audio language, null when never chosen. */
    @Nullable
    public String getAudioLanguage() {
        return preferences.getString(KEY_AUDIO, null);
    }

    private static String language(@Nullable String language, String trackId) {
        // Falls back to the track id when the language is null or empty, so the saved value may be
        // a track id.
        return language != null && !language.isEmpty() ? language : trackId;
    }
}
