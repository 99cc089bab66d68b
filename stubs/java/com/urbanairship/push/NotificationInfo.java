// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** A posted notification: its message and id. */
public final class NotificationInfo {
    private final PushMessage message;
    private final int notificationId;

    public NotificationInfo(@NonNull PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    @NonNull
    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
