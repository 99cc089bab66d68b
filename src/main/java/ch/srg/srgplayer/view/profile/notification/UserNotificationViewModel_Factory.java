/*
 * Builds UserNotificationViewModel instances for Dagger from an Application provider and a
 * UserDataRepository provider. get reads both providers on each call and hands the values to
 * newInstance, so every call yields a new view model. create wraps the constructor. newInstance
 * serves callers that already hold both dependencies.
 */
package ch.srg.srgplayer.view.profile.notification;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserNotificationViewModel_Factory implements Factory<UserNotificationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserNotificationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserNotificationViewModel get() {
    // Values are read in the constructor's argument order, application first.
    return newInstance(applicationProvider.get(), userDataRepositoryProvider.get());
  }

  public static UserNotificationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserNotificationViewModel_Factory(applicationProvider, userDataRepositoryProvider);
  }

  public static UserNotificationViewModel newInstance(Application application,
      UserDataRepository userDataRepository) {
    return new UserNotificationViewModel(application, userDataRepository);
  }
}
