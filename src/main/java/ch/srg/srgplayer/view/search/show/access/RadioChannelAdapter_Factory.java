/*
 * Builds RadioChannelAdapter instances for Dagger, pulling a ChannelDataRepository from the held
 * provider each time get runs.
 */
package ch.srg.srgplayer.view.search.show.access;

import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RadioChannelAdapter_Factory implements Factory<RadioChannelAdapter> {
  // Queried once per get call, so whether adapters share a repository depends on the binding
  // behind this provider.
  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  public RadioChannelAdapter_Factory(Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
  }

  @Override
  public RadioChannelAdapter get() {
    return newInstance(channelDataRepositoryProvider.get());
  }

  public static RadioChannelAdapter_Factory create(
      Provider<ChannelDataRepository> channelDataRepositoryProvider) {
    return new RadioChannelAdapter_Factory(channelDataRepositoryProvider);
  }

  // Lets callers construct the adapter directly from a repository they already hold, without going
  // through any provider.
  public static RadioChannelAdapter newInstance(ChannelDataRepository channelDataRepository) {
    return new RadioChannelAdapter(channelDataRepository);
  }
}
