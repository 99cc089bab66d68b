/*
 * Builds a PerformanceReportService for Dagger by calling the kept LetterBoxModule's
 * providePerformanceService. It needs no other binding because the module builds the Retrofit
 * service from its own services host.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LetterBoxModule_ProvidePerformanceServiceFactory implements Factory<PerformanceReportService> {
  private final LetterBoxModule module;

  public LetterBoxModule_ProvidePerformanceServiceFactory(LetterBoxModule module) {
    this.module = module;
  }

  @Override
  public PerformanceReportService get() {
    return providePerformanceService(module);
  }

  public static LetterBoxModule_ProvidePerformanceServiceFactory create(LetterBoxModule module) {
    return new LetterBoxModule_ProvidePerformanceServiceFactory(module);
  }

  public static PerformanceReportService providePerformanceService(LetterBoxModule instance) {
    // Each call builds a new Retrofit service; a null result would make checkNotNullFromProvides
    // throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceService());
  }
}
