/*
 * Builds a MediaUserInformationRepository from four providers: Context, UserHistoryDAO, UserDAO
 * and Player. Each get() call asks all four providers for a value and passes them to newInstance.
 * So every call makes a new repository unless a provider or an outer scope caches it. create only
 * wraps the providers, and newInstance builds straight from ready values.
 */
package ch.srg.srgplayer.common.dataprovider.userdata;

import android.content.Context;

import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import ch.srg.srgplayer.common.model.Player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaUserInformationRepository_Factory implements Factory<MediaUserInformationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserHistoryDAO> userHistoryDAOProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<Player> playerProvider;

  public MediaUserInformationRepository_Factory(Provider<Context> contextProvider,
      Provider<UserHistoryDAO> userHistoryDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<Player> playerProvider) {
    this.contextProvider = contextProvider;
    this.userHistoryDAOProvider = userHistoryDAOProvider;
    this.userDAOProvider = userDAOProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public MediaUserInformationRepository get() {
    // Providers are queried in constructor order, so any side effects of a provider's get() run in
    // that order too.
    return newInstance(contextProvider.get(), userHistoryDAOProvider.get(), userDAOProvider.get(), playerProvider.get());
  }

  public static MediaUserInformationRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserHistoryDAO> userHistoryDAOProvider, Provider<UserDAO> userDAOProvider,
      Provider<Player> playerProvider) {
    return new MediaUserInformationRepository_Factory(contextProvider, userHistoryDAOProvider, userDAOProvider, playerProvider);
  }

  public static MediaUserInformationRepository newInstance(Context context,
      UserHistoryDAO userHistoryDAO, UserDAO userDAO, Player player) {
    // Arguments go to the repository constructor in the same order they are received; swapping the
    // two DAO parameters here would not compile because their types differ.
    return new MediaUserInformationRepository(context, userHistoryDAO, userDAO, player);
  }
}
