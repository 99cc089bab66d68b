/*
 * Exposes the key string from KeyModule as a Factory. The holder class defers creating the one
 * shared, stateless INSTANCE until create() first touches it, which relies on JVM class
 * initialization.
 */
package ch.srg.srgplayer.common.view.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and fails fast on null; the constant literal always passes.
    return Preconditions.checkNotNullFromProvides(MostSearchedShowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
