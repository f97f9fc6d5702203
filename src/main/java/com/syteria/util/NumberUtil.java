/*
 * Converts text to a float, logging and returning 0.0f for malformed input instead of throwing.
 */
package com.syteria.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class NumberUtil {

    public NumberUtil() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static float parseFloat(String str) {
        try {
            return Float.valueOf(str);
        } catch (NumberFormatException e) {
            QZLog.log("NumberUtil", "float string is ill-format, return 0.0f");
            return 0.0f;
        }
    }

}
