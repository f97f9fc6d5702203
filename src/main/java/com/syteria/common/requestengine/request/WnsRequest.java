package com.syteria.common.requestengine.request;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.requestengine.callbacks.ITransFinished;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;

/**
 * A request sent as a command (cmd) with a JCE struct (req); rsp holds the server's struct once
 * one came back, and stays null otherwise.
 */
public class WnsRequest extends Request {

    public final String cmd;
    public final JceStruct req;
    public JceStruct rsp;

    public WnsRequest(String cmd, JceStruct req, int what, ITransFinished listener, QZoneServiceCallback callback) {
        super(what, listener, callback);
        this.cmd = cmd;
        this.req = req;
    }
}
