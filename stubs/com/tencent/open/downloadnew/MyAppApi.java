// Stand-in for the host app (com.tencent.open.downloadnew.MyAppApi): the Tencent app store client; whether it is installed on this device.
package com.tencent.open.downloadnew;

import com.tencent.mobileqq.cooperation.ApkUtils;
import com.tencent.qphone.base.util.BaseApplication;

public class MyAppApi {

    private static final MyAppApi INSTANCE = new MyAppApi();

    public static MyAppApi getInstance() {
        return INSTANCE;
    }

    public boolean isMyAppInstalled() {
        return ApkUtils.isAppInstalled("com.tencent.android.qqdownloader", BaseApplication.getContext());
    }
}
