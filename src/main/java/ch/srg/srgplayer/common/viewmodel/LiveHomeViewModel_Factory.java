/*
 * Creates LiveHomeViewModel objects for Dagger from providers of the Application, PlayPreferences
 * and PlaySRGConfig. The constructor stores the three providers. get resolves each one and hands
 * the values to newInstance, which is the only place that calls the view model constructor. The
 * static create builds a factory from given providers.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveHomeViewModel_Factory implements Factory<LiveHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public LiveHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LiveHomeViewModel get() {
    // Every provider is asked again on each call. The argument order is application, preferences,
    // config, which matches newInstance.
    return newInstance(applicationProvider.get(), playPreferencesProvider.get(), configProvider.get());
  }

  public static LiveHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<PlaySRGConfig> configProvider) {
    return new LiveHomeViewModel_Factory(applicationProvider, playPreferencesProvider, configProvider);
  }

  public static LiveHomeViewModel newInstance(Application application,
      PlayPreferences playPreferences, PlaySRGConfig config) {
    return new LiveHomeViewModel(application, playPreferences, config);
  }
}
