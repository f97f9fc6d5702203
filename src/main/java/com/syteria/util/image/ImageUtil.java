package com.syteria.util.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding, scaling and saving of images on Android's own Bitmap API. The decode calls answer
 * null when the image cannot be read.
 */
public class ImageUtil {

    /**
     * The image's size and mime type without decoding its pixels.
     */
    public static BitmapFactory.Options getImageOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    public static BitmapFactory.Options getBitmapOptions(String path) {
        return getImageOptions(path);
    }

    public static String getMimeType(String path) {
        return getImageOptions(path).outMimeType;
    }

    /**
     * The sample size that keeps the decoded image at least reqWidth x reqHeight; 1 when either is 0.
     */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    public static Bitmap decodeBitmap(String path, BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options bounds = getImageOptions(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, reqWidth, reqHeight);
        return decodeBitmap(path, options);
    }

    public static Bitmap decodeBitmapFromFile(String path, int reqWidth, int reqHeight) {
        return decodeBitmap(path, reqWidth, reqHeight);
    }

    public static Bitmap decodeResource(Resources res, int resId) {
        try {
            return BitmapFactory.decodeResource(res, resId);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static Bitmap decodeBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sample = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try {
            return BitmapFactory.decodeResource(res, resId, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public static Bitmap decodeResource(Resources res, int resId, int reqWidth, int reqHeight) {
        return decodeBitmapFromResource(res, resId, reqWidth, reqHeight);
    }

    /**
     * The resource decoded and scaled to exactly width x height.
     */
    public static Bitmap decodeScaledResource(Resources res, int resId, int width, int height) {
        Bitmap bitmap = decodeBitmapFromResource(res, resId, width, height);
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Drawable loadDrawable(Resources res, int resId) {
        return res.getDrawable(resId);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap to path; with mkdirs the missing parent folders are made first. False
     * when it could not be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality, boolean mkdirs) {
        File file = new File(path);
        if (mkdirs && file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // nothing more to do
                }
            }
        }
    }

    /**
     * The file's bytes, or null when it cannot be read.
     */
    public static byte[] getImageBytes(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing more to do
                }
            }
        }
    }

    /**
     * Disposes of a temporary picture: the file is deleted and the media store forgets it. An empty
     * path does nothing.
     */
    public static void handleImage(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[] { path });
        } catch (Exception e) {
            // the media store may not hold the picture, or may refuse the change
        }
    }
}
