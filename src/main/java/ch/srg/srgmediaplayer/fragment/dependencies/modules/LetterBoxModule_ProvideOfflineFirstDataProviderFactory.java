/*
 * Builds an OfflineFirstDataProvider for Dagger. get() reads an SRGLetterboxMediaFetcher from its
 * provider and passes it, with the kept LetterBoxModule, to the static
 * provideOfflineFirstDataProvider, which wraps the fetcher in a new provider. Nothing is stored
 * here, so each get() creates another data provider around whatever fetcher the provider yields.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LetterBoxModule_ProvideOfflineFirstDataProviderFactory implements Factory<OfflineFirstDataProvider> {
  private final LetterBoxModule module;

  // Read on each get(), so the fetcher is resolved at call time rather than at construction.
  private final Provider<SRGLetterboxMediaFetcher> srgLetterboxMediaFetcherProvider;

  public LetterBoxModule_ProvideOfflineFirstDataProviderFactory(LetterBoxModule module, Provider<SRGLetterboxMediaFetcher> srgLetterboxMediaFetcherProvider) {
    this.module = module;
    this.srgLetterboxMediaFetcherProvider = srgLetterboxMediaFetcherProvider;
  }

  @Override
  public OfflineFirstDataProvider get() {
    return provideOfflineFirstDataProvider(module, srgLetterboxMediaFetcherProvider.get());
  }

  public static LetterBoxModule_ProvideOfflineFirstDataProviderFactory create(LetterBoxModule module, Provider<SRGLetterboxMediaFetcher> srgLetterboxMediaFetcherProvider) {
    return new LetterBoxModule_ProvideOfflineFirstDataProviderFactory(module, srgLetterboxMediaFetcherProvider);
  }

  public static OfflineFirstDataProvider provideOfflineFirstDataProvider(LetterBoxModule instance, SRGLetterboxMediaFetcher srgLetterboxMediaFetcher) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineFirstDataProvider(srgLetterboxMediaFetcher));
  }
}
