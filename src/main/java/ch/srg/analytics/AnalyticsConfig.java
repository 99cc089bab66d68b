/*
 * Holds the fixed settings handed to both analytics delegates when SRGAnalytics is built: a
 * distributor code, a virtual site, an optional non-localized application name and optional
 * initial labels. Every field is final and set once by the constructor. The distributor is
 * expected to be one of the BU_DISTRIBUTOR_* constants, but nothing here checks it. The
 * initial-label getters split the single AnalyticsLabel into its two per-backend maps.
 */
package ch.srg.analytics;

import java.util.Map;

/**
 * Analytics config
 *
 * Define constants
 */
public class AnalyticsConfig {
    private final AnalyticsLabel initialLabels;
    private final String applicationNameNotLocalized;
    private final String buDistributor;
    private final String virtualSite;

    public final static String BU_DISTRIBUTOR_SRG = "SRG";
    public final static String BU_DISTRIBUTOR_SRF = "SRF";
    public final static String BU_DISTRIBUTOR_RTS = "RTS";
    public final static String BU_DISTRIBUTOR_RSI = "RSI";
    public final static String BU_DISTRIBUTOR_RTR = "RTR";
    public final static String BU_DISTRIBUTOR_SWI = "SWI";

    /**
     *
     * @param buDistributor BU_DISTRIBUTOR_SRG, BU_DISTRIBUTOR_RSI...
     */
    public AnalyticsConfig(String buDistributor, String virtualSite, String applicationNameNotLocalized
            , AnalyticsLabel initialLabels) {
        this.buDistributor  = buDistributor;
        this.virtualSite  = virtualSite;
        this.applicationNameNotLocalized = applicationNameNotLocalized;
        this.initialLabels = initialLabels;
    }

    public AnalyticsConfig(String buDistributor, String virtualSite) {
        // This form leaves the application name and initial labels null, so both label getters
        // return null rather than empty maps.
        this(buDistributor, virtualSite, null, null);
    }

    public Map<String, String> getComScoreInitialLabels() {
        // Returns the AnalyticsLabel's own map, not a copy, so later puts on that label object
        // show up here.
        return initialLabels != null ? initialLabels.getComScore() : null;
    }

    public Map<String, String> getTagCommanderInitialLabels() {
        return initialLabels != null ? initialLabels.getTagCommander() : null;
    }

    public String getApplicationNameNotLocalized() {
        return applicationNameNotLocalized;
    }

    public String getBuDistributor() {
        return buDistributor;
    }

    public String getVirtualSite() {
        return virtualSite;
    }
}
