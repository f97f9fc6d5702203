// Stand-in for the host app (cooperation.qzone.cache.CacheManager): the plug-in's cache folders, under the app's external files folder when there is one, else its internal cache.
package cooperation.qzone.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import mqq.app.MobileQQ;

public class CacheManager {

    private static FileCacheService avatarCache;
    private static FileCacheService backupCache;
    private static FileCacheService fileCache;
    private static FileCacheService fontCache;
    private static FileCacheService zipCache;

    private static Context context() {
        return MobileQQ.getContext();
    }

    public static boolean isExternalAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context() != null && context().getExternalFilesDir(null) != null;
    }

    public static boolean isStorageAvailable() {
        return isExternalAvailable() || context() != null;
    }

    /** The root of all cache folders. */
    public static String getCacheFolder() {
        File root = isExternalAvailable() ? new File(context().getExternalFilesDir(null), "qzone") : new File(context().getCacheDir(), "qzone");
        root.mkdirs();
        return root.getAbsolutePath();
    }

    public static String getCacheDir(String name) {
        File f = new File(getCacheFolder(), name);
        f.mkdirs();
        return f.getAbsolutePath();
    }

    public static String getInternalCacheDir(String name) {
        File f = new File(context().getCacheDir(), name);
        return f.getAbsolutePath();
    }

    public static boolean isInternal(String path) {
        return path != null && context() != null && path.startsWith(context().getCacheDir().getParent());
    }

    public static String getImageCacheDir() {
        return getCacheDir("image");
    }

    public static String getVideoCacheDir() {
        return getCacheDir("video");
    }

    public static String getGiftCacheDir() {
        return getCacheDir("gift");
    }

    public static String getDehazeDir() {
        return getCacheDir("dehaze");
    }

    public static String getPersonaliseFontDir() {
        return getCacheDir("font");
    }

    public static String getPraiseDownloadPath() {
        return getCacheDir("praise");
    }

    public static String getHeadDropMenuPath() {
        return getCacheDir("headdropmenu");
    }

    public static String getHeadDropOperation() {
        return getCacheDir("headdropoperation");
    }

    public static String getPlusOperationPath() {
        return getCacheDir("plusoperation");
    }

    public static String getReactCacheDataDir() {
        return getCacheDir("react");
    }

    public static String getTempPicturePath() {
        return getCacheDir("temp");
    }

    public static String getCameraPhotoSavePath() {
        return getCacheDir("camera");
    }

    public static String getCameraVideoSavePath() {
        return getCacheDir("camera_video");
    }

    /** The audio cache file of one item of one account. */
    public static String getAudioCachePath(Context context, String key, long uin) {
        return new File(getCacheDir("audio" + File.separator + uin), String.valueOf(key == null ? "" : key.hashCode())).getAbsolutePath();
    }

    /** The image cache of the host's image loader is not here, so no URL has a cached file. */
    public static String getCachedPath(Context context, String url) {
        return null;
    }

    public static synchronized FileCacheService getAvatarFileCacheService() {
        if (avatarCache == null) {
            avatarCache = new FileCacheService(new File(getCacheDir("avatar")), 1000);
        }
        return avatarCache;
    }

    public static synchronized FileCacheService getBackupFileCacheService() {
        if (backupCache == null) {
            backupCache = new FileCacheService(new File(getCacheDir("backup")), 200);
        }
        return backupCache;
    }

    public static synchronized FileCacheService getFileCacheService() {
        if (fileCache == null) {
            fileCache = new FileCacheService(new File(getCacheDir("file")), 500);
        }
        return fileCache;
    }

    public static synchronized FileCacheService getPersonaliseFontCacheService() {
        if (fontCache == null) {
            fontCache = new FileCacheService(new File(getPersonaliseFontDir()), 50);
        }
        return fontCache;
    }

    public static synchronized FileCacheService getZipCacheService() {
        if (zipCache == null) {
            zipCache = new FileCacheService(new File(getCacheDir("zip")), 200);
        }
        return zipCache;
    }

    /** Trims every cache folder in use to its capacity. */
    public static synchronized void trimCaches() {
        FileCacheService[] all = {avatarCache, backupCache, fileCache, fontCache, zipCache};
        for (FileCacheService s : all) {
            if (s != null) {
                s.trim();
            }
        }
    }
}
