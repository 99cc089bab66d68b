/*
 * Registers MediaByDateViewModel with Dagger through two modules: BindsModule puts the view model
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings. The two string literals must stay identical, since both name the same view
 * model.
 */
package ch.srg.srgplayer.view.shows.bydate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaByDateViewModel_HiltModules {
  private MediaByDateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel")
    public abstract ViewModel binds(MediaByDateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel";
    }
  }
}
