/*
 * Fills the ten dependency fields of a BasePlayApplication from providers handed in at
 * construction. The providers are only stored until injectMembers runs, which then calls get()
 * once on each and writes the result into the matching field through a static setter. Because
 * those setters are public and static, a subclass's injector can fill the inherited fields without
 * an instance of this class, as PlayMobileApplication_MembersInjector does before setting its own
 * fields.
 */
package ch.srg.srgplayer.common;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePlayApplication_MembersInjector implements MembersInjector<BasePlayApplication> {
  /**
   * Each of the ten provider fields is final and set only by the constructor, so an injector reads
   * from the same providers for its whole life.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> mainConfigProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * The notification flag is passed on as the ObservableBoolean object itself, not its current
   * boolean. The application thus holds the object and can observe its changes.
   */
  private final Provider<ObservableBoolean> notificationEnabledProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<Player> playerProvider;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  private final Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider;

  /**
   * Stores the providers without calling them, so constructing the injector fetches no dependency.
   * The parameter order here is the order create must use, and a mismatch fails to compile because
   * every type argument differs.
   */
  public BasePlayApplication_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider) {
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
  }

  /**
   * Returns a new injector on every call with nothing cached, so two results are distinct objects
   * sharing the same providers.
   */
  public static MembersInjector<BasePlayApplication> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider) {
    return new BasePlayApplication_MembersInjector(trackerProvider, mainConfigProvider, vendorProvider, downloadRepositoryProvider, subscriptionRepositoryProvider, notificationEnabledProvider, playPreferencesProvider, playerProvider, letterboxDependenciesProvider, letterboxUserInteractionManagerProvider);
  }

  @Override
  public void injectMembers(BasePlayApplication instance) {
    // Fields are set one after another in declaration order. If any get() throws, injection stops
    // there: earlier fields stay set and later ones keep their old values, which are null on a
    // fresh instance.
    injectTracker(instance, trackerProvider.get());
    injectMainConfig(instance, mainConfigProvider.get());
    injectVendor(instance, vendorProvider.get());
    injectDownloadRepository(instance, downloadRepositoryProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectNotificationEnabled(instance, notificationEnabledProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectLetterboxDependencies(instance, letterboxDependenciesProvider.get());
    injectLetterboxUserInteractionManager(instance, letterboxUserInteractionManagerProvider.get());
  }

  /**
   * Like every setter below, this is a single field write with no checks. Passing null clears the
   * field, and calling it again replaces the previous value.
   */
  public static void injectTracker(BasePlayApplication instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectMainConfig(BasePlayApplication instance, PlaySRGConfig mainConfig) {
    instance.mainConfig = mainConfig;
  }

  public static void injectVendor(BasePlayApplication instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectDownloadRepository(BasePlayApplication instance,
      DownloadRepository downloadRepository) {
    instance.downloadRepository = downloadRepository;
  }

  public static void injectSubscriptionRepository(BasePlayApplication instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectNotificationEnabled(BasePlayApplication instance,
      ObservableBoolean notificationEnabled) {
    instance.notificationEnabled = notificationEnabled;
  }

  public static void injectPlayPreferences(BasePlayApplication instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  /**
   * Can be used on its own to swap the Player of an existing instance without running the other
   * nine setters.
   */
  public static void injectPlayer(BasePlayApplication instance, Player player) {
    instance.player = player;
  }

  public static void injectLetterboxDependencies(BasePlayApplication instance,
      SRGLetterboxDependencies letterboxDependencies) {
    instance.letterboxDependencies = letterboxDependencies;
  }

  /**
   * This is the last field injectMembers sets, so it is the one left unset if any earlier provider
   * fails.
   */
  public static void injectLetterboxUserInteractionManager(BasePlayApplication instance,
      LetterboxUserInteractionManager letterboxUserInteractionManager) {
    instance.letterboxUserInteractionManager = letterboxUserInteractionManager;
  }
}
