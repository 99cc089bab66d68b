/*
 * Registers MediaSectionOverViewModel with Hilt in two places: BindsModule puts it into a
 * ViewModel map, and KeyModule adds a string to a set. Both use the same fully qualified class
 * name, so the set entry and the map key line up.
 */
package ch.srg.srgplayer.view.section.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaSectionOverViewModel_HiltModules {
  private MediaSectionOverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel")
    public abstract ViewModel binds(MediaSectionOverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same literal used as the map key in BindsModule.
      return "ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel";
    }
  }
}
