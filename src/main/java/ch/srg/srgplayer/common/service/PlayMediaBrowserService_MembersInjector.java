/*
 * Fills nine dependency fields of an existing PlayMediaBrowserService instead of passing them to a
 * constructor. The injector keeps one Provider per field. injectMembers resolves each provider and
 * hands the value to a matching static inject method, which writes the field directly, so those
 * fields must be reachable from this package. create and the constructor only store the providers,
 * so nothing is resolved until injectMembers runs.
 */
package ch.srg.srgplayer.common.service;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayMediaBrowserService_MembersInjector implements MembersInjector<PlayMediaBrowserService> {
  /**
   * One final Provider per target field, so every instance this injector fills draws from the same
   * sources.
   */
  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<SearchProvider> searchProvider;

  private final Provider<MediaUserInformationRepository> userInformationRepositoryProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Player> playerProvider;

  /**
   * The providers are only stored here; resolving them waits until injectMembers, so building the
   * injector calls no provider.
   */
  public PlayMediaBrowserService_MembersInjector(Provider<IlDataProvider> ilDataProvider,
      Provider<SearchProvider> searchProvider,
      Provider<MediaUserInformationRepository> userInformationRepositoryProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<Tracker> trackerProvider, Provider<PlayPreferences> playPreferencesProvider,
      Provider<Vendor> vendorProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Player> playerProvider) {
    this.ilDataProvider = ilDataProvider;
    this.searchProvider = searchProvider;
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.vendorProvider = vendorProvider;
    this.configProvider = configProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; the result is the same
   * as calling the constructor with the same nine providers.
   */
  public static MembersInjector<PlayMediaBrowserService> create(
      Provider<IlDataProvider> ilDataProvider, Provider<SearchProvider> searchProvider,
      Provider<MediaUserInformationRepository> userInformationRepositoryProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<Tracker> trackerProvider, Provider<PlayPreferences> playPreferencesProvider,
      Provider<Vendor> vendorProvider, Provider<PlaySRGConfig> configProvider,
      Provider<Player> playerProvider) {
    return new PlayMediaBrowserService_MembersInjector(ilDataProvider, searchProvider, userInformationRepositoryProvider, channelDataRepositoryProvider, trackerProvider, playPreferencesProvider, vendorProvider, configProvider, playerProvider);
  }

  @Override
  public void injectMembers(PlayMediaBrowserService instance) {
    // Fields are assigned in this fixed order with one provider call each. Calling injectMembers
    // again resolves every provider anew and overwrites all nine fields. If a provider throws, the
    // fields before it are already set and the later ones stay untouched.
    injectIlDataProvider(instance, ilDataProvider.get());
    injectSearchProvider(instance, searchProvider.get());
    injectUserInformationRepository(instance, userInformationRepositoryProvider.get());
    injectChannelDataRepository(instance, channelDataRepositoryProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectVendor(instance, vendorProvider.get());
    injectConfig(instance, configProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Each static inject method writes one field with no checks, so a null argument is stored as is
   * and any earlier value is replaced. They can also be called alone to set a single field.
   */
  public static void injectIlDataProvider(PlayMediaBrowserService instance,
      IlDataProvider ilDataProvider) {
    instance.ilDataProvider = ilDataProvider;
  }

  public static void injectSearchProvider(PlayMediaBrowserService instance,
      SearchProvider searchProvider) {
    instance.searchProvider = searchProvider;
  }

  public static void injectUserInformationRepository(PlayMediaBrowserService instance,
      MediaUserInformationRepository userInformationRepository) {
    instance.userInformationRepository = userInformationRepository;
  }

  public static void injectChannelDataRepository(PlayMediaBrowserService instance,
      ChannelDataRepository channelDataRepository) {
    instance.channelDataRepository = channelDataRepository;
  }

  public static void injectTracker(PlayMediaBrowserService instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlayPreferences(PlayMediaBrowserService instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectVendor(PlayMediaBrowserService instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectConfig(PlayMediaBrowserService instance, PlaySRGConfig config) {
    instance.config = config;
  }

  public static void injectPlayer(PlayMediaBrowserService instance, Player player) {
    instance.player = player;
  }
}
