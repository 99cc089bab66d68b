/*
 * Supplies the view model's key string to Dagger as a Factory<String>, sharing a single instance
 * through a holder class and checking that the module's return value is not null.
 */
package ch.srg.srgplayer.view.shows.bydate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaByDateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when the holder class is first used, through create, and class
   * initialization makes it a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
