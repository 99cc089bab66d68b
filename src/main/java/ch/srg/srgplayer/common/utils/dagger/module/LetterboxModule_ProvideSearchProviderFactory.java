/*
 * Derives a SearchProvider from an SRGLetterboxDependencies through
 * LetterboxModule.provideSearchProvider. The get method pulls the dependencies from
 * letterboxDependenciesProvider and delegates to the static provideSearchProvider. That static
 * method is also usable directly by code that already holds a module and a dependencies object.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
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
public final class LetterboxModule_ProvideSearchProviderFactory implements Factory<SearchProvider> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  public LetterboxModule_ProvideSearchProviderFactory(LetterboxModule module,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    this.module = module;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
  }

  // Every call resolves the dependencies and reruns the module method, and nothing is cached.
  @Override
  public SearchProvider get() {
    return provideSearchProvider(module, letterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProvideSearchProviderFactory create(LetterboxModule module,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    return new LetterboxModule_ProvideSearchProviderFactory(module, letterboxDependenciesProvider);
  }

  public static SearchProvider provideSearchProvider(LetterboxModule instance,
      SRGLetterboxDependencies letterboxDependencies) {
    // If the module yields null, this throws a NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchProvider(letterboxDependencies));
  }
}
