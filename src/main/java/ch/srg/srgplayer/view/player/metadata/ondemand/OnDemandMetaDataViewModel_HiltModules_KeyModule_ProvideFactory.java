/*
 * Supplies the view model key string from KeyModule through Dagger's Factory interface. All
 * callers share one stateless instance held in a holder class.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is loaded on first use, so the shared instance is created lazily without
   * locking.
   */
  public static OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(OnDemandMetaDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
