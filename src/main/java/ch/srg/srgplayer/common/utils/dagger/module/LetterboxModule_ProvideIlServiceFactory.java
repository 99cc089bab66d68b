/*
 * Derives an IlService from an SRGLetterboxDependencies through LetterboxModule.provideIlService.
 * Several factories in this package take the same dependencies object as their only input, and
 * LetterboxModule_ProviderLetterboxDependenciesFactory produces that type. Resolving IlService
 * therefore first resolves whatever backs letterboxDependenciesProvider.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.IlService;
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
public final class LetterboxModule_ProvideIlServiceFactory implements Factory<IlService> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  public LetterboxModule_ProvideIlServiceFactory(LetterboxModule module,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    this.module = module;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
  }

  // Each call fetches the dependencies object again and reruns the module method; no IlService is
  // kept here.
  @Override
  public IlService get() {
    return provideIlService(module, letterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProvideIlServiceFactory create(LetterboxModule module,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    return new LetterboxModule_ProvideIlServiceFactory(module, letterboxDependenciesProvider);
  }

  public static IlService provideIlService(LetterboxModule instance,
      SRGLetterboxDependencies letterboxDependencies) {
    // A null IlService from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideIlService(letterboxDependencies));
  }
}
