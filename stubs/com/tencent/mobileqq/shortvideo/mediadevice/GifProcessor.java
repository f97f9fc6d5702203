// Stand-in for the host app (com.tencent.mobileqq.shortvideo.mediadevice.GifProcessor): the host's native video-to-gif encoder; it is not here, so every conversion fails.
package com.tencent.mobileqq.shortvideo.mediadevice;

public class GifProcessor {

    /** Result code of a conversion that could not run. */
    public static final int ERROR_NO_ENCODER = -1;

    public static int convertVideo(String videoPath, int width, int height, long duration, String outDir) {
        return ERROR_NO_ENCODER;
    }
}
