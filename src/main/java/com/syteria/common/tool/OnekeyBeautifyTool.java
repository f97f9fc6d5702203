/*
 * Manages one-key image beautifying. The constructor reads target sizes from QzoneConfig and posts
 * initialization to a handler thread, and loadTtpuLib makes sure the filter engine module is
 * downloaded. The batch worker in OnekeyBeautifyTool$1 then relies on canBeautify,
 * readOriginalBitmap and the package-private helpers. Initialization and library state live in
 * static flags shared by every instance, so loadTtpuLib does nothing until onInitialized has run
 * on the background thread. Images are decoded in two passes, first for bounds and then with a
 * sample size and an extra scale chosen from the configured limits. They are written as JPEG under
 * the app files directory, with the source orientation tag copied across.
 */
package com.syteria.common.tool;

import java.io.Serializable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.networkedmodule.QzoneModuleManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

import unnamed.ActivityTransitionHelper;
import unnamed.BeautifyCallback;
import unnamed.FilterEngineDownloadListener;
import com.syteria.util.StringUtil;
import unnamed.ImagePathUtil;
import com.syteria.util.ToastUtil;

public class OnekeyBeautifyTool {
    /**
     * Codes the batch worker passes to onBeautifyComplete as literals: -1 when the library is not
     * loaded, -2 when the output directory cannot be obtained, 0 when the loop has finished.
     */
    public static final int RESULT_LIB_UNAVAILABLE = -1;
    public static final int RESULT_NO_IMAGES = -2;
    public static final int RESULT_OK = 0;
    private static final String TAG = "OnekeyBeautifyTool";
    private static boolean sEnabled = false;
    /**
     * Static, so once any instance marks the engine loaded, later instances skip the download. It
     * is package-private because the worker reads it directly.
     */
    static boolean sLibLoaded = false;
    /**
     * Set on the handler thread by onInitialized. loadTtpuLib returns early while it is false.
     */
    private static boolean sInitialized = false;
    Context context;
    BeautifyCallback callback;
    /**
     * Target sizes filled by loadConfig. Landscape or square images are measured against
     * verticalWidth and verticalHeight, portrait images against horizontalHeight and
     * horizontalWidth.
     */
    private int verticalWidth;
    private int verticalHeight;
    private int horizontalWidth;
    private int horizontalHeight;
    private final String verticalWidthKey = "onekeyBeautifyDesiredVerticalWidth";
    private final String verticalHeightKey = "onekeyBeautifyDesiredVerticalHeight";
    private final String horizontalWidthKey = "onekeyBeautifyDesiredHorizontalWidth";
    private final String horizontalHeightKey = "onekeyBeautifyDesiredHorizontalHeight";
    private final int defaultVerticalWidth = 1280;
    private final int defaultVerticalHeight = 720;
    private final int defaultHorizontalWidth = 720;
    private final int defaultHorizontalHeight = 1280;
    private final int maxRetries = 3;
    private boolean pending = false;

    // Accessors used by OnekeyBeautifyTool$1 to reach the private steps of the processing.
    static void applyBeautify(OnekeyBeautifyTool tool, Bitmap bitmap) {
        tool.applyBeautify(bitmap);
    }

    static void writeBitmapToDisk(OnekeyBeautifyTool tool, Bitmap bitmap, String path) {
        tool.writeBitmapToDisk(bitmap, path);
    }

    static boolean copyExif(OnekeyBeautifyTool tool, String srcPath, String destPath) {
        return tool.copyExif(srcPath, destPath);
    }

    /**
     * Returns its argument, so a caller can set and test the flag in one expression.
     */
    public static boolean setLibLoaded(boolean loaded) {
        sLibLoaded = loaded;
        return loaded;
    }

    /**
     * Neither step blocks. sInitialized stays false until the handler thread runs
     * OnekeyBeautifyTool$3, so a call to loadTtpuLib right after construction may do nothing.
     */
    public OnekeyBeautifyTool(Context context, BeautifyCallback callback) {
        this.context = context;
        this.callback = callback;
        this.loadConfig();
        this.initInBackground();
    }

    public OnekeyBeautifyTool(Context context) {
        this(context, null);
    }

    public void setCallback(BeautifyCallback callback) {
        this.callback = callback;
    }

    public void processBeautify(ArrayList<String> imagePaths, HashMap<String, LocalMediaInfo> mediaInfoMap, HashMap<String, OnekeyBeautifyTool.BeautifyInfo> beautifyInfoMap) {
        if (imagePaths == null || imagePaths.size() == 0) return;
        QZLog.i(TAG, "processOnekeyBeautify begin");
        this.prepare();
        // Builds the batch worker with the three collections. The maps are shared with it and
        // updated in place rather than copied.
        new OnekeyBeautifyTool$1(this, beautifyInfoMap, imagePaths, mediaInfoMap);
    }

    public String resolvePath(String path) {
        return path;
    }

    private void applyBeautify(Bitmap bitmap) {
    }

    /**
     * Uses the app files dir plus onekeyBeautify when a context is set, and external storage
     * otherwise. Returns null when the folder is missing and mkdir fails; mkdir creates only the
     * last level. The worker turns that null into code -2.
     */
    final String getBeautifyDir() {
        String dirPath = (this.context != null ? this.context.getFilesDir().getAbsolutePath() : Environment.getExternalStorageDirectory().getAbsolutePath()) + File.separator + "onekeyBeautify";
        File file = new File(dirPath);
        return file.exists() ? file.getAbsolutePath() : (file.mkdir() ? file.getAbsolutePath() : null);
    }

    /**
     * Returns a bitmap bounded by the configured limits, or null if any step throws. The first
     * decode only fills outWidth, outHeight and outMimeType.
     */
    final Bitmap readOriginalBitmap(String path) {
        Bitmap bitmap = null;
        QZLog.i(TAG, ("readOriginalBitmap:" + path));
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Requests a mutable bitmap on API 11 and later; older versions get a mutable copy
            // further down instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                options.inMutable = true;
            }
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(path, options);
            // Example with verticalWidth 1280: a 6000x4000 image has width above 5120, so the
            // sample size is 4 and the second decode yields 1500x1000.
            options.inSampleSize = this.computeSampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
            // After the second decode, outWidth and outHeight hold the sampled size. Continuing
            // the example, height 1000 is above 720, so f is about 1.389 and the result is
            // 1080x720.
            float f = this.computeScale(options.outWidth, options.outHeight);
            if (f > 1.0f) {
                Bitmap bitmap2 = bitmap;
                bitmap = Bitmap.createScaledBitmap(bitmap, ((int)((float)options.outWidth / f)), ((int)((float)options.outHeight / f)), false);
                // Frees the larger decode only after the scaled copy exists.
                if (bitmap2 != null && !bitmap2.isRecycled()) {
                    bitmap2.recycle();
                }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB && bitmap != null && !bitmap.isMutable()) {
                Bitmap bitmap3 = bitmap;
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                if (bitmap3 != null && !bitmap3.isRecycled()) {
                    bitmap3.recycle();
                }
            }
        }
        catch (Throwable throwable) {
            QZLog.e(TAG, "readOriginalBitmap", throwable);
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Portrait images allow a sample size up to 8, landscape or square ones only up to 4. Example
     * with horizontalHeight 1280: a portrait height of 5200 exceeds 5120 but not 10240, so 4 is
     * returned.
     */
    private int computeSampleSize(int width, int height) {
        if (width >= height) {
            if (width > this.verticalWidth * 4) {
                return 4;
            }
            if (width > this.verticalWidth * 2) {
                return 2;
            }
        } else {
            if (height > this.horizontalHeight * 8) {
                return 8;
            }
            if (height > this.horizontalHeight * 4) {
                return 4;
            }
            if (height > this.horizontalHeight * 2) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Returns the factor by which both sides are divided so the short side meets its limit:
     * verticalHeight for landscape or square, horizontalWidth for portrait. A result of 1.0 means
     * no scaling.
     */
    private float computeScale(int width, int height) {
        float f = 1.0f;
        if (width >= height) {
            if (height > this.verticalHeight) {
                f = (float)height / (float)this.verticalHeight;
            }
        } else if (width > this.horizontalWidth) {
            f = (float)width / (float)this.horizontalWidth;
        }
        return f;
    }

    /**
     * Writes a JPEG at quality 100. Errors from opening, compressing or closing are logged and
     * shown to the user as a toast rather than thrown to the caller.
     */
    private void writeBitmapToDisk(Bitmap bitmap, String path) {
        QZLog.i(TAG, ("writeBitmapToDisk" + path));
        boolean failed = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        }
        catch (Exception exception) {
            QZLog.e(TAG, "writeBitmapToDisk fail", (Throwable)exception);
            failed = true;
        }
        finally {
            // The stream is closed even when compress throws, and a failed close also counts as a
            // failure.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (IOException iOException) {
                    QZLog.e(TAG, "writeBitmapToDisk close file fail", (Throwable)iOException);
                    failed = true;
                }
            }
        }
        if (failed) {
            ToastUtil.show("\u751f\u6210\u7f8e\u5316\u56fe\u7247\u5931\u8d25");
        }
    }

    /**
     * Copies only the orientation tag. Returns true whenever no exception is thrown, including
     * when either file yields no ExifInterface and nothing is copied.
     */
    private boolean copyExif(String srcPath, String destPath) {
        boolean copied = false;
        try {
            ExifInterface exifInterface = ImagePathUtil.getExifInterface(srcPath);
            if (exifInterface != null) {
                String orientation = exifInterface.getAttribute("Orientation");
                ExifInterface destExif = ImagePathUtil.getExifInterface(destPath);
                if (destExif != null) {
                    destExif.setAttribute("Orientation", orientation);
                    destExif.saveAttributes();
                }
            }
            copied = true;
        }
        catch (Exception exception) {
            QZLog.e(TAG, "copyExif", (Throwable)exception);
        }
        return copied;
    }

    public void release() {
    }

    /**
     * The path argument does not affect the result; the name is the directory plus the current
     * time in milliseconds plus .jpg.
     */
    final String buildOutputPath(String path, String dirPath) {
        return dirPath + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Builds a path under the app cache dir in the qzone_beautify folder, named from
     * StringUtil.toFileName of the source path plus .jpg. mkdirs creates any missing parent
     * folders.
     */
    private static String getBeautifyCachePath(String path) {
        String dirPath = BaseApplicationImpl.getApplication().getCacheDir().getAbsolutePath() + File.separator + "qzone_beautify";
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dirPath + File.separator + StringUtil.toFileName(path) + ".jpg";
    }

    public boolean canBeautify(String path, HashMap<String, LocalMediaInfo> mediaInfoMap, HashMap<String, OnekeyBeautifyTool.BeautifyInfo> beautifyInfoMap) {
        // The conditions short-circuit in order, so the file-type probe, which may add an entry to
        // mediaInfoMap, runs before the needBeautify flag is checked.
        return this.isFileTypeSupported(path, mediaInfoMap) && this.needsBeautify(path, beautifyInfoMap) && !this.hasBeautifiedImage(path, beautifyInfoMap);
    }

    /**
     * Returns false for a missing file. With a cached non-empty MIME type, it accepts when
     * getMediaType returns 0 and the type is not GIF. Otherwise it decodes bounds only, accepts
     * just JPEG or PNG, and caches the probe result for later calls.
     */
    public boolean isFileTypeSupported(String path, HashMap<String, LocalMediaInfo> mediaInfoMap) {
        boolean supported = false;
        if (new File(path).exists()) {
            if (mediaInfoMap == null) {
                // A null map is replaced by a local one, so in that case the probe result is not
                // kept for the caller.
                mediaInfoMap = new HashMap<String, LocalMediaInfo>();
            }
            LocalMediaInfo info = mediaInfoMap.get(path);
            if (info != null && !TextUtils.isEmpty(info.mMimeType)) {
                supported = ActivityTransitionHelper.getMediaType(info) == 0 && !"image/gif".equals(info.mMimeType);
            } else {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    String mimeType = options.outMimeType;
                    supported = "image/jpeg".equals(mimeType) || "image/png".equals(mimeType);
                    LocalMediaInfo newInfo = new LocalMediaInfo();
                    newInfo.path = path;
                    newInfo.mMimeType = mimeType;
                    newInfo.mediaWidth = options.outWidth;
                    newInfo.mediaHeight = options.outHeight;
                    mediaInfoMap.put(path, newInfo);
                }
                catch (Exception exception) {
                    QZLog.e(TAG, "isFileTypeSupportBeautify", exception);
                    supported = false;
                }
            }
        }
        return supported;
    }

    private boolean needsBeautify(String path, HashMap<String, OnekeyBeautifyTool.BeautifyInfo> beautifyInfoMap) {
        // False when the map or the entry for this path is missing.
        return beautifyInfoMap != null && beautifyInfoMap.get(path) != null && beautifyInfoMap.get(path).needBeautify;
    }

    /**
     * True only when the recorded beautified file exists and is non-empty. An empty recorded path,
     * as the worker sets after an exception, counts as none, so that image is not skipped on this
     * check.
     */
    private boolean hasBeautifiedImage(String path, HashMap<String, OnekeyBeautifyTool.BeautifyInfo> beautifyInfoMap) {
        boolean exists;
        if (beautifyInfoMap != null && beautifyInfoMap.get(path) != null
                && !TextUtils.isEmpty(beautifyInfoMap.get(path).beautifyImagePath)) {
            File file = new File(beautifyInfoMap.get(path).beautifyImagePath);
            exists = file.exists() && file.length() > 0L;
        } else {
            exists = false;
        }
        return exists;
    }

    private void prepare() {
    }

    private boolean isGpuSupported() {
        // Returns false when the GL string is null or contains any of four listed renderer names.
        String renderer = GLES20.glGetString(7937);
        return renderer != null && renderer.indexOf("NVIDIA Tegra 3") == -1 && renderer.indexOf("PowerVR SGX 540") == -1
                && renderer.indexOf("VideoCore IV HW") == -1 && renderer.indexOf("Mali-400 MP") == -1;
    }

    /**
     * Makes up to three tries to make the filter engine module available, blocking the calling
     * thread during each try.
     */
    final void loadTtpuLib() {
        QZLog.i(TAG, "loadTTPtuLib");
        if (!sInitialized) {
            return;
        }
        if (sLibLoaded) {
            return;
        }
        for (int i = 0; i < 3; ++i) {
            // A fresh one-permit semaphore for each try. The first acquire empties it, so the
            // later acquire acts as a wait.
            Semaphore semaphore = new Semaphore(1);
            try {
                semaphore.acquire();
            }
            catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            // Here sLibLoaded is set only when the module is already downloaded and needs no
            // update. On the download path, this method does not set the flag itself.
            if (QzoneModuleManager.getInstance().isModuleDownloaded("filterengine.bundle.jar") && !QzoneModuleManager.getInstance().checkIfNeedUpdate("filterengine.bundle.jar")) {
                sLibLoaded = true;
                semaphore.release();
            } else {
                QzoneModuleManager.getInstance().downloadModule("filterengine.bundle.jar", new FilterEngineDownloadListener(this, semaphore));
            }
            // Blocks until the permit is released, either above or by the download listener.
            try {
                semaphore.acquire();
            }
            catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            finally {
                // Giving the permit back leaves the semaphore with one permit at the end of each
                // try.
                semaphore.release();
            }
            // Stops retrying as soon as the flag is set. After three tries without it, the only
            // record of the failure is a log line.
            if (!sLibLoaded) continue;
            break;
        }
        if (sLibLoaded) return;
        QZLog.i(TAG, "loadTTPtuLib fail");
    }

    final void finishProcessing() {
    }

    public void ensureInitialized() {
        // Posts another initialization only while sInitialized is false. A post already queued but
        // not yet run does not prevent a second one.
        if (OnekeyBeautifyTool.isInitialized()) return;
        this.initInBackground();
    }

    private void initInBackground() {
        // Runs OnekeyBeautifyTool$3 on the shared real-time handler thread, so sInitialized
        // changes on that thread, not on the caller's.
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new OnekeyBeautifyTool$3(this));
    }

    final void onInitialized() {
        sInitialized = true;
    }

    private void triggerQQFilterSoDownload() {
        QZLog.i(TAG, "triggerQQFilterSoDownload");
        QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").post(new OnekeyBeautifyTool$4(this));
    }

    private void triggerPtuAlgorithmJniSoDownload() {
        QZLog.i(TAG, "triggerPtuAlgorithmJniSoDownload");
        // Starts the download only on Wi-Fi and with a null listener, so nothing here learns when
        // it finishes.
        if (NetworkState.isWifiConn()) {
            QZLog.i(TAG, "triggerPtuAlgorithmJniSoDownload wifi, trigger");
            QzoneModuleManager.getInstance().downloadModule("libalgo_rithm_jni.so", null);
        }
    }

    private void triggerPtuFilterEngineJarDownload() {
        QZLog.i(TAG, "triggerPtuFilterEngineJarDownload");
        // Same Wi-Fi-only pattern, for the module that loadTtpuLib checks before it sets
        // sLibLoaded.
        if (NetworkState.isWifiConn()) {
            QZLog.i(TAG, "triggerPtuFilterEngineJarDownload wifi, trigger");
            QzoneModuleManager.getInstance().downloadModule("filterengine.bundle.jar", null);
        }
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    private void loadConfig() {
        // Reads the four limits from the QZoneSetting section, falling back to 1280, 720, 720 and
        // 1280 in turn.
        this.verticalWidth = QzoneConfig.getInstance().getConfig("QZoneSetting", "onekeyBeautifyDesiredVerticalWidth", 1280);
        this.verticalHeight = QzoneConfig.getInstance().getConfig("QZoneSetting", "onekeyBeautifyDesiredVerticalHeight", 720);
        this.horizontalWidth = QzoneConfig.getInstance().getConfig("QZoneSetting", "onekeyBeautifyDesiredHorizontalWidth", 720);
        this.horizontalHeight = QzoneConfig.getInstance().getConfig("QZoneSetting", "onekeyBeautifyDesiredHorizontalHeight", 1280);
    }

    public interface OnekeyBeautifyListener
    {
        public abstract void onBeautifyFinished(int resultCode, HashMap beautifyRecord);

        public abstract void onImageProcessed(String path);
    }

    /**
     * Per-image record shared between the caller and the worker. needBeautify gates processing;
     * beautifyImagePath receives the output file on success and is cleared to empty after an
     * exception.
     */
    public static class BeautifyInfo
    implements Serializable {
        public String beautifyImagePath;
        public String originalImagePath;
        public boolean needBeautify;

        public BeautifyInfo(String originalImagePath, String beautifyImagePath, boolean needBeautify) {
            this.originalImagePath = originalImagePath;
            this.beautifyImagePath = beautifyImagePath;
            this.needBeautify = needBeautify;
        }
    }
}
