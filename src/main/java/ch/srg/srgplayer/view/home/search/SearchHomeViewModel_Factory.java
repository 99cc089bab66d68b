/*
 * Creates SearchHomeViewModel objects for dependency injection. get asks each stored provider for
 * a value on every call, then passes the Application and the PlaySRGConfig to newInstance, which
 * calls the view model's constructor. create only wraps the two providers, and newInstance can
 * also be called directly with values already at hand.
 */
package ch.srg.srgplayer.view.home.search;

import android.app.Application;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHomeViewModel_Factory implements Factory<SearchHomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public SearchHomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchHomeViewModel get() {
    return newInstance(applicationProvider.get(), configProvider.get());
  }

  public static SearchHomeViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<PlaySRGConfig> configProvider) {
    return new SearchHomeViewModel_Factory(applicationProvider, configProvider);
  }

  public static SearchHomeViewModel newInstance(Application application, PlaySRGConfig config) {
    return new SearchHomeViewModel(application, config);
  }
}
