package ch.srg.analytics.comscore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.comscore.Analytics;

/**
 * Tells comScore when the application comes to the foreground and leaves it, and starts comScore
 * through the delegate with the first activity.
 */
class ComscoreActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "SRGAnalytics";

    private final ComscoreDelegate comscoreDelegate;

    ComscoreActivityTracker(ComscoreDelegate comscoreDelegate) {
        this.comscoreDelegate = comscoreDelegate;
    }

    /**
     * init starts comScore only once, so calling it for every activity is harmless.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        comscoreDelegate.init(activity.getApplicationContext());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * Also starts comScore, for a tracker registered after its activity was created. Every resume
     * is paired with the pause that follows it, so comScore sees the application in the
     * foreground while any activity is.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // init comes first so that comScore is started before it hears of the foreground.
        comscoreDelegate.init(activity.getApplicationContext());
        Analytics.notifyEnterForeground();
        Log.v(TAG, "comScore notifyEnterForeground " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // When one activity replaces another, the old one pauses before the new one resumes. Each
        // exit is then followed by the next enter, and the counts stay balanced.
        Analytics.notifyExitForeground();
        Log.v(TAG, "comScore notifyExitForeground " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
