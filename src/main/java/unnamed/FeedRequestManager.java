/*
 * Builds the requests behind a video layer: recommend lists, pre-video and pop-up ads, video
 * legality checks, search words, feed details and danmaku visibility. Each response is turned into
 * an Android Bundle. Requests go out in one of two ways. WnsRequests are sent through
 * RequestManager and come back in onRequestFinished, keyed by their "what". QZoneTasks run on the
 * business looper, come back in onTaskResponse keyed by task type, and post a result message to
 * the caller's handler. Shared state lives on the singleton: the page handler for legality checks
 * and busiParamMap, which each recommend response replaces. Builders also read a stored ad cookie,
 * and responses write the server's cookie back into that store.
 */
package unnamed;

import NS_MOBILE_BITMAP_4TH.bmp4_get_rsp;
import NS_MOBILE_BITMAP_4TH.bmp4_set_rsp;
import NS_MOBILE_BITMAP_4TH.bmp4_values;

import NS_MOBILE_FEEDS.feeds_context_info;
import NS_MOBILE_FEEDS.mobile_search_word_rsp;
import NS_MOBILE_FEEDS.mobile_video_layer_adv_rsp;
import NS_MOBILE_FEEDS.s_search_word;
import NS_MOBILE_FEEDS.single_feed;

import NS_MOBILE_OPERATION.operation_play_on_wifi_req;
import NS_MOBILE_OPERATION.operation_play_on_wifi_rsp;

import NS_MOBILE_VIDEO.QzoneWeisiReqcommendReq;
import NS_MOBILE_VIDEO.UrlInput;
import NS_MOBILE_VIDEO.UrlRsp;
import NS_MOBILE_VIDEO.check_video_illegal_rsp;
import NS_MOBILE_VIDEO.get_video_float_layer_req;
import NS_MOBILE_VIDEO.get_video_float_layer_rsp;
import NS_MOBILE_VIDEO.video_floating_layer_search_bar;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QzoneBaseDataService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.common.requestengine.request.Request;
import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.commoncode.module.videorecommend.model.FloatPopVideoAdvRequest;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoAdvRequest;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoInfo;
import com.syteria.commoncode.module.videorecommend.model.QZoneVideoLegalityRequest;
import com.syteria.commoncode.module.videorecommend.model.QzoneSearchWordsRequest;
import com.syteria.commoncode.module.videorecommend.model.QzoneVideoDanmakuGetVisibilityRequest;
import com.syteria.commoncode.module.videorecommend.model.QzoneVideoDanmakuSetVisibilityRequest;
import com.syteria.commoncode.module.videorecommend.model.RecommendVideoListRequest;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.model.WeishiAggregatePageData;
import com.syteria.commoncode.module.videorecommend.service.QzoneVideoRecommendService$1;
import com.syteria.commoncode.module.videorecommend.service.QzoneVideoRecommendService$2;
import com.syteria.detail.business.protocol.QzoneGetFeedDetailRequest;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoIllegalInfo;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.utils.DeviceInfoUtil;

import cooperation.qzone.PlatformInfor;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton service that builds video-layer requests and turns their responses into Bundles.
 * WnsRequests come back through onRequestFinished and a callback. QZoneTasks run on the business
 * looper and come back through onTaskResponse, which sends result messages to the caller's
 * handler.
 */
public class FeedRequestManager extends QzoneBaseDataService implements IQZoneServiceListener {
    /**
     * Set once by getInstance. Being volatile, any thread that reads it as non-null also sees the
     * fully constructed object.
     */
    private static volatile FeedRequestManager instance;
    private String lastKey;
    private VideoLayerState videoLayerState;
    /**
     * The page's handler: the illegal-video check that follows a recommend list reports to it.
     */
    private Handler handler;
    /**
     * Each number is used both as the QZoneTask type and as the WnsRequest "what", and
     * onTaskResponse and onRequestFinished route on it. Several requests pass the bare number, so
     * keep those literals equal to these constants.
     */
    private static final int TASK_RECOMMEND_VIDEO_LIST = 1;
    private static final int TASK_EMPTY = 2;
    private static final int TASK_VIDEO_ILLEGAL = 3;
    private static final int TASK_PASTER_ADV = 4;
    private static final int TASK_POP_ADV = 5;
    private static final int TASK_POP_ADV_PRELOAD = 6;
    private static final int TASK_UNUSED = 7;
    private static final int TASK_SEARCH_WORDS = 8;
    private static final int TASK_FEED_DETAIL = 9;
    private static final int TASK_DANMAKU_GET = 10;
    private static final int TASK_DANMAKU_SET = 11;
    private static final int TASK_FEED_DETAIL_ADV = 12;
    /**
     * Bundle keys shared by responses and task parameters. The handlers below write equal string
     * literals instead of these fields, so a value changed here must be changed at every literal
     * too.
     */
    public static final String KEY_VIDEO_RECOMMEND_INFO_LIST = "key_video_recommend_info_list";
    public static final String KEY_VIDEO_ALBUM_LIST = "key_video_album_list";
    public static final String KEY_AGGREGATE_PAGE_RSP = "key_aggregate_page_rsp";
    public static final String KEY_VIDEO_RECOMMEND_ATTACH_INFO = "key_video_recommend_attach_info";
    public static final String KEY_VIDEO_RECOMMEND_GET_TYPE = "key_video_recommend_get_type";
    public static final String KEY_VIDEO_UGC_KEY = "key_video_ugc_key";
    public static final String KEY_VIDEO_RECOMMEND_HASMORE = "key_video_recommend_hasmore";
    public static final String KEY_VIDEO_RECOMMEND_BUSI_PARAM = "key_video_recommend_busi_param";
    public static final String KEY_VIDEO_DISPLAY_REPORT_CODE = "key_video_display_report_code";
    public static final String KEY_VIDEO_DISPLAY_REPORT_MSG = "key_video_display_report_msg";
    public static final String KEY_VIDEO_DATA_WRAPER_PARAM = "key_video_data_wraper_param";
    public static final String KEY_PASTER_VIDEO_ADV_LIST = "key_paster_video_adv_list";
    public static final String KEY_PASTER_VIDEO_MAP_ORIGINAL_ID = "key_paster_video_map_original_id";
    public static final String KEY_PASTER_VIDEO_MAP_ORIGINAL_XML = "key_paster_video_map_original_xml";
    public static final String KEY_PASTER_VIDEO_MAP_COOKIE = "key_paster_video_map_cookie";
    public static final String KEY_PASTER_VIDEO_MAP_APPVERSION = "key_paster_video_map_appversion";
    public static final String KEY_POP_VIDEO_ADV_INFO_BUNDLE_ID = "key_pop_video_adv_info_bundle_id";
    public static final String KEY_POP_VIDEO_ADV_INFO_IS_PRELOAD = "key_pop_video_adv_info_is_preload";
    public static final String KEY_VIDEO_RECOMMEND_WEISHI_INDEX = "key_video_recommend_weishi_index";
    public static final String KEY_PASTER_VIDEO_ADV_UUID = "key_paster_video_adv_uuid";
    public static final String KEY_PASTER_VIDEO_ADV_SHOW_COUNT = "key_paster_video_adv_show_count";
    /**
     * These two values are both keys in the server's extend_info and the bundle keys that the
     * recommend handlers copy those values under.
     */
    public static final String KEY_PREFETCH_COUNT_BACK = "prefetch_count_back";
    public static final String KEY_VIDEO_TOTAL_NUMS = "video_total_nums";
    public static final String KEY_VIDEO_SEARCH_WORDS = "key_video_search_words";
    public static final String KEY_VIDEO_SEARCH_BAR_HIT_WORD = "key_video_search_bar_hit_word";
    public static final String KEY_VIDEO_SEARCH_BAR_HIT_WORD_URL = "key_video_search_bar_hit_word_url";
    /**
     * Readers of the bundle must use this exact value, because the callback recommend handler
     * writes the search bar's history-button text under it.
     */
    public static final String KEY_VIDEO_SEARCH_BAR_HISTORY_BUTTON = "key_vidoe_search_bar_history_button";
    public static final String EMPTY_KEY = "";
    private final String recommendVideoListCmd = "asy_photo.getRecommVideoList";
    private final String logVideoDisplayCmd = "asy_photo.logVideoDisplay";
    private final String checkVideoIllegalCmd = "asy_photo.checkVideoIllegal";
    /**
     * Only getDiscoverSquareVideoList sends under the square command. It shares "what"
     * TASK_RECOMMEND_VIDEO_LIST with the list methods, so its response goes through the same
     * parser.
     */
    private final String videoDiscoverSquareCmd = "asy_photo.getVideoDiscoverSquare";
    private final String playOnWifiCmd = "VideoPlayOnWifi";
    /**
     * Names an extend_info entry whose value is a JSON object. The next four names are keys inside
     * that JSON and also the bundle keys their values are copied to. The two switches are stored
     * as booleans, where any non-zero int becomes true.
     */
    public static final String GLOBAL_CONFIG = "GLOBAL_CONFIG";
    public static final String AUTO_PLAY_SWITCH = "AutoPlaySwitch";
    public static final String AUTO_PAGE_DOWN_SWITCH = "AutoPageDownSwitch";
    public static final String VIDEO_TITLE_LINE_NUMBER = "VideoTitleLineNumber";
    public static final String HIDDEN_DELAY_TIME = "HiddenDelayTime";
    public static final String VIDEO_DANMAKU_DATA = "VideoDanmakuData";
    public static final String VIDEO_DANMAKU_HAS_MORE = "VideoDanmakuHasMore";
    public static final String VIDEO_DANMAKU_ATTACH_INFO = "VideoDanmakuAttachInfo";
    /**
     * The six BulletScreen names are the extend_info keys that parseDanmakuConfig reads. All six
     * must be present and numeric, or none of them is applied.
     */
    public static final String BULLET_SCREEN_BEGIN = "BulletScreenBegin";
    public static final String BULLET_SCREEN_SLIDE = "BulletScreenSlide";
    public static final String BULLET_SCREEN_STOP = "BulletScreenStop";
    public static final String BULLET_SCREEN_HIDE = "BulletScreenHide";
    public static final String BULLET_SCREEN_INTERVAL = "BulletScreenInterval";
    public static final String BULLET_SCREEN_LINE_NUM = "BulletScreenLineNum";
    /**
     * Bundle key under which putCompletePasterAdv stores the converted after-video ad list. The
     * key is absent when there are no such ads.
     */
    public static final String VIDEO_COMPLETE_PASTER_ADV = "VideoCompletePasterAdv";
    /**
     * Holds the busi_param of the latest recommend-list response, from either the callback or the
     * task path. Each such response clears and refills it, and each bundle receives its own
     * HashMap copy, so a later clear does not alter bundles already sent.
     */
    private HashMap busiParamMap = new HashMap();
    private static final String TAG = "QzoneVideoRecommendService";

    // Entry point for the runnables posted to the handler thread, which cannot reach the private parser.
    public static void applyDanmakuConfig(FeedRequestManager service, Map extendInfo) {
        service.parseDanmakuConfig(extendInfo);
    }

    /**
     * Double-checked locking. The unlocked first read skips the lock once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static FeedRequestManager getInstance() {
        if (instance == null) {
            synchronized (FeedRequestManager.class) {
                if (instance == null) {
                    instance = new FeedRequestManager();
                }
            }
        }

        return instance;
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (QZLog.isColorLevel()) {
            QZLog.d("QzoneVideoRecommendService", 2, "QzoneVideoRecommendService\t onTaskResponse() task.mType:" + task.mType);
        }

        // Routes on task.mType, the last QZoneTask constructor argument in each request method.
        // Both pop-ad types share one handler, and TASK_UNUSED and unknown types fall to default
        // and are dropped. The two feed-detail types are not parsed here; they are posted to a
        // handler thread so this call returns at once.
        switch (task.mType) {
            case TASK_RECOMMEND_VIDEO_LIST:
                this.onGetRecommendVideoListTaskResponse(task);
                break;
            case TASK_EMPTY:
                this.onUnusedTaskResponse(task);
                break;
            case TASK_VIDEO_ILLEGAL:
                this.onCheckVideoIllegalResponse(task);
                break;
            case TASK_PASTER_ADV:
                this.onGetPasterVideoAdvResponse(task);
                break;
            case TASK_POP_ADV:
                this.onGetPopVideoAdvResponse(task);
                break;
            case TASK_POP_ADV_PRELOAD:
                this.onGetPopVideoAdvResponse(task);
                break;
            case TASK_SEARCH_WORDS:
                this.onGetSearchWordsResponse(task);
                break;
            case TASK_FEED_DETAIL:
                this.dispatchFeedDetailTask(task);
                break;
            case TASK_DANMAKU_GET:
                this.onDanmakuVisibilityGetResponse(task);
                break;
            case TASK_DANMAKU_SET:
                this.onDanmakuVisibilitySetResponse(task);
                break;
            case TASK_FEED_DETAIL_ADV:
                this.dispatchFeedDetailAdvTask(task);
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestFinished(Request request) {
        if (QZLog.isColorLevel()) {
            QZLog.d("QzoneVideoRecommendService", 2, "QzoneVideoRecommendService\t transFinished() request.getWhat()=:" + request.getWhat());
        }

        // Only two "what" values lead to work: TASK_RECOMMEND_VIDEO_LIST, used by every WnsRequest
        // list builder, and the play-on-wifi number. All other values do nothing. The default
        // label sits mid-switch, which Java allows, and the case after it is still matched by
        // value.
        switch (request.getWhat()) {
            case TASK_RECOMMEND_VIDEO_LIST:
                this.onGetRecommendVideoListResponse((WnsRequest) request);
                break;
            case TASK_EMPTY:
            case TASK_PASTER_ADV:
            case TASK_POP_ADV:
            case TASK_UNUSED:
            case TASK_SEARCH_WORDS:
            default:
                break;
            case TASK_FEED_DETAIL:
                break;
            case TASK_DANMAKU_GET:
                break;
            case TASK_DANMAKU_SET:
                break;
            case TASK_FEED_DETAIL_ADV:
                break;
            // The play-on-wifi report is sent with "what" TASK_EMPTY + 1, the same number as
            // TASK_VIDEO_ILLEGAL, which only ever comes back as a QZoneTask.
            case TASK_EMPTY + 1:
                this.onReportPlayOnWifiResponse((WnsRequest) request);
        }

    }

    /**
     * Both recommend handlers store the converted list through this key, and ParcelableWrapper
     * does the packing, so readers must unpack it through ParcelableWrapper as well.
     */
    private static void putRecommendInfoList(Bundle outBundle, ArrayList<VideoRecommendInfo> list) {
        ParcelableWrapper.putArrayListToBundle(outBundle, "key_video_recommend_info_list", list);
    }

    private static void putAggregatePageData(Bundle outBundle, WeishiAggregatePageData data) {
        ParcelableWrapper.putDataToBundle(outBundle, "key_aggregate_page_rsp", data);
    }

    /**
     * No callback is passed, so the only handling of the reply is the log line in
     * onReportPlayOnWifiResponse, reached through onRequestFinished.
     */
    public void reportVideoPlayOnWifi(long uin, long uTime, String ugckey, boolean isPlayOnWifi) {
        QZLog.i("QzoneVideoRecommendService", 4, "reportVideoPlayOnWifi uin = " + uin + ", time = " + uTime + ", ugckey = " + ugckey + ", isPlayOnWifi = " + isPlayOnWifi);
        operation_play_on_wifi_req req = new operation_play_on_wifi_req();
        req.uFeedsUin = uin;
        req.uTime = uTime;
        req.strFeedUgcKey = ugckey;
        req.isSetPlayOnWifi = isPlayOnWifi;
        WnsRequest request = new WnsRequest("VideoPlayOnWifi", req, TASK_EMPTY + 1, this, (QZoneServiceCallback) null);
        RequestManager.getInstance().sendRequest(request);
    }

    /**
     * The caller's extend_info map is used as it is, so when it is non-null the caller's own map
     * gains the detail-info entry and, if stored, the ad cookie. scene is fixed at 2. The reply
     * reaches onGetRecommendVideoListResponse through onRequestFinished, and that method fills the
     * result of the request's response.
     */
    public void getRecommendVideoList(long uin, int appid, String ugckey, String video_url, Map extend_info, String attach_info, QZoneServiceCallback callback, Map busi_param) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getRecommendVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " video_url=" + video_url);
        }

        get_video_float_layer_req req = new get_video_float_layer_req();
        req.uin = uin;
        req.scene = 2;
        req.appid = appid;
        req.ugckey = ugckey;
        req.video_url = video_url;
        req.busi_param = busi_param;
        req.extend_info = extend_info;
        req.attach_info = attach_info;
        // A null map from the caller is replaced here so the puts below cannot throw.
        if (req.extend_info == null) {
            req.extend_info = new HashMap();
        }

        req.extend_info.put("mobile_detail_info", PlayerLogUtil.getMobileDetailInfo());
        // The cookie entry is added only when a non-empty cookie is stored. Recommend and pop-ad
        // responses write the server's value back to the same store.
        String gdt_adv_cookie = GdtAdPrefs.getGdtAdCookie();
        if (!TextUtils.isEmpty(gdt_adv_cookie)) {
            req.extend_info.put("gdt_adv_cookie", gdt_adv_cookie);
        }

        QZLog.i("h265debug get_video_float_layer_req", req.extend_info.get("mobile_detail_info"));
        WnsRequest request = new WnsRequest("asy_photo.getRecommVideoList", req, TASK_RECOMMEND_VIDEO_LIST, this, callback);
        RequestManager.getInstance().sendRequest(request);
    }

    /**
     * Differs from getRecommendVideoList in three ways. extend_info is always a new map, so no
     * caller entries go along. bypassparam is added only when non-empty. The detail info is logged
     * only at develop level.
     */
    public void getRecommendVideoListWithBypass(long uin, int appid, String ugckey, String video_url, String attach_info, QZoneServiceCallback callback, Map busi_param, String bypassParam) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getRecommendVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " video_url=" + video_url);
        }

        get_video_float_layer_req req = new get_video_float_layer_req();
        req.uin = uin;
        req.scene = 2;
        req.appid = appid;
        req.ugckey = ugckey;
        req.video_url = video_url;
        req.busi_param = busi_param;
        req.extend_info = new HashMap();
        req.attach_info = attach_info;
        req.extend_info.put("mobile_detail_info", PlayerLogUtil.getMobileDetailInfo());
        if (!TextUtils.isEmpty(bypassParam)) {
            req.extend_info.put("bypassparam", bypassParam);
        }

        String gdt_adv_cookie = GdtAdPrefs.getGdtAdCookie();
        if (!TextUtils.isEmpty(gdt_adv_cookie)) {
            req.extend_info.put("gdt_adv_cookie", gdt_adv_cookie);
        }

        if (QZLog.isDevelopLevel()) {
            QZLog.i("h265debug get_video_float_layer_req", req.extend_info.get("mobile_detail_info"));
        }

        WnsRequest request = new WnsRequest("asy_photo.getRecommVideoList", req, TASK_RECOMMEND_VIDEO_LIST, this, callback);
        RequestManager.getInstance().sendRequest(request);
    }

    /**
     * Same as getRecommendVideoList called with a null extend_info: the map always starts empty
     * before the detail info and cookie are added.
     */
    public void getRecommendVideoListDefault(long uin, int appid, String ugckey, String video_url, String attach_info, QZoneServiceCallback callback, Map busi_param) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getRecommendVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " video_url=" + video_url);
        }

        get_video_float_layer_req req = new get_video_float_layer_req();
        req.uin = uin;
        req.scene = 2;
        req.appid = appid;
        req.ugckey = ugckey;
        req.video_url = video_url;
        req.busi_param = busi_param;
        req.extend_info = null;
        req.attach_info = attach_info;
        if (req.extend_info == null) {
            req.extend_info = new HashMap();
        }

        req.extend_info.put("mobile_detail_info", PlayerLogUtil.getMobileDetailInfo());
        String gdt_adv_cookie = GdtAdPrefs.getGdtAdCookie();
        if (!TextUtils.isEmpty(gdt_adv_cookie)) {
            req.extend_info.put("gdt_adv_cookie", gdt_adv_cookie);
        }

        QZLog.i("h265debug get_video_float_layer_req", req.extend_info.get("mobile_detail_info"));
        WnsRequest request = new WnsRequest("asy_photo.getRecommVideoList", req, TASK_RECOMMEND_VIDEO_LIST, this, callback);
        RequestManager.getInstance().sendRequest(request);
    }

    /**
     * The caller chooses the scene, unlike the fixed 2 of the list methods. The "what" is the
     * recommend-list number, so the reply is parsed by onGetRecommendVideoListResponse like any
     * list.
     */
    public void getDiscoverSquareVideoList(long uin, int appid, String ugckey, String video_url, String attach_info, int scene, QZoneServiceCallback callback, Map busi_param) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getDiscoverSquareVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " video_url=" + video_url);
        }

        get_video_float_layer_req req = new get_video_float_layer_req();
        req.uin = uin;
        req.scene = scene;
        req.appid = appid;
        req.ugckey = ugckey;
        req.video_url = video_url;
        req.busi_param = busi_param;
        req.extend_info = null;
        req.attach_info = attach_info;
        if (req.extend_info == null) {
            req.extend_info = new HashMap();
        }

        req.extend_info.put("mobile_detail_info", PlayerLogUtil.getMobileDetailInfo());
        String gdt_adv_cookie = GdtAdPrefs.getGdtAdCookie();
        if (!TextUtils.isEmpty(gdt_adv_cookie)) {
            req.extend_info.put("gdt_adv_cookie", gdt_adv_cookie);
        }

        QZLog.i("h265debug get_video_float_layer_req", req.extend_info.get("mobile_detail_info"));
        WnsRequest request = new WnsRequest("asy_photo.getVideoDiscoverSquare", req, TASK_RECOMMEND_VIDEO_LIST, this, callback);
        RequestManager.getInstance().sendRequest(request);
    }

    private static void putPasterAdvList(Bundle outBundle, ArrayList<PasterVideoInfo> list) {
        ParcelableWrapper.putArrayListToBundle(outBundle, "key_paster_video_adv_list", list);
    }

    /**
     * Task path. The request object carries the parameters and the stored cookie. The looper runs
     * it and hands it back to onTaskResponse with type 1, and onGetRecommendVideoListTaskResponse
     * posts the bundle to handler. No get type or ugc key is saved as a task parameter, so the
     * reply bundle has neither.
     */
    public void loadRecommendVideoList(long uin, int appid, String ugckey, String videoUrl, String attachInfo, Handler handler, Map busiParam) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getRecommendVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " video_url=" + videoUrl);
        }

        RecommendVideoListRequest request = new RecommendVideoListRequest(uin, appid, ugckey, videoUrl, attachInfo, busiParam, GdtAdPrefs.getGdtAdCookie());
        QZoneTask task = new QZoneTask(request, handler, this, TASK_RECOMMEND_VIDEO_LIST);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Adds getType to the request only. It is not saved as a task parameter, so the reply bundle
     * does not echo it back.
     */
    public void loadRecommendVideoListWithType(long uin, int appid, String ugckey, String videoUrl, String attachInfo, Handler handler, int getType, Map busiParam) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getRecommendVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " video_url=" + videoUrl);
        }

        RecommendVideoListRequest request = new RecommendVideoListRequest(uin, appid, ugckey, videoUrl, attachInfo, busiParam, getType, GdtAdPrefs.getGdtAdCookie());
        QZoneTask task = new QZoneTask(request, handler, this, TASK_RECOMMEND_VIDEO_LIST);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Same as loadRecommendVideoListWithType plus tagInfo in the request, which is also written to
     * the develop-level log.
     */
    public void loadRecommendVideoListWithTag(long uin, int appid, String ugckey, String videoUrl, String attachInfo, Handler handler, int getType, Map busiParam, String tagInfo) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getRecommendVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " video_url=" + videoUrl + ";video_tag_info" + tagInfo);
        }

        RecommendVideoListRequest request = new RecommendVideoListRequest(uin, appid, ugckey, videoUrl, attachInfo, busiParam, getType, GdtAdPrefs.getGdtAdCookie(), tagInfo);
        QZoneTask task = new QZoneTask(request, handler, this, TASK_RECOMMEND_VIDEO_LIST);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * holder must be non-null because its feed index is read before the task is built. The holder
     * itself rides along as a task parameter, and the reply handler flattens it into a
     * serializable list of handler, feed data and feed index, in that order.
     */
    public void loadRecommendVideoListForHolder(long uin, int appid, String ugckey, String videoUrl, String attachInfo, Handler handler, Map busiParam, FeedHolder holder, boolean isClick, boolean preloadNext) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getRecommendVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " video_url=" + videoUrl);
        }

        RecommendVideoListRequest request = new RecommendVideoListRequest(uin, appid, ugckey, videoUrl, attachInfo, busiParam, 1, holder.getFeedIndex(), GdtAdPrefs.getGdtAdCookie(), isClick, preloadNext);
        QZoneTask task = new QZoneTask(request, handler, this, 1);
        task.addParameter("key_video_data_wraper_param", holder);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Of the task loaders, only this one saves getType and ugcKey as task parameters, so only its
     * replies carry them back in the bundle. The ugckey argument goes into the request, while
     * ugcKey is only echoed.
     */
    public void loadRecommendVideoListByType(long uin, int appid, String ugckey, Handler handler, String attachInfo, Map extendInfo, Map busiParam, int getType, String ugcKey) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getRecommendVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " get_type=" + getType);
        }

        RecommendVideoListRequest request = new RecommendVideoListRequest(uin, appid, ugckey, attachInfo, extendInfo, busiParam, getType);
        QZoneTask task = new QZoneTask(request, handler, this, 1);
        task.addParameter("key_video_recommend_get_type", getType);
        task.addParameter("key_video_ugc_key", ugcKey);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * The reply is handled in onGetSearchWordsResponse, which posts to handler only on a
     * successful response with a hot-word list.
     */
    public void requestSearchWords(long uin, int appid, String ugckey, Handler handler) {
        QzoneSearchWordsRequest request = new QzoneSearchWordsRequest(uin, appid, ugckey);
        QZoneTask task = new QZoneTask(request, handler, this, 8);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Adds the ad uuid and the extra value to busiParam when non-empty, plus a query string of
     * device info. A caller's map is changed in place, and null is replaced by a new map. The
     * device string is rebuilt on each call, so it carries a fresh random openudid and timestamps.
     * ugckey is saved as a task parameter so the reply bundle names its video, and the ad monitor
     * is started before the task runs.
     */
    public void requestPasterVideoAdv(Context context, long uin, String ugckey, String adUuid, String pafExtra, String busiPram, Map busiParam, Handler handler) {
        Map busiParamTemp = busiParam;
        if (busiParam == null) {
            busiParamTemp = new HashMap();
        }

        if (!TextUtils.isEmpty(adUuid)) {
            busiParamTemp.put(113, adUuid);
        }

        if (!TextUtils.isEmpty(pafExtra)) {
            busiParamTemp.put(115, pafExtra);
        }

        Map innerMap = this.buildDeviceInfoMap(context);
        String innerBusiParam = this.mapToQueryString(innerMap);
        busiParamTemp.put(114, innerBusiParam);
        Map extend_info = null;
        feeds_context_info info = new feeds_context_info(0, busiPram, null, null, ugckey);
        ArrayList infoList = new ArrayList(Arrays.asList(info));
        PasterVideoAdvRequest request = new PasterVideoAdvRequest(uin, infoList, busiParamTemp, extend_info);
        AdVideoMonitor.getInstance().startAdRequest(ugckey);
        QZoneTask task = new QZoneTask(request, handler, this, 4);
        task.addParameter("key_paster_video_map_original_id", ugckey);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Unlike the paster request, busiParam is passed on unchanged and may be null. The device map
     * plus cookie goes as the separate fourth argument. isPreload does not change the task type,
     * which stays TASK_POP_ADV; the flag is only echoed back in the reply bundle.
     */
    public void requestFloatPopVideoAdv(Context context, long uin, String ugckey, String busiPram, Map busiParam, Handler handler, boolean isPreload) {
        Map busiParamTemp = busiParam;
        feeds_context_info info = new feeds_context_info(0, busiPram, null, null, ugckey);
        ArrayList infoList = new ArrayList(Arrays.asList(info));
        Map innerMap = this.buildAdRequestMap(context);
        FloatPopVideoAdvRequest request = new FloatPopVideoAdvRequest(uin, infoList, busiParamTemp, innerMap);
        QZoneTask task = new QZoneTask(request, handler, this, TASK_POP_ADV);
        task.addParameter("key_paster_video_map_original_id", ugckey);
        task.addParameter("key_pop_video_adv_info_is_preload", isPreload);
        QZoneBusinessLooper.getInstance().runTask(task);
        QZLog.d("video_float_pop_adv", 4, "send getVideoPopAdv request");
    }

    /**
     * preloadVideoCovers passes this handler to requestVideoIllegal. Set it before loading lists
     * if the page wants legality results. The singleton keeps it until it is replaced.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Only entries the loader reports as unchecked are sent, each as a UrlInput with url_type 0.
     * For example, three ids with one already checked send two inputs. If the filter returns null
     * or an empty list, no task runs and handler gets no message. handler may be null, in which
     * case the reply only updates the loader.
     */
    public void requestVideoIllegal(ArrayList videolist, Handler handler) {
        if (QZLog.isDevelopLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getVideoIllegal()");
        }

        ArrayList<String> urllist = QZoneVideoLoader.getInstance().filterUncheckedUrls(videolist);
        if (urllist != null && urllist.size() > 0) {
            ArrayList<UrlInput> urlInputs = new ArrayList();
            Iterator iter = urllist.iterator();

            while (iter.hasNext()) {
                String cellUrl = (String) iter.next();
                UrlInput input = new UrlInput();
                input.url_type = 0;
                input.url_detail = cellUrl;
                urlInputs.add(input);
            }

            QZoneVideoLegalityRequest request = new QZoneVideoLegalityRequest(urlInputs);
            QZoneTask task = new QZoneTask(request, handler, this, 3);
            QZoneBusinessLooper.getInstance().runTask(task);
        }

    }

    /**
     * A null reply is ignored, and a non-null one is only logged.
     */
    private void onReportPlayOnWifiResponse(WnsRequest request) {
        operation_play_on_wifi_rsp rsp = (operation_play_on_wifi_rsp) request.rsp;
        if (rsp != null) {
            QZLog.i("QzoneVideoRecommendService", "onReportPlayOnWifiResponse(), resultCode = " + rsp.ret + ", resultMsg = " + rsp.msg);
        }
    }

    /**
     * Callback-path parser. It fills the result of request.getResponse() and posts nothing to a
     * handler. Compared with the task path, it also loads offline resources, reads the prefetch
     * count, parses the global config, writes the ad cookie back, copies the search bar strings
     * and registers the list with TagInfo3.
     */
    private void onGetRecommendVideoListResponse(WnsRequest request) {

        if (QZLog.isColorLevel()) {
            QZLog.i("QzoneVideoRecommendService", 2, "VerticalVideoLayer starttime onGetRecommendVideoListResponse:" + System.currentTimeMillis());
        }

        QZoneResult result = request.getResponse().getResult(1000124);
        get_video_float_layer_rsp rsp = (get_video_float_layer_rsp) request.rsp;
        if (rsp != null) {
            if (rsp.all_videolist_data != null) {
                if (rsp.all_videolist_data.size() >= 0) {
                    ArrayList<VideoRecommendInfo> list = VideoRecommendInfo.convertFromJceDataList(rsp.all_videolist_data);
                    OfflineResourceLoader.load(list);
                    Bundle bundle = new Bundle();
                    putRecommendInfoList(bundle, list);
                    WeishiAggregatePageData wsData = WeishiAggregatePageData.createFrom(rsp.aggregate_page_rsp);
                    putAggregatePageData(bundle, wsData);
                    bundle.putString("key_video_recommend_attach_info", rsp.attach_info);
                    bundle.putInt("key_video_recommend_hasmore", rsp.hasmore);
                    // Example: extend_info "5" gives 5. A missing entry, or a value such as "abc"
                    // that throws, leaves 2.
                    int prefetch_count_back = 2;
                    if (rsp.extend_info != null && rsp.extend_info.containsKey("prefetch_count_back")) {
                        try {
                            prefetch_count_back = Integer.parseInt(rsp.extend_info.get("prefetch_count_back"));
                        } catch (Exception e) {
                            // keeps the default of 2
                        }
                    }

                    bundle.putInt("prefetch_count_back", prefetch_count_back);
                    this.putCompletePasterAdv(rsp, bundle);
                    Object type = request.getParameter("key_video_recommend_get_type");
                    if (type != null && type instanceof Integer) {
                        bundle.putInt("key_video_recommend_get_type", (Integer) type);
                    }

                    Object ugc_key = request.getParameter("key_video_ugc_key");
                    if (ugc_key != null && ugc_key instanceof String) {
                        bundle.putString("key_video_ugc_key", (String) ugc_key);
                    }

                    if (rsp.qzone_weisi_rsp != null) {
                        bundle.putInt("key_video_recommend_weishi_index", rsp.qzone_weisi_rsp.index);
                    }

                    // Each key is copied only when its value is non-empty. A non-numeric value
                    // throws and ends the try block, so later keys are skipped while earlier ones
                    // stay. For example, a pop-after value of "3" followed by a length value of
                    // "x" leaves only the pop-after value of 3. The show-count entry is stored
                    // under the paster show-count bundle key.
                    if (rsp.extend_info != null) {
                        try {
                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("GDT_POP_AFTER_N"))) {
                                bundle.putInt("GDT_POP_AFTER_N", Integer.valueOf(rsp.extend_info.get("GDT_POP_AFTER_N")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("GDT_POP_VIDEO_LENGTH_EXCEED"))) {
                                bundle.putInt("GDT_POP_VIDEO_LENGTH_EXCEED", Integer.valueOf(rsp.extend_info.get("GDT_POP_VIDEO_LENGTH_EXCEED")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("GDT_POP_VIDEO_PLAY_LONGER_THAN"))) {
                                bundle.putInt("GDT_POP_VIDEO_PLAY_LONGER_THAN", Integer.valueOf(rsp.extend_info.get("GDT_POP_VIDEO_PLAY_LONGER_THAN")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN"))) {
                                bundle.putInt("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN", Integer.valueOf(rsp.extend_info.get("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("TX_PREMOVIE_ADV_SHOW_COUNT"))) {
                                bundle.putInt("key_paster_video_adv_show_count", Integer.valueOf(rsp.extend_info.get("TX_PREMOVIE_ADV_SHOW_COUNT")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("video_total_nums"))) {
                                bundle.putInt("video_total_nums", Integer.valueOf(rsp.extend_info.get("video_total_nums")));
                            }
                        } catch (Exception e) {
                            QZLog.e("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.extend_info Fail!");
                        }

                        // The value the response holds for the cookie key is written back to the
                        // store that the request builders read before sending.
                        GdtAdPrefs.setGdtAdCookie(rsp.extend_info.get("gdt_adv_cookie"));
                        String configStr = rsp.extend_info.get("GLOBAL_CONFIG");
                        if (configStr != null && !TextUtils.isEmpty(configStr)) {
                            try {
                                // Example: {"AutoPlaySwitch":1,"HiddenDelayTime":3000} puts
                                // AutoPlaySwitch=true and HiddenDelayTime=3000. A value that
                                // getInt cannot read throws, which skips the remaining keys and
                                // logs the raw string.
                                JSONObject object = new JSONObject(configStr);
                                if (object.has("AutoPlaySwitch")) {
                                    bundle.putBoolean("AutoPlaySwitch", object.getInt("AutoPlaySwitch") != 0);
                                }

                                if (object.has("AutoPageDownSwitch")) {
                                    bundle.putBoolean("AutoPageDownSwitch", object.getInt("AutoPageDownSwitch") != 0);
                                }

                                if (object.has("VideoTitleLineNumber")) {
                                    bundle.putInt("VideoTitleLineNumber", object.getInt("VideoTitleLineNumber"));
                                }

                                if (object.has("HiddenDelayTime")) {
                                    bundle.putInt("HiddenDelayTime", object.getInt("HiddenDelayTime"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                QZLog.e("QzoneVideoRecommendService", 1, new Object[]{"video float config err: " + configStr});
                            }
                        }
                    }

                    // The holder comes only from task parameters, so readers index the list by
                    // position: 0 is the handler, 1 the feed data, 2 the feed index.
                    Object wraper = request.getParameter("key_video_data_wraper_param");
                    if (wraper != null && wraper instanceof FeedHolder) {
                        FeedHolder holder = (FeedHolder) wraper;
                        ArrayList<Object> list_temp = new ArrayList();
                        list_temp.add(holder.getHandler());
                        list_temp.add(holder.getFeedData());
                        list_temp.add(holder.getFeedIndex());
                        bundle.putSerializable("key_video_data_wraper_param", list_temp);
                    }

                    // The map is cleared even when the new response has no busi_param, so it never
                    // keeps entries from an older response.
                    this.busiParamMap.clear();
                    if (rsp.busi_param != null) {
                        this.busiParamMap.putAll(rsp.busi_param);
                    }
                    if (rsp.busi_param != null && rsp.busi_param.get(113) != null) {
                        bundle.putString("key_paster_video_adv_uuid", rsp.busi_param.get(113));
                    }

                    bundle.putSerializable("key_video_recommend_busi_param", new HashMap(this.busiParamMap));
                    // The search bar strings are copied only when the response has a search bar.
                    // Otherwise none of the four keys is present.
                    video_floating_layer_search_bar searchBar = rsp.search_bar;
                    if (searchBar != null) {
                        bundle.putString("key_video_search_bar_hit_word", searchBar.hot_word);
                        bundle.putString("key_video_search_bar_hit_word_url", searchBar.hot_word_jump_url);
                        bundle.putString("key_vidoe_search_bar_history_button", searchBar.video_play_history_description);
                        bundle.putString("", searchBar.history_jump_url);
                    }

                    // The bundle is attached before preloadVideoCovers runs, so the legality check
                    // it may start does not hold up the result.
                    result.setData(bundle);
                    QZLog.e("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data size!" + rsp.all_videolist_data.size());
                    this.preloadVideoCovers(list);
                    TagInfo3 tagInfo = TagInfo3.getInstance();
                    tagInfo.addVideoList(list, TagInfo3.TYPE_RECOMMEND_LIST);
                } else {
                    result.setSucceed(false);
                    QZLog.e("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data is Empty!");
                }
            }
        } else {
            result.setSucceed(false);
            QZLog.e("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data is Fail!");
        }
    }

    /**
     * Task-path parser. It posts to the task's handler in every branch, including a null list,
     * with succeed false in the failure branches. Compared with the callback path it skips the
     * prefetch count, global config, cookie write-back, search bar and offline loading, and its
     * catch covers only NumberFormatException.
     */
    private void onGetRecommendVideoListTaskResponse(QZoneTask task) {
        QZoneResult result = task.getResult(1000124);
        RecommendVideoListRequest req = (RecommendVideoListRequest) task.mRequest;
        get_video_float_layer_rsp rsp = (get_video_float_layer_rsp) req.rsp;
        if (rsp != null) {
            if (rsp.all_videolist_data != null) {
                if (rsp.all_videolist_data.size() >= 0) {
                    ArrayList<VideoRecommendInfo> list = VideoRecommendInfo.convertFromJceDataList(rsp.all_videolist_data);
                    Bundle bundle = new Bundle();
                    putRecommendInfoList(bundle, list);
                    WeishiAggregatePageData wsData = WeishiAggregatePageData.createFrom(rsp.aggregate_page_rsp);
                    putAggregatePageData(bundle, wsData);
                    bundle.putString("key_video_recommend_attach_info", rsp.attach_info);
                    bundle.putInt("key_video_recommend_hasmore", rsp.hasmore);
                    this.putCompletePasterAdv(rsp, bundle);
                    Object type = task.getParameter("key_video_recommend_get_type");
                    if (type != null && type instanceof Integer) {
                        bundle.putInt("key_video_recommend_get_type", (Integer) type);
                    }

                    Object ugc_key = task.getParameter("key_video_ugc_key");
                    if (ugc_key != null && ugc_key instanceof String) {
                        bundle.putString("key_video_ugc_key", (String) ugc_key);
                    }

                    if (rsp.extend_info != null) {
                        try {
                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("GDT_POP_AFTER_N"))) {
                                bundle.putInt("GDT_POP_AFTER_N", Integer.valueOf(rsp.extend_info.get("GDT_POP_AFTER_N")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("GDT_POP_VIDEO_LENGTH_EXCEED"))) {
                                bundle.putInt("GDT_POP_VIDEO_LENGTH_EXCEED", Integer.valueOf(rsp.extend_info.get("GDT_POP_VIDEO_LENGTH_EXCEED")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("GDT_POP_VIDEO_PLAY_LONGER_THAN"))) {
                                bundle.putInt("GDT_POP_VIDEO_PLAY_LONGER_THAN", Integer.valueOf(rsp.extend_info.get("GDT_POP_VIDEO_PLAY_LONGER_THAN")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN"))) {
                                bundle.putInt("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN", Integer.valueOf(rsp.extend_info.get("GDT_POP_FIRST_VIDEO_PLAY_LONGER_THAN")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("TX_PREMOVIE_ADV_SHOW_COUNT"))) {
                                bundle.putInt("key_paster_video_adv_show_count", Integer.valueOf(rsp.extend_info.get("TX_PREMOVIE_ADV_SHOW_COUNT")));
                            }

                            if (!TextUtils.isEmpty((CharSequence) rsp.extend_info.get("video_total_nums"))) {
                                bundle.putInt("video_total_nums", Integer.valueOf(rsp.extend_info.get("video_total_nums")));
                            }
                        } catch (NumberFormatException e) {
                            QZLog.e("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.extend_info Fail!");
                        }
                    }

                    Object wraper = task.getParameter("key_video_data_wraper_param");
                    if (wraper != null && wraper instanceof FeedHolder) {
                        FeedHolder holder = (FeedHolder) wraper;
                        ArrayList<Object> list_temp = new ArrayList();
                        list_temp.add(holder.getHandler());
                        list_temp.add(holder.getFeedData());
                        list_temp.add(holder.getFeedIndex());
                        bundle.putSerializable("key_video_data_wraper_param", list_temp);
                    }

                    this.busiParamMap.clear();
                    if (rsp.busi_param != null) {
                        this.busiParamMap.putAll(rsp.busi_param);
                    }
                    if (rsp.busi_param != null && rsp.busi_param.get(113) != null) {
                        bundle.putString("key_paster_video_adv_uuid", rsp.busi_param.get(113));
                    }

                    if (rsp.qzone_weisi_rsp != null) {
                        bundle.putInt("key_video_recommend_weishi_index", rsp.qzone_weisi_rsp.index);
                    }

                    bundle.putSerializable("key_video_recommend_busi_param", new HashMap(this.busiParamMap));
                    result.setData(bundle);
                    QZLog.e("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data size!" + rsp.all_videolist_data.size());
                    // The result is posted before preloadVideoCovers, so the page receives the
                    // list before any legality check is sent.
                    task.sendResultMsg(result);
                    this.preloadVideoCovers(list);
                } else {
                    result.setSucceed(false);
                    QZLog.e("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data is Empty!");
                    task.sendResultMsg(result);
                }
            } else {
                result.setSucceed(false);
                task.sendResultMsg(result);
            }
        } else {
            result.setSucceed(false);
            QZLog.e("QzoneVideoRecommendService", "onGetRecommendVideoListResponse():rsp.all_videolist_data is Fail!");
            task.sendResultMsg(result);
        }

    }

    /**
     * Each after-video ad feed becomes a BusinessFeedData. A null or empty list adds no key, so
     * readers must treat a missing key as no ads.
     */
    private void putCompletePasterAdv(get_video_float_layer_rsp rsp, Bundle bundle) {
        if (rsp.all_after_paster_adv != null && rsp.all_after_paster_adv.size() > 0) {
            ArrayList<BusinessFeedData> advList = new ArrayList();
            Iterator iterator = rsp.all_after_paster_adv.iterator();

            while (iterator.hasNext()) {
                single_feed singleFeed = (single_feed) iterator.next();
                BusinessFeedData data = BusinessFeedData.createFrom(singleFeed, 0);
                advList.add(data);
            }

            ParcelableWrapper.putArrayListToBundle(bundle, "VideoCompletePasterAdv", advList);
        }
    }

    /**
     * Packs the converted pre-video ads, three optional mapExt strings (raw response, cookie and
     * app version) and the ugckey saved when the request was sent. A missing mapExt entry is
     * stored as a null string. A null response posts a failed result.
     */
    private void onGetPasterVideoAdvResponse(QZoneTask task) {
        String tx_pastre_rsp = null;
        QZoneResult result = task.getResult(1000150);
        PasterVideoAdvRequest req = (PasterVideoAdvRequest) task.mRequest;
        mobile_video_layer_adv_rsp rsp = (mobile_video_layer_adv_rsp) req.rsp;
        if (rsp != null) {
            if (rsp.all_premovie_adv != null) {
                if (rsp.all_premovie_adv.size() >= 0) {
                    ArrayList<PasterVideoInfo> list = PasterVideoInfo.convertFromJceDataList(rsp.all_premovie_adv);
                    Bundle bundle = new Bundle();
                    putPasterAdvList(bundle, list);
                    if (rsp.mapExt != null && rsp.mapExt.containsKey("tx_premovie_rsp")) {
                        tx_pastre_rsp = rsp.mapExt.get("tx_premovie_rsp");
                    }

                    String tx_cookie = null;
                    if (rsp.mapExt != null && rsp.mapExt.containsKey("tx_adv_cookie")) {
                        tx_cookie = rsp.mapExt.get("tx_adv_cookie");
                    }

                    String tx_adv_appversion = null;
                    if (rsp.mapExt != null && rsp.mapExt.containsKey("tx_adv_appversion")) {
                        tx_adv_appversion = rsp.mapExt.get("tx_adv_appversion");
                    }

                    bundle.putString("key_paster_video_map_original_xml", tx_pastre_rsp);
                    bundle.putString("key_paster_video_map_cookie", tx_cookie);
                    bundle.putString("key_paster_video_map_appversion", tx_adv_appversion);
                    Object ugc_key = task.getParameter("key_paster_video_map_original_id");
                    if (ugc_key != null && ugc_key instanceof String) {
                        bundle.putString("key_paster_video_map_original_id", (String) ugc_key);
                    }

                    result.setData(bundle);
                    QZLog.e("QzoneVideoRecommendService", "advPriority, onGetPasterVideoAdvResponse():rsp.all_premovie_adv size!" + rsp.all_premovie_adv.size());
                    task.sendResultMsg(result);
                } else {
                    result.setSucceed(false);
                    QZLog.e("QzoneVideoRecommendService", "advPriority, onGetPasterVideoAdvResponse():rsp.all_premovie_adv is Empty!");
                    task.sendResultMsg(result);
                }
            }
        } else {
            result.setSucceed(false);
            QZLog.e("QzoneVideoRecommendService", "advPriority, onGetPasterVideoAdvResponse() fail!");
            task.sendResultMsg(result);
        }

    }

    /**
     * Only the first pop ad is used. Whenever a response exists, the ugckey and preload flag are
     * echoed back and success is reported, even with an empty ad list, so readers detect "no ad"
     * by the missing bundle-id key. A null response also echoes both values but reports failure.
     */
    private void onGetPopVideoAdvResponse(QZoneTask task) {
        QZoneResult result = task.getResult(1000151);
        FloatPopVideoAdvRequest req = (FloatPopVideoAdvRequest) task.mRequest;
        mobile_video_layer_adv_rsp rsp = (mobile_video_layer_adv_rsp) req.rsp;
        if (rsp != null) {
            if (rsp.all_pop_adv != null) {
                if (rsp.all_pop_adv.size() > 0) {
                    BusinessFeedData data = BusinessFeedData.createFrom(rsp.all_pop_adv.get(0), 0);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("key_pop_video_adv_info_bundle_id", ParcelableWrapper.obtain(data));
                    Object ugc_key = task.getParameter("key_paster_video_map_original_id");
                    Object isPreload = task.getParameter("key_pop_video_adv_info_is_preload");
                    if (ugc_key != null && ugc_key instanceof String) {
                        bundle.putString("key_paster_video_map_original_id", (String) ugc_key);
                    }

                    if (isPreload != null && isPreload instanceof Boolean) {
                        bundle.putBoolean("key_pop_video_adv_info_is_preload", (Boolean) isPreload);
                    }

                    result.setData(bundle);
                    QZLog.e("QzoneVideoRecommendService", "advPriority, onGetPopVideoAdvResponse():rsp.all_pop_adv size!" + rsp.all_pop_adv.size());
                } else {
                    Bundle bundle = new Bundle();
                    Object ugc_key = task.getParameter("key_paster_video_map_original_id");
                    Object isPreload = task.getParameter("key_pop_video_adv_info_is_preload");
                    if (ugc_key != null && ugc_key instanceof String) {
                        bundle.putString("key_paster_video_map_original_id", (String) ugc_key);
                    }

                    if (isPreload != null && isPreload instanceof Boolean) {
                        bundle.putBoolean("key_pop_video_adv_info_is_preload", (Boolean) isPreload);
                    }

                    result.setData(bundle);
                    QZLog.e("QzoneVideoRecommendService", "advPriority, onGetPopVideoAdvResponse():rsp.all_pop_adv is Empty!");
                }
            }

            // Writes the ad cookie back whenever mapExt exists, so the next pop or paster request
            // built here reads the server's latest value from the store.
            if (rsp.mapExt != null) {
                GdtAdPrefs.setGdtAdCookie(rsp.mapExt.get("gdt_adv_cookie"));
            }

            result.setSucceed(true);
            task.sendResultMsg(result);
        } else {
            Bundle bundle = new Bundle();
            Object ugc_key = task.getParameter("key_paster_video_map_original_id");
            Object isPreload = task.getParameter("key_pop_video_adv_info_is_preload");
            if (ugc_key != null && ugc_key instanceof String) {
                bundle.putString("key_paster_video_map_original_id", (String) ugc_key);
            }

            if (isPreload != null && isPreload instanceof Boolean) {
                bundle.putBoolean("key_pop_video_adv_info_is_preload", (Boolean) isPreload);
            }

            result.setData(bundle);
            result.setSucceed(false);
            QZLog.e("QzoneVideoRecommendService", "advPriority, onGetPopVideoAdvResponse() fail!");
            task.sendResultMsg(result);
        }

    }

    /**
     * A message is posted only when the task succeeded, iRetCode is 0 and vec_hotword is non-null.
     * Every other case posts nothing, so the handler cannot rely on a reply. For example, three
     * hot words give a three-string list under the search-words key, and an empty vector gives an
     * empty list.
     */
    private void onGetSearchWordsResponse(QZoneTask task) {
        if (task != null && task.mRequest != null && task.mRequest.rsp != null && task.succeeded()) {
            mobile_search_word_rsp rsp = (mobile_search_word_rsp) task.mRequest.rsp;
            if (rsp != null && rsp.vec_hotword != null) {
                if (rsp.iRetCode == 0 && rsp.vec_hotword.size() >= 0) {
                    QZoneResult result = task.getResult(1000130);
                    Bundle bundle = new Bundle();
                    ArrayList searchWords;
                    if (rsp.iRetCode == 0) {
                        searchWords = new ArrayList();
                        Iterator iterator = rsp.vec_hotword.iterator();

                        while (iterator.hasNext()) {
                            s_search_word search_word = (s_search_word) iterator.next();
                            searchWords.add(search_word.hot_word);
                        }

                        bundle.putStringArrayList("key_video_search_words", searchWords);
                    }

                    result.setData(bundle);
                    result.setSucceed(true);
                    task.sendResultMsg(result);
                }
            }
        } else {
            QZLog.i("QzoneVideoRecommendService", 1, "failed to get response from server");
        }

    }

    /**
     * Collects the video ids of the converted list and, if the loader reports any of them
     * unchecked, sends the full id list to requestVideoIllegal. An entry without video info causes
     * a return rather than a skip. For example, with ids a, b, c where b lacks info, only a is
     * collected and no check is sent at all.
     */
    private void preloadVideoCovers(ArrayList<VideoRecommendInfo> arrayListIn) {
        if (arrayListIn != null && arrayListIn.size() > 0) {
            ArrayList<String> ugckeys = new ArrayList();

            Iterator iterator = arrayListIn.iterator();
            while (iterator.hasNext()) {
                VideoRecommendInfo info = (VideoRecommendInfo) iterator.next();
                // stops at the first entry without video info
                if (info == null || info.mCellVideoInfo == null) {
                    return;
                }

                String videoId = info.mCellVideoInfo.videoId;
                if (!TextUtils.isEmpty(videoId)) {
                    ugckeys.add(videoId);
                }
            }

            // This is a pre-check on the collected ids; requestVideoIllegal filters the list
            // again. Without a page handler the check response updates the loader but posts no
            // message.
            ArrayList missList = QZoneVideoLoader.getInstance().filterUncheckedUrls(ugckeys);
            if (missList != null && missList.size() > 0) {
                requestVideoIllegal(ugckeys, this.handler);
            }
        }

    }

    /**
     * Each url/code pair becomes a VideoIllegalInfo that shares the response's single illegal_msg,
     * and entries with a null UrlRsp are skipped. The infos are cached in the loader and then
     * posted as msg.obj with what 1000125. The message goes out even when no entry was added.
     */
    public void onCheckVideoIllegalResponse(QZoneTask task) {
        if (task != null && task.mRequest != null && task.mRequest.rsp != null && task.succeeded()) {
            check_video_illegal_rsp rsp = (check_video_illegal_rsp) task.mRequest.rsp;
            if (rsp != null && rsp.video_urls != null && !rsp.video_urls.isEmpty()) {
                if (QZLog.isDevelopLevel()) {
                    QZLog.d("QzoneVideoRecommendService", 4, "return code = " + rsp.ret + ", map = " + String.valueOf(rsp.video_urls) + ", illegal msg = " + rsp.illegal_msg);
                }

                Set<Map.Entry<String, UrlRsp>> set = rsp.video_urls.entrySet();
                Iterator iterator = set.iterator();
                ArrayList<VideoIllegalInfo> illegalList = new ArrayList();

                while (iterator.hasNext()) {
                    Map.Entry<String, UrlRsp> entry = (Map.Entry) iterator.next();
                    UrlRsp rsp_temp = entry.getValue();
                    if (QZLog.isDevelopLevel()) {
                        QZLog.d("QzoneVideoRecommendService", 4, "video url code = " + rsp_temp.code);
                    }

                    if (entry.getValue() != null) {
                        illegalList.add(new VideoIllegalInfo(entry.getKey(), entry.getValue().code, rsp.illegal_msg));
                    }
                }

                if (illegalList.size() > 0) {
                    QZoneVideoLoader.getInstance().cacheIllegalInfos(illegalList);
                }

                Handler handle = task.getHandler();
                if (handle != null) {
                    Message msg = handle.obtainMessage(1000125);
                    msg.obj = illegalList;
                    handle.sendMessage(msg);
                }
            }
        } else {
            QZLog.i("QzoneVideoRecommendService", 1, "failed to get response from server");
        }

    }

    public void requestUnused(long uin, int appid, String ugckey, String videoUrl, Handler handler) {
    }

    private void onUnusedTaskResponse(QZoneTask task) {
    }

    /**
     * Adds the stored ad cookie to a fresh device map, only when the cookie is non-empty. The
     * pop-ad request sends the result as its own map argument.
     */
    public Map buildAdRequestMap(Context context) {
        Map innerMap = this.buildDeviceInfoMap(context);
        if (innerMap == null) {
            innerMap = new HashMap();
        }

        String gdt_adv_cookie = GdtAdPrefs.getGdtAdCookie();
        if (!TextUtils.isEmpty(gdt_adv_cookie)) {
            innerMap.put("gdt_adv_cookie", gdt_adv_cookie);
        }

        return innerMap;
    }

    /**
     * mobileNetworkCode takes the first five IMSI characters; an empty or shorter IMSI leaves the
     * empty default. Example: "123456789012345" gives "12345". openudid is a new random UUID on
     * every call. timestamp is put twice and the later put replaces the earlier. resolution reads
     * like "1080*1920", and both screen entries hold the screen size formatted to one decimal, so
     * 6.06 becomes "6.1".
     */
    public Map buildDeviceInfoMap(Context context) {
        String imsi = DeviceInfoUtil.getIMSI();
        String mnc = "";
        if (!TextUtils.isEmpty(imsi) && imsi.length() >= 5) {
            mnc = imsi.substring(0, 5);
        }

        Map deviceInfoMap = new HashMap();
        deviceInfoMap.put("openudid", UUID.randomUUID().toString());
        deviceInfoMap.put("macaddress", DeviceInfoUtil.getMacAddress(context));
        deviceInfoMap.put("hwmodel", DeviceInfoUtil.getHardwareModel());
        deviceInfoMap.put("hwmachine", DeviceInfoUtil.getHardwareMachine());
        deviceInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        deviceInfoMap.put("osversion", DeviceInfoUtil.getOSVersion());
        deviceInfoMap.put("appname", this.getAppName(context));
        deviceInfoMap.put("imei", DeviceInfoUtil.getIMEI());
        deviceInfoMap.put("resolution", context.getResources().getDisplayMetrics().widthPixels + "*" + context.getResources().getDisplayMetrics().heightPixels);
        deviceInfoMap.put("screen", String.format("%.1f", Double.valueOf(DeviceInfoUtil.getScreenSize())));
        deviceInfoMap.put("screenSize", String.format("%.1f", Double.valueOf(DeviceInfoUtil.getScreenSize())));
        deviceInfoMap.put("brands", DeviceInfoUtil.getBrand());
        deviceInfoMap.put("qq", LoginData.getInstance().getUinString());
        deviceInfoMap.put("netstatus", PlatformInfor.g().getNetworkType());
        deviceInfoMap.put("sdkversion", "123");
        deviceInfoMap.put("androidid", Settings.Secure.getString(context.getContentResolver(), "android_id"));
        deviceInfoMap.put("mid", "mid");
        deviceInfoMap.put("mobileNetworkCode", mnc);
        deviceInfoMap.put("chid", "37");
        deviceInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return deviceInfoMap;
    }

    /**
     * Joins entries as key=value with "&" between them, in the map's iteration order, inserting
     * keys and values as they are. Keys and values are cast to String, so other types throw
     * ClassCastException. Example: {a=1, b=2} gives "a=1&b=2", though HashMap may order them
     * differently. A null or empty map gives an empty string.
     */
    public String mapToQueryString(Map map) {
        String string = "";
        if (map != null) {
            Map.Entry entry;
            for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); string = string + (TextUtils.isEmpty(string) ? "" : "&") + (String) entry.getKey() + "=" + (String) entry.getValue()) {
                entry = (Map.Entry) iterator.next();
            }
        }

        return string;
    }

    /**
     * Reads the label of the running package, which buildDeviceInfoMap stores as appname.
     */
    private String getAppName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;

        try {
            packageManager = context.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    /**
     * Adds the login skey to extraInfo under a numeric key and, unless DanmakuConfig.DEBUG is set,
     * a marker to customInfo. Non-null caller maps are changed in place. A non-null callback
     * string becomes the request's refer. The reply goes through dispatchFeedDetailTask.
     */
    public void requestFeedDetail(long hostUin, String cellId, String cellUnikey, Map extraInfo,
                                  Handler handler, String callback, Map customInfo, boolean isWeb) {
        if (extraInfo == null) {
            extraInfo = new HashMap();
        }

        extraInfo.put(143, LoginData.getInstance().getSkey());
        if (customInfo == null) {
            customInfo = new HashMap();
        }

        if (!DanmakuConfig.DEBUG) {
            customInfo.put("Danmaku_new", "Danmaku_new");
        }

        QZoneRequest request = new QzoneGetFeedDetailRequest(hostUin, 311, cellId, cellUnikey,
                extraInfo, customInfo, isWeb);
        if (callback != null) {
            request.setRefer(callback);
        }

        QZoneTask task = new QZoneTask(request, handler, this, 9);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * No refer is set and neither map is filled here. The reply goes through
     * dispatchFeedDetailAdvTask under type 12.
     */
    public void requestFeedDetailAdv(long hostUin, String cellId, String cellUnikey,
                                     String extendInfo, Map extend_info, Handler handler) {
        QzoneGetFeedDetailRequest request = new QzoneGetFeedDetailRequest(hostUin, 311,
                cellId, cellUnikey, 38, extendInfo, 29, extend_info);
        QZoneTask task = new QZoneTask(request, handler, this, 12);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Posts the task, wrapped in the runnable class, to the handler thread named
     * Normal_HandlerThread, so onTaskResponse returns without doing the detail work itself.
     */
    private void dispatchFeedDetailTask(QZoneTask task) {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread")
                .post(new QzoneVideoRecommendService$1(this, task));
    }

    /**
     * All six values are parsed before any DanmakuConfig field is assigned. A missing entry makes
     * parseLong throw on null, and a non-numeric entry throws as well, so either leaves the
     * previous config whole. Example: with all six present, all are applied; with the line-number
     * entry absent, none are.
     */
    private void parseDanmakuConfig(Map extendInfo) {
        if (extendInfo != null) {
            try {
                long START_DELAY = Long.parseLong((String) extendInfo.get("BulletScreenBegin"));
                long MOVE_DURATION = Long.parseLong((String) extendInfo.get("BulletScreenSlide"));
                long PAUSE_DURATION = Long.parseLong((String) extendInfo.get("BulletScreenStop"));
                long FADE_DURATION = Long.parseLong((String) extendInfo.get("BulletScreenHide"));
                long UPDATE_INTERVAL_THRESHOLD = Long.parseLong((String) extendInfo.get("BulletScreenInterval"));
                int MAX_LINES = Integer.parseInt((String) extendInfo.get("BulletScreenLineNum"));
                if (QZLog.isDevelopLevel()) {
                    QZLog.i("QzoneVideoRecommendService", "DanmakuConfig: startTime = " + START_DELAY + ", enterAnimTime = " + MOVE_DURATION + ", stayTime = " + PAUSE_DURATION + ", exitAnimTime = " + FADE_DURATION + ", intervalTime = " + UPDATE_INTERVAL_THRESHOLD + ", lineNum = " + MAX_LINES);
                }

                DanmakuConfig.START_DELAY = START_DELAY;
                DanmakuConfig.MOVE_DURATION = MOVE_DURATION;
                DanmakuConfig.PAUSE_DURATION = PAUSE_DURATION;
                DanmakuConfig.FADE_DURATION = FADE_DURATION;
                DanmakuConfig.UPDATE_INTERVAL_THRESHOLD = UPDATE_INTERVAL_THRESHOLD;
                DanmakuConfig.MAX_LINES = MAX_LINES;
            } catch (Exception e) {
                if (QZLog.isDevelopLevel()) {
                    QZLog.i("QzoneVideoRecommendService", "弹幕配置数据解析异常：" + e.toString() + ", extendInfo: " + extendInfo);
                }
            }

        }
    }

    /**
     * Asks about the logged-in uin. The reply is handled in onDanmakuVisibilityGetResponse, which
     * also updates DanmakuConfig.ENABLED.
     */
    public void requestDanmakuVisibility(Handler handler) {
        QzoneVideoDanmakuGetVisibilityRequest request = new QzoneVideoDanmakuGetVisibilityRequest(LoginData.getInstance().getUin());
        QZoneTask task = new QZoneTask(request, handler, this, 10);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * A stored value of 0 means visible; a missing values entry, a missing key or any other number
     * means hidden. Example: {is_danmaku_visibility=0} sets ENABLED true and 1 sets it false.
     * ENABLED changes only when retCode is 0 with a map. A result is posted in both cases.
     */
    private void onDanmakuVisibilityGetResponse(QZoneTask task) {
        if (task != null) {
            QZoneResult result = task.getResult(1000194);
            bmp4_get_rsp rsp = (bmp4_get_rsp) task.mRequest.rsp;
            if (rsp != null && rsp.retCode == 0 && rsp.map_rsp != null) {
                bmp4_values val = rsp.map_rsp.get(LoginData.getInstance().getUin());
                boolean danmakuVisivility = false;
                if (val != null && val.map_kv != null) {
                    Long isVisible = val.map_kv.get("is_danmaku_visibility");
                    danmakuVisivility = isVisible == null ? false : isVisible == 0L;
                }

                DanmakuConfig.ENABLED = danmakuVisivility;
                result.setSucceed(true);
            } else {
                result.setSucceed(false);
            }

            task.sendResultMsg(result);
        }

    }

    /**
     * The reply is handled in onDanmakuVisibilitySetResponse, which reports only whether retCode
     * was 0. DanmakuConfig.ENABLED is not touched on this path.
     */
    public void requestSetDanmakuVisibility(Handler handler, boolean isVisibile) {
        QzoneVideoDanmakuSetVisibilityRequest request = new QzoneVideoDanmakuSetVisibilityRequest(LoginData.getInstance().getUin(), isVisibile);
        QZoneTask task = new QZoneTask(request, handler, this, 11);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    private void onDanmakuVisibilitySetResponse(QZoneTask task) {
        if (task != null) {
            QZoneResult result = task.getResult(1000195);
            bmp4_set_rsp rsp = (bmp4_set_rsp) task.mRequest.rsp;
            if (rsp != null && rsp.retCode == 0) {
                result.setSucceed(true);
            } else {
                result.setSucceed(false);
            }

            task.sendResultMsg(result);
        }

    }

    /**
     * Same hand-off as dispatchFeedDetailTask, using the second runnable class on the same named
     * handler thread.
     */
    private void dispatchFeedDetailAdvTask(QZoneTask task) {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread")
                .post(new QzoneVideoRecommendService$2(this, task));
    }

    /**
     * Delegates with no session-action bytes, so the request's layer_user_session_action field
     * stays as the new request leaves it.
     */
    public void getWeishiRecommendVideoList(long uin, int appid, String ugckey, String video_url, String attach_info, int scene, ArrayList keys, int index, int entrance_type, int req_type, QZoneServiceCallback callback, Map busi_param, String rooftop_id, Bundle bundle) {
        this.getWeishiRecommendVideoListWithSession(uin, appid, ugckey, video_url, attach_info, scene, keys, index, entrance_type, req_type, callback, busi_param, rooftop_id, bundle, (byte[]) null);
    }

    /**
     * A uin of zero or less is replaced by the login uin. keys and index are set only when keys is
     * non-empty, so index is ignored otherwise. The aggregate page id and name are read from the
     * bundle with a default when absent. The reply goes through onRequestFinished under type 1,
     * where qzone_weisi_rsp.index is copied into the bundle.
     */
    public void getWeishiRecommendVideoListWithSession(long uin, int appid, String ugckey, String video_url, String attach_info, int scene, ArrayList keys, int index, int entrance_type, int req_type, QZoneServiceCallback callback, Map busi_param, String rooftop_id, Bundle bundle, byte[] layerUserSessionAction) {
        if (QZLog.isColorLevel()) {
            QZLog.d("QzoneVideoRecommendService", 4, "getWeishiRecommendVideoList() uin=" + uin + " appid=" + appid + " ugckey=" + ugckey + " video_url=" + video_url);
            QZLog.i("QzoneVideoRecommendService", 2, "VerticalVideoLayer starttime getWeishiRecommendVideoList:" + System.currentTimeMillis());
        }

        if (uin <= 0L) {
            uin = LoginData.getInstance().getUin();
        }

        get_video_float_layer_req req = new get_video_float_layer_req();
        req.uin = uin;
        req.scene = scene;
        req.appid = appid;
        req.ugckey = ugckey;
        req.video_url = video_url;
        req.busi_param = busi_param;
        req.extend_info = null;
        req.attach_info = attach_info;
        req.req_type = req_type;
        req.rooftop_id = rooftop_id;
        req.qzone_weisi_req = new QzoneWeisiReqcommendReq();
        if (keys != null && keys.size() > 0) {
            req.qzone_weisi_req.keys = keys;
            req.qzone_weisi_req.index = index;
        }

        req.qzone_weisi_req.entrance_type = entrance_type;
        if (req.extend_info == null) {
            req.extend_info = new HashMap();
        }

        if (bundle != null) {
            req.qzone_weisi_req.aggregate_page_id = bundle.getString("aggregate_page_id", "");
            req.qzone_weisi_req.aggregate_name = bundle.getString("aggregate_name", "");
        }

        req.extend_info.put("mobile_detail_info", PlayerLogUtil.getMobileDetailInfo());
        String gdt_adv_cookie = GdtAdPrefs.getGdtAdCookie();
        if (!TextUtils.isEmpty(gdt_adv_cookie)) {
            req.extend_info.put("gdt_adv_cookie", gdt_adv_cookie);
        }

        if (layerUserSessionAction != null) {
            req.layer_user_session_action = layerUserSessionAction;
        }

        QZLog.i("h265debug get_video_float_layer_req", req.extend_info.get("mobile_detail_info"));
        WnsRequest request = new WnsRequest("asy_photo.getRecommVideoList", req, TASK_RECOMMEND_VIDEO_LIST, this, callback);
        RequestManager.getInstance().sendRequest(request);
    }

    /**
     * The constructor is public, so instances other than the getInstance one can exist. Each such
     * instance has its own handler and busiParamMap.
     */
    public FeedRequestManager() {
    }
}
