/*
 * Registers ShowDetailViewModel with Dagger under its fully qualified class name, once as a map
 * entry and once as a set entry.
 */
package ch.srg.srgplayer.view.shows.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowDetailViewModel_HiltModules {
  private ShowDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Contributes the injected view model to a multibound map of ViewModel keyed by that string,
     * which must match the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.shows.details.ShowDetailViewModel")
    public abstract ViewModel binds(ShowDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same class name string to a multibound set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.shows.details.ShowDetailViewModel";
    }
  }
}
