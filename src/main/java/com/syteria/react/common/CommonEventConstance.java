/*
 * Declares a class with no fields; its constructor only reads MobileQQ's class name when the
 * verify flag is set.
 */
package com.syteria.react.common;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CommonEventConstance {

    public CommonEventConstance() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
