package ch.srg.srgplayer.view.section.show.teaser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

  // Override of get method from Factory interface
  @Override
  public String get() {
    // Delegates to the static provide() so the instance and static paths return the same key.
    return provide();
  }

  // Static method to return an instance of this factory
  // This implements the singleton pattern by creating the instance only once
  public static ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first call, giving one lazily created shared instance
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  // Returns the key provided by the KeyModule, checked to be non-null
  public static String provide() {
    // Fails with an exception if the module ever returns null, instead of passing null into the
    // key set.
    return Preconditions.checkNotNullFromProvides(ShowTeaserSectionOverviewViewModel_HiltModules.KeyModule.provide());
  }

  // Nested static class to hold the instance of the factory
  private static final class InstanceHolder {
    /**
     * Initialised by the JVM under class-init locking, so concurrent first calls still see a
     * single instance.
     */
    private static final ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
