/*
 * Builds UserHistoryViewModel instances for Dagger from four Providers kept in fields. get asks
 * each provider for a value at call time, in constructor order, and passes the values to
 * newInstance, which calls the view model's constructor. The factory keeps no view model, so each
 * get call makes a new one. create is a static shorthand for the constructor. newInstance also
 * serves callers that already hold all four dependencies.
 */
package ch.srg.srgplayer.view.profile.history;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserHistoryViewModel_Factory implements Factory<UserHistoryViewModel> {
  // Providers are kept instead of their values, so dependencies are resolved only when get runs.
  private final Provider<Application> applicationProvider;

  private final Provider<PagingDataSourceProvider> pagingDataSourceProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.pagingDataSourceProvider = pagingDataSourceProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserHistoryViewModel get() {
    // Whether each provider hands back the same object on every call depends on how that
    // dependency is bound elsewhere.
    return newInstance(applicationProvider.get(), pagingDataSourceProvider.get(), mediaUserInformationRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static UserHistoryViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PagingDataSourceProvider> pagingDataSourceProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserHistoryViewModel_Factory(applicationProvider, pagingDataSourceProvider, mediaUserInformationRepositoryProvider, userDataRepositoryProvider);
  }

  public static UserHistoryViewModel newInstance(Application application,
      PagingDataSourceProvider pagingDataSourceProvider,
      MediaUserInformationRepository mediaUserInformationRepository,
      UserDataRepository userDataRepository) {
    return new UserHistoryViewModel(application, pagingDataSourceProvider, mediaUserInformationRepository, userDataRepository);
  }
}
