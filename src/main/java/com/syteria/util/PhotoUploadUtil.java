package com.syteria.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

/**
 * Limits of photo uploading, from the PhotoUpload config.
 */
public class PhotoUploadUtil {

    public PhotoUploadUtil() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The most photos one recommended photo group holds; grouping starts a new group beyond it.
     */
    public static int getMaxPhotoCountPerGroup() {
        return QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGroupMaxPhotoNum", 100);
    }

    /**
     * The most photos the user may pick for one upload.
     */
    public static int getMaxSelectedCount() {
        return QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoUploadMaxSelectNum", 50);
    }
}
