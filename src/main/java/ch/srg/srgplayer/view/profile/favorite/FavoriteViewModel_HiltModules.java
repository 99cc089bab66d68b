/*
 * Registers FavoriteViewModel with Hilt in the activity-retained component. KeyModule adds the
 * class's fully qualified name to a set of strings, and BindsModule puts the view model into a
 * ViewModel map under that same string key.
 */
package ch.srg.srgplayer.view.profile.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteViewModel_HiltModules {
  private FavoriteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel";
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel")
    public abstract ViewModel binds(FavoriteViewModel vm);
  }
}
