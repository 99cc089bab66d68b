/*
 * Builds OnDemandMetaDataViewModel instances from four providers: the application, the player, the
 * user-data repository and the download repository. get() resolves each provider once per call, in
 * constructor order, and passes the results to newInstance. create() only stores the providers and
 * resolves nothing.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandMetaDataViewModel_Factory implements Factory<OnDemandMetaDataViewModel> {
  /**
   * Providers are stored rather than values, so dependencies are resolved on each get() call and
   * not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public OnDemandMetaDataViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public OnDemandMetaDataViewModel get() {
    // Each call asks every provider again, so whether two view models share a Player or repository
    // depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), playerProvider.get(), userDataRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static OnDemandMetaDataViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Player> playerProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new OnDemandMetaDataViewModel_Factory(applicationProvider, playerProvider, userDataRepositoryProvider, downloadRepositoryProvider);
  }

  /**
   * Static path that skips the providers, so callers can pass already resolved dependencies
   * straight to the constructor.
   */
  public static OnDemandMetaDataViewModel newInstance(Application application, Player player,
      UserDataRepository userDataRepository, DownloadRepository downloadRepository) {
    return new OnDemandMetaDataViewModel(application, player, userDataRepository, downloadRepository);
  }
}
