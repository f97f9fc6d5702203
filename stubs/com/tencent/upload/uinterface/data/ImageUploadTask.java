// Stand-in for the upload SDK's photo upload task (com.tencent.upload.uinterface.data.ImageUploadTask).
package com.tencent.upload.uinterface.data;

import com.tencent.upload.uinterface.AbstractUploadTask;

import FileUpload.MultiPicInfo;
import FileUpload.PicExtendInfo;

public class ImageUploadTask extends AbstractUploadTask {

    public final boolean isHead;
    public boolean autoRotate;
    public boolean bWaterType;
    public String clientFakeKey;
    public String exifTime;
    public int iAlbumTypeID;
    public long iBatchID;
    public int iBusiNessType;
    public int iDistinctUse;
    public int iUpPicType;
    public int iUploadType;
    public MultiPicInfo mutliPicInfo;
    public int preupload;
    public String sAlbumID;
    public String sAlbumName;
    public String sPicDesc;
    public String sPicTitle;
    public PicExtendInfo stExtendInfo;

    public ImageUploadTask(boolean isHead, String filePath) {
        super(filePath);
        this.isHead = isHead;
    }
}
