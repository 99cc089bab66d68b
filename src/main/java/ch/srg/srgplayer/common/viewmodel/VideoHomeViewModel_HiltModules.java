/*
 * Declares two Dagger modules for VideoHomeViewModel: one adds the view model to a map of
 * ViewModel bindings, and the other adds its class-name key to a set of strings.
 */
package ch.srg.srgplayer.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoHomeViewModel_HiltModules {
  private VideoHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name, the same text that provide() below returns.
     */
    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel")
    public abstract ViewModel binds(VideoHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel";
    }
  }
}
