/*
 * Builds a SearchProvider for Dagger. get() reads an IlService from its provider and passes it,
 * with the kept DataProviderModule, to the static provideSearchProvider, which calls the module.
 * Nothing is stored, so each get() yields a new SearchProvider from the module.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataProviderModule_ProvideSearchProviderFactory implements Factory<SearchProvider> {
  private final DataProviderModule module;

  private final Provider<IlService> ilServiceProvider;

  public DataProviderModule_ProvideSearchProviderFactory(DataProviderModule module, Provider<IlService> ilServiceProvider) {
    this.module = module;
    this.ilServiceProvider = ilServiceProvider;
  }

  @Override
  public SearchProvider get() {
    // The IlService provider is read on every call, not once when the factory is created.
    return provideSearchProvider(module, ilServiceProvider.get());
  }

  public static DataProviderModule_ProvideSearchProviderFactory create(DataProviderModule module, Provider<IlService> ilServiceProvider) {
    return new DataProviderModule_ProvideSearchProviderFactory(module, ilServiceProvider);
  }

  public static SearchProvider provideSearchProvider(DataProviderModule instance, IlService ilService) {
    // The module returns a new SearchProvider; checkNotNullFromProvides throws a
    // NullPointerException only if that result is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchProvider(ilService));
  }
}
