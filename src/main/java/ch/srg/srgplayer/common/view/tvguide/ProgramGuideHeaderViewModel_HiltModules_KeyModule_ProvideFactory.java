/*
 * Exposes the key string from KeyModule as a Factory. The holder class defers creating the one
 * shared, stateless INSTANCE until create() first touches it, which relies on JVM class
 * initialization.
 */
package ch.srg.srgplayer.common.view.tvguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and fails fast on null; the constant literal always passes.
    return Preconditions.checkNotNullFromProvides(ProgramGuideHeaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
