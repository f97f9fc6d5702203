// Stand-in for the host app (com.tencent.mm.opensdk.modelbase.BaseResp): the answer WeChat sends back to a share request.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public static final int ERR_OK = 0;

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
}
