// Stand-in for the face beauty SDK's face detector base (com.tencent.faceBeauty.FaceDetect).
package com.tencent.faceBeauty;

import android.graphics.Bitmap;

public abstract class FaceDetect {

    protected boolean mNeedFaceFeatures;
    protected int mFaceCount;

    public void needDetectFaceFeatures(boolean need) {
        mNeedFaceFeatures = need;
    }

    public abstract void detectFace(Bitmap bitmap);

    public boolean detectedFace() {
        return mFaceCount > 0;
    }
}
