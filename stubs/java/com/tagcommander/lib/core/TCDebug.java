// Stand-in for the TagCommander server-side SDK (not served here): only the members the app calls.
package com.tagcommander.lib.core;

/** Debug level of the SDK; the stand-in only keeps it. */
public final class TCDebug {
    private static volatile int debugLevel;

    private TCDebug() {
    }

    public static void setDebugLevel(int level) {
        debugLevel = level;
    }

    public static int getDebugLevel() {
        return debugLevel;
    }
}
