// Stand-in for the host app (com.tencent.biz.common.util.HttpUtil): the kind of network in use.
package com.tencent.biz.common.util;

import com.tencent.mobileqq.utils.NetworkUtil;
import com.tencent.qphone.base.util.BaseApplication;

public class HttpUtil {

    /** One of NetworkUtil's NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G. */
    public static int getNetworkType() {
        return NetworkUtil.getNetworkType(BaseApplication.getContext());
    }
}
