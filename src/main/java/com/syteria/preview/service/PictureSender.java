package com.syteria.preview.service;

import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.File;

import mqq.app.MobileQQ;

/**
 * Carries out the picture viewer's requests (PictureManager.getSender); each answer reaches its
 * callback on the main thread.
 */
public class PictureSender {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    PictureSender() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Deletes the photo file at path from the phone and from its media store, off the UI thread.
     * The result succeeds once the file is gone.
     */
    public void delLocalPhoto(final QZoneServiceCallback callback, final String path) {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                boolean deleted = file.delete() || !file.exists();
                if (deleted) {
                    BaseApplication.getContext().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media.DATA + "=?", new String[] {path});
                }
                final QZoneResult result = new QZoneResult();
                result.setSucceed(deleted);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                });
            }
        });
    }
}
