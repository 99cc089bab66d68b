/*
 * Supplies KeyModule's view model key string as a Factory; get and the static provide both call
 * KeyModule.provide and pass the result through Preconditions.checkNotNullFromProvides, which
 * throws on null. create returns one shared instance held in a nested holder class initialised on
 * first access.
 */
package ch.srg.srgplayer.view.home.audio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AudioHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
