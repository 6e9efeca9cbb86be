package com.galviza.adsdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galviza.adsdk";
  public static final String BUILD_TYPE = "release";
  public static final String adTestUrl = "https://test-ads.service.example";
  public static final String adUatUrl = "https://uat-ads.service.example";
  public static final String adReleaseUrl = "https://ads.service.example";
  public static final String VERSION_NAME = "1.3.25";
  public static final int VERSION_CODE = 1;
}
