/*
 * Supplies the TagCommanderConfig from the analytics module's provideTagCommanderAnalyticsConfig,
 * which takes no dependency, so the factory holds only the module.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.analytics.tagcommander.TagCommanderConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory implements Factory<TagCommanderConfig> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public TagCommanderConfig get() {
    // Each call reaches the module method again; whether the same config comes back depends on
    // that method alone.
    return provideTagCommanderAnalyticsConfig(module);
  }

  public static AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory(module);
  }

  public static TagCommanderConfig provideTagCommanderAnalyticsConfig(AnalyticsModule instance) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagCommanderAnalyticsConfig());
  }
}
