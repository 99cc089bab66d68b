/*
 * Declares the entry point that fills a PlayFragment's injected fields.
 */
package ch.srg.srgplayer.view;

public interface PlayFragment_GeneratedInjector {
  void injectPlayFragment(PlayFragment playFragment);
}
