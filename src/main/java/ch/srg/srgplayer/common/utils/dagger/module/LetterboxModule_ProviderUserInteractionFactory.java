/*
 * Derives a LetterboxUserInteractionManager from an SRGLetterboxDependencies through
 * LetterboxModule.providerUserInteraction. The get method pulls the dependencies from
 * letterboxDependenciesProvider and delegates to the static method. That method calls the module
 * and rejects a null result, so the manager is built from the same dependencies object as the
 * other Letterbox services.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LetterboxModule_ProviderUserInteractionFactory implements Factory<LetterboxUserInteractionManager> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  public LetterboxModule_ProviderUserInteractionFactory(LetterboxModule module,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    this.module = module;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
  }

  // The dependencies are fetched and the module runs anew on every call. One shared manager exists
  // only if the module or the provider reuses it.
  @Override
  public LetterboxUserInteractionManager get() {
    return providerUserInteraction(module, letterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProviderUserInteractionFactory create(LetterboxModule module,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    return new LetterboxModule_ProviderUserInteractionFactory(module, letterboxDependenciesProvider);
  }

  public static LetterboxUserInteractionManager providerUserInteraction(LetterboxModule instance,
      SRGLetterboxDependencies letterboxDependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerUserInteraction(letterboxDependencies));
  }
}
