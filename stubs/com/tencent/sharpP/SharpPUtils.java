// Stand-in for the SharpP image codec (com.tencent.sharpP.SharpPUtils): the codec is not here, so no file is taken for SharpP and nothing is decoded.
package com.tencent.sharpP;

import android.graphics.Bitmap;

import java.io.File;

public class SharpPUtils {

    public static boolean isSharpP(File file) {
        return false;
    }

    public static Bitmap decodeSharpPFile(String path) {
        return null;
    }
}
