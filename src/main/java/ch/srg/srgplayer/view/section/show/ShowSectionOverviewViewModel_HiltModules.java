/*
 * Registers ShowSectionOverviewViewModel with Hilt in two places: BindsModule adds it to a
 * ViewModel map, and KeyModule contributes a string to a set. Both use the class's fully qualified
 * name, so the set entry matches the map key.
 */
package ch.srg.srgplayer.view.section.show;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowSectionOverviewViewModel_HiltModules {
  private ShowSectionOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel")
    public abstract ViewModel binds(ShowSectionOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the BindsModule map key above.
      return "ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel";
    }
  }
}
