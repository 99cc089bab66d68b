/*
 * Supplies a new OfflineUserIdProvider from its no-argument constructor each time get is called.
 */
package ch.srg.srgplayer.common.offline.identity;

import dagger.internal.Factory;

public final class OfflineUserIdProvider_Factory implements Factory<OfflineUserIdProvider> {
  @Override
  public OfflineUserIdProvider get() {
    return newInstance();
  }

  public static OfflineUserIdProvider_Factory create() {
    // The factory is stateless, so create hands out one shared factory that the nested holder
    // builds on first access.
    return InstanceHolder.INSTANCE;
  }

  public static OfflineUserIdProvider newInstance() {
    return new OfflineUserIdProvider();
  }

  private static final class InstanceHolder {
    private static final OfflineUserIdProvider_Factory INSTANCE = new OfflineUserIdProvider_Factory();
  }
}
