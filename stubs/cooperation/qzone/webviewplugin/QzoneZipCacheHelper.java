// Stand-in for the host app (cooperation.qzone.webviewplugin.QzoneZipCacheHelper): zip resources the host downloads and unpacks into a folder per group and name. Nothing is downloaded here; a resource is ready only when its folder already holds files.
package cooperation.qzone.webviewplugin;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cooperation.qzone.cache.CacheManager;

public class QzoneZipCacheHelper {

    public interface CallBack extends QzoneZipCacheHelperCallBack {
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static String safe(String s) {
        return s == null ? "" : s.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** The folder a resource is unpacked into. */
    public static String getFolderPath(String name, String group) {
        return CacheManager.getCacheDir("zip_cache" + File.separator + safe(group)) + File.separator + safe(name);
    }

    /** The names of the unpacked files, sorted; empty when there are none. */
    public static String[] getFileNames(String name, String group) {
        String[] names = new File(getFolderPath(name, group)).list();
        if (names == null) {
            return new String[0];
        }
        java.util.Arrays.sort(names);
        return names;
    }

    /** True when the resource is unpacked already; otherwise the callback hears on the main thread that it is not. */
    public static boolean checkAndDownLoadFileIfNeeded(Object runtime, String url, String group, String name, int index, final QzoneZipCacheHelperCallBack callBack) {
        if (getFileNames(name, group).length > 0) {
            return true;
        }
        if (callBack != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onResult(false);
                }
            });
        }
        return false;
    }
}
