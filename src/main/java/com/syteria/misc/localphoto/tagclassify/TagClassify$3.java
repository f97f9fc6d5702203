/*
 * Runnable that fills a Properties object with device model, SDK level, app version code and tag
 * SDK version, plus the one property name and value given to the constructor.
 */
package com.syteria.misc.localphoto.tagclassify;

import android.os.Build;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.report.lp.MachineLearingSmartReport;

import java.util.Properties;

import unnamed.TagClassifier;

public class TagClassify$3 implements Runnable {
    final TagClassifier classifier;
    final String propertyName;
    final String propertyValue;

    public TagClassify$3(TagClassifier classifier, String propertyName, String propertyValue) {
        this.classifier = classifier;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

    @Override
    public void run() {
        Properties properties = new Properties();
        properties.put("PhoneType", Build.MODEL);
        properties.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        properties.put("app_version", MachineLearingSmartReport.getVersionCode(BaseApplicationImpl.getContext()));
        properties.put("tag_sdk_version", TagClassifier.getCurrentVersion());
        // Added last, so a caller key equal to a fixed key replaces that entry; because Properties
        // is a Hashtable, a null name or value makes put throw NullPointerException.
        properties.put(this.propertyName, this.propertyValue);
    }
}
