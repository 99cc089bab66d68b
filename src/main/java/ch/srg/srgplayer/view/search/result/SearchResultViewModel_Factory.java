/*
 * Builds SearchResultViewModel instances for Dagger, keeping one provider per constructor
 * dependency. get resolves all eight providers and hands the values to newInstance, so every call
 * yields a new view model with freshly requested dependencies. Whether those dependencies are
 * shared depends on each provider's own scoping. create is the static entry point that wraps the
 * providers. newInstance accepts ready values and bypasses the providers entirely.
 */
package ch.srg.srgplayer.view.search.result;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<Bu> buProvider;

  private final Provider<PagingDataSourceProvider> pagedListDataProvider;

  private final Provider<SearchProvider> searchProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  public SearchResultViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Vendor> vendorProvider, Provider<Bu> buProvider,
      Provider<PagingDataSourceProvider> pagedListDataProvider,
      Provider<SearchProvider> searchProvider, Provider<PlaySRGConfig> configProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider) {
    // Providers are only stored here, so no dependency is created until get runs.
    this.applicationProvider = applicationProvider;
    this.vendorProvider = vendorProvider;
    this.buProvider = buProvider;
    this.pagedListDataProvider = pagedListDataProvider;
    this.searchProvider = searchProvider;
    this.configProvider = configProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // Calls each provider's get in parameter order, from the application to the media user
    // information repository; if any provider throws, no view model is created.
    return newInstance(applicationProvider.get(), vendorProvider.get(), buProvider.get(), pagedListDataProvider.get(), searchProvider.get(), configProvider.get(), downloadRepositoryProvider.get(), mediaUserInformationRepositoryProvider.get());
  }

  public static SearchResultViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Vendor> vendorProvider, Provider<Bu> buProvider,
      Provider<PagingDataSourceProvider> pagedListDataProvider,
      Provider<SearchProvider> searchProvider, Provider<PlaySRGConfig> configProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider) {
    // Returns a new factory on each call, unlike the key factory, which shares one instance
    // because it has no dependencies.
    return new SearchResultViewModel_Factory(applicationProvider, vendorProvider, buProvider, pagedListDataProvider, searchProvider, configProvider, downloadRepositoryProvider, mediaUserInformationRepositoryProvider);
  }

  public static SearchResultViewModel newInstance(Application application, Vendor vendor, Bu bu,
      PagingDataSourceProvider pagedListDataProvider, SearchProvider searchProvider,
      PlaySRGConfig config, DownloadRepository downloadRepository,
      MediaUserInformationRepository mediaUserInformationRepository) {
    // Passes the arguments straight to the view model constructor, in the order declared here.
    return new SearchResultViewModel(application, vendor, bu, pagedListDataProvider, searchProvider, config, downloadRepository, mediaUserInformationRepository);
  }
}
