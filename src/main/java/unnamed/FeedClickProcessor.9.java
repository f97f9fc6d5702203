package unnamed;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.syteria.common.account.LoginData;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.TitleAttachArea;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasTitleView;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFunnyTreadSpace;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.util.media.SoundEffectUtils;
import com.syteria.widget.BubbleUpFrameAnimView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import common.config.service.QzoneConfig;
import cooperation.qzone.model.WeishiFeedInfo;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.QzoneHardwareRestriction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Turns taps and long presses on feed elements into launches, like requests, animations and
 * reports.
 */
public class FeedClickProcessor implements FeedFragmentBinder, FeedElementClickListener {
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_NONE = 0;

    public DataFactory clickContext;
    FeedCallback actionJumper;
    boolean pendingAdvReport;
    private long lastClickTime = System.currentTimeMillis() - 1000L;
    private long lastClickTime2 = -1;
    @Deprecated
    FeedListFragment hostFragment;
    private PolymorphicLikeWindow polyPraisePanel;
    private final Vibrator vibrator;
    protected BubbleUpFrameAnimView bubbleAnimView;
    /**
     * Animates, shows the result and reports only when canHighFive allows it; otherwise it just
     * logs.
     */
    private void handleHighFiveClick(BusinessFeedData busiFeedData, View view) {
        QLog2.d("FeedClickProcessor", 1, "onHighFiveClicked");

        if (canHighFive(busiFeedData)) {
            startHighFiveAnimation(view, busiFeedData);
            showHighFiveResult(view, busiFeedData, 0);

            LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(694, 1, 1);
            LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, true);
        } else {
            QLog2.i("FeedClickProcessor", 1, "onHighFiveClicked, can't high five");
        }
    }

    /**
     * True when the single high-five button shows, or when multiple high fives are allowed and
     * their icon shows.
     */
    public static boolean canHighFive(BusinessFeedData businessFeedData) {
        return TitleAttachArea.showHigh5Button(businessFeedData)
                || (TitleAttachArea.canMultipleHighFive(businessFeedData)
                && TitleAttachArea.showMultipleHighFiveIcon(businessFeedData));
    }

    private void startHighFiveAnimation(View view, BusinessFeedData businessFeedData) {
        if (businessFeedData != null && view instanceof CanvasTitleView) {
            handleHighFiveClick(businessFeedData, (CanvasTitleView) view);
        } else {
            QLog2.i("FeedClickProcessor", 1, "[highFive].startHighFiveAnimation, businessFeedData = " + businessFeedData + ", v = " + view);
        }
    }

    public static void openWeishiRecommend(VideoRecommendInfo videoRecommendInfo, Context context) {
        if (context == null || videoRecommendInfo == null) {
            return;
        }

        Map<String, Object> externalArgs = new HashMap<>();
        if (videoRecommendInfo.mFeedCommInfo != null) {
            externalArgs.put("key_weishi_feed_appid", String.valueOf(videoRecommendInfo.mFeedCommInfo.appid));

            WeishiFeedInfo weishiFeedInfo = videoRecommendInfo.convertWeishiFeedInfo();
            if (weishiFeedInfo != null) {
                ArrayList<WeishiFeedInfo> feedsArray = new ArrayList<>();
                feedsArray.add(weishiFeedInfo);
                externalArgs.put("key_videolist", feedsArray);
            }
        }
        // 这里默认当前位置是0
        externalArgs.put("key_current_item_position", "0");

        if (videoRecommendInfo.mCellVideoInfo != null) {
            // A URL without a source parameter yields an empty entrance type and the function id
            // "5_". With source "abc" it is "5_abc".
            Bundle bundle = UrlBuilder2.parseUrlParams(videoRecommendInfo.mCellVideoInfo.actionUrl);
            String entranceType = bundle.getString("source", "");
            externalArgs.put("key_weishi_entrance_type", entranceType);
            externalArgs.put("key_weishi_functionid", String.valueOf(5) + "_" + entranceType);
            // Without mCellVideoInfo there is no URL, so the built args are dropped and nothing
            // launches.
            WebLauncher.launch(videoRecommendInfo.mCellVideoInfo.actionUrl, context, null, externalArgs);
        }
    }

    /**
     * Returns early only when context or videoInfo is null. businessFeedData and feedList may be
     * null and then just leave their keys out.
     */
    public static void openWeishiVideo(VideoInfo videoInfo, BusinessFeedData businessFeedData, Context context, Map feedList, String routeInfo) {
        if (context == null || videoInfo == null) {
            return;
        }

        Map<String, Object> externalArgs = new HashMap<>();
        Bundle bundle = UrlBuilder2.parseUrlParams(videoInfo.actionUrl);
        String entranceType = bundle.getString("source", "");
        externalArgs.put("key_weishi_entrance_type", entranceType);
        externalArgs.put("key_weishi_functionid", String.valueOf(5) + "_" + entranceType);

        if(businessFeedData != null && videoInfo != null){
            BusinessFeedData curBf;
            // A forwarded feed whose original carries Weishi video info is launched with the
            // original's data.
            if(businessFeedData.getOriginalInfo()!=null && businessFeedData.getOriginalInfo().getVideoInfo()!=null && businessFeedData.getOriginalInfo().getVideoInfo().weishiInfo!=null){
                curBf = businessFeedData.getOriginalInfo();
            }else{
                curBf = businessFeedData;
            }

            if (curBf != null) {
                if (curBf.getFeedCommInfo() != null) {
                    externalArgs.put("key_weishi_feed_appid", String.valueOf(curBf.getFeedCommInfo().appid));
                }

                WeishiFeedInfo weishiFeedInfo = VideoRecommendInfo.convertFromFeedData(curBf);
                if (feedList != null) {
                    // feedList maps videoId to VideoPlayInfo. On a match, the saved progress and
                    // video size are copied so playback resumes where the feed left off.
                    if (weishiFeedInfo!=null && weishiFeedInfo.videoInfo!=null && feedList.get(weishiFeedInfo.videoInfo.videoId) != null) {
                        VideoPlayInfo playInfo = (VideoPlayInfo) feedList.get(weishiFeedInfo.videoInfo.videoId);
                        weishiFeedInfo.videoInfo.seekPosition = playInfo.feedTime;       // 设置视频播放进度
                        weishiFeedInfo.videoInfo.width = playInfo.width;
                        weishiFeedInfo.videoInfo.height = playInfo.height;
                    }
                }

                if (weishiFeedInfo != null) {
                    ArrayList<WeishiFeedInfo> feedsArray = new ArrayList<>();
                    feedsArray.add(weishiFeedInfo);
                    externalArgs.put("key_videolist", feedsArray);
                }
            }

            // 这里默认当前位置是0
            externalArgs.put("key_current_item_position", "0");

            if (businessFeedData.getUser() != null) {
                externalArgs.put("key_current_feeduin", String.valueOf(businessFeedData.getUser().uin));
            }
            externalArgs.put("key_current_login_uin", LoginData.getInstance().getUinString());
        }

        // The recommend uuid is added only when routeInfo is given.
        if (routeInfo != null) {
            externalArgs.put("key_recommend_uuid", routeInfo);
        }

        WebLauncher.launch(videoInfo.actionUrl, context, null, externalArgs);
    }

    /**
     * feedList, videoInfo and currentPosition are used without checks: a null list or info, or an
     * out-of-range position, throws.
     */
    public static void openWeishiVideoList(List<BusinessFeedData> feedList, int currentPosition, VideoInfo videoInfo, Context context, int from) {
        Map<String, Object> externalArgs = new HashMap<>();
        Bundle bundle = UrlBuilder2.parseUrlParams(videoInfo.actionUrl);
        String entranceType = bundle.getString("source", "");
        externalArgs.put("key_weishi_entrance_type", entranceType);
        // The function id is "6_" plus the URL's source parameter, or "6_" alone when the URL has
        // none.
        externalArgs.put("key_weishi_functionid", String.valueOf(6) + "_" + entranceType);
        externalArgs.put("key_weishi_feed_appid", String.valueOf(311));

        externalArgs.put("key_request_from", from);

        ArrayList<WeishiFeedInfo> feedsArray = new ArrayList<>();
        for (BusinessFeedData businessFeedData : feedList) {
            // Conversion runs twice per entry; the second result is the one stored.
            if (VideoRecommendInfo.convertFromFeedData(businessFeedData) != null) {
                feedsArray.add(VideoRecommendInfo.convertFromFeedData(businessFeedData));
            }
        }

        if (feedsArray.size() > 0) {
            externalArgs.put("key_videolist", feedsArray);
        }
        externalArgs.put("key_current_item_position", String.valueOf(currentPosition));

        // Indexes feedList directly, while feedsArray skips entries that fail to convert. The two
        // line up only when every entry converts.
        BusinessFeedData curBf = feedList.get(currentPosition);
        if (curBf.getUser() != null) {
            externalArgs.put("key_current_feeduin", String.valueOf(curBf.getUser().uin));
        }
        externalArgs.put("key_current_login_uin", LoginData.getInstance().getUinString());
        WebLauncher.launch(videoInfo.actionUrl, context, null, externalArgs);
    }

    public static void openWeishiVideoPreload(List<BusinessFeedData> feedList, int currentPosition, VideoInfo videoInfo, Context context, int from, int reqType, String pageType) {
        Map<String, Object> externalArgs = new HashMap<>();
        Bundle bundle = UrlBuilder2.parseUrlParams(videoInfo.actionUrl);
        // The entrance type comes from pageType, not from the URL's source parameter as in the
        // other launchers.
        String entranceType = pageType;
        externalArgs.put("key_weishi_entrance_type", entranceType);
        externalArgs.put("key_weishi_functionid", String.valueOf(6) + "_" + entranceType);
        externalArgs.put("key_weishi_feed_appid", String.valueOf(311));

        externalArgs.put("key_request_from", from);

        HashMap<String,Object> argsMap = new HashMap<String, Object>(2);
        int before = 0;
        int after = 0;
        int size = feedList.size();
        // The window reaches preNums items on each side of the current one; the config default is
        // 10.
        int preNums = QzoneConfig.getInstance().getConfig("PhotoAlbum", "videoTabPreloadNums", 10);
        // Worked example with preNums 10: size 30 and currentPosition 12 give before 2 and after
        // 22. size 23 and currentPosition 12 give before 2 and after 22 too. Both bounds are
        // clamped into [0, size], so the loop below never indexes outside feedList.
        before = (currentPosition - preNums) < 0 ? 0 : (currentPosition - preNums);
        after = (currentPosition + preNums) > size ? size : (currentPosition + preNums);

        // If two or more items remain past the window, the window is stretched to the end of the
        // list. In the size 30 example after becomes 30, while in the size 23 example one item
        // remains and after stays 22.
        if (size - after >= 2) {
            after = size;
        }

        // The receiver gets a sub-list that starts at before, so the position is rebased onto it.
        // In the example 12 - 2 gives 10.
        int position = currentPosition - before;

        QZLog.d("[PhotoAlbum]recentVideo",1,new Object[]{"start:",before," end:",after," pos:",position," size:",size});

        argsMap.put("start",before);

        argsMap.put("end",after);

        argsMap.put("size",size);

        argsMap.put("reqType",reqType);

        externalArgs.put("key_args_map",argsMap);

        ArrayList<WeishiFeedInfo> feedsArray = new ArrayList<>();

        // Entries that fail to convert are dropped, so the rebased position matches feedsArray
        // only when every entry from before to currentPosition converts.
        for (int i = before;i<after;i++) {
            WeishiFeedInfo weishiFeedInfo = VideoRecommendInfo.convertFromFeedData(feedList.get(i));
            if(weishiFeedInfo != null){
                weishiFeedInfo.mIsFrom = 1;
                feedsArray.add(weishiFeedInfo);
            }
        }

        if (feedsArray.size() > 0) {
            externalArgs.put("key_videolist", feedsArray);
        }
        externalArgs.put("key_current_item_position", String.valueOf(position));

        // currentPosition must be a valid index into feedList, or this get throws.
        BusinessFeedData curBf = feedList.get(currentPosition);
        if (curBf.getUser() != null) {
            externalArgs.put("key_current_feeduin", String.valueOf(curBf.getUser().uin));
        }
        externalArgs.put("key_current_login_uin", LoginData.getInstance().getUinString());
        WebLauncher.launch(videoInfo.actionUrl, context, null, externalArgs);
    }

    private void onCommentClick(BusinessFeedData businessFeedData, Object object) {
        // Operate mask 19 gates both comment likes and reply likes, the same check used by the two
        // like-action builders below.
        if (businessFeedData != null && object instanceof CopyableText && FeedActionUtil.hasOperateMask(businessFeedData, 19)) {
            CopyableText copyableText = (CopyableText) object;
            Comment comment = copyableText.getComment();
            Reply reply = copyableText.getReply();
            // With no reply the tap is a comment like; otherwise it is a reply like, and only when
            // reply likes are enabled.
            if (reply == null) {
                sendCommentLike(businessFeedData, comment);

                if (copyableText.enabled) {
                    LpReportInfo_pf00064.allReport(720, 1);
                } else if (comment != null) {
                    if (comment.isliked) {
                        LpReportInfo_pf00064.allReport(720, 3, 2);
                    } else {
                        LpReportInfo_pf00064.allReport(720, 3, 1);
                    }
                }
            } else {
                if (FeedActionUtil.isReplyLikeEnabled()) {
                    sendReplyLike(businessFeedData, comment, reply);

                    LpReportInfo_pf00064.allReport(210, 1);

                    if (copyableText.enabled) {
                        LpReportInfo_pf00064.allReport(210, 3, 2);
                    }
                }
            }
        }
    }

    private LikeCallback buildCommentLikeAction(BusinessFeedData businessFeedData, Comment comment) {
        if (!FeedActionUtil.hasOperateMask(businessFeedData, 19)) {
            return null;
        }
        return new LikeToggleCallback(this, businessFeedData, comment);
    }

    private LikeCallback buildReplyLikeAction(BusinessFeedData businessFeedData, Comment comment, Reply reply) {
        if (FeedActionUtil.hasOperateMask(businessFeedData, 19)) {
            return new ReplyLikeCallback(this, businessFeedData, comment, reply);
        }
        return null;
    }

    final void sendCommentLike(BusinessFeedData businessFeedData, Comment comment) {
        if (businessFeedData == null || comment == null) {
            return;
        }

        // A comment without a like key cannot be addressed by the request, so nothing is sent.
        if (TextUtils.isEmpty(comment.commentLikekey)) {
            QLog2.i("FeedClickProcessor", 1, "onCommentLike, commentLikekey is null");
            return;
        }

        LikeRequest likeRequest = new LikeRequest();
        // getFeedCommInfo() and getUser() are dereferenced without checks and must be non-null for
        // any feed that reaches this point.
        likeRequest.appid = businessFeedData.getFeedCommInfo().appid;
        likeRequest.feedsKey = businessFeedData.getFeedCommInfo().feedskey;
        likeRequest.ugcKey = businessFeedData.getFeedCommInfo().ugckey;
        likeRequest.orgLikeKey = businessFeedData.getFeedCommInfo().orglikekey;
        likeRequest.hostUin = businessFeedData.getUser().uin;
        if (comment.user != null) {
            // The like key is suffixed with the comment author's uin, for example key "k" and uin
            // 12345 give "k/12345". Without an author the bare key is sent.
            likeRequest.curLikeKey = comment.commentLikekey + "/" + comment.user.uin;
        } else {
            likeRequest.curLikeKey = comment.commentLikekey;
        }
        likeRequest.commentId = comment.commentid;
        likeRequest.isLike = !comment.isliked;
        likeRequest.targetUser = comment.user;
        likeRequest.likeType = 0;
        likeRequest.customPraiseData = businessFeedData.getFeedCommInfo().canCustomPraise() ? CustomPraiseManager.getInstance().getCurrentPraise() : null;
        likeRequest.sourceType = 1;

        // isLike was computed from the old value above, so the request still carries the intended
        // new state. Only feedType 4098 flips the local flag here; other types leave
        // comment.isliked unchanged.
        if (businessFeedData.feedType == 4098) {
            comment.isliked = !comment.isliked;
        }
        LikeService.getInstance().likeComment(clickContext.getCallbackHandler(), likeRequest);
    }

    final void sendReplyLike(BusinessFeedData businessFeedData, Comment comment, Reply reply) {
        if (comment == null || reply == null || businessFeedData == null) {
            return;
        }

        LikeRequest likeRequest = new LikeRequest();
        likeRequest.appid = businessFeedData.getFeedCommInfo().appid;
        likeRequest.busiParam = businessFeedData.getOperationInfo().busiParam;
        likeRequest.feedsKey = businessFeedData.getFeedCommInfo().feedskey;
        likeRequest.ugcKey = businessFeedData.getFeedCommInfo().ugckey;
        likeRequest.orgLikeKey = businessFeedData.getFeedCommInfo().orglikekey;
        likeRequest.hostUin = businessFeedData.getUser().uin;
        likeRequest.replyId = reply.replyId;
        likeRequest.curLikeKey = reply.replyLikeKey;
        likeRequest.commentId = comment.commentid;
        likeRequest.isLike = !reply.isliked;
        likeRequest.targetUser = reply.user;
        likeRequest.likeType = 2;
        likeRequest.customPraiseData = businessFeedData.getFeedCommInfo().canCustomPraise() ? CustomPraiseManager.getInstance().getCurrentPraise() : null;
        likeRequest.sourceType = 1;
        LikeService.getInstance().likeReply(clickContext.getCallbackHandler(), likeRequest);
    }

    /**
     * Returns true only when the recommend video's URL matches one of the three Weishi schemes and
     * the recommend page was opened. Otherwise it returns false and opens nothing.
     */
    private boolean handleWeishiClick(VideoRecommendHolder videoRecommendHolder) {
        boolean z = false;
        if (videoRecommendHolder == null || videoRecommendHolder.videoInfo == null || videoRecommendHolder.videoInfo.mCellVideoInfo == null || !(WeishiHelper.isWeishiVideoLayerScheme(videoRecommendHolder.videoInfo.mCellVideoInfo.actionUrl) || WeishiHelper.isWeishiScheme(videoRecommendHolder.videoInfo.mCellVideoInfo.actionUrl) || WeishiHelper.isVerticalNormalVideoLayerSchema(videoRecommendHolder.videoInfo.mCellVideoInfo.actionUrl))) {

        } else {
            openWeishiRecommend(videoRecommendHolder.videoInfo, getHostActivity());
            z = true;
        }

        return z;
    }

    private void onPolymorphicLike(BusinessFeedData businessFeedData, View view, Object object, boolean isAutoPop) {
        QLog2.d("FeedClickProcessor", 1, "[polyPraise].onPolymorphicLike, long clicked!, needAutoShow: " + isAutoPop);

        // check feed
        if (businessFeedData == null || hostFragment == null) {
            QLog2.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, businessFeedData = " + businessFeedData + ", baseFeedActivity = " + hostFragment);
            return;
        }

        // Feeds of type 12290 never open the polymorphic like panel.
        if (businessFeedData.feedType == 12290) {
            QLog2.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, extend feeds, feedType = " + businessFeedData.feedType);
            return;
        }

        // The remaining auto-pop checks apply only when isAutoPop is true; a manual long press
        // skips them.
        if (isAutoPop && !FeedActionUtil.isAutoShowEnabled()) {
            return;
        }

        // plus is show, return
        if (isAutoPop && hostFragment instanceof FriendFeedFragment) {
            FriendFeedFragment friendFeedFragment = (FriendFeedFragment) hostFragment;
            if (friendFeedFragment.mPlusMenu != null
                    && friendFeedFragment.mPlusMenu.isShown()) {
                QLog2.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, plusMenuContainer is opened");
                return;
            }

            // The static selectPosition must be 0 for an auto pop to go on.
            if (QZoneFriendFeedActivity.selectPosition != 0) {
                QLog2.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, current page is not FriendFeedFragment. currentIndex = " + QZoneFriendFeedActivity.selectPosition);
                return;
            }

            // head menu is shown, return
            if (friendFeedFragment.mHeadMenu != null
                    && friendFeedFragment.mHeadMenu.isShown()) {
                QLog2.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, headMenuContainer is opened");
                return;
            }
        }

        // The cast requires hostFragment to implement ViewTouchHandler2, otherwise it throws
        // ClassCastException. A refreshing list blocks the panel for both long press and auto pop.
        if (((ViewTouchHandler2) hostFragment).getFeedList() != null
                && ((ViewTouchHandler2) hostFragment).getFeedList().isRefreshing()) {
            QLog2.d("FeedClickProcessor", 2, "[polyPraise] onPolymorphicLike, current page is refreshing!");
            return;
        }

        // 在feed列表页进行开启动画，需要校验是否为推荐流
        boolean isFromDiscover = businessFeedData.isRecommendFeed();
        // Recommend feeds never auto pop, but a manual long press on them still opens the panel.
        if (isAutoPop && isFromDiscover) {
            QLog2.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, is recommend feed");
            return;
        }

        // Operate mask 21 must be granted on the feed for the panel to open.
        if (!FeedActionUtil.hasOperateMask(businessFeedData, 21)) {
            QLog2.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, server error, operatemask2 = " + businessFeedData.getFeedCommInfo().operatemask2);
            return;
        }

        if (!isLowEndDevice()) {
            QLog2.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, low-end mobile");
            return;
        }

        if (!(object instanceof SuperLikeView)) {
            QLog2.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, obj = " + object);
            return;
        }

        // A panel that is already showing, or one already prepared when the call is an auto pop,
        // blocks a second one.
        if (polyPraisePanel != null) {
            if (polyPraisePanel.isShowing()) {
                QLog2.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, polymorphic like panel has showing");
                return;
            }
            if(isAutoPop && polyPraisePanel.isPanelShowing()){
                QLog2.e("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, polymorphic has been initialized" );
                return;
            }
        }

        final SuperLikeView likeView = (SuperLikeView) object;
        // A new window replaces any previous one on every call that passes the guards above.
        polyPraisePanel = new PolymorphicLikeWindow(getHostActivity(), likeView, view);
        if (!polyPraisePanel.isShowing()) {
            PolymorphicPraiseData praiseData = PolymorphicPraiseManager.getInstance().getPraiseData();
            if (!hasPraiseEmotions(praiseData)) {
                return;
            }
            // The flag is cleared before the panel shows, so a value left over from an earlier
            // panel cannot trigger the delayed report below.
            pendingAdvReport = false;
            polyPraisePanel.showPraiseData(isFromDiscover, praiseData);
            polyPraisePanel.bindCellTouchDelegate();

            disallowParentIntercept(likeView);

            // Clipping is turned on only for recommend feeds.
            polyPraisePanel.setClippingEnabled(isFromDiscover);
            polyPraisePanel.setClickListener(new PraiseEmotionCallback(this, isAutoPop, businessFeedData, view));

            QLog2.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, set polymorphic data, isDiscover page: " + isFromDiscover);

            // config 控制延时，默认为200ms
            int preloadTime = QzoneConfig.getInstance().getConfig("polymorphicPraise", "polymorphicPraisePreloadTime", 200);
            // Runs on the main thread after the configured delay, 200 ms by default. The ad touch
            // report is sent at most once, and only if pendingAdvReport became true while the
            // panel was up.
            QzoneHandlerThreadFactory.getMainHandler().postDelayed(new Runnable() {
                public void run() {
                    if (pendingAdvReport) {
                        pendingAdvReport = false;
                        AdvReportUtil.sendCellTouchEvent(likeView, SuperLikeView.advExt, 5, 5);
                    }

                    if (!isFromDiscover && isAutoPop) {
                        BussinessDroidReport.reportFeedClickEvent(472, -1, 10, 2);
                    }
                }
            }, preloadTime);
        } else {
            QLog2.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, show = " + polyPraisePanel.isShowing());
        }
    }

    /**
     * True only for non-null praise data with at least one emotion entry.
     */
    private boolean hasPraiseEmotions(PolymorphicPraiseData praiseData) {
        if (praiseData == null) {
            QLog2.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, praiseData = " + praiseData);
            return false;
        }

        if (praiseData.emotionDatas == null) {
            QLog2.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, praiseData.emotionDatas = " + praiseData.emotionDatas);
            return false;
        }

        if (praiseData.emotionDatas.size() <= 0) {
            QLog2.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, emotionDatas size = " + praiseData.emotionDatas.size());
            return false;
        }

        return true;
    }

    public static void disallowParentIntercept(SuperLikeView likeView) {
        if (likeView != null) {
            ViewParent viewParent = likeView.getParent();
            // The walk starts at the grandparent, so the direct parent is never tested. It returns
            // without change if no QZonePullToRefreshListView ancestor exists.
            do {
                if (viewParent == null) {
                    return;
                }
                viewParent = viewParent.getParent();
            } while (!(viewParent instanceof QZonePullToRefreshListView));

            // The loop exits only when viewParent is a QZonePullToRefreshListView, so this cast is
            // reached only with that list.
            likeView.setDisallowInterceptTouchEvent((ViewGroup) viewParent);
        }
    }

    private void handlePolymorphicLike(BusinessFeedData businessFeedData, View view) {
        if (businessFeedData == null) {
            QLog2.i("FeedClickProcessor", 2, "[polyPraise] handlePolymorphicLike, businessFeedData = " + businessFeedData);
            return;
        }

        // Fake feeds and feeds with canLike false get no animation, vibration or sound.
        if (businessFeedData.getLocalInfo().isFake()) {
            QLog2.w("FeedClickProcessor", 2, "[polyPraise] handlePolymorphicLike, feeds is fake: " + businessFeedData.getLocalInfo().isFake());
            return;
        }

        if (!businessFeedData.getLocalInfo().canLike) {
            QLog2.w("FeedClickProcessor", 2, "[polyPraise] handlePolymorphicLike, feeds can like: " + businessFeedData.getLocalInfo().canLike);
            return;
        }

        // 被动点赞预拉取
        if (businessFeedData.getUser().personalizedPassivePraiseId != -1) {
            ZipDownloadService.getInstance().startPassivePraise(businessFeedData.getUser().personalizedPassivePraiseUrl);
        }

        // 点赞动画
        startPraiseAnim(view, businessFeedData);

        //震动
        VibratorHelper.vibrate(vibrator);

        // 点赞音效
        SoundEffectUtils.INSTANCE.playEffect("praise");
    }

    /**
     * Both values are read from the same config key, with defaults 1 and 0.
     */
    public static boolean isLowEndDevice() {
        return QzoneHardwareRestriction.meetHardwareRestriction(
                QzoneConfig.getInstance().getConfig("polymorphicPraise", "hardwareRestrictionMemory", 1),
                QzoneConfig.getInstance().getConfig("polymorphicPraise", "hardwareRestrictionMemory", 0));
    }

    /**
     * Returns null when the host is not a QZoneRecommendFeedFragment. Otherwise the returned UUID
     * is the id the created reporter is registered under.
     */
    private String startRankRequest(BusinessFeedData feedData, int rankType) {
        String rankReqId = null;
        if (hostFragment instanceof QZoneRecommendFeedFragment) {
            QZoneRecommendFeedFragment qZoneRecommendFeedFragment = (QZoneRecommendFeedFragment) hostFragment;
            QZoneRecommendFeedFragment benchMark = (QZoneRecommendFeedFragment) hostFragment;

            HashMap<String, String> rankRequestParam = new HashMap<String, String>();

            // 公参列表
            Map rankPublicParam = benchMark.getExtraParams();
            // Public params go in first, so the feed's own rank params override any shared keys.
            if (rankPublicParam != null) {
                rankRequestParam.putAll(rankPublicParam);
            }

            // 点赞请求的rank请求参数
            if (feedData.getOperationInfoV2() != null && feedData.getOperationInfoV2().rank_param != null) {
                rankRequestParam.putAll(feedData.getOperationInfoV2().rank_param);
            }

            rankReqId = UUID.randomUUID().toString();
            // 请求上报
            int newpos = benchMark.getFeedPosition() + 1;
            TttReportManager.getInstance().createReporter(rankReqId, 6, newpos, rankRequestParam, rankType, feedData);
        }

        return rankReqId;
    }

    // 1秒内的重复点击不处理
    public void onTreadSpaceClick(User user, CellFunnyTreadSpace cell) {
        long currentNanoTime = System.nanoTime();
        // Timing uses nanoTime, so 1000000000 ns is one second. The -1 start value lets the first
        // click through, and only accepted clicks reset the window.
        if (lastClickTime2 == -1 || currentNanoTime - lastClickTime2 >= 1000000000) {
            lastClickTime2 = currentNanoTime;
            QZoneJumpHelper.jumpToUserHome(hostFragment.getActivity(), LoginData.getInstance().getUin(), -3);
        }
    }

}
