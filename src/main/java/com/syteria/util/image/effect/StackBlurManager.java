/*
 * Keeps the bitmap given at construction and blurs it on request through a BlurWorker, holding on
 * to the latest blurred result.
 */
package com.syteria.util.image.effect;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.BitmapBlurEffect;
import unnamed.BlurWorker;

public class StackBlurManager
{
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static volatile boolean enabled = true;
    private Bitmap blurredBitmap;//当前Bitmap
    private final Bitmap sourceBitmap;//原Bitmap
    private final BitmapBlurEffect blurEngine;

    public StackBlurManager(Bitmap bitmap)
    {
        // dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        sourceBitmap = bitmap;
        // The engine is fixed per instance, so every blur call uses this same worker.
        blurEngine = new BlurWorker();
    }

    public Bitmap blur(int radius)
    {
        // Every call blurs the original bitmap rather than the previous result, so radii do not
        // accumulate, and the stored result is replaced each time.
        blurredBitmap = blurEngine.blur(sourceBitmap, radius);
        return blurredBitmap;
    }
}
