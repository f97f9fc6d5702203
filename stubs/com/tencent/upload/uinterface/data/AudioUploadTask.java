// Stand-in for the upload SDK's voice upload task (com.tencent.upload.uinterface.data.AudioUploadTask).
package com.tencent.upload.uinterface.data;

import com.tencent.upload.uinterface.AbstractUploadTask;

public class AudioUploadTask extends AbstractUploadTask {

    public int appid;
    public int format;
    public int voice_length;

    public AudioUploadTask(String filePath) {
        super(filePath);
    }
}
