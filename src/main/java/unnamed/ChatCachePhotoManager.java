/*
 * Singleton that holds one Qq scanner and one Wx scanner and decides whether each may run. The
 * gate methods combine a user preference switch, which defaults to on, with the config bit checks
 * in ChatCachePhotoScanner. getQqPhotos and getWxPhotos return an empty list when their gate is
 * closed. Otherwise they run the scanner's weekly scan or read its stored rows.
 * refreshInBackground runs both scans on a background handler thread. The remaining static getters
 * read icon URLs and titles from config, falling back to built-in defaults.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天缓存图片管理：分别管理qq和微信聊天缓存图片的扫描
 */
public class ChatCachePhotoManager {

    /**
     * Monitor object for singleton creation in getInstance.
     */
    private static final String LOCK = "LocalChatCachePhotoManager";
    private static final String DEFAULT_QQ_ICON_URL = "https://static.example/icons/qq_chat_cache.png";
    private static final String DEFAULT_WX_ICON_URL = "https://static.example/icons/wx_chat_cache.png";

    private static final String DEFAULT_QQ_TITLE = "QQ聊天图片";
    private static final String DEFAULT_WX_TITLE = "微信聊天图片";

    /**
     * These two instances serve both the getters and refreshInBackground. Their synchronized scans
     * therefore contend on the same locks.
     */
    private ChatCachePhotoScanner qqScanner = new QqCachePhotoScanner();
    private ChatCachePhotoScanner wxScanner = new WxCachePhotoScanner();
    private static final String SWITCH_KEY = "RecommLocalChatCachePhoto";

    private static volatile ChatCachePhotoManager sInstance;

    /**
     * Double-checked creation. The volatile field lets the unlocked first check see a fully built
     * instance. The second check inside the lock stops two threads that both saw null from
     * creating two managers.
     */
    public static ChatCachePhotoManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ChatCachePhotoManager();
                }
            }
        }
        return sInstance;
    }

    private ChatCachePhotoManager() {

    }


    /**
     * 本地qq聊天缓存图片运营位开关打开，且不满足运营位降级配置添回打开状态，则允许qq缓存图片扫描
     */
    public static boolean isQqEnabled() {
        return isSwitchOn() && ChatCachePhotoScanner.canScanQqPhotos();
    }

    /**
     * 本地微信聊天缓存图片运营位开关打开，且不满足运营位降级配置添回打开状态，则允许wx缓存图片扫描
     */
    public static boolean isWxEnabled() {
        return isSwitchOn() && ChatCachePhotoScanner.canScanWxPhotos();
    }

    /**
     * 本地聊天缓存图片运营位开关打开，且qq和微信缓存图片没有同时被降级关闭，则允许聊天缓存图片扫描
     */
    public static boolean isEnabled() {
        // With config switch value 1 this still returns true, because only the Qq bit is set.
        // isQqEnabled returns false in that case.
        return isSwitchOn() && ChatCachePhotoScanner.canScanPhotos();
    }

    public static boolean isSwitchOn() {
        // The default of true means the switch stays on until setSwitchOn(false) is stored.
        return PreferenceHelper.getBoolean(SWITCH_KEY, true);
    }

    public static void setSwitchOn(boolean switchOn) {
        PreferenceHelper.putBoolean(SWITCH_KEY, switchOn);
    }

    /**
     * Posts both scans to the shared background handler thread and discards their results. The
     * effect is to refresh each scanner's store and last scan time. No gate is checked here. The
     * scanner itself stops when both sources are off, and a disabled source yields no directories.
     */
    public void refreshInBackground() {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                qqScanner.getPeriodicPhotos();
                wxScanner.getPeriodicPhotos();
            }
        });
    }

    /**
     * 获取qq聊天图片列表
     */
    public List getQqPhotos() {
        // Returns a new empty list rather than null when gated.
        if (!isQqEnabled()) {
            return new ArrayList<>();
        }
        return qqScanner.getPeriodicPhotos();
    }

    /**
     * 获取wx聊天图片列表
     */
    public List getWxPhotos() {
        if (!isWxEnabled()) {
            return new ArrayList<>();
        }
        return wxScanner.getPeriodicPhotos();
    }

    public static void fillWeekRange(long[] weekRange) {
        ChatCachePhotoScanner.fillWeekRange(weekRange);
    }

    public static String getQqIconUrl() {
        // A config value under this key overrides the built-in default. The other icon and title
        // getters follow the same pattern.
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "PhotoGuideEventChatCachePhotoQQCacheIconUrl", DEFAULT_QQ_ICON_URL);
    }

    public static String getWxIconUrl() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "PhotoGuideEventChatCachePhotoWXCacheIconUrl", DEFAULT_WX_ICON_URL);
    }

    public static String getQqTitle() {
        return QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PhotoGuideEventChatCachePhotoQQCacheTitle", DEFAULT_QQ_TITLE);
    }

    public static String getWxTitle() {
        return QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PhotoGuideEventChatCachePhotoWXCacheTitle", DEFAULT_WX_TITLE);
    }

    public static boolean isTargetGroup(LocalPhotoEventGroupCacheData data) {
        // Null data is never a target. Otherwise only priority values 13 and 14 match.
        return data != null && (data.mGroupPriorityValue == 13
                || data.mGroupPriorityValue == 14);
    }

}
