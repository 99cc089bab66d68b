/*
 * Builds the MiddlewareService from a PlaySRGConfig and an OkHttpClient through
 * MiddlewareModule.provideMiddlewareService. The get method resolves the config first and then the
 * HTTP client, and passes both to the module. Two factories in this package yield OkHttpClient,
 * one from MiddlewareModule and one from LetterboxModule. The client used here is whichever one
 * backs the httpClientProvider given to create.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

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
public final class MiddlewareModule_ProvideMiddlewareServiceFactory implements Factory<MiddlewareService> {
  private final MiddlewareModule module;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public MiddlewareModule_ProvideMiddlewareServiceFactory(MiddlewareModule module,
      Provider<PlaySRGConfig> playSRGConfigProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.httpClientProvider = httpClientProvider;
  }

  // Both providers are resolved on every call, config before client, and the module method reruns
  // with nothing cached.
  @Override
  public MiddlewareService get() {
    return provideMiddlewareService(module, playSRGConfigProvider.get(), httpClientProvider.get());
  }

  public static MiddlewareModule_ProvideMiddlewareServiceFactory create(MiddlewareModule module,
      Provider<PlaySRGConfig> playSRGConfigProvider, Provider<OkHttpClient> httpClientProvider) {
    return new MiddlewareModule_ProvideMiddlewareServiceFactory(module, playSRGConfigProvider, httpClientProvider);
  }

  public static MiddlewareService provideMiddlewareService(MiddlewareModule instance,
      PlaySRGConfig playSRGConfig, OkHttpClient httpClient) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareService(playSRGConfig, httpClient));
  }
}
