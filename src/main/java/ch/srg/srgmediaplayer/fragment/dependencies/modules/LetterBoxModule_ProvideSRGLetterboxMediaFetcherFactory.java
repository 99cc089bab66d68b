/*
 * Builds an SRGLetterboxMediaFetcher for Dagger from three dependencies: an
 * AkamaiTokenDataProvider, a PerformanceReporter and an IlMediaCompositionRemoteDataSource. get()
 * reads each from its provider in that order and passes them, with the kept LetterBoxModule, to
 * the static provideSRGLetterboxMediaFetcher, which calls the module and rejects a null result.
 * The factory stores no fetcher, so each get() constructs a new one. The providers are only read
 * at that point, not when the factory is made.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.srgmediaplayer.fragment.utils.IlMediaCompositionRemoteDataSource;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;
import ch.srg.srgmediaplayer.utils.token.AkamaiTokenDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory implements Factory<SRGLetterboxMediaFetcher> {
  private final LetterBoxModule module;

  // Resolved on each get(); LetterBoxModule has no @Provides method for this type.
  private final Provider<AkamaiTokenDataProvider> akamaiTokenDataProviderProvider;

  private final Provider<PerformanceReporter> performanceReporterProvider;

  // Likewise read on each get() and not bound by any method of LetterBoxModule.
  private final Provider<IlMediaCompositionRemoteDataSource> ilMediaCompositionRemoteDataSourceProvider;

  public LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory(LetterBoxModule module, Provider<AkamaiTokenDataProvider> akamaiTokenDataProviderProvider, Provider<PerformanceReporter> performanceReporterProvider, Provider<IlMediaCompositionRemoteDataSource> ilMediaCompositionRemoteDataSourceProvider) {
    this.module = module;
    this.akamaiTokenDataProviderProvider = akamaiTokenDataProviderProvider;
    this.performanceReporterProvider = performanceReporterProvider;
    this.ilMediaCompositionRemoteDataSourceProvider = ilMediaCompositionRemoteDataSourceProvider;
  }

  @Override
  public SRGLetterboxMediaFetcher get() {
    return provideSRGLetterboxMediaFetcher(module, akamaiTokenDataProviderProvider.get(), performanceReporterProvider.get(), ilMediaCompositionRemoteDataSourceProvider.get());
  }

  public static LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory create(LetterBoxModule module, Provider<AkamaiTokenDataProvider> akamaiTokenDataProviderProvider, Provider<PerformanceReporter> performanceReporterProvider, Provider<IlMediaCompositionRemoteDataSource> ilMediaCompositionRemoteDataSourceProvider) {
    return new LetterBoxModule_ProvideSRGLetterboxMediaFetcherFactory(module, akamaiTokenDataProviderProvider, performanceReporterProvider, ilMediaCompositionRemoteDataSourceProvider);
  }

  public static SRGLetterboxMediaFetcher provideSRGLetterboxMediaFetcher(LetterBoxModule instance, AkamaiTokenDataProvider akamaiTokenDataProvider, PerformanceReporter performanceReporter, IlMediaCompositionRemoteDataSource ilMediaCompositionRemoteDataSource) {
    // Arguments go in the same order as the module method's parameters; a null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSRGLetterboxMediaFetcher(akamaiTokenDataProvider, performanceReporter, ilMediaCompositionRemoteDataSource));
  }
}
