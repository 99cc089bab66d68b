/*
 * Builds an IlServiceMetaDataProvider for Dagger. get() reads a Context from its provider and
 * passes it, with the kept LetterBoxModule, to the static provideIlServiceMetaDataProvider. The
 * module binding is unscoped and the factory stores nothing, so every get() creates a new
 * provider.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import ch.srg.srgmediaplayer.fragment.utils.IlServiceMetaDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LetterBoxModule_ProvideIlServiceMetaDataProviderFactory implements Factory<IlServiceMetaDataProvider> {
  private final LetterBoxModule module;

  private final Provider<Context> contextProvider;

  public LetterBoxModule_ProvideIlServiceMetaDataProviderFactory(LetterBoxModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IlServiceMetaDataProvider get() {
    // The Context is read from its provider on each call rather than once at construction.
    return provideIlServiceMetaDataProvider(module, contextProvider.get());
  }

  public static LetterBoxModule_ProvideIlServiceMetaDataProviderFactory create(LetterBoxModule module, Provider<Context> contextProvider) {
    return new LetterBoxModule_ProvideIlServiceMetaDataProviderFactory(module, contextProvider);
  }

  public static IlServiceMetaDataProvider provideIlServiceMetaDataProvider(LetterBoxModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIlServiceMetaDataProvider(context));
  }
}
