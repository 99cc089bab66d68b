/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, sharing one stateless instance and
 * rejecting a null result. get() and the static provide() both return the class-name key that the
 * module supplies.
 */
package ch.srg.srgplayer.view.section.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(ShowSectionOverviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialised on first use of INSTANCE, which gives a lazily created single
   * instance without explicit synchronisation.
   */
  private static final class InstanceHolder {
    private static final ShowSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
