/*
 * Supplies the view model key string as a Dagger Factory, held as a single shared instance.
 */
package ch.srg.srgplayer.view.section.watchlater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @SuppressWarnings("unchecked")
  @Override
  public String get() {
    return provide();
  }

  public static FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the one instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with an exception instead of returning it.
    return Preconditions.checkNotNullFromProvides(FilteredWatchLaterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
