/*
 * Registers SearchHomeViewModel with Dagger through two modules. BindsModule adds the view model
 * to a map of ViewModel bindings, and KeyModule adds a name string to a set.
 */
package ch.srg.srgplayer.view.home.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchHomeViewModel_HiltModules {
  private SearchHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.home.search.SearchHomeViewModel")
    public abstract ViewModel binds(SearchHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on binds, so the set entry and the map key name the
      // same class.
      return "ch.srg.srgplayer.view.home.search.SearchHomeViewModel";
    }
  }
}
