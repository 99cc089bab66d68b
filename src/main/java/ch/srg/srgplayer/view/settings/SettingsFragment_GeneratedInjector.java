/*
 * Declares the hook through which a SettingsFragment receives its injected members.
 */
package ch.srg.srgplayer.view.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
