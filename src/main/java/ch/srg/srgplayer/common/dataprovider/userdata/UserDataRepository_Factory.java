/*
 * Builds a UserDataRepository from five providers: a SubscriptionRepository and the playlist,
 * favorite, user history and user notification DAOs. Each get() call asks every provider for a
 * value and passes the five to newInstance. So every call makes a new repository unless a provider
 * or an outer scope caches one. create only wraps the providers, and newInstance builds straight
 * from ready values.
 */
package ch.srg.srgplayer.common.dataprovider.userdata;

import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PlayListDAO> playlistDaoProvider;

  private final Provider<FavoriteDAO> favoriteDAOProvider;

  private final Provider<UserHistoryDAO> userHistoryDAOProvider;

  private final Provider<UserNotificationDAO> userNotificationDAOProvider;

  public UserDataRepository_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayListDAO> playlistDaoProvider, Provider<FavoriteDAO> favoriteDAOProvider,
      Provider<UserHistoryDAO> userHistoryDAOProvider,
      Provider<UserNotificationDAO> userNotificationDAOProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.playlistDaoProvider = playlistDaoProvider;
    this.favoriteDAOProvider = favoriteDAOProvider;
    this.userHistoryDAOProvider = userHistoryDAOProvider;
    this.userNotificationDAOProvider = userNotificationDAOProvider;
  }

  @Override
  public UserDataRepository get() {
    // Providers are queried left to right in constructor order, so any work a provider does in
    // get() happens in that order. If any provider throws, no repository is built.
    return newInstance(subscriptionRepositoryProvider.get(), playlistDaoProvider.get(), favoriteDAOProvider.get(), userHistoryDAOProvider.get(), userNotificationDAOProvider.get());
  }

  public static UserDataRepository_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayListDAO> playlistDaoProvider, Provider<FavoriteDAO> favoriteDAOProvider,
      Provider<UserHistoryDAO> userHistoryDAOProvider,
      Provider<UserNotificationDAO> userNotificationDAOProvider) {
    return new UserDataRepository_Factory(subscriptionRepositoryProvider, playlistDaoProvider, favoriteDAOProvider, userHistoryDAOProvider, userNotificationDAOProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the repository without providers.
   * Parameter order must match the UserDataRepository constructor.
   */
  public static UserDataRepository newInstance(
      SubscriptionRepository subscriptionRepository, PlayListDAO playlistDao,
      FavoriteDAO favoriteDAO, UserHistoryDAO userHistoryDAO,
      UserNotificationDAO userNotificationDAO) {
    return new UserDataRepository(subscriptionRepository, playlistDao, favoriteDAO, userHistoryDAO, userNotificationDAO);
  }
}
