/*
 * Dagger Factory that builds ChannelDataRepository. The create method stores four providers, and
 * each get() pulls one value from each of them in the order context, IL data provider, config,
 * vendor. It then passes these values to newInstance, which calls the repository constructor. The
 * factory holds only providers, so whether the dependencies are shared is up to those providers.
 */
package ch.srg.srgplayer.common.dataprovider;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ChannelDataRepository_Factory implements Factory<ChannelDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Vendor> vendorProvider;

  public ChannelDataRepository_Factory(Provider<Context> contextProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Vendor> vendorProvider) {
    this.contextProvider = contextProvider;
    this.ilDataProvider = ilDataProvider;
    this.configProvider = configProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public ChannelDataRepository get() {
    // Each call constructs a new repository; no instance is kept here.
    return newInstance(contextProvider.get(), ilDataProvider.get(), configProvider.get(), vendorProvider.get());
  }

  public static ChannelDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Vendor> vendorProvider) {
    return new ChannelDataRepository_Factory(contextProvider, ilDataProvider, configProvider, vendorProvider);
  }

  /**
   * Lets callers build the repository directly from concrete values without any providers.
   */
  public static ChannelDataRepository newInstance(Context context, IlDataProvider ilDataProvider,
      PlaySRGConfig config, Vendor vendor) {
    return new ChannelDataRepository(context, ilDataProvider, config, vendor);
  }
}
