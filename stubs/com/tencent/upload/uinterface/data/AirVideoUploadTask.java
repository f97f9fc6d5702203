// Stand-in for the upload SDK's short video upload task (com.tencent.upload.uinterface.data.AirVideoUploadTask).
package com.tencent.upload.uinterface.data;

import com.tencent.upload.uinterface.AbstractUploadTask;

public class AirVideoUploadTask extends AbstractUploadTask {

    public String sCoverUrl;

    public AirVideoUploadTask(String filePath) {
        super(filePath);
    }
}
