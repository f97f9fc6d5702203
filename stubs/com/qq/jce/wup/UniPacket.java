// Stand-in for the JCE wire format library (com.qq.jce.wup.UniPacket): a request packet of named JCE values.
package com.qq.jce.wup;

import com.qq.taf.jce.JceOutputStream;

public class UniPacket extends UniAttribute {

    protected int requestId;
    protected String servantName = "";
    protected String funcName = "";

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public void setServantName(String servantName) {
        this.servantName = servantName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    /** The packet: version, request id, servant and function names, then the encoded values. */
    @Override
    public byte[] encode() {
        JceOutputStream os = new JceOutputStream(0);
        os.setServerEncoding(encodeName);
        os.write((short) 2, 1);
        os.write(requestId, 4);
        os.write(servantName, 5);
        os.write(funcName, 6);
        os.write(super.encode(), 7);
        return os.toByteArray();
    }
}
