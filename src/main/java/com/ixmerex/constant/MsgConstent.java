/*
 * Integer codes that tell apart version-check, server-connection and download results in messages.
 */
package com.ixmerex.constant;

public class MsgConstent {
    public static final int MSG_GETVERSIONINFO = 100;
    public static final int MSG_CONNECTSERVER_FAILED = 101;
    public static final int MSG_DOWNLOAD_SUCCESS = 102;
    public static final int MSG_DOWNLOAD_FAILED = 103;
}
