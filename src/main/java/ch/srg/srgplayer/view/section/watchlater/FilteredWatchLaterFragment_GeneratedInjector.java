/*
 * Declares the hook through which a FilteredWatchLaterFragment receives its injected members.
 */
package ch.srg.srgplayer.view.section.watchlater;

public interface FilteredWatchLaterFragment_GeneratedInjector {
  void injectFilteredWatchLaterFragment(FilteredWatchLaterFragment filteredWatchLaterFragment);
}
