// Stand-in for the Firebase Remote Config SDK (not served here): only the members the app calls. It fetches the
// values from the stand-in server (path remote-config on the base URL of the "il.host" property).
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ch.srg.dataProvider.integrationlayer.request.IlHost;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Values come from the last activated fetch, else from the defaults. A missing key reads as "", false, 0.
 */
public final class FirebaseRemoteConfig {
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile Map<String, String> activated = Collections.emptyMap();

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

    /**
     * Fetches the values of the stand-in server (a JSON object of key to string value) and activates them; the
     * fetch ends before the task is returned. A failed fetch leaves the values as they were.
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        // Firebase fetches in the background and completes the task later; here the request runs
        // on the calling thread.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(IlHost.PROD.getUrl() + "remote-config").openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                Map<String, String> values = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
                activated = Collections.unmodifiableMap(values);
            } finally {
                connection.disconnect();
            }
            // True after every successful fetch; Firebase gives false when the fetched values were
            // already active.
            return Tasks.forResult(true);
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value != null ? value : "";
    }

    /** "true", "1", "yes" and "on" (any case) read as true. */
    public boolean getBoolean(@NonNull String key) {
        // Firebase also reads "t" and "y" as true; this stub does not.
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
