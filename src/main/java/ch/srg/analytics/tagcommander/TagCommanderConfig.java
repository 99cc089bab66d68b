/*
 * Holds the site id and source key pair handed to the Tag Commander server-side client, with two
 * ready profiles that share one site id and differ only in source key.
 */
package ch.srg.analytics.tagcommander;

@SuppressWarnings("WeakerAccess")
public final class TagCommanderConfig {

    private static final int SITE_SRG = 3666;
    private static final String SOURCE_KEY_PROD_SRG = "YOUR_PROD_SOURCE_KEY";
    private static final String SOURCE_KEY_DEBUG_SRG = "YOUR_DEBUG_SOURCE_KEY";

    /**
     * Production profile.
     */
    public static TagCommanderConfig SRG_PROD = new TagCommanderConfig(SITE_SRG, SOURCE_KEY_PROD_SRG);
    /**
     * Debug profile.
     */
    public static TagCommanderConfig SRG_DEBUG = new TagCommanderConfig(SITE_SRG, SOURCE_KEY_DEBUG_SRG);

    /**
     * Both values are fixed at construction and passed through unchecked.
     */
    private final int siteId;
    private final String sourceKey;

    public TagCommanderConfig(int siteId, String sourceKey) {
        this.siteId = siteId;
        this.sourceKey = sourceKey;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSourceKey() {
        return sourceKey;
    }
}
