/*
 * Builds MediaSectionOverViewModel instances by drawing one value from each of five providers and
 * passing them to the view model's constructor. The providers are captured once at construction
 * and are queried again on every get(), so whether the arguments are fresh or shared depends on
 * how those providers are scoped. create() wraps providers the same way the constructor does,
 * while newInstance() skips providers entirely for callers that already hold the values.
 */
package ch.srg.srgplayer.view.section.media;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSectionOverViewModel_Factory implements Factory<MediaSectionOverViewModel> {
  /**
   * Each field supplies exactly one constructor argument; none is read until get() runs, so
   * building the factory itself resolves nothing.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<PlayPacRepository> pacRepositoryProvider;

  private final Provider<Vendor> vendorProvider;

  public MediaSectionOverViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlayPacRepository> pacRepositoryProvider, Provider<Vendor> vendorProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.pacRepositoryProvider = pacRepositoryProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public MediaSectionOverViewModel get() {
    // Providers are read in constructor parameter order (application, saved state, channel
    // repository, pac repository, vendor), and each call yields a new view model because nothing
    // is cached here.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), channelDataRepositoryProvider.get(), pacRepositoryProvider.get(), vendorProvider.get());
  }

  /**
   * Same result as calling the constructor; offered as a static entry point so callers need not
   * use new.
   */
  public static MediaSectionOverViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlayPacRepository> pacRepositoryProvider, Provider<Vendor> vendorProvider) {
    return new MediaSectionOverViewModel_Factory(applicationProvider, savedStateHandleProvider, channelDataRepositoryProvider, pacRepositoryProvider, vendorProvider);
  }

  /**
   * Takes already-resolved values, so it can build the view model without any Provider; get()
   * delegates here.
   */
  public static MediaSectionOverViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, ChannelDataRepository channelDataRepository,
      PlayPacRepository pacRepository, Vendor vendor) {
    return new MediaSectionOverViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor);
  }
}
