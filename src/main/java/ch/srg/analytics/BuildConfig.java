package ch.srg.analytics;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.2.0";
  // Field from build type: release
  public static final String BUILD_DATE = "2024-05-09 12:52:13";
  public static final String LIBRARY_PACKAGE_NAME = "ch.srg.analytics";
}
