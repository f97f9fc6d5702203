// Stand-in for the host app (com.tencent.common.config.AppSetting): app-wide settings; accessibilityEnabled is set when the application starts.
package com.tencent.common.config;

public class AppSetting {

    /** A spoken-feedback accessibility service is on. */
    public static boolean accessibilityEnabled;

    /** The host's app id; none is known here. */
    public static int APP_ID;

    /** The host build's CI information ("ci <version> <revision>"); none is known here. */
    public static String buildInfo;
}
