/*
 * Wraps a native multi-label image classifier. A static initializer loads the native library from
 * a path supplied by AlbumMarkerFileLoaderUtil, or starts a download when no path exists yet. init
 * must then succeed before detection gives real scores: it reads the label count, optionally
 * replaces the built-in per-label thresholds from an XML file, allocates a 600x600 bitmap for
 * decode reuse and hands the model file paths to native Init. Detection decodes an image at a
 * reduced sample size, passes it to native Detect for per-label scores, and compares each score
 * with its threshold. All state is static and shared by every instance.
 */
package com.tencent.multilabel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.util.AlbumMarkerFileLoaderUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import mqq.app.MobileQQ;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MultiLabel {

    /**
     * Decode target passed as inBitmap so later decodes can write into existing memory; set by
     * init or, if still null, by the first decoded image.
     */
    private static Bitmap reusableBitmap;
    /**
     * Set only by loadLibrary; init and every detection method check it first and fall back to
     * false, zeros or an empty result.
     */
    private static boolean nativeLibLoaded;
    /**
     * Overwritten by init from the loader's label count; it sizes detectWithPath results and
     * selects which threshold block loadThresholds accepts.
     */
    private static int labelCount = 13;
    /**
     * Default per-label cut-offs, indexed like Detect's scores; loadThresholds can replace the
     * whole array.
     */
    private static float[] thresholds = {0.4116f, 0.4960f, 0.3896f, 0.6656f, 0.2787f, 0.4371f, 0.3542f, 0.8089f, 0.1098f, 0.5086f, 0.5883f, 0.5974f, 0.3572f};

    // Load the native library (or trigger its download) when the class is first used
    static {
        loadNativeLibrary();
    }

    public MultiLabel() {
        if(NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();            
        }
    }

    /**
     * Returns false without initialising when the library is missing, after retrying the load, so
     * a caller has to call init again later. The label count must be set before loadThresholds,
     * which only accepts a block whose mode equals it.
     */
    public boolean init() {
        if (!nativeLibLoaded){
            QZLog.logMessage("MultiLabel", "init return mNativeLibLoaded : " + nativeLibLoaded);
            loadNativeLibrary();
            return false;
        }

        labelCount = Integer.parseInt(AlbumMarkerFileLoaderUtil.getInstance().getLabelCount());

        if (AlbumMarkerFileLoaderUtil.getInstance().getThresholdFilePath() != null) {
            loadThresholds(AlbumMarkerFileLoaderUtil.getInstance().getThresholdFilePath());
        }

        reusableBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        return Init(AlbumMarkerFileLoaderUtil.getInstance().getProtoFilePath(), AlbumMarkerFileLoaderUtil.getInstance().getExclusiveFilePath(), AlbumMarkerFileLoaderUtil.getInstance().getInclusiveFilePath());
    }

    /**
     * Returns an array of labelCount zeros when the library is not loaded or the image can't be
     * decoded, so both cases look like all-zero scores.
     */
    public float[] detectWithPath(String position) {
        float[] result = new float[labelCount];

        if (!nativeLibLoaded) {
            QZLog.logMessage("MultiLabel", "detectWithPath return mNativeLibLoaded : " + nativeLibLoaded);
            return result;
        }

        Bitmap bitmap = loadScaledBitmap(position);

        if (bitmap != null) {
            result = Detect(bitmap, labelCount);
        }

        return result;
    }
    
    /**
     * A label becomes 1 only when its score is strictly above its threshold, so a score equal to
     * the threshold gives 0; null or empty input returns an empty array.
     */
    public int[] applyThresholds(float[] detectResult) {
        int[] results = new int[0];
        if (detectResult != null && detectResult.length > 0 && thresholds != null && thresholds.length > 0) {
            results = new int[detectResult.length];
            
            for (int i = 0; i < detectResult.length; i++) {
                if (detectResult[i] > thresholds[i]) {
                    results[i] = 1;
                } else {
                    results[i] = 0;
                }
            }
        }
        return results;
    }

    /**
     * Packs the thresholded flags into one int with label i as bit i; returns 0 when the library
     * is missing, the bitmap is null or Detect returns nothing.
     */
    public int detectWithBitmap(Bitmap bitmap) {
        int result = 0;

        if (!nativeLibLoaded) {
            QZLog.logMessage("MultiLabel", "detectWithBitmap return mNativeLibLoaded : " + nativeLibLoaded);
            return result;
        }

        if (bitmap != null) {
            float[] detectResult = Detect(bitmap, labelCount);

            if (detectResult != null && detectResult.length > 0 && thresholds != null && thresholds.length > 0) {
                QZLog.logMessage("MultiLabel", "detectWithBitmap has result,result = " + detectResult);

                int[] mFilterResult = new int[detectResult.length];

                for (int i = 0; i < detectResult.length; i++) {
                    if (detectResult[i] > thresholds[i]) {
                        mFilterResult[i] = 1;
                    } else {
                        mFilterResult[i] = 0;
                    }
                }

                // For 13 labels where only labels 0 and 2 pass, the loop below builds
                // 0000000000101, which parses to 5.
                String temp = "";

                // The last label becomes the most significant bit
                for(int i = mFilterResult.length - 1; i >= 0; i--) {
                    temp += String.valueOf(mFilterResult[i]);
                }

                result = Integer.parseInt(temp, 2);
            }
        }
        return result;
    }

    /**
     * Returns null for a null or missing path or a failed decode; otherwise copies the sampled
     * image into a mutable ARGB_8888 bitmap for Detect.
     */
    public Bitmap loadScaledBitmap(String path) {
        Bitmap bitmap = null;

        if (path == null || !new File(path).exists()) {
            return null;
        }

        Bitmap inBitmap;

        try {
            inBitmap = decodeSampled(path);

            if(inBitmap == null) {
                return null;
            }

            // Without a prior init, the first decoded image becomes the shared reuse target for
            // later decodes.
            if(reusableBitmap == null) {
                reusableBitmap = inBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        Bitmap rgbaBitmap = inBitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap = Bitmap.createScaledBitmap(rgbaBitmap, rgbaBitmap.getWidth(), rgbaBitmap.getHeight(), false);

        return bitmap;
    }

    /**
     * Decodes in two passes: the first reads only the bounds to choose a power-of-two sample size,
     * the second decodes the pixels at that size, writing into reusableBitmap when one exists.
     */
    private Bitmap decodeSampled(String path) throws FileNotFoundException {

        if (path == null) {
            return null;
        }

        InputStream in;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsIn = new FileInputStream(path);
        try {
            BitmapFactory.decodeStream(boundsIn, null, options);
        } finally {
            closeQuietly(boundsIn);
        }
        // height receives the width bound and width the height bound; the halving loop treats both
        // sides alike, so the sample size does not depend on which is which.
        int height = options.outWidth;
        int width = options.outHeight;

        // Example: bounds 1000x800 halve to 500x400, then 250x200; a further halving would give
        // 125, below 200, so inSampleSize is 4.
        int inSampleSize = 1;
        int maxPicSize = 200;
        int tempWidth = height;
        int tempHeight = width;

        // Halve both sides while each still stays at or above maxPicSize
        while ((tempWidth / 2 >= maxPicSize) && (tempHeight / 2 >= maxPicSize)) {
            tempWidth /= 2;
            tempHeight /= 2;
            inSampleSize *= 2;
        }

        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inMutable = true;
        QZLog.logMessage("MultiLabel", "file path = " + path + ",width = " + height + ",height = " + width + ",scale = " + inSampleSize);

        // inBitmap needs a compatible mutable bitmap, hence inMutable above; when reuse fails the
        // decode can throw, which leads to the retry below.
        if (reusableBitmap != null) {
            options.inBitmap = reusableBitmap;
        }

        in = new BufferedInputStream(new FileInputStream(path), 4 * 1024);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            // Retry without reusing the bitmap, from a fresh stream
            options.inBitmap = null;
            // The first stream has been partly read, so it is closed before the file is reopened.
            closeQuietly(in);
            in = new BufferedInputStream(new FileInputStream(path), 4 * 1024);
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            // Closes whichever stream is current, including the retry stream; an exception from
            // the retry itself propagates to the caller.
            closeQuietly(in);
        }
        return bitmap;
    }

    /**
     * Logs rather than rethrows an IOException, so cleanup in finally blocks does not replace the
     * main result.
     */
    private static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only when the loader already has a path; otherwise it starts a download and leaves
     * nativeLibLoaded unchanged, so a later init tries again.
     */
    public static void loadNativeLibrary() {
        if (AlbumMarkerFileLoaderUtil.getInstance().getSoFilePath() != null) {
            QZLog.logWithLevel("MultiLabel", 2, "loadLibrary");
            loadLibrary(AlbumMarkerFileLoaderUtil.getInstance().getSoFilePath());
        } else {
            QZLog.logWithLevel("MultiLabel", 2, "download");
            AlbumMarkerFileLoaderUtil.getInstance().download();
        }
    }

    public static boolean isNativeLibLoaded() {
        return nativeLibLoaded;
    }

    public static int getLabelCount() {
        return labelCount;
    }

    /**
     * Catches Throwable so an UnsatisfiedLinkError from System.load leaves the flag false instead
     * of escaping; synchronized so concurrent loads don't interleave.
     */
    private static synchronized boolean loadLibrary(String sopath) {
        try {
            if (QZLog.isLogEnabled()) {
                QZLog.logWithLevel("NativeLibLoader", 2, "System.load libmultiLabel.so, sopath=" + sopath);
            }
            System.load(sopath);
            nativeLibLoaded = true;
        } catch (Throwable e) {
            nativeLibLoaded = false;
            if (QZLog.isLogEnabled()) {
                QZLog.logWithLevel("NativeLibLoader", 2, "loadLibrary failed exception " + sopath);
                   
            }
        }
        if (QZLog.isLogEnabled()) {
            QZLog.logWithLevel("MultiLabel", 2, "mNativeLibLoaded :" + nativeLibLoaded);
        }

        return nativeLibLoaded;
    }

    /**
     * Keeps only threshold elements whose mode attribute equals labelCount, taking their value
     * children in document order; if several blocks match, the last one wins. A parse error is
     * logged and leaves the current thresholds untouched.
     */
    private static void loadThresholds(String path) {
        InputStream inStream = null;
        int mode = -1;

        try{
            File file = new File(path);

            if (file.isFile() && file.exists() && file.canRead()) {
                inStream = new FileInputStream(file);
            }

            if (inStream != null) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // Entity references are not expanded while the file is parsed.
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document document = builder.parse(inStream);

                NodeList thresholdsNodes = document.getElementsByTagName("threshold");

                float[] tempThreshold = null;
                int k = 0;

                for (int i = 0; i < thresholdsNodes.getLength(); i++) {
                    Element thresholdElement = (Element)thresholdsNodes.item(i);
                    String modeStr = thresholdElement.getAttribute("mode");

                    try {
                        // A non-numeric mode keeps the previous element's mode value.
                        mode = Integer.valueOf(modeStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    if (mode == labelCount) {
                        tempThreshold = new float[mode];
                        k = 0;
                        NodeList childNodes = thresholdElement.getChildNodes();

                        if (childNodes != null) {
                            for (int j = 0; j < childNodes.getLength(); j++) {
                                Node childNode = childNodes.item(j);

                                if ((childNode.getNodeType() == Node.ELEMENT_NODE) && (childNode.getNodeName().equals("value"))) {
                                    tempThreshold[k] = Float.parseFloat(childNode.getFirstChild().getNodeValue());
                                    k++;
                                }
                            }
                        }
                    }
                }

                // A missing or non-matching block leaves tempThreshold null, so the defaults stay.
                if (tempThreshold != null && tempThreshold.length > 0) {
                    thresholds = tempThreshold;
                }

                if (thresholds != null && thresholds.length > 0) {
                    for(int i = 0; i < thresholds.length; i++){
                        QZLog.logWithLevel("MultiLabel", 2, " identifyResult : " + thresholds[i]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Its result is read as one score per label and compared index by index against thresholds.
     */
    public native float[] Detect(Bitmap b, int labelCount);

    /**
     * Receives the model, exclusive and inclusive file paths from the loader; its result is init's
     * return value.
     */
    public native boolean Init(String protoPath, String exclusivePath, String inclusivePath);
}
