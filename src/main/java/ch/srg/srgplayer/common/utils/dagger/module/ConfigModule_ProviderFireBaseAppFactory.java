/*
 * Produces a FirebaseApp by passing a Context from contextProvider to
 * ConfigModule.providerFireBaseApp. FirebaseApp is also the input type that
 * ConfigModule_ProviderRemoteConfigFactory takes through its provider.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_ProviderFireBaseAppFactory implements Factory<FirebaseApp> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProviderFireBaseAppFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The context is resolved on each call rather than at construction, so creating the factory does
  // not touch the Context.
  @Override
  public FirebaseApp get() {
    return providerFireBaseApp(module, contextProvider.get());
  }

  public static ConfigModule_ProviderFireBaseAppFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProviderFireBaseAppFactory(module, contextProvider);
  }

  public static FirebaseApp providerFireBaseApp(ConfigModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException rather than returning a null
    // FirebaseApp.
    return Preconditions.checkNotNullFromProvides(instance.providerFireBaseApp(context));
  }
}
