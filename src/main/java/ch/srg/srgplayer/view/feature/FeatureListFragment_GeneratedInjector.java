/*
 * Lets a Hilt component inject the fields of a FeatureListFragment.
 */
package ch.srg.srgplayer.view.feature;

public interface FeatureListFragment_GeneratedInjector {
  void injectFeatureListFragment(FeatureListFragment featureListFragment);
}
