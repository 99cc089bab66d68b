/*
 * Fills thirteen fields of a SettingsFragment from Dagger providers. The providers are captured
 * once at construction. injectMembers then asks each one for a value and assigns it through a
 * matching static inject method. That method writes the fragment field directly, so those fields
 * must be visible to this package. The static methods can also be called one at a time to set a
 * single field without building the whole injector.
 */
package ch.srg.srgplayer.view.settings;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.data.onboarding.PlayOnboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // The provider fields are final, so one injector stays bound to the same set of providers for
  // its whole lifetime.
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  // Despite the name, this holds a Provider of IlDataProvider; the value itself is fetched only
  // when injectMembers runs.
  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<PlayOnboarding> playOnboardingProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<IlHost> ilHostProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public SettingsFragment_MembersInjector(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlayOnboarding> playOnboardingProvider, Provider<Vendor> vendorProvider,
      Provider<IlHost> ilHostProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<UserDAO> userDAOProvider, Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.ilDataProvider = ilDataProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.playOnboardingProvider = playOnboardingProvider;
    this.vendorProvider = vendorProvider;
    this.ilHostProvider = ilHostProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
    this.userDAOProvider = userDAOProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
  }

  // Builds the same injector as the constructor, typed as the MembersInjector interface. Parameter
  // order must match the constructor; since each parameter has a distinct Provider type, a swapped
  // pair fails to compile.
  public static MembersInjector<SettingsFragment> create(
      Provider<PlaySRGConfig> playSRGConfigProvider, Provider<IlDataProvider> ilDataProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlayOnboarding> playOnboardingProvider, Provider<Vendor> vendorProvider,
      Provider<IlHost> ilHostProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider, Provider<UserDAO> userDAOProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider) {
    return new SettingsFragment_MembersInjector(playSRGConfigProvider, ilDataProvider, consentManagerProvider, playOnboardingProvider, vendorProvider, ilHostProvider, userDataRepositoryProvider, subscriptionRepositoryProvider, channelDataRepositoryProvider, middlewareDataSourceProvider, userDAOProvider, playPreferencesProvider, playIdentityManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each provider is called once per injection, in this order. A provider that creates a new
    // object therefore yields a fresh one for every fragment injected, and any side effects of the
    // providers happen in this sequence.
    injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    injectIlDataProvider(instance, ilDataProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectPlayOnboarding(instance, playOnboardingProvider.get());
    injectVendor(instance, vendorProvider.get());
    injectIlHost(instance, ilHostProvider.get());
    injectUserDataRepository(instance, userDataRepositoryProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectChannelDataRepository(instance, channelDataRepositoryProvider.get());
    injectMiddlewareDataSource(instance, middlewareDataSourceProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    // The last field is set here; before injectMembers returns, code in the fragment cannot rely
    // on all thirteen fields being set.
    injectPlayIdentityManager(instance, playIdentityManagerProvider.get());
  }

  // Assigns the field directly with no null check, so whatever the provider returned is stored as
  // is, and a second injection replaces the earlier value.
  public static void injectPlaySRGConfig(SettingsFragment instance, PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }

  // The parameter shares its name with the provider field above, but here it is the IlDataProvider
  // value itself.
  public static void injectIlDataProvider(SettingsFragment instance, IlDataProvider ilDataProvider) {
    instance.ilDataProvider = ilDataProvider;
  }

  public static void injectConsentManager(SettingsFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectPlayOnboarding(SettingsFragment instance,
      PlayOnboarding playOnboarding) {
    instance.playOnboarding = playOnboarding;
  }

  // Vendor and IlHost come from their own providers, so the fragment holds whatever those
  // providers return at injection time.
  public static void injectVendor(SettingsFragment instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectIlHost(SettingsFragment instance, IlHost ilHost) {
    instance.ilHost = ilHost;
  }

  public static void injectUserDataRepository(SettingsFragment instance,
      UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }

  public static void injectSubscriptionRepository(SettingsFragment instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectChannelDataRepository(SettingsFragment instance,
      ChannelDataRepository channelDataRepository) {
    instance.channelDataRepository = channelDataRepository;
  }

  public static void injectMiddlewareDataSource(SettingsFragment instance,
      MiddlewareDataSource middlewareDataSource) {
    instance.middlewareDataSource = middlewareDataSource;
  }

  // Like the others, this stores the DAO reference itself; when and how it is used is left to the
  // fragment.
  public static void injectUserDAO(SettingsFragment instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectPlayPreferences(SettingsFragment instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  // Every inject method follows this same pattern. A new dependency needs a provider field, a
  // constructor and create parameter, a call in injectMembers and a method like this one, all kept
  // in the same order.
  public static void injectPlayIdentityManager(SettingsFragment instance,
      PlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }
}
