/*
 * Wraps the letterbox KeyModule.provide() string as a Dagger Factory<String>. create() returns one
 * shared instance from a lazily loaded holder, and get() delegates to the static provide().
 */
package ch.srg.srgplayer.common.viewmodel.letterbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides turns a null return into a NullPointerException rather
    // than passing it on.
    return Preconditions.checkNotNullFromProvides(SRGLetterboxControllerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
