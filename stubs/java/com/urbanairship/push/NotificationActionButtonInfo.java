// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** The action button the user tapped. */
public final class NotificationActionButtonInfo {
    private final String buttonId;

    public NotificationActionButtonInfo(@NonNull String buttonId) {
        this.buttonId = buttonId;
    }

    @NonNull
    public String getButtonId() {
        return buttonId;
    }
}
