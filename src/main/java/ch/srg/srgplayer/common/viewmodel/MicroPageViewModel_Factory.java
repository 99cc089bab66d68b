/*
 * Creates MicroPageViewModel objects for Dagger from an Application provider and a
 * SavedStateHandle provider. The constructor stores them, and get resolves both on each call and
 * passes them to newInstance, the only place that calls the view model constructor. The static
 * create wraps given providers in a new factory.
 */
package ch.srg.srgplayer.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroPageViewModel_Factory implements Factory<MicroPageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MicroPageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MicroPageViewModel get() {
    // The application comes first, then the handle, as the constructor expects.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static MicroPageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MicroPageViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  public static MicroPageViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new MicroPageViewModel(application, savedStateHandle);
  }
}
