package com.syteria.util.image;

import android.graphics.BitmapFactory;

import cooperation.qzone.model.GpsInfo4LocalImage;

import java.io.File;

/**
 * A local photo or video: its path, last-modified time (ms), mime type, location and the details
 * the upload and album screens add.
 */
public class ImageInfo {
    public String mPath;
    public long mModifiedDate;
    public String mimeType;
    public GpsInfo4LocalImage mGpsInfo;
    public String mDescription;
    public long duration;
    public int panoramaType;
    public double uploadProbability;
    public long photoId;

    public ImageInfo(String path) {
        mPath = path;
    }

    /**
     * The info of an existing file (modified time, and the mime type an image decoder reports), or
     * null when there is no such file.
     */
    public static ImageInfo create(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        ImageInfo info = new ImageInfo(path);
        info.mModifiedDate = file.lastModified();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        info.mimeType = options.outMimeType;
        return info;
    }
}
