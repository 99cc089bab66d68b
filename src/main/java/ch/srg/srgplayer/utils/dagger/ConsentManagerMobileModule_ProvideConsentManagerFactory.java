/*
 * Turns ConsentManagerMobileModule's provideConsentManager method into a Dagger factory for the
 * ConsentManager type. get resolves the context and tracker providers, then calls the module
 * through the static provideConsentManager. That static method rejects a null result, so callers
 * of get receive either a ConsentManager or an exception.
 */
package ch.srg.srgplayer.utils.dagger;

import android.content.Context;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagerMobileModule_ProvideConsentManagerFactory implements Factory<ConsentManager> {
  // The module object whose method does the real construction. It is held directly rather than
  // through a provider, so the same module instance serves every get call.
  private final ConsentManagerMobileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Tracker> trackerProvider;

  public ConsentManagerMobileModule_ProvideConsentManagerFactory(
      ConsentManagerMobileModule module, Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConsentManager get() {
    return provideConsentManager(module, contextProvider.get(), trackerProvider.get());
  }

  public static ConsentManagerMobileModule_ProvideConsentManagerFactory create(
      ConsentManagerMobileModule module, Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider) {
    return new ConsentManagerMobileModule_ProvideConsentManagerFactory(module, contextProvider, trackerProvider);
  }

  public static ConsentManager provideConsentManager(ConsentManagerMobileModule instance,
      Context context, Tracker tracker) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this path never hands out a null ConsentManager.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManager(context, tracker));
  }
}
