// Stand-in for the image loader library (com.tencent.component.media.image.ImageLoader): decodes local files, file:// and content:// paths with BitmapFactory, keeps them in a memory cache and hands them to the listeners; other URLs (http(s), avatar://) go to the image environment's downloader (ImageManagerEnv.newDownloader) and are decoded from the file it reports.
package com.tencent.component.media.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import com.tencent.component.media.ImageManagerEnv;
import com.tencent.component.media.ImageManagerEnv$ImageDownloaderListener;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

    private static ImageLoader sInstance;

    private Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final LruCache<String, Drawable> mCache = new LruCache<String, Drawable>(64);
    /** Loads waiting for the downloader, by url: each a listener and its options. */
    private final HashMap<String, ArrayList<Object[]>> mWaiting = new HashMap<String, ArrayList<Object[]>>();
    private final ImageManagerEnv$ImageDownloaderListener mFetched = new ImageManagerEnv$ImageDownloaderListener() {
        public void onDownloadSucceed(String url, String path, boolean noCache) {
            fetched(url, path);
        }

        public void onDownloadFailed(String url) {
            fetched(url, null);
        }

        public void onDownloadCanceled(String url) {
            fetched(url, null);
        }

        public void onDownloadProgress(String url, long totalSize, float progress) {
        }

        public void onStreamDownloadProgress(String url, String path) {
        }
    };

    private ImageLoader() {
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ImageLoader();
        }
        if (sInstance.mContext == null && context != null) {
            sInstance.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return sInstance;
    }

    /** Lets paused loads go on after a scroll; the stand-in never pauses loading, so nothing waits. */
    public static void resume() {
    }

    /** Same as resume(). */
    public static void resumeLoading() {
    }

    public static ImageLoader getInstance() {
        return getInstance(null);
    }

    public static ImageLoader a() {
        return getInstance();
    }

    public static ImageLoader a(Context context) {
        return getInstance(context);
    }

    public Drawable loadImage(String url, ImageLoadListener listener) {
        return loadImage(url, listener, null);
    }

    public Drawable loadImage(String url, Options options) {
        return loadImage(url, null, options);
    }

    public Drawable load(String url, ImageLoadListener listener, Options options) {
        return loadImage(url, listener, options);
    }

    public Drawable a(String url, ImageLoadListener listener) {
        return loadImage(url, listener, null);
    }

    public Drawable a(String url, ImageLoadListener listener, Options options) {
        return loadImage(url, listener, options);
    }

    /** Returns the cached drawable at once; else decodes in the background and reports to the listener. */
    public Drawable loadImage(final String url, final ImageLoadListener listener, final Options options) {
        Drawable cached = getImageFromCache(url, options);
        if (cached != null) {
            return cached;
        }
        mExecutor.execute(new Runnable() {
            public void run() {
                Drawable drawable = decode(url, options);
                if (drawable != null || !fetch(url, listener, options)) {
                    deliver(url, drawable, listener, options);
                }
            }
        });
        return null;
    }

    private void deliver(final String url, final Drawable drawable, final ImageLoadListener listener, final Options options) {
        mMainHandler.post(new Runnable() {
            public void run() {
                if (listener == null) {
                    return;
                }
                if (drawable != null) {
                    listener.onImageLoaded(url, drawable, options);
                } else {
                    listener.onImageFailed(url, options);
                }
            }
        });
    }

    /** Decodes in the calling thread. */
    public Drawable loadImageSync(String url, Options options) {
        Drawable cached = getImageFromCache(url, options);
        return cached != null ? cached : decode(url, options);
    }

    public Drawable loadImageLocal(String url, Options options) {
        return loadImageSync(url, options);
    }

    public void downloadImage(String url, ImageLoadListener listener, Options options) {
        loadImage(url, listener, options);
    }

    /** Decodes in the background into the memory cache; no one is told. */
    public void preloadImage(String url, Options options) {
        loadImage(url, null, options);
    }

    public void cancel(String url, ImageLoadListener listener, Options options) {
    }

    public void cancelLoad(String url, ImageLoadListener listener, Options options) {
        cancel(url, listener, options);
    }

    public Drawable getImageFromCache(String url) {
        return getImageFromCache(url, null);
    }

    public Drawable getImageFromCache(String url, Options options) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return mCache.get(cacheKey(url, options));
    }

    public Drawable getCachedImage(String url) {
        return getImageFromCache(url);
    }

    public File getImageFile(String url) {
        File file = localFile(url);
        return file != null && file.exists() ? file : null;
    }

    public File getCachedFile(String url) {
        return getImageFile(url);
    }

    public File findImageFile(String url) {
        return getImageFile(url);
    }

    public void removeCache(String url) {
        removeImageCache(url);
    }

    public void clearCache(String url) {
        removeImageCache(url);
    }

    public void removeImageCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String prefix = url + "|";
        for (String key : mCache.snapshot().keySet()) {
            if (key.startsWith(prefix)) {
                mCache.remove(key);
            }
        }
    }

    void clearMemoryCache() {
        mCache.evictAll();
    }

    /** Only the loader's own cache is cleared; a local source file belongs to its owner. */
    public void deleteImageFile(String url) {
        removeImageCache(url);
    }

    private static String cacheKey(String url, Options options) {
        if (options == null) {
            return url + "|";
        }
        return url + "|" + options.clipWidth + "x" + options.clipHeight + "|" + System.identityHashCode(options.processor)
                + "|" + System.identityHashCode(options.extraProcessor) + "|" + System.identityHashCode(options.preProcessor)
                + "|" + System.identityHashCode(options.a_6) + "|" + System.identityHashCode(options.displayOptions);
    }

    private static File localFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("/")) {
            return new File(url);
        }
        if (url.startsWith("file://")) {
            return new File(Uri.parse(url).getPath());
        }
        return null;
    }

    /** A url not on this device goes to the environment's downloader; the load ends when it reports. */
    private boolean fetch(String url, ImageLoadListener listener, Options options) {
        ImageManagerEnv env = ImageManagerEnv.getEnv();
        if (env == null || TextUtils.isEmpty(url) || localFile(url) != null || url.startsWith("content://") || url.startsWith("android.resource://")) {
            return false;
        }
        synchronized (mWaiting) {
            if (!mWaiting.containsKey(url)) {
                mWaiting.put(url, new ArrayList<Object[]>());
            }
            mWaiting.get(url).add(new Object[] {listener, options});
        }
        env.newDownloader(mFetched).download(url, null, false);
        return true;
    }

    /** The downloader's answer: the file it fetched (null when it failed), decoded for each waiting load. */
    private void fetched(String url, String path) {
        ArrayList<Object[]> waiting;
        synchronized (mWaiting) {
            waiting = mWaiting.remove(url);
        }
        for (int i = 0; waiting != null && i < waiting.size(); i++) {
            Options options = (Options) waiting.get(i)[1];
            deliver(url, path == null ? null : decode(url, path, options), (ImageLoadListener) waiting.get(i)[0], options);
        }
    }

    private Drawable decode(String url, Options options) {
        return decode(url, url, options);
    }

    /** Decodes source, kept in the cache under url. */
    private Drawable decode(String url, String source, Options options) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            if (options != null && options.imageConfig != null) {
                opts.inPreferredConfig = options.imageConfig;
            }
            int reqWidth = options != null ? options.clipWidth : 0;
            int reqHeight = options != null ? options.clipHeight : 0;
            File file = localFile(source);
            if (file != null) {
                if (!file.exists()) {
                    return null;
                }
                if (reqWidth > 0 && reqHeight > 0) {
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                    opts.inSampleSize = sampleSize(opts.outWidth, opts.outHeight, reqWidth, reqHeight);
                    opts.inJustDecodeBounds = false;
                }
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            } else if (mContext != null && (url.startsWith("content://") || url.startsWith("android.resource://"))) {
                Uri uri = Uri.parse(url);
                if (reqWidth > 0 && reqHeight > 0) {
                    opts.inJustDecodeBounds = true;
                    InputStream bounds = mContext.getContentResolver().openInputStream(uri);
                    try {
                        BitmapFactory.decodeStream(bounds, null, opts);
                    } finally {
                        if (bounds != null) bounds.close();
                    }
                    opts.inSampleSize = sampleSize(opts.outWidth, opts.outHeight, reqWidth, reqHeight);
                    opts.inJustDecodeBounds = false;
                }
                InputStream in = mContext.getContentResolver().openInputStream(uri);
                try {
                    bitmap = BitmapFactory.decodeStream(in, null, opts);
                } finally {
                    if (in != null) in.close();
                }
            }
        } catch (Exception e) {
            bitmap = null;
        } catch (OutOfMemoryError e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        Drawable drawable = new SpecifiedBitmapDrawable(bitmap);
        if (options != null) {
            if (options.preProcessor != null) {
                drawable = options.preProcessor.process(drawable);
            }
            if (drawable != null && options.a_6 != null) {
                drawable = options.a_6.process(drawable);
            }
            if (drawable != null && options.processor != null) {
                drawable = options.processor.process(drawable);
            }
            if (drawable != null && options.displayOptions != null) {
                drawable = options.displayOptions.process(drawable);
            }
            if (drawable != null && options.extraProcessor != null) {
                drawable = options.extraProcessor.process(drawable);
            }
        }
        if (drawable != null) {
            mCache.put(cacheKey(url, options), drawable);
        }
        return drawable;
    }

    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    public interface ImageLoadListener {
        void onImageLoaded(String url, Drawable drawable, Options options);

        void onImageFailed(String url, Options options);

        void onImageCanceled(String url, Options options);

        void onImageProgress(String url, float progress, Options options);
    }

    public static class Options {
        public long delayMillis;
        public java.util.ArrayList frames;
        public int clipWidth = -1;
        public int clipHeight = -1;
        public boolean clipEnabled;
        public boolean preferQuality;
        public Bitmap.Config imageConfig;
        public ImageProcessor processor;
        public ImageProcessor extraProcessor;
        public Object obj;
        public Object extraData;
        public int requestId;
        public int targetWidth;
        public int targetHeight;
        public long totalSize;
        public int extraValue;
        public boolean preferGif;
        /** Whether the result is to be posted to the caller's handler instead of delivered on the loading thread. */
        public boolean needPostCallback;
        /** Whether the request is to go ahead of others; the stand-in loads in order and only stores it. */
        public boolean priority;
        /** Whether the loaded image is to be kept as a file; the stand-in only stores it. */
        public boolean saveToDisk;
        /** The mType a url is tagged with for the image server. */
        public String mType;
        /** Fade-in time of the shown image in ms, and a listener carried with the request; the stand-in only stores them. */
        public int fadeInDuration;
        public ImageLoadListener listener;
        /** Resource ids of the images shown while the image loads and when it fails; the stand-in only stores them. */
        public int loadingResId;
        public int errorResId;
        /** Request flags and values the loader stores but does not act on. */
        public boolean g;
        public boolean h;
        public int c_5;
        public boolean i;
        public java.util.ArrayList a_8;
        public long b_5;
        public String b_9;
        public boolean b_2;
        public boolean d;
        public boolean a_4;
        public boolean c;
        public String a_9;
        public boolean f;
        public boolean processEnabled;
        public boolean playGifAnimation = true;
        public boolean longPicture;
        public boolean useMainThread;
        public boolean cacheEnabled = true;
        public boolean useCache = true;
        public Bitmap.Config config;
        public ImageProcessor preProcessor;
        public ImageProcessor displayOptions;
        public ImageProcessor a_6;
        public int a_3;
        public int b;
        public int b_4;
        public int d_6;
        public int e;
        public int width;
        public int height;
        public int index;
        public int picType;
        public Object a_7;
        public Object owner;
        public Object token;
        public Object data;
        public Object extraInfo;

        public static Options obtain() {
            return new Options();
        }

        public static Options create() {
            return new Options();
        }

        /** A copy of other (a fresh Options when other is null). */
        public static Options a(Options other) {
            Options o = new Options();
            if (other == null) {
                return o;
            }
            o.clipWidth = other.clipWidth;
            o.clipHeight = other.clipHeight;
            o.clipEnabled = other.clipEnabled;
            o.preferQuality = other.preferQuality;
            o.imageConfig = other.imageConfig;
            o.processor = other.processor;
            o.extraProcessor = other.extraProcessor;
            o.obj = other.obj;
            o.extraData = other.extraData;
            o.requestId = other.requestId;
            o.targetWidth = other.targetWidth;
            o.targetHeight = other.targetHeight;
            o.totalSize = other.totalSize;
            o.extraValue = other.extraValue;
            o.preferGif = other.preferGif;
            o.g = other.g;
            o.h = other.h;
            o.c_5 = other.c_5;
            o.i = other.i;
            o.a_8 = other.a_8;
            o.b_5 = other.b_5;
            o.b_9 = other.b_9;
            o.b_2 = other.b_2;
            o.d = other.d;
            o.a_4 = other.a_4;
            o.c = other.c;
            o.a_9 = other.a_9;
            o.f = other.f;
            return o;
        }
    }
}
