// Stand-in for the URL drawable library's JPEG check (com.tencent.image.JpegExifReader): its native exif reader is not here and Android's ExifInterface reports bad files by exception, so no file is flagged.
package com.tencent.image;

public class JpegExifReader {

    public static boolean isCrashJpeg(String path) {
        return false;
    }
}
