/*
 * Declares the hook an injection component calls to fill a LiveMetaDataFragment.
 */
package ch.srg.srgplayer.view.player.metadata.live;

public interface LiveMetaDataFragment_GeneratedInjector {
  /**
   * Injects the dependencies.
   */
  void injectLiveMetaDataFragment(LiveMetaDataFragment liveMetaDataFragment);
}
