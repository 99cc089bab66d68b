// Stand-in for the Firebase Remote Config SDK (not served here): only the members the app calls.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Values come from the defaults only: nothing is fetched. A missing key reads as "", false, 0.
 */
public final class FirebaseRemoteConfig {
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private volatile Map<String, String> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    @NonNull
    public static FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /** One instance per app name. */
    @NonNull
    public static FirebaseRemoteConfig getInstance(@NonNull FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseRemoteConfig config = INSTANCES.get(app.getName());
            if (config == null || config.app != app) {
                config = new FirebaseRemoteConfig(app);
                INSTANCES.put(app.getName(), config);
            }
            return config;
        }
    }

    /**
     * Replaces the defaults with those of an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
     */
    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            values.put(key, value != null ? value : "");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return Tasks.forException(e);
        }
        defaults = Collections.unmodifiableMap(values);
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated: the result is false. */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    /** "true", "1", "yes" and "on" (any case) read as true. */
    public boolean getBoolean(@NonNull String key) {
        String value = getString(key).trim().toLowerCase(Locale.ROOT);
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    /** 0 when absent or not a number. */
    public long getLong(@NonNull String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** 0 when absent or not a number. */
    public double getDouble(@NonNull String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
