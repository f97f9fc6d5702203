package com.syteria.publish.business.protocol;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.UploadServiceBuilder;
import com.tencent.upload.uinterface.data.ImageUploadTask;

import mqq.app.MobileQQ;

/**
 * Uploads one picture ahead of its publish (pre-upload). mTaskAdapter is the upload service's task
 * for the picture; its end reaches the callback given.
 */
public class QZoneUploadPicRequest {
    public ImageUploadTask mTaskAdapter;

    public QZoneUploadPicRequest(String filePath, int uploadEntrance, IUploadTaskCallback callback) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        mTaskAdapter = new ImageUploadTask(false, filePath);
        mTaskAdapter.iUin = LoginData.getInstance().getUin();
        mTaskAdapter.uploadEntrance = uploadEntrance;
        mTaskAdapter.uploadTaskCallback = callback;
    }

    public boolean upload() {
        return UploadServiceBuilder.getInstance().upload(mTaskAdapter);
    }

    public boolean cancel() {
        return UploadServiceBuilder.getInstance().cancel(mTaskAdapter);
    }
}
