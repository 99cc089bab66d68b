/*
 * Creates MainViewModel objects for Dagger from ten dependency providers. They range from the
 * Application and config through the channel, user data, download and status repositories to a
 * notification flag. The constructor only stores the providers, and get resolves all ten and
 * forwards them to newInstance, the single call site of the MainViewModel constructor. The static
 * create builds the factory from providers, and newInstance also lets a caller build the view
 * model from values it already holds.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer;
import ch.srg.srgplayer.common.utils.UserNotificationUtils;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<UserDataPeriodicSynchronizer> userDataPeriodicSynchronizerProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<UserNotificationUtils> userNotificationUtilsProvider;

  private final Provider<Vendor> vendorProvider;

  /**
   * An ObservableBoolean is a mutable holder, so whether several view models see the same flag
   * depends on the scope of its binding, not on this factory.
   */
  private final Provider<ObservableBoolean> isNotificationEnabledProvider;

  private final Provider<StatusRepository> statusRepositoryProvider;

  /**
   * Keep the parameter order here aligned with create, get and newInstance. Adding a dependency
   * means adding a field, a parameter and an argument in each of them.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlaySRGConfig> configProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<UserDataPeriodicSynchronizer> userDataPeriodicSynchronizerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider,
      Provider<Vendor> vendorProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.userDataPeriodicSynchronizerProvider = userDataPeriodicSynchronizerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.userNotificationUtilsProvider = userNotificationUtilsProvider;
    this.vendorProvider = vendorProvider;
    this.isNotificationEnabledProvider = isNotificationEnabledProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // All ten providers are asked on every call, in declaration order. None of the results is
    // cached here, so repositories are shared only if their bindings are scoped.
    return newInstance(applicationProvider.get(), configProvider.get(), channelDataRepositoryProvider.get(), userDataPeriodicSynchronizerProvider.get(), userDataRepositoryProvider.get(), downloadRepositoryProvider.get(), userNotificationUtilsProvider.get(), vendorProvider.get(), isNotificationEnabledProvider.get(), statusRepositoryProvider.get());
  }

  /**
   * Takes the same ten providers in the same order and returns a new factory around them, so each
   * call yields a separate factory.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlaySRGConfig> configProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<UserDataPeriodicSynchronizer> userDataPeriodicSynchronizerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider,
      Provider<Vendor> vendorProvider,
      Provider<ObservableBoolean> isNotificationEnabledProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, configProvider, channelDataRepositoryProvider, userDataPeriodicSynchronizerProvider, userDataRepositoryProvider, downloadRepositoryProvider, userNotificationUtilsProvider, vendorProvider, isNotificationEnabledProvider, statusRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved values without any provider, so it can also be
   * called with hand-made dependencies.
   */
  public static MainViewModel newInstance(Application application, PlaySRGConfig config,
      ChannelDataRepository channelDataRepository,
      UserDataPeriodicSynchronizer userDataPeriodicSynchronizer,
      UserDataRepository userDataRepository, DownloadRepository downloadRepository,
      UserNotificationUtils userNotificationUtils, Vendor vendor,
      ObservableBoolean isNotificationEnabled, StatusRepository statusRepository) {
    return new MainViewModel(application, config, channelDataRepository, userDataPeriodicSynchronizer, userDataRepository, downloadRepository, userNotificationUtils, vendor, isNotificationEnabled, statusRepository);
  }
}
