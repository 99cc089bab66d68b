package ch.srg.srgplayer.views.herostage;

/**
 * Hilt entry point through which HeroStageView receives its injected fields, from the component
 * of the fragment the view is attached under.
 */
public interface HeroStageView_GeneratedInjector {
  /**
   * This is called once from Hilt_HeroStageView.inject().
   */
  void injectHeroStageView(HeroStageView heroStageView);
}
