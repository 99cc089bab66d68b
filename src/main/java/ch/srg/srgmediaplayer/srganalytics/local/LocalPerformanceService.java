/*
 * Runs one sending pass of the shared local performance reporter on the IntentService worker
 * thread, which suits the blocking calls that process makes; each start intent leads to one pass.
 */
package ch.srg.srgmediaplayer.srganalytics.local;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

public class LocalPerformanceService extends IntentService {
    private static final String TAG = "LocalPrefService";

    public LocalPerformanceService() {
        // TAG is also the name given to the IntentService worker thread.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Log.d(TAG, "onHandleIntent");
            SRGLetterboxDependencies.getInstance()
                    .getPerformanceReporter()
                    .getLocalPerformanceReporter()
                    .process();
        } catch (Throwable ie) {
            // Failures are only logged, never rethrown
            Log.w("PerfReporter", "local performance service intent", ie);
        }
    }
}
