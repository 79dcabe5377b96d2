package com.zalrevex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zalrevex";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.1.8";
  public static final int VERSION_CODE = 86;
}
