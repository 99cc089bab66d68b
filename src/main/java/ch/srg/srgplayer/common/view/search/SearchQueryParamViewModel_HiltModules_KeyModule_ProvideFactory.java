/*
 * Exposes the key string from KeyModule as a Factory. The holder class defers creating the one
 * shared, stateless INSTANCE until create() first touches it, which relies on JVM class
 * initialization.
 */
package ch.srg.srgplayer.common.view.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and fails fast on null; the constant literal always passes.
    return Preconditions.checkNotNullFromProvides(SearchQueryParamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
