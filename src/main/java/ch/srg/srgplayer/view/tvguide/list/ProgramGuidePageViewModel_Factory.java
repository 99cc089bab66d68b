/*
 * Builds ProgramGuidePageViewModel for Dagger/Hilt: each get() call takes a fresh SavedStateHandle
 * and PlayProgramGuideRepositoryImpl from their providers and hands them to the constructor.
 * create wraps the two providers once, while newInstance performs the constructor call directly
 * when the dependencies are already at hand.
 */
package ch.srg.srgplayer.view.tvguide.list;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramGuidePageViewModel_Factory implements Factory<ProgramGuidePageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayProgramGuideRepositoryImpl> programGuideRepositoryProvider;

  public ProgramGuidePageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayProgramGuideRepositoryImpl> programGuideRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.programGuideRepositoryProvider = programGuideRepositoryProvider;
  }

  @Override
  public ProgramGuidePageViewModel get() {
    // Providers are resolved at call time rather than at construction, so each call yields a new
    // view model; repository sharing depends on its provider's scope.
    return newInstance(savedStateHandleProvider.get(), programGuideRepositoryProvider.get());
  }

  public static ProgramGuidePageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayProgramGuideRepositoryImpl> programGuideRepositoryProvider) {
    // Only stores the providers; no dependency is created until get() is called.
    return new ProgramGuidePageViewModel_Factory(savedStateHandleProvider, programGuideRepositoryProvider);
  }

  public static ProgramGuidePageViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayProgramGuideRepositoryImpl programGuideRepository) {
    return new ProgramGuidePageViewModel(savedStateHandle, programGuideRepository);
  }
}
