/*
 * Creates ShowAtoZViewModel objects for Dagger from five providers: the Application, a
 * SavedStateHandle, the Vendor, an IlDataProvider and the ChannelDataRepository. The constructor
 * only stores them. get resolves all five and forwards them to newInstance, the single call site
 * of the view model constructor. The static create builds a factory from given providers.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAtoZViewModel_Factory implements Factory<ShowAtoZViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Vendor> vendorProvider;

  /**
   * Despite its name, this field is a Provider, not the IlDataProvider itself; get calls its get
   * to obtain one.
   */
  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  public ShowAtoZViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vendorProvider = vendorProvider;
    this.ilDataProvider = ilDataProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  @Override
  public ShowAtoZViewModel get() {
    // Values are resolved on every call in the order application, handle, vendor, data provider,
    // repository, which is the constructor's parameter order.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), vendorProvider.get(), ilDataProvider.get(), channelDataRepositoryProvider.get());
  }

  public static ShowAtoZViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    // Returns a new factory on every call, and nothing here is shared between factories.
    return new ShowAtoZViewModel_Factory(applicationProvider, savedStateHandleProvider, vendorProvider, ilDataProvider, channelDataRepositoryProvider);
  }

  public static ShowAtoZViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, Vendor vendor, IlDataProvider ilDataProvider,
      ChannelDataRepository channelDataRepository) {
    return new ShowAtoZViewModel(application, savedStateHandle, vendor, ilDataProvider, channelDataRepository);
  }
}
