/*
 * Registers ShowAtoZViewModel with Hilt through two Dagger modules. BindsModule enters the
 * injected instance into a multibound ViewModel map keyed by the qualified class name, and
 * KeyModule adds that same name to a multibound set of strings.
 */
package ch.srg.srgplayer.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowAtoZViewModel_HiltModules {
  private ShowAtoZViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel")
    public abstract ViewModel binds(ShowAtoZViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel";
    }
  }
}
