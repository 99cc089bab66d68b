/*
 * Declares the single entry point that injects dependencies into a ProfileHomeFragment.
 */
package ch.srg.srgplayer.view.profile;

public interface ProfileHomeFragment_GeneratedInjector {
  void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment);
}
