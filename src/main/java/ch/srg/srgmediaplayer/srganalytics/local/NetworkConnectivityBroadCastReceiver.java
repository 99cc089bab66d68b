/*
 * On each broadcast, checks whether the device has an active network and, if the shared local
 * reporter still holds reports, starts LocalPerformanceService to send them. The receiver does no
 * network work itself, so the blocking sends run in the service rather than in onReceive.
 */
package ch.srg.srgmediaplayer.srganalytics.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

public class NetworkConnectivityBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {

        /* As soon as user connect a reception we will send the
         * reports collected during the connectivity interruption*/
        try {
            if (isConnected(context)) {
                LocalPerformanceReporter localPerformanceReporter = SRGLetterboxDependencies.getInstance()
                        .getPerformanceReporter()
                        .getLocalPerformanceReporter();
                if (localPerformanceReporter.hasPendingReports()) {
                    // Skipping the start when nothing is pending avoids launching the service on
                    // every broadcast.
                    context.startService(new Intent(context, LocalPerformanceService.class));
                }
            }
        } catch (Throwable ie) {
            // Failures are only logged, never rethrown
            Log.w("PerfReporter", "startService", ie);
        }
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as disconnected. A
        // network that is still connecting counts as connected, so sending may begin before the
        // link is fully up.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
