package ch.srg.analytics.tagcommander;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import ch.srg.analytics.utils.VolumeManager;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.AudioTrack;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SubtitleTrack;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import com.tagcommander.lib.serverside.events.TCCustomEvent;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Server-side counterpart of ComScoreStreaming for one letterbox controller: turns the player
 * events of that controller into Tag Commander custom events named after the event names of
 * {@link TagCommanderLabels} (play, pause, seek, stop, eof, pos, uptime), each carrying the media
 * labels, and sends them through {@link TagCommanderDelegate#sendData}.
 * <p>
 * A media session starts with a play; pause, seek, stop and eof are sent only inside a session,
 * and stop or eof ends it. The same event is never sent twice in a row. While the media plays, a
 * pos hit follows every 30 seconds, and for a live stream an uptime hit every 60 seconds.
 * Everything runs on the main thread, where the controller sends its events.
 */
public class TagCommanderStreaming implements SRGLetterboxController.Listener {
    private static final String TAG = "TagCommanderStreaming";

    /**
     * Both heartbeats first fire one full interval after the play, never at the play itself.
     */
    static final long POSITION_INTERVAL_MS = 30_000L;
    static final long UPTIME_INTERVAL_MS = 60_000L;

    /**
     * media_subtitle_selection when no subtitles are shown.
     */
    private static final String NO_SUBTITLES = "none";

    private final SRGLetterboxController controller;
    private final TagCommanderDelegate tagCommanderDelegate;
    private final VolumeManager volumeManager;
    /**
     * The heartbeats run on the main thread, like the player events, so the session fields need no
     * locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean enabled;
    /**
     * Last event sent for the current media, heartbeats aside; null before the first one.
     */
    private String lastEvent;
    /**
     * Taken from the playback settings when a media is asked for; null when they have none.
     */
    private String deviceType;
    private String sourceId;

    /**
     * Playing time of the session, used as the position of a live stream: playedTimeMs plus, while
     * playing, the time since playingSince (-1 when not playing).
     */
    private long playedTimeMs;
    /**
     * elapsedRealtime is the base, so clock changes do not bend the playing time and deep sleep
     * still counts.
     */
    private long playingSince = -1;

    private final Runnable positionHeartbeat = new Runnable() {
        @Override
        public void run() {
            sendHeartbeat(TagCommanderLabels.EVENT_POS);
            // It schedules itself again only after sending. stopHeartbeats removes the pending run
            // and so ends the chain.
            handler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };

    private final Runnable uptimeHeartbeat = new Runnable() {
        @Override
        public void run() {
            sendHeartbeat(TagCommanderLabels.EVENT_UPTIME);
            handler.postDelayed(this, UPTIME_INTERVAL_MS);
        }
    };

    TagCommanderStreaming(SRGLetterboxController controller, TagCommanderDelegate tagCommanderDelegate, VolumeManager volumeManager) {
        this.controller = controller;
        this.tagCommanderDelegate = tagCommanderDelegate;
        this.volumeManager = volumeManager;
    }

    /**
     * Enabling while the media plays sends a play, so the session is counted from then on.
     * Disabling ends an open session with a stop; nothing is sent until enabled again.
     */
    public void enable(boolean enabled) {
        // A repeated call with the same value sends nothing.
        if (this.enabled == enabled) {
            return;
        }
        if (enabled) {
            this.enabled = true;
            if (controller.isPlaying()) {
                sendEvent(TagCommanderLabels.EVENT_PLAY, controller.getMediaPosition());
            }
        } else {
            // Without an open session (nothing played yet, or after a stop or eof) there is
            // nothing to end.
            if (isSessionOpen()) {
                sendEvent(TagCommanderLabels.EVENT_STOP, controller.getMediaPosition());
            }
            stopHeartbeats();
            this.enabled = false;
        }
    }

    /**
     * A new media is asked for. The previous one was stopped just before (its stop, if any, is
     * already sent), so its session is over. The settings of the new playback are kept even while
     * disabled, for a later enable.
     */
    @Override
    public void onPlaybackStart(SRGLetterboxController controller, String urn, Long lastKnownPosition,
                                SRGLetterboxController.PlaybackSettings playbackSettings, int playlistDirection) {
        deviceType = TagCommanderUtils.getDeviceType(playbackSettings);
        sourceId = TagCommanderUtils.getSourceId(playbackSettings);
        // A null lastEvent means a pause or seek before the first play of the new media is
        // dropped. The live playing time also restarts from 0.
        stopHeartbeats();
        lastEvent = null;
        playedTimeMs = 0;
        playingSince = -1;
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController,
                                   SRGMediaPlayerController.Event event, String mediaId, MediaComposition mediaComposition) {
        // Events that arrive while disabled are dropped and change no state. After enable,
        // counting resumes with the next play, or with the play that enable itself sends.
        if (!enabled || mediaPlayerController == null) {
            return;
        }

        // Several cases can yield the same event for one change; sendEvent keeps only the first.
        switch (event.type) {
            // READY counts as playing when the player is set to play, as paused otherwise.
            case STATE_CHANGE:
                if (event.state == SRGMediaPlayerController.State.READY) {
                    if (mediaPlayerController.getPlayWhenReady()) {
                        sendEvent(TagCommanderLabels.EVENT_PLAY, event.mediaPosition);
                    } else {
                        sendEvent(TagCommanderLabels.EVENT_PAUSE, event.mediaPosition);
                    }
                } else if (event.state == SRGMediaPlayerController.State.BUFFERING
                        && TagCommanderLabels.EVENT_PLAY.equals(lastEvent)) {
                    // Buffering that interrupts the playback is a pause until the player is READY
                    // again; buffering at the start or after a seek belongs to that play or seek.
                    sendEvent(TagCommanderLabels.EVENT_PAUSE, event.mediaPosition);
                }
                break;
            case FATAL_ERROR:
            case MEDIA_STOPPED:
                // A fatal error ends the session the same way a stop does.
                sendEvent(TagCommanderLabels.EVENT_STOP, event.mediaPosition);
                break;
            case MEDIA_COMPLETED:
                sendEvent(TagCommanderLabels.EVENT_EOF, event.mediaPosition);
                break;
            // Uses event.mediaPlaying, the new play-when-ready, to choose play or pause.
            case PLAYING_STATE_CHANGE:
                if (!event.mediaPlaying) {
                    sendEvent(TagCommanderLabels.EVENT_PAUSE, event.mediaPosition);
                } else if (event.state == SRGMediaPlayerController.State.READY) {
                    sendEvent(TagCommanderLabels.EVENT_PLAY, event.mediaPosition);
                }
                break;
            // The seek carries the position left, the play after it the position reached.
            case WILL_SEEK:
                sendEvent(TagCommanderLabels.EVENT_SEEK, event.mediaPosition);
                break;
            case DID_SEEK:
                // A seek done while paused sends nothing, so the session stays at seek until the
                // next play or pause.
                if (event.state == SRGMediaPlayerController.State.READY && mediaPlayerController.getPlayWhenReady()) {
                    sendEvent(TagCommanderLabels.EVENT_PLAY, event.mediaPosition);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMediaPlayerDisconnected(SRGLetterboxController controller, SRGMediaPlayerController mediaPlayerController) {
        stopHeartbeats();
    }

    /**
     * The release stops the player first, so the session already ended with a stop.
     */
    @Override
    public void onLetterboxControllerReleased(SRGLetterboxController controller) {
        stopHeartbeats();
    }

    /**
     * A session is open after a play, pause or seek, until a stop or eof.
     */
    private boolean isSessionOpen() {
        return lastEvent != null
                && !TagCommanderLabels.EVENT_STOP.equals(lastEvent)
                && !TagCommanderLabels.EVENT_EOF.equals(lastEvent);
    }

    /**
     * Sends a state event: a play opens a session (a new one after stop or eof) and starts the
     * heartbeats, any other event needs an open session and stops them.
     *
     * @param mediaPosition position in ms, null or negative when unknown
     */
    private void sendEvent(String name, Long mediaPosition) {
        // Repeats are dropped, e.g. a READY state change and a playing-state change both asking
        // for play. The heartbeat timers are then not restarted either.
        if (name.equals(lastEvent)) {
            return;
        }
        final boolean play = TagCommanderLabels.EVENT_PLAY.equals(name);
        if (play) {
            if (!isSessionOpen()) {
                // After a stop or eof the play starts a new session. A play after a pause keeps
                // the time played so far.
                playedTimeMs = 0;
            }
            playingSince = SystemClock.elapsedRealtime();
        } else {
            if (!isSessionOpen()) {
                return;
            }
            // The time is halted before sending, so a live pause reports the playing time up to
            // this event.
            haltPlayedTime();
        }
        lastEvent = name;
        send(name, mediaPosition);

        if (play) {
            // Restarting from this play puts the first pos hit 30 s later.
            startHeartbeats();
        } else {
            stopHeartbeats();
        }
    }

    /**
     * Heartbeats are sent only while playing and leave the session state as it is.
     */
    private void sendHeartbeat(String name) {
        // Heartbeats never set lastEvent, so they do not affect the repeat filter or the session.
        if (enabled && TagCommanderLabels.EVENT_PLAY.equals(lastEvent)) {
            send(name, controller.getMediaPosition());
        }
    }

    private void startHeartbeats() {
        // Clearing pending runs first means there is never more than one chain of each heartbeat.
        stopHeartbeats();
        handler.postDelayed(positionHeartbeat, POSITION_INTERVAL_MS);
        // Live is checked only at the play; uptime is not reconsidered until the next play.
        if (isLive()) {
            handler.postDelayed(uptimeHeartbeat, UPTIME_INTERVAL_MS);
        }
    }

    private void stopHeartbeats() {
        handler.removeCallbacks(positionHeartbeat);
        handler.removeCallbacks(uptimeHeartbeat);
    }

    private void haltPlayedTime() {
        playedTimeMs = getPlayedTimeMs();
        playingSince = -1;
    }

    private long getPlayedTimeMs() {
        // Example: playedTimeMs 40000, playingSince 100000, now 125000 gives 65000 ms, sent as
        // media_position "65".
        return playingSince >= 0 ? playedTimeMs + SystemClock.elapsedRealtime() - playingSince : playedTimeMs;
    }

    /**
     * The resource tells live from on-demand even after the player has stopped.
     */
    private boolean isLive() {
        Resource resource = controller.getCurrentlyPlayingResource();
        // Without a resource the controller's own live flag decides.
        return resource != null ? resource.getLive() : controller.isLive();
    }

    /**
     * Builds the hit with the media labels:
     * <ul>
     * <li>media_urn, and content_title from the chapter;</li>
     * <li>on demand: media_position, the position in seconds, and media_episode_length, the
     * chapter's length in seconds;</li>
     * <li>live: media_position, the playing time of the session in seconds (a live stream has no
     * fixed position), and media_timeshift, the seconds behind the live edge (0 without DVR);</li>
     * <li>media_volume (percent), media_playback_rate (e.g. "1", "1.5"), media_audio_track and
     * media_subtitle_selection (upper case language, "UND" when unknown, "none" without
     * subtitles);</li>
     * <li>navigation_device and source_id when the playback settings give them.</li>
     * </ul>
     */
    private void send(String name, Long mediaPosition) {
        TCCustomEvent event = new TCCustomEvent(name);

        final String urn = controller.getUrn();
        addIfNotEmpty(event, TagCommanderLabels.MEDIA_URN, urn);
        final Chapter chapter = findChapter(urn);
        if (chapter != null) {
            addIfNotEmpty(event, TagCommanderLabels.CONTENT_TITLE, chapter.getTitle());
        }

        if (isLive()) {
            event.addAdditionalProperty(TagCommanderLabels.MEDIA_POSITION, toSeconds(getPlayedTimeMs()));
            addIfNotEmpty(event, TagCommanderLabels.MEDIA_TIMESHIFT, getTimeshift(mediaPosition));
        } else {
            if (mediaPosition != null && mediaPosition >= 0) {
                event.addAdditionalProperty(TagCommanderLabels.MEDIA_POSITION, toSeconds(mediaPosition));
            }
            // A duration of zero or less leaves media_episode_length out.
            if (chapter != null && chapter.getDuration() > 0) {
                event.addAdditionalProperty(TagCommanderLabels.MEDIA_EPISODE_LENGTH, toSeconds(chapter.getDuration()));
            }
        }

        event.addAdditionalProperty(TagCommanderLabels.MEDIA_VOLUME, String.valueOf(volumeManager.getVolume()));
        event.addAdditionalProperty(TagCommanderLabels.MEDIA_PLAYBACK_RATE, formatRate(controller.getPlaybackSpeed()));

        final AudioTrack audioTrack = controller.getAudioTrack();
        event.addAdditionalProperty(TagCommanderLabels.MEDIA_AUDIO_TRACK, toLanguage(audioTrack != null ? audioTrack.getLanguage() : null));
        final SubtitleTrack subtitleTrack = controller.getUserSelectedSubtitleTrack();
        event.addAdditionalProperty(TagCommanderLabels.MEDIA_SUBTITLE_SELECTION,
                subtitleTrack != null ? toLanguage(subtitleTrack.getLanguage()) : NO_SUBTITLES);

        // The playback's device type replaces the application's permanent one for its hits.
        addIfNotEmpty(event, TagCommanderLabels.NAVIGATION_DEVICE, deviceType);
        addIfNotEmpty(event, TagCommanderLabels.KEY_SOURCE_ID, sourceId);

        tagCommanderDelegate.sendData(event);
        Log.d(TAG, "send: " + name + " " + event.getAdditionalProperties());
    }

    private Chapter findChapter(String urn) {
        final MediaComposition mediaComposition = controller.getMediaComposition();
        // With no urn or composition, the hit has no content_title and no media_episode_length.
        if (mediaComposition == null || urn == null) {
            return null;
        }
        return mediaComposition.findChapter(urn);
    }

    /**
     * Seconds behind the live edge: the window length minus the position for a DVR stream, null
     * when either is unknown; always "0" for a stream that cannot be sought.
     */
    private String getTimeshift(Long mediaPosition) {
        Resource resource = controller.getCurrentlyPlayingResource();
        if (resource == null || !resource.getDvr()) {
            return "0";
        }
        long windowLength = controller.getMediaDuration();
        // A null return leaves media_timeshift out of the hit.
        if (windowLength <= 0 || mediaPosition == null || mediaPosition < 0) {
            return null;
        }
        // Example: window 7200000 ms and position 7140000 ms give "60". A position past the window
        // end gives "0", not a negative value.
        return toSeconds(Math.max(0, windowLength - mediaPosition));
    }

    private static String toSeconds(long milliseconds) {
        // Integer division truncates: 1999 ms gives "1".
        return String.valueOf(milliseconds / 1000);
    }

    /**
     * 1f gives "1", 1.5f gives "1.5".
     */
    private static String formatRate(float playbackSpeed) {
        // Float.toString avoids the binary expansion new BigDecimal(float) would give.
        // toPlainString keeps 10f as "10" instead of "1E+1".
        return new BigDecimal(Float.toString(playbackSpeed)).stripTrailingZeros().toPlainString();
    }

    /**
     * The language part of a track language, in upper case: "de" and "de-CH" give "DE"; none gives
     * "UND".
     */
    private static String toLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return TagCommanderLabels.UNKNOWN_LANGUAGE;
        }
        // A limit of 2 keeps only the first split. Both "de-CH" and "de_CH" give "de"; "-de" gives
        // an empty part and so "UND".
        String[] parts = language.split("[-_]", 2);
        // Locale.ROOT keeps "i" from becoming a dotted capital in a Turkish default locale.
        return parts[0].isEmpty() ? TagCommanderLabels.UNKNOWN_LANGUAGE : parts[0].toUpperCase(Locale.ROOT);
    }

    /**
     * Empty values are skipped as well as null ones.
     */
    private static void addIfNotEmpty(TCCustomEvent event, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            event.addAdditionalProperty(key, value);
        }
    }
}
