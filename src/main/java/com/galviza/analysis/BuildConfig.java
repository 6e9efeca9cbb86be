package com.galviza.analysis;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.galviza.analysis";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0.30";
  public static final String analyTestUrl = "https://test-ad.sample-wallet.example";

  public static final String analyUatUrl = "https://preanalysis.sample-shop.example";

  public static final String analyReleaseUrl = "https://analysis.sample-shop.example";

  public static final int VERSION_CODE = 1;
}
