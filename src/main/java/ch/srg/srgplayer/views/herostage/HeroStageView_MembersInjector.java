/*
 * Injects the display metrics into a HeroStageView. create() wraps a provider, and injectMembers()
 * pulls one value from it for each view and assigns it.
 */
package ch.srg.srgplayer.views.herostage;

import android.util.DisplayMetrics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills HeroStageView's only injected field, the display metrics.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeroStageView_MembersInjector implements MembersInjector<HeroStageView> {
  private final Provider<DisplayMetrics> displayMetricsProvider;

  public HeroStageView_MembersInjector(Provider<DisplayMetrics> displayMetricsProvider) {
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public static MembersInjector<HeroStageView> create(
      Provider<DisplayMetrics> displayMetricsProvider) {
    return new HeroStageView_MembersInjector(displayMetricsProvider);
  }

  @Override
  public void injectMembers(HeroStageView instance) {
    // A fresh get() on each injection, so the provider's scope decides whether views share one
    // instance.
    injectDisplayMetrics(instance, displayMetricsProvider.get());
  }

  @InjectedFieldSignature("ch.srg.srgplayer.views.herostage.HeroStageView.displayMetrics")
  public static void injectDisplayMetrics(HeroStageView instance, DisplayMetrics displayMetrics) {
    instance.displayMetrics = displayMetrics;
  }
}
