/*
 * Declares two Dagger modules that register OnDemandMetaDataViewModel under its fully qualified
 * class name. BindsModule puts the instance into a string-keyed ViewModel map, and KeyModule adds
 * the same name to a string set.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnDemandMetaDataViewModel_HiltModules {
  private OnDemandMetaDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule provides, or the two registrations
     * no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel")
    public abstract ViewModel binds(OnDemandMetaDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel";
    }
  }
}
