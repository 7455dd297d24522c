package com.news.tigerobo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.news.tigerobo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "comm";
  public static final int VERSION_CODE = 2009000;
  public static final String VERSION_NAME = "2.9.0";
}
