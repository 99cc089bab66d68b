/*
 * Declares the entry point through which Hilt injects ListProgramGuideFragment's fields.
 */
package ch.srg.srgplayer.view.tvguide.list;

public interface ListProgramGuideFragment_GeneratedInjector {
  void injectListProgramGuideFragment(ListProgramGuideFragment listProgramGuideFragment);
}
