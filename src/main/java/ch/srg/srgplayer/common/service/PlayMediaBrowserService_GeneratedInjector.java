/*
 * Declares the entry point that fills a PlayMediaBrowserService's dependency fields.
 */
package ch.srg.srgplayer.common.service;

public interface PlayMediaBrowserService_GeneratedInjector {
  void injectPlayMediaBrowserService(PlayMediaBrowserService playMediaBrowserService);
}
