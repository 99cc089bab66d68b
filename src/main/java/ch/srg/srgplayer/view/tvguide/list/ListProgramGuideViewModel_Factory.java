/*
 * Builds ListProgramGuideViewModel for Dagger/Hilt by pulling a SavedStateHandle and a
 * PlayChannelRepositoryImpl from their providers on each get() call and passing them to the
 * constructor. create wraps the two providers once, and newInstance is the plain constructor call,
 * usable without providers.
 */
package ch.srg.srgplayer.view.tvguide.list;

import androidx.lifecycle.SavedStateHandle;

import ch.srg.srgplayer.common.dataprovider.programGuide.PlayChannelRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListProgramGuideViewModel_Factory implements Factory<ListProgramGuideViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayChannelRepositoryImpl> channelRepositoryProvider;

  public ListProgramGuideViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayChannelRepositoryImpl> channelRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public ListProgramGuideViewModel get() {
    // Both providers are asked anew on every call, so each call builds a new view model; whether
    // the repository instance is shared depends on its provider's scope.
    return newInstance(savedStateHandleProvider.get(), channelRepositoryProvider.get());
  }

  public static ListProgramGuideViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayChannelRepositoryImpl> channelRepositoryProvider) {
    // Stores the providers without calling them; nothing is resolved until get() runs.
    return new ListProgramGuideViewModel_Factory(savedStateHandleProvider, channelRepositoryProvider);
  }

  public static ListProgramGuideViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayChannelRepositoryImpl channelRepository) {
    return new ListProgramGuideViewModel(savedStateHandle, channelRepository);
  }
}
