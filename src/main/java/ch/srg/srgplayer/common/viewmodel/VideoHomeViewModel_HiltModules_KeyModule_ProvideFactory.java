/*
 * Exposes KeyModule.provide() of VideoHomeViewModel_HiltModules as a Dagger Factory<String>. It
 * uses one shared instance from create(), whose get() calls the static provide().
 */
package ch.srg.srgplayer.common.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
