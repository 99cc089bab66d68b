// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * A received push: a map of string extras. The fields the notification reads come from the keys
 * below; any other key is an app extra read with {@link #getExtra}.
 */
public final class PushMessage {
    public static final String KEY_TITLE = "title";
    public static final String KEY_ALERT = "alert";
    public static final String KEY_LOCAL_ONLY = "local_only";
    public static final String KEY_VISIBILITY = "visibility";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_PRIORITY = "priority";

    private final Map<String, String> extras;

    public PushMessage(@NonNull Map<String, String> extras) {
        this.extras = new HashMap<>(extras);
    }

    @Nullable
    public String getExtra(@NonNull String key) {
        return extras.get(key);
    }

    @NonNull
    public String getExtra(@NonNull String key, @NonNull String defaultValue) {
        String value = extras.get(key);
        return value != null ? value : defaultValue;
    }

    @Nullable
    public String getTitle() {
        return extras.get(KEY_TITLE);
    }

    @Nullable
    public String getAlert() {
        return extras.get(KEY_ALERT);
    }

    public boolean isLocalOnly() {
        return Boolean.parseBoolean(extras.get(KEY_LOCAL_ONLY));
    }

    /** A NotificationCompat visibility; public when absent or out of range. */
    public int getVisibility() {
        int value = parseInt(extras.get(KEY_VISIBILITY), NotificationCompat.VISIBILITY_PUBLIC);
        return value >= NotificationCompat.VISIBILITY_SECRET && value <= NotificationCompat.VISIBILITY_PUBLIC
                ? value : NotificationCompat.VISIBILITY_PUBLIC;
    }

    @Nullable
    public String getCategory() {
        return extras.get(KEY_CATEGORY);
    }

    /** A NotificationCompat priority, clamped to its range; default when absent. */
    public int getPriority() {
        int value = parseInt(extras.get(KEY_PRIORITY), NotificationCompat.PRIORITY_DEFAULT);
        return Math.max(NotificationCompat.PRIORITY_MIN, Math.min(NotificationCompat.PRIORITY_MAX, value));
    }

    private static int parseInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "PushMessage" + extras;
    }
}
