/*
 * Declares the one method through which Dagger fills the injected members of a
 * GridTvGuideFragment.
 */
package ch.srg.srgplayer.common.view.tvguide.grid;

public interface GridTvGuideFragment_GeneratedInjector {
  void injectGridTvGuideFragment(GridTvGuideFragment gridTvGuideFragment);
}
