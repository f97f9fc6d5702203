/*
 * Decides whether a live-video banner may be shown, and forwards live and video events to the
 * LpReportInfo reporters. One lazily created instance is shared. isLiveBannerCanShow reads a
 * per-account preference string of room=timestamp pairs and parses it through parseRoomMap into
 * recently seen rooms, then allows the banner if any offered room is not among them. The report
 * methods attach the parameters of the ReportHelper registered under qzone_for_report, except
 * reportLpDc01831Event, which sends none.
 */
package unnamed;

import NS_MOBILE_AD_BANNER.MultiBanner;

import android.content.SharedPreferences;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportInfo_dc01831;
import cooperation.qzone.util.QZLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LiveBannerManager
{

    public static LiveBannerManager getInstance()
    {
        // Double-checked locking: the unlocked check skips synchronization once the instance
        // exists, the locked check stops two threads from creating two instances, and the volatile
        // field makes the finished object visible to other threads.
        if (instance == null)
        {
            synchronized (LiveBannerManager.class)
            {
                if (instance == null)
                    instance = new LiveBannerManager();
            }
        }
        return instance;
    }

    // parses "room=timestamp&..." and keeps only entries younger than one day
    private static ConcurrentHashMap parseRoomMap(String mapStr)
    {
        ConcurrentHashMap map = new ConcurrentHashMap();
        // Keys and values are URL-decoded only after splitting, so a room id may itself contain
        // encoded & or = characters. An empty input yields one empty piece, which the length check
        // skips, giving an empty map.
        String strs[] = mapStr.split("&");
        String parts[] = strs;
        int count = parts.length;
        for (int i = 0; i < count; i++)
        {
            String s = parts[i];
            String strArray[] = s.split("=");
            if (strArray.length != 2)
                continue;
            try
            {
                String k = URLDecoder.decode(strArray[0], "UTF-8");
                Long v = Long.valueOf(URLDecoder.decode(strArray[1], "UTF-8"));
                // A timestamp in the future gives a negative delta, so that entry is always kept.
                Long deltaTime = Long.valueOf(System.currentTimeMillis() - v.longValue());
                if (deltaTime.longValue() < 0x5265c00L)
                    map.put(k, v);
            }
            catch (UnsupportedEncodingException e)
            {
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }

        return map;
    }

    public boolean isLiveBannerCanShow(ArrayList map)
    {
        if (map == null)
            return false;
        // More than two banners are allowed without consulting the seen-room cache.
        if (map.size() > 2)
        {
            return true;
        } else
        {
            SharedPreferences spf = BaseApplicationImpl.getApplication().getSharedPreferences("QZONE_LIVE_BANNER", 4);
            // The key joins the account uin with &room_info; when nothing is stored, the default
            // empty string parses to an empty map, so any banner is showable.
            String roomsStr = spf.getString((new StringBuilder()).append(LoginData.getInstance().getUinString()).append("&room_info").toString(), "");
            ConcurrentHashMap bannerCacheMap = parseRoomMap(roomsStr);
            if (bannerCacheMap == null)
                return false;
            // showable as soon as one room has not been seen recently
            for (Iterator iterator = map.iterator(); iterator.hasNext(); )
            {
                // Each list element must be a MultiBanner, and its roomid is looked up against the
                // decoded keys that parseRoomMap stored.
                MultiBanner banner = (MultiBanner)iterator.next();
                if (!bannerCacheMap.containsKey(banner.roomid))
                {
                    if (QZLog.isDevelopLevel())
                        QZLog.i("LiveVideoBannerManager", 4, (new StringBuilder()).append(banner.roomid).append(" isLiveBannerCanShow:").append(true).toString());
                    return true;
                }
            }

            return false;
        }
    }

    public void reportLiveEvent(int appId, int type, int subType)
    {
        LpReportInfo_dc00321.report(appId, type, subType, false, false, ReportHelper.getInstance("qzone_for_report").getReportParam());
    }

    public void reportVideoPlay(int appId, int type, int subType, long duration, String playId, String vid, String videoSource, boolean startPlay)
    {
        // seq 0 marks a start event that carries no play time, and seq 1 marks an end event that
        // carries duration as video_play_time.
        java.util.Map map = new HashMap();
        if (startPlay)
        {
            map.put("seq", "0");
        } else
        {
            map.put("video_play_time", String.valueOf(duration));
            map.put("seq", "1");
        }
        map.put("play_id", playId);
        map.put("vid", vid);
        map.put("video_sources", videoSource);
        map.put("is_auto_play", "1");
        map.put("video_play_source", "30");
        LpReportInfo_dc00321.report(appId, type, subType, map, ReportHelper.getInstance("qzone_for_report").getReportParam());
    }

    public void reportLpDc01831Event(int appId, int type, int subType)
    {
        LpReportInfo_dc01831.report(appId, type, subType, false, false);
    }

    public void reportLiveEventWithCount(int appId, int type, int subType, int count)
    {
        LpReportInfo_dc00321.report(appId, type, subType, count, false, false, ReportHelper.getInstance("qzone_for_report").getReportParam());
    }

    private static volatile LiveBannerManager instance = null;
    public static final String ROOM_INFO_KEY = "room_info";
    public static final String PREF_NAME = "QZONE_LIVE_BANNER";
    private static final String TAG = "LiveVideoBannerManager";
    private static final String REPORT_NAME = "qzone_for_report";

}
