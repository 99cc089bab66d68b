/*
 * Creates PlayOnboarding objects for Dagger from a Context provider and a Vendor provider. get()
 * takes the current value of each and passes them through newInstance to the constructor.
 */
package ch.srg.srgplayer.data.onboarding;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayOnboarding_Factory implements Factory<PlayOnboarding> {
  private final Provider<Context> contextProvider;

  private final Provider<Vendor> vendorProvider;

  public PlayOnboarding_Factory(Provider<Context> contextProvider,
      Provider<Vendor> vendorProvider) {
    this.contextProvider = contextProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public PlayOnboarding get() {
    // Each call builds a new PlayOnboarding from fresh provider values.
    return newInstance(contextProvider.get(), vendorProvider.get());
  }

  public static PlayOnboarding_Factory create(Provider<Context> contextProvider,
      Provider<Vendor> vendorProvider) {
    return new PlayOnboarding_Factory(contextProvider, vendorProvider);
  }

  // Usable directly when the Context and Vendor are already at hand.
  public static PlayOnboarding newInstance(Context context, Vendor vendor) {
    return new PlayOnboarding(context, vendor);
  }
}
