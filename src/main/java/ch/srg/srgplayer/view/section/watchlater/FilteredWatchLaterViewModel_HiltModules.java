/*
 * Registers FilteredWatchLaterViewModel with Dagger in two modules: BindsModule puts it into a map
 * of ViewModel keyed by its class name, and KeyModule adds the same name to a set of strings.
 */
package ch.srg.srgplayer.view.section.watchlater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilteredWatchLaterViewModel_HiltModules {
  private FilteredWatchLaterViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel")
    public abstract ViewModel binds(FilteredWatchLaterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {

      // Must match the @StringKey above character for character, or the set entry and the map
      // entry no longer line up.
      return "ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel";
    }
  }
}
