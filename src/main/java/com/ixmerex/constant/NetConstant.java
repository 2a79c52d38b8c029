/*
 * Builds the version-query endpoint by appending its path to the base server URL.
 */
package com.ixmerex.constant;

public class NetConstant {
    public static final String BASE_URL = "http://203.0.113.10:3000";
    public static final String GETVERSION_URL = BASE_URL + "/pad/getapkversion";
}
