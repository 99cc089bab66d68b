// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Process-wide entry point. takeOff builds the instance at once and calls the callback on the
 * calling thread; a later takeOff replaces the instance (so each test can start afresh).
 */
public final class UAirship {
    private static volatile UAirship instance;

    private final PushManager pushManager;
    private final PrivacyManager privacyManager = new PrivacyManager();

    private UAirship(Application application) {
        this.pushManager = new PushManager(application);
    }

    /** Called once the instance is ready. */
    public interface OnReadyCallback {
        void onAirshipReady(@NonNull UAirship airship);
    }

    public static void takeOff(@NonNull Application application, @NonNull AirshipConfigOptions options,
                               @Nullable OnReadyCallback readyCallback) {
        if (application == null || options == null) {
            throw new IllegalArgumentException("takeOff needs an application and options");
        }
        // Each call makes a new instance; Airship ignores a second takeOff.
        UAirship airship = new UAirship(application);
        instance = airship;
        if (readyCallback != null) {
            readyCallback.onAirshipReady(airship);
        }
    }

    /** Test hook: forgets the instance, so isFlying() is false again. */
    public static void land() {
        instance = null;
    }

    public static boolean isFlying() {
        return instance != null;
    }

    /** @throws IllegalStateException before takeOff. */
    @NonNull
    public static UAirship shared() {
        UAirship airship = instance;
        if (airship == null) {
            throw new IllegalStateException("takeOff must be called first");
        }
        return airship;
    }

    @NonNull
    public PushManager getPushManager() {
        return pushManager;
    }

    @NonNull
    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }
}
