/*
 * Builds an OkHttpClient for Dagger. get() reads a Context from its provider and passes it, with
 * the kept OkHttpModule, to the static provideOkHttpClient. The module builds a client whose disk
 * cache lives in the Context's cache directory, with fixed connect and read timeouts.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OkHttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Context> contextProvider;

  public OkHttpModule_ProvideOkHttpClientFactory(OkHttpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is stored here, so each call builds a new client and a new Cache over the same
    // directory.
    return provideOkHttpClient(module, contextProvider.get());
  }

  public static OkHttpModule_ProvideOkHttpClientFactory create(OkHttpModule module, Provider<Context> contextProvider) {
    return new OkHttpModule_ProvideOkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context));
  }
}
