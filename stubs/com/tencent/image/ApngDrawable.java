// Stand-in for the URL drawable library's animated PNG drawable (com.tencent.image.ApngDrawable): tells APNG files by their acTL chunk and shows the file's default image (no animation).
package com.tencent.image;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ApngDrawable extends BitmapDrawable {

    private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
    private static final int ACTL = 0x6163544C;
    private static final int IDAT = 0x49444154;

    public ApngDrawable(Resources res, File file) {
        super(res, BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    /** A PNG with an animation control (acTL) chunk before its image data; a file that cannot be read throws. */
    public static boolean isApngFile(File file) throws IOException {
        if (file == null || !file.isFile()) {
            return false;
        }
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(file));
            if (in.readLong() != PNG_SIGNATURE) {
                return false;
            }
            while (true) {
                int length = in.readInt();
                int type = in.readInt();
                if (type == ACTL) {
                    return true;
                }
                if (type == IDAT || length < 0) {
                    return false;
                }
                in.skipBytes(length + 4);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
