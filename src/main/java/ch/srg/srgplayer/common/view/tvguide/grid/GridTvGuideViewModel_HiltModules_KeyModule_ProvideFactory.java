/*
 * Gives Dagger the GridTvGuideViewModel key string. get and the static provide both return
 * KeyModule.provide through a null check, and create returns one shared factory.
 */
package ch.srg.srgplayer.common.view.tvguide.grid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridTvGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GridTvGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GridTvGuideViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, the first time create is used, and class initialization guards
   * it across threads.
   */
  private static final class InstanceHolder {
    private static final GridTvGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GridTvGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
