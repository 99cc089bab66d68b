/*
 * Declares two Dagger modules that register SectionOverviewLoaderViewModel with Hilt. BindsModule
 * puts the view model into a ViewModel map keyed by its fully qualified class name, and KeyModule
 * adds that same name to a string set.
 */
package ch.srg.srgplayer.view.section;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SectionOverviewLoaderViewModel_HiltModules {
  private SectionOverviewLoaderViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("CheckReturnValue")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel")
    public abstract ViewModel binds(SectionOverviewLoaderViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("CheckReturnValue")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel";
    }
  }
}
