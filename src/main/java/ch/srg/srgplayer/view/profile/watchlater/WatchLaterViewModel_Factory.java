/*
 * Builds WatchLaterViewModel instances for Dagger. The three providers are kept from construction.
 * Each get() resolves all three afresh and passes them to newInstance, which calls the constructor
 * in application, paging source, repository order.
 */
package ch.srg.srgplayer.view.profile.watchlater;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchLaterViewModel_Factory implements Factory<WatchLaterViewModel> {
  /**
   * These are stored as Providers, so no dependency is created until get() is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PagingDataSourceProvider> pagingDataSourceProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public WatchLaterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.pagingDataSourceProvider = pagingDataSourceProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public WatchLaterViewModel get() {
    // Every call builds a new view model; whether the dependencies are shared depends on how their
    // providers are scoped.
    return newInstance(applicationProvider.get(), pagingDataSourceProvider.get(), userDataRepositoryProvider.get());
  }

  public static WatchLaterViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new WatchLaterViewModel_Factory(applicationProvider, pagingDataSourceProvider, userDataRepositoryProvider);
  }

  /**
   * Builds the view model directly, with no providers, for callers that already hold the three
   * instances.
   */
  public static WatchLaterViewModel newInstance(Application application,
      PagingDataSourceProvider pagingDataSourceProvider,
      UserDataRepository userDataRepository) {
    return new WatchLaterViewModel(application, pagingDataSourceProvider, userDataRepository);
  }
}
