/*
 * Turns a FirebaseApp into a FirebaseRemoteConfig through ConfigModule.providerRemoteConfig. The
 * get method pulls the app from firebaseAppProvider first, so resolving remote config also
 * resolves whatever backs that provider.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigModule_ProviderRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ConfigModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public ConfigModule_ProviderRemoteConfigFactory(ConfigModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  // Nothing is cached: each call fetches the app again and reruns the module method.
  @Override
  public FirebaseRemoteConfig get() {
    return providerRemoteConfig(module, firebaseAppProvider.get());
  }

  public static ConfigModule_ProviderRemoteConfigFactory create(ConfigModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    return new ConfigModule_ProviderRemoteConfigFactory(module, firebaseAppProvider);
  }

  public static FirebaseRemoteConfig providerRemoteConfig(ConfigModule instance,
      FirebaseApp firebaseApp) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerRemoteConfig(firebaseApp));
  }
}
