package ch.srg.srgmediaplayer.utils;

/**
 * Configuration constants: module name and version.
 */
public class SRGLetterboxConfig {
    /**
     * Name and version are reported together as the module identity.
     */
    private static final String NAME = "SRGLetterbox";

    public static String getName() {
        return NAME;
    }

    public static String getVersion() {
        return "8.2.0";
    }
}
