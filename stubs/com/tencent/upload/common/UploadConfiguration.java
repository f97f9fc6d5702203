// Stand-in for the upload SDK's configuration (com.tencent.upload.common.UploadConfiguration): the exif map is keyed by the tag's name.
package com.tencent.upload.common;

public class UploadConfiguration {

    public static String getExifTagCode(String tagName) {
        return tagName;
    }
}
