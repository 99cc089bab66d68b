/*
 * Derives an IlStatisticService from an SRGLetterboxDependencies through
 * LetterboxModule.provideIlStatisticService. Its input is the same dependencies type that
 * IlService, SearchProvider, OkHttpClient and LetterboxUserInteractionManager are built from in
 * this package. get resolves that object and passes it to the module.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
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
public final class LetterboxModule_ProvideIlStatisticServiceFactory implements Factory<IlStatisticService> {
  private final LetterboxModule module;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  public LetterboxModule_ProvideIlStatisticServiceFactory(LetterboxModule module,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    this.module = module;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
  }

  // The dependencies are resolved per call and the module runs each time. Whether calls share one
  // service depends on the module or the provider.
  @Override
  public IlStatisticService get() {
    return provideIlStatisticService(module, letterboxDependenciesProvider.get());
  }

  public static LetterboxModule_ProvideIlStatisticServiceFactory create(LetterboxModule module,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider) {
    return new LetterboxModule_ProvideIlStatisticServiceFactory(module, letterboxDependenciesProvider);
  }

  public static IlStatisticService provideIlStatisticService(LetterboxModule instance,
      SRGLetterboxDependencies letterboxDependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideIlStatisticService(letterboxDependencies));
  }
}
