/*
 * Reports whether the X5 core is usable: 1 for yes, 0 for no, and 2 when any step throws, such as
 * a missing class or field. It first initialises the TBS environment, then reads the private
 * mCanUseX5 flag from the X5CoreEngine singleton by reflection. The method is synchronized, so
 * concurrent callers run one at a time.
 */
package com.syteria.react.util;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.smtt.sdk.WebAccelerator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mqq.app.MobileQQ;

public class X5Compat {
    public X5Compat() {
        // Reference MobileQQ when class verification is enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized int getX5CoreState(Context context) {
        int x5State;
        try {
            WebAccelerator.initTbsEnvironment(context, 2);
            Class<?> klass = Class.forName("com.tencent.smtt.sdk.X5CoreEngine");
            Method getInstanceMethod = klass.getMethod("getInstance");
            Field fieldCanUseX5 = klass.getDeclaredField("mCanUseX5");
            fieldCanUseX5.setAccessible(true);
            x5State = fieldCanUseX5.getBoolean(getInstanceMethod.invoke(null)) ? 1 : 0;
        } catch (Throwable th) {
            x5State = 2;
        }
        return x5State;
    }
}
