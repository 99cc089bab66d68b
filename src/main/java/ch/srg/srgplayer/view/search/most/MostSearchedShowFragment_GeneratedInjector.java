/*
 * Declares the hook through which the injection component fills a MostSearchedShowFragment's
 * injected fields.
 */
package ch.srg.srgplayer.view.search.most;

public interface MostSearchedShowFragment_GeneratedInjector {
  void injectMostSearchedShowFragment(MostSearchedShowFragment mostSearchedShowFragment);
}
