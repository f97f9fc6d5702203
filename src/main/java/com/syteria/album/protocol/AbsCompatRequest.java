package com.syteria.album.protocol;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.protocol.request.QZoneRequest;

import java.util.HashMap;

/**
 * An album request: the command and request struct of QZoneRequest, the uin whose album it asks
 * about, named params that travel with it to the response handler, and the parse of the server's
 * answer into the data the screens use.
 */
public abstract class AbsCompatRequest extends QZoneRequest {
    protected long hostUin;
    private boolean getMore;
    private final HashMap<String, Object> params = new HashMap<String, Object>();

    public AbsCompatRequest(String cmd) {
        super(cmd);
    }

    public void setHostUin(long hostUin) {
        this.hostUin = hostUin;
    }

    protected long getHostUin() {
        return hostUin;
    }

    /**
     * Turns the response struct into the data handed on in the NetResponse.
     */
    public abstract Object onJceRespParse(JceStruct struct);

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    public Object getParam(String key) {
        return params.get(key);
    }

    public Object getCallback() {
        return params.get("callback");
    }

    /**
     * True when the request loads a following page rather than the first one.
     */
    public boolean isGetMore() {
        return getMore;
    }

    public void setGetMore(boolean getMore) {
        this.getMore = getMore;
    }
}
