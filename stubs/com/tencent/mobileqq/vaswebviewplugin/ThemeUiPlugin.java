// Stand-in for the host app (com.tencent.mobileqq.vaswebviewplugin.ThemeUiPlugin): the host's theme; the default theme is in use here.
package com.tencent.mobileqq.vaswebviewplugin;

public class ThemeUiPlugin {

    /** Name of the theme in use, as reported. */
    public static String getReportCurrThemeName() {
        return "default";
    }
}
