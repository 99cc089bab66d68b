/*
 * Creates AudioHomeViewModel instances for Dagger from five providers kept since construction. get
 * resolves every provider on each call and passes the values to newInstance, which calls the view
 * model's constructor, so each get yields a new view model. create is a static alternative to the
 * constructor, and newInstance serves callers that already hold the dependencies.
 */
package ch.srg.srgplayer.view.home.audio;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioHomeViewModel_Factory implements Factory<AudioHomeViewModel> {
  private final Provider<Application> applicationProvider;

  // Resolved afresh on every get, so the SavedStateHandle a view model receives is whatever this
  // provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public AudioHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlaySRGConfig> configProvider, Provider<PlayPreferences> playPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.configProvider = configProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public AudioHomeViewModel get() {
    // Arguments go in constructor order; all five types differ, so a misordered call fails to
    // compile.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), channelDataRepositoryProvider.get(), configProvider.get(), playPreferencesProvider.get());
  }

  public static AudioHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<PlaySRGConfig> configProvider, Provider<PlayPreferences> playPreferencesProvider) {
    return new AudioHomeViewModel_Factory(applicationProvider, savedStateHandleProvider, channelDataRepositoryProvider, configProvider, playPreferencesProvider);
  }

  // Takes ready values instead of providers, so it does no lookup and passes null arguments
  // through unchanged.
  public static AudioHomeViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
      ChannelDataRepository channelDataRepository, PlaySRGConfig config,
      PlayPreferences playPreferences) {
    return new AudioHomeViewModel(application, savedStateHandle, channelDataRepository, config, playPreferences);
  }
}
