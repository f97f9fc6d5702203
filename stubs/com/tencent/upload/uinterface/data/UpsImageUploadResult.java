// Stand-in for the upload SDK's picture-store upload result (com.tencent.upload.uinterface.data.UpsImageUploadResult).
package com.tencent.upload.uinterface.data;

public class UpsImageUploadResult {

    public String url;
}
