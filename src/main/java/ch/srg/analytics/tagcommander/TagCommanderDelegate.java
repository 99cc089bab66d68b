/*
 * Maps the analytics interface onto a Tag Commander server-side client. Page views and hidden
 * events are built as library events and filled with labels, then sent through sendData. sendData
 * adds user fields, sets the application name variable, executes the event and then notifies debug
 * listeners. Labels set in the constructor and through putPersistentLabels are stored as the
 * client's permanent data. Stream tracking keeps one TagCommanderStreaming per letterbox
 * controller, created on the first enable and dropped on disable.
 */
package ch.srg.analytics.tagcommander;

import android.app.Application;
import android.text.TextUtils;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.analytics.AnalyticsDelegate;
import ch.srg.analytics.HiddenEventLabels;
import ch.srg.analytics.R;
import ch.srg.analytics.UserIdProvider;
import ch.srg.analytics.utils.VolumeManager;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import com.tagcommander.lib.core.TCDebug;
import com.tagcommander.lib.serverside.TCPredefinedVariables;
import com.tagcommander.lib.serverside.TCServerSide;
import com.tagcommander.lib.serverside.events.TCCustomEvent;
import com.tagcommander.lib.serverside.events.TCPageViewEvent;
import com.tagcommander.lib.serverside.events.base.TCEvent;
import com.tagcommander.lib.serverside.schemas.TCDevice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tag Commander analytics delegate.
 */


public final class TagCommanderDelegate implements AnalyticsDelegate {
    public static final String VERSION = "8.2.0 2024-05-09 12:52:13";

    /**
     * Backed by a WeakHashMap, so each listener is held weakly and can drop out once nothing else
     * references it.
     */
    private final Set<DebugListener> debugListeners = Collections.newSetFromMap(new WeakHashMap<DebugListener, Boolean>());
    /**
     * Keeps each controller and its tracker reachable until disableStreamTracking removes the
     * entry.
     */
    private final HashMap<SRGLetterboxController, TagCommanderStreaming> tagCommanderStreamingHashMap = new HashMap<>();
    private final TCServerSide tagCommander;
    private final AnalyticsConfig config;
    private final UserIdProvider userIdProvider;
    private final TagCommanderConfig tagCommanderConfig;
    private final String deviceType;
    private final VolumeManager volumeManager;

    public TagCommanderDelegate(Application app, AnalyticsConfig config, TagCommanderConfig tagCommanderConfig, UserIdProvider userIdProvider) {
        TCDebug.setDebugLevel(3);
        tagCommander = new TCServerSide(
                tagCommanderConfig.getSiteId(),
                tagCommanderConfig.getSourceKey(),
                app);

        // Runs inside the constructor, so the legacy identifier is set before this delegate can
        // send its first event.
        workaroundUniqueIdV4Tov5();

        this.config = config;
        this.userIdProvider = userIdProvider;
        this.tagCommanderConfig = tagCommanderConfig;
        this.deviceType = app.getString(R.string.analytics_device);
        this.volumeManager = new VolumeManager(app);

        // Library version, virtual site and device type are stored once as permanent data rather
        // than added to each event.
        tagCommander.addPermanentData(TagCommanderLabels.APP_LIBRARY_VERSION, VERSION);
        tagCommander.addPermanentData(TagCommanderLabels.NAVIGATION_APP_SITE_NAME, config.getVirtualSite());
        tagCommander.addPermanentData(TagCommanderLabels.NAVIGATION_DEVICE, deviceType);

        // Null means no initial labels; a non-null map goes through putPersistentLabels after the
        // three labels above are set.
        final Map<String, String> initialLabels = config.getTagCommanderInitialLabels();
        if (initialLabels != null) {
            putPersistentLabels(initialLabels);
        }

        // Allow TagCommander events to be sent even when application is not in foreground.
        tagCommander.enableRunningInBackground();
    }

    @Override
    public void sendPageView(String pageTitle, String pageType, Map<String, String> extraLabels, String... levels) {
        TCPageViewEvent pageViewHit = new TCPageViewEvent();
        pageViewHit.pageType = pageType;
        pageViewHit.pageName = pageTitle;
        // Levels become properties numbered from 1: levels {"tv", "news"} give navigation_level_1
        // = tv and navigation_level_2 = news. Level values are added without the empty check that
        // extra labels get.
        for (int i = 0; i < levels.length; i++) {
            int level = i + 1;
            pageViewHit.addAdditionalProperty(TagCommanderLabels.NAVIGATION_LEVEL_I + level, levels[i]);
        }
        // Added unconditionally, unlike the extra labels below.
        pageViewHit.addAdditionalProperty(TagCommanderLabels.NAVIGATION_BU_DISTRIBUTER, config.getBuDistributor());
        if (extraLabels != null) {
            for (Map.Entry<String, String> entry : extraLabels.entrySet()) {
                // Null or empty values are skipped, so an extra label never carries an empty
                // string.
                addAdditionalPropertyIfNotNull(pageViewHit, entry.getKey(), entry.getValue());
            }
        }
        sendData(pageViewHit);
    }

    @Override
    public void sendHiddenEvent(String eventKind, HiddenEventLabels labels) {
        // eventKind becomes the custom event's name; with null labels the event carries only that
        // name plus the user fields that sendData adds.
        TCCustomEvent hiddenEventHit = new TCCustomEvent(eventKind);

        if (labels != null) {
            addAdditionalPropertyIfNotNull(hiddenEventHit, TagCommanderLabels.EVENT_TYPE, labels.type);
            addAdditionalPropertyIfNotNull(hiddenEventHit, TagCommanderLabels.EVENT_VALUE, labels.value);
            addAdditionalPropertyIfNotNull(hiddenEventHit, TagCommanderLabels.EVENT_SOURCE, labels.source);
            if (labels.extraValues != null) {
                // Numbering follows the array index and empty values are skipped: extraValues
                // {"a", null, "c"} give event_value_1 = a and event_value_3 = c, with no
                // event_value_2.
                for (int i = 0; i < labels.extraValues.length; i++) {
                    addAdditionalPropertyIfNotNull(hiddenEventHit, TagCommanderLabels.EVENT_VALUE_I + (i + 1), labels.extraValues[i]);
                }
            }
        }

        sendData(hiddenEventHit);
    }

    @Override
    public void enableStreamTracking(SRGLetterboxController streamTracker) {
        // Reuses an existing tracker for the controller, so a repeat enable without a disable
        // builds no second one, though registerListener is still called each time.
        TagCommanderStreaming tagCommanderStreaming = tagCommanderStreamingHashMap.get(streamTracker);
        if (tagCommanderStreaming == null) {
            tagCommanderStreaming = new TagCommanderStreaming(streamTracker, this, volumeManager);
            tagCommanderStreamingHashMap.put(streamTracker, tagCommanderStreaming);
        }

        tagCommanderStreaming.enable(true);
        streamTracker.registerListener(tagCommanderStreaming);
    }

    @Override
    public void disableStreamTracking(SRGLetterboxController streamTracker) {
        TagCommanderStreaming tagCommanderStreaming = tagCommanderStreamingHashMap.get(streamTracker);
        if (tagCommanderStreaming != null) {
            tagCommanderStreaming.enable(false);
            streamTracker.unregisterListener(tagCommanderStreaming);
            // The entry is removed, so the next enable builds a new tracker.
            tagCommanderStreamingHashMap.remove(streamTracker);
        }
    }

    @Override
    public void putPersistentLabels(Map<String, String> labels) {
        for (Map.Entry<String, String> entry : labels.entrySet()) {
            tagCommander.addPermanentData(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void removePersistentLabel(String label) {
        tagCommander.removePermanentData(label);
    }

    @Override
    public String getPersistentLabel(String label) {
        return tagCommander.getPermanentData(label);
    }

    public void registerDebugListener(DebugListener debugListener) {
        debugListeners.add(debugListener);
    }

    public void unregisterDebugListener(DebugListener debugListener) {
        debugListeners.remove(debugListener);
    }

    /**
     * Package-private, so it can be reached from other classes in this package, such as
     * TagCommanderStreaming, which receives this delegate.
     */
    void sendData(TCEvent event) {
        // user_is_logged is set on every event: "false" when there is no provider or the id is
        // null or empty, and "true" otherwise; user_id is added only in the true case.
        boolean hasUID = false;
        if (userIdProvider != null) {
            String uid = userIdProvider.getUserId_2();
            hasUID = !TextUtils.isEmpty(uid);
            addAdditionalPropertyIfNotNull(event, TagCommanderLabels.KEY_USER_ID, uid);
        }
        event.addAdditionalProperty(TagCommanderLabels.KEY_USER_IS_LOGGED, String.valueOf(hasUID));

        // The application name goes into the library's shared predefined variables before each
        // execute, not into the event itself.
        if (!TextUtils.isEmpty(config.getApplicationNameNotLocalized())) {
            TCPredefinedVariables.getInstance().addData("#TC_APPLICATION_NAME#", config.getApplicationNameNotLocalized());
        }
        tagCommander.execute(event);
        // Listeners are called after execute and get the same event object, with the user
        // properties already added.
        for (DebugListener listener : debugListeners) {
            listener.onTagCommanderEvent(event);
        }
    }

    public String getUniqueIdentifier() {
        return TCPredefinedVariables.getInstance().getUniqueIdentifier();
    }

    public String getPermanentData(String key) {
        return tagCommander.getPermanentData(key);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both are skipped.
     */
    private static void addAdditionalPropertyIfNotNull(TCEvent event, String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        event.addAdditionalProperty(key, value);
    }

    /**
     * Forces TC to use the legacy uniqueIdentifier for both the SDK ID and the anonymous ID.
     */
    private void workaroundUniqueIdV4Tov5() {
        useLegacyUniqueIDForSdkID();
        TCPredefinedVariables.getInstance().useLegacyUniqueIDForAnonymousID();
    }


    private void useLegacyUniqueIDForSdkID() {
        // sdkID is assigned the identifier's value once, at construction, and is not read again
        // before later events.
        TCDevice.getInstance().sdkID = TCPredefinedVariables.getInstance().getUniqueIdentifier();
    }

    public interface DebugListener {
        void onTagCommanderEvent(TCEvent event);
    }
}
