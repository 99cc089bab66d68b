/*
 * Builds VideoHomeViewModel instances for Dagger. The factory holds providers for the Application
 * and PlayPreferences, and each get() pulls current values from both and passes them to the
 * constructor through newInstance.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoHomeViewModel_Factory implements Factory<VideoHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public VideoHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public VideoHomeViewModel get() {
    // Both providers are queried anew on every call, and a new view model is built each time.
    return newInstance(applicationProvider.get(), playPreferencesProvider.get());
  }

  public static VideoHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new VideoHomeViewModel_Factory(applicationProvider, playPreferencesProvider);
  }

  // Static path for callers that already hold the two dependencies and need no providers.
  public static VideoHomeViewModel newInstance(Application application,
      PlayPreferences playPreferences) {
    return new VideoHomeViewModel(application, playPreferences);
  }
}
