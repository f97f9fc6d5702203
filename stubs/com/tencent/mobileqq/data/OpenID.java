// Stand-in for the host app (com.tencent.mobileqq.data.OpenID): an app's open id for the current account.
package com.tencent.mobileqq.data;

public class OpenID {

    public String appID;
    public String openID;
}
