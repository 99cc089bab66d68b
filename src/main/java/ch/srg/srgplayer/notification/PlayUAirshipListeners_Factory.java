/*
 * Builds PlayUAirshipListeners objects for Dagger from a user data repository provider and a
 * tracker provider. create and the constructor only capture the providers. get resolves both
 * providers and hands the values to newInstance, which calls the constructor, so every get call
 * constructs a fresh PlayUAirshipListeners.
 */
package ch.srg.srgplayer.notification;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayUAirshipListeners_Factory implements Factory<PlayUAirshipListeners> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  public PlayUAirshipListeners_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<Tracker> trackerProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PlayUAirshipListeners get() {
    // The repository is resolved before the tracker, which matches the constructor's argument
    // order.
    return newInstance(userDataRepositoryProvider.get(), trackerProvider.get());
  }

  public static PlayUAirshipListeners_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider, Provider<Tracker> trackerProvider) {
    return new PlayUAirshipListeners_Factory(userDataRepositoryProvider, trackerProvider);
  }

  // This skips the providers, so a caller that already holds both dependencies can build the
  // object directly.
  public static PlayUAirshipListeners newInstance(UserDataRepository userDataRepository,
      Tracker tracker) {
    return new PlayUAirshipListeners(userDataRepository, tracker);
  }
}
