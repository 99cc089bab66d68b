/*
 * Supplies the SRGLetterboxControllerRepository for Dagger by calling the kept LetterBoxModule,
 * which needs no other binding and constructs a new repository on each call. Sharing one
 * repository comes from the binding's singleton scope, not from this factory, which stores
 * nothing.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory implements Factory<SRGLetterboxControllerRepository> {
  private final LetterBoxModule module;

  public LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory(LetterBoxModule module) {
    this.module = module;
  }

  @Override
  public SRGLetterboxControllerRepository get() {
    return provideSRGLetterboxControllerRepository(module);
  }

  public static LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory create(LetterBoxModule module) {
    return new LetterBoxModule_ProvideSRGLetterboxControllerRepositoryFactory(module);
  }

  public static SRGLetterboxControllerRepository provideSRGLetterboxControllerRepository(LetterBoxModule instance) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSRGLetterboxControllerRepository());
  }
}
