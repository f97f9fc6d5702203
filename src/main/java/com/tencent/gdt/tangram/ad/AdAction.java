/*
 * Empty class; its constructor only touches MobileQQ's class name when the verify flag is set.
 */
package com.tencent.gdt.tangram.ad;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdAction {

    public AdAction() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
