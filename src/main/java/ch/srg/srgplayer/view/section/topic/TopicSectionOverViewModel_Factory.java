package ch.srg.srgplayer.view.section.topic;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for generating instances of TopicSectionOverViewModel.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TopicSectionOverViewModel_Factory implements Factory<TopicSectionOverViewModel> {

    // Providers for the dependencies required by TopicSectionOverViewModel
    private final Provider<Application> applicationProvider;
    // The SavedStateHandle is scoped to the ViewModel, so this provider is expected to supply the
    // handle for the instance being created.
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<ChannelDataRepository> channelDataRepositoryProvider;
    // Named pacRepositoryProvider here, unlike the show teaser factory; both hold a
    // PlayPacRepository provider.
    private final Provider<PlayPacRepository> pacRepositoryProvider;
    private final Provider<Vendor> vendorProvider;

    /**
     * Constructs a new TopicSectionOverViewModel_Factory.
     *
     * @param applicationProvider The provider for Application instance.
     * @param savedStateHandleProvider The provider for SavedStateHandle instance.
     * @param channelDataRepositoryProvider The provider for ChannelDataRepository instance.
     * @param pacRepositoryProvider The provider for PlayPacRepository instance.
     * @param vendorProvider The provider for Vendor instance.
     */
    public TopicSectionOverViewModel_Factory(Provider<Application> applicationProvider,
                                             Provider<SavedStateHandle> savedStateHandleProvider,
                                             Provider<ChannelDataRepository> channelDataRepositoryProvider,
                                             Provider<PlayPacRepository> pacRepositoryProvider,
                                             Provider<Vendor> vendorProvider) {
        // Providers are only stored; none is called during construction, so resolution errors
        // surface at get().
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.channelDataRepositoryProvider = channelDataRepositoryProvider;
        this.pacRepositoryProvider = pacRepositoryProvider;
        this.vendorProvider = vendorProvider;
    }

    /**
     * Returns a new instance of TopicSectionOverViewModel.
     *
     * @return A new TopicSectionOverViewModel instance.
     */
    @Override
    public TopicSectionOverViewModel get() {
        // Each call resolves all five providers and builds a separate ViewModel; nothing is cached
        // here.
        return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), channelDataRepositoryProvider.get(), pacRepositoryProvider.get(), vendorProvider.get());
    }

    /**
     * Factory method for creating a new TopicSectionOverViewModel_Factory.
     *
     * @param applicationProvider The provider for Application instance.
     * @param savedStateHandleProvider The provider for SavedStateHandle instance.
     * @param channelDataRepositoryProvider The provider for ChannelDataRepository instance.
     * @param pacRepositoryProvider The provider for PlayPacRepository instance.
     * @param vendorProvider The provider for Vendor instance.
     * @return A new TopicSectionOverViewModel_Factory instance.
     */
    public static TopicSectionOverViewModel_Factory create(Provider<Application> applicationProvider,
                                                           Provider<SavedStateHandle> savedStateHandleProvider,
                                                           Provider<ChannelDataRepository> channelDataRepositoryProvider,
                                                           Provider<PlayPacRepository> pacRepositoryProvider,
                                                           Provider<Vendor> vendorProvider) {
        // Equivalent to the constructor; it exists so generated code can obtain factories through
        // a static method.
        return new TopicSectionOverViewModel_Factory(applicationProvider, savedStateHandleProvider, channelDataRepositoryProvider, pacRepositoryProvider, vendorProvider);
    }

    /**
     * Method to get a new instance of TopicSectionOverViewModel.
     *
     * @param application The Application instance.
     * @param savedStateHandle The SavedStateHandle instance.
     * @param channelDataRepository The ChannelDataRepository instance.
     * @param pacRepository The PlayPacRepository instance.
     * @param vendor The Vendor instance.
     * @return A new TopicSectionOverViewModel instance.
     */
    public static TopicSectionOverViewModel newInstance(Application application,
                                                        SavedStateHandle savedStateHandle,
                                                        ChannelDataRepository channelDataRepository,
                                                        PlayPacRepository pacRepository,
                                                        Vendor vendor) {
        // Direct construction path with no providers; argument order must match the ViewModel
        // constructor.
        return new TopicSectionOverViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor);
    }
}
