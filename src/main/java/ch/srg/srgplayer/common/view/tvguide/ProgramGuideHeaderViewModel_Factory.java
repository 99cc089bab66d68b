/*
 * Supplies ProgramGuideHeaderViewModel instances that depend only on PlaySRGConfig. get() resolves
 * the single provider and passes the value to newInstance, which calls the constructor. create
 * wraps this factory's own constructor.
 */
package ch.srg.srgplayer.common.view.tvguide;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramGuideHeaderViewModel_Factory implements Factory<ProgramGuideHeaderViewModel> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  public ProgramGuideHeaderViewModel_Factory(Provider<PlaySRGConfig> playSRGConfigProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
  }

  @Override
  public ProgramGuideHeaderViewModel get() {
    // A new view model is built on every call, with one lookup of the config provider.
    return newInstance(playSRGConfigProvider.get());
  }

  public static ProgramGuideHeaderViewModel_Factory create(
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    return new ProgramGuideHeaderViewModel_Factory(playSRGConfigProvider);
  }

  public static ProgramGuideHeaderViewModel newInstance(PlaySRGConfig playSRGConfig) {
    return new ProgramGuideHeaderViewModel(playSRGConfig);
  }
}
