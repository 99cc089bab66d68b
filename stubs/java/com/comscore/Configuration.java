// Stand-in for the comScore analytics SDK (its native library can't load here): only the members the app calls.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the clients added to it. The only instance is the one returned by
 * {@link Analytics#getConfiguration()}.
 */
public class Configuration {

    private final List<ClientConfiguration> clients = new ArrayList<>();

    Configuration() {
    }

    /**
     * Adds a client; a null client is ignored.
     */
    public synchronized void addClient(ClientConfiguration client) {
        if (client != null) {
            clients.add(client);
        }
    }

    /**
     * Accepted and ignored: usage properties are never sent.
     */
    public void setUsagePropertiesAutoUpdateMode(int mode) {
    }

    /**
     * Accepted and ignored: there is nothing to validate against.
     */
    public void enableImplementationValidationMode() {
    }

    /**
     * The first publisher client added with this publisher id, or null when none was.
     */
    public synchronized PublisherConfiguration getPublisherConfiguration(String publisherId) {
        for (ClientConfiguration client : clients) {
            if (client instanceof PublisherConfiguration) {
                PublisherConfiguration publisher = (PublisherConfiguration) client;
                String id = publisher.getPublisherId();
                if (id == null ? publisherId == null : id.equals(publisherId)) {
                    return publisher;
                }
            }
        }
        return null;
    }
}
