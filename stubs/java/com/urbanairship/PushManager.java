// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushTokenListener;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps the listeners, the notification provider and the user-notifications flag. Nothing
 * arrives by itself: a test hands a message to {@link #deliverPush} and a token to
 * {@link #updatePushToken}.
 */
public final class PushManager {
    private final Context context;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> tokenListeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextNotificationId = new AtomicInteger(1);
    private volatile NotificationListener notificationListener;
    /**
     * Starts null, so nothing is posted until a provider is set; Airship starts with its own
     * default provider.
     */
    private volatile NotificationProvider notificationProvider;
    private volatile boolean userNotificationsEnabled;

    PushManager(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Nullable
    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(@Nullable NotificationListener listener) {
        notificationListener = listener;
    }

    @Nullable
    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public void setNotificationProvider(@Nullable NotificationProvider provider) {
        notificationProvider = provider;
    }

    public void addPushListener(@NonNull PushListener listener) {
        pushListeners.add(listener);
    }

    public void addPushTokenListener(@NonNull PushTokenListener listener) {
        tokenListeners.add(listener);
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /**
     * Test hook: handles a received push. When user notifications are enabled and a provider is
     * set, the provider builds the notification, which is posted and reported to the notification
     * listener. The push listeners are told in every case.
     *
     * @return the posted notification, or null when none was posted.
     */
    @Nullable
    public Notification deliverPush(@NonNull PushMessage message) {
        NotificationProvider provider = notificationProvider;
        Notification notification = null;
        int id = nextNotificationId.getAndIncrement();
        if (userNotificationsEnabled && provider != null) {
            notification = provider.onCreateNotification(context, new NotificationArguments(id, message));
            if (notification != null) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                try {
                    manager.notify(id, notification);
                } catch (SecurityException e) {
                    // Posting not permitted: the notification counts as not posted.
                    notification = null;
                }
            }
        }
        NotificationListener listener = notificationListener;
        if (notification != null && listener != null) {
            listener.onNotificationPosted(new NotificationInfo(message, id));
        }
        for (PushListener pushListener : pushListeners) {
            pushListener.onPushReceived(message, notification != null);
        }
        return notification;
    }

    /** Test hook: reports a new push token to the token listeners. */
    public void updatePushToken(@NonNull String token) {
        for (PushTokenListener listener : tokenListeners) {
            listener.onPushTokenUpdated(token);
        }
    }
}
