/*
 * Registers AudioHomeViewModel with Dagger through two modules: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. Both literals must stay identical to each other and to the class name.
 */
package ch.srg.srgplayer.view.home.audio;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AudioHomeViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.home.audio.AudioHomeViewModel")
    public abstract ViewModel binds(AudioHomeViewModel vm);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.home.audio.AudioHomeViewModel";
    }

    private KeyModule() {
    }
  }

  private AudioHomeViewModel_HiltModules() {
  }
}
