/*
 * Forwards each tracking call to a TagCommander delegate and a Comscore delegate. It also switches
 * per-player stream tracking on the Comscore, TagCommander and media-hit trackers as player
 * controllers are created or change their analytics flag. The constructor builds the delegates and
 * installs a cast tracker. registerApplicationAndPlayerEvents is what subscribes this object to
 * controller creation, so without it, or initForTest, no controller gets stream tracking. The
 * first trackPageView also starts a one-time installed-app request, whose result returns through
 * onApplicationCodeListReady as a hidden event.
 */
package ch.srg.analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import ch.srg.analytics.applicationstatistics.ApplicationOverlapStatistics;
import ch.srg.analytics.cast.ChromeCastTracker;
import ch.srg.analytics.comscore.ComScoreStreaming;
import ch.srg.analytics.comscore.ComscoreDelegate;
import ch.srg.analytics.mediahit.PlayerMediaHit;
import ch.srg.analytics.tagcommander.TagCommanderConfig;
import ch.srg.analytics.tagcommander.TagCommanderDelegate;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import java.util.List;
import java.util.Map;

/**
 * SRG anlytics
 *
 */

@Deprecated
public class SRGAnalytics implements ApplicationOverlapStatistics.Listener,
        SRGLetterboxControllerRepository.Listener {
    /**
     * Joins the build's version name and build date with a single space.
     */
    public final static String VERSION = BuildConfig.VERSION_NAME + " " + BuildConfig.BUILD_DATE;

    // common labels
    public final static String KEY_USER_IS_LOGGED = "user_is_logged";
    public final static String KEY_USER_ID = "user_id";
    public final static String KEY_SOURCE_ID = "source_id";
    public final static String KEY_DEVICE_TYPE = "navigation_device";

    public final static String TAG = "SRGAnalytics";

    private final TagCommanderDelegate tagCommander;
    private final ComscoreDelegate comscore;
    private final PlayerMediaHit mediaHit;
    private final Application application;
    private final boolean debugMode;
    /**
     * Set right after the first trackPageView starts the installed-app request and never reset, so
     * the request runs at most once per instance, even if it later fails.
     */
    private boolean applicationStatisticsSent;

    public SRGAnalytics(Application application, AnalyticsConfig analyticsConfig, TagCommanderConfig tagCommanderConfig,
                        UserIdProvider provider, boolean debugMode) {
        this.application = application;
        this.debugMode = debugMode;

        this.comscore = ComscoreDelegate.getInstance(application, analyticsConfig, debugMode);

        this.tagCommander = new TagCommanderDelegate(application, analyticsConfig, tagCommanderConfig, provider);
        this.mediaHit = new PlayerMediaHit();

        final ChromeCastTracker chromeCastTracker = new ChromeCastTracker(this);
        // The cast tracker receives this instance and is installed on the cast manager held by the
        // shared SRGLetterboxDependencies.
        SRGLetterboxDependencies.getInstance().getChromeCastManager().setTracker(chromeCastTracker);
    }

    /**
     * Pair with unregisterApplicationAndPlayerEvents using the same Application; adding this
     * object as a repository listener is what routes new controllers to
     * onLetterboxControllerCreated.
     */
    public void registerApplicationAndPlayerEvents(Application application) {
        // Application events
        this.comscore.registerApplication(application);

        // Player events

        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().addListener(this);
    }

    public void unregisterApplicationAndPlayerEvents(Application application) {
        // Application events
        this.comscore.unregisterApplication(application);

        // Player events

        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().removeListener(this);
    }

    public void trackPageView(String level0Data, String level1Data, Map<String, String> levelNData, String... extraLabelValues) {
        // Both backends get identical arguments, TagCommander first and then Comscore.
        tagCommander.sendPageView(level0Data, level1Data, levelNData, extraLabelValues);
        comscore.sendPageView(level0Data, level1Data, levelNData, extraLabelValues);

        if (!applicationStatisticsSent) {
            sendApplicationStatistics();
            applicationStatisticsSent = true;
        }
    }

    public void trackHidden(String label, HiddenEventLabels labels) {
        tagCommander.sendHiddenEvent(label, labels);
        comscore.sendHiddenEvent(label, labels);
    }

    /**
     * Each backend receives only its own map from the AnalyticsLabel; a null labels argument
     * throws NullPointerException.
     */
    public void putPersistentLabels(AnalyticsLabel labels) {
        tagCommander.putPersistentLabels(labels.getTagCommander());
        comscore.putPersistentLabels(labels.getComScore());
    }

    /**
     * The same key is removed from both backends, because one label name is used for each.
     */
    public void removePersistentLabel(String label) {
        tagCommander.removePersistentLabel(label);
        comscore.removePersistentLabel(label);
    }

    /**
     * Removes each name from both backends in list order; a null list throws NullPointerException.
     */
    public void removePersistentLabels(List<String> labels) {
        for (String label : labels) {
            removePersistentLabel(label);
        }
    }

    public String getComScorePersistentLabel(String label) {
        return comscore.getPersistentLabel(label);
    }

    public String getTagCommanderPersistentLabel(String label) {
        return tagCommander.getPersistentLabel(label);
    }

    public void setDelegate(PlayerMediaHit.Delegate delegate) {
        // Only the media-hit tracker receives this delegate; the Comscore and TagCommander paths
        // are unaffected.
        mediaHit.setDelegate(delegate);
    }

    // Private methods

    private void sendApplicationStatistics() {
        // A new statistics object is built on each call with this instance as listener, so the
        // outcome arrives in onApplicationCodeListReady or onApplicationCodeFailed.
        ApplicationOverlapStatistics applicationOverlapStatistics =
                new ApplicationOverlapStatistics(application.getPackageManager(), this);
        applicationOverlapStatistics.setDebugMode(debugMode);
        applicationOverlapStatistics.requestApplicationListService();
    }

    @Override
    public void onApplicationCodeListReady(List<String> knownApplicationsList) {
        // Sends the app codes as one hidden event through both backends, with the value joined by
        // ';', for example [a, b] becomes "a;b".
        trackHidden("Installed Apps", new HiddenEventLabels(
                "hidden",
                listToString(knownApplicationsList, ";"),
                "SRGAnalytics"
        ));
        // The log repeats the same list joined by spaces, prefixed by its size.
        String message = String.format("Application statistics not more sent (%d) : %s", knownApplicationsList.size(), listToString(knownApplicationsList, " "));
        Log.d(TAG, message);
    }

    /**
     * Separators go only between items: [a, b, c] with ";" gives "a;b;c", and an empty list gives
     * "". Because the check is on builder length, leading empty items add no separator: ["", "b"]
     * gives "b".
     */
    private String listToString(List<String> list, String separator) {
        StringBuilder builder = new StringBuilder();
        for (String s : list) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(s);
        }
        return builder.toString();
    }

    @Override
    public void onApplicationCodeFailed() {
        Log.e(TAG, "No application statistic sent");
    }

    // Letterbox events
    @Override
    public void onLetterboxControllerCreated(SRGLetterboxController srgLetterboxController) {
        Log.d(TAG, "onLetterboxControllerCreated : start listening");
        // The listener is added even when analytics is off, so a later switch to on still enables
        // tracking for this controller.
        srgLetterboxController.registerListener(playbackSettingListener);
        if (srgLetterboxController.isAnalyticsEnabled()) {
            enableAnalytics(srgLetterboxController);
        }
    }

    /**
     * Nothing to do here; tracking follows each controller's own analytics flag, not which
     * controller is main.
     */
    @Override
    public void onLetterboxMainControllerChange(SRGLetterboxController mainController, SRGLetterboxController oldMainController) {
    }

    public String getTagCommanderUniqueId() {
        return tagCommander.getUniqueIdentifier();
    }

    public void registerDebugListener(TagCommanderDelegate.DebugListener listener) {
        tagCommander.registerDebugListener(listener);
    }

    public void unregisterDebugListener(TagCommanderDelegate.DebugListener listener) {
        tagCommander.unregisterDebugListener(listener);
    }

    public void registerDebugListener(ComScoreStreaming.DebugListener listener) {
        // This goes through setDebugListener on the Comscore streaming object; unlike the
        // TagCommander overload, this class has no matching unregister.
        comscore.getComScoreStreaming().setDebugListener(listener);
    }

    public String getTagCommanderPermanentData(String key) {
        return tagCommander.getPermanentData(key);
    }

    /**
     * One listener instance is shared by every controller; on each change it re-reads that
     * controller's flag and enables or disables all three trackers to match.
     */
    private final SRGLetterboxController.Listener playbackSettingListener = new SRGLetterboxController.Listener() {
        @Override
        public void onAnalyticsChanged(SRGLetterboxController srgLetterboxController) {
            if (srgLetterboxController.isAnalyticsEnabled()) {
                enableAnalytics(srgLetterboxController);
            }
            else {
                disableAnalytics(srgLetterboxController);
            }
        }
    };

    private void enableAnalytics(SRGLetterboxController srgLetterboxController) {
        Log.d(TAG, "Enable analytics for " + srgLetterboxController);
        // The order is Comscore, TagCommander, then media hit; disableAnalytics follows the same
        // order.
        comscore.enableStreamTracking(srgLetterboxController);
        tagCommander.enableStreamTracking(srgLetterboxController);
        mediaHit.enableStreamtracking(srgLetterboxController);
    }

    private void disableAnalytics(SRGLetterboxController srgLetterboxController) {
        Log.d(TAG, "Disable analytics for " + srgLetterboxController);
        comscore.disableStreamTracking(srgLetterboxController);
        tagCommander.disableStreamTracking(srgLetterboxController);
        mediaHit.disableStreamtracking(srgLetterboxController);
    }

    /**
     * Initializes Comscore with the given context and subscribes to controller creation without
     * registering Application callbacks; pair with releaseForTest.
     */
    public void initForTest(Context context) {
        this.comscore.init(context);
        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().addListener(this);
    }

    public void releaseForTest() {
        // Only the repository listener is removed; the Comscore setup done by initForTest is left
        // in place.
        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().removeListener(this);
    }
}
