/*
 * Supplies a Context to Dagger through the ApplicationModule's providerContext, either by get() on
 * the module kept at construction or by the static providerContext with any module.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProviderContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providerContext(module);
  }

  public static ApplicationModule_ProviderContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderContextFactory(module);
  }

  public static Context providerContext(ApplicationModule instance) {
    // A null from the module's providerContext makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerContext());
  }
}
