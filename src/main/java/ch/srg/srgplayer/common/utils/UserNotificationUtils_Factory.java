/*
 * Builds UserNotificationUtils objects for Dagger: the factory keeps two providers, and get() asks
 * both for a Context and a UserDataRepository, then passes them to newInstance, which calls the
 * constructor.
 */
package ch.srg.srgplayer.common.utils;

import android.content.Context;

import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNotificationUtils_Factory implements Factory<UserNotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserNotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserNotificationUtils get() {
    // The providers are queried on every call, and newInstance always constructs, so each get()
    // returns a new UserNotificationUtils.
    return newInstance(contextProvider.get(), userDataRepositoryProvider.get());
  }

  public static UserNotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserNotificationUtils_Factory(contextProvider, userDataRepositoryProvider);
  }

  /**
   * Builds an instance from dependencies the caller already holds, without providers.
   */
  public static UserNotificationUtils newInstance(Context context,
      UserDataRepository userDataRepository) {
    return new UserNotificationUtils(context, userDataRepository);
  }
}
