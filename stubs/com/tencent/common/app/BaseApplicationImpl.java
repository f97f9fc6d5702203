// Stand-in for the host app (com.tencent.common.app.BaseApplicationImpl): the host's application object as the plug-in reaches it.
package com.tencent.common.app;

import android.content.Context;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityManager;

import com.tencent.common.config.AppSetting;

import mqq.app.MobileQQ;

public class BaseApplicationImpl extends MobileQQ {

    /** Process kinds the plug-in compares against; 2 is the qzone process, where this plug-in runs. */
    public static final int PROCESS_QZONE = 2;

    public static BaseApplicationImpl application;
    public static BaseApplicationImpl sApplication;
    public static int processType = PROCESS_QZONE;
    public static int sProcessId = PROCESS_QZONE;
    public static int h = PROCESS_QZONE;
    public static long sLaunchTime = SystemClock.uptimeMillis();

    @Override
    public void onCreate() {
        application = this;
        sApplication = this;
        MobileQQ.sMobileQQ = this;
        if (MobileQQ.processName == null) {
            MobileQQ.processName = getProcessName();
        }
        AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        AppSetting.accessibilityEnabled = am != null && am.isEnabled() && am.isTouchExplorationEnabled();
        super.onCreate();
    }

    public static BaseApplicationImpl getApplication() {
        return sApplication;
    }

    public static BaseApplicationImpl getInstance() {
        return sApplication;
    }

    public static BaseApplicationImpl a() {
        return sApplication;
    }
}
