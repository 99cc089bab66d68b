/*
 * Supplies the string from KeyModule.provide as a Dagger Factory, using one stateless instance
 * that InstanceHolder creates on demand.
 */
package ch.srg.srgplayer.view.section;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws at this call if the module returns null, so a null never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(SectionOverviewLoaderViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created once, the first time create touches this holder, and class initialization
  // serializes concurrent first calls.
  private static final class InstanceHolder {
    private static final SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
