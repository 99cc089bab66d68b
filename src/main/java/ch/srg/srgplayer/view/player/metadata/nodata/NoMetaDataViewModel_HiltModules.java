/*
 * Registers NoMetaDataViewModel with Hilt's view model lookup. KeyModule adds the class's
 * qualified name to a set of key strings, and BindsModule maps that identical string to the view
 * model in a ViewModel map. The two literals must match for the lookup to work.
 */
package ch.srg.srgplayer.view.player.metadata.nodata;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoMetaDataViewModel_HiltModules {
  private NoMetaDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel")
    public abstract ViewModel binds(NoMetaDataViewModel vm);
  }
}
