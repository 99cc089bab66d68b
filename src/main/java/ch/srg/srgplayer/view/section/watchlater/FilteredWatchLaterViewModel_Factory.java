/*
 * Builds FilteredWatchLaterViewModel instances from five dependency providers. The providers are
 * stored once at construction. Each get() call asks every provider for a value in constructor
 * order and passes the values to newInstance, which calls the view model's constructor. The static
 * create and newInstance let callers build the factory or the view model directly, without holding
 * an instance of this class.
 */
package ch.srg.srgplayer.view.section.watchlater;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilteredWatchLaterViewModel_Factory implements Factory<FilteredWatchLaterViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite its name, this holds a Provider of PlayDataProvider, not the data provider itself.
   */
  private final Provider<PlayDataProvider> playDataProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public FilteredWatchLaterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayDataProvider> playDataProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playDataProvider = playDataProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public FilteredWatchLaterViewModel get() {
    // Each call asks all five providers again, so whether dependencies are shared between view
    // models is decided by those providers, not by this factory.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), playDataProvider.get(), channelDataRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static FilteredWatchLaterViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayDataProvider> playDataProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new FilteredWatchLaterViewModel_Factory(applicationProvider, savedStateHandleProvider, playDataProvider, channelDataRepositoryProvider, userDataRepositoryProvider);
  }

  /**
   * Argument order must match the view model constructor; because every parameter has a distinct
   * type, swapping two of them fails to compile.
   */
  public static FilteredWatchLaterViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PlayDataProvider playDataProvider,
      ChannelDataRepository channelDataRepository, UserDataRepository userDataRepository) {
    return new FilteredWatchLaterViewModel(application, savedStateHandle, playDataProvider, channelDataRepository, userDataRepository);
  }
}
