package com.syteria.common.requestengine.request;

import com.syteria.common.requestengine.callbacks.ITransFinished;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.common.requestengine.response.Response;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * One request for the request engine: the number ("what") its service routes the answer on, the
 * service that hears back (ITransFinished) and the caller's callback. The engine sets the
 * response when the request is finished.
 */
public class Request {

    private int what;
    private ITransFinished listener;
    private QZoneServiceCallback callback;
    private final Map<String, Object> parameters = new HashMap<String, Object>();
    private Response response;

    public Request(int what, ITransFinished listener, QZoneServiceCallback callback) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.what = what;
        this.listener = listener;
        this.callback = callback;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public void setTransFinishListener(ITransFinished listener) {
        this.listener = listener;
    }

    public void setOnResponseMainThread(QZoneServiceCallback callback) {
        this.callback = callback;
    }

    public Object getParameter(String key) {
        return parameters.get(key);
    }

    public ITransFinished getListener() {
        return listener;
    }

    public QZoneServiceCallback getCallback() {
        return callback;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
