/*
 * Runnable that prepares a property for the given name. When the name is qzone_tag_classify_time,
 * the value gets a suffix chosen from the device RAM figure: _2 up to 2000, _3 above 2000 up to
 * 3000, _4 above 3000. A non-empty result is put into a new Properties object under the name.
 */
package com.syteria.misc.localphoto.tagclassify;

import android.text.TextUtils;

import java.util.Properties;

import unnamed.TagClassifier;

public class TagClassify$2 implements Runnable {
    final TagClassifier classifier;
    final String name;
    final String value;

    /**
     * The value comes before the name in the argument list, the reverse of the field order.
     */
    public TagClassify$2(TagClassifier classifier, String propertyValue, String propertyName) {
        this.classifier = classifier;
        this.value = propertyValue;
        this.name = propertyName;
    }

    @Override
    public void run() {
        String propertyValue = this.value;
        String propertyName = "qzone_tag_classify_time";
        if (this.name != null && this.name.equals(propertyName)) {
            // The three ranges cover every value, so a matching name always gets a suffix; for
            // example, 2500 fails the first test and gets _3.
            if (TagClassifier.getLocalRam() <= 2000) {
                propertyValue = propertyValue + "_2";
            } else if (TagClassifier.getLocalRam() > 2000 && TagClassifier.getLocalRam() <= 3000) {
                propertyValue = propertyValue + "_3";
            } else if (TagClassifier.getLocalRam() > 3000) {
                propertyValue = propertyValue + "_4";
            }
        }
        if (propertyValue != null && !TextUtils.isEmpty(propertyValue)) {
            new Properties().put(this.name, propertyValue);
        }
    }
}
