/*
 * Supplies an ObservableBoolean from the config module's provideNotificationEnabled, given a
 * Context.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_ProvideNotificationEnabledFactory implements Factory<ObservableBoolean> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideNotificationEnabledFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObservableBoolean get() {
    // Every get() calls the module again. ObservableBoolean is mutable, so whether consumers share
    // one flag depends on the module method and the binding's scope, not on this factory.
    return provideNotificationEnabled(module, contextProvider.get());
  }

  public static ConfigModule_ProvideNotificationEnabledFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideNotificationEnabledFactory(module, contextProvider);
  }

  public static ObservableBoolean provideNotificationEnabled(ConfigModule instance,
      Context context) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationEnabled(context));
  }
}
