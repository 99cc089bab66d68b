/*
 * get and the static provide both read the key from the Hilt key module and throw if it returns
 * null. create hands out the single instance, which the holder class builds the first time it is
 * loaded.
 */
package ch.srg.srgplayer.common.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string of MainViewModel; it keeps no state, so one shared instance is returned.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
