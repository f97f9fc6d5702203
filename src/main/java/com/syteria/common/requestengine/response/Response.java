package com.syteria.common.requestengine.response;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * How a request ended: the return code (0 when the server answered) and its message.
 */
public class Response {

    private final int what;
    private final int returnCode;
    private final String message;
    private QZoneResult result;

    public Response(int what, int returnCode, String message) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.what = what;
        this.returnCode = returnCode;
        this.message = message;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean succeeded() {
        return returnCode == 0;
    }

    /**
     * A result for message what, filled from this response. The same result is handed out again
     * for the same what, so what the request's service puts in it reaches the caller's callback.
     */
    public QZoneResult getResult(int what) {
        if (result != null && result.what == what) {
            return result;
        }
        result = new QZoneResult(what);
        result.setSucceed(succeeded());
        result.setReturnCode(returnCode);
        result.setMessage(message);
        return result;
    }

    /** The result the request's service filled in, else one under the request's own "what". */
    public QZoneResult getResult() {
        return result != null ? result : getResult(what);
    }
}
