/*
 * Registers MicroPageViewModel with Hilt through two Dagger modules. BindsModule puts the injected
 * instance into a multibound ViewModel map under the class's qualified name, and KeyModule adds
 * that identical name to a multibound set of strings.
 */
package ch.srg.srgplayer.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MicroPageViewModel_HiltModules {
  private MicroPageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.common.viewmodel.MicroPageViewModel")
    public abstract ViewModel binds(MicroPageViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.common.viewmodel.MicroPageViewModel";
    }
  }
}
