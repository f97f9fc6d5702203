package com.tencent.gdt.tangram.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Holds no state; the constructor only touches MobileQQ when verification is enabled.
 */
public class AdFactoryUtil {
    public AdFactoryUtil() {
        // dalvik verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
