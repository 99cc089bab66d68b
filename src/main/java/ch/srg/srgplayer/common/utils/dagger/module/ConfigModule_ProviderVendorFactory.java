/*
 * Maps a Bu value to a Vendor through ConfigModule.providerVendor, reading the Bu from buProvider
 * each time get runs.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_ProviderVendorFactory implements Factory<Vendor> {
  private final ConfigModule module;

  private final Provider<Bu> buProvider;

  public ConfigModule_ProviderVendorFactory(ConfigModule module, Provider<Bu> buProvider) {
    this.module = module;
    this.buProvider = buProvider;
  }

  // Because the Bu is read per call, the Vendor reflects whatever buProvider yields at that
  // moment.
  @Override
  public Vendor get() {
    return providerVendor(module, buProvider.get());
  }

  public static ConfigModule_ProviderVendorFactory create(ConfigModule module,
      Provider<Bu> buProvider) {
    return new ConfigModule_ProviderVendorFactory(module, buProvider);
  }

  public static Vendor providerVendor(ConfigModule instance, Bu bu) {
    // Throws a NullPointerException if the module returns null, so callers can rely on a non-null
    // Vendor.
    return Preconditions.checkNotNullFromProvides(instance.providerVendor(bu));
  }
}
