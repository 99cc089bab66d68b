/*
 * Supplies the notification KeyModule's key string as a Dagger Factory of String. Both get and the
 * static provide pass the string through checkNotNullFromProvides, which throws if the provides
 * method returns null.
 */
package ch.srg.srgplayer.view.profile.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserNotificationViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single shared instance that create returns; the JVM builds it when the holder class
  // is first used.
  private static final class InstanceHolder {
    private static final UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
