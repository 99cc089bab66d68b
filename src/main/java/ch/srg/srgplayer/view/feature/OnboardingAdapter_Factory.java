/*
 * Supplies OnboardingAdapter instances to Dagger. get pulls a PlayOnboarding from the stored
 * provider and passes it to newInstance, which calls the OnboardingAdapter constructor, so each
 * get call yields a new adapter.
 */
package ch.srg.srgplayer.view.feature;

import ch.srg.srgplayer.data.onboarding.PlayOnboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingAdapter_Factory implements Factory<OnboardingAdapter> {
  private final Provider<PlayOnboarding> onboardingProvider;

  public OnboardingAdapter_Factory(Provider<PlayOnboarding> onboardingProvider) {
    this.onboardingProvider = onboardingProvider;
  }

  @Override
  public OnboardingAdapter get() {
    return newInstance(onboardingProvider.get());
  }

  public static OnboardingAdapter_Factory create(Provider<PlayOnboarding> onboardingProvider) {
    return new OnboardingAdapter_Factory(onboardingProvider);
  }

  // Static, so code that already holds a PlayOnboarding can build an adapter without any provider.
  public static OnboardingAdapter newInstance(PlayOnboarding onboarding) {
    return new OnboardingAdapter(onboarding);
  }
}
