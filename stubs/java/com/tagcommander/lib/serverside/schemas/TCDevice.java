// Stand-in for the TagCommander server-side SDK (not served here): only the members the app calls.
package com.tagcommander.lib.serverside.schemas;

/** Device description sent with hits; the app writes its SDK id. */
public final class TCDevice {
    private static final TCDevice INSTANCE = new TCDevice();

    public String sdkID;

    private TCDevice() {
    }

    public static TCDevice getInstance() {
        return INSTANCE;
    }
}
