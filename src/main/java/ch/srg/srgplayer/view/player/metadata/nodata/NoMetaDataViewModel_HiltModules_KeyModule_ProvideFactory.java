/*
 * Wraps KeyModule.provide as a Factory of the view model key string. create returns one shared
 * instance kept in a holder class, built on first use, and provide throws if the module returns
 * null.
 */
package ch.srg.srgplayer.view.player.metadata.nodata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NoMetaDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
