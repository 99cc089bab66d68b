// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship.push.notifications;

import androidx.annotation.NonNull;

import com.urbanairship.push.PushMessage;

/** What a provider gets to build one notification: its id and the message. */
public final class NotificationArguments {
    private final int notificationId;
    private final PushMessage message;

    public NotificationArguments(int notificationId, @NonNull PushMessage message) {
        this.notificationId = notificationId;
        this.message = message;
    }

    public int getNotificationId() {
        return notificationId;
    }

    @NonNull
    public PushMessage getMessage() {
        return message;
    }
}
