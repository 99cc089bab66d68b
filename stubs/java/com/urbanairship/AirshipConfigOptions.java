// Stand-in for the Airship push SDK (not served here): only the members the app calls.
package com.urbanairship;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Takeoff options. Nothing is validated or sent anywhere. */
public final class AirshipConfigOptions {
    public final boolean inProduction;
    @Nullable public final String productionAppKey;
    @Nullable public final String productionAppSecret;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        productionAppKey = builder.productionAppKey;
        productionAppSecret = builder.productionAppSecret;
    }

    public static final class Builder {
        private boolean inProduction;
        private String productionAppKey;
        private String productionAppSecret;

        /** No properties file is read here: the stand-in has no defaults to apply. */
        @NonNull
        public Builder applyDefaultProperties(@NonNull Context context) {
            return this;
        }

        @NonNull
        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        @NonNull
        public Builder setProductionAppKey(@Nullable String appKey) {
            this.productionAppKey = appKey;
            return this;
        }

        @NonNull
        public Builder setProductionAppSecret(@Nullable String appSecret) {
            this.productionAppSecret = appSecret;
            return this;
        }

        @NonNull
        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
