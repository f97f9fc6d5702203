// Stand-in for the host app (com.tencent.qphone.base.remote.SimpleAccount): an account's uin and attributes as the host keeps them.
package com.tencent.qphone.base.remote;

import java.util.HashMap;

public class SimpleAccount {

    private String uin;
    private final HashMap<String, String> attributes = new HashMap<String, String>();

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }
}
