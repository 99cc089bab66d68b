/*
 * Builds ShowTeaserSectionOverviewViewModel objects for Dagger from five providers, one per
 * constructor dependency, which are fixed when the factory is made. Each get() call reads every
 * provider and hands the values to newInstance, which calls the ViewModel constructor directly.
 * create() is a static wrapper around the constructor, and newInstance lets a caller that already
 * holds the five dependencies skip the providers.
 */
package ch.srg.srgplayer.view.section.show.teaser;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hides the compiler's unchecked and raw-type warnings across the whole class.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
// Factory class for generating ShowTeaserSectionOverviewViewModel instances
public final class ShowTeaserSectionOverviewViewModel_Factory implements Factory<ShowTeaserSectionOverviewViewModel> {
    // Providers are only read inside get(), so a dependency is not resolved until a ViewModel is
    // requested.
    private final Provider<Application> applicationProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<ChannelDataRepository> channelDataRepositoryProvider;
    private final Provider<PlayPacRepository> playPacRepositoryProvider;
    private final Provider<Vendor> vendorProvider;

    // Constructor for the factory
    public ShowTeaserSectionOverviewViewModel_Factory(Provider<Application> applicationProvider,
                                                      Provider<SavedStateHandle> savedStateHandleProvider,
                                                      Provider<ChannelDataRepository> channelDataRepositoryProvider,
                                                      Provider<PlayPacRepository> playPacRepositoryProvider,
                                                      Provider<Vendor> vendorProvider) {
        // The constructor only stores the providers and calls none of them, so the factory can be
        // built before any dependency exists.
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.channelDataRepositoryProvider = channelDataRepositoryProvider;
        this.playPacRepositoryProvider = playPacRepositoryProvider;
        this.vendorProvider = vendorProvider;
    }

    // Override of the get method from the Factory interface
    @Override
    public ShowTeaserSectionOverviewViewModel get() {
        // Each call builds a new ViewModel; the providers are read left to right, application
        // first and vendor last, so any work they do happens in that order.
        return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), channelDataRepositoryProvider.get(), playPacRepositoryProvider.get(), vendorProvider.get());
    }

    // Static method to create an instance of this factory
    public static ShowTeaserSectionOverviewViewModel_Factory create(Provider<Application> applicationProvider,
                                                                    Provider<SavedStateHandle> savedStateHandleProvider,
                                                                    Provider<ChannelDataRepository> channelDataRepositoryProvider,
                                                                    Provider<PlayPacRepository> playPacRepositoryProvider,
                                                                    Provider<Vendor> vendorProvider) {
        // Gives the same result as calling the constructor, with the providers passed in the same
        // order.
        return new ShowTeaserSectionOverviewViewModel_Factory(applicationProvider, savedStateHandleProvider, channelDataRepositoryProvider, playPacRepositoryProvider, vendorProvider);
    }

    // Static method to create a new instance of the ShowTeaserSectionOverviewViewModel
    public static ShowTeaserSectionOverviewViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
                                                                 ChannelDataRepository channelDataRepository, PlayPacRepository playPacRepository,
                                                                 Vendor vendor) {
        // The arguments pass through with no null checks, so a null value reaches the ViewModel
        // constructor as it is.
        return new ShowTeaserSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, playPacRepository, vendor);
    }
}
