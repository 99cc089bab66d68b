/*
 * Builds the SRGLetterboxDependencies object from a Context and an IlHost through
 * LetterboxModule.providerLetterboxDependencies. That object is the single input to the other
 * Letterbox factories here, which derive IlService, IlStatisticService, SearchProvider,
 * OkHttpClient and LetterboxUserInteractionManager from it. The IlHost chosen here therefore
 * reaches all of them.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LetterboxModule_ProviderLetterboxDependenciesFactory implements Factory<SRGLetterboxDependencies> {
  private final LetterboxModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IlHost> ilHostProvider;

  public LetterboxModule_ProviderLetterboxDependenciesFactory(LetterboxModule module,
      Provider<Context> contextProvider, Provider<IlHost> ilHostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ilHostProvider = ilHostProvider;
  }

  // The Context is resolved before the IlHost, following argument order. Both are fetched again on
  // each call, and the module runs each time.
  @Override
  public SRGLetterboxDependencies get() {
    return providerLetterboxDependencies(module, contextProvider.get(), ilHostProvider.get());
  }

  public static LetterboxModule_ProviderLetterboxDependenciesFactory create(
      LetterboxModule module, Provider<Context> contextProvider,
      Provider<IlHost> ilHostProvider) {
    return new LetterboxModule_ProviderLetterboxDependenciesFactory(module, contextProvider, ilHostProvider);
  }

  public static SRGLetterboxDependencies providerLetterboxDependencies(LetterboxModule instance,
      Context context, IlHost ilHost) {
    // Throws a NullPointerException if the module returns null, which keeps every downstream
    // Letterbox factory from receiving null.
    return Preconditions.checkNotNullFromProvides(instance.providerLetterboxDependencies(context, ilHost));
  }
}
