/*
 * Declares the single method through which an AppLinkDispatcherService gets its fields injected.
 */
package ch.srg.srgplayer.applink;

public interface AppLinkDispatcherService_GeneratedInjector {
  void injectAppLinkDispatcherService(AppLinkDispatcherService appLinkDispatcherService);
}
