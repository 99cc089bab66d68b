/*
 * Dagger factory for the key string from OnboardingViewModel_HiltModules.KeyModule.provide(). Both
 * get() and the static provide() call the module on every request. create() returns one shared
 * factory instance.
 */
package ch.srg.srgplayer.view.feature.pages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string of OnboardingViewModel; it keeps no state, so one shared instance is returned.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(OnboardingViewModel_HiltModules.KeyModule.provide());
  }

  // The holder idiom builds the single instance only when create() first runs.
  private static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
