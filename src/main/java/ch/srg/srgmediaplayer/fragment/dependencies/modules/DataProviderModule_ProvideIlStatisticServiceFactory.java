/*
 * Builds an IlStatisticService for Dagger from the kept DataProviderModule, the same way the
 * IlService is built. get() reads an OkHttpClient and an IlHost from their providers and passes
 * them through the static provideIlStatisticService to the module. No result is stored here, so
 * every get() calls the module again.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;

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
public final class DataProviderModule_ProvideIlStatisticServiceFactory implements Factory<IlStatisticService> {
  private final DataProviderModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IlHost> ilHostProvider;

  public DataProviderModule_ProvideIlStatisticServiceFactory(DataProviderModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IlHost> ilHostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.ilHostProvider = ilHostProvider;
  }

  @Override
  public IlStatisticService get() {
    // Each provider is read on every call, so the client and host are whatever those bindings
    // yield at that moment.
    return provideIlStatisticService(module, okHttpClientProvider.get(), ilHostProvider.get());
  }

  public static DataProviderModule_ProvideIlStatisticServiceFactory create(DataProviderModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IlHost> ilHostProvider) {
    return new DataProviderModule_ProvideIlStatisticServiceFactory(module, okHttpClientProvider, ilHostProvider);
  }

  public static IlStatisticService provideIlStatisticService(DataProviderModule instance, OkHttpClient okHttpClient, IlHost ilHost) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIlStatisticService(okHttpClient, ilHost));
  }
}
