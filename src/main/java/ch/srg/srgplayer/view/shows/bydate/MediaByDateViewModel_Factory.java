/*
 * Builds MediaByDateViewModel instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get call it pulls a value from every provider and passes them to the
 * constructor in a fixed order. create wraps the providers in a new factory, and newInstance is
 * the direct constructor call, usable without providers. The factory keeps no view model, so
 * whether instances are reused depends on the providers and the component that uses it.
 */
package ch.srg.srgplayer.view.shows.bydate;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaByDateViewModel_Factory implements Factory<MediaByDateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Bu> buProvider;

  private final Provider<PagingDataSourceProvider> ilPagedListDataProvider;

  public MediaByDateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Bu> buProvider,
      Provider<PagingDataSourceProvider> ilPagedListDataProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.buProvider = buProvider;
    this.ilPagedListDataProvider = ilPagedListDataProvider;
  }

  @Override
  public MediaByDateViewModel get() {
    // Calls the providers in constructor order: application, saved state, bu, then the paging
    // source provider; whether each call returns a new object depends on that provider's scope.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), buProvider.get(), ilPagedListDataProvider.get());
  }

  public static MediaByDateViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Bu> buProvider,
      Provider<PagingDataSourceProvider> ilPagedListDataProvider) {
    return new MediaByDateViewModel_Factory(applicationProvider, savedStateHandleProvider, buProvider, ilPagedListDataProvider);
  }

  /**
   * Parameter order must match the MediaByDateViewModel constructor exactly, because the arguments
   * are forwarded by position.
   */
  public static MediaByDateViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Bu bu, PagingDataSourceProvider ilPagedListDataProvider) {
    return new MediaByDateViewModel(application, savedStateHandle, bu, ilPagedListDataProvider);
  }
}
