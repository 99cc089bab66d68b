/*
 * Supplies DisplayMetrics to the Dagger graph by handing a Context from the provider to
 * DisplayModule.provideDisplayMetrics. create() builds the factory, and the static
 * provideDisplayMetrics runs the module method without one.
 */
package ch.srg.srgplayer.utils.dagger;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DisplayModule_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final DisplayModule module;

  private final Provider<Context> contextProvider;

  public DisplayModule_ProvideDisplayMetricsFactory(DisplayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayMetrics get() {
    // Nothing is cached here: each call reads the context provider again and calls the module
    // again.
    return provideDisplayMetrics(module, contextProvider.get());
  }

  public static DisplayModule_ProvideDisplayMetricsFactory create(DisplayModule module,
      Provider<Context> contextProvider) {
    return new DisplayModule_ProvideDisplayMetricsFactory(module, contextProvider);
  }

  public static DisplayMetrics provideDisplayMetrics(DisplayModule instance, Context context) {
    // If the module returns null, this throws instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayMetrics(context));
  }
}
