// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;

/**
 * Default provider: a builder on the {@link #DEFAULT_CHANNEL} channel with the message's title
 * and alert, which subclasses extend in {@link #onExtendBuilder}.
 */
public class AirshipNotificationProvider implements NotificationProvider {
    public static final String DEFAULT_CHANNEL = "push_default";

    /**
     * Both arguments are ignored here, unlike Airship, whose provider takes its default icon and
     * channel from the config options.
     */
    public AirshipNotificationProvider(@NonNull Context context, @NonNull AirshipConfigOptions configOptions) {
    }

    @NonNull
    @Override
    public Notification onCreateNotification(@NonNull Context context, @NonNull NotificationArguments arguments) {
        NotificationManagerCompat.from(context).createNotificationChannel(
                new NotificationChannelCompat.Builder(DEFAULT_CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName("Notifications")
                        .build());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_CHANNEL);
        return onExtendBuilder(context, builder, arguments).build();
    }

    /** Sets the title, the alert and a default small icon; overrides call this first. */
    @NonNull
    public NotificationCompat.Builder onExtendBuilder(@NonNull Context context,
                                                      @NonNull NotificationCompat.Builder builder,
                                                      @NonNull NotificationArguments arguments) {
        PushMessage message = arguments.getMessage();
        return builder.setContentTitle(message.getTitle())
                .setContentText(message.getAlert())
                .setSmallIcon(android.R.drawable.stat_notify_chat);
    }
}
