/*
 * Fills ten fields of a MainActivity from Dagger providers. These cover review and update helpers,
 * preferences, media user data, identity, the player, app-link dispatching, consent, tracking and
 * user-interaction management. The constructor and create only record the providers. injectMembers
 * resolves each provider once per call, in a fixed order, and writes each result through a static
 * method that assigns exactly one field. Those static methods take ready-made values, so they can
 * set a single dependency without building the whole injector.
 */
package ch.srg.srgplayer.view;

import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.applink.AppLinkDispatcher;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.google.InAppReview;
import ch.srg.srgplayer.common.utils.google.InAppUpdate;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // One provider exists per injected MainActivity field, and none of them is queried before
  // injectMembers runs.
  private final Provider<InAppReview> inAppReviewProvider;

  private final Provider<InAppUpdate> inAppUpdateProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  private final Provider<Player> playerProvider;

  private final Provider<AppLinkDispatcher> appLinkDispatcherProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<LetterboxUserInteractionManager> userInteractionManagerProvider;

  // Every parameter has a distinct Provider type argument, so swapping two arguments fails to
  // compile rather than wiring the wrong object into a field.
  public MainActivity_MembersInjector(Provider<InAppReview> inAppReviewProvider,
      Provider<InAppUpdate> inAppUpdateProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider, Provider<Player> playerProvider,
      Provider<AppLinkDispatcher> appLinkDispatcherProvider,
      Provider<ConsentManager> consentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<LetterboxUserInteractionManager> userInteractionManagerProvider) {
    this.inAppReviewProvider = inAppReviewProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
    this.playerProvider = playerProvider;
    this.appLinkDispatcherProvider = appLinkDispatcherProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.trackerProvider = trackerProvider;
    this.userInteractionManagerProvider = userInteractionManagerProvider;
  }

  // Forwards the same ten providers, in the same order, to the constructor.
  public static MembersInjector<MainActivity> create(Provider<InAppReview> inAppReviewProvider,
      Provider<InAppUpdate> inAppUpdateProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider, Provider<Player> playerProvider,
      Provider<AppLinkDispatcher> appLinkDispatcherProvider,
      Provider<ConsentManager> consentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<LetterboxUserInteractionManager> userInteractionManagerProvider) {
    return new MainActivity_MembersInjector(inAppReviewProvider, inAppUpdateProvider, playPreferencesProvider, mediaUserInformationRepositoryProvider, playIdentityManagerProvider, playerProvider, appLinkDispatcherProvider, consentManagerProvider, trackerProvider, userInteractionManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Resolution runs from inAppReview through userInteractionManager. A provider that throws
    // leaves every later field unset; for example, a failure at consentManager leaves tracker and
    // userInteractionManager unset.
    injectInAppReview(instance, inAppReviewProvider.get());
    injectInAppUpdate(instance, inAppUpdateProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectMediaUserInformationRepository(instance, mediaUserInformationRepositoryProvider.get());
    injectPlayIdentityManager(instance, playIdentityManagerProvider.get());
    // The player uses the same Provider<Player> type as ShareDialogFragment's player field.
    // Whether both get one shared object depends on how that binding is scoped.
    injectPlayer(instance, playerProvider.get());
    injectAppLinkDispatcher(instance, appLinkDispatcherProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    // This is resolved last, so it is the only field that is set only if all nine earlier
    // providers succeed.
    injectUserInteractionManager(instance, userInteractionManagerProvider.get());
  }

  public static void injectInAppReview(MainActivity instance, InAppReview inAppReview) {
    // A plain assignment with no null check, so passing null leaves the field null. The same holds
    // for each inject method below.
    instance.inAppReview = inAppReview;
  }

  public static void injectInAppUpdate(MainActivity instance, InAppUpdate inAppUpdate) {
    instance.inAppUpdate = inAppUpdate;
  }

  public static void injectPlayPreferences(MainActivity instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectMediaUserInformationRepository(MainActivity instance,
      MediaUserInformationRepository mediaUserInformationRepository) {
    // The field name matches the parameter, so the activity must declare a package-visible
    // mediaUserInformationRepository field of this type.
    instance.mediaUserInformationRepository = mediaUserInformationRepository;
  }

  public static void injectPlayIdentityManager(MainActivity instance,
      PlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }

  public static void injectPlayer(MainActivity instance, Player player) {
    instance.player = player;
  }

  public static void injectAppLinkDispatcher(MainActivity instance,
      AppLinkDispatcher appLinkDispatcher) {
    instance.appLinkDispatcher = appLinkDispatcher;
  }

  public static void injectConsentManager(MainActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectTracker(MainActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectUserInteractionManager(MainActivity instance,
      LetterboxUserInteractionManager userInteractionManager) {
    // The field is named userInteractionManager, although the provider type is
    // LetterboxUserInteractionManager.
    instance.userInteractionManager = userInteractionManager;
  }
}
