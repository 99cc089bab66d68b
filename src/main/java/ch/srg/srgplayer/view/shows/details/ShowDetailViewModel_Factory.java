/*
 * Builds ShowDetailViewModel instances for Dagger from eight providers, one per constructor
 * argument. The providers are stored at construction and queried only in get(), and newInstance
 * passes the resolved values to the constructor in the same order. create is the static entry
 * point that wraps the providers, while newInstance lets a caller that already holds the values
 * build the view model directly.
 */
package ch.srg.srgplayer.view.shows.details;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.paging.PacPagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDetailViewModel_Factory implements Factory<ShowDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PacPagingDataSourceProvider> pacPagingDataSourceProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * The two ObservableBoolean providers share a type and are told apart only by position, so
   * swapping their order here, in create or in newInstance would pass each flag to the wrong
   * constructor parameter without any compile error.
   */
  private final Provider<ObservableBoolean> isSubscriptionPossibleProvider;

  private final Provider<ObservableBoolean> isNotificationEnabledProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public ShowDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PacPagingDataSourceProvider> pacPagingDataSourceProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pacPagingDataSourceProvider = pacPagingDataSourceProvider;
    this.ilDataProvider = ilDataProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.isSubscriptionPossibleProvider = isSubscriptionPossibleProvider;
    this.isNotificationEnabledProvider = isNotificationEnabledProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ShowDetailViewModel get() {
    // Asks every provider again on each call and hands the results straight to newInstance;
    // nothing is cached, so each call returns a new view model, while whether the dependencies are
    // new depends on how each provider is bound.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), pacPagingDataSourceProvider.get(), ilDataProvider.get(), userDataRepositoryProvider.get(), isSubscriptionPossibleProvider.get(), isNotificationEnabledProvider.get(), configProvider.get());
  }

  public static ShowDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PacPagingDataSourceProvider> pacPagingDataSourceProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ObservableBoolean> isSubscriptionPossibleProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<PlaySRGConfig> configProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new ShowDetailViewModel_Factory(applicationProvider, savedStateHandleProvider, pacPagingDataSourceProvider, ilDataProvider, userDataRepositoryProvider, isSubscriptionPossibleProvider, isNotificationEnabledProvider, configProvider);
  }

  public static ShowDetailViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, PacPagingDataSourceProvider pacPagingDataSourceProvider,
      IlDataProvider ilDataProvider, UserDataRepository userDataRepository,
      ObservableBoolean isSubscriptionPossible, ObservableBoolean isNotificationEnabled,
      PlaySRGConfig config) {
    return new ShowDetailViewModel(application, savedStateHandle, pacPagingDataSourceProvider, ilDataProvider, userDataRepository, isSubscriptionPossible, isNotificationEnabled, config);
  }
}
