// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** Told about every received push. */
public interface PushListener {
    void onPushReceived(@NonNull PushMessage message, boolean notificationPosted);
}
