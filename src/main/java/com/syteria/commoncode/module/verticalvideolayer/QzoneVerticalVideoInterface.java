/*
 * A static bridge through which a vertical-video plugin reaches host services. It covers network
 * and config lookups, share and forward flows, comment, reply and like requests, follow and
 * praise, video downloads, recent-video loading with a cache, ad reporting, and setup of the
 * player and feed environment. Most methods take a VideoRecommendInfo and either read its cell
 * fields into a request or convert it with BusinessFeedData.createBusinessFeedData first. Write
 * requests are wrapped in QZoneTask objects that either go to the Outbox or run on
 * QZoneBusinessLooper, and results come back through the caller's Handler and listener under the
 * caller's flag. Shared state lives in pluginVersion, the static transfer Bundle and
 * FeedActionUtil.forwardMap; showFeedActionPanel fills forwardMap, which the Intent-based
 * shareToQzone later reads.
 */
package com.syteria.commoncode.module.verticalvideolayer;

import NS_MOBILE_FEEDS.mobile_detail_rsp;
import NS_MOBILE_FEEDS.s_droplist_option;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.qq.taf.jce.JceStruct;
import com.syteria.business.share.ShareUtils;
import com.syteria.canvasui.gdtui.prenster.DownloadImmediatelyContract;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.activities.base.IQZoneFeedOperateLogicInterface;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.EventCenter;
import com.syteria.common.protocol.request.QZoneAddCommentRequest;
import com.syteria.common.protocol.request.QZoneAddReplyRequest;
import com.syteria.common.protocol.request.QZoneLikeRequest;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.common.protocol.request.QzoneDeleteCommentRequest;
import com.syteria.common.protocol.request.QzoneDeleteReplyRequest;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.common.requestengine.request.WnsRequest;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;
import com.syteria.config.LocalConfig;
import com.syteria.detail.business.protocol.QzoneGetFeedDetailRequest;
import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.syteria.proxy.feedcomponent.model.BottomButton;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentEssence;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.WeishiInfo;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;
import com.syteria.proxy.feedcomponent.util.OperatemaskUtil;
import com.syteria.outbox.Outbox;
import com.syteria.video.service.QZoneVideoCheckService;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.open.base.MD5Utils;
import com.tencent.mobileqq.activity.ForwardRecentActivity;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;
import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;
import com.tencent.mobileqq.qzoneplayer.video.FeedResources;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QUA;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.QZoneShareData;
import cooperation.qzone.QZoneShareManager;
import cooperation.qzone.QzoneVerticalVideoDownloadActivity;
import cooperation.qzone.model.MapParcelable;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import cooperation.qzone.remote.logic.RemoteHandleManager;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;
import cooperation.qzone.video.QzoneVerticalVideoTopicInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import unnamed.FeedGlobalEnv;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import unnamed.ShareData;
import unnamed.FeedShareUtils;
import unnamed.PresenterManager;
import unnamed.DownloadButtonHelper;
import com.syteria.common.business.service.DownloadImmediatelyService;
import unnamed.ExposureReporter;
import unnamed.PraiseData;
import unnamed.FeedAdDispatcher;
import unnamed.GdtCanvasBuilder;
import unnamed.PluginReadyListener;
import unnamed.HandlerResultListener;
import unnamed.RunnableTask;
import unnamed.ResultHandler;
import unnamed.VerticalVideoUtil;
import unnamed.FeedRequestManager;
import unnamed.VideoRecommendHelper;
import unnamed.FeedActionUtil;
import unnamed.TttReportManager;
import com.syteria.proxy.feedcomponent.FeedInitialize;
import unnamed.FeedVideoEnvAdapter;
import unnamed.VideoLogger;
import com.syteria.outbox.business.protocol.QzoneRequestSession;
import com.syteria.module.feedcomponent.ui.CommentTextArea;
import unnamed.NetworkConfig;
import com.syteria.util.ToastUtil;
import com.syteria.util.ViewUtils;
import unnamed.WebLauncher;
import unnamed.ProcessUtil;
import com.tencent.component.hdasync.HdAsync;
import unnamed.AdFeedContext;
import unnamed.StreamStrategyManager;
import com.tencent.mobileqq.utils.DeviceInfoUtil;
import unnamed.AppDetailLauncher;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

public class QzoneVerticalVideoInterface {
    private static final String TAG = "QzoneVerticalVideoInterface";
    /**
     * Public and mutable, with "-1" as its initial value. getPluginMsg puts whatever value this
     * holds at the moment of the call into the text it returns.
     */
    public static String pluginVersion = "-1";
    private static final String TIPS_ERROR_URL = "无效播放链接";
    /**
     * Single transfer Bundle shared by setTransBundle and getTransBundle. The getter creates an
     * empty Bundle when this is null, so getTransBundle never returns null.
     */
    private static Bundle sTransBundle;

    public static int getNetWorkType() {
        return NetworkState.getNetworkType();
    }

    public static boolean isNetSupport() {
        return NetworkState.isNetSupport();
    }

    public static boolean isMobile() {
        return NetworkState.isMobile();
    }

    public static String getBuilderNumber() {
        return "100084";
    }

    public static String getQUA() {
        return QUA.getQUA3();
    }

    public static int getAppId() {
        return ProcessUtil.getAppId();
    }

    public static Application getApplication() {
        return BaseApplicationImpl.getApplication();
    }

    public static Context getContext() {
        return BaseApplicationImpl.getContext();
    }

    public static String getStringConfig(String category, String key, String defaultValue) {
        return QzoneConfig.getInstance().getConfig(category, key, defaultValue);
    }

    public static int getIntConfig(String category, String key, int defaultValue) {
        return QzoneConfig.getInstance().getConfig(category, key, defaultValue);
    }

    public static int getMultiProcInt(String s, int defaultValue) {
        return LocalMultiProcConfig.getInt(s, defaultValue);
    }

    /**
     * Same lookup as getMultiProcInt, except that the uin is passed through to
     * LocalMultiProcConfig.getInt4Uin with the key.
     */
    public static int getMultiProcInt4Uin(String s, int defaultValue, long uin) {
        return LocalMultiProcConfig.getInt4Uin(s, defaultValue, uin);
    }

    /**
     * getModuleId and getPluginID return the same file name. getPluginMsg checks local-plugin use
     * by the plugin id.
     */
    public static String getModuleId() {
        return "qzone_vertical_video_plugin.apk";
    }

    public static String getPluginID() {
        return "qzone_vertical_video_plugin.apk";
    }

    public static String getWeishiFeedsModuleId() {
        return "qzone_weishi_feeds_plugin.apk";
    }

    public static void handleWeiShiButtonClick(Context context, String url) {
        WeishiHelper.handleWeiShiButtonClick(context, url);
    }

    /**
     * Writes the current uin into the shared UserInfo singleton before it checks the visited uin.
     * The singleton is therefore changed even when visitUserUin is zero or negative and the call
     * only logs a warning. The translucent activity is started from the host activity that
     * getOutActivity returns whenever the caller is a BasePluginActivity.
     */
    public static void forwardToUserHome(Activity activity, long currentUserUin, long visitUserUin, int requestCode) {
        QZoneHelper.UserInfo userinfo = QZoneHelper.UserInfo.getInstance();
        userinfo.qzone_uin = "" + currentUserUin;
        if (visitUserUin > 0) {
            Intent intent = new Intent();
            // The action and the "cmd" extra pick the home-page jump. visitUin and requestCode
            // travel as extras for the receiving side to read.
            intent.setAction("action_js2qzone");
            intent.putExtra("cmd", "QZonelive2Homepage");
            intent.putExtra("visitUin", visitUserUin);
            intent.putExtra("requestCode", requestCode);
            if (activity instanceof BasePluginActivity) {
                Activity outActivity = ((BasePluginActivity) activity).getOutActivity();
                QZoneHelper.forwardToQzoneTransluentActivity(outActivity, userinfo, intent);
            } else {
                QZoneHelper.forwardToQzoneTransluentActivity(activity, userinfo, intent);
            }
        } else {
            QZLog.w(TAG, 2, "startUserHomeActivity, invalid uin");
        }
    }
    /**
     * Every forwardToBrowser overload ends in the five-argument form. This one passes -1 as the
     * request code and null for both the Bundle and statParam.
     */
    public static void forwardToBrowser(Activity activity, String url) {
        forwardToBrowser(activity, url, -1, null,null);
    }
    public static void forwardToBrowser(Activity activity, String url, Bundle options, int requestCode) {
        forwardToBrowser(activity, url, requestCode, options,null);
    }

    /**
     * Returns a debug label. In the network branch it also asks QZonePluginMangerHelper for the
     * plugin client with a new PluginReadyListener. The version in the text is the value
     * pluginVersion holds when this line runs, so it does not wait for that request.
     */
    public static String getPluginMsg() {
        if (QzoneVerticalVideoDownloadActivity.useLocalPlugin(getPluginID())) {
            return "【仅debug版出现】"+"本地插件";
        } else {
            QZonePluginMangerHelper.getQzonePluginClient(getContext(), new PluginReadyListener());
            return "【仅debug版出现】"+"网络插件，版本号:" + pluginVersion;
        }
    }
    public static void forwardToBrowser(Activity activity, String url, int requestCode, Bundle bundle,String statParam) {
        QZoneHelper.forwardToBrowser(activity, url, requestCode, bundle,statParam);
    }
    /**
     * Converts the info into a BusinessFeedData and sets it on the logic. A null logic or a null
     * info shows an error toast and sets nothing.
     */
    @Deprecated
    public static void bindFeedData(QZoneFeedOperateLogic qZoneFeedOperateLogic, VideoRecommendInfo videoRecommendInfo) {
        if (qZoneFeedOperateLogic != null && videoRecommendInfo != null) {
            qZoneFeedOperateLogic.setFeedData(BusinessFeedData.createBusinessFeedData(videoRecommendInfo));
        } else {
            QzoneVerticalVideoInterface.showErrorTips("分享参数错误");
        }
    }

    /**
     * True only when the info, its operation info, the busiParam map and the shareData are all
     * present. getVideoCoverUrl, getShareTitle and getShareSummary need the same shareData chain.
     */
    public static boolean dataReadyForQQAndWeixin(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellOperationInfo != null
                && videoRecommendInfo.mCellOperationInfo.busiParam != null
                && videoRecommendInfo.mCellOperationInfo.shareData != null;
    }

    /**
     * 关闭视频UGC行为开关
     */
    public static boolean disableUploadVideoUserAction() {
        // Only a config value of exactly 1 makes this true. The default 0, or any other number,
        // returns false.
        return QzoneConfig.getInstance().getConfig("VerticalVideoLayer",
                "VerticalVideoLayerDisableUploadUserAction", 0) == 1;
    }

    /**
     * Decides whether forwarding is allowed and shows the refusal toast itself, so callers only
     * act on the boolean. The checks run in a fixed order: a blocked video status first, then the
     * privacy and operatemask rules. Example: appid 311, a private feed and ugcRight 2 is refused;
     * the same feed with ugcRight 1 passes as long as bit 2 or bit 1 is enabled.
     */
    public static boolean shareQzoneEnable(VideoRecommendInfo videoRecommendInfo) {
        if (videoRecommendInfo == null) {
            return false;
        }
        BusinessFeedData feed = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        int appId = feed.getFeedCommInfo().appid;
        int ugcRight = feed.getFeedCommInfo().ugcRight;
        // OperatemaskUtil.isActionEnabled tests two action bits on the converted feed. The second
        // refusal rule below needs both of them to be off.
        boolean isForwad = OperatemaskUtil.isActionEnabled(feed, 2);
        boolean isFavorite = OperatemaskUtil.isActionEnabled(feed, 1);
        // Status 7 or 4 is checked before the privacy rules, so these statuses are refused
        // whatever the permissions say. The toast text comes from permission_tips in
        // getPermissionInfoV2 when that text is non-empty, and otherwise from the configured text
        // with its built-in default.
        if (feed.getVideoInfo() != null && (feed.getVideoInfo().videoStatus == 7 || feed.getVideoInfo().videoStatus == 4)) {
            if (feed.getPermissionInfoV2()!=null && !TextUtils.isEmpty(feed.getPermissionInfoV2().permission_tips)){
                ToastUtil.show(feed.getPermissionInfoV2().permission_tips,4);
            }else {
                ToastUtil.show(QzoneConfig.getInstance()
                        .getConfig("QZoneTextSetting", "ToastVeticalVideoNotForwad",
                                "该视频暂不可转发"), 4);//禁止转发
            }
            return false;
        } else if ((FeedActionUtil.isPrivate(feed) && ugcRight != 1 && appId == 311) || (!isForwad && !isFavorite)) {
            // This branch reads tips from getPermissionInfo, not from the V2 info used above. When
            // the tips are empty, feeds marked delete-on-time get their own configured text and
            // every other feed gets the permission text.
            String tipsInfo = feed.getPermissionInfo().permission_tips;
            if (TextUtils.isEmpty(tipsInfo)) {
                int opratemask = feed.getFeedCommInfo().operatemask;
                if (feed.isDeleteOnTimeFeed()) {
                    tipsInfo = QzoneConfig.getInstance()
                            .getConfig("QZoneTextSetting", "ToastWillBeDeletedNotForward",
                                    "该内容为定时删除内容，无法转发");//这是个定时删除的内容
                } else {
                    tipsInfo = QzoneConfig.getInstance()
                            .getConfig("QZoneTextSetting", "ToastContentVerticalVideoForwardDisable",
                                    "主人已设置权限，不支持转发");
                }
            }
            ToastUtil.show(tipsInfo, 4);//禁止转发
            return false;
        }
        // Reached only when no rule refused, and no toast is shown on this path.
        return true;
    }
    /**
     * 弹出分享面板
     */
    public static void showFeedActionPanel(Context context, VideoRecommendInfo videoRecommendInfo) {
        // Stores the converted feed under two keys in the static FeedActionUtil.forwardMap.
        // shareToQzone(Handler, Intent) later reads "current_forward_key", so this method must
        // have run for the same feed before that share completes.
        if (context == null || videoRecommendInfo == null) {
            return;
        }
        BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        FeedActionUtil.forwardMap.put("current_forward_key", feedData);
        FeedActionUtil.forwardMap.put("open_action_panel_ahare_to_qzone_key", feedData);
        // The cast runs before the BasePluginActivity check, so the context must be an Activity. A
        // plugin activity is then swapped for its host activity.
        Activity forwardActivity = (Activity) context;
        if (context instanceof BasePluginActivity) {
            forwardActivity = ((BasePluginActivity) context).getOutActivity();
        }
        QZoneHelper.UserInfo origin = QZoneHelper.UserInfo.getInstance();
        origin.qzone_uin = LoginData.getInstance().getUinString();
        Bundle options = new Bundle();
        if (feedData != null) {
            // When the feed author is not the logged-in user, the panel is told it may accept
            // empty input text. On the user's own feeds the option is left unset.
            if (feedData.getUser().uin != LoginData.getInstance().getUin()) {
                options.putBoolean("input_text_allow_empty", true);
            }
        }
        // Beyond the activity, user info and options, every argument here is a fixed value passed
        // straight to the panel launcher.
        QZoneHelper.forwardToFeedActionPanel(forwardActivity, origin, 20121206,
                "", "", "", "", 0, 1, 1, 0, 0,
                0, "", 40, 0, false,
                "", false, options);
    }

    /**
     * 转发到Qzone
     */
    public static void shareToQzone(Handler handler, Intent data) {
        boolean isRapidShare = false;
        // Reads the feed that showFeedActionPanel stored. Without that earlier call, the method
        // logs and returns without forwarding.
        BusinessFeedData feed = (BusinessFeedData) FeedActionUtil.forwardMap.get("current_forward_key");
        if (feed == null) {
            QZLog.i(TAG, 1, "shareToQzone data is null");
            return;
        }
        String desc = "";
        String fw_ugc = "";
        // A null Intent leaves desc and fw_ugc empty and turns rapid share off. The forward then
        // still runs, with empty text.
        if (data != null) {
            desc = data.getStringExtra("contentIntentKey");
            fw_ugc = data.getStringExtra("extraCacheKey");
            isRapidShare = data.getBooleanExtra("extraForwardAndComment", false);
        }
        // The third argument depends on the feed's appid. For example, appid 311 sends 1, and any
        // other appid such as 4 sends 2.
        FeedActionUtil.forward(feed, desc, feed.getFeedCommInfo().appid == 311 ? 1 : 2,
                null, fw_ugc,
                handler, isRapidShare, 1);
    }

    /**
     * 将视频分享至QZone
     */
    public static void shareToQzone(Context context, String mTitle, String mSummary,String url, String originUrl,String shareUrl, int requestCode) {
        if (context == null) {
            return;
        }
        // The context must be an Activity, because the cast comes before the plugin check.
        Activity activity=(Activity) context;
        if (context instanceof BasePluginActivity) {
            activity = (((BasePluginActivity) context).getOutActivity());
        }

        QZoneShareData shareData = new QZoneShareData();
        shareData.mTitle = mTitle;
        shareData.mSummary = mSummary;
        // Only the one url argument goes into the image list. originUrl becomes the target URL,
        // and shareUrl is used both as shareUin and as the second argument to shareToQzone.
        shareData.mImageUrls = new ArrayList<>();
        shareData.mImageUrls.add(url);
        shareData.from = 0;
        shareData.targetUrl=originUrl;
        shareData.shareUin=shareUrl;
        QZoneShareManager.shareToQzone(activity, shareUrl, shareData, null,requestCode);
    }

    /**
     * 快速转发
     */
    public static void rapidForward(VideoRecommendInfo videoRecommendInfo, Handler handler) {
        // Forwards straight away with empty text and a fixed type of 1, whatever the appid, and it
        // does not read forwardMap. The final true argument is what distinguishes it from the
        // FeedActionUtil.forward call in shareToQzone.
        if (videoRecommendInfo == null) {
            QZLog.i(TAG, 1, "shareToQzone data is null");
            return;
        }
        BusinessFeedData feed = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        FeedActionUtil.forwardWithOption(feed, "", 1, null, null,
                handler, false, 1,true);
    }

    /**
     * 分享给qq好友
     */
    public static void shareToQQ(Context context, String title, String desc, String imageUrl, String detailUrl) {
        if(context == null){
            return;
        }
        // The context must be an Activity. A plugin activity is replaced by its host activity,
        // which then starts ForwardRecentActivity.
        Activity forwardActivity = (Activity) context;
        if (context instanceof BasePluginActivity) {
            forwardActivity = ((BasePluginActivity) context).getOutActivity();
        }
        Intent intent;
        intent = new Intent(forwardActivity, ForwardRecentActivity.class);
        // The share extras are added only when detailUrl is non-empty. With an empty detailUrl the
        // activity is still started, but without any extras. The req_share_id is parsed from a
        // fixed string each time.
        if (!TextUtils.isEmpty(detailUrl)) {
            intent.putExtra("forward_type", 2);
            intent.putExtra("req_type", 1);
            intent.putExtra("req_share_id", Long.parseLong("1103584836"));
            intent.putExtra("title", title);
            intent.putExtra("image_url_remote",
                    imageUrl);
            intent.putExtra("desc", desc);
            intent.putExtra("detail_url",
                    detailUrl);

        }
        forwardActivity.startActivity(intent);
    }

    /**
     * 分享给微信
     */
    public static void shareToWeixin(Context context, int flag, String url, String desc, String content, String mCurShareId) {
        if(context==null){
            return;
        }
        Activity activity=(Activity) context;
        if (context instanceof BasePluginActivity) {
            activity = ((BasePluginActivity) context).getOutActivity();
        }
        // The ShareData fields are filled by position, not by the names of the parameters: url
        // goes to title, content to summary, desc to sharePhotoUrl, and mCurShareId to detailUrl.
        // Callers have to pass arguments in that order.
        ShareData mShareData = new ShareData();
        mShareData.title = url;
        mShareData.summary = content;
        mShareData.sharePhotoUrl = desc;
        mShareData.detailUrl = mCurShareId;
        ShareUtils.shareToWeixin(activity, flag, mShareData);
    }


    /**
     * 获取评论和赞列表
     */
    public static void getComments(VideoRecommendInfo videoRecommendInfo, int mPageIndex, String mPageContext, Handler handler, IQZoneServiceListener serviceListener, int msgWhat) {
        // Nothing here checks for null, so the info and its user, comm, id and operation cells
        // must all be present. A missing one throws before any request is built.
        long uin = videoRecommendInfo.mCellUserInfo.getUser().uin;
        int appid = videoRecommendInfo.mFeedCommInfo.appid;
        String cellId = videoRecommendInfo.mCellIdInfo.cellId;
        String subId = videoRecommendInfo.mCellIdInfo.subId;
        Map busiParam = videoRecommendInfo.mCellOperationInfo.busiParam;
        if (busiParam != null) {
            // Writes the login skey into the info's own busiParam map under key 143. The map is
            // changed in place, so later requests that reuse this map carry the key as well.
            busiParam.put(143,LoginData.getInstance().getSkey());
        }
        QZLog.i(TAG, 1, "getComments uin: " + uin + " cellId:" + cellId + " refreshBit:" + mPageIndex+ " getCellId:" + getCellId(videoRecommendInfo));
        QZoneRequest getCommentRequest;
        // GDT ad feeds ask for the paged detail as well, with the same arguments.
        if(videoRecommendInfo.isGDTAdvFeed()) {
            getCommentRequest = new QzoneGetFeedDetailRequest(uin, appid, cellId, subId, mPageIndex, mPageContext, 29, busiParam);
        }else{
            getCommentRequest = new QzoneGetFeedDetailRequest(uin, appid, cellId, subId, mPageIndex, mPageContext, 29, busiParam);
        }
        // msgWhat becomes the task flag that identifies the result for the handler. param_cellid
        // uses getCellId, which differs from the cellId sent in the request when isFrom is 1.
        QZoneTask task = new QZoneTask(getCommentRequest, handler, serviceListener, msgWhat);
        task.addParameter("param_cellid", getCellId(videoRecommendInfo));
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    public static void addFeedComment(Comment comment, VideoRecommendInfo videoRecommendInfo, Handler handler,
                                      IQZoneServiceListener serviceListener, int taskFlag) {
        String feedId = videoRecommendInfo.mFeedCommInfo.feedsid;
        String feedKey = videoRecommendInfo.mFeedCommInfo.feedskey;
        long uin = videoRecommendInfo.mCellUserInfo.getUser().uin;
        int appid = videoRecommendInfo.mFeedCommInfo.appid;
        String cellID = videoRecommendInfo.mCellIdInfo.cellId;
        String ugcKey = videoRecommendInfo.mFeedCommInfo.ugckey;
        Map busiParam = videoRecommendInfo.mCellOperationInfo.busiParam;

        // The arguments after the comment text are fixed: 0, then null, false and null. Only the
        // comment text, feed id and busiParam come from the data.
        QZoneAddCommentRequest requestInfo = new QZoneAddCommentRequest(appid, uin, cellID, comment.comment,  feedId, 0, busiParam, null,false,null);
        QZoneTask task = new QZoneTask(requestInfo, handler, serviceListener, taskFlag);
        // These parameters travel with the task, so the listener can tie the result to the Comment
        // object and to its ugc and feed keys.
        task.addParameter("param_comment", comment);
        task.addParameter("ugckey", ugcKey);
        task.addParameter("feedkey", feedKey);
        // 这里添加outbox发表逻辑
        QzoneRequestSession outBoxTask = new QzoneRequestSession(serviceListener, task, requestInfo.getRequestCmd());
        // Comments are sent through the Outbox wrapped in a QzoneRequestSession. Replies and
        // deletes in this class run on QZoneBusinessLooper instead.
        Outbox.getInstance().submit(outBoxTask);
    }

    public static long postCommentLikeAction(Comment comment, VideoRecommendInfo videoRecommendInfo,
                                             Handler handler, IQZoneServiceListener serviceListener, int taskFlag) {
        String feedKey = videoRecommendInfo.mFeedCommInfo.feedskey;
        int appid = videoRecommendInfo.mFeedCommInfo.appid;
        String ugcKey = videoRecommendInfo.mFeedCommInfo.ugckey;
        String uniKey = comment.commentLikekey;
        String uniKey2 = comment.commentLikekey;
        Map busiParam = videoRecommendInfo.mCellOperationInfo.busiParam;
        // The like key is passed as both key arguments. The action flag toggles the current state:
        // a comment with isliked true sends 0, and one with isliked false sends 1.
        QZoneLikeRequest requestInfo = new QZoneLikeRequest(uniKey, uniKey2,
                comment.isliked ? 0 : 1, appid, busiParam, null);
        QZoneTask task = new QZoneTask(requestInfo, handler, serviceListener, taskFlag);
        task.addParameter("param_comment", comment);
        // isLike carries the state from before the toggle, so the listener can tell which way the
        // change went. The method returns 0 without waiting for the result.
        task.addParameter("isLike", comment.isliked);
        task.addParameter("ugckey", ugcKey);
        task.addParameter("feedkey", feedKey);
        task.addParameter("uniKey", uniKey2);

        QzoneRequestSession outBoxTask = new QzoneRequestSession(serviceListener, task, requestInfo.getRequestCmd());
        Outbox.getInstance().submit(outBoxTask);
        return 0;
    }

    public static long postReplyLikeAction(Comment comment, Reply reply, VideoRecommendInfo videoRecommendInfo,
                                           Handler handler, IQZoneServiceListener serviceListener, int taskFlag) {
        String feedKey = videoRecommendInfo.mFeedCommInfo.feedskey;
        int appid = videoRecommendInfo.mFeedCommInfo.appid;
        String ugcKey = videoRecommendInfo.mFeedCommInfo.ugckey;
        String uniKey = reply.replyLikeKey;
        String uniKey2 = reply.replyLikeKey;
        Map busiParam = videoRecommendInfo.mCellOperationInfo.busiParam;
        // Same toggle as postCommentLikeAction, but driven by the reply's isliked and
        // replyLikeKey. The parent comment is still attached as param_comment, so the result can
        // be placed under the right comment.
        QZoneLikeRequest requestInfo = new QZoneLikeRequest(uniKey, uniKey2,
                reply.isliked ? 0 : 1, appid, busiParam, null);
        QZoneTask task = new QZoneTask(requestInfo, handler, serviceListener, taskFlag);
        task.addParameter("param_comment", comment);
        task.addParameter("param_reply", reply);
        task.addParameter("isLike", reply.isliked);
        task.addParameter("ugckey", ugcKey);
        task.addParameter("feedkey", feedKey);
        task.addParameter("uniKey", uniKey2);

        QzoneRequestSession outBoxTask = new QzoneRequestSession(serviceListener, task, requestInfo.getRequestCmd());
        Outbox.getInstance().submit(outBoxTask);
        return 0;
    }

    public static long addCommentReply(Comment comment, Reply reply, VideoRecommendInfo videoRecommendInfo,
                                             Handler handler, IQZoneServiceListener serviceListener, int taskFlag) {
        String feedkey = videoRecommendInfo.mFeedCommInfo.feedskey;
        long uin = videoRecommendInfo.mCellUserInfo.getUser().uin;
        int appid = videoRecommendInfo.mFeedCommInfo.appid;
        String cellId = videoRecommendInfo.mCellIdInfo.cellId;
        String ugckey = videoRecommendInfo.mFeedCommInfo.ugckey;
        Map busiParam = videoRecommendInfo.mCellOperationInfo.busiParam;

        String content = reply.content;
        // The target's name tag is put in front of the text only when the reply names a target
        // user other than the comment's author. Example: a reply to a third user in the thread
        // becomes nameTag + text, while a reply to the comment's author keeps the plain text.
        if (reply.targetUser != null && reply.targetUser.uin != comment.user.uin) {
            String mentionRoleName =
                    CommentTextArea.nameTag(reply.targetUser);
            content = mentionRoleName + reply.content;
        }

        // The comment author's uin and the comment id tell the server which comment thread the
        // reply belongs to. The feed owner's uin is sent as the host.
        QZoneAddReplyRequest requestInfo = new QZoneAddReplyRequest(appid, uin, comment.user.uin,
                cellId, comment.commentid,  content, feedkey, 0,busiParam,null,null);

        QZoneTask task = new QZoneTask(requestInfo, handler, serviceListener, taskFlag);
        task.addParameter("ugckey", ugckey);
        task.addParameter("feedkey", feedkey);
        task.addParameter("param_comment", comment);
        task.addParameter("param_reply", reply);
        task.addParameter("position", 0);

        // Runs on the business looper directly, without the Outbox. The fixed return value of 0
        // tells the caller nothing about success, which arrives only through the handler and
        // listener.
        QZoneBusinessLooper.getInstance().runTask(task);
        return 0;
    }

    public static long deleteFeedComment(Comment comment, VideoRecommendInfo videoRecommendInfo,Handler handler, IQZoneServiceListener serviceListener, int taskFlag){
        long uin = videoRecommendInfo.mCellUserInfo.getUser().uin;
        int appid = videoRecommendInfo.mFeedCommInfo.appid;
        String cellId = videoRecommendInfo.mCellIdInfo.cellId;
        String ugckey = videoRecommendInfo.mFeedCommInfo.ugckey;
        Map busiParam = videoRecommendInfo.mCellOperationInfo.busiParam;

        // The comment author's uin and the comment id identify the comment to delete. The fixed 0
        // and the feed's busiParam complete the request.
        QzoneDeleteCommentRequest requestInfo = new QzoneDeleteCommentRequest(appid, uin,cellId, comment.user.uin, comment.commentid,0,busiParam);
        QZoneTask task = new QZoneTask(requestInfo, handler, serviceListener, taskFlag);

        task.addParameter("param_comment", comment);
        task.addParameter("ugckey", ugckey);
        task.addParameter("position", 0);
        QZoneBusinessLooper.getInstance().runTask(task);
        return 0;
    }

    public static long deleteCommentReply(Comment comment, Reply reply, VideoRecommendInfo videoRecommendInfo,Handler handler, IQZoneServiceListener serviceListener, int taskFlag){
        long uin = videoRecommendInfo.mCellUserInfo.getUser().uin;
        int appid = videoRecommendInfo.mFeedCommInfo.appid;
        String cellId = videoRecommendInfo.mCellIdInfo.cellId;
        String ugckey = videoRecommendInfo.mFeedCommInfo.ugckey;
        Map busiParam = videoRecommendInfo.mCellOperationInfo.busiParam;

        // Needs both the parent comment's author and id and the reply's author and id. Any of
        // these objects being null throws before the task is created.
        QzoneDeleteReplyRequest requestInfo = new QzoneDeleteReplyRequest(appid, uin, cellId, comment.user.uin, comment.commentid, reply.user.uin, reply.replyId, 0, busiParam);
        QZoneTask task = new QZoneTask(requestInfo, handler, serviceListener, taskFlag);

        task.addParameter("param_comment", comment);
        task.addParameter("param_reply", reply);
        task.addParameter("ugckey", ugckey);
        task.addParameter("position", 0);
        QZoneBusinessLooper.getInstance().runTask(task);
        return 0;
    }

    /**
     * 以原链接下载视频
     */
    public static boolean downloadVideo(String originUrl){
        // A null or empty URL returns false. Otherwise the URL is handed to the remote sender and
        // true is returned at once, which only means the request was passed on, not that the
        // download succeeded.
        if (TextUtils.isEmpty(originUrl)) {
            return false;
        }
        RemoteHandleManager.getInstance().getSender().downloadVideo(originUrl);
        return true;
    }

    /**
     * 以videoInfo里的URL下载视频
     */
    public static boolean downloadVideo(VideoInfo videoInfo){
        if (videoInfo == null){
            return false;
        }
        String videoUrl = null;
        // originVideoUrl is preferred whenever the object is present. If it is present but its url
        // is null or empty, the method returns false without trying videoUrl.
        if(videoInfo.originVideoUrl != null){
            videoUrl = videoInfo.originVideoUrl.url;
        }else if (videoInfo.videoUrl != null) {
            videoUrl = videoInfo.videoUrl.url;
        }
        if (videoUrl == null || videoUrl.isEmpty()){
            return false;
        }
        RemoteHandleManager.getInstance().getSender().downloadVideo(videoUrl);
        return true;
    }


    public static void onConcernClick(VideoRecommendInfo videoRecommendInfo, int concernFromSoure, Handler handler, boolean isInstalledFlag) {
        // Everything is inside try/catch, so a missing user cell, which is not checked here, is
        // logged rather than thrown. A null comm or operation cell returns silently.
        try {
            if (videoRecommendInfo == null) {
                QZLog.e(TAG, "onConcernClick videoRecommendInfo is null");
                return;
            }
            if (videoRecommendInfo.mFeedCommInfo == null || videoRecommendInfo.mCellOperationInfo == null) {
                return;
            }
            if (isInstalledFlag) {
                // The follow request uses the author's uin, the feed key, the ad-report flag, the
                // cookie and the installed state, together with a freshly converted
                // BusinessFeedData.
                QZoneWriteOperationService.getInstance().followUser(videoRecommendInfo.mCellUserInfo.getUser().uin,true,
                        5, handler,
                        videoRecommendInfo.mFeedCommInfo.feedskey, concernFromSoure,
                        videoRecommendInfo.mFeedCommInfo.needAdvReport(),
                        videoRecommendInfo.mCellOperationInfo.cookie,videoRecommendInfo.mFeedCommInfo.isInstalled,
                        BusinessFeedData.createBusinessFeedData(videoRecommendInfo),false, 1);
            }else{
                QZoneWriteOperationService.getInstance().followUser(videoRecommendInfo.mCellUserInfo.getUser().uin, true,
                        5, handler,
                        videoRecommendInfo.mFeedCommInfo.feedskey, concernFromSoure,
                        videoRecommendInfo.mFeedCommInfo.needAdvReport(),
                        videoRecommendInfo.mCellOperationInfo.cookie,videoRecommendInfo.mFeedCommInfo.isInstalled,
                        BusinessFeedData.createBusinessFeedData(videoRecommendInfo),false,1);
            }
        } catch (Exception e) {
            QZLog.e(TAG, "onConcernClick error.", e);
        }
    }

    public static void doPraiseAction(VideoRecommendInfo videoRecommendInfo, int currPraiseCount, Handler handler) {

        if (videoRecommendInfo == null) {
            return;
        }

        // isEnabled carries the like state from before the action, and the service uses it to
        // decide the direction.
        boolean isEnablePraise = videoRecommendInfo.mCellLikeInfo != null && videoRecommendInfo.mCellLikeInfo.isLiked;

        PraiseData data = new PraiseData();
        data.emotionId = videoRecommendInfo.mFeedCommInfo.ugckey;
        data.feedKey = videoRecommendInfo.mFeedCommInfo.curlikekey;
        data.ugcId = videoRecommendInfo.mFeedCommInfo.orglikekey;
        data.isEnabled = isEnablePraise;
        // lastUpdateTime is filled with the author's uin, and only when the user cell and user are
        // present. Otherwise it keeps PraiseData's default.
        if (videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mCellUserInfo.user != null) {
            data.lastUpdateTime = videoRecommendInfo.mCellUserInfo.user.uin;
        }
        data.type = videoRecommendInfo.mFeedCommInfo.appid;
        // extras refers to the info's own busiParam map when one exists, so putting the ugckey
        // under key 20 changes that map too. A fresh HashMap is used only when busiParam is null.
        data.extras = videoRecommendInfo.mCellOperationInfo.busiParam;
        if (data.extras == null) {
            data.extras = new HashMap<>();
        }
        if (data.emotionId != null) {
            // 将ugckey放入业务参数
            data.extras.put(20, data.emotionId);
        }
        data.count = currPraiseCount;
        data.needRefresh = false;
        data.position = 1;
        QZoneWriteOperationService.getInstance().like(handler, data);
    }

    public static void showCommentList(VideoRecommendInfo videoRecommendInfo) {
        // The comment-view event is posted only when the helper builds a report bundle. A null
        // bundle means nothing is posted.
        VideoRecommendHelper videoRecommendHelper = new VideoRecommendHelper(videoRecommendInfo);
        Bundle data = videoRecommendHelper.buildReportBundle();
        if (data != null) {
            EventCenter.getInstance()
                    .post("event_type_comment_view", 1, data, videoRecommendInfo);
        }
    }

    public static void getWeishiRecommendVideoList(long hostQQ,int pageSize,String lastContent,String recommendId,
                                                   String retry,ArrayList tag,int isReverse,int type,
                                                   QZoneServiceCallback callback,Map commonInfo,
                                                   String attachInfo, int reportFromScene,Bundle extraBundle){
        // Delegates with null topicIds.
        getWeishiRecommendVideoList(hostQQ,pageSize,lastContent,recommendId,retry,tag,isReverse,type,callback,commonInfo,attachInfo,reportFromScene,extraBundle,null);
    }

    public static void getWeishiRecommendVideoList(long hostQQ, int pageSize, String lastContent, String recommendId, String retry, ArrayList tag, int isReverse, int type, QZoneServiceCallback callback, Map commonInfo, String attachInfo, int reportFromScene, Bundle extraBundle, byte[] topicIds) {
        // Works out the source value and the attach info. Examples: reportFromScene 0 with empty
        // attachInfo gives 2 and ""; 0 with attachInfo "a" gives 4 and "a"; 7 gives 7, with
        // attachInfo passed through even if it is null.
        int finalFrom = 0;
        String finalAttachInfo = "";
        if (reportFromScene == 0 ){
            finalFrom = 2;
            if ( !TextUtils.isEmpty(attachInfo) ){
                finalFrom = 4;
                finalAttachInfo = attachInfo;
            }
        }else {
            //透传值，不进行判空
            finalFrom = reportFromScene;
            finalAttachInfo = attachInfo;
        }
        // The sixth argument is always 2. The other values, including the computed source and
        // attach info, pass straight through to the session request.
        FeedRequestManager.getInstance().getWeishiRecommendVideoListWithSession(hostQQ, pageSize, lastContent, recommendId, retry,
                2, tag, isReverse, type, finalFrom, callback, commonInfo,
                finalAttachInfo,extraBundle,topicIds);
    }

    public static void getTopRecentVideoList(long hostQQ, HashMap extraInfo, QZoneServiceCallback callback) {
        // checkParamsAvailable checks start, end and size but not reqType. The map therefore also
        // needs an Integer under "reqType", or the cast below fails.
        if (!checkParamsAvailable(extraInfo)) {
            return;
        }

        int start = (int) extraInfo.get("start");
        int end = (int) extraInfo.get("end");
        int size = (int) extraInfo.get("size");
        int reportFrom = (int) extraInfo.get("reqType");
        QZLog.d("[PhotoAlbum]recentVideo", 1, "[getTopRecentVideoList] start:", start , " end:" , end ," size:" , size, " uin:",hostQQ ,
                "reqType", reportFrom);
        // Always a non-cursor load, so a cached response for this host uin can answer the call.
        loadRecentVideoFromCache(hostQQ, start, end, size, callback, false , reportFrom);
    }

    /**
     * 删除视频
     * @param videoRecommendInfo 需要删除的视频
     */
    public static void deleteVideo(VideoRecommendInfo videoRecommendInfo, Handler handler) {
        if (videoRecommendInfo == null) {
            QZLog.d(TAG, 2, "deletePhoto() called with: videoRecommendInfo = null");
            return;
        }

        // Missing video or comm cells leave these values null and the appid 0, which leads to the
        // last branch and only a log line.
        String videoId = null;
        String lloc = null;
        String albumId = null;
        if (videoRecommendInfo.mCellVideoInfo != null) {
            videoId = videoRecommendInfo.mCellVideoInfo.videoId;
            lloc = videoRecommendInfo.mCellVideoInfo.lloc;
            albumId = videoRecommendInfo.mCellVideoInfo.albumid;
        }
        int appid = 0;
        if (videoRecommendInfo.mFeedCommInfo != null) {
            appid = videoRecommendInfo.mFeedCommInfo.appid;
        }
        HandlerResultListener onResultListener = new HandlerResultListener(handler);
        // The branch depends on appid. Appid 311 deletes by video id alone. Appid 406 only calls
        // ExposureReporter.report. Any other appid needs lloc, videoId and albumId to be
        // non-empty. When a branch's ids are missing, it logs and sends no request.
        if (appid == 311) {
            if (!TextUtils.isEmpty(videoId)) {
                AlbumManager.getInstance().deleteVideos(new ArrayList<>(Collections.singleton(videoId)),
                        onResultListener);
            } else {
                QZLog.d(TAG, 2, "deleteVideo() called with: empty video id");
            }
        }else if(appid==406){
            if (!TextUtils.isEmpty(videoId)) {
                ExposureReporter.getInstance().report(handler,videoRecommendInfo);
            } else {
                QZLog.d(TAG, 2, "deleteVideo() called with: empty video id");
            }
        } else if (!TextUtils.isEmpty(lloc) && !TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(albumId)) {
            AlbumManager.getInstance().deleteVideos(albumId, new ArrayList<>(Collections.singleton(lloc)),
                    new ArrayList<>(Collections.singleton(videoId)),
                    onResultListener);
        } else {
            QZLog.d(TAG, 2, "deleteVideo() called with: videoId = " + videoId + " lloc = " + lloc + " albumId = " + albumId);
        }
    }

    /**
     * True only when the map exists and has all three keys. The values are not type-checked.
     */
    private static boolean checkParamsAvailable(HashMap extraInfo) {
        return extraInfo != null && extraInfo.containsKey("start") && extraInfo.containsKey("end")
                && extraInfo.containsKey("size");
    }

    /**
     * Runs on the shared background handler thread, so the callback is invoked there, not on the
     * caller's thread. A cached response is returned for non-cursor calls when present; otherwise a recent-video
     * request goes out through the cacheable service proxy.
     */
    private static void loadRecentVideoFromCache(long uin, int start, int end, int size, QZoneServiceCallback callback,
                                                 boolean isCursor, int reportFrom) {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                // A reportFrom of 0 becomes request type 2, and any other value passes through
                // unchanged.
                int reqType = reportFrom;
                if (reqType == 0) {
                    reqType = 2;
                }
                // A non-cursor request always asks with the fixed values 1, 1 and 20. A cursor
                // request replaces the two middle values with start and end.
                RecentVideoListRequest displayRequest =
                        new RecentVideoListRequest(LoginData.getInstance().getUin(), uin, 1, 1, 20, 0, "", 0,
                                reqType);
                if (isCursor) {
                    displayRequest =
                            new RecentVideoListRequest(LoginData.getInstance().getUin(), uin, 1, start, end, 0, "", 0,
                                    reqType);
                }
                StringBuilder param = new StringBuilder();
                // The cache key depends only on the host uin, so a stored entry answers only
                // non-cursor calls; cursor calls always send a request. For uin 123 the hashed text is
                // "hostuin=123 &reqnum=100".
                param.append("hostuin=").append(uin).append(" &reqnum=").append(100);
                String cacheKey = MD5Utils.toMD5(param.toString());
                ExternalPersistence cache = ExternalPersistence.getInstance();
                RecentVideoListRsp rsp = null;
                // An IllegalArgumentException from the cache is printed and treated as a miss,
                // which falls through to a network request.
                try {
                    rsp = (RecentVideoListRsp) cache.get("qzone_cache_list" + cacheKey,
                            RecentVideoListRsp.class);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // A cache hit counts only for non-cursor calls. It is wrapped in a successful
                // QZoneResult and handed to the callback on this background thread, and no request
                // is sent.
                if (rsp != null && !isCursor) {
                    QZoneResult displayResult = new QZoneResult();
                    displayResult.setSucceed(true);
                    displayResult.setData(rsp);
                    callback.onResult(displayResult);
                } else {
                    QZLog.d("[PhotoAlbum]recentVideo", 1, "[loadRecentVideoFromCache] request recentVideo, start:",
                            start, " end:", end);
                    new QZoneCacheableServiceProxy().send(displayRequest, callback);
                }
            }
        });
    }

    public static void getRecentVideoList(long hostQQ, HashMap extraInfo,
                                          QZoneServiceCallback callback) {
        // Needs the same keys as getTopRecentVideoList, including an Integer "reqType" that
        // checkParamsAvailable does not check.
        if (!checkParamsAvailable(extraInfo)) {
            return;
        }

        int start = (int) extraInfo.get("start");
        int end = (int) extraInfo.get("end");
        int size = (int) extraInfo.get("size");
        int reportFrom = (int) extraInfo.get("reqType");
        QZLog.d("[PhotoAlbum]recentVideo", 1, "[getRecentVideoList] start:", start , " end:" , end ," size:" , size, " uin:" ,hostQQ);
        // When end is below size, a cursor request is always sent. Otherwise the callback is
        // posted as event 1003 on "QzoneAlbum" instead. Example: end 20 and size 50 requests,
        // while end 50 and size 50 posts the event.
        if (end < size) {
            loadRecentVideoFromCache(hostQQ, start, end, size, callback, true, reportFrom);
        } else {
            EventCenter.getInstance().post("QzoneAlbum", 1003, callback);
        }
    }

    /**
     * 从详情回包中解析出评论和评论精华
     */
    public static Pair getCommentInfoFromResponse(mobile_detail_rsp mobileDetailRspData) {
        // The argument is not checked, so a null response throws. Null is returned when createFrom
        // yields no feed; otherwise both parts are returned, either of which may be null.
        BusinessFeedData businessFeedData = BusinessFeedData.createFrom(mobileDetailRspData.detail_data);
        if (businessFeedData != null) {
            CellCommentInfo commentInfo = businessFeedData.getCommentInfo();
            CellCommentEssence commentEssence = businessFeedData.getCommentEssence();
            return new Pair<>(commentInfo, commentEssence);
        }
        return null;
    }

    /**
     * 这里UgcKey属于纯功能性接口与UI展示关系不大
     */
    public static String getUgcKeyFromVideoRecommendInfo(VideoRecommendInfo info) {
        // Each of these key getters returns null when the info or its comm cell is missing.
        return info != null && info.mFeedCommInfo != null ? info.mFeedCommInfo.ugckey : null;
    }

    /**
     * 这里"curlikekey"属于纯功能性接口与UI展示关系不大
     */
    public static String getCurlikekeyFromVideoRecommendInfo(VideoRecommendInfo info) {
        return info != null && info.mFeedCommInfo != null ? info.mFeedCommInfo.curlikekey : null;
    }

    /**
     * 这里"orglikekey"属于纯功能性接口与UI展示关系不大
     */
    public static String getOrglikekeyFromVideoRecommendInfo(VideoRecommendInfo info) {
        return info != null && info.mFeedCommInfo != null ? info.mFeedCommInfo.orglikekey : null;
    }

    /**
     * 这里"feedsid"属于纯功能性接口与UI展示关系不大
     */
    public static String getFeedsIdFromVideoRecommendInfo(VideoRecommendInfo info) {
        return info != null && info.mFeedCommInfo != null ? info.mFeedCommInfo.feedsid : null;
    }

    /**
     * 判断是否可以关注
     */
    public static boolean isNeedFollowBtn(VideoRecommendInfo videoInfo) {
        // False when the info or its comm cell is missing. Otherwise mFeedCommInfo.isNeedFollowBtn
        // decides.
        return videoInfo != null && videoInfo.mFeedCommInfo != null ? videoInfo.mFeedCommInfo.isNeedFollowBtn() : false;
    }

    /**
     * 判断是否需要举报按钮
     */
    public static boolean isNeedInformButton(VideoRecommendInfo videoRecommendInfo) {
        // Tests bit 21 of operatemask. The following helpers test other bits in the same way, and
        // each returns false when the comm cell is missing.
        return videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null ? FeedDataCalculateHelper.isBitSet(
                videoRecommendInfo.mFeedCommInfo.operatemask,
                21) : false;
    }

    /**
     * 判断是否需要屏蔽按钮
     */
    public static boolean isNeedHideOneFeedButton(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null ? FeedDataCalculateHelper.isBitSet(
                videoRecommendInfo.mFeedCommInfo.operatemask,
                24) : false;
    }

    /**
     * 判断是否有不看他的按钮
     */
    public static boolean isNeedHidePersonAllFeedButton(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null ? FeedDataCalculateHelper.isBitSet(
                videoRecommendInfo.mFeedCommInfo.operatemask,
                25) : false;
    }

    /**
     * 判断是保存至手机
     */
    public static boolean isNeedSaveToPhoneButton(VideoRecommendInfo videoRecommendInfo) {
        // This check uses operatemask2, not operatemask.
        return videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null ? FeedDataCalculateHelper.isBitSet(
                videoRecommendInfo.mFeedCommInfo.operatemask2,
                9) : false;
    }

    /**
     * 判断是收藏
     */
    public static boolean isNeedFavariteButton(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null ? FeedDataCalculateHelper.isBitSet(
                videoRecommendInfo.mFeedCommInfo.operatemask,
                17) : false;
    }

    /**
     * 获取微视的信息，返回weishiInfo的中的实体类
     */
    public static WeishiInfo getWeishiInfo(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellVideoInfo != null ? videoRecommendInfo.mCellVideoInfo.weishiInfo : null;

    }

    /**
     * 获取底部按钮
     */
    public static BottomButton getBottomButtom(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellVideoInfo != null ? videoRecommendInfo.mCellVideoInfo.bottomButton : null;
    }

    /**
     * 判断是否已经关注
     */
    public static boolean isFollowed(VideoRecommendInfo videoInfo) {
        // Also needs mCellUserInfo to be present, although it reads only mFeedCommInfo.isFollowed.
        return videoInfo != null && videoInfo.mFeedCommInfo != null && videoInfo.mCellUserInfo != null ? videoInfo.mFeedCommInfo.isFollowed : false;
    }

    /**
     * 设置一键关注默认值
     */
    public static void setFollowedValue(VideoRecommendInfo videoInfo, boolean need) {
        // Changes only the local flag on the info and sends no follow request. Nothing happens
        // when the comm cell is missing.
        if (videoInfo != null && videoInfo.mFeedCommInfo != null) {
            videoInfo.mFeedCommInfo.isFollowed = need;
        }
    }

    /**
     * 视频的标题
     */
    public static String getSummary(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellSummary != null ? videoRecommendInfo.mCellSummary.summary : null;
    }

    /**
     * 获取跳转url
     */
    public static String getVideoActionUrl(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellVideoInfo != null ? videoRecommendInfo.mCellVideoInfo.actionUrl : null;
    }

    public static String getVideoCoverUrl(VideoRecommendInfo videoRecommendInfo) {
        // The cover is picked from shareData.mapPhotoUrl by FeedShareUtils.getCoverUrl. Null is
        // returned when any link in the chain is missing.
        return videoRecommendInfo != null && videoRecommendInfo.mCellOperationInfo != null && videoRecommendInfo.mCellOperationInfo.shareData != null ? FeedShareUtils.getCoverUrl(videoRecommendInfo.mCellOperationInfo.shareData.mapPhotoUrl) : null;
    }

    public static String getShareTitle(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellOperationInfo != null && videoRecommendInfo.mCellOperationInfo.shareData != null ? videoRecommendInfo.mCellOperationInfo.shareData.sTitle : null;
    }

    public static String getShareSummary(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellOperationInfo != null && videoRecommendInfo.mCellOperationInfo.shareData != null ? videoRecommendInfo.mCellOperationInfo.shareData.sSummary : null;
    }

    public static String getVideoId(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellVideoInfo != null ? videoRecommendInfo.mCellVideoInfo.videoId : null;
    }

    public static String getCellId(VideoRecommendInfo videoRecommendInfo) {
        // When isFrom is 1, the id is built as albumid + "_" + lloc from the video cell; otherwise
        // it is the plain cellId. Example: albumid "a1" and lloc "L9" give "a1_L9". The first case
        // needs mCellVideoInfo to be present.
        return videoRecommendInfo != null && videoRecommendInfo.mCellIdInfo != null ? videoRecommendInfo.isFrom == 1 ? videoRecommendInfo.mCellVideoInfo.albumid + "_" + videoRecommendInfo.mCellVideoInfo.lloc : videoRecommendInfo.mCellIdInfo.cellId : null;
    }

    public static String getCellSubid(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellIdInfo != null ? videoRecommendInfo.mCellIdInfo.subId : null;
    }



    public static int getCellAppid(VideoRecommendInfo videoRecommendInfo) {
        // Returns 0 when no comm cell is available. getCellUin below likewise returns 0 when the
        // user is missing.
        return videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null ? videoRecommendInfo.mFeedCommInfo.appid : 0;
    }

    public static String getCellOriginVideoUrl(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellVideoInfo != null && videoRecommendInfo.mCellVideoInfo.originVideoUrl != null ? videoRecommendInfo.mCellVideoInfo.originVideoUrl.url : null;
    }

    public static long getCellUin(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mCellUserInfo.user != null ? videoRecommendInfo.mCellUserInfo.user.uin : 0;
    }

    public static String getCellUserNickname(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mCellUserInfo.user != null ? videoRecommendInfo.mCellUserInfo.user.nickName : null;
    }

    /**
     * 初始化统一播放器的依赖(资源)
     */
    public static void initRuntime(Context context,FeedResources feedResources,PlayerResources playerResources) {
        // PlayerConfig.init runs before getInstance is used to set the logger. FeedVideoEnv.init
        // then gets both resource sets with an adapter, and the final getInstance call creates the
        // video loader singleton now.
        PlayerConfig.init(context);
        PlayerConfig.getInstance().setLogger(new VideoLogger());
        FeedVideoEnv.init(feedResources, playerResources, new FeedVideoEnvAdapter());
        QZoneVideoLoader.getInstance();
    }

    public static int dp2px(float dp) {
        return ViewUtils.toPx(dp);
    }

    public static int getScreenWidth() {
        return ViewUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ViewUtils.getScreenHeight();
    }

    public static void hdAsyncCall(Object obj,Runnable runnable) {
        // The runnable is wrapped in a RunnableTask given the main Looper, and that task is the
        // single action started on the HdAsync chain created for obj.
        HdAsync.create(obj)
                .addAction(new RunnableTask(Looper.getMainLooper(), runnable))
                .start();
    }

    public static JceStruct getResponse(QZoneTask task) {
        // The request's rsp is cast to JceStruct, so any other type of response throws
        // ClassCastException.
        return (JceStruct) task.mRequest.rsp;
    }

    public static JceStruct getResponse(WnsRequest qZoneRequest) {
        return qZoneRequest.rsp;
    }

    public static String getIMEI(String defVal) {
        return DeviceInfoUtil.getIMEI(defVal);
    }

    /**
     * 初始化Feed环境
     */
    public static void initFeedEnv(BaseApplication baseApplication,Application app) {
        FeedInitialize.init(baseApplication,app);
    }

    /**
     * 在主线程中执行Runable
     */
    public static void runOnUiThread(Runnable runnable) {
        PlayerUtils.runOnUiThread(runnable);
    }

    /**
     * 打开应用详情页
     */
    public static void openAppDetail(Activity activity,Bundle bundle) {
        AppDetailLauncher.open(activity, bundle);
    }

    /**
     * 进入Feed详情页
     */
    public static void gotoFeedDatail(Activity activity,VideoRecommendInfo videoInfo,long uin,int srcType) {
        // A null activity or info is logged and returned. Other missing nested cells throw inside
        // the try and are logged as errors, without navigating.
        try {
            if (activity == null) {
                QZLog.e(TAG, "gotoFeedDatail error, activity is null");
                return;
            }

            if (videoInfo == null) {
                QZLog.e(TAG, "gotoFeedDatail error, VideoRecommendInfo is null");
                return;
            }

            QZoneHelper.UserInfo userInfo = QZoneHelper.UserInfo.getInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("from", srcType);

            // The business params go into the bundle only for appid 4 and only when the map is
            // present. Every other appid opens the detail page without them.
            if (videoInfo.mCellOperationInfo.busiParam != null
                    && videoInfo.mFeedCommInfo.appid == 4) {
                bundle.putParcelable("businessparam", new MapParcelable(videoInfo.mCellOperationInfo.busiParam));
            }

            // The uin argument, not the feed's own user, is passed as the owner. A request code of
            // -1 and false complete the call.
            QZoneHelper.forwardToDetail(activity, userInfo, String.valueOf(uin),
                    String.valueOf(videoInfo.mFeedCommInfo.appid),
                    videoInfo.mCellIdInfo.cellId,
                    videoInfo.mCellIdInfo.subId,
                    -1, bundle, false);
            QZLog.i(TAG,
                    "【点击】跳转到详情页 from=" + srcType + ",cellid=" + videoInfo.mCellIdInfo.cellId + ",subid=" + videoInfo.mCellIdInfo.subId);
        } catch (Exception e) {
            QZLog.e(TAG, "gotoFeedDatail error", e);
        }
    }

    /**
     * 获取视频播放命令
     * @return  True 自动播放  false 不自动播放
     */
    public static boolean canVideoAutoPlay(){
        return FeedEnv.getInstance().isAutoPlayEnabled();
    }

    public static boolean canVideoAutoPlay(boolean isMobils,boolean passActive,boolean passState){
        // Passes false as the first argument, ahead of the caller's three flags.
        return FeedEnv.getInstance().isAutoPlayAllowed(false,isMobils,passActive,passState);
    }

    public static String getAvatarUrl(Long uin) {
        return FeedEnv.getInstance().getStringForLong(uin);
    }
    /**
     * 弹出提示语
     */
    private static void showErrorTips(String errorMsg) {
        // Private, and shown with ToastUtil's single-argument form. The public showToast(String)
        // uses type 3 instead.
        ToastUtil.show(errorMsg);
    }

    public static void showToast(String msg, int type) {
        ToastUtil.show(msg, type);
    }

    public static void showToast(String msg) {
        showToast(msg, 3);
    }
    public static void reportToDC00321(int appid, int subAppid, int action, int reportType) {
        LpReportInfo_dc00321.report(appid, subAppid, action, reportType, false, true, (Map) null);
    }

    public static void reportToDC00321(int appid, int subAppid, int action, Map reportMap, Object o) {
        LpReportInfo_dc00321.report(appid, subAppid, action, reportMap, null);
    }

    public static void reportToPF00064(int appid, int subAppid, int action) {
        LpReportInfo_pf00064.report(appid, subAppid, action);
    }

    public static void reportToPF00064(int appid, int subAppid, int action, String tid) {
        LpReportInfo_pf00064.report(appid, subAppid, action);
    }

    public static void reportToPF00064(int appid, int subAppid, int action, String act1, String act2) {
        LpReportInfo_pf00064.report(appid, subAppid, action, act1, act2);
    }

    public static void videosdkLog(int level, String tag, String message) {
       PlayerUtils.log(level, tag, message);
    }

    public static void reportTimeCostToMTA(String key, String extraKey, String logTag, int timeCost) {
    }

    public static void reportEventToMTA(String eventKey, Properties extra) {
    }
    /**
     * An icType not in the switch, including 0, returns -1, so callers have to check before using
     * the result as a resource id.
     */
    public static int getResourceId(int icType){
        // 按图标类型返回对应的资源id
        int resourceId=-1;
        switch (icType){
            case 1:
                resourceId=2131433229;
                break;
            case 2:
                resourceId=2131433806;
                break;
            case 3:
                resourceId=2131433807;
                break;
            case 4:
                resourceId=2131433741;
                break;
            case 5:
                resourceId=2131433743;
                break;
            case 6:
                resourceId=2131433742;
                break;
            case 1025:
                resourceId=2130904370;
                break;
            default:
                break;
        }
        return resourceId;
    }

    public static IQZoneFeedOperateLogicInterface getQzoneFeedOperateLogicImpl(Handler handler, Activity activity, String fromId) {
        // Creates a new VerticalFeedOperateLogic on each call. Feed data is attached afterwards
        // through bindData.
        return new VerticalFeedOperateLogic(handler,activity,fromId);
    }

    /**
     * 将视频数据绑定到操作逻辑
     */
    public static void bindData(IQZoneFeedOperateLogicInterface iqzfoli, VideoRecommendInfo videoRecommendInfo) {
        // A null info logs and shows an error toast. Data is set only when the logic is a
        // QZoneFeedOperateLogic; other implementations are left unchanged without any message.
        if (videoRecommendInfo == null){
            QZLog.e(TAG,"getQzoneFeedOperateLogicImpl videoRecommendInfo is null,参数错误");
            QzoneVerticalVideoInterface.showErrorTips("参数错误，请稍后再试");
        }else {
            if (iqzfoli instanceof QZoneFeedOperateLogic){
                ((QZoneFeedOperateLogic)iqzfoli).setFeedData(BusinessFeedData.createBusinessFeedData(videoRecommendInfo));
            }
        }
    }

    public static List getMenuDropListOptions(VideoRecommendInfo videoRecommendInfo) {
        return videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null ? videoRecommendInfo.mFeedCommInfo.customDroplist : null;
    }

    /**
     * 广告上报
     */
    public static void reportGdtImpressionEvent(VideoRecommendInfo videoRecommendInfo, AdFeedContext adContext) {
        BusinessFeedData feedData=BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        // The impression goes to FeedAdDispatcher with the installed flag and true. The exposure
        // flag is set afterwards on the converted feed's V2 operation info.
        FeedAdDispatcher.dispatch(feedData,adContext,feedData.getFeedCommInfo().isInstalled,null,true);
        if (feedData.getOperationInfoV2()!=null){
            feedData.getOperationInfoV2().hasReportExposure=1;
        }
    }

    /**
     * 上报[取消，不感兴趣]
     */
    public static void gdtAdPromote(VideoRecommendInfo videoRecommendInfo,s_droplist_option option, int uiType){
        BusinessFeedData feedData=BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        Map cookie = feedData.getOperationInfo().cookie;
        // The option's reportattach goes into the cookie under key 11 when a cookie exists. The
        // report is sent in any case, with action 32 and the option's actiontype in the same place
        // where advShareReport puts shareDest.
        if (cookie!=null){
            cookie.put(11, option.reportattach);
        }
        QZoneWriteOperationService.getInstance().reportAdv(cookie, 32, 0, uiType, option.actiontype, 0, true, false, null, null,
                0, false, false, null, false, feedData);
    }

    /**
     * 获取PopupAd
     */
    public static void getWeishiGdtPopAdv(Context context, String adKey, String src, WeakReference resultHandler, Map commonInfo, boolean isAutoClose) {
        // Nothing is requested when the weak reference is null. Otherwise it is wrapped in a
        // ResultHandler that receives the ad result.
        if (resultHandler!=null) {
            ResultHandler handler=new ResultHandler(resultHandler);
            FeedRequestManager.getInstance().requestFloatPopVideoAdv(context, LoginData.getInstance().getUin(), adKey, src,commonInfo,handler,isAutoClose);
        }
    }


    /**
     * 预加载tab中的竖屏视频Feed
     */
    public static void preloadTabVerticalVideoFeed() {
        VerticalVideoUtil.preloadTabVerticalVideoFeed();
    }

    public static boolean useOldStyle() {
        // Tests bit 0x2000 of the per-uin int. Example: the default 1 gives 1 & 0x2000 = 0, so
        // false; a stored 0x2001 gives true.
        return (LocalMultiProcConfig.getInt4Uin("qzone_feed_gray_mask", 1, LoginData.getInstance().getUin()) & 0x2000) != 0;
    }

    public static boolean isBarrageSwitchOpen() {
        return VerticalVideoUtil.isBarrageSwitchOpen();
    }

    public static boolean isDebugVersion() {
        return false;
    }

    public static void advShareReport(VideoRecommendInfo videoRecommendInfo, int shareDest,int uiType ,int reportAction){
        BusinessFeedData feedData=BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        // Uses the same reportAdv call as gdtAdPromote, with reportAction as the action and
        // shareDest where the drop-list action type goes.
        QZoneWriteOperationService.getInstance().reportAdv(feedData.getOperationInfo().cookie,
                reportAction, 0, uiType, shareDest, 0, true, false, null,
                null, 0, false, false, null, false, feedData);
    }

    /**
     * 启动垂直视频图层
     */
    public static void launchRooftopLayer(String scheme,Context context) {
        // The scheme must parse and carry a non-empty "rooftop" query value. Example: a scheme
        // with rooftop=12 is launched, while one with no rooftop parameter or an empty one is
        // logged and dropped. Parse errors are caught and logged, and nothing is launched.
        if (TextUtils.isEmpty(scheme)){
            QZLog.e(TAG, 2, "launchVerticalVideoLayer error,scheme is empty");
            return;
        }
        try {
            Uri mUri = Uri.parse(scheme);
            if (TextUtils.isEmpty(mUri.getQueryParameter("rooftop"))){
                QZLog.e(TAG, 2, "launchVerticalVideoLayer error,rooftopId is empty");
                return;
            }
        } catch (Exception e) {
            QZLog.e(TAG, Log.getStackTraceString(e));
            return;
        }
        WebLauncher.launch(scheme, context, null);
    }

    public static void stopDownloadVideo() {
        QZLog.d("[PhotoAlbum]downloadPhotoAndVideo", 1, "QzoneVerticalVideoInterface stopDownloadVideo");
        // Both download toggles log under the same tag and act only on the FeedGlobalEnv
        // singleton.
        FeedGlobalEnv.getInstance().stopDownload();
    }

    public static void startDownloadVideo() {
        QZLog.d("[PhotoAlbum]downloadPhotoAndVideo", 1, "QzoneVerticalVideoInterface startDownloadVideo");
        FeedGlobalEnv.getInstance().startDownload();
    }

    /**
     * 带话题和音乐信息拍摄视频
     */
    public static void takeVideo(Activity activity, String topicName, String topicId, String musicName,
            String musicUrl, String musicId , String thumbUrl) {
        // A null activity does nothing. Otherwise the topic and music fields are chained onto one
        // info object and passed to NetworkConfig.launch.
        if (activity != null) {
            QzoneVerticalVideoTopicInfo info = new QzoneVerticalVideoTopicInfo();
            info.setTopicName(topicName)
                    .setTopicId(topicId)
                    .setMusicName(musicName)
                    .setMusicUrl(musicUrl)
                    .setMusicId(musicId)
                    .setThumbUrl(thumbUrl);
            NetworkConfig.launch(activity, info);
        }
    }

    public static void reportRecommendFeedOnLayerSwitchIn(String uniqueId){
        // These four methods work on the stay reporter kept under uniqueId, so the same id has to
        // be used for one feed from switch-in through removal.
        TttReportManager.getInstance().startStay(uniqueId);
    }
    public static void reportRecommendFeedOnLayerSwitchOut(String uniqueId){
        TttReportManager.getInstance().pauseStay(uniqueId);
    }
    public static void reportRecommendFeedOnLayerStay(String uniqueId){
        TttReportManager.getInstance().reportStay(uniqueId);
    }
    public static void removeRecommendReporter(String uniqueId){
        TttReportManager.getInstance().removeReporter(uniqueId);
    }

    public static boolean isLowMemoryNow() {
        // Total memory and process memory are converted from bytes to MB by two divisions by 1024.
        // Example: 3000 MB total and 2997 MB used leaves 3, which is below the default threshold
        // of 5, so the result is true.
        long allMem = DeviceInfoUtil.getTotalMemory() / 1024 / 1024;
        long appMem = DeviceInfoUtil.getProcessMemory(android.os.Process.myPid()) / 1024 / 1024;
        QZLog.i("QzoneVerticalVideoInterface", 1, "Mem:" + appMem + "/" + allMem + " used:" + (appMem * 1.0f / allMem));
        return (allMem - appMem) < QzoneConfig.getInstance()
                .getConfig("VerticalVideoLayer",
                        "VerticalVideoLayerLowMemory", 5);
    }

    public static void startMonitorScene(String sceneName) {
    }

    public static void stopMonitorScene(String sceneName, boolean isMainTab) {
    }

    public static void sharePreferenceSet(Context context, String key, String value) {
        // The context argument is not used here, since both methods use LocalConfig directly. The
        // getter returns null when the key is absent.
        LocalConfig.putString(key, value);
    }

    public static String sharePreferenceGet(Context context, String key) {
        return LocalConfig.getString(key, null);
    }

    public static void resetStreamStrategy(){
        StreamStrategyManager.getInstance().reset();
    }

    public static String getUgcKeyFromBusinessfeedData(mobile_detail_rsp detailRsp) {
        String result="";
        // Returns "" rather than null when the response or its detail data is missing or cannot be
        // converted.
        if ( detailRsp!=null && detailRsp.detail_data!=null ){
            BusinessFeedData createFrom = BusinessFeedData.createFrom(detailRsp.detail_data);
            if (createFrom != null) {
                result = createFrom.getFeedCommInfo().ugckey;
            }
        }
        return result;
    }
    public static VideoRecommendInfo getVideoRecommendInfoFromBusinessfeedData(mobile_detail_rsp mobileDetailRspData) {
        // Null is returned when the response or its detail data is missing. Otherwise the result
        // of createFrom goes to convertFromBusinessFeedData without a null check.
        if ( mobileDetailRspData!=null && mobileDetailRspData.detail_data!=null ){
            BusinessFeedData businessFeedData = BusinessFeedData.createFrom(mobileDetailRspData.detail_data);
            return VideoRecommendInfo.convertFromBusinessFeedData(businessFeedData);
        }
        return null;
    }

    public static void sendVideoVisibilityReport(ArrayList finalCookieList, boolean appToBackgroud) {
        // Forwards only the cookie list; the other two arguments to the service are fixed to null
        // and false.
        QZoneVideoCheckService.getInstance().sendVideoVisibilityReport(finalCookieList,null,false);
    }

    public static void removeButton(View presenter) {
        // The view must also implement DownloadImmediatelyContract.Presenter. Otherwise nothing is
        // removed.
        if (presenter!=null && presenter instanceof DownloadImmediatelyContract.Presenter){
            PresenterManager.getInstance().removePresenter((DownloadImmediatelyContract.Presenter) presenter);
        }
    }

    public static View generateTableCanvas(final Context context, final VideoRecommendInfo videoRecommendInfo, final View clickView){
        return GdtCanvasBuilder.build(context,videoRecommendInfo,clickView);
    }

    public static void clearGdtTableViewCache(){
        GdtCanvasBuilder.clearCache();
    }
    public static void updateButtonStatus(Activity activity, VideoRecommendInfo mVideoInfo, DownloadImmediatelyContract.Presenter presenter) {
        DownloadButtonHelper.updateButtonStatus(activity, mVideoInfo, presenter);
    }

    public static void onDownloadActionClick(DownloadImmediatelyContract.Presenter presenter, VideoRecommendInfo mVideoInfo, Activity activity) {
        // Delegates with a fixed 8 as the last argument.
        DownloadButtonHelper.onDownloadActionClick(presenter, mVideoInfo, activity, 8);
    }

    public static boolean isDownloadImmediatelyAppAd(VideoRecommendInfo videoRecommendInfo) {
        // False when the info or its comm cell is missing. Otherwise the AB-test app-ad check on
        // the comm cell decides.
        return videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null ? DownloadImmediatelyService.isAbTestAppAdv(videoRecommendInfo.mFeedCommInfo) : false;
    }

    public static void forwardToAggregate(Activity activity, String key, Intent intent, int requestCode) {
        Activity outActivity = activity;
        // A plugin activity is swapped for its host activity before QZoneHelper.forwardToAggregate
        // launches.
        if (outActivity instanceof BasePluginActivity) {
            outActivity = ((BasePluginActivity) activity).getOutActivity();
        }
        QZoneHelper.forwardToAggregate(outActivity, key, intent, requestCode);
    }

    public static void setTransBundle(Bundle bundle) {
        if (sTransBundle != null) {
            sTransBundle = null;
        }
        // Replaces the shared bundle that getTransBundle returns. Passing null clears it, and the
        // next get then creates a fresh empty Bundle.
        sTransBundle = bundle;
    }

    public static Bundle getTransBundle() {
        if (sTransBundle == null) {
            sTransBundle = new Bundle();
        }
        return sTransBundle;
    }

    public static int getNotchHeight(Activity context) {
        // Measures with the application context as well as the given activity.
        return SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(), context);
    }

    public static void reportUrl(final String url) {
        // Posts to the shared background handler thread, so the URL report runs off the caller's
        // thread and this method returns at once.
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                HttpReporter.getInstance().reportMatrixReqUrl(url);
            }
        });
    }
}
