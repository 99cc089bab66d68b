/*
 * Registers ProgramGuidePageViewModel with Hilt: BindsModule puts it into the ViewModel map keyed
 * by its fully qualified class name, and KeyModule contributes that same string to a set of keys,
 * so the map entry and its key match.
 */
package ch.srg.srgplayer.view.tvguide.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProgramGuidePageViewModel_HiltModules {
  private ProgramGuidePageViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel")
    public abstract ViewModel binds(ProgramGuidePageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel";
    }
  }
}
