/*
 * Declares the entry point that fills a ShareDialogFragment's injected fields.
 */
package ch.srg.srgplayer.fragments;

public interface ShareDialogFragment_GeneratedInjector {
  void injectShareDialogFragment(ShareDialogFragment shareDialogFragment);
}
