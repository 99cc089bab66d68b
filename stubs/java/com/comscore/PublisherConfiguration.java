// Stand-in for the comScore analytics SDK (its native library can't load here): only the members the app calls.
package com.comscore;

/**
 * A publisher client, found again through {@link Configuration#getPublisherConfiguration(String)}
 * by its publisher id. Its persistent labels are kept by {@link ClientConfiguration}.
 */
public class PublisherConfiguration extends ClientConfiguration {

    private final String publisherId;

    PublisherConfiguration(Builder builder) {
        super(builder);
        this.publisherId = builder.publisherId;
    }

    /**
     * Used by {@link Configuration} for the look-up by id.
     */
    String getPublisherId() {
        return publisherId;
    }

    public static class Builder extends ClientConfiguration.Builder<Builder, PublisherConfiguration> {

        private String publisherId;

        public Builder() {
        }

        @Override
        protected Builder self() {
            return this;
        }

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        @Override
        public PublisherConfiguration build() {
            return new PublisherConfiguration(this);
        }
    }
}
