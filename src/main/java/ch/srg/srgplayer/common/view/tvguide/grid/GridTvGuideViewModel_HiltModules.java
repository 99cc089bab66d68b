/*
 * Registers GridTvGuideViewModel with Hilt through two Dagger modules. BindsModule enters the
 * injected instance into a multibound map of ViewModel, keyed by the class's qualified name.
 * KeyModule adds that same name to a multibound set of strings.
 */
package ch.srg.srgplayer.common.view.tvguide.grid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GridTvGuideViewModel_HiltModules {
  private GridTvGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel")
    public abstract ViewModel binds(GridTvGuideViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel";
    }
  }
}
