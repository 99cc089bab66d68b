/*
 * Registers OnboardingViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to a set of strings, and BindsModule maps the same name to the ViewModel. The two
 * strings must stay identical for the lookup to succeed.
 */
package ch.srg.srgplayer.view.feature.pages;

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
public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.srg.srgplayer.view.feature.pages.OnboardingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ch.srg.srgplayer.view.feature.pages.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }
}
