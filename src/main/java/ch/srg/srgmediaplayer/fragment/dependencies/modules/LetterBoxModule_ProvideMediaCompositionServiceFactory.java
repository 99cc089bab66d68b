/*
 * Builds a MediaCompositionService for Dagger. get() reads an OkHttpClient and an IlHost from
 * their providers and passes them, with the kept LetterBoxModule, to the static
 * provideMediaCompositionService, which calls the module's MediaCompositionService.create. The
 * host here is the injected IlHost, not the module's own services host. Nothing is stored, so each
 * get() builds anew.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgmediaplayer.fragment.utils.MediaCompositionService;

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
public final class LetterBoxModule_ProvideMediaCompositionServiceFactory implements Factory<MediaCompositionService> {
  private final LetterBoxModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IlHost> ilHostProvider;

  public LetterBoxModule_ProvideMediaCompositionServiceFactory(LetterBoxModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IlHost> ilHostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.ilHostProvider = ilHostProvider;
  }

  @Override
  public MediaCompositionService get() {
    // Both providers are read on every call, the client first and then the host.
    return provideMediaCompositionService(module, okHttpClientProvider.get(), ilHostProvider.get());
  }

  public static LetterBoxModule_ProvideMediaCompositionServiceFactory create(LetterBoxModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<IlHost> ilHostProvider) {
    return new LetterBoxModule_ProvideMediaCompositionServiceFactory(module, okHttpClientProvider, ilHostProvider);
  }

  public static MediaCompositionService provideMediaCompositionService(LetterBoxModule instance, OkHttpClient okHttpClient, IlHost ilHost) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaCompositionService(okHttpClient, ilHost));
  }
}
