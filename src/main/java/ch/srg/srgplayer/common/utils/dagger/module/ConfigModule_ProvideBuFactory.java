/*
 * Supplies the Bu value by passing the Context from its provider to the config module's provideBu.
 * get() goes through the static provideBu, which fails with a NullPointerException when the module
 * returns null.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_ProvideBuFactory implements Factory<Bu> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideBuFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Bu get() {
    // The Context is taken from its provider on each call; the factory keeps only the provider,
    // never a context.
    return provideBu(module, contextProvider.get());
  }

  public static ConfigModule_ProvideBuFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideBuFactory(module, contextProvider);
  }

  public static Bu provideBu(ConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBu(context));
  }
}
