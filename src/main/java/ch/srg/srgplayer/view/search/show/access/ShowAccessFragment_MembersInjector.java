/*
 * Fills the injectable fields of a ShowAccessFragment from six providers. injectMembers first sets
 * three fields through PlayFragment_MembersInjector's static setters. It then sets the three
 * fields declared for ShowAccessFragment through this class's own static setters, which can also
 * be called on their own. Each provider is queried once per injection, so whether values are
 * shared across fragments is decided by the bindings behind the providers.
 */
package ch.srg.srgplayer.view.search.show.access;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShowAccessFragment_MembersInjector implements MembersInjector<ShowAccessFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  // Distinct from playPreferencesProvider below, although both supply PlayPreferences; this one
  // feeds the userPreferences field and the other feeds playPreferences, and whether they yield
  // the same instance depends on their bindings.
  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<RadioChannelAdapter> radioChannelAdapterProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  public ShowAccessFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<RadioChannelAdapter> radioChannelAdapterProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.radioChannelAdapterProvider = radioChannelAdapterProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  // Only wraps the providers; nothing is fetched until injectMembers runs.
  public static MembersInjector<ShowAccessFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<RadioChannelAdapter> radioChannelAdapterProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    return new ShowAccessFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, radioChannelAdapterProvider, playPreferencesProvider, channelDataRepositoryProvider);
  }

  @Override
  public void injectMembers(ShowAccessFragment instance) {
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    // Each get call happens at this point, so a provider that creates new objects gives this
    // fragment its own adapter and repository.
    injectRadioChannelAdapter(instance, radioChannelAdapterProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectChannelDataRepository(instance, channelDataRepositoryProvider.get());
  }

  // Assigns the field directly, which requires it to be visible from this package; no null check
  // is made.
  public static void injectRadioChannelAdapter(ShowAccessFragment instance,
      RadioChannelAdapter radioChannelAdapter) {
    instance.radioChannelAdapter = radioChannelAdapter;
  }

  public static void injectPlayPreferences(ShowAccessFragment instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectChannelDataRepository(ShowAccessFragment instance,
      ChannelDataRepository channelDataRepository) {
    instance.channelDataRepository = channelDataRepository;
  }
}
