/*
 * Declares the hook through which the injection component fills a SearchResultFragment's injected
 * fields.
 */
package ch.srg.srgplayer.view.search.result;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
