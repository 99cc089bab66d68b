// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** Told about posted notifications and what the user does with them. */
public interface NotificationListener {
    void onNotificationPosted(@NonNull NotificationInfo notificationInfo);

    /** @return true when the opening has been handled by the app. */
    boolean onNotificationOpened(@NonNull NotificationInfo notificationInfo);

    /** @return true when the action has been handled by the app. */
    boolean onNotificationForegroundAction(@NonNull NotificationInfo notificationInfo,
                                           @NonNull NotificationActionButtonInfo actionButtonInfo);

    void onNotificationBackgroundAction(@NonNull NotificationInfo notificationInfo,
                                        @NonNull NotificationActionButtonInfo actionButtonInfo);

    void onNotificationDismissed(@NonNull NotificationInfo notificationInfo);
}
