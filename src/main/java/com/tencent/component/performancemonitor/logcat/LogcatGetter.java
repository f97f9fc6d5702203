/*
 * Empty class; its constructor only touches MobileQQ's class name when the verify flag is set.
 */
package com.tencent.component.performancemonitor.logcat;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LogcatGetter {

    public LogcatGetter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
