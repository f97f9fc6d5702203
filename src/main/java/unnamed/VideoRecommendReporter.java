/*
 * Turns VideoRecommendInfo records into string maps for video recommendation reports and sends
 * them in batches from one background thread. The public report methods only post a message to a
 * ReportHandler created on first use. That handler builds the map and queues it in pendingReports;
 * on a flush message it passes a copy of the queue to sendReports. Exposures wait until
 * exposeBatchCount entries are queued, while types 4, 5, 6 and 8 and explicit flush calls send at
 * once.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.video.service.QZoneVideoCheckService;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频浮层推荐模块上报工具类 (VideoRecommendInfo --> Map)
 * 
 */
public class VideoRecommendReporter {
    
    /** 上报批次量 */
    static int exposeBatchCount = QzoneConfig.getInstance().getConfig("QZVideo", "VideoExposeReportCount", 5);
    
    /** 触发批量上报 */
    private static final int MSG_FLUSH = 60000;
    /**
     * These codes must match the literal case labels in ReportHandler, 60000 to 60008, or the
     * messages are ignored there.
     */
    private static final int MSG_EXPOSE = 60003;
    private static final int MSG_REPORT_4 = 60004;
    private static final int MSG_REPORT_5 = 60005;
    private static final int MSG_REPORT_6 = 60006;
    private static final int MSG_REPORT_8 = 60008;
    private static final String TAG = "VideoFloatReport";
    /**
     * When true, each exposure and every sent map is logged even if the colour log level is off.
     */
    public static boolean verbose = false;
    private static final String CLIENT_REPORT_ACTION = "update.ClientReport";
    private static final int FLUSH_DELAY_MS = 3000;

    private static Handler backgroundHandler = null;
    /**
     * Shared queue of built maps; ReportHandler appends to it and drains it on its looper thread.
     */
    static ArrayList pendingReports = new ArrayList();

    static void putScene(Map map, int scene) {
        if(null==map) return;
        // Only scenes 4 and 8 are written; any other value leaves the map unchanged, keeping
        // whatever scene it already had.
        if(scene==4 || scene==8)  map.put("scene", String.valueOf(scene));
    }

    static Handler getHandler() {

        // Created on the first call, bound to the looper of the shared thread named
        // BackGround_HandlerThread, and reused after that.
        if (backgroundHandler == null) {
            backgroundHandler = new ReportHandler(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
        }
        return backgroundHandler;
    }



    public static void flush() {
        // Sends whatever is queued even if there are fewer than exposeBatchCount entries; an empty
        // queue sends nothing.
        getHandler().sendEmptyMessage(MSG_FLUSH);
    }



    public static void reportType4(VideoRecommendInfo item)
    {
        // The handler builds a map with report_type 4, queues it and flushes straight away.
        Message msg = Message.obtain();
        msg.obj = item;
        msg.what = MSG_REPORT_4;
        getHandler().sendMessage(msg);
    }



    public static void reportType5(VideoRecommendInfo item)
    {
        // Same path as reportType4, with report_type 5.
        Message msg = Message.obtain();
        msg.obj = item;
        msg.what = MSG_REPORT_5;
        getHandler().sendMessage(msg);
    }



    public static void reportType6(VideoRecommendInfo item)
    {
        // Same path as reportType4, with report_type 6.
        Message msg = Message.obtain();
        msg.obj = item;
        msg.what = MSG_REPORT_6;
        getHandler().sendMessage(msg);
    }



    public static void reportType8(VideoRecommendInfo item)
    {
        // Same path as reportType4, with report_type 8.
        Message msg = Message.obtain();
        msg.obj = item;
        msg.what = MSG_REPORT_8;
        getHandler().sendMessage(msg);
    }


    /** 浮层 expose */
    public static void reportFloatExpose(VideoRecommendInfo videoRecommendInfo, boolean is8)
    {
        if (verbose || QZLog.isColorLevel()) {
            QZLog.i("videoRecommendReport", "videoFloatExpose occured!");
        }
        Message msg = Message.obtain();
        msg.obj = videoRecommendInfo;
        msg.what = MSG_EXPOSE;
        // arg1 becomes the scene: 8 when is8 is true, else 4, which matches the scene already in
        // the map; the map's report_type is 1.
        msg.arg1 = is8 ? 8 : 4;
        getHandler().sendMessage(msg);
    }


    static void sendReports(ArrayList videoReports) {
        // Null is ignored; ReportHandler itself only passes a non-empty copy of the queue.
        if (null!=videoReports) {
            if(verbose || QZLog.isColorLevel()) {
                for (Object property : videoReports) {
                    QZLog.i("videoRecommendReport", ((Map)property).toString());
                }
            }
            // The batch goes to the video check service together with the same background handler.
            QZoneVideoCheckService.getInstance().sendVideoVisibilityReport(
                        videoReports, getHandler(), false);
        }
    }


    /** 参数: VideoRecommendInfo */
    public static Map buildReportParams(VideoRecommendInfo videoRecommendInfo)
    {
        // Null input gives an empty map. Unlike buildExposeMap, this adds no report_type, and
        // scene is always 4.
        Map property = new HashMap();

        if (videoRecommendInfo != null) {
            property.put("uin", videoRecommendInfo.mCellUserInfo == null ? "" :
                    String.valueOf(videoRecommendInfo.mCellUserInfo.getUser().uin));
            property.put("tid", (videoRecommendInfo.mCellIdInfo == null || videoRecommendInfo.mCellIdInfo.cellId == null) ? "" :
                    videoRecommendInfo.mCellIdInfo.cellId);

            if (videoRecommendInfo.mCellVideoInfo != null && videoRecommendInfo.mCellVideoInfo.videoUrl != null) {
                property.put("video_url", videoRecommendInfo.mCellVideoInfo.videoUrl.url);
            } else {
                property.put("video_url", "");
            }

            // Empty string when mFeedCommInfo is missing; otherwise String.valueOf turns appid
            // into text.
            property.put("appid", String.valueOf(videoRecommendInfo.mFeedCommInfo == null ?
                    "" : videoRecommendInfo.mFeedCommInfo.appid));
            property.put("feeds_key", (videoRecommendInfo.mFeedCommInfo == null ||
                            videoRecommendInfo.mFeedCommInfo.feedskey == null) ?
                    "" : videoRecommendInfo.mFeedCommInfo.feedskey);

            // ad_pos is written only when busiParam exists: the value at key 93 if non-empty, else
            // -1; with no busiParam the key is absent.
            if (videoRecommendInfo.mCellOperationInfo != null &&
                    videoRecommendInfo.mCellOperationInfo.busiParam != null) {
                String adInfo = videoRecommendInfo.mCellOperationInfo.busiParam.get(new Integer(93));
                if (!TextUtils.isEmpty(adInfo)) {
                    property.put("ad_pos", videoRecommendInfo.mCellOperationInfo.busiParam.get(new Integer(93)));
                } else {
                    property.put("ad_pos", String.valueOf(-1));
                }
            }

            property.put("scene", String.valueOf(4));
            String bypass_param = null;
            if (videoRecommendInfo.mCellOperationInfo != null)
            {
                if (videoRecommendInfo.mCellOperationInfo.busiParam != null)
                {
                    bypass_param = videoRecommendInfo.mCellOperationInfo.busiParam.get(new Integer(97));
                }
            }
            // Always present: the value at key 97, or the empty string when that value or its
            // containers are missing.
            property.put("bypass_param", bypass_param == null ? "" : bypass_param);
        }
        return property;
    }


    /** 构造上报参数, reportType 为上报类型 */
    static Map buildExposeMap(VideoRecommendInfo videoRecommendInfo, int reportType) {

        // Null input gives an empty map; otherwise every map gets report_type, ad_pos, scene and
        // bypass_param.
        Map params = new HashMap();
        if (videoRecommendInfo != null) {
            params.put("uin", videoRecommendInfo.mCellUserInfo == null ?
                                      "" : String.valueOf(videoRecommendInfo.mCellUserInfo.getUser().uin));
            // Unlike buildReportParams, a null cellId is stored as is rather than as an empty
            // string.
            params.put("tid", (videoRecommendInfo.mCellIdInfo == null) ? "" : videoRecommendInfo.mCellIdInfo.cellId);

            if (videoRecommendInfo.mCellVideoInfo != null && videoRecommendInfo.mCellVideoInfo.videoUrl != null) {
                params.put("video_url", videoRecommendInfo.mCellVideoInfo.videoUrl.url);
            }
            else {
                params.put("video_url", "");
            }

            // Without mFeedCommInfo, appid and feeds_key are left out of the map entirely.
            if (videoRecommendInfo.mFeedCommInfo != null) {
                params.put("appid", String.valueOf(videoRecommendInfo.mFeedCommInfo.appid));
                params.put("feeds_key", (videoRecommendInfo.mFeedCommInfo.feedskey == null) ? "" : videoRecommendInfo.mFeedCommInfo.feedskey);
            }


            // For example, an exposure from ReportHandler passes 1, giving report_type "1".
            params.put("report_type", String.valueOf(reportType));
            // ad_pos is always written here, -1 when busiParam or its value at key 93 is missing
            // or empty.
            if ((videoRecommendInfo.mCellOperationInfo == null) ||
                    (videoRecommendInfo.mCellOperationInfo.busiParam == null) ||
                    TextUtils.isEmpty(videoRecommendInfo.mCellOperationInfo.busiParam.get(new Integer(93)))) {
                params.put("ad_pos", String.valueOf(-1));
            } else {
                params.put("ad_pos", videoRecommendInfo.mCellOperationInfo.busiParam.get(new Integer(93)));
            }

            // Defaults to 4; for exposures, ReportHandler may overwrite it with 8 through
            // putScene.
            params.put("scene", String.valueOf(4));

            String bypass_param = null;
            if ((videoRecommendInfo.mCellOperationInfo != null) && (videoRecommendInfo.mCellOperationInfo.busiParam != null))
            {
                bypass_param = videoRecommendInfo.mCellOperationInfo.busiParam.get(new Integer(97));
            }
            params.put("bypass_param", (bypass_param == null) ? "" : bypass_param);
        }

        return params;
    }
}
