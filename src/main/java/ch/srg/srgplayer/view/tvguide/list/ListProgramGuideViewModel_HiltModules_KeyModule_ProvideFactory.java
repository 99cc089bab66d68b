/*
 * Supplies ListProgramGuideViewModel's key string to Dagger through a single shared factory
 * instance held in InstanceHolder.
 */
package ch.srg.srgplayer.view.tvguide.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the @Provides method; the constant string
    // returned there is never null.
    return Preconditions.checkNotNullFromProvides(ListProgramGuideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates INSTANCE only on first access, when create() is first
     * called, and does so thread-safely.
     */
    private static final ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
