/*
 * Builds MicroPageViewModel instances for Dagger: the factory keeps one provider per constructor
 * argument, and get() pulls an Application and a SavedStateHandle from them and passes both to the
 * constructor through newInstance.
 */
package ch.srg.srgplayer.view.pac.micropage;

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
    // Both providers are queried on every call and newInstance always constructs, so each get()
    // returns a new view model.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static MicroPageViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MicroPageViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  public static MicroPageViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new MicroPageViewModel(application, savedStateHandle);
  }
}
