/*
 * Supplies MostSearchedShowViewModel instances from four providers: the Application, the Vendor,
 * the IlDataProvider and the PlaySRGConfig. The constructor stores the providers unchanged. get()
 * resolves all four and passes them to newInstance, which calls the view model constructor in the
 * same order. create is a static alias for the constructor.
 */
package ch.srg.srgplayer.common.view.search;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MostSearchedShowViewModel_Factory implements Factory<MostSearchedShowViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Vendor> vendorProvider;

  /**
   * Holds a Provider of IlDataProvider, not the data provider itself, so its value is fetched on
   * each get().
   */
  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public MostSearchedShowViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Vendor> vendorProvider, Provider<IlDataProvider> ilDataProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.vendorProvider = vendorProvider;
    this.ilDataProvider = ilDataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MostSearchedShowViewModel get() {
    // No instance is reused: two calls to get() make two view models, with four provider lookups
    // each.
    return newInstance(applicationProvider.get(), vendorProvider.get(), ilDataProvider.get(), configProvider.get());
  }

  public static MostSearchedShowViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<PlaySRGConfig> configProvider) {
    return new MostSearchedShowViewModel_Factory(applicationProvider, vendorProvider, ilDataProvider, configProvider);
  }

  public static MostSearchedShowViewModel newInstance(Application application, Vendor vendor,
      IlDataProvider ilDataProvider, PlaySRGConfig config) {
    return new MostSearchedShowViewModel(application, vendor, ilDataProvider, config);
  }
}
