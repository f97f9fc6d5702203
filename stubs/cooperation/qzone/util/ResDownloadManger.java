// Stand-in for the host app (cooperation.qzone.util.ResDownloadManger): images the host downloads by type and name. Nothing is downloaded here; an image counts only when its file is already in the resource folder, otherwise the listener hears of the failure.
package cooperation.qzone.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import cooperation.qzone.cache.CacheManager;
import mqq.app.MobileQQ;

public class ResDownloadManger {

    public interface ResLoadListener {
        void onDownloaded(int resType, String path, Bitmap bitmap);

        void onFailed(int resType, String path);
    }

    private static final ResDownloadManger INSTANCE = new ResDownloadManger();
    private static final SparseArray<String> RES_URLS = new SparseArray<String>();

    private final ConcurrentHashMap<String, Drawable> cache = new ConcurrentHashMap<String, Drawable>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ResDownloadManger getInstance() {
        return INSTANCE;
    }

    public static ResDownloadManger getmInstance() {
        return INSTANCE;
    }

    /** Where the images of a type are downloaded from. */
    public static synchronized void setResUrl(int resType, String url) {
        RES_URLS.put(resType, url);
    }

    private static File file(int resType, String name) {
        return new File(CacheManager.getCacheDir("res" + File.separator + resType), name);
    }

    public Drawable loadDrawable(int resType, String name, ResLoadListener listener, BitmapFactory.Options options) {
        String key = resType + "/" + name;
        Drawable d = cache.get(key);
        if (d != null) {
            return d;
        }
        File f = file(resType, name);
        Bitmap bitmap = f.isFile() ? BitmapFactory.decodeFile(f.getAbsolutePath(), options) : null;
        if (bitmap == null) {
            fail(resType, name, listener);
            return null;
        }
        d = new BitmapDrawable(MobileQQ.getContext().getResources(), bitmap);
        cache.put(key, d);
        return d;
    }

    public Drawable loadDrawable(int resType, String name, ResLoadListener listener) {
        return loadDrawable(resType, name, listener, null);
    }

    public Drawable getDrawable(int resType, String name, ResLoadListener listener) {
        return loadDrawable(resType, name, listener, null);
    }

    public Drawable getDrawableAsync(int resType, String name, ResLoadListener listener) {
        return loadDrawable(resType, name, listener, null);
    }

    public void downloadResource(int resType, String name, ResLoadListener listener, Object extra) {
        if (!file(resType, name).isFile()) {
            fail(resType, name, listener);
        }
    }

    public void removeCache(int resType, List names) {
        if (names != null) {
            for (Object n : names) {
                cache.remove(resType + "/" + n);
            }
        }
    }

    private void fail(final int resType, final String name, final ResLoadListener listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(resType, name);
                }
            });
        }
    }
}
