/*
 * Declares the entry point through which Hilt injects TvGuideFragment's fields.
 */
package ch.srg.srgplayer.view.tvguide;

public interface TvGuideFragment_GeneratedInjector {
  void injectTvGuideFragment(TvGuideFragment tvGuideFragment);
}
