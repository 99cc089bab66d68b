/*
 * Creates FavoriteViewModel for Dagger. It keeps one Provider per constructor dependency, and each
 * get() call takes a value from every provider and passes them to newInstance. create only wraps
 * the providers without calling them, so no dependency is resolved until get() runs. newInstance
 * is the one place here that calls the FavoriteViewModel constructor.
 */
package ch.srg.srgplayer.view.profile.favorite;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayPacRepository> playPacRepositoryProvider;

  // Supplies an ObservableBoolean that is passed to the view model. Whether instances share it
  // depends on how this provider is bound.
  private final Provider<ObservableBoolean> isNotificationEnabledProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playPacRepositoryProvider = playPacRepositoryProvider;
    this.isNotificationEnabledProvider = isNotificationEnabledProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Calls the providers in constructor-parameter order each time. This class does no caching, so
    // each call builds a new FavoriteViewModel.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), playPacRepositoryProvider.get(), isNotificationEnabledProvider.get(), userDataRepositoryProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new FavoriteViewModel_Factory(applicationProvider, savedStateHandleProvider, playPacRepositoryProvider, isNotificationEnabledProvider, userDataRepositoryProvider);
  }

  public static FavoriteViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PlayPacRepository playPacRepository,
      ObservableBoolean isNotificationEnabled, UserDataRepository userDataRepository) {
    // The arguments must stay in the order of the FavoriteViewModel constructor parameters,
    // because adjacent parameters here have different types and the call would otherwise not
    // compile.
    return new FavoriteViewModel(application, savedStateHandle, playPacRepository, isNotificationEnabled, userDataRepository);
  }
}
