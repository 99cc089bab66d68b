package ch.srg.srgmediaplayer.fragment.utils;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.dependencies.components.DaggerLetterboxComponent;
import ch.srg.srgmediaplayer.fragment.dependencies.components.LetterboxComponent;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.ApplicationModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.SRGConfigModule;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;
import ch.srg.srgmediaplayer.srganalytics.local.NetworkConnectivityBroadCastReceiver;

import javax.inject.Inject;

/**
 * The player library's singleton: its object graph ({@link #getLetterboxComponent()}) and the shared services.
 * {@link #initialize} must run (once, from the application) before any controller is made.
 */
public class SRGLetterboxDependencies {

    /** Whether new controllers send analytics. */
    public interface AnalyticsPolicy {
        boolean isAnalyticsEnabled();
    }

    /**
     * The one graph of the process. Each initialize replaces it and nothing clears it. It is read
     * and written only in the synchronized static methods.
     */
    private static SRGLetterboxDependencies instance;

    /**
     * Set by letterboxComponent.inject in the constructor, and null until that call returns.
     */
    @Inject
    OfflineFirstDataProvider offlineFirstDataProvider;
    @Inject
    IlServiceMetaDataProvider serviceDataProvider;
    @Inject
    SRGLetterboxControllerRepository srgLetterboxControllerRepository;
    @Inject
    PerformanceReporter performanceReporter;
    /**
     * Used both to register and to unregister the connectivity receiver, so both calls go through
     * the same Context.
     */
    @Inject
    Context context;

    private final LetterboxComponent letterboxComponent;
    private final AnalyticsPolicy analyticsPolicy;
    private final boolean debugMode;
    /**
     * Created with the instance, so a second initialize also gives a new manager.
     */
    private final SRGChromeCastManager chromeCastManager = new SRGChromeCastManager();
    /**
     * Null until startListenNetworkConnectivityIfNecessary runs. It is kept so that the next
     * initialize can unregister it.
     */
    private NetworkConnectivityBroadCastReceiver connectivityReceiver;

    private SRGLetterboxDependencies(Application application, IlHost ilHost, AnalyticsPolicy analyticsPolicy) {
        this.analyticsPolicy = analyticsPolicy;
        // Only the FLAG_DEBUGGABLE bit of the flags is tested; other bits are ignored.
        this.debugMode = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        letterboxComponent = DaggerLetterboxComponent.builder()
                .letterBoxModule(new LetterBoxModule(ilHost))
                .applicationModule(new ApplicationModule(application))
                .sRGConfigModule(new SRGConfigModule(ilHost))
                .build();
        // Must come last, once the component exists. The injected fields are filled here, while
        // the final fields above are already set.
        letterboxComponent.inject(this);
    }

    /**
     * Builds the library's graph for the integration layer {@code ilHost} (its token and performance report services
     * are on the same host). A second call replaces the instance (and its services) with a new one.
     */
    @NonNull
    public static synchronized SRGLetterboxDependencies initialize(@NonNull Application application, @NonNull IlHost ilHost,
                                                                   @NonNull AnalyticsPolicy analyticsPolicy) {
        // The old receiver must be unregistered before the instance is replaced, or nothing holds
        // a reference to remove it later. The new instance starts with no receiver.
        if (instance != null && instance.connectivityReceiver != null) {
            instance.context.unregisterReceiver(instance.connectivityReceiver);
        }
        instance = new SRGLetterboxDependencies(application, ilHost, analyticsPolicy);
        return instance;
    }

    public static synchronized boolean hasInstance() {
        return instance != null;
    }

    /**
     * @throws IllegalStateException before {@link #initialize}
     */
    @NonNull
    public static synchronized SRGLetterboxDependencies getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SRGLetterboxDependencies.initialize was not called");
        }
        return instance;
    }

    /**
     * Listens to connectivity changes (once) so that performance reports that could not be sent are sent when the
     * network is back.
     */
    public static synchronized void startListenNetworkConnectivityIfNecessary() {
        // Does nothing before initialize, and registers at most one receiver per instance.
        if (instance != null && instance.connectivityReceiver == null) {
            instance.connectivityReceiver = new NetworkConnectivityBroadCastReceiver();
            instance.context.registerReceiver(instance.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @NonNull
    public LetterboxComponent getLetterboxComponent() {
        return letterboxComponent;
    }

    /** True in debuggable builds: errors show their details and performance reports go to pre-production. */
    public boolean getDebugMode() {
        return debugMode;
    }

    public boolean isAnalyticsEnabledByDefault() {
        // The policy is asked on each call, so a change in it is seen by later callers.
        return analyticsPolicy.isAnalyticsEnabled();
    }

    /** Where controllers look for media; add the app's local providers (e.g. downloads) to it. */
    @NonNull
    public OfflineFirstDataProvider getOfflineFirstDataProvider() {
        return offlineFirstDataProvider;
    }

    @NonNull
    public IlServiceMetaDataProvider getServiceDataProvider() {
        return serviceDataProvider;
    }

    @NonNull
    public SRGLetterboxControllerRepository getSrgLetterboxControllerRepository() {
        return srgLetterboxControllerRepository;
    }

    @NonNull
    public PerformanceReporter getPerformanceReporter() {
        return performanceReporter;
    }

    /** Moves playback to cast devices; analytics sets its tracker. */
    @NonNull
    public SRGChromeCastManager getChromeCastManager() {
        return chromeCastManager;
    }
}
