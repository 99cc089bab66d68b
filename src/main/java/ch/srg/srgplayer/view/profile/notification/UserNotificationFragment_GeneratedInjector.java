/*
 * Declares the single method through which a component injects the members of a
 * UserNotificationFragment.
 */
package ch.srg.srgplayer.view.profile.notification;

public interface UserNotificationFragment_GeneratedInjector {
  void injectUserNotificationFragment(UserNotificationFragment userNotificationFragment);
}
