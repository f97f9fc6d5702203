/*
 * Plays a frame animation whose images come from a zip unpacked by QzoneZipCacheHelper, keeping
 * only a sliding window of decoded frames. It also offers static helpers that decode single files,
 * nine-patches or whole folders of an unpacked zip. An instance is driven by loadZip, which
 * records the url, name and group and posts a ZipLoadRunnable to the RealTime handler thread. When
 * setReady is called, parseFrames turns the folder's .jpg and .png files into AnimationFrame
 * entries and tells the ZipLoadedListener. Playback then runs through loadFrame, advanceFrame and
 * setCurrentIndex: each move trims cached drawables outside the window and preloads the next
 * preloadCount frames through ImageLoader with the shared options.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.image.ImageUtil;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.webviewplugin.QzoneZipCacheHelper;
import cooperation.qzone.webviewplugin.QzoneZipCacheHelperCallBack;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mqq.app.MobileQQ;

import unnamed.AnimationDrawableLoadRunnable;
import unnamed.FrameFileFilter;
import unnamed.FrameImageListener;
import unnamed.PreloadImageListener;
import unnamed.ZipCacheCallback;
import unnamed.ZipLoadRunnable;

public class ZipDrawableLoader {
    /**
     * Drawable handed out by getCurrentDrawable; set from a cached frame by applyFrame or
     * loadFrame, and cleared by releaseFrames.
     */
    private Drawable currentDrawable;
    /**
     * Index of the frame last passed to setCurrentIndex; it starts at -1 so the first advanceFrame
     * moves to frame 0.
     */
    private int currentIndex = -1;
    /**
     * frameHeight and frameWidth stay -1 until setFrameSize; they are read only to set the clip
     * size in options.
     */
    private int frameHeight = -1;
    /**
     * Copy-on-write list of AnimationFrame, filled by parseFrames and cleared by loadZip;
     * iterating it never throws if another thread adds frames meanwhile.
     */
    private CopyOnWriteArrayList frames = new CopyOnWriteArrayList();
    private int frameWidth = -1;
    private ZipLoadedListener loadedListener;
    /**
     * One Options object is shared by every loadImage call of this instance, so setFrameSize
     * affects all later frame decodes.
     */
    private ImageLoader.Options options;
    /**
     * Size of the cached window; -1 until setPreloadCount, and ensureFrameCount raises any value
     * below 1 to 1 before use.
     */
    private int preloadCount = -1;
    /**
     * When true, a successful parseFrames calls restart so frame 0 shows without a separate call.
     */
    private boolean playOnLoad;
    private WeakReference<Context> contextRef;
    /**
     * Cache helper callback built around this loader and handed out through getCallback.
     */
    private QzoneZipCacheHelper.CallBack zipCallback = new ZipCacheCallback(this);
    /**
     * Group, name and url of the zip last given to loadZip; parseFrames reads the folder with the
     * name as key and the group as business.
     */
    private String zipGroup;
    private String zipName;
    private String zipUrl;

    /**
     * One frame of the animation: its file and, while it sits in the cache window, its drawable.
     */
    public static class AnimationFrame {
        public String url;
        public Drawable drawable;
    }

    /**
     * Told when a frame animation built from a zip folder is ready, or that it could not be built.
     */
    public static class AnimationDrawableLoadedListener {
        public void onLoadedSuccess(AnimationDrawable animationDrawable) {
        }

        public void onLoadedFailed() {
        }
    }

    /**
     * Told the drawable of one file of an unpacked zip.
     */
    public interface DrawableLoadedListener {
        void onDrawableLoaded(Drawable drawable);
    }

    // Accessors used by the helper classes in the unnamed package.
    public static String getUrl(ZipDrawableLoader loader) {
        return loader.zipUrl;
    }

    public static String getBusiness(ZipDrawableLoader loader) {
        return loader.zipGroup;
    }

    public static String getResourceName(ZipDrawableLoader loader) {
        return loader.zipName;
    }

    public static QzoneZipCacheHelper.CallBack getCallback(ZipDrawableLoader loader) {
        return loader.zipCallback;
    }

    /**
     * Runs parseFrames on the calling thread; false skips the folder scan and only tells the
     * listener.
     */
    public static void setReady(ZipDrawableLoader loader, boolean success) {
        loader.parseFrames(success);
    }

    /**
     * Makes sure the zip of one business and key is unpacked. The callback hears true at once when
     * it already is; otherwise the cache helper reports later.
     */
    public static void loadZip(String url, String business, String key, QzoneZipCacheHelperCallBack callback) {
        if (QzoneZipCacheHelper.checkAndDownLoadFileIfNeeded(null, url, business, key, -1, callback)) {
            callback.onResult(true);
        }
    }

    /**
     * Decodes one file of an unpacked zip, bounded by width and height; null when it is missing.
     */
    public static Drawable getDrawable(String business, String key, String fileName, int width, int height) {
        // getFolderPath takes the key first and the business second, the reverse of this method's
        // parameter order.
        String path = QzoneZipCacheHelper.getFolderPath(key, business) + File.separator + fileName;
        Bitmap bitmap = ImageUtil.decodeBitmapFromFile(path, width, height);
        // A null bitmap becomes a null drawable rather than an empty BitmapDrawable.
        return bitmap == null ? null : new BitmapDrawable(bitmap);
    }

    /**
     * Decodes one file of an unpacked zip on the RealTime handler thread and hands the listener the
     * drawable there, null when the file is missing.
     */
    public static void loadDrawable(final String business, final String key, final String fileName, final int width, final int height, final DrawableLoadedListener listener) {
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                // Decoding happens here, off the caller's thread, and the result, null or not,
                // goes straight to the listener.
                listener.onDrawableLoaded(getDrawable(business, key, fileName, width, height));
            }
        });
    }

    /**
     * Builds a frame animation from the images of one folder of an unpacked zip, in file name order,
     * each frame shown frameDuration ms, on the RealTime handler thread. A missing or empty folder
     * fails.
     */
    public static void loadAnimationDrawable(final String business, final String key, final String folderName, final int width, final int height, final int frameDuration, final AnimationDrawableLoadedListener listener) {
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                // File.listFiles returns null when the path is not a directory or cannot be read,
                // which the null check below turns into failure; FrameFileFilter decides which
                // files count as frames.
                File[] files = new File(QzoneZipCacheHelper.getFolderPath(key, business) + File.separator + folderName).listFiles(new FrameFileFilter());
                AnimationDrawable animationDrawable = new AnimationDrawable();
                if (files != null) {
                    // File.compareTo orders by path string, so frames named 1.png, 2.png and
                    // 10.png play as 1, 10, 2; names need zero padding to keep numeric order.
                    Arrays.sort(files);
                    for (File file : files) {
                        Bitmap bitmap = ImageUtil.decodeBitmapFromFile(file.getAbsolutePath(), width, height);
                        // Files that fail to decode are skipped, so the animation can have fewer
                        // frames than files.
                        if (bitmap != null) {
                            animationDrawable.addFrame(new BitmapDrawable(bitmap), frameDuration);
                        }
                    }
                }
                // Zero frames covers a missing folder, a folder with no matching files and one
                // whose files all failed to decode.
                if (animationDrawable.getNumberOfFrames() == 0) {
                    listener.onLoadedFailed();
                    return;
                }
                listener.onLoadedSuccess(animationDrawable);
            }
        });
    }

    /**
     * Loads a nine-patch image of an unpacked zip through the image loader, which tells the
     * listener.
     */
    public static void loadNinePatchDrawable(String business, String key, String fileName, ImageLoader.ImageLoadListener listener) {
        // The file path goes to the image loader as its url; the result arrives only through the
        // listener.
        ImageLoader.getInstance().loadImage(QzoneZipCacheHelper.getFolderPath(key, business) + File.separator + fileName, listener);
    }

    public ZipDrawableLoader(Context context) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Only a weak reference is kept, so the loader does not hold the Context alive.
        this.contextRef = new WeakReference(context);
        this.options = ImageLoader.Options.obtain();
        this.options.clipEnabled = true;
        this.options.imageConfig = Bitmap.Config.ARGB_4444;
    }

    /**
     * Changes the clip size for frames loaded after this call; drawables already cached keep the
     * size they were decoded at.
     */
    public void setFrameSize(int width, int height) {
        this.frameWidth = width;
        this.frameHeight = height;
        this.options.clipHeight = this.frameHeight;
        this.options.clipWidth = this.frameWidth;
    }

    /**
     * Builds the frame list from the folder's file names in the order getFileNames returns them; a
     * null or empty name list turns success into false before the listener hears it.
     */
    private void parseFrames(boolean success) {
        AnimationFrame frame;
        if (success) {
            String[] files = QzoneZipCacheHelper.getFileNames(this.zipName, this.zipGroup);
            String prefix = QzoneZipCacheHelper.getFolderPath(this.zipName, this.zipGroup);
            if (files == null || files.length <= 0) {
                success = false;
            } else {
                for (String file : files) {
                    frame = new AnimationFrame();
                    frame.url = prefix + File.separator + file;
                    // The suffix test is case sensitive, so a file ending in ".PNG" is left out.
                    if (frame.url.endsWith(".jpg") || frame.url.endsWith(".png")) {
                        this.frames.add(frame);
                    }
                }
            }
            // restart on an empty list does nothing, since loadFrame checks the index against the
            // size.
            if (this.playOnLoad) {
                restart();
            }
        }
        if (this.loadedListener != null) {
            this.loadedListener.onZipLoaded(success);
        }
    }

    /**
     * Drops every decoded drawable but keeps the frame list, so a later loadFrame or
     * setCurrentIndex fetches images again from their urls.
     */
    public void releaseFrames() {
        clearCurrentDrawable(false);
        clearFrameDrawables();
    }

    /**
     * Only drops references to the drawables; nothing is recycled here.
     */
    private void clearFrameDrawables() {
        Iterator frameIter = this.frames.iterator();
        while (frameIter.hasNext()) {
            AnimationFrame frame = (AnimationFrame) frameIter.next();
            if (frame.drawable != null) {
                frame.drawable = null;
            }
        }
    }

    /**
     * Only a false force clears currentDrawable; releaseFrames passes false.
     */
    private void clearCurrentDrawable(boolean force) {
        if (!force) {
            this.currentDrawable = null;
        }
    }

    public void setLoadedListener(ZipLoadedListener listener) {
        this.loadedListener = listener;
    }

    /**
     * Moves to the next frame, wrapping to 0 after the last, and returns true when the frame just
     * set is the last one. Example: with 3 frames and currentIndex 1 it sets frame 2 and returns
     * true; the next call wraps to 0 and returns false. With no frames nothing is set and false is
     * returned.
     */
    public boolean advanceFrame() {
        int nextFrame = this.currentIndex + 1;
        int totalFrame = this.frames.size();
        if (nextFrame >= totalFrame) {
            nextFrame = 0;
        }
        boolean playComplete = false;
        setCurrentIndex(nextFrame);
        if (nextFrame == totalFrame - 1) {
            playComplete = true;
        }
        return playComplete;
    }

    public Drawable getCurrentDrawable() {
        return this.currentDrawable;
    }

    /**
     * Indices at or past the frame count are ignored; a valid index first trims the cache around
     * it, then shows its drawable if cached and preloads the frames after it.
     */
    public void setCurrentIndex(int index) {
        if (index < this.frames.size()) {
            this.currentIndex = index;
            trimFrameCache(this.currentIndex);
            applyFrame(index);
        }
    }

    // Drops cached drawables outside the window [disposeIndex, disposeIndex + preloadCount).
    public void trimFrameCache(int disposeIndex) {
        ensureFrameCount();
        int beforeEnd = disposeIndex + this.preloadCount;
        int totalFrame = this.frames.size();
        // A negative index or one past the list leaves the cache untouched.
        if (disposeIndex >= 0 && disposeIndex < beforeEnd && disposeIndex < totalFrame) {
            int i;
            // Example without wrap: with 10 frames, preloadCount 3 and disposeIndex 2, beforeEnd
            // is 5, so frames 0-1 and 5-9 are cleared and 2-4 stay. With wrap: 5 frames,
            // preloadCount 3, disposeIndex 3 gives beforeEnd 6 and 6 % 5 = 1, so frames 1 and 2
            // are cleared and 0, 3 and 4 stay.
            if (beforeEnd >= totalFrame) {
                for (i = beforeEnd % totalFrame; i < disposeIndex; i++) {
                    ((AnimationFrame) this.frames.get(i)).drawable = null;
                }
                return;
            }
            for (i = 0; i < disposeIndex; i++) {
                ((AnimationFrame) this.frames.get(i)).drawable = null;
            }
            for (i = beforeEnd; i < totalFrame; i++) {
                ((AnimationFrame) this.frames.get(i)).drawable = null;
            }
        }
    }

    /**
     * Shows the frame's drawable only if it is already cached; an uncached frame leaves
     * currentDrawable on the previous frame and is not fetched here, because preloading starts at
     * currentIndex + 1.
     */
    private boolean applyFrame(int index) {
        AnimationFrame frame = (AnimationFrame) this.frames.get(index);
        if (frame.drawable != null) {
            this.currentDrawable = frame.drawable;
            preloadFrames(this.frames, this.currentIndex + 1);
            return false;
        }
        preloadFrames(this.frames, this.currentIndex + 1);
        return false;
    }

    /**
     * Same as loadFrame(0, null), so it does nothing before frames are parsed.
     */
    public void restart() {
        loadFrame(0, null);
    }

    /**
     * Requests the frame's image if it is not cached; when loadImage returns a drawable at once,
     * it becomes current and the listener hears it right away, otherwise the FrameImageListener is
     * left to report it. The index then moves there, trimming the cache window and preloading the
     * following frames.
     */
    public void loadFrame(int frameIndex, ZipFrameLoadedListener listener) {
        if (this.frames.size() > frameIndex) {
            AnimationFrame frame = (AnimationFrame) this.frames.get(frameIndex);
            if (frame.drawable == null) {
                frame.drawable = ImageLoader.getInstance().loadImage(frame.url, new FrameImageListener(this, frameIndex, frame, listener), this.options);
            }
            if (frame.drawable != null) {
                this.currentDrawable = frame.drawable;
                if (listener != null) {
                    listener.onFrameLoaded(this.currentDrawable);
                }
            }
            setCurrentIndex(frameIndex);
            preloadFrames(this.frames, this.currentIndex + 1);
        }
    }

    /**
     * Any unset or non-positive count becomes 1, so the window holds at least the current frame.
     */
    private void ensureFrameCount() {
        if (this.preloadCount <= 0) {
            this.preloadCount = 1;
        }
    }

    /**
     * Zero and negative counts are ignored, keeping the previous value.
     */
    public void setPreloadCount(int count) {
        if (count > 0) {
            this.preloadCount = count;
        }
    }

    /**
     * Frames are cleared first, so a null url leaves the loader empty while the earlier url, name
     * and group stay. frameSizeDips goes to ZipLoadRunnable; playOnLoad is read later by
     * parseFrames.
     */
    public void loadZip(String url, String name, String group, int frameSizeDips, boolean playOnLoad) {
        this.frames.clear();
        if (url != null) {
            this.zipUrl = url;
            this.zipGroup = group;
            this.zipName = name;
            this.playOnLoad = playOnLoad;
            QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new ZipLoadRunnable(this, frameSizeDips));
        }
    }

    /**
     * Posts the work to the RealTime handler thread; the listener hears the outcome from
     * AnimationDrawableLoadRunnable.
     */
    public static void loadAnimationDrawableAsync(String url, String group, String name, int width, int height, AnimationDrawableLoadedListener listener) {
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new AnimationDrawableLoadRunnable(listener, group, name, width, height, url));
    }

    /**
     * width and height only bound decoding. Every frame is drawn at 92 by 105 dp and shown for 110
     * ms. File.listFiles gives no ordering guarantee, so frames are sorted by file name.
     */
    public static void buildAnimationDrawable(String url, String group, int width, int height, AnimationDrawableLoadedListener listener) {
        // url is used as the cache key here.
        String zipPath = QzoneZipCacheHelper.getFolderPath(url, group);
        AnimationDrawable animationDrawable = new AnimationDrawable();
        File file = new File(zipPath);
        // A missing path or a plain file fails at once, with a log line.
        if (!file.exists() || !file.isDirectory()) {
            QZLog.log("zipLoader", "zip no exist");
            listener.onLoadedFailed();
            return;
        }
        File[] fileList = new File(zipPath).listFiles(new FrameFileFilter());
        // A folder with no decodable frames reports failure. Bitmaps that fail to decode are
        // skipped.
        if (fileList != null) {
            Arrays.sort(fileList);
            for (int i = 0; i < fileList.length; i++) {
                Bitmap bitmap = ImageUtil.decodeBitmapFromFile(fileList[i].getAbsolutePath(), width, height);
                if (bitmap != null) {
                    Drawable drawable = new BitmapDrawable(bitmap);
                    // Bounds are fixed in dp converted to pixels, independent of the decoded
                    // bitmap size.
                    drawable.setBounds(0, 0, ViewUtils.dpToPx(92.0f), ViewUtils.dpToPx(105.0f));
                    animationDrawable.addFrame(drawable, 110);
                }
            }
            if (animationDrawable.getNumberOfFrames() > 0) {
                listener.onLoadedSuccess(animationDrawable);
                return;
            }
        }
        listener.onLoadedFailed();
        QZLog.log("zipLoader", "zip file empty");
    }

    /**
     * Requests the preloadCount frames starting at nextFrame, wrapping by modulo and skipping
     * frames already cached. Example: 4 frames, preloadCount 2 and nextFrame 4 request frames 0
     * and 1.
     */
    void preloadFrames(List<AnimationFrame> frames, int nextFrame) {
        ensureFrameCount();
        for (int offset = 0; offset < this.preloadCount; offset++) {
            AnimationFrame frame = (AnimationFrame) this.frames.get((nextFrame + offset) % frames.size());
            if (frame.drawable == null) {
                // The drawable returned by loadImage is stored on the frame so trimFrameCache and
                // later calls treat it as cached; PreloadImageListener is given this loader and
                // the frame.
                frame.drawable = ImageLoader.getInstance().loadImage(frame.url, new PreloadImageListener(this, frame), this.options);
            }
        }
    }
}
