package com.syteria.common.protocol.request;

import NS_MOBILE_OPERATION.operation_forward_req;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Sends a forward request struct built by the caller (the album's forward), with the command of
 * QZoneWriteOperationService.forward.
 */
public class QZoneForwardRequest extends QZoneRequest {
    private static final String CMD = "forward";

    public QZoneForwardRequest(operation_forward_req req) {
        super(CMD);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.req = req;
    }
}
