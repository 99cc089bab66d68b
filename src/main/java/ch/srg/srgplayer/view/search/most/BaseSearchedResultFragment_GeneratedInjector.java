/*
 * Declares the hook through which the injection component fills a BaseSearchedResultFragment's
 * injected fields.
 */
package ch.srg.srgplayer.view.search.most;

public interface BaseSearchedResultFragment_GeneratedInjector {
  void injectBaseSearchedResultFragment(BaseSearchedResultFragment baseSearchedResultFragment);
}
