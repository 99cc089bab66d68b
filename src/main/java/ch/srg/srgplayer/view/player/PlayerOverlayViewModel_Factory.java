/*
 * Builds a PlayerOverlayViewModel for Dagger in two stages. First, the Application and the Player
 * go to the constructor. Then the four remaining dependencies are set through
 * PlayerOverlayViewModel_MembersInjector's static setters. Each call to get creates a new view
 * model and asks every provider again, so any sharing depends on the providers' scopes.
 */
package ch.srg.srgplayer.view.player;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerOverlayViewModel_Factory implements Factory<PlayerOverlayViewModel> {
  // The six providers are only held here. Each is asked for a value only inside get.
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  public PlayerOverlayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
  }

  @Override
  public PlayerOverlayViewModel get() {
    // The object must be constructed first because the field setters need an existing instance.
    // Until the four calls below finish, those fields are not yet set by this factory.
    PlayerOverlayViewModel instance = newInstance(applicationProvider.get(), playerProvider.get());
    PlayerOverlayViewModel_MembersInjector.injectUserDataRepository(instance, userDataRepositoryProvider.get());
    PlayerOverlayViewModel_MembersInjector.injectPlayPreferences(instance, playPreferencesProvider.get());
    PlayerOverlayViewModel_MembersInjector.injectMediaUserInformationRepository(instance, mediaUserInformationRepositoryProvider.get());
    PlayerOverlayViewModel_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    // The view model is returned only after all four setters have run, so callers of get never
    // receive it partly filled by this factory.
    return instance;
  }

  public static PlayerOverlayViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    return new PlayerOverlayViewModel_Factory(applicationProvider, playerProvider, userDataRepositoryProvider, playPreferencesProvider, mediaUserInformationRepositoryProvider, playSRGConfigProvider);
  }

  // Runs the constructor only. A view model made here has none of the four member fields set by
  // this class.
  public static PlayerOverlayViewModel newInstance(Application application, Player player) {
    return new PlayerOverlayViewModel(application, player);
  }
}
