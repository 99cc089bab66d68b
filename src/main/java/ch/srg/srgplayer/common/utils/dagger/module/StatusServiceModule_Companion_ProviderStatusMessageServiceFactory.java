/*
 * Builds a StatusMessageService from a BuConfig and an OkHttpClient by calling the static
 * StatusServiceModule.Companion.providerStatusMessageService. Because that call goes through the
 * companion rather than a module instance, this factory holds no module field, and create takes
 * only the two providers. get resolves the config, then the client, and delegates to the static
 * providerStatusMessageService.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusMessageService;
import ch.srg.srgplayer.common.utils.config.BuConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusServiceModule_Companion_ProviderStatusMessageServiceFactory implements Factory<StatusMessageService> {
  private final Provider<BuConfig> buConfigProvider;

  private final Provider<OkHttpClient> okHttpProvider;

  public StatusServiceModule_Companion_ProviderStatusMessageServiceFactory(
      Provider<BuConfig> buConfigProvider, Provider<OkHttpClient> okHttpProvider) {
    this.buConfigProvider = buConfigProvider;
    this.okHttpProvider = okHttpProvider;
  }

  // Both providers are resolved again on each call, and the companion method runs every time.
  @Override
  public StatusMessageService get() {
    return providerStatusMessageService(buConfigProvider.get(), okHttpProvider.get());
  }

  public static StatusServiceModule_Companion_ProviderStatusMessageServiceFactory create(
      Provider<BuConfig> buConfigProvider, Provider<OkHttpClient> okHttpProvider) {
    return new StatusServiceModule_Companion_ProviderStatusMessageServiceFactory(buConfigProvider, okHttpProvider);
  }

  public static StatusMessageService providerStatusMessageService(BuConfig buConfig,
      OkHttpClient okHttp) {
    // Calls the companion object directly, so no module instance is needed. A null result is
    // turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StatusServiceModule.Companion.providerStatusMessageService(buConfig, okHttp));
  }
}
