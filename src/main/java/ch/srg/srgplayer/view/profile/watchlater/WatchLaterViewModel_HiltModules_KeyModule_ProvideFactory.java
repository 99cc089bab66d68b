/*
 * Dagger factory for the string that KeyModule contributes. get() and provide() both return
 * KeyModule.provide() after a non-null check, and create() hands out one shared instance held in a
 * nested holder class.
 */
package ch.srg.srgplayer.view.profile.watchlater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WatchLaterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes the holder class on the first call to create(), so the single instance is
   * built lazily and only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
