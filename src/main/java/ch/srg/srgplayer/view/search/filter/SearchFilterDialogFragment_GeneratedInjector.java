/*
 * Declares the hook through which the injection component fills a SearchFilterDialogFragment's
 * injected fields.
 */
package ch.srg.srgplayer.view.search.filter;

public interface SearchFilterDialogFragment_GeneratedInjector {
  void injectSearchFilterDialogFragment(SearchFilterDialogFragment searchFilterDialogFragment);
}
