// Stand-in for the upload SDK's service builder (com.tencent.upload.uinterface.UploadServiceBuilder): hands out the same service as IUploadService.UploadServiceCreator.
package com.tencent.upload.uinterface;

public class UploadServiceBuilder {

    public static IUploadService getInstance() {
        return IUploadService.UploadServiceCreator.getInstance();
    }
}
