/*
 * Sets the dispatcher field of an AppLinkDispatcherService from a stored provider. The provider is
 * read only when injectMembers runs, once per call.
 */
package ch.srg.srgplayer.applink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLinkDispatcherService_MembersInjector implements MembersInjector<AppLinkDispatcherService> {
  private final Provider<AppLinkDispatcher> dispatcherProvider;

  public AppLinkDispatcherService_MembersInjector(
      Provider<AppLinkDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<AppLinkDispatcherService> create(
      Provider<AppLinkDispatcher> dispatcherProvider) {
    return new AppLinkDispatcherService_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(AppLinkDispatcherService instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * A direct field write with no null check. The field must be accessible from this package for
   * the assignment to compile.
   */
  public static void injectDispatcher(AppLinkDispatcherService instance,
      AppLinkDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
