// Stand-in for the host app (com.tencent.mobileqq.utils.PerformanceReportUtils): the host's performance reports; nothing is sent from here.
package com.tencent.mobileqq.utils;

import android.content.Context;
import android.content.Intent;

public class PerformanceReportUtils {

    public static void report(Intent intent, int type, String uin) {
    }

    public static void reportUISwitchCost(Context context, String uin, int type, long cost) {
    }
}
