package ch.srg.analytics.comscore;

/**
 * Keys of comScore labels; toString returns the wire key used in label maps.
 */
public enum ComscoreLabel {

    /**
     * User consent
     */
    USER_CONSENT("cs_ucfr"),
    /**
     * Page name is composed by {@link #PAGE_CATEGORY}.{@link #PAGE_TITLE}
     */
    PAGE_NAME("name"),
    /**
     * Page title
     */
    PAGE_TITLE("srg_title"),
    /**
     * Page category
     */
    PAGE_CATEGORY("ns_category"),

    /**
     * Page level prefix, followed by the level number 1..10. The most left level is the level 1.
     */
    PAGE_LEVEL_PREFIX("srg_n"),

    /**
     * Media Player SRGDistributor
     */
    MP_BRAND("mp_brand"),

    /**
     * Application name not localized
     */
    NS_AP_AN("ns_ap_an"),
    /**
     * Application version
     */
    MP_V("mp_v")

    ;

    public final String label;


    ComscoreLabel(String label) {
        this.label = label;
    }

    /**
     * String concatenation relies on this, e.g. PAGE_LEVEL_PREFIX + "1" yields "srg_n1".
     */
    @Override
    public String toString() {
        return label;
    }
}
