package com.norbebex.Help;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norbebex.Help";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://backend.example";
  public static final int VERSION_CODE = 130129;
  public static final String VERSION_NAME = "35.1.1";
}
