// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Builds the notification shown for a push. */
public interface NotificationProvider {
    /** @return the notification to post, or null to post none. */
    @Nullable
    Notification onCreateNotification(@NonNull Context context, @NonNull NotificationArguments arguments);
}
