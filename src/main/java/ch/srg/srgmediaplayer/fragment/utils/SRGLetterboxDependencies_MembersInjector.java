/*
 * Fills the five @Inject fields of SRGLetterboxDependencies from providers handed in when the
 * injector is built. The component creates it through create or the constructor, and injectMembers
 * pulls one value from each provider and writes it through the matching static setter. The setters
 * write the package-private fields directly, so this class must stay in the same package and those
 * fields must stay non-private. No field depends on another, so the assignment order carries no
 * meaning.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;

import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SRGLetterboxDependencies.
 */
public final class SRGLetterboxDependencies_MembersInjector implements MembersInjector<SRGLetterboxDependencies> {
  /**
   * One provider per injected field; they are only stored here and not called until injectMembers
   * runs, so building the injector creates nothing.
   */
  private final Provider<OfflineFirstDataProvider> offlineFirstDataProvider;

  private final Provider<IlServiceMetaDataProvider> serviceDataProvider;

  private final Provider<SRGLetterboxControllerRepository> srgLetterboxControllerRepositoryProvider;

  private final Provider<PerformanceReporter> performanceReporterProvider;

  private final Provider<Context> contextProvider;

  public SRGLetterboxDependencies_MembersInjector(
      Provider<OfflineFirstDataProvider> offlineFirstDataProvider,
      Provider<IlServiceMetaDataProvider> serviceDataProvider,
      Provider<SRGLetterboxControllerRepository> srgLetterboxControllerRepositoryProvider,
      Provider<PerformanceReporter> performanceReporterProvider, Provider<Context> contextProvider) {
    this.offlineFirstDataProvider = offlineFirstDataProvider;
    this.serviceDataProvider = serviceDataProvider;
    this.srgLetterboxControllerRepositoryProvider = srgLetterboxControllerRepositoryProvider;
    this.performanceReporterProvider = performanceReporterProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SRGLetterboxDependencies> create(
      Provider<OfflineFirstDataProvider> offlineFirstDataProvider,
      Provider<IlServiceMetaDataProvider> serviceDataProvider,
      Provider<SRGLetterboxControllerRepository> srgLetterboxControllerRepositoryProvider,
      Provider<PerformanceReporter> performanceReporterProvider, Provider<Context> contextProvider) {
    return new SRGLetterboxDependencies_MembersInjector(offlineFirstDataProvider, serviceDataProvider, srgLetterboxControllerRepositoryProvider, performanceReporterProvider, contextProvider);
  }

  /**
   * Each get() happens at this moment, so whether a field receives a shared or a fresh object
   * depends on how its provider is bound; calling this twice on one instance overwrites all five
   * fields.
   */
  @Override
  public void injectMembers(SRGLetterboxDependencies instance) {
    injectOfflineFirstDataProvider(instance, offlineFirstDataProvider.get());
    injectServiceDataProvider(instance, serviceDataProvider.get());
    injectSrgLetterboxControllerRepository(instance, srgLetterboxControllerRepositoryProvider.get());
    injectPerformanceReporter(instance, performanceReporterProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each static setter can be used alone to set a single field without going through the
   * providers.
   */
  public static void injectOfflineFirstDataProvider(SRGLetterboxDependencies instance,
      OfflineFirstDataProvider offlineFirstDataProvider) {
    instance.offlineFirstDataProvider = offlineFirstDataProvider;
  }

  public static void injectServiceDataProvider(SRGLetterboxDependencies instance,
      IlServiceMetaDataProvider serviceDataProvider) {
    instance.serviceDataProvider = serviceDataProvider;
  }

  public static void injectSrgLetterboxControllerRepository(SRGLetterboxDependencies instance,
      SRGLetterboxControllerRepository srgLetterboxControllerRepository) {
    instance.srgLetterboxControllerRepository = srgLetterboxControllerRepository;
  }

  public static void injectPerformanceReporter(SRGLetterboxDependencies instance,
      PerformanceReporter performanceReporter) {
    instance.performanceReporter = performanceReporter;
  }

  public static void injectContext(SRGLetterboxDependencies instance, Context context) {
    instance.context = context;
  }
}
