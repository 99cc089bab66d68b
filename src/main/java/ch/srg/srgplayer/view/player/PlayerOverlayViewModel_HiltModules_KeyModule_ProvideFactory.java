/*
 * Supplies the PlayerOverlayViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, using one shared factory instance.
 */
package ch.srg.srgplayer.view.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerOverlayViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single instance until create first runs, and JVM class
  // initialization makes that creation happen only once.
  private static final class InstanceHolder {
    private static final PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
