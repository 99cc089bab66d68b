/*
 * Supplies, as a Dagger Factory<String>, the key string returned by
 * TopicViewModel_HiltModules.KeyModule.provide(). create() hands out one lazily built shared
 * instance, and get() simply delegates to the static provide().
 */
package ch.srg.srgplayer.common.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(TopicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
