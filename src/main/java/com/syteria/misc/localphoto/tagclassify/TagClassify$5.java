/*
 * Runnable that adds device model, SDK level, app version code and tag SDK version, all as
 * strings, to the caller's parameter map and then reports the given action through
 * StatisticCollector under the current login uin.
 */
package com.syteria.misc.localphoto.tagclassify;

import android.os.Build;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.report.lp.MachineLearingSmartReport;

import java.util.HashMap;

import com.tencent.mobileqq.statistics.StatisticCollector;
import unnamed.TagClassifier;

public class TagClassify$5 implements Runnable {
    final TagClassifier classifier;
    final HashMap reportParams;
    final String reportAction;

    public TagClassify$5(TagClassifier classifier, HashMap reportParams, String reportAction) {
        this.classifier = classifier;
        this.reportParams = reportParams;
        this.reportAction = reportAction;
    }

    @Override
    public void run() {
        // Writes into the caller's own map, so the caller sees these keys afterwards and any
        // values it had under them are replaced.
        this.reportParams.put("PhoneType", Build.MODEL);
        this.reportParams.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        this.reportParams.put("app_version", String.valueOf(MachineLearingSmartReport.getVersionCode(BaseApplicationImpl.getContext())));
        this.reportParams.put("tag_sdk_version", String.valueOf(TagClassifier.getCurrentVersion()));
        // The filled map is sent as event parameters; the success flag, the two zero longs and the
        // last flag are fixed for every report.
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).reportEvent(LoginData.getInstance().getUinString(), this.reportAction, true, 0L, 0L, this.reportParams, null, true);
    }
}
