// Stand-in for the upload SDK's task base (com.tencent.upload.uinterface.AbstractUploadTask): the fields the code fills in before handing a task to the upload service.
package com.tencent.upload.uinterface;

import java.util.Map;

public abstract class AbstractUploadTask {

    public int flowId;
    public long iUin;
    public int iLoginType;
    public byte[] vLoginData;
    public String uploadFilePath;
    public String md5;
    public IUploadTaskCallback uploadTaskCallback;
    public byte[] vBusiNessData;
    public String sRefer;
    public int iSync;
    public long iUploadTime;
    public int uploadEntrance;
    public boolean useNewUpload;
    public Map<String, String> stExternalMapExt;

    public AbstractUploadTask(String filePath) {
        this.uploadFilePath = filePath;
    }
}
