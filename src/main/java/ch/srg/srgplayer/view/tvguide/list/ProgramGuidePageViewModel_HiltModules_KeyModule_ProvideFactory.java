/*
 * Supplies ProgramGuidePageViewModel's key string to Dagger through one shared factory instance
 * kept in InstanceHolder.
 */
package ch.srg.srgplayer.view.tvguide.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; the constant string
    // returned there never is.
    return Preconditions.checkNotNullFromProvides(ProgramGuidePageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays creating INSTANCE until create() first touches it, and the
     * JVM's class initialization makes that creation thread-safe.
     */
    private static final ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
