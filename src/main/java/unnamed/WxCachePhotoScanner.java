/*
 * Wx variant of the chat-cache scanner. It resolves a root directory from the external storage
 * root and a config path, then collects the image2 subdirectory of each long-named child directory
 * as the scan roots. It keeps its last scan time under its own preference key and its rows in the
 * Wx chat photo store, and it passes source type 2 into result conversion.
 */
package unnamed;

import android.os.Environment;

import common.config.service.QzoneConfig;

import java.io.File;
import java.util.ArrayList;
import com.syteria.util.QZLog;

/**
 * 扫描微信缓存的图片
 */
public class WxCachePhotoScanner extends ChatCachePhotoScanner {

    private static final String LOG_TAG3 = "WXChatCachePhotoManager";
    private static final String WX_ROOT_DIR = "Tencent/MicroMsg";
    private static final String IMAGE_SUBDIR = "/image2";
    private static final String SCAN_TIME_KEY = "WXLastWeekCachePhotoScanTime";

    /**
     * 扫描该路径下所有的目录
     * 算法：检查所有子目录下面是否有image2目录，有的话就加入到扫描的Path里面去
     */
    @Override
    public File[] getCacheDirs() {
        File[] dirs;
        if (!ChatCachePhotoScanner.canScanWxPhotos()) {
            QZLog.info(LOG_TAG3, 1, "getCacheDirs:canScanWXCachePhoto()=false, return empty cache dirs ");
            dirs = new File[0];
        } else {

            String cachePath = QzoneConfig.getInstance().getConfig("QZoneSetting", "PhotoGuideEventChatCachePhotoWXCachePath", WX_ROOT_DIR);
            if (QZLog.isColorLevel()) {
                QZLog.debug(LOG_TAG3, 2, "getCachePath:" + cachePath);
            }
            String secStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            File root = new File(secStorageDir, cachePath);
            // A missing or non-directory root yields an empty array, so the base scan stops with
            // no photos.
            if (!root.exists() || !root.isDirectory()) {
                QZLog.info(LOG_TAG3, 2, "getCachePath:" + cachePath + " is not exist");
                dirs = new File[0];
            } else {
                // Only child directories of the root that pass WxDirFilter are considered. Each
                // contributes its image2 child when that exists as a directory. For example, two
                // accepted directories of which one has image2 give a one-element array.
                File[] cacheFiles = root.listFiles(new WxDirFilter(this));
                ArrayList<File> image2Dirs = new ArrayList<>();
                if (cacheFiles != null && cacheFiles.length > 0) {
                    for (File cache : cacheFiles) {
                        File image2 = new File(cache, IMAGE_SUBDIR);
                        if (image2.exists() && image2.isDirectory()) {
                            image2Dirs.add(image2);
                        }
                    }
                }
                // The array is sized to the hits. With no hits it has length zero and the base
                // scan returns early.
                dirs = new File[image2Dirs.size()];
                if (image2Dirs.size() > 0) {
                    image2Dirs.toArray(dirs);
                }
            }
        }
        return dirs;
    }

    @Override
    protected QzoneDbCacheManager getPhotoStore() {
        return LocalDataManager.getInstance().getWxChatPhotoManager();
    }

    @Override
    public long getLastScanTime() {
        return PreferenceHelper.getLong(SCAN_TIME_KEY, 0L);
    }

    @Override
    public void setLastScanTime(long lastScanTime) {
        PreferenceHelper.putLong(SCAN_TIME_KEY, lastScanTime);
    }

    @Override
    public int getSourceType() {
        return 2;
    }
}
