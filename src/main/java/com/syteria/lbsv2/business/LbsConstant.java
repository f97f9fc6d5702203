/*
 * Declares a class with no members beyond a constructor that touches a class name only under a
 * flag.
 */
package com.syteria.lbsv2.business;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LbsConstant {

    public LbsConstant() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

}
