/*
 * Declares the hook that injects dependencies into a ShowAccessFragment.
 */
package ch.srg.srgplayer.view.search.show.access;

public interface ShowAccessFragment_GeneratedInjector {
  void injectShowAccessFragment(ShowAccessFragment showAccessFragment);
}
