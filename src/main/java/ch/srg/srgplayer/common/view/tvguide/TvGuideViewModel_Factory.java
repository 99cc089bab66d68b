/*
 * Supplies TvGuideViewModel instances from eight providers: Application, SavedStateHandle, Vendor,
 * IlDataProvider, MediaUserInformationRepository, UserDataRepository, PlaySRGConfig and
 * PlayPreferences. The constructor only stores them, so no dependency is resolved until get()
 * runs. get() then resolves each provider once and forwards the values to newInstance, which
 * passes them to the TvGuideViewModel constructor in the same order. create is a static alias for
 * the constructor, and newInstance serves callers that already hold all eight values.
 */
package ch.srg.srgplayer.common.view.tvguide;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvGuideViewModel_Factory implements Factory<TvGuideViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Vendor> vendorProvider;

  /**
   * Provider of IlDataProvider; its value is fetched on each get().
   */
  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  /**
   * Supplies the PlayPreferences that the view model receives as playUserPreferences.
   */
  private final Provider<PlayPreferences> playUserPreferencesProvider;

  /**
   * Keeps the eight providers as given. Adding a dependency means extending this constructor,
   * create, newInstance and get together, in one order.
   */
  public TvGuideViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> playUserPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vendorProvider = vendorProvider;
    this.ilDataProvider = ilDataProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.playUserPreferencesProvider = playUserPreferencesProvider;
  }

  @Override
  public TvGuideViewModel get() {
    // Providers are resolved left to right, so an exception from one means the later ones are
    // never asked. Every call yields a separate TvGuideViewModel, so two calls make sixteen
    // lookups in all.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), vendorProvider.get(), ilDataProvider.get(), mediaUserInformationRepositoryProvider.get(), userDataRepositoryProvider.get(), playSRGConfigProvider.get(), playUserPreferencesProvider.get());
  }

  public static TvGuideViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> playUserPreferencesProvider) {
    return new TvGuideViewModel_Factory(applicationProvider, savedStateHandleProvider, vendorProvider, ilDataProvider, mediaUserInformationRepositoryProvider, userDataRepositoryProvider, playSRGConfigProvider, playUserPreferencesProvider);
  }

  /**
   * All eight parameter types are distinct, so a swapped argument here fails to compile instead of
   * mixing up dependencies.
   */
  public static TvGuideViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Vendor vendor, IlDataProvider ilDataProvider,
      MediaUserInformationRepository mediaUserInformationRepository,
      UserDataRepository userDataRepository, PlaySRGConfig playSRGConfig,
      PlayPreferences playUserPreferences) {
    return new TvGuideViewModel(application, savedStateHandle, vendor, ilDataProvider, mediaUserInformationRepository, userDataRepository, playSRGConfig, playUserPreferences);
  }
}
