/*
 * Writes three dependencies into fields of an SRGLetterboxController. injectMembers calls get()
 * once on each provider, in the order Application, OfflineFirstDataProvider, PerformanceReporter,
 * and passes each result to the matching static setter. The static inject methods can also be
 * called one at a time to set a single field. Because they assign the fields directly, those
 * fields cannot be private.
 */
package ch.srg.srgmediaplayer.fragment;

import android.app.Application;

import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SRGLetterboxController.
 */
public final class SRGLetterboxController_MembersInjector implements MembersInjector<SRGLetterboxController> {
  /**
   * Supplies the Application that ends up in the controller's field named context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<OfflineFirstDataProvider> offlineFirstDataProvider;

  private final Provider<PerformanceReporter> performanceReporterProvider;

  public SRGLetterboxController_MembersInjector(Provider<Application> contextProvider,
      Provider<OfflineFirstDataProvider> offlineFirstDataProvider,
      Provider<PerformanceReporter> performanceReporterProvider) {
    this.contextProvider = contextProvider;
    this.offlineFirstDataProvider = offlineFirstDataProvider;
    this.performanceReporterProvider = performanceReporterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<SRGLetterboxController> create(Provider<Application> contextProvider,
      Provider<OfflineFirstDataProvider> offlineFirstDataProvider,
      Provider<PerformanceReporter> performanceReporterProvider) {
    return new SRGLetterboxController_MembersInjector(contextProvider, offlineFirstDataProvider, performanceReporterProvider);
  }

  @Override
  public void injectMembers(SRGLetterboxController instance) {
    // Each injection asks the providers again, so two controllers share an object only if the
    // provider hands back the same one.
    injectContext(instance, contextProvider.get());
    injectOfflineFirstDataProvider(instance, offlineFirstDataProvider.get());
    injectPerformanceReporter(instance, performanceReporterProvider.get());
  }

  public static void injectContext(SRGLetterboxController instance, Application context) {
    instance.context = context;
  }

  public static void injectOfflineFirstDataProvider(SRGLetterboxController instance,
      OfflineFirstDataProvider offlineFirstDataProvider) {
    instance.offlineFirstDataProvider = offlineFirstDataProvider;
  }

  public static void injectPerformanceReporter(SRGLetterboxController instance,
      PerformanceReporter performanceReporter) {
    instance.performanceReporter = performanceReporter;
  }
}
