/*
 * Builds a PlayPreferences by passing a Context and a PlaySRGConfig, each taken from its own
 * Provider, to ConfigModule.providePlayPreferences. The get method resolves both providers and
 * then calls the static providePlayPreferences. That static method does the same work for callers
 * that already hold a module, a context and a config, without going through providers.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_ProvidePlayPreferencesFactory implements Factory<PlayPreferences> {
  // The module whose providePlayPreferences builds the value; this factory only forwards to it.
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public ConfigModule_ProvidePlayPreferencesFactory(ConfigModule module,
      Provider<Context> contextProvider, Provider<PlaySRGConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  // Each call resolves both providers again and reruns the module method, and nothing is cached
  // here. One shared PlayPreferences exists only if the module or the providers return the same
  // object.
  @Override
  public PlayPreferences get() {
    return providePlayPreferences(module, contextProvider.get(), configProvider.get());
  }

  public static ConfigModule_ProvidePlayPreferencesFactory create(ConfigModule module,
      Provider<Context> contextProvider, Provider<PlaySRGConfig> configProvider) {
    return new ConfigModule_ProvidePlayPreferencesFactory(module, contextProvider, configProvider);
  }

  public static PlayPreferences providePlayPreferences(ConfigModule instance, Context context,
      PlaySRGConfig config) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayPreferences(context, config));
  }
}
