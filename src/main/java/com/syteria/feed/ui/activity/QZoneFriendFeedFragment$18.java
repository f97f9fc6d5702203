/*
 * Runs a batch of startup work for the friend feed: it first posts a page-shown notice to the UI
 * thread, then loads menu data, initializes entrances, scans local photos, shows the surprise,
 * starts a model download, and finally logs and reports CPU and memory figures. Everything after
 * the first step runs on whatever thread runs this task; only the page-shown notice is moved to
 * the UI thread.
 */
package com.syteria.feed.ui.activity;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.report.lp.MachineLearingSmartReport;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.QzoneHardwareRestriction;

import java.util.HashMap;

import unnamed.FriendFeedFragment;
import unnamed.HeadDropMenuManager;
import unnamed.OperEntranceManager;
import unnamed.PlusMenuDataManager;
import com.tencent.mobileqq.statistics.StatisticCollector;

public class QZoneFriendFeedFragment$18 implements Runnable {
    final FriendFeedFragment fragment;

    public QZoneFriendFeedFragment$18(FriendFeedFragment qZoneFriendFeedFragment) {
        this.fragment = qZoneFriendFeedFragment;
    }

    @Override
    public void run() {
        // Posted with delay 0 before any loading starts, so the notice does not depend on the menu
        // loading or photo scan below.
        this.fragment.runOnUiThread(new QZoneFriendFeedFragment$18$1(this), 0);
        HeadDropMenuManager.getInstance().loadMenu();
        PlusMenuDataManager.getInstance().loadMenuData();
        OperEntranceManager.init();
        // The map is filled only after the scan and the other calls; each value is the number
        // turned into a string by concatenating it with an empty string.
        HashMap<String, String> hashMap = new HashMap();
        this.fragment.scanLocalPhotos();
        FriendFeedFragment.showSurprise(this.fragment);
        MachineLearingSmartReport.getInstance().downloadDataAcquisitionModule();
        hashMap.put("cpuMaxfreq", QzoneHardwareRestriction.getCpuMaxFreq() + "");
        hashMap.put("cpuNumbers", QzoneHardwareRestriction.getNumberOfCores() + "");
        hashMap.put("cpuLevel", QzoneHardwareRestriction.getCurrentCpuLevel() + "");
        hashMap.put("memLevel", QzoneHardwareRestriction.getCurrentMemLevel() + "");
        hashMap.put("totalMem", QzoneHardwareRestriction.getTotalMem() + "");
        QZLog.d("QzoneHardwareRestriction", 2, new Object[]{"cpuMaxfreq:", Long.valueOf(QzoneHardwareRestriction.getCpuMaxFreq()), " ", "cpuNumbers", Integer.valueOf(QzoneHardwareRestriction.getNumberOfCores()), " ", "cpuLevel", Integer.valueOf(QzoneHardwareRestriction.getCurrentCpuLevel()), " ", "memLevel", Integer.valueOf(QzoneHardwareRestriction.getCurrentMemLevel()), " ", "totalMem", Long.valueOf(QzoneHardwareRestriction.getTotalMem())});
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(LoginData.getInstance().getUinString(), "updateCpuandMemInfo", true, 0, 0, hashMap, null);
    }
}
