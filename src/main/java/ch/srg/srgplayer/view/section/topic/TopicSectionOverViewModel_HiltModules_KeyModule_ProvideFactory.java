package ch.srg.srgplayer.view.section.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

  // Returns the same constant key on every call.
  @Override
  public String get() {
    return provide();
  }

  // Always returns the single holder instance, never a new one.
  public static TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the key provided by the KeyModule, checked to be non-null.
   * @return The ViewModel key.
   */
  public static String provide() {
    // Rejects a null key from the module with an exception.
    return Preconditions.checkNotNullFromProvides(TopicSectionOverViewModel_HiltModules.KeyModule.provide());
  }

  // This nested static class ensures that a single instance of the factory is created and maintained.
  private static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first touched, which happens only through create().
     */
    private static final TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
