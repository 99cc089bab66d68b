/*
 * Registers PlayerOverlayViewModel with Dagger in two places. BindsModule puts it into a map of
 * ViewModel values under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package ch.srg.srgplayer.view.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("ClassNameShadowing")
public final class PlayerOverlayViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.player.PlayerOverlayViewModel")
    public abstract ViewModel binds(PlayerOverlayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.player.PlayerOverlayViewModel";
    }
  }

  private PlayerOverlayViewModel_HiltModules() {
  }
}
