/*
 * Dagger calls create() once with a provider, then get() for each injection; newInstance builds
 * directly from a service already at hand. No instance is kept here, so whether the service is
 * shared depends on how the provider is bound.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new data source from the current MediaCompositionService.
 */
public final class IlMediaCompositionRemoteDataSource_Factory implements Factory<IlMediaCompositionRemoteDataSource> {
    /**
     * The provider is held rather than the service, so the service is looked up again on every
     * get().
     */
    private final Provider<MediaCompositionService> mediaCompositionServiceProvider;

    public IlMediaCompositionRemoteDataSource_Factory(Provider<MediaCompositionService> mediaCompositionServiceProvider) {
        this.mediaCompositionServiceProvider = mediaCompositionServiceProvider;
    }

    @Override
    public IlMediaCompositionRemoteDataSource get() {
        return newInstance(mediaCompositionServiceProvider.get());
    }

    public static IlMediaCompositionRemoteDataSource_Factory create(Provider<MediaCompositionService> mediaCompositionServiceProvider) {
        return new IlMediaCompositionRemoteDataSource_Factory(mediaCompositionServiceProvider);
    }

    public static IlMediaCompositionRemoteDataSource newInstance(MediaCompositionService mediaCompositionService) {
        return new IlMediaCompositionRemoteDataSource(mediaCompositionService);
    }
}
