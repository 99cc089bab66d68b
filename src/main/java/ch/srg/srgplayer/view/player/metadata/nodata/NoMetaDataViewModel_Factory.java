/*
 * Builds NoMetaDataViewModel instances from an Application provider and a Player provider. Each
 * get() call fetches fresh values from both and passes them to newInstance, which calls the
 * constructor. No instance is cached, so every call yields a new view model.
 */
package ch.srg.srgplayer.view.player.metadata.nodata;

import android.app.Application;

import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoMetaDataViewModel_Factory implements Factory<NoMetaDataViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  public NoMetaDataViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public NoMetaDataViewModel get() {
    return newInstance(applicationProvider.get(), playerProvider.get());
  }

  public static NoMetaDataViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Player> playerProvider) {
    return new NoMetaDataViewModel_Factory(applicationProvider, playerProvider);
  }

  /**
   * Callable directly when both values are already at hand, bypassing the providers.
   */
  public static NoMetaDataViewModel newInstance(Application application, Player player) {
    return new NoMetaDataViewModel(application, player);
  }
}
