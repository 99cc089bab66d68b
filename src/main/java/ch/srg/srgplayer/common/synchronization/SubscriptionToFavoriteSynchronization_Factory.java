/*
 * Builds SubscriptionToFavoriteSynchronization objects for Dagger from a SubscriptionRepository, a
 * FavoriteDAO and an Android Context. get resolves the three providers in constructor order and
 * forwards the values to newInstance, which just calls the constructor. create only bundles the
 * providers into a new factory. No instance is cached, so each get yields a new synchronizer.
 */
package ch.srg.srgplayer.common.synchronization;

import android.content.Context;

import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionToFavoriteSynchronization_Factory implements Factory<SubscriptionToFavoriteSynchronization> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<FavoriteDAO> favoriteDAOProvider;

  /**
   * The Context comes from a provider like the other two, so which Context the synchronizer
   * receives is decided by that binding, not here.
   */
  private final Provider<Context> contextProvider;

  public SubscriptionToFavoriteSynchronization_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FavoriteDAO> favoriteDAOProvider, Provider<Context> contextProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.favoriteDAOProvider = favoriteDAOProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionToFavoriteSynchronization get() {
    return newInstance(subscriptionRepositoryProvider.get(), favoriteDAOProvider.get(), contextProvider.get());
  }

  public static SubscriptionToFavoriteSynchronization_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FavoriteDAO> favoriteDAOProvider, Provider<Context> contextProvider) {
    return new SubscriptionToFavoriteSynchronization_Factory(subscriptionRepositoryProvider, favoriteDAOProvider, contextProvider);
  }

  public static SubscriptionToFavoriteSynchronization newInstance(
      SubscriptionRepository subscriptionRepository, FavoriteDAO favoriteDAO, Context context) {
    return new SubscriptionToFavoriteSynchronization(subscriptionRepository, favoriteDAO, context);
  }
}
