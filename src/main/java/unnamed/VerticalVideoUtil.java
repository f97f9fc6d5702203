/*
 * Preloads recommended vertical video feeds and caches them in static state shared across the
 * process. preloadTabVerticalVideoFeed sends the request with preloadCallback, and the reply comes
 * back through onPreloadResult. A successful reply replaces the cached list, the paging
 * attachInfo, the fetch time and prefetchCount, which readers then take through the static
 * getters. clearCache empties the list, so the next preload call sends a request whatever the age
 * of the last fetch.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.model.WeishiFeedInfo;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class VerticalVideoUtil
{
    private static final String logTag = "VerticalVideoUtil";
    /**
     * Holds WeishiFeedInfo entries converted from the last successful reply; getFeedInfoList
     * returns this same list, so clearCache and later replies change what its holders see.
     */
    private static ArrayList feedInfoList;
    private static String attachInfo;
    /**
     * Millisecond timestamp of the last successful reply; it stays 0 until the first one.
     */
    private static long lastPreloadTime = 0L;
    private static boolean autoPlayEnabled;
    private static int prefetchCount;
    private static QZoneServiceCallback preloadCallback;

    static
    {
        feedInfoList = new ArrayList();
        attachInfo = null;
        // Read once when the class loads; the setting defaults to 1, which enables preloading the
        // first video.
        autoPlayEnabled = QzoneConfig.getInstance().getConfig("WeishiSetting", "weishiTabPreload", 1) == 1;
        prefetchCount = 2;
        preloadCallback = new VerticalPreloadCallback();
    }

    public static void preloadTabVerticalVideoFeed()
    {
        // bit 0x4 of the gray mask turns feed preloading on
        boolean bool = (LocalMultiProcConfig.getInt4Uin("qzone_feed_gray_mask", 1, LoginData.getInstance().getUin()) & 0x4) != 0;
        // The mask defaults to 1 when unset, and 1 & 0x4 is 0, so preloading stays off unless the
        // stored mask sets that bit.
        if (!bool)
        {
            QZLog.d("VerticalVideoUtil", 1, "preloadTabVerticalVideoFeed, preload Feed not supported");
            return;
        }
        // The timeout setting is in seconds, so the default 300 becomes 300000 ms, which is five
        // minutes.
        long l1 = 1000 * QzoneConfig.getInstance().getConfig("QZVideo", "VideoWeishiPreloadTimeoutSecond", 300);
        long l2 = System.currentTimeMillis() - lastPreloadTime;
        // the cached list is still fresh
        if ((feedInfoList.size() != 0) && (l2 < l1))
            return;
        if (QZLog.isColorLevel())
            QZLog.d("VerticalVideoUtil", 2, "preloadTabVerticalVideoFeed start ");
        long l3 = LoginData.getInstance().getUin();
        FeedRequestManager.getInstance().getWeishiRecommendVideoList(l3, 311, null, null, null, 2, null, 0, 3, 3, preloadCallback, null, "", null);
    }

    public static boolean isBarrageSwitchOpen()
    {
        boolean bool = false;
        // Checks bit 0x40 of the same mask; here an unset mask defaults to 0, so the switch reads
        // as off.
        if ((LocalMultiProcConfig.getInt4Uin("qzone_feed_gray_mask", 0, LoginData.getInstance().getUin()) & 0x40) != 0)
            bool = true;
        QZLog.d("VerticalVideoUtil", 1, "isBarrageSwitchOpen: " + bool);
        return bool;
    }

    static void onPreloadResult(QZoneResult paramQZoneResult)
    {
        if (QZLog.isColorLevel())
            QZLog.i("VerticalVideoUtil", 2, "VerticalVideoLayer starttime preloadTabVerticalVideoFeed:" + System.currentTimeMillis());
        // A failed or empty reply leaves the cache, attach info, time and prefetch count as they
        // were.
        if ((paramQZoneResult != null) && (paramQZoneResult.getSucceed()) && (paramQZoneResult.getData() != null))
        {
            Bundle localBundle = (Bundle)paramQZoneResult.getData();
            cacheRecommendList(ParcelableWrapper.getArrayListFromBundle(localBundle, "key_video_recommend_info_list"));
            attachInfo = localBundle.getString("key_video_recommend_attach_info");
            lastPreloadTime = System.currentTimeMillis();
            // Falls back to 2 when the reply omits the count.
            prefetchCount = localBundle.getInt("prefetch_count_back", 2);
        }
    }

    public static ArrayList getFeedInfoList()
    {
        return feedInfoList;
    }

    public static void clearCache()
    {
        feedInfoList.clear();
        attachInfo = null;
    }

    private static void cacheRecommendList(ArrayList paramArrayList)
    {
        // A null or empty reply list keeps the previous cache instead of emptying it.
        if ((paramArrayList == null) || (paramArrayList.size() <= 0))
            return;
        feedInfoList.clear();
        int i = QzoneConfig.getInstance().getConfig("WeishiSetting", "weishiCacheCount", 50);
        // The index also counts null entries, so with the default cap of 50 a list containing
        // nulls caches fewer than 50 items.
        for (int j = 0; (j < paramArrayList.size()) && (j < i); j++)
        {
            VideoRecommendInfo localVideoRecommendInfo1 = (VideoRecommendInfo)paramArrayList.get(j);
            if (localVideoRecommendInfo1 != null)
            {
                WeishiFeedInfo localWeishiFeedInfo = localVideoRecommendInfo1.convertWeishiFeedInfo();
                feedInfoList.add(localWeishiFeedInfo);
            }
            // only the first video is preloaded, and only on wifi
            if ((!autoPlayEnabled) || (j != 0) || (localVideoRecommendInfo1 == null) || (!NetworkState.isWifiConn()))
                continue;
            // Besides the first-item and wifi rules, the autoplay setting read at class load must
            // be on; a null conversion skips the preload.
            VideoPlayInfo localVideoPlayInfo = VideoRecommendInfo.convertToVideoPlayInfo(localVideoRecommendInfo1, false);
            if (localVideoPlayInfo == null)
                continue;
            localVideoPlayInfo.isVerticalVideo = true;
            BaseVideoManager.getFeedVideoManager().preloadVideo(localVideoPlayInfo);
        }
    }

    public static String getAttachInfo()
    {
        return attachInfo;
    }

    public static int getPrefetchCount()
    {
        return prefetchCount;
    }
}
