// Stand-in for the image boost library's scan helper (com.tencent.imageboost.ImgProcessScan): ARGB pixels to 8-bit grey (luma).
package com.tencent.imageboost;

public class ImgProcessScan {

    public static void convertToGray(int[] pixels, byte[] gray, int width, int height) {
        int count = Math.min(width * height, Math.min(pixels.length, gray.length));
        for (int i = 0; i < count; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            gray[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
    }
}
