// Stand-in for the face beauty SDK's detector on Android's own face finder (com.tencent.faceBeauty.AndroidFaceDetect): android.media.FaceDetector over an RGB_565 copy of the bitmap.
package com.tencent.faceBeauty;

import android.graphics.Bitmap;
import android.media.FaceDetector;

public class AndroidFaceDetect extends FaceDetect {

    private static final int MAX_FACES = 10;

    public void detectFace(Bitmap bitmap) {
        mFaceCount = 0;
        if (bitmap == null) {
            return;
        }
        Bitmap source = bitmap;
        // FaceDetector takes RGB_565 bitmaps of even width only.
        int width = bitmap.getWidth() & ~1;
        if (width <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        if (bitmap.getConfig() != Bitmap.Config.RGB_565 || width != bitmap.getWidth()) {
            source = Bitmap.createBitmap(width, bitmap.getHeight(), Bitmap.Config.RGB_565);
            new android.graphics.Canvas(source).drawBitmap(bitmap, 0, 0, null);
        }
        FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
        mFaceCount = new FaceDetector(source.getWidth(), source.getHeight(), MAX_FACES).findFaces(source, faces);
    }
}
