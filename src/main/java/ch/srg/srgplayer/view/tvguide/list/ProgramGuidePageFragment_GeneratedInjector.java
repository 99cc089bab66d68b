/*
 * Declares the entry point through which Hilt injects ProgramGuidePageFragment's fields.
 */
package ch.srg.srgplayer.view.tvguide.list;

public interface ProgramGuidePageFragment_GeneratedInjector {
  void injectProgramGuidePageFragment(ProgramGuidePageFragment programGuidePageFragment);
}
