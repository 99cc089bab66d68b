// Stand-in for the media player core's UI mode helper.
package ch.srg.mediaplayer.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public final class UiModeUtils {
    private UiModeUtils() {
    }

    /** True when the device runs as a television. */
    public static boolean isAndroidTV(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
