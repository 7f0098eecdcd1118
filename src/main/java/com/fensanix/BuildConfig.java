package com.fensanix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.thamesvalleybuses";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "courtney";
  public static final int VERSION_CODE = 31510;
  public static final String VERSION_NAME = "73";
  public static final String CONFIG_API = "https://gateway.example/";
  public static final String OPERATOR = "courtney";
  public static final String ENVIRONMENT = "production";
  public static final String BUILD_HASH = "";
  public static final String initialRelease = "2020-01-30";
  public static final String gatewayUrl = "https://gateway.example";
  public static final String googleAnalytics = "";
  public static final Integer version = Integer.parseInt("200");
}
