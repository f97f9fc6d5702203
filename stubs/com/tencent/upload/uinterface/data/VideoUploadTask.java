// Stand-in for the upload SDK's video upload task (com.tencent.upload.uinterface.data.VideoUploadTask).
package com.tencent.upload.uinterface.data;

import com.tencent.upload.uinterface.AbstractUploadTask;

public class VideoUploadTask extends AbstractUploadTask {

    public int iBusiNessType;
    public int iFlag;
    public int iIsFormatF20;
    public int iIsNew;
    public int iIsOriginalVideo;
    public int iPlayTime;
    public String sCoverUrl;
    public String sDesc;
    public String sTitle;

    public VideoUploadTask(String filePath) {
        super(filePath);
    }

    /** A line naming the task for logs. */
    public String getFlowMessage() {
        return "flowId=" + flowId + " path=" + uploadFilePath;
    }
}
