/*
 * Builds SectionOverviewLoaderViewModel instances for dependency injection from five providers:
 * the application, a SavedStateHandle, a Vendor, PlayPreferences and a PlayPacRepository. The
 * providers are stored at construction and resolved only when get runs, so every get call reads
 * them again and builds a new view model through newInstance. create wraps the constructor, and
 * newInstance can be called directly with ready values.
 */
package ch.srg.srgplayer.view.section;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionOverviewLoaderViewModel_Factory implements Factory<SectionOverviewLoaderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<PlayPacRepository> playPacRepositoryProvider;

  public SectionOverviewLoaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vendorProvider = vendorProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.playPacRepositoryProvider = playPacRepositoryProvider;
  }

  /**
   * Resolves the providers in constructor-parameter order; whether each one hands back a shared or
   * a new object depends on how it is bound.
   */
  @Override
  public SectionOverviewLoaderViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), vendorProvider.get(), playPreferencesProvider.get(), playPacRepositoryProvider.get());
  }

  public static SectionOverviewLoaderViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayPacRepository> playPacRepositoryProvider) {
    return new SectionOverviewLoaderViewModel_Factory(applicationProvider, savedStateHandleProvider, vendorProvider, playPreferencesProvider, playPacRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the view model constructor; their order must match that
   * constructor.
   */
  public static SectionOverviewLoaderViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Vendor vendor, PlayPreferences playPreferences,
      PlayPacRepository playPacRepository) {
    return new SectionOverviewLoaderViewModel(application, savedStateHandle, vendor, playPreferences, playPacRepository);
  }
}
