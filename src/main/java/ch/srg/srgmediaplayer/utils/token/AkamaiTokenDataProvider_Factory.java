/*
 * Supplies AkamaiTokenDataProvider instances for injection. get builds a new provider on every
 * call from whatever LegacyTokenService the wrapped Provider returns at that moment. The static
 * create and newInstance let callers build the factory or the object directly.
 */
package ch.srg.srgmediaplayer.utils.token;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AkamaiTokenDataProvider_Factory implements Factory<AkamaiTokenDataProvider> {
    private final Provider<LegacyTokenService> tokenServiceProvider;

    public AkamaiTokenDataProvider_Factory(Provider<LegacyTokenService> tokenServiceProvider) {
        this.tokenServiceProvider = tokenServiceProvider;
    }

    @Override
    public AkamaiTokenDataProvider get() {
        return newInstance(tokenServiceProvider.get());
    }

    public static AkamaiTokenDataProvider_Factory create(Provider<LegacyTokenService> tokenServiceProvider) {
        return new AkamaiTokenDataProvider_Factory(tokenServiceProvider);
    }

    public static AkamaiTokenDataProvider newInstance(LegacyTokenService tokenService) {
        return new AkamaiTokenDataProvider(tokenService);
    }
}
