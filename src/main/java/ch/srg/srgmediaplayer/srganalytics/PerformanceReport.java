package ch.srg.srgmediaplayer.srganalytics;

/**
 * PerformanceReport uploads to infra common .
 * <p>
 * Note: session cannot be handled here, we do not know when the performance report has to be closed automatically.
 */
public class PerformanceReport {

    /**
     * These string values go into the report as they stand, so changing them changes what the
     * receiving side sees.
     */
    public static final String NETWORK_TYPE_NONE = "none";
    public static final String NETWORK_TYPE_WIFI = "wifi";
    public static final String NETWORK_TYPE_CELLULAR = "cellular";
    public static final String NETWORK_TYPE_EDGE = "cellular (edge)";
    public static final String NETWORK_TYPE_2G = "cellular (2g)";
    public static final String NETWORK_TYPE_3G = "cellular (3g)";
    public static final String NETWORK_TYPE_4G = "cellular (4g)";

    public static final String SCREEN_TYPE_AUTO = "auto";
    public static final String SCREEN_TYPE_AIR_PLAY = "airplay";
    public static final String SCREEN_TYPE_CHROMECAST = "chromecast";
    public static final String SCREEN_TYPE_LOCAL = "local";

    public static final String ENVIRONMENT_PROD = "prod";
    public static final String ENVIRONMENT_PRE_PROD = "preprod";

    // Performance report version
    public static final int VERSION = 1;

    /**
     * The player name in the form Letterbox/platform
     * e.g. Letterbox/ios, Letterbox/android
     */
    public String player;

    /**
     * The hardware device manufacturer
     * and model, SO  version.
     */
    public String device;

    /**
     * The referer is the platform application
     * detail. On web, this is the web page;
     * on iOS this is the application package
     * identifier; on Android the application
     * package name.
     */
    public String referer;

    /**
     * Includes the browser device and version.
     * On web the application package identifier
     * must be transmitted using its most
     * current version; on iOS the application
     * version; on Android the application
     * versionCode or versionName.
     * The actual version_number is
     * the 3-numbers release number.
     * e.g. Chrome/41.9.23, Safari/10.7
     */
    public String browser;

    /**
     * The network type, presented as such.
     * e.g. wifi, cellular (3g), cellular (4g)
     */
    public String networkType;

    /**
     * The client ISO 8601 datetime. It is the
     * datetime of the client generating the
     * report, at the time it generates it.
     */
    public String clientTime;

    /**
     * SCREEN_TYPE_AUTO, SCREEN_TYPE_AIR_PLAY, SCREEN_TYPE_CHROMECAST or SCREEN_TYPE_LOCAL
     */
    public String screenType;

    /**
     * The urn of the report's media
     */
    public String urn;
    /**
     * The IL result
     */
    public IlResult ilResult;
    /**
     * The Token Result
     */
    public TokenResult tokenResult;
    /**
     * The DRM result
     */
    public DrmResult drmResult;
    /**
     * The player result
     */
    public PlayerResult playerResult;
    /**
     * The total duration of the step, in ms
     */
    public int duration;
    /**
     * production or development environment of the step
     */
    public String environment;

    /**
     * Performance report version
     */
    public final int version = VERSION;
    /**
     * times needed to compute result times.
     */
    public transient ClockTimes startTimes = new ClockTimes();

    @Override
    public String toString() {
        return "PerformanceReport{" +
                "player='" + player + '\'' +
                ", device='" + device + '\'' +
                ", referer='" + referer + '\'' +
                ", browser='" + browser + '\'' +
                ", networkType='" + networkType + '\'' +
                ", clientTime='" + clientTime + '\'' +
                ", screenType='" + screenType + '\'' +
                ", urn='" + urn + '\'' +
                ", ilResult=" + ilResult +
                ", tokenResult=" + tokenResult +
                ", drmResult=" + drmResult +
                ", playerResult=" + playerResult +
                ", duration=" + duration +
                ", environment='" + environment + '\'' +
                ", version=" + version +
                ", startTimes=" + startTimes +
                '}';
    }

    /**
     * The base result class
     */
    public static class BaseResult {
        /**
         * Milliseconds, stored as int; the reporter computes it as end minus start time.
         */
        public int duration;
        /**
         * Null means the step succeeded; success callbacks reset it to null.
         */
        public String errorMessage;
        public String url;
    }

    /**
     * The IL result ilResult
     */
    public static class IlResult extends BaseResult {

        /**
         * Set only when the IL step was blocked; the same text is then copied into errorMessage.
         */
        public String blockReason;

        /**
         * Information about the varnish cache. Format is
         * * [int]MISS or
         * * [int]HIT.
         */
        public String varnish;
        /**
         * True, if the urn is available abroad.
         */
        public Boolean playableAbroad;
        /**
         * True, if no playable resource was found.
         */
        public Boolean noPlayableResourceFound;

        /**
         * The http questReturn error code, in case of IL exception
         */
        public Integer httpStatusCode;

        @Override
        public String toString() {
            return "IlResult{" +
                    "duration=" + duration +
                    ", errorMessage='" + errorMessage + '\'' +
                    ", url='" + url + '\'' +
                    ", blockReason='" + blockReason + '\'' +
                    ", varnish='" + varnish + '\'' +
                    ", playableAbroad=" + playableAbroad +
                    ", noPlayableResourceFound=" + noPlayableResourceFound +
                    ", httpStatusCode=" + httpStatusCode +
                    '}';
        }
    }

    public static class TokenResult extends BaseResult {
        /**
         * The http questReturn error code, in case of Token exception
         */
        public Integer httpStatusCode;

        @Override
        public String toString() {
            return "TokenResult{" +
                    "duration=" + duration +
                    ", errorMessage='" + errorMessage + '\'' +
                    ", url='" + url + '\'' +
                    ", httpStatusCode=" + httpStatusCode +
                    '}';
        }
    }

    public static class DrmResult extends BaseResult {

        /**
         * The http questReturn error code, in case of DRM exception
         */
        public Integer httpStatusCode;

        /**
         * True if issued from the cache
         */
        public Boolean offline;

        @Override
        public String toString() {
            return "DrmResult{" +
                    "duration=" + duration +
                    ", errorMessage='" + errorMessage + '\'' +
                    ", url='" + url + '\'' +
                    ", httpStatusCode=" + httpStatusCode +
                    ", offline=" + offline +
                    '}';
        }
    }

    public static class PlayerResult extends BaseResult {
        @Override
        public String toString() {
            return "PlayerResult{" +
                    "duration=" + duration +
                    ", errorMessage='" + errorMessage + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * Used to compute durations
     */
    public static class ClockTimes {
        /**
         * Clock readings from System.currentTimeMillis; 0 means the step was never started.
         */
        public long playTime;
        public long playerStartTime;
        public long ilTime;
        public long tokenTime;

        @Override
        public String toString() {
            // Leads with ", " before the first field, unlike the other toString methods.
            return "ClockTimes{" +
                    ", playTime=" + playTime +
                    ", playerStartTime=" + playerStartTime +
                    ", ilTime=" + ilTime +
                    ", tokenTime=" + tokenTime +
                    '}';
        }
    }
}
