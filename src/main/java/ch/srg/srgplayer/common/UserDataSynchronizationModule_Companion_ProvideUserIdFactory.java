/*
 * Supplies the user id LiveData for dependency injection by calling the companion of
 * UserDataSynchronizationModule and rejecting a null result through
 * Preconditions.checkNotNullFromProvides. The factory holds no state, so create returns one shared
 * instance from a holder class.
 */
package ch.srg.srgplayer.common;

import androidx.lifecycle.LiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataSynchronizationModule_Companion_ProvideUserIdFactory implements Factory<LiveData<String>> {
  public UserDataSynchronizationModule_Companion_ProvideUserIdFactory() {
  }

  @Override
  public LiveData<String> get() {
    return provideUserId();
  }

  public static UserDataSynchronizationModule_Companion_ProvideUserIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call asks the module again; nothing is cached in this class.
  public static LiveData<String> provideUserId() {
    return Preconditions.checkNotNullFromProvides(UserDataSynchronizationModule.Companion.provideUserId());
  }

  private static final class InstanceHolder {
    private static final UserDataSynchronizationModule_Companion_ProvideUserIdFactory INSTANCE = new UserDataSynchronizationModule_Companion_ProvideUserIdFactory();
  }
}
