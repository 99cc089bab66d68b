package ch.srg.srgplayer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ch.rtr.player";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "rtrGoogle";

  public static final int VERSION_CODE = 380;

  public static final String VERSION_NAME = "3.13.2";

  public static final String FLAVOR_bu = "rtr";

  public static final boolean logging = false;

  public static final String FLAVOR_provider = "google";

  public static final String accountName = "Public";

  public static final String providerAuthority = "ch.rtr.player.entries";

  public static final String accountType = "ch.rtr.player.account";

  public static final String BUILD_DATE = "2024-06-18 10:25:25";
}
