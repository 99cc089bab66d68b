// Stand-in for the TagCommander server-side SDK (not served here): only the members the app calls.
package com.tagcommander.lib.serverside.events;

import com.tagcommander.lib.serverside.events.base.TCEvent;

/** A page view hit. */
public class TCPageViewEvent extends TCEvent {
    public String pageType;
    public String pageName;

    public TCPageViewEvent() {
        super("page_view");
    }
}
