/*
 * Supplies a new OfflinePlayIdentityManager from its no-argument constructor on every get call.
 */
package ch.srg.srgplayer.common.offline.identity;

import dagger.internal.Factory;

public final class OfflinePlayIdentityManager_Factory implements Factory<OfflinePlayIdentityManager> {
  @Override
  public OfflinePlayIdentityManager get() {
    return newInstance();
  }

  public static OfflinePlayIdentityManager_Factory create() {
    // The factory holds no state, so one shared instance serves every caller; the holder class
    // builds it on first access.
    return InstanceHolder.INSTANCE;
  }

  public static OfflinePlayIdentityManager newInstance() {
    return new OfflinePlayIdentityManager();
  }

  private static final class InstanceHolder {
    private static final OfflinePlayIdentityManager_Factory INSTANCE = new OfflinePlayIdentityManager_Factory();
  }
}
