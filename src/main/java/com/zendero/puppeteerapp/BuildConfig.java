package com.zendero.puppeteerapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zendero.pdfconverter";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10010;
  public static final String VERSION_NAME = "1.0.0";
}
