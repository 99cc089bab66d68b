/*
 * Declares the single method that injects dependencies into an AudioHomeFragment.
 */
package ch.srg.srgplayer.view.home.audio;

public interface AudioHomeFragment_GeneratedInjector {
  void injectAudioHomeFragment(AudioHomeFragment audioHomeFragment);
}
