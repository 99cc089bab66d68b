/*
 * Registers the letterbox controller view model with Dagger through two modules. BindsModule puts
 * it into a string-keyed map of ViewModel, and KeyModule adds the same class-name string into a
 * set.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox;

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
public final class SRGLetterboxControllerViewModel_HiltModules {
  private SRGLetterboxControllerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel")
    public abstract ViewModel binds(SRGLetterboxControllerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel";
    }
  }
}
