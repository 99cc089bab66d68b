/*
 * Creates GridTvGuideViewModel objects for Dagger from two providers, one for the SavedStateHandle
 * and one for the program guide repository. The constructor only stores the providers. get
 * resolves both and passes them to newInstance, the single call site of the view model
 * constructor. The static create wraps the given providers in a new factory.
 */
package ch.srg.srgplayer.common.view.tvguide.grid;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GridTvGuideViewModel_Factory implements Factory<GridTvGuideViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayProgramGuideRepositoryImpl> programGuideRepositoryProvider;

  public GridTvGuideViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayProgramGuideRepositoryImpl> programGuideRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.programGuideRepositoryProvider = programGuideRepositoryProvider;
  }

  @Override
  public GridTvGuideViewModel get() {
    // Both providers are resolved again on every call and nothing is cached here, so each view
    // model gets whatever instances the bindings' scopes yield.
    return newInstance(savedStateHandleProvider.get(), programGuideRepositoryProvider.get());
  }

  public static GridTvGuideViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayProgramGuideRepositoryImpl> programGuideRepositoryProvider) {
    return new GridTvGuideViewModel_Factory(savedStateHandleProvider, programGuideRepositoryProvider);
  }

  public static GridTvGuideViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayProgramGuideRepositoryImpl programGuideRepository) {
    return new GridTvGuideViewModel(savedStateHandle, programGuideRepository);
  }
}
