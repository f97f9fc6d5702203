// Stand-in for the host app (com.tencent.common.config.AppSetting): app-wide settings; accessibilityEnabled is set when the application starts.
package com.tencent.common.config;

public class AppSetting {

    /** A spoken-feedback accessibility service is on. */
    public static boolean accessibilityEnabled;
}
