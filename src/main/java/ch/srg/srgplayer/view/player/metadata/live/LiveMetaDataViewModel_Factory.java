/*
 * Builds LiveMetaDataViewModel instances for the dependency container. The factory keeps five
 * providers; each get() call asks every provider for a value and passes the results to
 * newInstance. newInstance calls the view model constructor in the order application, player,
 * vendor, user data repository, data provider, and callers holding ready values can call it
 * directly.
 */
package ch.srg.srgplayer.view.player.metadata.live;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMetaDataViewModel_Factory implements Factory<LiveMetaDataViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Still a Provider like the other fields, so the data provider is only fetched when get() runs.
   */
  private final Provider<IlDataProvider> ilDataProvider;

  public LiveMetaDataViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<Vendor> vendorProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<IlDataProvider> ilDataProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.vendorProvider = vendorProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.ilDataProvider = ilDataProvider;
  }

  @Override
  public LiveMetaDataViewModel get() {
    return newInstance(applicationProvider.get(), playerProvider.get(), vendorProvider.get(), userDataRepositoryProvider.get(), ilDataProvider.get());
  }

  public static LiveMetaDataViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<Vendor> vendorProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<IlDataProvider> ilDataProvider) {
    return new LiveMetaDataViewModel_Factory(applicationProvider, playerProvider, vendorProvider, userDataRepositoryProvider, ilDataProvider);
  }

  /**
   * Argument order must match the LiveMetaDataViewModel constructor, since values are passed
   * through positionally.
   */
  public static LiveMetaDataViewModel newInstance(Application application, Player player,
      Vendor vendor, UserDataRepository userDataRepository, IlDataProvider ilDataProvider) {
    return new LiveMetaDataViewModel(application, player, vendor, userDataRepository, ilDataProvider);
  }
}
