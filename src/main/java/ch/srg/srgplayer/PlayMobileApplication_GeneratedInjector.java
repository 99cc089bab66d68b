/*
 * Interface with one method that receives a PlayMobileApplication instance to inject.
 */
package ch.srg.srgplayer;

public interface PlayMobileApplication_GeneratedInjector {
  void injectPlayMobileApplication(PlayMobileApplication playMobileApplication);
}
