/*
 * Supplies the MicroPageViewModel key string as a Dagger Factory. get delegates to the static
 * provide, which returns KeyModule.provide after a null check. create always returns the single
 * instance held by the holder class.
 */
package ch.srg.srgplayer.common.viewmodel;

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
    return Preconditions.checkNotNullFromProvides(MicroPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MicroPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicroPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
