/*
 * Empty class without fields or methods; constructing it only runs the verification check when the
 * flag is set.
 */
package com.syteria.common.business.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ServiceHandlerEvent {
    public ServiceHandlerEvent() {
        // Dalvik class-verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
