package ch.srg.analytics.utils;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

/**
 * Reads the device's media volume, sent with the streaming hits.
 */
public class VolumeManager {
    private final AudioManager audioManager;

    public VolumeManager(Application application) {
        audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Media (music stream) volume in percent, 0 to 100, rounded; 0 when the stream is muted or the
     * device has no audio manager.
     */
    public int getVolume() {
        // A muted stream reports 0 even if its volume index still holds the level from before
        // muting.
        if (audioManager == null || audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
            return 0;
        }
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (maxVolume <= 0) {
            return 0;
        }
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Float math avoids integer division. Example: volume 7 of max 15 gives 46.67, rounded to
        // 47.
        return Math.round(100f * volume / maxVolume);
    }
}
