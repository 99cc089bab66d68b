/*
 * Builds an OkHttpClient from a Context through MiddlewareModule.providerOkHttpClientMiddleware.
 * Its output type matches the httpClientProvider input of
 * MiddlewareModule_ProvideMiddlewareServiceFactory.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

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
public final class MiddlewareModule_ProviderOkHttpClientMiddlewareFactory implements Factory<OkHttpClient> {
  private final MiddlewareModule module;

  private final Provider<Context> contextProvider;

  public MiddlewareModule_ProviderOkHttpClientMiddlewareFactory(MiddlewareModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The context is resolved per call and the module method reruns, so each call may build a fresh
  // client unless the module reuses one.
  @Override
  public OkHttpClient get() {
    return providerOkHttpClientMiddleware(module, contextProvider.get());
  }

  public static MiddlewareModule_ProviderOkHttpClientMiddlewareFactory create(
      MiddlewareModule module, Provider<Context> contextProvider) {
    return new MiddlewareModule_ProviderOkHttpClientMiddlewareFactory(module, contextProvider);
  }

  public static OkHttpClient providerOkHttpClientMiddleware(MiddlewareModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerOkHttpClientMiddleware(context));
  }
}
