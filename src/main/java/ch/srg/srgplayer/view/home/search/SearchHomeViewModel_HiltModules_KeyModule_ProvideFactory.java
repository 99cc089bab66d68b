/*
 * Supplies the SearchHomeViewModel key string from KeyModule.provide as a Factory, with a null
 * check on the returned value. create always returns the single shared instance kept in
 * InstanceHolder, and Java's class initialization rules build that instance only on first use.
 */
package ch.srg.srgplayer.view.home.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
