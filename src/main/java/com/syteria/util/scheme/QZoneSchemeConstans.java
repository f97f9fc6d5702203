package com.syteria.util.scheme;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * qq空间scheme跳转
 */
public class QZoneSchemeConstans
{
    public QZoneSchemeConstans() {
        // Touches a host class so this class is not pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            // The getName result is discarded; only the class reference matters.
            MobileQQ.class.getName();
        }
    }
}
