/*
 * Adapts comScore to the AnalyticsDelegate interface as a process-wide singleton. The constructor
 * gathers persistent labels from the configured initial labels, the non-localized app name, the
 * app version and the distributor. It then registers a publisher configuration under the publisher
 * id read from string resources, sets library logging from debugMode, and creates
 * ComScoreStreaming, which it registers with the letterbox controller repository. init starts
 * comScore once. Page views become title, level, category and name labels, while hidden events are
 * dropped. Stream tracking is forwarded to ComScoreStreaming, and the persistent-label methods go
 * to the publisher configuration found by publisherId.
 */
package ch.srg.analytics.comscore;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.analytics.AnalyticsDelegate;
import ch.srg.analytics.HiddenEventLabels;
import ch.srg.analytics.R;
import ch.srg.analytics.utils.SRGPageId;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ComscoreDelegate implements AnalyticsDelegate {
    private final static String DEFAULT_LEVEL_1 = "app";
    private final static String DEFAULT_TITLE = "untitled";

    /**
     * Set once by getInstance; later calls return it and ignore their arguments.
     */
    private static ComscoreDelegate INSTANCE;
    /**
     * Key used by the persistent-label methods to look up the configuration registered in the
     * constructor.
     */
    private final String publisherId;
    private final ComScoreStreaming comScoreStreaming;

    private ComscoreActivityTracker comscoreActivityTracker;

    /**
     * getAndSet lets init start comScore at most once, even with concurrent callers.
     */
    private final AtomicBoolean isInitialized = new AtomicBoolean(false);

    private boolean debugMode;

    private ComscoreDelegate(Context context, AnalyticsConfig analyticsConfig, boolean debugMode) {
        this.debugMode = debugMode;
        publisherId = context.getString(R.string.comscore_customer_c2);

        // The puts run in order, so the app name, version and distributor replace any initial
        // labels with the same keys.
        Map<String, String> persistentLabels = new HashMap<>();

        Map<String, String> initialLabels = analyticsConfig.getComScoreInitialLabels();
        if (initialLabels != null) {
            persistentLabels.putAll(initialLabels);
        }

        if (!TextUtils.isEmpty(analyticsConfig.getApplicationNameNotLocalized())) {
            persistentLabels.put(ComscoreLabel.NS_AP_AN.toString(), analyticsConfig.getApplicationNameNotLocalized());
        }

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            persistentLabels.put(ComscoreLabel.MP_V.toString(), pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final String buDistributor = analyticsConfig.getBuDistributor();
        // Put even when the distributor is empty or null, unlike the app name, which is skipped
        // when empty.
        persistentLabels.put(ComscoreLabel.MP_BRAND.toString(), buDistributor);

        Log.d("SRGAnalytics", "comScore Persistent labels: " + persistentLabels);

        final PublisherConfiguration config = ((PublisherConfiguration.Builder) new PublisherConfiguration.Builder()
                .publisherId(publisherId)
                .persistentLabels(persistentLabels)
                .secureTransmission(true)) // Send the events securely
                .httpRedirectCaching(false)
                .build();
        // Must be registered before getPublisherConfiguration(publisherId) can find it in the
        // label methods below.
        Analytics.getConfiguration().addClient(config);

        Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(20501);
        Analytics.setLogLevel(debugMode ? 30003 : 30001);

        if (debugMode) {
            Analytics.getConfiguration().enableImplementationValidationMode();
        }

        comScoreStreaming = new ComScoreStreaming(debugMode);
        // This registration happens in the constructor, independently of init.
        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().addListener(comScoreStreaming);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static ComscoreDelegate getInstance(Context context, AnalyticsConfig analyticsConfig, boolean debugMode) {
        if (INSTANCE == null) {
            INSTANCE = new ComscoreDelegate(context, analyticsConfig, debugMode);
        }
        return INSTANCE;
    }

    /**
     * Starts comScore, only once.
     *
     * @param applicationContext the application context
     */
    public void init(Context applicationContext) {
        if (!isInitialized.getAndSet(true)) {
            Log.d("SRGAnalytics", "ComscoreDelegate start");
            Analytics.start(applicationContext);
        }
    }

    @Override
    public void sendPageView(String title, String id, Map<String, String> labels, String... levels) {

        // An empty title fails fast in debug mode; otherwise it falls back to the default title.
        if (debugMode && TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("No title for page view");
        }

        final String srgTitle;
        if (TextUtils.isEmpty(title)) {
            srgTitle = DEFAULT_TITLE;
        } else {
            srgTitle = SRGPageId.normalizeTitle(title);
        }

        HashMap<String, String> pageTracker = new HashMap<>();
        pageTracker.put(ComscoreLabel.PAGE_TITLE.toString(), srgTitle);

        // The page id comes from the normalized title, and the levels decide the category.
        final String normalizedId = SRGPageId.normalize(srgTitle);
        fillLevel(pageTracker, levels);

        String category = SRGPageId.getCategory(levels).toString();

        pageTracker.put(ComscoreLabel.PAGE_CATEGORY.toString(), category);
        // The name joins category and id with a dot, for example category c and id home give
        // c.home.
        pageTracker.put(ComscoreLabel.PAGE_NAME.toString(), category + "." + normalizedId);

        // Caller labels go last, so they may override any computed key.
        if (labels != null) {
            pageTracker.putAll(labels);
        }

        Analytics.notifyViewEvent(pageTracker);

        Log.d("SRGAnalytics", "comScore trackPageView: " + pageTracker);
    }

    @Override
    public void sendHiddenEvent(String hiddenEventName, HiddenEventLabels labels) {
        // Do nothing, hidden events are not sent to comScore
    }

    @Override
    public void enableStreamTracking(SRGLetterboxController controller) {
        comScoreStreaming.enableAnalytics(true, controller);
    }

    @Override
    public void disableStreamTracking(SRGLetterboxController controller) {
        comScoreStreaming.enableAnalytics(false, controller);
    }

    @Override
    public void putPersistentLabels(Map<String, String> customLabels) {
        // Each of these three methods looks up the configuration registered in the constructor by
        // publisherId.
        final PublisherConfiguration configuration = Analytics.getConfiguration().getPublisherConfiguration(publisherId);
        configuration.addPersistentLabels(customLabels);
    }

    @Override
    public void removePersistentLabel(String key) {
        final PublisherConfiguration configuration = Analytics.getConfiguration().getPublisherConfiguration(publisherId);
        configuration.removePersistentLabel(key);
    }

    @Override
    public String getPersistentLabel(String key) {
        final PublisherConfiguration configuration = Analytics.getConfiguration().getPublisherConfiguration(publisherId);
        return configuration.getPersistentLabel(key);
    }

    /**
     * This method will register the Application with a new comScore activity tracker,
     * replacing the previously registered one.
     *
     * @param application the application you want to register
     */
    public void registerApplication(Application application) {

        // The previous tracker is unregistered from the given application first, so repeated calls
        // do not stack trackers.
        if (comscoreActivityTracker != null) {
            application.unregisterActivityLifecycleCallbacks(comscoreActivityTracker);
        }

        comscoreActivityTracker = new ComscoreActivityTracker(this);
        application.registerActivityLifecycleCallbacks(comscoreActivityTracker);
    }

    /**
     * This method will unregister the Application from the comscore activity tracker.
     */
    public void unregisterApplication(Application application) {
        application.unregisterActivityLifecycleCallbacks(comscoreActivityTracker);
        comscoreActivityTracker = null;
    }

    private void fillLevel(HashMap<String, String> pageTracker, String[] levels) {
        // No levels give srg_n1 set to the default level; otherwise the value at index i goes to
        // key srg_n(i+1), as the enum's toString supplies the prefix.
        if (levels.length == 0) {
            pageTracker.put(ComscoreLabel.PAGE_LEVEL_PREFIX + "1", DEFAULT_LEVEL_1);
        } else {
            final int maxLevels = 10;
            for (int i = 0; i < levels.length; i++) {
                String s = levels[i];
                String normalizedLevel = SRGPageId.normalize(s);
                // A level that normalizes to empty is skipped but keeps its number, so if only the
                // middle of three levels is empty, srg_n1 and srg_n3 are set.
                if (!TextUtils.isEmpty(normalizedLevel)) {
                    // Only keys 1 to 10 are written; the loop stops at the first non-empty level
                    // past the tenth.
                    if (i + 1 > maxLevels) {
                        break;
                    }
                    pageTracker.put(ComscoreLabel.PAGE_LEVEL_PREFIX.toString() + (i + 1), normalizedLevel);
                }
            }

        }
    }

    public ComScoreStreaming getComScoreStreaming() {
        return comScoreStreaming;
    }
}
