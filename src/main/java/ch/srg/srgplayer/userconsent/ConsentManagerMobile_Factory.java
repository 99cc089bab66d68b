/*
 * Supplies ConsentManagerMobile instances to Dagger from a Context provider and a Tracker
 * provider. The providers are stored at creation and read only inside get. get then delegates to
 * newInstance, so each call yields a new ConsentManagerMobile.
 */
package ch.srg.srgplayer.userconsent;

import android.content.Context;

import ch.srg.srgplayer.common.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagerMobile_Factory implements Factory<ConsentManagerMobile> {
  private final Provider<Context> contextProvider;

  private final Provider<Tracker> trackerProvider;

  public ConsentManagerMobile_Factory(Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConsentManagerMobile get() {
    // The context is resolved first, then the tracker. If either get throws, no instance is built.
    return newInstance(contextProvider.get(), trackerProvider.get());
  }

  public static ConsentManagerMobile_Factory create(Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider) {
    return new ConsentManagerMobile_Factory(contextProvider, trackerProvider);
  }

  // Plain constructor call that takes already resolved dependencies and bypasses the providers.
  public static ConsentManagerMobile newInstance(Context context, Tracker tracker) {
    return new ConsentManagerMobile(context, tracker);
  }
}
