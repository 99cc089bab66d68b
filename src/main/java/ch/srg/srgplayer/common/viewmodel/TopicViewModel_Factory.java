/*
 * Creates TopicViewModel objects for Dagger from providers of the Application, a SavedStateHandle,
 * the Vendor and the TopicRepository. The constructor stores the four providers. get resolves each
 * one and passes the values to newInstance, which alone calls the view model constructor. The
 * static create builds a factory from given providers.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.TopicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicViewModel_Factory implements Factory<TopicViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  public TopicViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<TopicRepository> topicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vendorProvider = vendorProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
  }

  @Override
  public TopicViewModel get() {
    // Each call asks all four providers again, so every view model gets the instances its
    // bindings' scopes yield, passed in the constructor's order.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), vendorProvider.get(), topicRepositoryProvider.get());
  }

  public static TopicViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<TopicRepository> topicRepositoryProvider) {
    return new TopicViewModel_Factory(applicationProvider, savedStateHandleProvider, vendorProvider, topicRepositoryProvider);
  }

  /**
   * Lets a caller build the view model straight from resolved values, bypassing the providers.
   */
  public static TopicViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Vendor vendor, TopicRepository topicRepository) {
    return new TopicViewModel(application, savedStateHandle, vendor, topicRepository);
  }
}
