/*
 * Registers ProfileHomeViewModel with Hilt's view-model lookup. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of keys.
 */
package ch.srg.srgplayer.view.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileHomeViewModel_HiltModules {
  private ProfileHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.profile.ProfileHomeViewModel")
    public abstract ViewModel binds(ProfileHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds(), so both modules name the same entry.
      return "ch.srg.srgplayer.view.profile.ProfileHomeViewModel";
    }
  }
}
