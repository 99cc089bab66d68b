/*
 * Builds DownloadViewModel instances for Dagger from an Application provider and a
 * DownloadRepository provider. create() stores the two providers, and get() resolves both at call
 * time. get() then passes them to newInstance(), the only place that calls the constructor, so
 * each get() creates a new view model.
 */
package ch.srg.srgplayer.view.profile.download;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    // The Application is resolved before the repository, matching the constructor's argument
    // order.
    return newInstance(applicationProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadViewModel_Factory(applicationProvider, downloadRepositoryProvider);
  }

  public static DownloadViewModel newInstance(Application application,
      DownloadRepository downloadRepository) {
    return new DownloadViewModel(application, downloadRepository);
  }
}
