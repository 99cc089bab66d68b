// Stand-in for the media player core's subtitle track description.
package ch.srg.mediaplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * One subtitle track of the stream. Forced tracks only carry the parts spoken in another language and are not
 * offered to the user. Tracks are equal when their ids are.
 */
public class SubtitleTrack {
    private final String trackId;
    private final String label;
    private final String language;
    private final boolean forced;

    public SubtitleTrack(@NonNull String trackId, @Nullable String label, @Nullable String language, boolean forced) {
        this.trackId = trackId;
        this.label = label;
        this.language = language;
        this.forced = forced;
    }

    @NonNull
    public String getTrackId() {
        return trackId;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getLanguage() {
        return language;
    }

    public boolean isForced() {
        return forced;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SubtitleTrack && trackId.equals(((SubtitleTrack) o).trackId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(trackId);
    }

    @NonNull
    @Override
    public String toString() {
        return "SubtitleTrack{" + trackId + ", " + language + (forced ? ", forced}" : "}");
    }
}
