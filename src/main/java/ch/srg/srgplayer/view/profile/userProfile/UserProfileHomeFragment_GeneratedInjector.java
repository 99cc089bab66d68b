/*
 * Declares the single method through which a dependency component injects a
 * UserProfileHomeFragment.
 */
package ch.srg.srgplayer.view.profile.userProfile;

public interface UserProfileHomeFragment_GeneratedInjector {
  void injectUserProfileHomeFragment(UserProfileHomeFragment userProfileHomeFragment);
}
