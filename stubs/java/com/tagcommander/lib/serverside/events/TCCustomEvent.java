// Stand-in for the TagCommander server-side SDK (not served here): only the members the app calls.
package com.tagcommander.lib.serverside.events;

import com.tagcommander.lib.serverside.events.base.TCEvent;

/** A hit with a name chosen by the app. */
public class TCCustomEvent extends TCEvent {
    public TCCustomEvent(String name) {
        super(name);
    }
}
