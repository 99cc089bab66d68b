/*
 * Builds an IlService for Dagger from the DataProviderModule kept at construction. get() reads an
 * OkHttpClient and an IlHost from their providers on every call and hands them to the static
 * provideIlService, which calls the module and rejects a null result. The factory stores no built
 * service, so each get() asks the module again.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.dataProvider.integrationlayer.request.IlService;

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
public final class DataProviderModule_ProvideIlServiceFactory implements Factory<IlService> {
  private final DataProviderModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IlHost> ilHostProvider;

  public DataProviderModule_ProvideIlServiceFactory(DataProviderModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IlHost> ilHostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.ilHostProvider = ilHostProvider;
  }

  @Override
  public IlService get() {
    // The client provider is read before the host provider, matching the module method's parameter
    // order.
    return provideIlService(module, okHttpClientProvider.get(), ilHostProvider.get());
  }

  public static DataProviderModule_ProvideIlServiceFactory create(DataProviderModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IlHost> ilHostProvider) {
    return new DataProviderModule_ProvideIlServiceFactory(module, okHttpClientProvider, ilHostProvider);
  }

  public static IlService provideIlService(DataProviderModule instance, OkHttpClient okHttpClient, IlHost ilHost) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIlService(okHttpClient, ilHost));
  }
}
