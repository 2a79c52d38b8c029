package com.ixmerex.client;

/**
 * Automatic generated build config.
 */
public final class BuildConfig {
   public static final String BUILD_TYPE = "debug";
   public static final String APPLICATION_ID = "com.ixmerex";
   public static final boolean DEBUG = Boolean.parseBoolean("true");
   public static final int VERSION_CODE = 1;
   public static final String VERSION_NAME = "1.0";
   public static final String CARD_CONNECT_HOST_NAME = "fts.cardconnect.com:8443";
   public static final String CARD_CONNECT_USERNAME = "YOUR_CARD_CONNECT_USERNAME";
   public static final String CARD_CONNECT_PASSWORD = "YOUR_CARD_CONNECT_PASSWORD";
   public static final String CARD_CONNECT_MERCHANT_ID = "YOUR_CARD_CONNECT_MERCHANT_ID";
}
