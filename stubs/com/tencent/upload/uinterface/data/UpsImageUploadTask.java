// Stand-in for the upload SDK's picture-store upload task (com.tencent.upload.uinterface.data.UpsImageUploadTask).
package com.tencent.upload.uinterface.data;

import com.tencent.upload.uinterface.AbstractUploadTask;

public class UpsImageUploadTask extends AbstractUploadTask {

    public int dataType;
    public String fileId;
    public int keepRaw;
    public String sBusinessId;

    public UpsImageUploadTask(String filePath) {
        super(filePath);
    }
}
