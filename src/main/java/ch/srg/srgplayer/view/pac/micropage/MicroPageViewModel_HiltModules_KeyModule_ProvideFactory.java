/*
 * Hands KeyModule's class-name string to Dagger through one shared, stateless factory instance.
 */
package ch.srg.srgplayer.view.pac.micropage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MicroPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(MicroPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded only when create() first reads INSTANCE, so the singleton is created
   * lazily.
   */
  private static final class InstanceHolder {
    private static final MicroPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicroPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
