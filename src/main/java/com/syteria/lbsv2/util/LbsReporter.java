/*
 * Holds an atomic counter that starts at zero, behind a private constructor, so no outside code
 * can create an instance.
 */
package com.syteria.lbsv2.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.concurrent.atomic.AtomicInteger;

import mqq.app.MobileQQ;

public class LbsReporter {
    private final AtomicInteger counter = new AtomicInteger(0);
    private LbsReporter() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }
}
