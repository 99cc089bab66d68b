/*
 * Runs as an Android service that turns intent actions into playback commands on the main
 * Letterbox controller, and also gives bound clients a LocalBinder that returns the service
 * itself. onStartCommand sends each action string to a matching method. A seek either jumps to an
 * absolute position or adds an increment to the current position, capped short of the media end.
 * An intent with no action stops the service, and the service never asks to be restarted.
 */
package ch.srg.srgmediaplayer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

/**
 * Our background playback service
 * <p>
 * Parameters are passed in as intent extras.
 * <p>
 * The Service Lifecycle is
 * <ul>
 * <li>By using {@link Context#startService} the service gets onCreate -> onStartCommand()</li>
 * <li>By using {@link Context#bindService(Intent, ServiceConnection, int)} the service gets onCreate -> onBind(). Unbinding destroys the service</li>
 * </ul>
 * </p>
 */
public class SRGLetterboxPlaybackService extends Service {

    public static final String TAG = "LetterboxService";

    /**
     * Created once in the constructor, so every bind receives the same binder instance.
     */
    private LocalBinder binder;

    public class LocalBinder extends Binder {
        public SRGLetterboxPlaybackService getService() {
            // Return this instance of LocalService so clients can call public methods
            return SRGLetterboxPlaybackService.this;
        }
    }

    /**
     * Create
     */
    public SRGLetterboxPlaybackService() {
        super();
        binder = new LocalBinder();
    }

    // Our own prefix for SRGLetterboxPlaybackService actions
    private final static String PREFIX = "srg.SRGLetterboxPlaybackService";

    //region ACTION PREFIX

    public static final String ACTION_PAUSE = PREFIX + ".PAUSE";
    public static final String ACTION_RESUME = PREFIX + ".RESUME";
    public static final String ACTION_STOP = PREFIX + ".STOP";
    public static final String ACTION_TOGGLE_PLAYBACK = PREFIX + ".TOGGLE_PLAYBACK";

    public static final String ACTION_SEEK = PREFIX + ".SEEK";
    public static final String ARG_POSITION = "position";
    public static final String ARG_POSITION_INCREMENENT = "positionIncrement";

    //endregion

    /**
     * Receives init commands to bring player up to state
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, @SuppressWarnings("unused") int startId) {

        String action = null;

        if (intent != null) {
            action = intent.getAction();
        }

        if (action != null) {
            Log.v(TAG, toString() + " Action: " + action);
            switch (action) {
                case ACTION_PAUSE:
                    pause();
                    break;

                case ACTION_STOP:
                    stopPlayer();
                    break;

                case ACTION_RESUME:
                    resume();
                    break;

                case ACTION_TOGGLE_PLAYBACK:
                    togglePlayback();
                    break;

                case ACTION_SEEK:
                    // -1 is the sentinel for "no absolute position supplied".
                    final long seekToPosition = intent.getLongExtra(ARG_POSITION, -1);
                    Long seekToIncrement = null;
                    // Checking hasExtra tells an absent increment apart from an explicit increment
                    // of 0.
                    if (intent.hasExtra(ARG_POSITION_INCREMENENT)) {
                        seekToIncrement = intent.getLongExtra(ARG_POSITION_INCREMENENT, 0);
                    }
                    // Throws only when both values are missing; when both are present, the
                    // increment wins.
                    if (seekToPosition == -1 && seekToIncrement == null) {
                        throw new IllegalArgumentException("Undefined position or position increment for seek");
                    }

                    if (seekToIncrement != null) {
                        // Example: position 30000, increment 15000, duration 40000 gives 45000,
                        // which the next line caps at 40000 - 10000 = 30000. A negative increment
                        // is not floored at 0 here.
                        seekToIncrement += getPosition();
                        seekToIncrement = Math.min(getDuration() - SEEK_END_SAFETY_MARGIN_MS, seekToIncrement); // not more than the safety margin to end
                        seekTo(seekToIncrement);
                    } else {
                        seekTo(seekToPosition);
                    }
                    break;

                default:
                    // An unrecognised action throws out of onStartCommand instead of being
                    // ignored.
                    throw new IllegalArgumentException("Unknown action: " + action);
            }
        } else {
            // Covers a null intent as well as an intent without an action.
            stopSelf(); // service is not started for no action.
        }

        // The system will not recreate the service with a null intent after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Seeks by increment stop at least 10 seconds before the media duration.
     */
    private static final long SEEK_END_SAFETY_MARGIN_MS = 10000;

    private SRGLetterboxController getPlayer() {
        // The controller is looked up on every call, so a replaced main controller is picked up
        // without caching.
        return SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().getMainController();
    }

    //region PlayBack
    public void resume() {
        try {
            // Only resume swallows IllegalStateException; pause and stop let controller exceptions
            // propagate.
            getPlayer().play();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        getPlayer().pause();
    }

    public void stopPlayer() {
        getPlayer().stopMedia();
    }

    private long getPosition() {
        Long mediaPosition = getPlayer().getMediaPosition();
        // A null or negative position is reported as 0, so increments always start from a
        // non-negative base.
        return mediaPosition == null ? 0 : Math.max(0, mediaPosition);
    }

    private long getDuration() {
        return getPlayer().getMediaDuration();
    }

    private void seekTo(long position) {
        Log.d(TAG, "seekTo: " + position);
        getPlayer().seekTo(position);
    }

    private void togglePlayback() {
        Log.d(TAG, "togglePlayback");
        // When the player is neither playing nor released, it resumes; a released player is left
        // untouched.
        if (getPlayer().isPlaying()) {
            pause();
        } else if (!getPlayer().isReleased()) {
            resume();
        }
    }

    //endregion
}
