/*
 * Runnable that fills a Properties object with the app version code, the tag SDK version and the
 * given tag index.
 */
package com.syteria.misc.localphoto.tagclassify;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.report.lp.MachineLearingSmartReport;

import java.util.Properties;

import unnamed.TagClassifier;

public class TagClassify$4 implements Runnable {
    final TagClassifier classifier;
    final int tagIndex;

    public TagClassify$4(TagClassifier classifier, int tagIndex) {
        this.classifier = classifier;
        this.tagIndex = tagIndex;
    }

    @Override
    public void run() {
        Properties properties = new Properties();
        properties.put("app_version", MachineLearingSmartReport.getVersionCode(BaseApplicationImpl.getContext()));
        properties.put("tag_sdk_version", TagClassifier.getCurrentVersion());
        // The int is autoboxed to an Integer, and Properties.getProperty returns null for
        // non-String values, so this entry can only be read with get.
        properties.put("tag_index", this.tagIndex);
    }
}
