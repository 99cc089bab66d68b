/*
 * Supplies SearchQueryParamViewModel instances from four providers: a SavedStateHandle, a
 * SearchProvider, a Bu value and the PlaySRGConfig. The constructor stores the providers. get()
 * resolves them and forwards the values to newInstance, which passes them to the view model
 * constructor in that same order. create is a static alias for the constructor.
 */
package ch.srg.srgplayer.common.view.search;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchQueryParamViewModel_Factory implements Factory<SearchQueryParamViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Provider of the SearchProvider that newInstance receives as dataProvider.
   */
  private final Provider<SearchProvider> dataProvider;

  private final Provider<Bu> buProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  public SearchQueryParamViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchProvider> dataProvider, Provider<Bu> buProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataProvider = dataProvider;
    this.buProvider = buProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
  }

  @Override
  public SearchQueryParamViewModel get() {
    // Each call resolves all four providers once and builds a new view model; nothing is cached
    // here.
    return newInstance(savedStateHandleProvider.get(), dataProvider.get(), buProvider.get(), playSRGConfigProvider.get());
  }

  public static SearchQueryParamViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SearchProvider> dataProvider,
      Provider<Bu> buProvider, Provider<PlaySRGConfig> playSRGConfigProvider) {
    return new SearchQueryParamViewModel_Factory(savedStateHandleProvider, dataProvider, buProvider, playSRGConfigProvider);
  }

  public static SearchQueryParamViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchProvider dataProvider, Bu bu, PlaySRGConfig playSRGConfig) {
    return new SearchQueryParamViewModel(savedStateHandle, dataProvider, bu, playSRGConfig);
  }
}
