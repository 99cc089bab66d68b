/*
 * Builds the LegacyTokenService for Dagger. get() reads an OkHttpClient from its provider and
 * passes it, with the kept LetterBoxModule, to the static provideAkamaiTokenService, which calls
 * the module method of the same name. Nothing is stored here, so each get() builds a new Retrofit
 * service.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.srgmediaplayer.utils.token.LegacyTokenService;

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
public final class LetterBoxModule_ProvideAkamaiTokenServiceFactory implements Factory<LegacyTokenService> {
  private final LetterBoxModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public LetterBoxModule_ProvideAkamaiTokenServiceFactory(LetterBoxModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LegacyTokenService get() {
    // The client provider is read on each call, not once when the factory is created.
    return provideAkamaiTokenService(module, okHttpClientProvider.get());
  }

  public static LetterBoxModule_ProvideAkamaiTokenServiceFactory create(LetterBoxModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new LetterBoxModule_ProvideAkamaiTokenServiceFactory(module, okHttpClientProvider);
  }

  public static LegacyTokenService provideAkamaiTokenService(LetterBoxModule instance, OkHttpClient okHttpClient) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException instead of handing
    // null to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAkamaiTokenService(okHttpClient));
  }
}
