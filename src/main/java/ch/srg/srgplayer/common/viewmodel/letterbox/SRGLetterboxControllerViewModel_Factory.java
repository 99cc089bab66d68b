/*
 * Builds the letterbox controller view model for Dagger from an Application provider and a Player
 * provider. get() draws one value from each and hands them to newInstance, which calls the
 * constructor.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox;

import android.app.Application;

import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SRGLetterboxControllerViewModel_Factory implements Factory<SRGLetterboxControllerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  public SRGLetterboxControllerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public SRGLetterboxControllerViewModel get() {
    // Both providers are queried anew on each call, and a new view model is returned.
    return newInstance(applicationProvider.get(), playerProvider.get());
  }

  public static SRGLetterboxControllerViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Player> playerProvider) {
    return new SRGLetterboxControllerViewModel_Factory(applicationProvider, playerProvider);
  }

  // Lets callers with both values already in hand build the view model without providers.
  public static SRGLetterboxControllerViewModel newInstance(Application application, Player player) {
    return new SRGLetterboxControllerViewModel(application, player);
  }
}
