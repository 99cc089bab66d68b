/*
 * Builds UserDataPeriodicSynchronizer objects for Dagger from a UserDAO provider and a provider of
 * its nested PeriodicRunner type. get resolves both in constructor order and passes them to
 * newInstance, which calls the constructor without caching.
 */
package ch.srg.srgplayer.common.synchronization;

import ch.srg.srgplayer.common.db.dao.UserDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataPeriodicSynchronizer_Factory implements Factory<UserDataPeriodicSynchronizer> {
  private final Provider<UserDAO> userDAOProvider;

  /**
   * Each get asks this provider again, so unless its binding is scoped, every synchronizer
   * receives its own PeriodicRunner.
   */
  private final Provider<UserDataPeriodicSynchronizer.PeriodicRunner> periodicRunnerProvider;

  public UserDataPeriodicSynchronizer_Factory(Provider<UserDAO> userDAOProvider,
      Provider<UserDataPeriodicSynchronizer.PeriodicRunner> periodicRunnerProvider) {
    this.userDAOProvider = userDAOProvider;
    this.periodicRunnerProvider = periodicRunnerProvider;
  }

  @Override
  public UserDataPeriodicSynchronizer get() {
    return newInstance(userDAOProvider.get(), periodicRunnerProvider.get());
  }

  public static UserDataPeriodicSynchronizer_Factory create(Provider<UserDAO> userDAOProvider,
      Provider<UserDataPeriodicSynchronizer.PeriodicRunner> periodicRunnerProvider) {
    return new UserDataPeriodicSynchronizer_Factory(userDAOProvider, periodicRunnerProvider);
  }

  public static UserDataPeriodicSynchronizer newInstance(UserDAO userDAO,
      UserDataPeriodicSynchronizer.PeriodicRunner periodicRunner) {
    return new UserDataPeriodicSynchronizer(userDAO, periodicRunner);
  }
}
