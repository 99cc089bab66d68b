/*
 * Supplies the ShowAtoZViewModel key string as a Dagger Factory. get delegates to the static
 * provide, which returns KeyModule.provide after a null check. create always returns the single
 * instance held by the holder class.
 */
package ch.srg.srgplayer.common.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowAtoZViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
