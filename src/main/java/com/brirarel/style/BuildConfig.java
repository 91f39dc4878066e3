package com.brirarel.style;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;

  public static final String LIBRARY_PACKAGE_NAME = "com.brirarel.style";

  public static final String BUILD_TYPE = "debug";
}
