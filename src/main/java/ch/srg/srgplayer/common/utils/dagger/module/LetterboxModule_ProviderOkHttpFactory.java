/*
 * Derives an OkHttpClient from an SRGLetterboxDependencies through LetterboxModule.providerOkHttp.
 * This is one of two factories in the package that produce OkHttpClient; the other builds it from
 * a Context through MiddlewareModule. Which client a consumer receives depends on the provider
 * passed to that consumer's create.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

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
public final class LetterboxModule_ProviderOkHttpFactory implements Factory<OkHttpClient> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> srgLetterboxDependenciesProvider;

  public LetterboxModule_ProviderOkHttpFactory(LetterboxModule module,
      Provider<SRGLetterboxDependencies> srgLetterboxDependenciesProvider) {
    this.module = module;
    this.srgLetterboxDependenciesProvider = srgLetterboxDependenciesProvider;
  }

  // Resolves the dependencies and reruns the module method on each call; no client is cached here.
  @Override
  public OkHttpClient get() {
    return providerOkHttp(module, srgLetterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProviderOkHttpFactory create(LetterboxModule module,
      Provider<SRGLetterboxDependencies> srgLetterboxDependenciesProvider) {
    return new LetterboxModule_ProviderOkHttpFactory(module, srgLetterboxDependenciesProvider);
  }

  public static OkHttpClient providerOkHttp(LetterboxModule instance,
      SRGLetterboxDependencies srgLetterboxDependencies) {
    // A null client from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttp(srgLetterboxDependencies));
  }
}
