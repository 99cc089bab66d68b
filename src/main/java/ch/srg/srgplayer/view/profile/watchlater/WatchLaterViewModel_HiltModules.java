/*
 * Registers WatchLaterViewModel for Hilt's view-model lookup. BindsModule puts the instance into a
 * map of ViewModel keyed by the class's fully qualified name. KeyModule adds that same name to a
 * set of strings.
 */
package ch.srg.srgplayer.view.profile.watchlater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatchLaterViewModel_HiltModules {
  private WatchLaterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel")
    public abstract ViewModel binds(WatchLaterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel";
    }
  }
}
