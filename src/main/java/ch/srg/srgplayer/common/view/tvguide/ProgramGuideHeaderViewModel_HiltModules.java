/*
 * Registers ProgramGuideHeaderViewModel through two nested modules; the private constructor keeps
 * this holder from being instantiated.
 */
package ch.srg.srgplayer.common.view.tvguide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProgramGuideHeaderViewModel_HiltModules {
  private ProgramGuideHeaderViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map of ViewModel values keyed by its full class name; the
     * parameter itself is the bound value.
     */
    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel")
    public abstract ViewModel binds(ProgramGuideHeaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a set of strings; renaming the class means editing both
     * literals.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel";
    }
  }
}
