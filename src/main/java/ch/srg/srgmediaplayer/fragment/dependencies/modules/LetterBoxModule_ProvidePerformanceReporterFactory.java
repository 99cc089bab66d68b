/*
 * Builds a PerformanceReporter for Dagger. get() reads a PerformanceReportService and a Context
 * from their providers and passes them, with the kept LetterBoxModule, to the static
 * providePerformanceReporter. The module then calls the reporter's constructor with the Context
 * first and the service second, the reverse of the order used here. Nothing is stored in this
 * factory.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LetterBoxModule_ProvidePerformanceReporterFactory implements Factory<PerformanceReporter> {
  private final LetterBoxModule module;

  private final Provider<PerformanceReportService> performanceReportServiceProvider;

  private final Provider<Context> contextProvider;

  public LetterBoxModule_ProvidePerformanceReporterFactory(LetterBoxModule module, Provider<PerformanceReportService> performanceReportServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.performanceReportServiceProvider = performanceReportServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformanceReporter get() {
    // The module's report service binding is unscoped, so each read of that provider can build a
    // new Retrofit service.
    return providePerformanceReporter(module, performanceReportServiceProvider.get(), contextProvider.get());
  }

  public static LetterBoxModule_ProvidePerformanceReporterFactory create(LetterBoxModule module, Provider<PerformanceReportService> performanceReportServiceProvider, Provider<Context> contextProvider) {
    return new LetterBoxModule_ProvidePerformanceReporterFactory(module, performanceReportServiceProvider, contextProvider);
  }

  public static PerformanceReporter providePerformanceReporter(LetterBoxModule instance, PerformanceReportService performanceReportService, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceReporter(performanceReportService, context));
  }
}
