/*
 * Declares one method that takes a PlayerOverlayFragment whose dependencies are to be injected.
 */
package ch.srg.srgplayer.view.player;

public interface PlayerOverlayFragment_GeneratedInjector {
  void injectPlayerOverlayFragment(PlayerOverlayFragment playerOverlayFragment);
}
