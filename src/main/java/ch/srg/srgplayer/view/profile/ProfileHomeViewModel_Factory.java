/*
 * Builds ProfileHomeViewModel instances for Dagger by holding one Provider per constructor
 * dependency and pulling a value from each whenever get() runs. create() wraps the five providers
 * into a factory. get() resolves them in a fixed order and hands the results to newInstance(), the
 * one place that calls the view-model constructor. Whether a provider returns a shared object or a
 * new one is decided by whoever supplies that provider, not by this class.
 */
package ch.srg.srgplayer.view.profile;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.UserNotificationUtils;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileHomeViewModel_Factory implements Factory<ProfileHomeViewModel> {
  // Providers are stored instead of resolved values, so dependencies are looked up only when get()
  // runs, once for each view model built.
  private final Provider<Application> applicationProvider;

  private final Provider<UserNotificationUtils> userNotificationUtilsProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public ProfileHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userNotificationUtilsProvider = userNotificationUtilsProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public ProfileHomeViewModel get() {
    // Java evaluates the five get() calls left to right, so a provider that throws stops the build
    // before the constructor is reached. Each call to this method creates a separate view model.
    return newInstance(applicationProvider.get(), userNotificationUtilsProvider.get(), playIdentityManagerProvider.get(), playSRGConfigProvider.get(), userDataRepositoryProvider.get());
  }

  public static ProfileHomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserNotificationUtils> userNotificationUtilsProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new ProfileHomeViewModel_Factory(applicationProvider, userNotificationUtilsProvider, playIdentityManagerProvider, playSRGConfigProvider, userDataRepositoryProvider);
  }

  // Static, so code that already holds the resolved dependencies can build the view model without
  // a factory instance. The parameter order must match the ProfileHomeViewModel constructor.
  public static ProfileHomeViewModel newInstance(Application application,
      UserNotificationUtils userNotificationUtils, PlayIdentityManager playIdentityManager,
      PlaySRGConfig playSRGConfig, UserDataRepository userDataRepository) {
    return new ProfileHomeViewModel(application, userNotificationUtils, playIdentityManager, playSRGConfig, userDataRepository);
  }
}
