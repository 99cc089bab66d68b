package ch.srg.srgmediaplayer.srganalytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import ch.srg.mediaplayer.DrmConfig;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.mediaplayer.utils.UiModeUtils;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.srganalytics.local.LocalPerformanceReporter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helper class to send {@link PerformanceReport} to common infra
 */
public class PerformanceReporter {

    /**
     * Tag to use
     */
    public static final String TAG = "PerfReporter";
    /**
     * The reports in work
     */
    private HashMap<String, PerformanceReport> reportMap = new HashMap<>();
    // here only non localized values: player, device, browser, networkType, screenType

    /**
     * The player name in the form Letterbox/platform
     * e.g. Letterbox/ios, Letterbox/android
     */
    private final String player;

    /**
     * The hardware device manufacturer
     * and model, SO  version.
     */
    private final String device;

    /**
     * The referer is the platform application
     * detail. On web, this is the web page;
     * on iOS this is the application package
     * identifier; on Android the application
     * package name.
     */
    private final String referer = null;

    /**
     * The application browser this is the application package
     * identifier; on Android the application
     * package name.
     */
    private final String browser;

    /**
     * Used to find the network type.
     */
    private ConnectivityManager connectivityManager;

    /**
     * The {@link PerformanceReportService} object to call
     */
    private PerformanceReportService performanceReportService;

    /**
     * The client ISO 8601 datetime.
     */
    private DateFormatter dateFormatter;

    /**
     * Stores the reports that could not be sent.
     */
    private LocalPerformanceReporter localPerformanceReporter;

    /**
     * The listener interface for listening to Performance events
     */
    public interface Listener {
        void onPerformanceReportFinalized(PerformanceReport performanceReport);
    }

    private Listener listener;

    /**
     * Create the performance reporter for a given context.
     *
     * @param locContext the context to use
     */
    public PerformanceReporter(Context locContext, PerformanceReportService service) {
        super();
        // The formatter is built from this context and produces the clientTime string.
        this.dateFormatter = new DateFormatter(locContext, DateFormatter.DATE_FORMAT_ISO_8601);
        this.performanceReportService = service;
        this.localPerformanceReporter = new LocalPerformanceReporter(locContext, service);

        connectivityManager = (ConnectivityManager) locContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The version part of the player name is a fixed text, not read from the build.
        player = "Letterbox/" + (UiModeUtils.isAndroidTV(locContext) ? "androidtv" : "android") + "/8.2.0";
        device = Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.VERSION.RELEASE + ")";
        browser = locContext.getApplicationInfo().packageName;
    }

    private PerformanceReport getReport(String urn) {
        PerformanceReport report = reportMap.get(urn);
        // Any callback for an unknown URN opens a new report, so a late or stray callback can
        // start a report that only a later finalising call will send.
        if (report == null) {
            report = createNewReport(urn);
        }
        return report;
    }

    /**
     * Get a new report bound to the current context
     */
    private PerformanceReport createNewReport(String urn) {
        PerformanceReport report = new PerformanceReport();
        report.player = player;
        report.device = device;
        report.referer = referer;
        report.browser = browser;
        // Local is the default; onPlay may overwrite it from the playback settings.
        report.screenType = PerformanceReport.SCREEN_TYPE_LOCAL; // assume no remote type for default
        // Network type and client time are captured when the report is opened, not when it is
        // sent.
        report.networkType = getNetworkType();
        report.clientTime = dateFormatter.format(now());
        // Debug mode marks reports as preprod, otherwise prod.
        report.environment = SRGLetterboxDependencies.getInstance().getDebugMode() ? PerformanceReport.ENVIRONMENT_PRE_PROD : PerformanceReport.ENVIRONMENT_PROD;
        report.urn = urn;

        reportMap.put(urn, report);
        return report;
    }


    private String getNetworkType() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return PerformanceReport.NETWORK_TYPE_NONE;
        }
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI) {
            return PerformanceReport.NETWORK_TYPE_WIFI;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            switch (info.getSubtype()) {
                // Each mobile subtype maps to one of the generation labels; unlisted subtypes fall
                // through to plain cellular.
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return PerformanceReport.NETWORK_TYPE_2G;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return PerformanceReport.NETWORK_TYPE_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return PerformanceReport.NETWORK_TYPE_4G;
            }
            return PerformanceReport.NETWORK_TYPE_CELLULAR;
        }
        // Any connection that is neither Wi-Fi nor mobile, such as Ethernet, gives a null network
        // type.
        return null;
    }

    /**
     * This must be called at playback start
     *
     * @param urn                      The playback urn
     * @param localPlaybackPreferences the local playback preferences
     */
    public void onPlay(String urn, SRGLetterboxController.PlaybackSettings localPlaybackPreferences) {
        PerformanceReport report = getReport(urn);
        report.startTimes.playTime = now();
        if (localPlaybackPreferences != null) {
            // Only a String value is taken; any other type under that key is ignored and the local
            // default stays.
            Object screenType = localPlaybackPreferences.get(R.id.performance_report_screen_type);
            if (screenType instanceof String) {
                report.screenType = (String) screenType;
            }
        }
    }

    /* Identification Layer */

    /**
     * This must be called before a new IL server request
     *
     * @param urn The playback urn
     */
    public void onIlStart(String urn) {
        PerformanceReport report = getReport(urn);
        report.startTimes.ilTime = now();
        // A fresh result replaces any earlier one, so a retried IL request only reports the last
        // attempt.
        report.ilResult = new PerformanceReport.IlResult();
    }

    /**
     * @param urn             The playback urn
     * @param url             the called IL url
     * @param playableAbroad  true, if playable outside switzerland
     * @param httpStatusCode  the http status code
     * @param varnishExplicit information about the varnish cache
     */
    public void onIlSuccess(String urn, String url, Boolean playableAbroad, Integer httpStatusCode, String varnishExplicit) {
        PerformanceReport report = getReport(urn);
        if (report.ilResult != null) {
            report.ilResult.errorMessage = null;
            report.ilResult.url = url;
            report.ilResult.httpStatusCode = httpStatusCode;
            report.ilResult.playableAbroad = playableAbroad;
            report.ilResult.varnish = varnishExplicit;
            // Success does not finalise: the report stays open for the token, player and DRM
            // steps.
            computeDuration(report.startTimes.ilTime, report.ilResult);
        } else {
            reportFail("Missing onIlStart call", urn);
        }
    }

    /**
     * @param urn             The playback urn
     * @param url             the called IL url
     * @param blockingReason  the blocking reason
     * @param playableAbroad  true, if playable outside switzerland
     * @param varnishExplicit information about the varnish cache
     * @param httpStatusCode  the http status code
     */
    public void onIlBlocked(String urn, String url, String blockingReason, Boolean playableAbroad, String varnishExplicit, Integer httpStatusCode) {
        PerformanceReport report = getReport(urn);
        if (report.ilResult != null) {
            report.ilResult.url = url;
            report.ilResult.httpStatusCode = httpStatusCode;
            report.ilResult.blockReason = blockingReason;
            report.ilResult.playableAbroad = playableAbroad;
            report.ilResult.varnish = varnishExplicit;
            report.ilResult.errorMessage = blockingReason;
            computeDuration(report.startTimes.ilTime, report.ilResult);
            // Blocked, not-found, IL errors, token errors and player errors end the report at
            // once; later callbacks for this URN start a new report.
            finalize(urn);
        } else {
            reportFail("Missing onIlStart call", urn);
        }
    }

    /**
     * No resource found
     *
     * @param urn             The playback urn
     * @param url             the called IL url
     * @param playableAbroad  true, if playable outside switzerland
     * @param httpStatusCode  the http status code
     */
    public void onIlResourceNotFound(String urn, String url, Boolean playableAbroad, Integer httpStatusCode) {
        PerformanceReport report = getReport(urn);
        if (report.ilResult != null) {
            report.ilResult.url = url;
            report.ilResult.noPlayableResourceFound = true;
            report.ilResult.playableAbroad = playableAbroad;
            report.ilResult.httpStatusCode = httpStatusCode;
            report.ilResult.errorMessage = "No streaming in resource";
            computeDuration(report.startTimes.ilTime, report.ilResult);
            finalize(urn);
        } else {
            reportFail("Missing onIlStart call", urn);
        }
    }

    /**
     * @param urn             The playback urn
     * @param url             the called IL url
     * @param httpStatusCode  the http status code
     * @param errorMessage    the error message
     * @param playableAbroad  true, if playable outside switzerland
     * @param varnishExplicit information about the varnish cache
     */
    public void onIlError(String urn, String url, Integer httpStatusCode, String errorMessage, Boolean playableAbroad, String varnishExplicit) {
        PerformanceReport report = getReport(urn);
        // Unlike the other handlers, a missing onIlStart is not logged here; the call is silently
        // ignored.
        if (report.ilResult != null) {
            report.ilResult.url = url;
            report.ilResult.errorMessage = errorMessage;
            report.ilResult.httpStatusCode = httpStatusCode;
            report.ilResult.playableAbroad = playableAbroad;
            report.ilResult.varnish = varnishExplicit;
            computeDuration(report.startTimes.ilTime, report.ilResult);
            finalize(urn);
        }
    }


    /* Token  */

    /**
     * This must be called before a new Token server request
     *
     * @param urn The playback urn
     */
    public void onTokenStart(String urn) {
        PerformanceReport report = getReport(urn);
        report.tokenResult = new PerformanceReport.TokenResult();
        report.startTimes.tokenTime = now();
    }

    /**
     * @param urn            The playback urn
     * @param url            the called URL
     * @param httpStatusCode a result code in case of success
     */
    public void onTokenSuccess(String urn, String url, Integer httpStatusCode) {
        PerformanceReport report = getReport(urn);
        if (report.tokenResult != null) {
            report.tokenResult.url = url;
            report.tokenResult.httpStatusCode = httpStatusCode;
            report.tokenResult.errorMessage = null;
            computeDuration(report.startTimes.tokenTime, report.tokenResult);
        } else {
            reportFail("Missing onTokenStart call", urn);
        }
    }

    /**
     * @param urn            The playback urn
     * @param url            the called URL
     * @param errorMessage   the error message to report
     * @param httpStatusCode the returned http status code
     */
    public void onTokenError(String urn, String url, String errorMessage, Integer httpStatusCode) {
        PerformanceReport report = getReport(urn);
        if (report.tokenResult != null) {
            report.tokenResult.url = url;
            report.tokenResult.errorMessage = errorMessage;
            report.tokenResult.httpStatusCode = httpStatusCode;
            computeDuration(report.startTimes.tokenTime, report.tokenResult);
            finalize(urn);
        } else {
            reportFail("Missing onTokenStart call", urn);
        }
    }

    public void onPlaybackStarted(String urn) {
        finalize(urn);
    }

    /**
     * This must be called before a new Playback / Player request
     *
     * @param urn         The playback urn
     * @param url         the called url
     * @param drmLicenset the called DRM found in URL or null if not used
     */
    public void onPlayerStart(String urn, String url, String drmLicenset) {
        PerformanceReport report = getReport(urn);
        report.startTimes.playerStartTime = now();
        report.playerResult = new PerformanceReport.PlayerResult();
        report.playerResult.url = url;
        // The DRM result is created here only when a licence URL is known; onDrmLoaded or
        // onDrmError later replace it.
        if (drmLicenset != null) {
            report.drmResult = new PerformanceReport.DrmResult();
            report.drmResult.url = drmLicenset;
        }
    }

    public void onPlayerSuccess(String urn) {
        PerformanceReport report = getReport(urn);
        if (report.playerResult != null) {
            report.playerResult.errorMessage = null;
            computeDuration(report.startTimes.playerStartTime, report.playerResult);
        } else {
            reportFail("Missing onPlayerStart call", urn);
        }
    }

    public void onPlayerError(String urn, SRGMediaPlayerException exception) {
        PerformanceReport report = getReport(urn);
        if (report.playerResult != null) {
            report.playerResult.errorMessage = exception.getMessage();
            computeDuration(report.startTimes.playerStartTime, report.playerResult);
            finalize(urn);
        } else {
            reportFail("Missing onPlayerStart call", urn);
        }
    }

    private void reportFail(String message, String urn) {
        Log.w(TAG, urn + " : " + message);
    }

    /* Drm */

    /**
     * This must be called after a DRM request server request. No Errors trapped
     *
     * @param urn               The playback urn
     * @param durationInMs      the drm request duration
     * @param licenset          the drm licence url
     * @param isOfflineResource is the current playback offline
     */
    public void onDrmLoaded(String urn, int durationInMs, String licenset, boolean isOfflineResource) {
        PerformanceReport report = getReport(urn);
        report.drmResult = new PerformanceReport.DrmResult();
        report.drmResult.url = licenset;
        report.drmResult.duration = durationInMs;
        // Online requests leave offline null so that field is not sent.
        report.drmResult.offline = isOfflineResource ? true : null;
    }


    /**
     * This must be called after a DRM server request
     *
     * @param urn            The playback urn
     * @param httpStatusCode the returned Http status code
     * @param throwable      the throwable describing the error
     * @param durationInMs   the drm request duration
     * @param licenset       the drm licence url
     */
    public void onDrmError(String urn, Integer httpStatusCode, Throwable throwable, int durationInMs, String licenset) {
        PerformanceReport report = getReport(urn);
        report.drmResult = new PerformanceReport.DrmResult();
        report.drmResult.url = licenset;
        // throwable must not be null.
        report.drmResult.errorMessage = throwable.getMessage();
        report.drmResult.httpStatusCode = httpStatusCode;
        report.drmResult.duration = durationInMs;
    }

    /**
     * This must be called when an URN is renamed
     *
     * @param from the original media identifier
     * @param to   the new media identifier
     */
    public void onMediaIdentifierRenamed(String from, String to) {
        if (TextUtils.equals(from, to)) {
            return;
        }
        PerformanceReport report = reportMap.get(from);
        if (report != null) {
            // Moves the open report to the new key; if a report already exists under the new URN
            // it is overwritten and lost.
            reportMap.put(to, report);
            reportMap.remove(from);
        }
    }

    /**
     * This must be called when the player is ready to play
     *
     * @param mediaPlayerController the controller started
     * @param urn              the identifier
     */
    public void onPlayerReady(SRGMediaPlayerController mediaPlayerController, String urn) {
        // Does nothing unless a report is open for this URN, so a ready event without an earlier
        // start callback is not reported.
        if (reportMap.containsKey(urn)) {
            DrmConfig drmConfig = null;
            if (mediaPlayerController != null) {
                drmConfig = mediaPlayerController.getDrmConfig();
            }
            if (drmConfig != null) {
                int drmRequestDurationMs = mediaPlayerController.getDrmRequestDuration();
                boolean isOfflineDrm = mediaPlayerController.isDrmRequestOffline();
                onDrmLoaded(urn, drmRequestDurationMs, drmConfig.getLicenceUrl(), isOfflineDrm);
            }
            // The DRM result must be filled first, because onPlaybackStarted finalises and sends
            // the report.
            onPlayerSuccess(urn);
            onPlaybackStarted(urn);
        }
    }

    private void finalize(String urn) {
        // Removed before sending, so a report is finalised at most once and a repeated call is a
        // no-op.
        final PerformanceReport report = reportMap.remove(urn);
        if (report == null) {
            return; // no action
        }
        // The total duration is left at 0 when onPlay was never called for this URN.
        if (report.startTimes.playTime != 0) {
            report.duration = computeDuration(report.startTimes.playTime);
        }
        Log.v(TAG, "Sending " + report);
        if (listener != null) {
            Log.v(TAG, "Call Listener " + listener);
            // The listener runs before the upload and sees the same object that is then sent.
            listener.onPerformanceReportFinalized(report);
        }


        performanceReportService.sendPerformance(report).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // done
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.d(TAG, "onFailure ", t);
                // Failed uploads are kept by the local reporter, and connectivity watching is
                // started so they can be sent later; a non-2xx response counts as delivered and is
                // not stored.
                localPerformanceReporter.store(report);
                SRGLetterboxDependencies.startListenNetworkConnectivityIfNecessary();
            }
        });
    }


    //
    // Time records helpers
    //
    private static long now() {
        return System.currentTimeMillis();
    }

    private static void computeDuration(long startTime, PerformanceReport.BaseResult result) {
        long now = now();
        // Truncated to int milliseconds; a start time of 0 (step never started) yields a huge,
        // overflowed value.
        result.duration = (int) (now - startTime);
    }

    private static int computeDuration(long startTime) {
        long now = now();
        return (int) (now - startTime);
    }

    public LocalPerformanceReporter getLocalPerformanceReporter() {
        return localPerformanceReporter;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
