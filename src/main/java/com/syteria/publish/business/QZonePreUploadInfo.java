package com.syteria.publish.business;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.protocol.QZoneUploadPicRequest;

import mqq.app.MobileQQ;

/**
 * What a publish takes over from the pre-upload: the paths already uploaded before it was sent,
 * the request still uploading one of its pictures, and the preupload value its upload tasks carry.
 */
public class QZonePreUploadInfo {
    public String[] preUploadedPaths;
    public QZoneUploadPicRequest preUploadingRequest;
    public int preUploadType;

    public QZonePreUploadInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Whether the picture at path was uploaded in full before the publish.
     */
    public boolean isPreUploaded(String path) {
        if (path == null || preUploadedPaths == null) {
            return false;
        }
        for (String uploaded : preUploadedPaths) {
            if (path.equals(uploaded)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the picture at path is the one the pre-upload is still sending.
     */
    public boolean isNowPreLoading(String path) {
        return preUploadingRequest != null && preUploadingRequest.mTaskAdapter != null
                && !TextUtils.isEmpty(path) && path.equals(preUploadingRequest.mTaskAdapter.uploadFilePath);
    }
}
