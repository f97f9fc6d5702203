// Stand-in for the JCE wire format library (com.qq.jce.wup.UniAttribute): named values encoded with JCE.
package com.qq.jce.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;

public class UniAttribute {

    protected HashMap<String, byte[]> _data = new HashMap<String, byte[]>();
    protected String encodeName = "GBK";

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    /** Stores value (anything JceOutputStream writes) under name, encoded at tag 0. */
    public <T> void put(String name, T value) {
        if (name == null) {
            throw new IllegalArgumentException("put key can not is null");
        }
        if (value == null) {
            throw new IllegalArgumentException("put value can not is null");
        }
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encodeName);
        os.write(value, 0);
        _data.put(name, os.toByteArray());
    }

    public void clearCacheData() {
        _data.clear();
    }

    public byte[] encode() {
        JceOutputStream os = new JceOutputStream(0);
        os.setServerEncoding(encodeName);
        os.write(_data, 0);
        return os.toByteArray();
    }

    /** The value stored under name, read as proxy's type; null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T getByClass(String name, T proxy) {
        byte[] data = _data.get(name);
        if (data == null) {
            return null;
        }
        JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(encodeName);
        return (T) is.read(proxy, 0, true);
    }
}
