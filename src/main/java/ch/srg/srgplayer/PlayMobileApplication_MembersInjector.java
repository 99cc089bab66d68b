/*
 * Fills the dependency fields of a PlayMobileApplication from thirteen providers. The ten fields
 * declared on the base application are set through the static setters of
 * BasePlayApplication_MembersInjector, and the three fields added by the subclass are set through
 * this class's own setters. The providers are captured once, through the constructor or create,
 * and are not read until injectMembers runs. Each injectMembers call then asks every provider for
 * a value and writes it straight into the instance.
 */
package ch.srg.srgplayer;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.common.BasePlayApplication_MembersInjector;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.notification.PlayUAirshipListeners;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayMobileApplication_MembersInjector implements MembersInjector<PlayMobileApplication> {
  /**
   * Holds the provider rather than a value, so each injectMembers call fetches a new get() result.
   * Whether that result is a new object or a shared one is decided by the provider's own binding,
   * not here.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> mainConfigProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * The ObservableBoolean from this provider is stored as a reference. Later changes made through
   * that object are therefore visible through the instance's field.
   */
  private final Provider<ObservableBoolean> notificationEnabledProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<Player> playerProvider;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  private final Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider;

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<PlayUAirshipListeners> playUAirshipListenersProvider;

  /**
   * Only stores the thirteen providers and calls no get() yet, so building the injector creates no
   * dependency. Each parameter has a different type argument, so passing two providers in the
   * wrong order fails to compile rather than filling the wrong field.
   */
  public PlayMobileApplication_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlayUAirshipListeners> playUAirshipListenersProvider) {
    this.trackerProvider = trackerProvider;
    this.mainConfigProvider = mainConfigProvider;
    this.vendorProvider = vendorProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.notificationEnabledProvider = notificationEnabledProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.playerProvider = playerProvider;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
    this.letterboxUserInteractionManagerProvider = letterboxUserInteractionManagerProvider;
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.playUAirshipListenersProvider = playUAirshipListenersProvider;
  }

  /**
   * Forwards its arguments, in the same order, to the constructor and returns the result typed as
   * the MembersInjector interface, so callers depend only on that interface.
   */
  public static MembersInjector<PlayMobileApplication> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlayUAirshipListeners> playUAirshipListenersProvider) {
    return new PlayMobileApplication_MembersInjector(trackerProvider, mainConfigProvider, vendorProvider, downloadRepositoryProvider, subscriptionRepositoryProvider, notificationEnabledProvider, playPreferencesProvider, playerProvider, letterboxDependenciesProvider, letterboxUserInteractionManagerProvider, middlewareDataSourceProvider, consentManagerProvider, playUAirshipListenersProvider);
  }

  @Override
  public void injectMembers(PlayMobileApplication instance) {
    // Base-class fields are filled first, in the order their providers are listed, and the three
    // subclass fields follow. Each get() runs just before its setter, so if one provider throws,
    // the fields before it are already set and the ones after it keep their previous values.
    BasePlayApplication_MembersInjector.injectTracker(instance, trackerProvider.get());
    BasePlayApplication_MembersInjector.injectMainConfig(instance, mainConfigProvider.get());
    BasePlayApplication_MembersInjector.injectVendor(instance, vendorProvider.get());
    BasePlayApplication_MembersInjector.injectDownloadRepository(instance, downloadRepositoryProvider.get());
    BasePlayApplication_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    BasePlayApplication_MembersInjector.injectNotificationEnabled(instance, notificationEnabledProvider.get());
    BasePlayApplication_MembersInjector.injectPlayPreferences(instance, playPreferencesProvider.get());
    BasePlayApplication_MembersInjector.injectPlayer(instance, playerProvider.get());
    BasePlayApplication_MembersInjector.injectLetterboxDependencies(instance, letterboxDependenciesProvider.get());
    BasePlayApplication_MembersInjector.injectLetterboxUserInteractionManager(instance, letterboxUserInteractionManagerProvider.get());
    // The last three fields belong to PlayMobileApplication itself, so they use this class's own
    // setters rather than the base injector's.
    injectMiddlewareDataSource(instance, middlewareDataSourceProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectPlayUAirshipListeners(instance, playUAirshipListenersProvider.get());
  }

  /**
   * A plain field write with no null check: whatever value is passed, null included, replaces the
   * current field. The field must be accessible from this package for the assignment to compile.
   */
  public static void injectMiddlewareDataSource(PlayMobileApplication instance,
      MiddlewareDataSource middlewareDataSource) {
    instance.middlewareDataSource = middlewareDataSource;
  }

  /**
   * Like the other setters, it can be called directly to give an instance a different
   * ConsentManager without rerunning the full injection.
   */
  public static void injectConsentManager(PlayMobileApplication instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  /**
   * Overwrites any listeners object the instance already holds; calling it twice leaves only the
   * second value.
   */
  public static void injectPlayUAirshipListeners(PlayMobileApplication instance,
      PlayUAirshipListeners playUAirshipListeners) {
    instance.playUAirshipListeners = playUAirshipListeners;
  }
}
