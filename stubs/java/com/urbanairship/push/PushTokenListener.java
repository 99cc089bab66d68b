// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** Told when the push token changes. */
public interface PushTokenListener {
    void onPushTokenUpdated(@NonNull String token);
}
