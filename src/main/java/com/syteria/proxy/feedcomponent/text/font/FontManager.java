package com.syteria.proxy.feedcomponent.text.font;

import common.config.service.QzoneConfig;

/**
 * Whether the users' custom fonts are drawn in feeds, from the "QzCustomFont" config. The answer
 * is read once and kept until notifyCacheFontEnableExpired (the font was changed in a web page).
 */
public class FontManager {
    private static Boolean fontEnable;

    private static synchronized boolean fontEnable() {
        if (fontEnable == null) {
            fontEnable = QzoneConfig.getInstance().getConfig("QzCustomFont", "EnableCustomFont", 1) != 0;
        }
        return fontEnable;
    }

    /** fontSupportType 1 and 2 are system fonts, 3 a downloaded font; 0 is no custom font. */
    public static boolean isFontEnable(int fontSupportType) {
        return fontSupportType != 0 && fontEnable();
    }

    /** Text in a downloaded font is kept as a bitmap, as drawing it again is slow. */
    public static boolean enableTrueTypeFontViewCache() {
        return fontEnable() && QzoneConfig.getInstance().getConfig("QzCustomFont", "EnableTrueTypeViewCache", 1) != 0;
    }

    public static synchronized void notifyCacheFontEnableExpired() {
        fontEnable = null;
    }
}
