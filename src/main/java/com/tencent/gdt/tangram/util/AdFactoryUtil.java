package com.tencent.gdt.tangram.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.reflect.Constructor;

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

    /**
     * Names are tried in order; the first class with a public constructor taking exactly
     * parameterTypes wins. Null when none matches.
     */
    public static Constructor findFirstConstructor(String[] classNames, Class... parameterTypes) {
        for (String className : classNames) {
            try {
                return Class.forName(className).getConstructor(parameterTypes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Null when the constructor is null or throws.
     */
    public static Object newInstanceWith(Constructor constructor, Object... args) {
        if (constructor == null) {
            return null;
        }
        try {
            return constructor.newInstance(args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
