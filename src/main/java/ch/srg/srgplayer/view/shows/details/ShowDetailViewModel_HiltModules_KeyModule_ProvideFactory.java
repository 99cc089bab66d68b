/*
 * Supplies the view model key string from KeyModule through the Factory interface, using one
 * shared instance.
 */
package ch.srg.srgplayer.view.shows.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held in InstanceHolder, which is created when that holder class
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, which its constant return value rules out.
    return Preconditions.checkNotNullFromProvides(ShowDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
