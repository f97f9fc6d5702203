/*
 * Runnable that, when run, sends one statistics event of the stored type with the stored parameter
 * map through StatisticCollector. The event is tagged with the current login's uin string from
 * LoginData.
 */
package com.syteria.common.tool;

import com.syteria.common.account.LoginData;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.HashMap;

import com.tencent.mobileqq.statistics.StatisticCollector;

public final class ReportUtils$1
implements Runnable {
    final String reportType;
    final HashMap reportParams;

    public ReportUtils$1(String reportType, HashMap reportParams) {
        this.reportType = reportType;
        this.reportParams = reportParams;
    }

    @Override
    public void run() {
        StatisticCollector.getInstance(BaseApplication.getContext()).reportEvent(LoginData.getInstance().getUinString(), this.reportType, true, 0L, 0L, this.reportParams, null, true);
    }
}
