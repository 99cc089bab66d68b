/*
 * Gives Dagger a non-null key string taken from FavoriteViewModel_HiltModules.KeyModule.provide().
 * Both get() and the static provide() return that same value, and create() returns a single
 * instance that is built lazily.
 */
package ch.srg.srgplayer.view.profile.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string of FavoriteViewModel; it keeps no state, so one shared instance is returned.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(FavoriteViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder class, and with it INSTANCE, only on the first create() call.
  private static final class InstanceHolder {
    private static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
