// Stand-in for the media player core's audio track description.
package ch.srg.mediaplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * One audio track of the stream. Tracks are equal when their ids are; {@link #isSelected()} is a snapshot taken
 * when the track list was read.
 */
public class AudioTrack {
    private final String trackId;
    private final String label;
    private final String language;
    private final boolean selected;

    public AudioTrack(@NonNull String trackId, @Nullable String label, @Nullable String language, boolean selected) {
        this.trackId = trackId;
        this.label = label;
        this.language = language;
        this.selected = selected;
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

    public boolean isSelected() {
        return selected;
    }

    AudioTrack withSelected(boolean selected) {
        return new AudioTrack(trackId, label, language, selected);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioTrack && trackId.equals(((AudioTrack) o).trackId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(trackId);
    }

    @NonNull
    @Override
    public String toString() {
        return "AudioTrack{" + trackId + ", " + language + (selected ? ", selected}" : "}");
    }
}
