// Stand-in for the face SDK's engine (com.tencent.YTFace): detection, tracking and feature extraction run in its native models, which are not here; every call reports failure.
package com.tencent.YTFace;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.YTFace.model.FaceStatus;
import com.tencent.YTFace.model.FaceTarget;

public class YTFaceEngine {

    public static boolean init(Context context) {
        return false;
    }

    public static void release() {
    }

    public static int detect(Bitmap bitmap, FaceTarget target) {
        return -1;
    }

    public static int detect(byte[] frame, int width, int height, int rotation, FaceTarget target) {
        return -1;
    }

    public static int track(byte[] frame, int width, int height, int rotation, FaceStatus status) {
        return -1;
    }

    public static float[] extractFeature(Bitmap bitmap, int faceCount, float[] points) {
        return null;
    }

    public static float[] extractFeature(byte[] frame, int width, int height, float[] points, boolean mirrored) {
        return null;
    }
}
