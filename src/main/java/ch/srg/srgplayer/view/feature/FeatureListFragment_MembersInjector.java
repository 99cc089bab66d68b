/*
 * Fills the injectable fields of a FeatureListFragment from four Dagger providers. injectMembers
 * asks each provider for a value at injection time. It hands the tracker, config and preferences
 * to the static setters of PlayFragment_MembersInjector, then assigns the adapter through
 * injectAdapter. The fields are written directly, so they must stay visible from this package.
 */
package ch.srg.srgplayer.view.feature;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureListFragment_MembersInjector implements MembersInjector<FeatureListFragment> {
  // The providers are stored rather than their values, so nothing is fetched until injectMembers
  // runs.
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<PlayPreferences> userPreferencesProvider;

  private final Provider<OnboardingAdapter> adapterProvider;

  public FeatureListFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<OnboardingAdapter> adapterProvider) {
    this.trackerProvider = trackerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.adapterProvider = adapterProvider;
  }

  // Static factory taking the same parameters as the constructor, and the four providers must be
  // passed in that order.
  public static MembersInjector<FeatureListFragment> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<PlayPreferences> userPreferencesProvider,
      Provider<OnboardingAdapter> adapterProvider) {
    return new FeatureListFragment_MembersInjector(trackerProvider, playSRGConfigProvider, userPreferencesProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FeatureListFragment instance) {
    // Each provider gets one get call per injection. Whether repeated injections share instances
    // depends on each provider's scope.
    PlayFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayFragment_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    PlayFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("ch.srg.srgplayer.view.feature.FeatureListFragment.adapter")
  public static void injectAdapter(FeatureListFragment instance, OnboardingAdapter adapter) {
    // Plain field write, so the adapter field of FeatureListFragment cannot be private for this
    // assignment to compile.
    instance.adapter = adapter;
  }
}
