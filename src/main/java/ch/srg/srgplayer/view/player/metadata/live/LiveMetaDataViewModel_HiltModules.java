/*
 * Registers LiveMetaDataViewModel with Hilt's view model lookup. KeyModule adds the class's
 * qualified name to a set of strings, and BindsModule maps that same string to the view model in a
 * map of ViewModel bindings. The two literals must stay identical, or the key cannot find its
 * binding.
 */
package ch.srg.srgplayer.view.player.metadata.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveMetaDataViewModel_HiltModules {
  private LiveMetaDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel")
    public abstract ViewModel binds(LiveMetaDataViewModel vm);
  }
}
