/*
 * Supplies the IlHost, the type PlaySRGConfig takes to build its middleware URL, from the config
 * module's provideIlHost given a Context.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.request.IlHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_ProvideIlHostFactory implements Factory<IlHost> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideIlHostFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IlHost get() {
    // The module decides the host on every call; this factory neither caches nor checks it beyond
    // null.
    return provideIlHost(module, contextProvider.get());
  }

  public static ConfigModule_ProvideIlHostFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideIlHostFactory(module, contextProvider);
  }

  public static IlHost provideIlHost(ConfigModule instance, Context context) {
    // A null host from the module fails here with a NullPointerException rather than later, when a
    // URL is built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideIlHost(context));
  }
}
