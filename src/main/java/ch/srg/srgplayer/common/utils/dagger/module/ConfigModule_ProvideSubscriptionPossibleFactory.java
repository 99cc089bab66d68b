/*
 * Supplies an ObservableBoolean from ConfigModule.provideSubscriptionPossible. That method takes
 * no inputs, so the factory holds only the module and needs no providers.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import androidx.databinding.ObservableBoolean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_ProvideSubscriptionPossibleFactory implements Factory<ObservableBoolean> {
  private final ConfigModule module;

  public ConfigModule_ProvideSubscriptionPossibleFactory(ConfigModule module) {
    this.module = module;
  }

  // Every call runs the module method again, and this class caches no result.
  @Override
  public ObservableBoolean get() {
    return provideSubscriptionPossible(module);
  }

  public static ConfigModule_ProvideSubscriptionPossibleFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSubscriptionPossibleFactory(module);
  }

  public static ObservableBoolean provideSubscriptionPossible(ConfigModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPossible());
  }
}
