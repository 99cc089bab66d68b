/*
 * Declares one method that takes a VideoHomeFragment whose dependencies are to be injected.
 */
package ch.srg.srgplayer.view.home.video;

public interface VideoHomeFragment_GeneratedInjector {
  void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment);
}
