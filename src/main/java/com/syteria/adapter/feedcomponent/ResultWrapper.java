package com.syteria.adapter.feedcomponent;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Hands a QZoneResult to the component controllers; null when there is no result.
 */
public class ResultWrapper {

    private final QZoneResult result;

    private ResultWrapper(QZoneResult result) {
        this.result = result;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static ResultWrapper wrap(QZoneResult result) {
        return result == null ? null : new ResultWrapper(result);
    }

    public QZoneResult getResult() {
        return this.result;
    }

    public boolean getSucceed() {
        return this.result.getSucceed();
    }

    public void setSucceed(boolean succeed) {
        this.result.setSucceed(succeed);
    }

    public int getReturnCode() {
        return this.result.getReturnCode();
    }

    public String getMessage() {
        return this.result.getMessage();
    }

    public Object getData() {
        return this.result.getData();
    }
}
