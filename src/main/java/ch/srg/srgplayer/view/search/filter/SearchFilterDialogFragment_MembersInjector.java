/*
 * Fills a SearchFilterDialogFragment's config and tracker fields under Dagger's MembersInjector
 * contract. The injector keeps one provider per field. injectMembers asks each provider for a
 * value at call time, config first and then tracker, and assigns it through the static inject
 * methods. Callers can also use those methods directly with ready values. Because the values are
 * fetched on every injectMembers call, the providers' scoping decides whether fragments share one
 * instance.
 */
package ch.srg.srgplayer.view.search.filter;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFilterDialogFragment_MembersInjector implements MembersInjector<SearchFilterDialogFragment> {
  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Tracker> trackerProvider;

  public SearchFilterDialogFragment_MembersInjector(Provider<PlaySRGConfig> configProvider,
      Provider<Tracker> trackerProvider) {
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SearchFilterDialogFragment> create(
      Provider<PlaySRGConfig> configProvider, Provider<Tracker> trackerProvider) {
    return new SearchFilterDialogFragment_MembersInjector(configProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SearchFilterDialogFragment instance) {
    injectConfig(instance, configProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectConfig(SearchFilterDialogFragment instance, PlaySRGConfig config) {
    // Writes the field directly, so the field must be visible to this package and cannot be
    // private.
    instance.config = config;
  }

  public static void injectTracker(SearchFilterDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
