/*
 * Qq variant of the chat-cache scanner. It scans one directory built from the external storage
 * root and a relative path taken from config. It keeps its last scan time under its own preference
 * key and its rows in the Qq chat photo store, and it passes source type 1 into result conversion.
 */
package unnamed;

import android.os.Environment;

import common.config.service.QzoneConfig;

import java.io.File;
import com.syteria.util.QZLog;

/**
 * 扫面聊天缓存照片任务
 */
public class QqCachePhotoScanner extends ChatCachePhotoScanner {

    private static final String LOG_TAG2 = "QQChatCachePhotoManager";
    public static final String DEFAULT_CACHE_PATH = "Tencent/MobileQQ/diskcache/";
    private static final String SCAN_TIME_KEY = "QQLastWeekCachePhotoScanTime";

    /**
     * 返回外部存储下配置的qq缓存目录
     */
    @Override
    public File[] getCacheDirs() {
        // Returns an empty array when the Qq bit is set, which makes the base scan end with no
        // photos. The directory's existence is not checked here; the base walk skips it when
        // absent.
        File[] dirs;
        if (!ChatCachePhotoScanner.canScanQqPhotos()) {
            QZLog.info(LOG_TAG2, 1, "getCacheDirs:canScanQQCachePhoto()=false, return empty cache dirs ");
            dirs = new File[0];
        } else {
            String cachePath = QzoneConfig.getInstance().getConfig("QZoneSetting", "PhotoGuideEventChatCachePhotoQQCachePath", DEFAULT_CACHE_PATH);
            if (QZLog.isColorLevel()) {
                QZLog.debug(LOG_TAG2, 2, "getCachePath:" + cachePath);
            }
            String secStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            dirs = new File[]{new File(secStorageDir, cachePath)};
        }

        return dirs;
    }

    @Override
    protected QzoneDbCacheManager getPhotoStore() {
        return LocalDataManager.getInstance().getQqChatPhotoManager();
    }

    @Override
    public long getLastScanTime() {
        // The default of 0 is never later than the window end, so the first call scans.
        return PreferenceHelper.getLong(SCAN_TIME_KEY, 0L);
    }

    @Override
    public void setLastScanTime(long lastScanTime) {
        PreferenceHelper.putLong(SCAN_TIME_KEY, lastScanTime);
    }

    @Override
    public int getSourceType() {
        return 1;
    }
}
