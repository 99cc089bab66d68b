/*
 * Registers DownloadViewModel with Hilt. BindsModule adds it to a ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a set of keys.
 */
package ch.srg.srgplayer.view.profile.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.profile.download.DownloadViewModel")
    public abstract ViewModel binds(DownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds() character for character, so both modules refer to one
      // entry.
      return "ch.srg.srgplayer.view.profile.download.DownloadViewModel";
    }
  }
}
