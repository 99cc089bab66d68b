/*
 * Registers MicroPageViewModel in two Dagger modules: BindsModule puts it into a ViewModel map,
 * and KeyModule adds a string to a set.
 */
package ch.srg.srgplayer.view.pac.micropage;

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
    @StringKey("ch.srg.srgplayer.view.pac.micropage.MicroPageViewModel")
    public abstract ViewModel binds(MicroPageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The set entry is the same fully qualified name that BindsModule uses as the map key.
      return "ch.srg.srgplayer.view.pac.micropage.MicroPageViewModel";
    }
  }
}
