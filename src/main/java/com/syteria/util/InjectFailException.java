package com.syteria.util;

/**
 * Thrown when a patch's classes or resources can't be injected; the code is the load result code
 * that PatchManager reports.
 */
public class InjectFailException extends Exception {
    private final int errCode;

    public InjectFailException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
