/*
 * Builds a LetterboxUserInteractionManager for Dagger. get() reads a Context from its provider and
 * passes it, with the kept LetterBoxModule, to the static provideLetterboxUserInteractionManager,
 * which calls the module. The factory stores no result, so each get() constructs a new manager
 * through the module.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory implements Factory<LetterboxUserInteractionManager> {
  private final LetterBoxModule module;

  private final Provider<Context> contextProvider;

  public LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory(LetterBoxModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LetterboxUserInteractionManager get() {
    // Reads the Context at call time, not when the factory is created.
    return provideLetterboxUserInteractionManager(module, contextProvider.get());
  }

  public static LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory create(LetterBoxModule module, Provider<Context> contextProvider) {
    return new LetterBoxModule_ProvideLetterboxUserInteractionManagerFactory(module, contextProvider);
  }

  public static LetterboxUserInteractionManager provideLetterboxUserInteractionManager(LetterBoxModule instance, Context context) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLetterboxUserInteractionManager(context));
  }
}
