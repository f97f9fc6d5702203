package com.syteria.common.protocol.request;

import java.util.HashMap;

/**
 * One request to the server: its command name, the request struct (req) and, once answered, the
 * response struct (rsp).
 */
public class QZoneRequest {
    public Object req;
    public Object rsp;
    private final String cmd;
    private final boolean needLogin;
    private String refer;
    private final HashMap<String, Object> parameters = new HashMap<String, Object>();

    public QZoneRequest(String cmd) {
        this(cmd, true);
    }

    public QZoneRequest(String cmd, boolean needLogin) {
        this.cmd = cmd;
        this.needLogin = needLogin;
    }

    public String getCmdString() {
        return cmd;
    }

    public String getRequestCmd() {
        return cmd;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public String getRefer() {
        return refer;
    }

    public void addParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public Object getParameter(String key) {
        return parameters.get(key);
    }

    /**
     * The key that tells this request apart; by default the command name.
     */
    public String uniKey() {
        return cmd;
    }

    public String getReportEventName() {
        return cmd;
    }
}
