// Stand-in for the photo tag classifier (com.tencent.xnet.ClassifierXnet): its native model is not here, so classifying always fails and there is nothing to release.
package com.tencent.xnet;

import android.graphics.Bitmap;

public class ClassifierXnet {

    public boolean Classifier(Bitmap bitmap, int[] labelIndexes, String[] labelNames, float[] scores, float[] labelBiases,
            int labelCount, int topN) {
        return false;
    }

    public boolean ClassifierFeatureExtractor(Bitmap bitmap, int[] labelIndexes, String[] labelNames, float[] scores,
            float[] labelBiases, int labelCount, float[] features, int topN) {
        return false;
    }

    public boolean Uninit() {
        return true;
    }
}
