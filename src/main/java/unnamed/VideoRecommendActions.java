/*
 * Carries out user actions on a recommended video item: like, forward or share, comment, follow,
 * and opening profile or detail pages. It builds BusinessFeedData or request objects from
 * VideoRecommendInfo and passes them to write-operation services or activities. The instance
 * methods like, forward and comment record the item and position last acted on, which the getters
 * return. Commenting is two-step: comment stores the feed in FeedActionUtil.activityResultMap and
 * opens the action panel for a result, and sendCommentRequest later reads that feed back together
 * with the result Intent to send the comment.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.util.OperatemaskUtil;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.widget.RapidCommentExpressionInfo;
import com.tencent.component.app.common.ParcelableWrapper;

import common.config.service.QzoneConfig;

import cooperation.qzone.statistic.AccManager;
import cooperation.qzone.util.QZLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

//动作实现类
public class VideoRecommendActions implements VideoRecommendFeedListener {
    /**
     * Cast to Activity by startFeedActivity and the friend-share branch, so it must be an Activity
     * whenever those run.
     */
    private Context context;//上下文
    private Handler handler;//handler

    /**
     * Item and position last acted on by like, forward or comment; both stay unchanged when those
     * methods receive null info.
     */
    private int position;//位置
    private VideoRecommendInfo recommendInfo;

    public VideoRecommendActions(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public VideoRecommendInfo getRecommendInfo() {
        return recommendInfo;
    }

    public int getPosition() {
        return position;
    }

    private void startFeedActivity(FeedActionParams params, Serializable data, Parcelable feedData, boolean commentPic) {
        // Adds vertical layout, the barrage icon flag and the picture-comment flag to the panel
        // intent, then starts it for params.requestCode so the result returns to the context
        // activity.
        Intent intent = FeedActionUtil.createActionPanelIntent((Activity) context, params, data, feedData, null, false, 2);
        intent.putExtra("canVertical", true);
        intent.putExtra("show_barrage_effect_icon", params.showBarrageEffectIcon);
        intent.putExtra("showPicComment", commentPic ? FeedActionPanelActivity.PIC_COMMENT_SHOWN : FeedActionPanelActivity.PIC_COMMENT_HIDDEN);
        ((Activity) context).startActivityForResult(intent, params.requestCode);
    }

    @Override
    public void onFeedAction(FeedActionParams params, Serializable data, Parcelable feedData, Map cellObject) {
        // Every feed action opens the panel with picture comments hidden, and the cell map is not
        // used.
        startFeedActivity(params, data, feedData, false);
    }

    //喜欢
    public void like(VideoRecommendInfo recommendInfo, int position) {
        // Null info returns at once without touching the stored item or position.
        if (recommendInfo != null) {
            this.recommendInfo = recommendInfo;
            this.position = position;
            sendLikeRequest(recommendInfo, handler, position);
        }
    }

    //分享
    public void forward(VideoRecommendInfo recommendInfo, int position, boolean isDirectShareQzone) {//公开分享到qzone true
        if (recommendInfo != null) {
            this.recommendInfo = recommendInfo;
            this.position = position;
            // Built once here for the direct-share checks; the non-direct branch builds its own
            // copy from the same info.
            BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData((recommendInfo));
            if (isDirectShareQzone) {
                final int appid = feedData.getFeedCommInfo().appid;
                final int ugcRight = feedData.getFeedCommInfo().ugcRight;
                if (QZLog.isColorLevel()) {
                    QZLog.d("share", 2, "share qzone, appid=" + appid + ", ugcRight=" + ugcRight);
                }

                final boolean canShare = OperatemaskUtil.isActionEnabled(feedData, 2);// 系统分享
                final boolean canForward = OperatemaskUtil.isActionEnabled(feedData, 1);// 转发

                // A video status of 7 or 4 blocks forwarding. It shows the V2 permission tip if
                // one is set, otherwise the configured fallback text, then reports 900103 and
                // returns.
                if (feedData.getVideoInfo() != null
                        && (feedData.getVideoInfo().videoStatus == 7 || feedData.getVideoInfo().videoStatus == 4)) {
                    if (feedData.getPermissionInfoV2() != null && !TextUtils.isEmpty(feedData.getPermissionInfoV2().permission_tips)) {
                        ToastUtil.show(feedData.getPermissionInfoV2().permission_tips, 4);
                    } else {
                        ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastNotForwad", "暂不可转发"), 4);
                    }
                    AccManager.reportForward(900103);
                    return;
                }

                // Forwarding is also refused when the feed is private, ugcRight is not 1 and appid
                // is 311, or when neither action 2 nor action 1 is enabled. An empty tip then
                // becomes the configured text plus the operatemask, for example "...不允许转发,
                // operatemask: 12" when the mask is 12.
                if ((FeedActionUtil.isPrivate(feedData) && ugcRight != 1 && appid == 311) || (!canShare && !canForward)) {
                    String tips = feedData.getPermissionInfo().permission_tips;
                    if (TextUtils.isEmpty(tips)) {
                        int mask = feedData.getFeedCommInfo().operatemask;
                        tips = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastNotPermissionToForwad", "该内容有权限，不允许转发")
                                + ", operatemask: " + mask;
                    }
                    ToastUtil.show(tips, 4);
                    AccManager.reportForward(900103);
                    return;
                }
                // Reaching here means at least one of the two actions is enabled. Forwarding wins
                // with type 1; otherwise sharing uses type 2, through forwardWithOption for ad
                // feeds and plain forward for all others.
                if (canForward) {
                    FeedActionUtil.forwardWithOption(feedData, "", 1, null, null, handler, false, 1, isDirectShareQzone);
                } else if (canShare) {
                    if (feedData != null && feedData.isGDTAdvFeed()) {
                        FeedActionUtil.forwardWithOption(feedData, "", 2, null, null, handler, false, 1, isDirectShareQzone);// 转发
                    } else {
                        FeedActionUtil.forward(feedData, "", 2, null, null, handler, false, 1);// 转发
                    }
                }
            } else {
                // Without direct share, the item is shared to friends from the layer's activity.
                BusinessFeedData feed = BusinessFeedData.createBusinessFeedData(recommendInfo);
                QZoneFeedOperateLogic.shareToFriends(feed, 2, (Activity) context);
            }

        }
    }

    //评论
    public void comment(VideoRecommendInfo recommendInfo, int position) {
        if (recommendInfo != null) {
            this.recommendInfo = recommendInfo;
            this.position = position;
            BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(recommendInfo);
            // The show flag becomes the maximum length, the barrage-effect check sets the barrage
            // icon flag, action 17 enables @-mentions, and image insertion follows the feed's own
            // setting, which is false for a null feed.
            int displayFlag = FeedActionPanelActivity.DISPLAY_FLAG;
            int showFlag = FeedActionPanelActivity.getShowFlag(feedData);
            boolean isAnonymousReplay = FeedActionPanelActivity.shouldShowBarrageEffectIcon(feedData);

            boolean isFeedCommentInsertImage = feedData == null ? false : feedData.isFeedCommentInsertImage();
            boolean hasEnvelope = OperatemaskUtil.isActionEnabled(feedData, 17);
            FeedActionParams params = new FeedActionParams();
            params.title = "评论";
            params.hint = "";
            params.content = null;
            params.extra = null;
            params.maxLength = showFlag;
            params.showBarrageEffectIcon = isAnonymousReplay;
            params.panelType = displayFlag;
            // The panel result comes back through startActivityForResult under this request code.
            params.requestCode = 20121207;
            params.draftText = "";
            params.isForward = false;
            params.canInsertImage = isFeedCommentInsertImage;// 评论插入图片
            params.canAt = hasEnvelope;

            // sendCommentRequest reads the feed back from the shared map.
            FeedActionUtil.activityResultMap.put("activity_result_ahare_to_qzone_key", feedData);
            // The data argument is boxed 0, and the feed is wrapped so it can travel in the intent
            // as a Parcelable.
            onFeedAction(params, 0, ParcelableWrapper.obtain(feedData), null);
        }
    }

    /**
     * 发送点赞请求
     * @param recommendInfo
     * @param handler
     * @param position
     */
    public static void sendLikeRequest(VideoRecommendInfo recommendInfo, Handler handler, int position) {
        // The request carries the current liked state, treated as false when there is no like
        // info. mFeedCommInfo and mCellOperationInfo are read without checks, so both must be set.
        boolean like = recommendInfo.mCellLikeInfo != null && recommendInfo.mCellLikeInfo.isLiked;
        PraiseData likeData = new PraiseData();
        likeData.emotionId = recommendInfo.mFeedCommInfo.ugckey;
        likeData.feedKey = recommendInfo.mFeedCommInfo.curlikekey;
        likeData.ugcId = recommendInfo.mFeedCommInfo.orglikekey;
        likeData.isLiked = like;
        likeData.type = recommendInfo.mFeedCommInfo.appid;
        likeData.extras = recommendInfo.mCellOperationInfo.busiParam;
        likeData.position = position;
        likeData.needRefresh = false;
        likeData.source = 1;
        QZoneWriteOperationService.getInstance().like(handler, likeData);
    }

    //评论
    public static void sendCommentRequest(Intent data, Handler handler, int position) {
        // The text and image cache key come from the action panel's result Intent.
        String imageCacheKey = data.getStringExtra("extraCacheKey");
        String commentText = data.getStringExtra("contentIntentKey");

        // The feed is the one comment stored in the shared map; when none is found, nothing is
        // sent.
        BusinessFeedData feedData = (BusinessFeedData) FeedActionUtil.activityResultMap.get("activity_result_ahare_to_qzone_key");
        if (feedData == null) {
            feedData = (BusinessFeedData) FeedActionUtil.activityResultMap.get("activity_result_ahare_to_qzone_key");
        }
        if (feedData == null) {
            feedData = (BusinessFeedData) FeedActionUtil.activityResultMap.get("activity_result_ahare_to_qzone_key");
        }

        if (feedData != null) {
            final ArrayList<String> emotionList = data.getStringArrayListExtra("imageListContentIntentKey");
            final boolean isRapidComment = data.getBooleanExtra("isRapidComment", false);
            final RapidCommentExpressionInfo rapidInfo = (RapidCommentExpressionInfo) data.getParcelableExtra("rapidCommentCommitInfo");

            // A missing busiParam is replaced by an empty map, so the request always carries one.
            Map busiParam = feedData.getOperationInfo().busiParam;
            if (busiParam == null) {
                busiParam = new HashMap();
            }
            String cellId = feedData.getIdInfo().cellId;
            Map<String, String> extParam = new HashMap<String, String>();
            // Font fields are added only when a font URL came back. Id and format default to 0, so
            // a URL without an id gives diy_font_id "0".
            String diyFontPath = data.getStringExtra("extra_key_font_url");
            if (!TextUtils.isEmpty(diyFontPath)) {
                extParam.put("diy_font_id", "" + data.getIntExtra("extra_key_font_id", 0));
                extParam.put("diy_font_type", "" + data.getIntExtra("extra_key_font_format_type", 0));
                extParam.put("diy_font_url", diyFontPath);
            }
            final long originFeedOwner = feedData.getUser().uin;//动态发布者的 uin

            FeedCommentRequest request = new FeedCommentRequest();
            request.appid = feedData.getFeedCommInfo().appid;
            request.busiParam = busiParam;
            request.content = commentText;//评论内容
            request.cacheKey = imageCacheKey;
            // A random UUID gives each comment request its own id.
            request.requestId = UUID.randomUUID().toString();
            request.feedsKey = feedData.getFeedCommInfo().feedskey;
            request.clientKey = feedData.getFeedCommInfo().clientkey;
            request.isPrivate = data.getBooleanExtra("extraPrivateComment", false);
            request.extraData = null;
            request.ownerUin = originFeedOwner;
            request.position = position;
            request.cellId = cellId;
            request.ugcKey = feedData.getFeedCommInfo().ugckey;
            request.imageList = emotionList;
            request.source = 1;
            request.extendInfo = extParam;
            // Rapid comments go through addRapidComment together with the parcelled expression
            // info; all others go through addComment.
            if (!isRapidComment) {
                QZoneWriteOperationService.getInstance().addComment(handler, request);
            } else {
                QZoneWriteOperationService.getInstance().addRapidComment(handler, request, rapidInfo);
            }
        }
    }

    //分享
    public static void forwardFeed(BusinessFeedData curFeed, String cmt, int forwardType, Map busiParam, String routeKey,
                                   Handler handler, boolean cancelExposure, int target) {
        // Static pass-through to FeedActionUtil.forward with the same arguments.
        FeedActionUtil.forward(curFeed, cmt, forwardType, busiParam, routeKey, handler, cancelExposure, target);
    }

    /**
     * 上报操作
     *
     * @param recommendInfo
     * @param position
     * @param handler
     * @param isShow
     */
    public void sendOperation(VideoRecommendInfo recommendInfo, int position, Handler handler, boolean isShow) {
        // Does nothing unless the info and its feed, operation and user parts are present.
        if (recommendInfo != null && recommendInfo.mFeedCommInfo != null && recommendInfo.mCellOperationInfo != null
                && recommendInfo.mCellUserInfo != null) {
            // Sends the author's uin, the isShow flag, feed key, position, ad-report flag, cookie,
            // install flag and a freshly built feed to followUser, with 5 and 1 as fixed
            // arguments.
            QZoneWriteOperationService.getInstance().followUser(recommendInfo.mCellUserInfo.getUser().uin, isShow, 5, handler,
                    recommendInfo.mFeedCommInfo.feedskey, position,
                    recommendInfo.mFeedCommInfo.needAdvReport(),
                    recommendInfo.mCellOperationInfo.cookie, recommendInfo.mFeedCommInfo.isInstalled,
                    BusinessFeedData.createBusinessFeedData(recommendInfo),
                    false,
                    1);
        }
    }

    //跳转到用户界面
    public void openUserProfile(Activity activity, VideoRecommendInfo recommendInfo) {
        // Requires the user info, its user and the feed info. openProfile uses only the uin,
        // ignoring the action type and URL, and passes 0 to jumpToUserHome.
        if (recommendInfo != null && recommendInfo.mCellUserInfo != null && recommendInfo.mCellUserInfo.getUser() != null && recommendInfo.mFeedCommInfo != null) {
            openProfile(activity, recommendInfo.mCellUserInfo.getUser().uin, recommendInfo.mCellUserInfo.getUser().actiontype, recommendInfo.mCellUserInfo.getUser().actionurl);
        }
    }

    //跳转到用户界面
    public void openProfile(Activity activity, long user_uin, int user_actiontype, String user_actionurl) {
        QZoneJumpHelper.jumpToUserHome(activity, user_uin, 0);
    }

    //跳转到视频详情界面
    public void openDetail(Activity activity, VideoRecommendInfo recommendInfo, int actionId) {
        // Opens the detail page for a freshly built feed, using the empty source tag and the fixed
        // values 14 and 0L.
        JumpDetailUtil.openFeedDetail(activity, BusinessFeedData.createBusinessFeedData(recommendInfo), getSourceTag(), 14, 0L, actionId, false);
    }

    public String getSourceTag() {
        return "";
    }

    public void pauseVideo() {
        // The layer's video presenter handles VideoLayer event 8 as pause and 7 as resume.
        EventCenter.getInstance().post("VideoLayer", 8);
    }

    public void resumeVideo() {
        EventCenter.getInstance().post("VideoLayer", 7);
    }

    @Override
    public boolean isFeedVisible() {
        // Always reports the feed as not visible, and the remaining listener callbacks below do
        // nothing.
        return false;
    }

    @Override
    public void refreshFeed() {
    }

    @Override
    public void onFeedBound(BusinessFeedData feedData) {
    }

    @Override
    public void onItemClick(Parcelable feedData, int actionId) {
    }
}
