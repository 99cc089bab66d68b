/*
 * Supplies the IlHost held by an SRGConfigModule to Dagger, with no other dependency. get() and
 * the static provideIlHost both return the host the module was constructed with.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.request.IlHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SRGConfigModule_ProvideIlHostFactory implements Factory<IlHost> {
  private final SRGConfigModule module;

  public SRGConfigModule_ProvideIlHostFactory(SRGConfigModule module) {
    this.module = module;
  }

  @Override
  public IlHost get() {
    return provideIlHost(module);
  }

  public static SRGConfigModule_ProvideIlHostFactory create(SRGConfigModule module) {
    return new SRGConfigModule_ProvideIlHostFactory(module);
  }

  public static IlHost provideIlHost(SRGConfigModule instance) {
    // If the module was built with a null host, checkNotNullFromProvides throws a
    // NullPointerException whenever the host is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideIlHost());
  }
}
