/*
 * Sets the four injectable fields of a PlayerOverlayViewModel: the user data repository,
 * preferences, the media user information repository and the config. On every call, injectMembers
 * resolves each provider and passes the values to the static setters, which
 * PlayerOverlayViewModel_Factory also calls right after construction. The setters assign fields of
 * the view model that are not private and do no checks, so a null from a provider is stored as it
 * is.
 */
package ch.srg.srgplayer.view.player;

import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PlayerOverlayViewModel_MembersInjector implements MembersInjector<PlayerOverlayViewModel> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  // Stores the providers without calling them. Values are resolved only in injectMembers.
  public PlayerOverlayViewModel_MembersInjector(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
  }

  public static MembersInjector<PlayerOverlayViewModel> create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    return new PlayerOverlayViewModel_MembersInjector(userDataRepositoryProvider, playPreferencesProvider, mediaUserInformationRepositoryProvider, playSRGConfigProvider);
  }

  @Override
  public void injectMembers(PlayerOverlayViewModel instance) {
    // Each provider's get() is called once per injection. Calling injectMembers again replaces all
    // four fields with whatever the providers return at that time.
    injectUserDataRepository(instance, userDataRepositoryProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectMediaUserInformationRepository(instance, mediaUserInformationRepositoryProvider.get());
    injectPlaySRGConfig(instance, playSRGConfigProvider.get());
  }

  // The setter is static so that the factory can set this field on an instance it just built,
  // without creating an injector or its providers.
  public static void injectUserDataRepository(PlayerOverlayViewModel instance,
      UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }

  public static void injectPlayPreferences(PlayerOverlayViewModel instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectMediaUserInformationRepository(PlayerOverlayViewModel instance,
      MediaUserInformationRepository mediaUserInformationRepository) {
    instance.mediaUserInformationRepository = mediaUserInformationRepository;
  }

  // Like the other setters, this overwrites any earlier value and does not check for null.
  public static void injectPlaySRGConfig(PlayerOverlayViewModel instance,
      PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }
}
