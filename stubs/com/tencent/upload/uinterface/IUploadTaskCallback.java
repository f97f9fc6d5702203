// Stand-in for the upload SDK's task callback (com.tencent.upload.uinterface.IUploadTaskCallback).
package com.tencent.upload.uinterface;

public interface IUploadTaskCallback {
    void onUploadSucceed(AbstractUploadTask task, Object result);

    void onUploadError(AbstractUploadTask task, int errorCode, String errorMsg);

    void onUploadProgress(AbstractUploadTask task, long totalSize, long sentSize);

    void onUploadStateChange(AbstractUploadTask task, int state);
}
