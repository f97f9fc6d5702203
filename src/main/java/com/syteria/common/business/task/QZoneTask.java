package com.syteria.common.business.task;

import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.protocol.request.QZoneRequest;
import com.qq.jce.wup.UniAttribute;

import java.util.HashMap;
import java.util.Map;

/**
 * One request on its way: the request, the Handler the caller's result goes to, the service that
 * hears the response and the service's own task type. mResultCode is 0 on success.
 */
public class QZoneTask {
    public static boolean needPrintRequest;

    public QZoneRequest mRequest;
    public int mType;
    public int mResultCode;
    public int mFailCode;
    public String msg;
    public Map extraData = new HashMap();
    /** The answer's values by name. */
    public UniAttribute mUniAttr = new UniAttribute();
    private final Handler handler;
    private final IQZoneServiceListener listener;
    private final Map parameters = new HashMap();

    public QZoneTask(QZoneRequest request, Handler handler, IQZoneServiceListener listener, int type) {
        this.mRequest = request;
        this.handler = handler;
        this.listener = listener;
        this.mType = type;
    }

    public Handler getHandler() {
        return handler;
    }

    public IQZoneServiceListener getListener() {
        return listener;
    }

    public void addParameter(Object key, Object value) {
        parameters.put(key, value);
    }

    public Object getParameter(String key) {
        return parameters.get(key);
    }

    public boolean succeeded() {
        return mResultCode == 0;
    }

    /**
     * A result under the given message code that carries this task's outcome.
     */
    public QZoneResult getResult(int what) {
        QZoneResult result = new QZoneResult(what);
        result.setSucceed(succeeded());
        result.setReturnCode(mResultCode);
        result.setMessage(msg);
        return result;
    }

    public void sendResultMsg(QZoneResult result) {
        result.sendToHandler(handler);
    }

    /**
     * Hands the finished task to the service that sent it.
     */
    public void complete(int resultCode, String message) {
        mResultCode = resultCode;
        mFailCode = resultCode;
        msg = message;
        if (listener != null) {
            listener.onTaskResponse(this);
        }
    }
}
