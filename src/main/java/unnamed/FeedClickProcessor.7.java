package unnamed;

import NS_MOBILE_DROPLIST.nagative_fb_info;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.event.EventCenter;
import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor$22;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;
import com.syteria.feed.business.model.ViewFeedPhotoData;
import com.syteria.feed.ui.activity.QZoneMyFeedFragment;
import com.syteria.feed.utils.AdsFeedbackReporter;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;
import com.syteria.misc.network.qboss.QBossReportManager;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;
import com.syteria.module.feedcomponent.ui.FeedOperation$CommentObj;
import com.syteria.module.feedcomponent.ui.PraiseListView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasTitleView;
import com.syteria.module.feedcomponent.util.CommentSpanData;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo$LikeMan;
import com.syteria.proxy.feedcomponent.model.CellLive;
import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback$negativeFbInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellQbossPsvAdv;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.CellRemarkInfo;
import com.syteria.proxy.feedcomponent.model.CellUserInfo;
import com.syteria.proxy.feedcomponent.model.CellViewMore;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.GuideButton;
import com.syteria.proxy.feedcomponent.model.PicText;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo$VideoRemark;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.proxy.feedcomponent.text.CellTextView$OnTextOperater;
import com.syteria.proxy.feedcomponent.text.NetImageCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.util.media.SoundEffectUtils;
import com.syteria.widget.BubbleUpFrameAnimView;
import com.syteria.widget.EmoEditPanel;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.QQBrowserActivity;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlaybackReportInfo;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneClickReport;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.model.PhotoParam;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Routes every click on a feed element to its handler. It implements both FeedCellCallback and
 * FeedElementClickListener, and a single switch on FeedElement decides the action. Each case
 * returns on its own, apart from the few marked as falling through.
 */
public class FeedClickProcessor implements FeedCellCallback, FeedElementClickListener {

    public static final String LOG_TAG = "FeedClickProcessor";
    public static final int TYPE_NONE = 0;
    public static final int MAX_FEED_ITEMS = 1000;
    private static final int DEFAULT_LIMIT = 100;
    private static final int DEFAULT_INDEX = 0;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    protected BubbleUpFrameAnimView bubbleAnimView;
    protected CustomPraiseView customPraiseView;
    /**
     * Source of feed lookups and the shared handler for detail, action, follow and ad reporting.
     */
    public DataFactory clickContext;
    /**
     * Still read by most cases below, for its activity and for the fragment-specific branches.
     */
    @Deprecated
    FeedListFragment hostFragment;
    String activityTag = "";
    /**
     * Target for URL, qcmd and user-home jumps.
     */
    FeedCallback actionJumper;
    /**
     * 系统震动器
     */
    private final Vibrator vibrator;
    PolymorphicPraiseEmotionData polyEmotionData;
    /**
     * 记录屏幕位置
     */
    private int[] locationOnWindow = new int[2];
    BusinessFeedData currentFeed = null;
    boolean pendingAdvReport;

    /**
     * Entry point for every feed element click. It logs the click, resolves the feed, reports per
     * fragment and then dispatches on element.
     */
    @Override
    public void onFeedElementClick(View view, FeedElement element, int feedPosition, Object data) {
        // Builds a line such as "[Activity] tag  OnFeedElementClick view  id:7f0a0012
        // element:URL". A null view logs id 0.
        StringBuilder clickLogBuilder = new StringBuilder();
        clickLogBuilder.append("[Activity] ");
        clickLogBuilder.append(activityTag);
        clickLogBuilder.append("  OnFeedElementClick ");
        //打印日志（方便定位）
        clickLogBuilder.append("view  id:");
        clickLogBuilder.append(Integer.toHexString(view != null ? view.getId() : 0));
        clickLogBuilder.append(" element:");
        clickLogBuilder.append(element);
        RDMEtraMsgCollector.getInstance().addUserAction(clickLogBuilder.toString());
        //获取view对应的buisnessfeeddata对象
        BusinessFeedData businessFeedData = (BusinessFeedData) clickContext.getFeedAt(feedPosition, true);

        // businessFeedData is the raw feed at the adapter position. The container cases below
        // (CONTAINER_USER_*, FOLLOW_CONTAINER_USER, DROPDOWN_BUTTON) read that one rather than the
        // resolved feed. handleFeedClick runs before any reporting or case handling, and its
        // result, not the raw feed, is what the fragment report and the resolver below receive.
        BusinessFeedData clickedFeed = handleFeedClick(view, businessFeedData, element, data);
        // Friend and my-feed fragments report through the UI interface. The new friend fragment
        // uses its own handler and gets a null element when handleFeedClick returned no feed. Any
        // other host fragment sends no report here.
        if (hostFragment instanceof FriendFeedFragment || hostFragment instanceof QZoneMyFeedFragment) {
            ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).onUserActionReportCickListener(view, element, clickedFeed, feedPosition, data);
        } else if (hostFragment instanceof QZoneNewFriendFeedFragment) {
            handleFragmentElementClick(view, element, clickedFeed == null ? null : element, feedPosition, clickedFeed);
        }
        // From here on, feed is the feed the click resolves to. For container or sub-item clicks
        // it can differ from businessFeedData. A null result ends the click with no action and no
        // report.
        BusinessFeedData feed = ToastHelper.resolveClickedFeed(clickedFeed, element);
        if (null == feed) {
            return;
        }
        boolean commentGuide = false;
        switch (element) {
            case FRIEND_VIDEO_CLICK_COVER:
            case CONTAINER_USER_VIDEO_CLICK:
                if (null != data && data instanceof List) {
                    int selectedIndex;
                    // The tapped position inside data comes from the view's Integer tag. A missing
                    // view, a missing tag or a tag of any other type means the first entry.
                    if (null != view && null != view.getTag() && view.getTag() instanceof Integer) {
                        selectedIndex = (Integer) view.getTag();
                    } else {
                        selectedIndex = 0;
                    }
                    // index ends up as the position of the tapped entry inside dt. dt is a flat
                    // list that holds each convertible entry followed by its converted recommended
                    // children. selectedIndex counts down once per entry, so only entries before
                    // the tapped one add to index. Example: three entries, the first with two
                    // children, and a tag of 1. Entry 0 adds itself and its two children, so index
                    // is 3. selectedIndex then drops to 0, and entry 1 lands at dt[3], which is
                    // where the launcher starts.
                    int index = 0;
                    List list = (List) data;
                    VideoInfo tmpInfo = null;
                    // A tag at or past the end of the list leaves tmpInfo null. The action type 23
                    // jump below is then skipped and the click goes straight to the recommend
                    // launcher.
                    if (selectedIndex < list.size()) {
                        tmpInfo = ((BusinessFeedData) list.get(selectedIndex)).getVideoInfo();
                    }
                    // Action type 23 with a URL takes priority over the recommend launcher. A URL
                    // that none of the three WeishiHelper checks accepts opens in the web view.
                    // Any other such URL goes to openWeishiVideo with the tapped index.
                    if (null != tmpInfo && tmpInfo.actionType == 23 && !TextUtils.isEmpty(tmpInfo.actionUrl)) {
                        if (!WeishiHelper.isWeishiVideoLayerScheme(tmpInfo.actionUrl)
                                && !WeishiHelper.isWeishiScheme(tmpInfo.actionUrl)
                                && !WeishiHelper.isVerticalNormalVideoLayerSchema(tmpInfo.actionUrl)) {
                            WebLauncher.open(tmpInfo.actionUrl, hostFragment.getActivity(), null);
                            return;
                        }
                        openWeishiVideo(list, selectedIndex, tmpInfo, hostFragment.getActivity(), 0);
                        return;
                    }
                    ArrayList dt = new ArrayList<>();
                    for (BusinessFeedData baseFeedData : (List<BusinessFeedData>) list) {
                        VideoRecommendInfo videoRecommendInfo = VideoRecommendInfo.convertFromBusinessFeedData(baseFeedData);
                        if (null != videoRecommendInfo) {
                            dt.add(videoRecommendInfo);
                            if (selectedIndex > 0) {
                                index++;
                            }
                            List recBusinessFeedDatas = baseFeedData.getRecBusinessFeedDatas();
                            if (null != recBusinessFeedDatas && recBusinessFeedDatas.size() > 0) {
                                for (BusinessFeedData recFeed : (List<BusinessFeedData>) recBusinessFeedDatas) {
                                    VideoRecommendInfo recInfo = VideoRecommendInfo.convertFromBusinessFeedData(recFeed);
                                    if (null != recInfo) {
                                        dt.add(recInfo);
                                        if (selectedIndex > 0) {
                                            index++;
                                        }
                                    }
                                }
                            }
                        }
                        // This runs for every entry, including one whose conversion returned null.
                        // Such an entry still uses up one step of selectedIndex while adding
                        // nothing to dt, so index keeps counting only the items that were actually
                        // added.
                        selectedIndex--;
                    }
                    VideoRecommendLauncher.launch(hostFragment.getActivity(), 8, 1, dt, index, null);
                }
                return;
            case FEED_COMMENT_COUNT_AREA: {
                // These are the defaults for any feed type other than 3 or 4099.
                int allMl = 302;
                int pageIdFc = 87;
                if (feed.feedType == 3) {
                    allMl = 308;
                    pageIdFc = 81;
                } else if (feed.feedType == 4099) {
                    allMl = 585;
                    pageIdFc = 3;
                }
                LpReportInfo_pf00064.allReport(allMl, pageIdFc, 2);
                if (clickContext.getFeedListener() != null) {
                    clickContext.getFeedListener().onFeedAction(feed, 13, 0L, feedPosition);
                }
                reportClickArea(feed, 16);
                return;
            }
            case QZONE_CARD: {
                ClickReport.reportQuadFlag("644", "2", "", null, true);
                User user = (User) data;
                actionJumper.openUserHome(user.uin, startRankRequest(feed, feedPosition));
                return;
            }
            case SHAREDCARD:
                if (feed.cellShareCard != null) {
                    // Only action types 2 and 20 jump, but the report always goes out, with
                    // campus_share_type defaulting to "0".
                    if (feed.cellShareCard.action_type == 2
                            || feed.cellShareCard.action_type == 20) {
                        UrlInfo wbl = new UrlInfo(feed.cellShareCard.action_url);
                        actionJumper.openUrlInfo(wbl);
                    }

                    String campus_share_type = "0";
                    if (feed.getFeedCommInfo().extendInfo != null
                            && feed.getFeedCommInfo().extendInfo.containsKey("campus_share_type")) {
                        campus_share_type = (String) feed.getFeedCommInfo().extendInfo.get("campus_share_type");
                    }
                    ClickReport.reportQuadFlag("690", "2", campus_share_type, null, true);
                }
                return;
            case FEED_RECOMM_BOTTOM_CLICK:
                if (data instanceof CellViewMore) {
                    String wording = ((CellViewMore) data).jump_url;
                    if (!TextUtils.isEmpty(wording)) {
                        UrlInfo urlInfo = new UrlInfo(wording);
                        actionJumper.openUrlInfo(urlInfo);

                        if (feed != null) {
                            LpReportInfo_pf00064 reportInfo = null;
                            if (feed.isCardSchoolRecommendContainerFeed()) {
                                reportInfo = new LpReportInfo_pf00064("650", "5");
                            } else if (feed.isCardFollowMoreRecommendContainerFeed()) {
                                reportInfo = new LpReportInfo_pf00064("645", "5");
                            }

                            if (reportInfo != null) {
                                // Only the school and follow-more cards report, and they carry the
                                // jump URL in reserves3.
                                reportInfo.reserves3 = ((CellViewMore) data).jump_url;
                                LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                            }
                        }
                    }
                }
                return;
            case FRIEND_PLAY_MUSIC: {
                // data layout: [0] is a String passed first to play, [1] the MusicPlayHolder kept
                // as the playing item, and [2] the PicText that supplies the title and action URL.
                Object[] playInfo = (Object[]) data;
                clickContext.setPlayingMusic((MusicPlayHolder) playInfo[1]);
                PicText text = (PicText) playInfo[2];
                MusicPlayerManager.getInstance().getMusicPlayer().play((String) playInfo[0], null, text.title, null,
                        null, text.actionUrl);
                LpReportInfo_pf00064.report(442, 19);
                return;
            }
            case FEED_FOLLOW_GUIDE:
                if (feed != null && feed.cellFollowGuide != null) {
                    // The parent of the clicked view is the feed view that gets refreshed after
                    // each status change.
                    AbsFeedView currentFeedView = (AbsFeedView) view.getParent();
                    // From status 0, the click moves to 2 at once when unread feeds are already
                    // held. If not, it moves to 1 and requests them when the network allows.
                    // Offline it only shows a toast and stays at 0. Status 2 returns to 0. Any
                    // other status, such as 1, ignores the click.
                    if (feed.cellFollowGuide.getStatus() == 0) {
                        if (feed.cellFollowGuide.getUnreadFollowFeeds() != null) {
                            feed.cellFollowGuide.setStatus(2);
                            currentFeedView.updateFollowGuide();
                            getFollowGuideHelper().notifyDataChanged();
                        } else if (NetworkState.isNetSupport()) {
                            feed.cellFollowGuide.setStatus(1);
                            currentFeedView.updateFollowGuide();
                            getFollowGuideHelper().requestUnreadFollowFeeds(feed);
                        } else {
                            ToastUtil.show(QzoneConfig.getInstance()
                                    .getConfig("QZoneTextSetting", "NetWorkNotConnect",
                                            "\u7f51\u7edc\u65e0\u8fde\u63a5"), 4);
                        }
                        FollowGuideReporter.getInstance().reportFeedClick(12, 66, 32, System.currentTimeMillis(), feed, feedPosition, true);
                        return;
                    }
                    if (feed.cellFollowGuide.getStatus() == 2) {
                        feed.cellFollowGuide.setStatus(0);
                        currentFeedView.updateFollowGuide();
                        getFollowGuideHelper().notifyDataChanged();
                        FollowGuideReporter.getInstance().reportFeedClick(12, 66, 33, System.currentTimeMillis(), feed, feedPosition, true);
                        return;
                    }
                }
                return;
            case FEED_MEMORY_SETTING:
                if (feed != null && feed.cellFollowGuide != null &&
                        (feed.cellFollowGuide.action_type == 2 || feed.cellFollowGuide.action_type == 20)) {
                    actionJumper.openUrl(feed.cellFollowGuide.action_url, null, null);
                    // The page is 114 for feed_type 1 and 113 otherwise. The third value is 1 for
                    // feedType 3 and 2 otherwise.
                    LpReportInfo_pf00064.allReport(feed.cellFollowGuide.feed_type == 1 ? 114 : 113, 2,
                            feed.feedType == 3 ? 1 : 2);
                }
                return;
            case FEED_MEMORY_CLOSE:
                if (view != null && feed != null && feed.cellFollowGuide != null) {
                    int pageId;
                    // feed_type 1 records the follow-memory close time and page 114. Any other
                    // type records the friend-memory close time and page 113. The view is hidden
                    // at once.
                    if (feed.cellFollowGuide.feed_type == 1) {
                        FeedActionUtil.setFollowMemoryCloseTime(System.currentTimeMillis());
                        pageId = 114;
                    } else {
                        FeedActionUtil.setFriendMemoryCloseTime(System.currentTimeMillis());
                        pageId = 113;
                    }
                    LpReportInfo_pf00064.allReport(pageId, 3, feed.feedType == 3 ? 1 : 2);
                    view.setVisibility(View.GONE);
                }
                return;
            case FEED_DATE_HEADER_ICON_CLICK:
                if (hostFragment instanceof QZoneUserHomeFragment && data instanceof Long) {
                    long longTimeMils = (Long) data;
                    QZoneUserHomeFragment homeFragment = (QZoneUserHomeFragment) hostFragment;
                    // The timeline is made visible before it scrolls to the clicked time.
                    homeFragment.setTimeLineVisible(true);
                    homeFragment.scrollToTimeLine(longTimeMils);
                    ClickReport.reportWithUin(homeFragment.getHostUinString(), "", "", "", true, new String[]{"308", "66"});
                }
                return;
            case FEED_FRIEND_ANNIVERSARY_PIC_AREA_CLICKED:
                if (data instanceof CellGuiding) {
                    CellGuiding guiding = (CellGuiding) data;
                    if (guiding.extendInfo != null) {
                        String picActionUrl = (String) guiding.extendInfo.get("pic_action_url");
                        UrlInfo urlInfo = new UrlInfo(picActionUrl);
                        actionJumper.openUrlInfo(urlInfo);
                        return;
                    }
                }
                return;
            case FEED_FRIEND_ANNIVERSARY_LEFT_BUTTON_CLICKED:
                if (data instanceof CellGuiding) {
                    CellGuiding guiding = (CellGuiding) data;
                    if (guiding.vecButton != null && guiding.vecButton.size() > 0) {
                        GuideButton button = (GuideButton) guiding.vecButton.get(0);
                        if (button != null) {
                            UrlInfo urlInfo = new UrlInfo(button.actionUrl);
                            actionJumper.openUrlInfo(urlInfo);
                        }
                    }
                    // Guiding type 5 reports 619/15 instead of the user reports below.
                    if (guiding.guiding_type == 5) {
                        int reportSubId = 3;
                        if (guiding.extendInfo != null) {
                            String subGuideType = (String) guiding.extendInfo.get("sub_guide_type");
                            if (!TextUtils.isEmpty(subGuideType)) {
                                try {
                                    // sub_guide_type 1 reports 5. Any other number, or text that
                                    // fails to parse, keeps 3.
                                    reportSubId = Integer.valueOf(subGuideType).intValue() == 1 ? 5 : 3;
                                } catch (Exception e) {
                                }
                            }
                        }
                        LpReportInfo_pf00064.allReport(619, 15, reportSubId);
                        return;
                    }
                    if (guiding.vecUsers != null) {
                        // With more than two users, a single summary report is sent with an empty
                        // uin.
                        if (guiding.vecUsers.size() > 2) {
                            LpReportInfo_pf00064.allReport(619, 13, 3, "");
                            return;
                        }
                        // Otherwise one report is sent per listed user, skipping the logged-in
                        // user.
                        for (User user : (ArrayList<User>) guiding.vecUsers) {
                            if (user != null && LoginData.getInstance().getUin() != user.uin) {
                                LpReportInfo_pf00064.allReport(619, 7, 3, String.valueOf(user.uin));
                            }
                        }
                        return;
                    }
                }
                return;
            case FEED_FRIEND_ANNIVERSARY_RIGHT_BUTTON_CLICKED:
                if (data instanceof CellGuiding) {
                    CellGuiding guiding = (CellGuiding) data;
                    // The right button is index 1, so it needs at least two buttons.
                    if (guiding.vecButton != null && guiding.vecButton.size() > 1) {
                        GuideButton button = (GuideButton) guiding.vecButton.get(1);
                        if (button != null) {
                            UrlInfo urlInfo = new UrlInfo(button.actionUrl);
                            actionJumper.openUrlInfo(urlInfo);
                        }
                    }
                    if (guiding.guiding_type == 5) {
                        LpReportInfo_pf00064.allReport(619, 15, 4);
                        return;
                    }
                    if (guiding.vecUsers != null) {
                        for (User user : (ArrayList<User>) guiding.vecUsers) {
                            if (user != null && LoginData.getInstance().getUin() != user.uin) {
                                LpReportInfo_pf00064.allReport(619, 7, 2, String.valueOf(user.uin));
                            }
                        }
                        return;
                    }
                }
                return;
            case FEED_FUNCTION_GUIDE_BUTTON_CLICKED:
                if (data instanceof CellGuiding) {
                    CellGuiding guiding = (CellGuiding) data;
                    String action_url = guiding.action_url;
                    // Network URLs get from=2 appended. Other schemes are opened unchanged.
                    String url = URLUtil.isNetworkUrl(action_url) ? UrlBuilder2.appendParam(action_url, "from", "2")
                            : action_url;
                    UrlInfo urlInfo = new UrlInfo(url);
                    actionJumper.openUrlInfo(urlInfo);
                    OperationHelper.reportGuiding(guiding, "report_click_button");
                    OperationHelper.reportGuidingClick(guiding);
                }
                return;
            case QZOEN_SECRET_FEED_CONTENT_CLICK:
            case QZOEN_SECRET_FEED_BODY_CLICK:
                if (data instanceof BusinessFeedData) {
                    BusinessFeedData secretFeed = (BusinessFeedData) data;
                    String actionurl = secretFeed.getFeedCommInfo().actionurl;
                    if (TextUtils.isEmpty(actionurl)) {
                        actionurl = QzoneConfig.getInstance()
                                .getConfig("ScretShuoShuo", "OpenSecretFeedDetailH5Url",
                                        "https://h5.social.example/secret/detail/{cellid}/secret?_proxy=1&_wv=1");
                    }
                    // The URL opens unless local info is present with fakeType 0. An empty action
                    // URL falls back to the configured template.
                    if (!(secretFeed.getLocalInfoV2() != null && secretFeed.getLocalInfoV2().fakeType == 0)) {
                        UrlInfo urlInfo = new UrlInfo(actionurl);
                        actionJumper.openUrlInfo(urlInfo);
                        LpReportInfo_pf00064.allReport(302, 71, 1);
                        for (Integer reserve : (List<Integer>) secretFeed.getSecretFeedLpReserves()) {
                            LpReportInfo_pf00064.allReport(302, 71, reserve.intValue());
                        }
                        return;
                    }
                }
                return;
            case QZOEN_SECRET_FEED_MORE_CLICK: {
                String config = QzoneConfig.getInstance()
                        .getConfig("ScretShuoShuo", "OpenSecretFeedListH5Url",
                                "https://h5.social.example/secret/list/{hostuin}/secret?_proxy=1&_wv=3");
                UrlInfo urlInfo = new UrlInfo(config);
                actionJumper.openUrlInfo(urlInfo);
                LpReportInfo_pf00064.allReport(302, 70);
                return;
            }
            case LOGO_ATTACH:
                // With a non-null feed this case always returns here. Only a null feed falls
                // through into the expose-report case.
                if (feed != null) {
                    if (feed.getCellAdvContainerAttach() != null) {
                        handleAttachClick(feed, feedPosition, view);
                    }
                    return;
                }
                // falls through
            case FEED_RECOMMEND_FRIENDS_EXPOSE_REPORT:
                if (data != null && data instanceof Object[]) {
                    Object[] params = (Object[]) data;
                    // data layout: [0] is the list of exposed items and [1] the User the report
                    // refers to. A null user leaves reserves4 unset.
                    ArrayList exposedList = (ArrayList) params[0];
                    User user = (User) params[1];
                    if (feed != null && feed.getOperationInfoV2() != null && feed.getOperationInfoV2().busiParam != null) {
                        String rankId = (String) feed.getOperationInfoV2().busiParam.get(92);
                        RecomAddFriendManager.getInstance().reportRecommendAction(3, rankId, exposedList, 9);
                    }
                    if (feed.isCardSchoolRecommendContainerFeed()) {
                        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064("650", "7");
                        if (user != null) {
                            reportInfo.reserves4 = Integer.toString(user.curUserType);
                        }
                        LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                    } else if (feed.isCardSpecialFollowMoreRecommendContainerFeed()) {
                        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064("721", "6");
                        if (user != null) {
                            reportInfo.reserves4 = Integer.toString(user.curUserType);
                        }
                        LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                    }
                }
                return;
            case FEED_RECOMMEND_FRIENDS_CARD_CLOSE:
                if (feed != null &&
                        feed.getOperationInfoV2() != null && feed.getOperationInfoV2().busiParam != null &&
                        data != null && data instanceof Object[]) {
                    String rankId = (String) feed.getOperationInfoV2().busiParam.get(92);
                    // data layout: [0] is the closed child feed, [1] its position as an Integer
                    // and [2] the closed count as an Integer. Any other element type throws
                    // ClassCastException.
                    Object[] paramsV1 = (Object[]) data;
                    BusinessFeedData tmp = (BusinessFeedData) paramsV1[0];
                    int feedPos = (Integer) paramsV1[1];
                    int closedFeedNum = (Integer) paramsV1[2];
                    if (tmp != null && tmp.getOperationInfoV2() != null &&
                            tmp.getOperationInfoV2().busiParam != null) {
                        ArrayList closedList = new ArrayList<>();
                        // The closed child's busiParam entry 52 is sent as a one-item list,
                        // alongside the container's entry 92.
                        closedList.add((String) tmp.getOperationInfoV2().busiParam.get(52));
                        RecomAddFriendManager.getInstance().reportRecommendAction(4, rankId, closedList, 9);
                    }

                    LpReportInfo_pf00064 reportInfo00064 = null;
                    if (feed.isCardSchoolRecommendContainerFeed()) {
                        reportInfo00064 = new LpReportInfo_pf00064("650", "4");
                    } else if (feed.isCardFollowMoreRecommendContainerFeed()) {
                        reportInfo00064 = new LpReportInfo_pf00064("645", "4");
                    } else if (feed.isCardSpecialFollowMoreRecommendContainerFeed()) {
                        reportInfo00064 = new LpReportInfo_pf00064("721", "4");
                    }

                    // closeFriendsCard runs before the report, so the card also closes for
                    // container kinds that send no report.
                    closeFriendsCard(tmp, feedPos, closedFeedNum);
                    if (reportInfo00064 != null) {
                        if (tmp != null && tmp.getRecommItem() != null && tmp.getRecommItem().userInfo != null) {
                            reportInfo00064.reserves4 = Integer.toString(tmp.getRecommItem().userInfo.curUserType);
                        }
                        LpReportManager.getInstance().reportToPF00064(reportInfo00064, false, false);
                        return;
                    }
                }
                return;
            case FEED_SPECIAL_CARE_CARD_CLOSE:
                if (feed != null
                        && feed.getOperationInfoV2() != null && feed.getOperationInfoV2().busiParam != null
                        && data != null && data instanceof Object[]) {
                    String rankId = (String) feed.getOperationInfoV2().busiParam.get(92);
                    Object[] paramsV1 = (Object[]) data;
                    BusinessFeedData tmp = (BusinessFeedData) paramsV1[0];
                    int feedPos = (Integer) paramsV1[1];
                    int closedFeedNum = (Integer) paramsV1[2];
                    if (tmp != null && tmp.getOperationInfoV2() != null &&
                            tmp.getOperationInfoV2().busiParam != null) {
                        ArrayList closedList = new ArrayList<>();
                        closedList.add((String) tmp.getOperationInfoV2().busiParam.get(52));
                        RecomAddFriendManager.getInstance().reportRecommendAction(4, rankId, closedList, 6);
                    }
                    closeFriendsCard(tmp, feedPos, closedFeedNum);
                }
                return;
            case FEED_FRIEND_BIRTHDAY_CARD_CLOSE:
                if (feed != null &&
                        feed.getOperationInfoV2() != null && feed.getOperationInfoV2().busiParam != null && data instanceof BusinessFeedData) {
                    String rankId = (String) feed.getOperationInfoV2().busiParam.get(92);
                    BusinessFeedData tmp = (BusinessFeedData) data;
                    if (tmp != null && tmp.getOperationInfoV2() != null &&
                            tmp.getOperationInfoV2().busiParam != null) {
                        ArrayList closedList = new ArrayList<>();
                        closedList.add((String) tmp.getOperationInfoV2().busiParam.get(52));
                        RecomAddFriendManager.getInstance().reportRecommendAction(4, rankId, closedList, 11);
                        return;
                    }
                }
                return;
            case FEED_RECOMMEND_FRIENDS_CLICK_MORE_FRIEND:
                clickContext.handleAction(feed, feedPosition, 0,
                        startRankRequest(feed, feedPosition), new Object[]{view});
                return;
            case FEED_ADD_FRIEND: {
                boolean isDtl = FeedActionUtil.isDetailFeed(feed);
                // A detail feed shown inside the detail activity ignores the add-friend click and
                // sends no report.
                if (isDtl && FeedActionUtil.isDetailActivity(getActivity())) {
                    return;
                }

                // A request is sent only when adding is allowed and the friend is not already
                // added. The report below is sent either way.
                if (feed != null && RecomAddFriendManager.getInstance().canAddFriend() && !feed.getFeedCommInfo().isFriendAdded) {
                    RecomAddFriendManager.getInstance().addFriend(feed, feed.getUser().uin, feedPosition);
                    this.openUserProfile(hostFragment.getActivity(), feed.getUser().uin,
                            isDtl ? 3094 : 3069,
                            feed.getFeedCommInfo().is_kuolie ? 3 : 21);
                }

                if (isDtl) {
                    ClickReport.reportTripleFlag("84", "8", "", true);
                    return;
                }
                ClickReport.reportTripleFlag("22", "2", "", true);
                return;
            }
            case FEED_RECOMMEND_FRIENDS_ADD_FRIEND:
                if (data != null && data instanceof Object[]) {
                    Object[] paramsV1 = (Object[]) data;
                    long uin = (Long) paramsV1[0];
                    BusinessFeedData tmp = (BusinessFeedData) paramsV1[1];
                    int index = (Integer) paramsV1[2];

                    // When adding is not allowed, nothing opens and nothing is reported.
                    if (RecomAddFriendManager.getInstance().canAddFriend()) {
                        RecomAddFriendManager.getInstance().addFriend(tmp, uin, index);
                        this.openUserProfile(hostFragment.getActivity(), uin, 3070, 21);
                        LpReportInfo_pf00064.allReport(619, 10, 2, String.valueOf(uin));
                        return;
                    }
                }
                return;
            case FEED_RECOMMEND_FRIENDS_FOLLOW:
                if (data != null && data instanceof Object[]) {
                    // data layout: [0] is the Long uin, [1] the child feed being followed, [2] an
                    // Integer index and [3] an Integer count.
                    Object[] params = (Object[]) data;
                    long uin = (Long) params[0];
                    BusinessFeedData foucesFeedData = (BusinessFeedData) params[1];
                    int index = (Integer) params[2];
                    int totalMoreRecommendNum = (Integer) params[3];
                    if (foucesFeedData != null) {
                        // The page id is 20 for follow-more cards and 22 otherwise, including when
                        // feed is null.
                        int pageID = feed != null && feed.isCardFollowMoreRecommendContainerFeed() ? 20 : 22;
                        ExposureReporter.getInstance().follow(uin, !foucesFeedData.getFeedCommInfo().isFollowed, pageID, clickContext.getFeedSource(),
                                foucesFeedData.getFeedCommInfo().feedskey, feedPosition, foucesFeedData.getFeedCommInfo().needAdvReport(),
                                foucesFeedData.getOperationInfo().cookie, foucesFeedData.getFeedCommInfo().isInstalled,
                                foucesFeedData, false, 0);
                        if (feed != null && foucesFeedData.getFeedCommInfo() != null) {
                            boolean follow;
                            // This is read before any toggle, so follow is the requested new
                            // state: true when not yet followed. The ExposureReporter call above
                            // uses the same negation.
                            if (!foucesFeedData.getFeedCommInfo().isFollowed) {
                                follow = true;
                            } else {
                                follow = false;
                            }
                            LpReportInfo_pf00064 reportInfo;
                            if (feed.isCardSchoolRecommendContainerFeed()) {
                                LpReportInfo_pf00064 schoolReportInfo = new LpReportInfo_pf00064("650", follow ? "2" : "3");
                                updateRecommendFollowState(foucesFeedData, follow, index, totalMoreRecommendNum);
                                reportInfo = schoolReportInfo;
                            } else if (feed.isCardFollowMoreRecommendContainerFeed()) {
                                LpReportInfo_pf00064 followReportInfo = new LpReportInfo_pf00064("645", follow ? "2" : "3");
                                updateRecommendFollowState(foucesFeedData, follow, index, totalMoreRecommendNum);
                                reportInfo = followReportInfo;
                            } else {
                                updateRecommendFollowState(foucesFeedData, follow, index, totalMoreRecommendNum);
                                reportInfo = null;
                            }
                            if (reportInfo != null) {
                                // Reported as one more than params[3]. For example, 4 becomes "5".
                                reportInfo.reserves2 = Integer.toString(totalMoreRecommendNum + 1);
                                if (foucesFeedData.getRecommItem() != null && foucesFeedData.getRecommItem().userInfo != null) {
                                    reportInfo.reserves4 = Integer.toString(foucesFeedData.getRecommItem().userInfo.curUserType);
                                }
                                LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            case FEED_RECOMMEND_FRIENDS_SPECIAL_FOLLOW:
                handleSpecialFollow(feed, data, feedPosition);
                return;
            case BLOG_NEW_STYLE:
                openBlog(view, feed, data, feedPosition);
                return;
            case FEED_RECOMMEND_FRIENDS_GOTO_MAYKNOW_PERSONS_PAGE:
                openMayKnowPersonsPage();
                if (feed != null && feed.isCardFriendsRecommendContainerFeed()) {
                    LpReportInfo_pf00064.allReport(619, 10, 4);
                }
                return;
            case FEED_RECOMMEND_FRIENDS_CLICK_AVATAR_OR_NICKNAME:
                if (data instanceof User) {
                    User user = (User) data;
                    if (user != null && user.uin > 0L) {
                        QZoneJumpHelper.openUserHome(hostFragment.getActivity(), user.uin, hostFragment.getCurSkinId());
                        LpReportInfo_pf00064.allReport(619, 10, 3, String.valueOf(user.uin));
                        if (feed != null) {
                            LpReportInfo_pf00064 reportInfo = null;
                            if (feed.isCardSchoolRecommendContainerFeed()) {
                                reportInfo = new LpReportInfo_pf00064("650", "6");
                            } else if (feed.isCardFollowMoreRecommendContainerFeed()) {
                                reportInfo = new LpReportInfo_pf00064("645", "6");
                            } else if (feed.isCardSpecialFollowMoreRecommendContainerFeed()) {
                                reportInfo = new LpReportInfo_pf00064("721", "5");
                            }
                            if (reportInfo != null) {
                                reportInfo.reserves4 = Integer.toString(user.curUserType);
                                LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            case ADV_CONTAINER:
                // A sub-feed of a multi-ad container gets the extra click report only once, after
                // which disPlayed marks it. The second report runs on every click, with 30 for
                // attach feeds and 25 otherwise.
                if (feed != null && feed.isSubFeed && !feed.isSubOfSingleAdvContainerFeed() && !feed.disPlayed) {
                    this.clickContext.reportAdClick(view, feed, feedPosition, 0, feed.getOperationInfo().actionType, 0);
                    feed.disPlayed = true;
                }
                if (feed != null) {
                    this.clickContext.reportAdClickWithAction(view, feed, feedPosition, feed.isAttach() ? 30 : 25,
                            feed.getOperationInfo().actionType, 0, null, 1, 8);
                }
                return;
            case VIDEO_REMARK:
                if (feed != null && feed.getVideoInfo() != null && feed.getVideoInfo().videoRemark != null) {
                    VideoInfo$VideoRemark videoRemark = feed.getVideoInfo().videoRemark;
                    if (2 == videoRemark.actiontype) {
                        actionJumper.openUrl(videoRemark.actionurl, null, null);
                        return;
                    }
                }
                return;
            case REMARK: {
                CellRemarkInfo remarkInfo = null;
                if (feed != null) {
                    // The feed's own remark wins. A forwarded feed falls back to the original's
                    // remark.
                    if (feed.getRemarkInfoV2() != null) {
                        remarkInfo = feed.getRemarkInfoV2();
                    } else if (feed.getOriginalInfo() != null
                            && feed.getOriginalInfo().getRemarkInfoV2() != null) {
                        remarkInfo = feed.getOriginalInfoSafe().getRemarkInfoV2();
                    }
                    if (remarkInfo != null) {
                        switch (remarkInfo.action_type) {
                            case 2:
                                String value = remarkInfo.action_url;
                                actionJumper.openUrl(value, null, null);

                                //是否有红包信息，表明为红包的评论
                                if (feed.getCellLuckyMoney() == null && (feed.getOriginalInfo() == null || feed.getOriginalInfo().getCellLuckyMoney() == null)) {
                                    return;
                                }
                                ClickReport.reportTripleFlag("566", "11", "", true);
                                return;
                            default:
                                return;
                        }
                    }
                }
                return;
            }
            case LEFT_THUMB_PIC: {
                CellLeftThumb tmpl = (CellLeftThumb) data;
                if (tmpl != null) {
                    handleLeftThumbClick(view, feed, tmpl, feedPosition, true);
                }
                return;
            }
            case LEFT_THUMB: {
                CellLeftThumb tmpl = (CellLeftThumb) data;
                if (tmpl != null) {
                    handleLeftThumbClick(view, feed, tmpl, feedPosition, false);
                    // Only feeds from that one fixed uin that have a thumb action URL send the
                    // extra 701 report.
                    if (feed != null && feed.getUser().uin == 88882222L
                            && feed.getLeftThumb() != null
                            && !TextUtils.isEmpty(feed.getLeftThumb().getActionUrl())) {
                        LpReportInfo_pf00064.allReport(701, 2, 0, null, feed.getLeftThumb().getActionUrl());
                        return;
                    }
                }
                return;
            }
            case MORE_COMMENT:
                showMoreComment((Integer) data, Integer.valueOf(feedPosition), feed);
                reportClickArea(feed, 16);
                return;
            case FEED_SIGN_GOTO_DETAIL:
                clickContext.openFeedDetail(feed, feedPosition, false, new Object[]{view});
                return;
            case SIGN_PACK_OR_UNPACK:
                if (view != null) {
                    view.requestLayout();
                }
                return;
            case PLAYBAR:
                if (feed != null && data != null) {
                    // data is the index into picTexts. An empty action URL opens nothing, but the
                    // report below still runs.
                    String actionUrl = ((PicText) feed.getPicTextInfo().picTexts.get((Integer) data)).actionUrl;
                    if (!TextUtils.isEmpty(actionUrl)) {
                        ActivityNavigator.openUrl(hostFragment.getActivity(), actionUrl);
                    }
                    Integer pos1 = (Integer) data;
                    // Only index 1 sends the qboss click report.
                    if (pos1 != null && pos1.intValue() == 1 && feed.getOperationInfo() != null) {
                        QBossReportManager.getInstance().reportClick(feed.getOperationInfo().qbossTrace, null);
                        return;
                    }
                }
                return;
            case MUSIC_URL: {
                // Music is paused before the album opens.
                clickContext.pauseMusic();
                String album_id = (String) data;
                if (!TextUtils.isEmpty(album_id)) {
                    // data must be a decimal album id, because Long.valueOf throws
                    // NumberFormatException otherwise.
                    long albumId = Long.valueOf(album_id);
                    Intent musicIntent = MusicPlayerManager.getInstance().getIntentFactory().createAlbumIntent(albumId);
                    clickContext.getActivity().startActivity(musicIntent);
                }
                return;
            }
            case GIFT_BUTTON:
                sendGift(feedPosition);
                return;
            case LOOKUP_BUTTON:
                if (feed != null && feed.getFeedCommInfo() != null
                        && feed.getFeedCommInfo().actiontype == 2 && !TextUtils.isEmpty(feed.getFeedCommInfo().actionurl)) {
                    WebLauncher.open(feed.getFeedCommInfo().actionurl, getActivityContext(), null);

                    if (FeedFlagUtil.hasFlag(feed.getFeedCommInfo().operatemask2, 11) && hostFragment instanceof QZoneMyFeedFragment) {
                        LpReportInfo_pf00064.allReport(303, 12, 3);
                        return;
                    }
                }
                return;
            case JOINALBUM_BUTTON:
                if (feed != null && hostFragment instanceof QZoneMyFeedFragment) {
                    ((QZoneMyFeedFragment) hostFragment).joinAlbum(feed);
                }
                return;
            case MYCOMM_APP_DOWNLOAD:
                if (feed != null && feed.getOperationInfo() != null) {
                    CellOperationInfo cellOperationInfo = feed.getOperationInfo();
                    // Rewrites the stored actionUrl in place, so handleAction in MYCOMM_APP_OPEN
                    // below sees the auto-download flag.
                    cellOperationInfo.actionUrl = cellOperationInfo.actionUrl + "&auto_download=1";
                }
                // falls through
            case MYCOMM_APP_OPEN:
                clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_CONTENT_LINK, startRankRequest(feed, feedPosition), new Object[]{view});
                return;
            case VIP_ICON:
                ActivityNavigator.openVipPage(hostFragment.getActivity());
                return;
            case DOWNLOAD_APP:
                if (data != null && data instanceof LabelStyle) {
                    if (feed != null) {
                        CellPictureInfo picinfo = feed.getPictureInfo();
                        downloadApp(picinfo == null ? feed.getOriginalInfoSafe().getPictureInfo() : picinfo);
                        return;
                    }
                }
                return;
            case COMMENT_PIC: {
                ViewFeedPhotoData dataPre = (ViewFeedPhotoData) data;
                if (dataPre != null && feed != null) {
                    PhotoParam param = null;
                    // For appid 4 or 311 with picture info, the preview carries the album id and
                    // owner. Without picture info it opens a plain preview. Other appids preview
                    // with a null param.
                    if (null != feed && (feed.getFeedCommInfo().appid == 4
                            || feed.getFeedCommInfo().appid == 311)) {
                        CellPictureInfo picinfo = (CellPictureInfo) FeedFlagUtil.getPictureInfoPair(feed).first;
                        if (picinfo == null) {
                            PhotoPreviewLauncher.previewPictures(hostFragment.getActivity(), dataPre.pictureInfo, dataPre.curIndex, 0);
                            return;
                        }
                        PhotoParam photoParam = new PhotoParam();
                        photoParam.albumid = picinfo.albumid;
                        photoParam.ownerUin = picinfo.uin;
                        param = photoParam;
                    }
                    PhotoPreviewLauncher.previewPicturesWithParam(hostFragment.getActivity(), dataPre.pictureInfo, dataPre.curIndex, -1, param);
                    return;
                }
                // Missing photo data or a missing feed opens the detail page instead.
                this.clickContext.openFeedDetail(feed, feedPosition, false, new Object[]{view});
                return;
            }
            case PHOTO:
                if (data != null) {
                    ReportCenter.INSTANCE.report(21, 1, feedPosition, feed);
                    LabelStyle tmpS = (LabelStyle) data;
                    // Everything below uses the position carried in LabelStyle, not feedPosition.
                    int photoFeedPosition = tmpS.getFeedPosition();
                    // The friend feed fragment is told about the tap with the photo's own feed
                    // position and photo index.
                    if (hostFragment instanceof FriendFeedFragment) {
                        int photoIndex = tmpS.getPhotoIndex();
                        FeedAdData feedAdData = new FeedAdData(photoFeedPosition, photoIndex, 20121204);
                        ((FriendFeedFragment) hostFragment).onFeedAdEvent(feedAdData);
                    }

                    if (feed != null) {
                        // Fake dynamic album feeds only show a toast and never reach the viewer.
                        if (feed.isFakeFeed() && feed.isDynamicAlbumFeed()) {
                            ToastUtil.showRes(2131495007);
                            return;
                        }
                        if (feed.isFakeFeed()) {
                            int subIndex2 = tmpS.getPhotoIndex();
                            // A video slot in a fake mixed feed shows a toast for fake state 1 or
                            // 2 and never opens the viewer.
                            if (feed.isMixFakeFeed() && feed.isVideoInVideoPicMix(subIndex2)) {
                                if (feed.isMixFake1()) {
                                    ToastUtil.showRes(2131495153);
                                    return;
                                }
                                if (feed.isMixFake2()) {
                                    ToastUtil.showRes(2131495154);
                                }
                                return;
                            }
                        }

                        // Fake red pocket feeds skip all photo handling and reporting.
                        if (!feed.isFakeRedPocketFeed()) {
                            if (feed.isFakeFeed() && feed.isDynamicAlbumFeed()) {
                                ToastUtil.showRes(2131495007);
                                return;
                            }
                            CellPictureInfo picInfo = feed.getPictureInfo();
                            // Forwarded feeds fall back to the original's picture info.
                            if (picInfo == null && feed.getOriginalInfoSafe() != null) {
                                picInfo = feed.getOriginalInfoSafe().getPictureInfo();
                            }
                            if (picInfo != null) {
                                switch (picInfo.actiontype) {
                                    case 2: {
                                        String url = picInfo.actionurl;
                                        // recomtype 5 tags the URL with from_kandian. The URL is
                                        // taken to already have a query.
                                        if (feed.getFeedCommInfo().recomtype == 5) {
                                            url = url + "&from_kandian=1";
                                        }
                                        actionJumper.openUrl(url, null, null);
                                        break;
                                    }
                                    case 6:
                                        if (feed.getGoods() != null) {
                                            onBuyButtonClick(view, photoFeedPosition, feed);
                                        }
                                        this.clickContext.reportAdClick(view, feed, photoFeedPosition, 4, picInfo.actiontype, 0);
                                        break;
                                    case 18:
                                        viewPhotos(tmpS, feed, view, false, null, photoFeedPosition);
                                        this.clickContext.reportAdClick(view, feed, photoFeedPosition, 4, picInfo.actiontype, 0);
                                        break;
                                    case 20: {
                                        int downloadAction = clickContext.handleAction(feed, photoFeedPosition, DataFactory.SOURCE_PHOTO, startRankRequest(feed, photoFeedPosition), new Object[]{view});
                                        if (feed != null && feed.isCanvasAd()) {
                                            String rl = AdvFeedUtil.buildReportParam(0, 5, 0);
                                            this.clickContext.reportAdClickWithTrace(view, feed, photoFeedPosition, 5001, downloadAction, 0, rl);
                                            break;
                                        }
                                        this.clickContext.reportAdClickWithAction(view, feed, photoFeedPosition, 4, downloadAction, 0, null, 5, 3);
                                        break;
                                    }
                                    case 22:
                                        actionJumper.openQcmd(picInfo.actionurl);
                                        break;
                                    case 32:
                                        if (openRankPhoto(tmpS, feed, view)) {
                                            ClickReport.reportTriple("565", "2", "");
                                        }
                                        break;
                                    // Action types 44 and 54 take no action here, but the common
                                    // reports after the switch still run.
                                    case 44:
                                    case 54:
                                        break;
                                    case 47:
                                        ClickReport.reportTripleFlag("461", "1", "6", true);
                                        break;
                                    default:
                                        viewPhotos(tmpS, feed, view, false, null, photoFeedPosition);
                                        break;
                                }
                            }
                            // Without picture info the viewer opens, and the ad report type
                            // follows media precedence: video, then music, then audio. A feed with
                            // none of these sends no ad report.
                            if (picInfo == null) {
                                viewPhotos(tmpS, feed, view, false, null, photoFeedPosition);

                                if (feed.getVideoInfo() != null) {
                                    this.clickContext.reportAdClick(view, feed, photoFeedPosition, 17, 0, 0);
                                } else if (feed.getMusicInfo() != null) {
                                    this.clickContext.reportAdClick(view, feed, photoFeedPosition, 19, 0, 0);
                                } else if (feed.getAudioInfo() != null) {
                                    this.clickContext.reportAdClick(view, feed, photoFeedPosition, 18, 0, 0);
                                }
                            }
                            OperationHelper.reportFeedClick(feed, 3);
                            FeedClickReporter.reportPhotoClick(feed);

                            if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().needQBossReport()) {
                                QBossReportManager.getInstance().reportClick(feed.getOperationInfo().qbossTrace, null);
                            }
                            if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().appid == 7002) {
                                ClickReport.reportForUinValues("", "", "", true, new String[]{"31", "2"});
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            // 赞过浮层
            case PRAISE_AVATAR:
                if (data instanceof LikeHolder) {
                    LikeHolder tmpH = (LikeHolder) data;
                    if (!ActionHelper.maskClicked) {
                        User user = ((CellLikeInfo$LikeMan) tmpH.cellLikeInfo.likeMans.get(ActionHelper.clickedIndex)).user;
                        actionJumper.openUserHome(user.uin, startRankRequest(feed, feedPosition));
                    }
                    return;
                }
                if (data instanceof ActionHelper) {
                    // The index is range-checked against the shared likeMans list before use.
                    if (ActionHelper.clickedIndex >= 0 && ActionHelper.likeMans != null && ActionHelper.clickedIndex < ActionHelper.likeMans.size()) {
                        User user = ((CellLikeInfo$LikeMan) ActionHelper.likeMans.get(ActionHelper.clickedIndex)).user;
                        actionJumper.openUserHome(user.uin, startRankRequest(feed, feedPosition));
                        return;
                    }
                    // Out of range, the click falls back to the follow guide URL for action types
                    // 2 and 20.
                    if (feed.cellFollowGuide != null
                            && (feed.cellFollowGuide.action_type == 2
                            || feed.cellFollowGuide.action_type == 20)) {
                        actionJumper.openUrl(feed.cellFollowGuide.action_url, null, null);
                        if (feed.cellFollowGuide.feed_type == 0) {
                            LpReportInfo_pf00064.allReport(302, 86, 2);
                            return;
                        }
                        if (feed.cellFollowGuide.feed_type == 3) {
                            FollowGuideReporter.getInstance().report(12, 66, 1, System.currentTimeMillis());
                        }
                        return;
                    }
                }
                return;
            // 赞按钮
            case PRAISE_BUTTON: {
                // isLiked is read before the like is toggled, so it is the state the user is
                // leaving. An unliked feed reports 1, vibrates and plays the praise sound. A liked
                // feed reports 3 with no vibration or sound.
                boolean isLiked = feed.getLikeInfo().isLiked;
                ReportCenter.INSTANCE.report(isLiked ? 3 : 1, 1, feedPosition, feed);
                if (!isLiked) {
                    // 震动
                    VibratorHelper.vibrate(vibrator);
                    SoundEffectUtils.INSTANCE.play("praise");
                }
                // A personalizedPassivePraiseId of -1 means there is nothing to fetch. Any other
                // id downloads its package on every tap, whether the feed is liked or not.
                if (feed != null && feed.getUser() != null && feed.getUser().personalizedPassivePraiseId != -1) {
                    ZipDownloadService.getInstance().download(feed.getUser().personalizedPassivePraiseUrl);
                }
                if (feed != null && !feed.getLocalInfo().isFake() && feed.getLocalInfo().canLike
                        && !feed.getLikeInfo().isLiked) {
                }
                // A custom praise accepted by tryCustomPraise replaces the normal like. It returns
                // before the event-tag report, the like call and the area report. It is only tried
                // on a real, likeable, not-yet-liked feed whose common info allows custom praise.
                if (feed != null && !feed.getLocalInfo().isFake() && feed.getLocalInfo().canLike && !feed
                        .getLikeInfo().isLiked && feed.getFeedCommInfo().canCustomPraise()
                        && tryCustomPraise(view, feed)) {
                    return;
                }
                if (feed != null && feed.isEventTagFeed) {
                    if (feed.getLikeInfo().isLiked) {
                        LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), 11, 2);
                    } else {
                        LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), 11, 1);
                    }
                }
                // GDT ad feeds that can be liked go through the GDT handler. Everything else,
                // including GDT feeds that cannot be liked, uses handleLikeClick.
                if (feed != null && feed.isGDTAdvFeed() && feed.getLocalInfo() != null
                        && feed.getLocalInfo().canLike) {
                    handleGdtLikeClick(view, feed, 0, feedPosition);
                } else {
                    handleLikeClick(view, feed, 0);
                }
                reportClickArea(feed, 1);
                if (feed != null && feed.getCellLuckyMoney() != null) {
                    ClickReport.reportTripleFlag("481", "4", "", true);
                }
                return;
            }
            case CUSTOM_PRAISE_ICON: {
                NetImageCell cell = null;
                int customId = 0;
                if (data instanceof NetImageCell) {
                    cell = (NetImageCell) data;
                    customId = ((NetImageCell) data).getCustomId();
                }
                // When data is not a NetImageCell, the id stays 0 and the lookup key is "0".
                // Without a cell the animation below never runs anyway.
                CustomPraiseData cpData = CustomPraiseManager.getInstance().getPraiseData("" + customId);
                PraiseListView praiseListView = null;
                if (view instanceof PraiseListView) {
                    praiseListView = (PraiseListView) view;
                }
                // The animation needs praise data, a PraiseListView as the clicked view and a
                // cell. If any one is missing the tap does nothing.
                if (cpData != null && praiseListView != null && cell != null) {
                    Rect rect = praiseListView.getTouchingFeedTextArea().getTextLayout().getCellPosition(cell);
                    if (rect != null) {
                        // locationOnWindow is one shared two-element buffer. getLocationInWindow
                        // overwrites both slots on every call, so values from an earlier click
                        // never leak into this one.
                        view.getLocationInWindow(locationOnWindow);
                        // 是包动效
                        if (cpData.praiseType == 1) {
                            // The anchor sits just inside the right edge of the tapped icon's text
                            // cell, centred on it vertically and raised by the dimension resource.
                            // Example on a 3x screen: window origin (100, 500), cell left 20,
                            // width 40, top 10, height 30, dpToPx(3) = 9. Then x = 100 + 20 + 40 -
                            // 9 = 151 and y = 500 - D + 10 + 15 = 525 - D, where D is the resource
                            // height.
                            showCustomPraise(true, cpData, locationOnWindow[0] + rect.left + rect.width() - DisplayUtils.dpToPx(3.0F),
                                    locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + rect.top + rect.height() / 2, 0);
                            customPraiseView.setShowComboView(false);
                            // Only praiseType 1 carries the combo count from cpData into the view.
                            // The other branch starts the animation without setting a count.
                            customPraiseView.setComboCount((int) cpData.comboCount);
                            customPraiseView.startPraiseAnimation();
                            return;
                        }
                        showCustomPraise(true, cpData, locationOnWindow[0] + rect.left + rect.width() - DisplayUtils.dpToPx(3.0F),
                                locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + rect.top + rect.height() / 2, 0);
                        customPraiseView.setShowComboView(false);
                        customPraiseView.startPraiseAnimation();
                        return;
                    }
                }
                return;
            }
            case CONTENT_EXTERNAL_URL_CLICK:
            case URL: {
                String reportKey = null;
                if (feed != null && feed.getFeedCommInfo().isOperationFeed()) {
                    OperationHelper.reportOperationTrace(feed.getOperationInfo().getOprationFeedTraceInfo());
                }

                TextSpan ts = (TextSpan) data;
                String wording = null;
                if (ts != null) {
                    wording = ts.getUrl();
                    reportKey = ts.getReportKey();
                    if (ts.type == 13) {
                        if (hostFragment instanceof QZoneMyFeedFragment) {
                            LpReportInfo_pf00064.report(303, 11, 0);
                        } else if (hostFragment instanceof MoodListFragment) {
                            LpReportInfo_pf00064.report(585, 2, 0);
                        } else {
                            LpReportInfo_pf00064.report(302, 83, 0);
                        }
                    } else if (ts.type == 12) {
                        reportHotContentClick(feed);
                    }
                }

                // Only this one percent-encoded scheme prefix is decoded, and any other URL goes
                // on untouched. The single-argument URLDecoder.decode uses the platform default
                // charset.
                if (!TextUtils.isEmpty(wording) && wording.startsWith("mqzone:%2F%2Farouse%2Fupdateqzonedesc")) {
                    wording = URLDecoder.decode(wording);
                }

                // actionType stays 0 in every branch except readschema and canvas ad, and that
                // value goes into the ad report after the chain. The order of the chain matters.
                // An album URL on a baby, travel, individual, lover or multi album feed always
                // goes to rename. So the video-album and appid 202 album branches only ever see
                // album URLs on other feeds.
                int actionType = 0;
                //打开相册改名
                if (wording != null && wording.startsWith("mqzone://arouse/album")
                        && feed != null && (feed.isBabyAlbumFeed()
                        || feed.isTravelAlbumFeed() || feed.isIndividualAlbumData() || feed.isLoverAlbumData() || feed.isMultiAlbumData())) {
                    openAlbumRename(feed, feedPosition);
                    // Report subtypes follow this order. A feed that is both travel and lover
                    // reports 7, and individual albums fall to 10.
                    if (feed.isTravelAlbumFeed()) {
                        ClickReport.reportCountsWithFlag(566, 7, "", false, null);
                    } else if (feed.isLoverAlbumData()) {
                        ClickReport.reportCountsWithFlag(566, 8, "", false, null);
                    } else if (feed.isBabyAlbumFeed()) {
                        ClickReport.reportCountsWithFlag(566, 9, "", false, null);
                    } else if (feed.isMultiAlbumData()) {
                        ClickReport.reportCountsWithFlag(566, 12, "", true, null);
                    } else {
                        ClickReport.reportCountsWithFlag(566, 10, "", false, null);
                    }
                } else if (wording != null && WeishiHelper.isWeishiScheme(wording)) {
                    if (WeishiHelper.isWeishiInstall(wording)) {
                        ClickReport.reportCountsWithFlag(693, 3, "2", false, new String[]{DeviceInfoUtil.getQua()});
                    } else {
                        ClickReport.reportCountsWithFlag(693, 3, "3", false, new String[]{DeviceInfoUtil.getQua()});
                    }
                    actionJumper.openUrl(wording, null, null);
                } else if (wording != null && wording.contains("mqzone://arouse/readschema")) {
                    actionType = clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_CONTENT_LINK, startRankRequest(feed, feedPosition), new Object[]{view});
                } else if (wording != null && wording.contains("mqzone://arouse/eventtagpage")) {
                    WebLauncher.open(wording, hostFragment.getActivity(), null);
                } else if (wording != null && wording.startsWith("mqzone://arouse/album")
                        && feed != null && feed.getVideoInfo() != null) {
                    SchemeJumpHelper.openVideoAlbum(hostFragment.getActivity(), wording, feed);
                } else if (wording != null && wording.startsWith("mqzone://arouse/album")
                        && feed != null && feed.getFeedCommInfo().appid == 202) {
                    SchemeJumpHelper.openAlbumScheme(hostFragment.getActivity(), wording);
                } else if (wording != null && wording.startsWith("mqzone://arouse/homepage")) {
                    openFunnySpace(feed.getUser(), feed.cellFunnyTreadSpace);
                } else if (feed != null && feed.isCanvasAd()) {
                    // Canvas ads with no matching scheme go through handleAction and the 5001
                    // trace report. The ad report after the chain skips canvas ads, so they are
                    // reported once.
                    actionType = clickContext.handleAction(feed, feedPosition, -1, startRankRequest(feed, feedPosition), new Object[]{view});
                    String rl = AdvFeedUtil.buildReportParam(0, 27, 0);
                    this.clickContext.reportAdClickWithTrace(view, feed, feedPosition, 5001, actionType, 0, rl);
                } else {
                    boolean dealWithJumped = false;
                    // Dating links open in QQBrowserActivity after web security verification. They
                    // set dealWithJumped, which skips the generic open below.
                    if (!TextUtils.isEmpty(wording) && wording.startsWith("mqqapi://dating/")) { // 如果是交友协议
                        if (QLog.isColorLevel()) {
                            QLog.d("QZoneBaseFeedActivity", 2, "handle dating jump .url = " + wording);
                        }
                        Intent opentIntent = new Intent(hostFragment.getActivity(), QQBrowserActivity.class);
                        QZoneHelper.openWebSecurityVerify(opentIntent);
                        opentIntent.putExtra("url", wording);
                        BrowserIntentHelper.prepare(opentIntent);
                        hostFragment.startActivity(opentIntent);
                        dealWithJumped = true;
                    } else if (!TextUtils.isEmpty(wording) && wording.startsWith("http")
                            && wording.contains("is_famous_space=1")) {
                        // Famous-space http links open here without setting dealWithJumped, so the
                        // generic block below still runs for them.
                        WebLauncher.open(wording, hostFragment.getActivity(), null);
                    }

                    if (!dealWithJumped) {
                        // advqua stays empty unless the feed needs an ad report and a click
                        // position could be read from the view.
                        String advqua = "";
                        if (feed != null && feed.getFeedCommInfo().needAdvReport()) {
                            advqua = ToastHelper.getClickPositionParam(view);
                            if (!TextUtils.isEmpty(advqua)) {
                                advqua = "&acttype=33" + "&s=" + advqua;
                                QZLog.i("QZLog", 1, "send click report,gdtfeed_feedkey:" + wording + advqua);
                            }
                        }
                        String realUrl = wording;
                        if (!TextUtils.isEmpty(wording) && !TextUtils.isEmpty(advqua)) {
                            if (!wording.contains("?")) {
                                realUrl = realUrl + "?";
                            }
                        }
                        if (!TextUtils.isEmpty(realUrl) && realUrl.startsWith("mqzone://arouse/app")) {
                            if (!realUrl.contains("from")) {
                                if (feed != null && feed.getReferInfoV2() != null) {
                                    realUrl += ("&from=feeds" + "&appname=" + feed.getReferInfoV2().appName);
                                }
                            }
                        }
                        if (feed.isHasHighFive()) {
                            LpReportInfo_pf00064.allReport(302, 74, 4);
                        }
                        // GDT ad feeds never open the URL in this branch. A null feed still does.
                        if (feed == null || (feed != null && !feed.isGDTAdvFeed())) {
                            WebLauncher.open(realUrl, hostFragment.getActivity(), reportKey);
                        }
                    }
                }

                // Runs after every branch of the chain, including the jump branches. Brand UGC ads
                // use their own report, and the others send actionType as set above.
                if (feed != null && feed.getFeedCommInfo().needAdvReport() && !feed.isCanvasAd()) {
                    if (feed.isBrandUgcAdvFeeds()) {
                        AdvFeedUtil.reportBrandAdv(feed, 0, 27);
                    } else {
                        this.clickContext.reportAdClickWithAction(view, feed, 0, 3, actionType, 0, null, 27, 5);
                    }
                }
                if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().isFamousSpaceRecommFeed()) {
                    CellOperationInfo info = feed.getOperationInfo();
                    String qbossTrace = info == null ? null : info.qbossTrace;
                    QBossReportManager.getInstance().reportUrlClick(qbossTrace, null);
                }
                return;
            }
            // Sets commentGuide and falls through, so the guide item shares all of
            // COMMENT_BUTTON's handling and only its report id differs.
            case COMMENT_GUIDE_ITEM:
                commentGuide = true;
                // falls through
            case COMMENT_BUTTON: {
                // && binds tighter than ||. So this returns for any fake feed, and also for a
                // detail feed already shown inside the detail activity, even when feed is null.
                if (feed != null && feed.isFakeFeed() || FeedActionUtil.isDetailFeed(feed) && FeedActionUtil.isDetailActivity(getActivity())) {
                    return;
                }
                int reportId;
                // The report id depends on both the entry point and the report mode. The guide
                // item uses 75 in new mode and 5 otherwise. The comment button uses 74 or 4.
                if (commentGuide) {
                    if (ReportCenter.isNewReportMode()) {
                        reportId = 75;
                    } else {
                        reportId = 5;
                    }
                } else if (ReportCenter.isNewReportMode()) {
                    reportId = 74;
                } else {
                    reportId = 4;
                }
                // The entry goes into the static EmoEditPanel.sFeedEntry before the panel opens,
                // so the panel knows which feed and position the comment belongs to.
                EmoEditPanel.sFeedEntry = new FeedEntry(reportId, feed, feedPosition);
                ReportCenter.INSTANCE.report(reportId, 1, feedPosition, feed);
                // With no view, tag stays null. A tag that is not a View, or a View that is not
                // visible, leaves the clicked view as the panel anchor.
                Object tag = null;
                if (view != null) {
                    tag = view.getTag();
                }
                // 评论按钮不可见时使用tag中的可见评论图标
                View commentIcon = tag != null && tag instanceof View && ((View) tag).getVisibility() == View.VISIBLE ? (View) tag : view;
                if (feed != null && feed.isSecretFeed()) {
                    if (feed.getFeedCommInfo().actionurl != null) {
                        WebLauncher.open(feed.getFeedCommInfo().actionurl, getActivityContext(), null);
                    }
                    return;
                }
                // Secret feeds have already returned above, so only ordinary feeds reach the
                // inline panel. The last argument is 75 for the guide item and 74 for the button,
                // whatever the report mode.
                showCommentPanel(feedPosition, commentIcon, data, false, false, element == FeedElement.COMMENT_GUIDE_ITEM ? 75 : 74);
                if (hostFragment instanceof FriendFeedFragment) {
                    FeedAdData feedAdData = new FeedAdData(feedPosition, -1, 20121207);
                    ((FriendFeedFragment) hostFragment).onFeedAdEvent(feedAdData);
                }
                new QZoneClickReport.ReportInfo();
                OperationHelper.reportFeedClick(feed, 18);
                if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().isLikeRecommFamousFeed()) {
                    ClickReport.reportCountsWithFlag(580, 6, "", true, new String[0]);
                }
                OperationHelper.reportComment(feed);
                if (feed != null && feed.getCellLuckyMoney() != null) {
                    ClickReport.reportTripleFlag("481", "6", "", true);
                }
                return;
            }
            case RED_POCKET_IMMEDIATELY:
                if (feed != null && null != feed && feed.getCellLuckyMoney() != null) {
                    ClickReport.reportTripleFlag("481", "7", "", true);
                }
                return;
            case RAPID_COMMENT_IMMEDIATELY:
                if (feed != null) {
                    showCommentPanel(feedPosition, view, data, true, false, 75);
                }
                return;
            case COMMENT_ITEM:
                if (data instanceof CopyableText) {
                    CopyableText span = (CopyableText) data;
                    if (span.getComment().user != null && span.getComment().user.uin != LoginData.getInstance().getUin()) {
                        // Replying to your own comment stores no entry and sends no 38 report, but
                        // the panel still opens below.
                        EmoEditPanel.sFeedEntry = new FeedEntry(38, feed, feedPosition);
                        ReportCenter.INSTANCE.report(38, 1, feedPosition, feed);
                    }
                }
                showCommentPanel(feedPosition, view, data, false, false, 38);
                new QZoneClickReport.ReportInfo();
                OperationHelper.reportFeedClick(feed, 18);
                OperationHelper.reportComment(feed);
                return;
            case ADV_MICRO_VIDEO:
            case CONTENT:
                if (feed != null && feed.getCellDecorateInfo() != null && feed.getCellDecorateInfo().cellCustomPraise != null
                        && feed.getCellDecorateInfo().cellCustomPraise.iItemId > 0 && view != null && hostFragment instanceof QZoneMyFeedFragment) {
                    View realView = view;
                    // Walks up from the clicked view to its enclosing AbsFeedView. If the root is
                    // reached without finding one, realView is null, the animation is skipped and
                    // the click continues into the normal content handling below.
                    while (!(realView instanceof AbsFeedView)) {
                        realView = (View) realView.getParent();
                        if (realView == null) {
                            break;
                        }
                    }
                    if (realView != null) {
                        // The animation anchors to the feed_content child when it exists, and to
                        // the whole feed view otherwise.
                        View text = realView.findViewById(com.syteria.module.feedcomponent.R.id.feed_content);
                        if (text != null) {
                            realView = text;
                        }
                    }
                    if (realView != null) {
                        realView.getLocationInWindow(locationOnWindow);
                        // Type 1 is the combo variant. It shows the combo, passes the feed's combo
                        // count and sets the particle centre image. Other types pass a count of 1.
                        if (feed.getCellDecorateInfo().cellCustomPraise.type == 1) {
                            showCombo();
                            // The anchor is the centre of realView in window coordinates, raised
                            // by the dimension resource. Example: a view at (0, 800) that is 1080
                            // wide and 300 tall gives x = 540 and y = 800 - D + 150.
                            showFeedCustomPraise(false, feed, locationOnWindow[0] + realView.getWidth() / 2,
                                    locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + realView.getHeight() / 2,
                                    (int) feed.getCellDecorateInfo().cellCustomPraise.uiComboCount);
                            customPraiseView.setShowComboView(false);
                            customPraiseView.setComboCount((int) feed.getCellDecorateInfo().cellCustomPraise.uiComboCount);
                            customPraiseView.setParticleCenterDrawable(feed.getCellDecorateInfo().cellCustomPraise.strPraiseButton);
                            customPraiseView.startPraiseAnimation();
                            return;
                        }
                        showFeedCustomPraise(false, feed, locationOnWindow[0] + realView.getWidth() / 2,
                                locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + realView.getHeight() / 2, 1);
                        customPraiseView.startPraiseAnimation();
                        return;
                    }
                }
                if (feed != null) {
                    // A funny-space cell with at least one action takes the whole click. No detail
                    // page opens and no ad report is sent.
                    if (feed.cellFunnyTreadSpace != null && feed.cellFunnyTreadSpace.actions != null
                            && feed.cellFunnyTreadSpace.actions.size() > 0) {
                        openFunnySpace(feed.getUser(), feed.cellFunnyTreadSpace);
                        return;
                    }
                    // Action type 20 on either the common info or the summary cell routes through
                    // handleAction. Anything else opens the detail page. The detail-page mode flag
                    // is set only for feedType 4098 with the detail page enabled.
                    if (feed.getFeedCommInfo().actiontype != 20 && (feed.getCellSummaryV2() == null
                            || feed.getCellSummaryV2().actionType != 20)) {
                        this.clickContext.openFeedDetail(feed, feedPosition, feed.feedType == 4098 && FeedActionUtil.isDetailPageEnabled(), new Object[]{view});
                    } else {
                        clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_CONTENT, startRankRequest(feed, feedPosition), new Object[]{view});
                    }
                    // Feeds of type 4097, and sub-feeds whose parent is 4097, use the 9 report
                    // with page 1000 and click type 5, or 6 and 7 for ADV_MICRO_VIDEO. Every other
                    // feed uses the 5001 report.
                    if (feed.feedType != 4097
                            && (!feed.isSubFeed || feed.parentFeedData.feedType != 4097)) {
                        this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 5001, getContentActionType(feed), 0, AdvFeedUtil.buildReportParam(3, 25, 0), 25, 5);
                    } else {
                        int pageId = 1000;
                        int clickActionType = 5;
                        if (element == FeedElement.ADV_MICRO_VIDEO) {
                            pageId = 6;
                            clickActionType = 7;
                        }
                        this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 9, getContentActionType(feed), 0, null, pageId, clickActionType);
                    }
                    if (feed != null && feed.getFeedCommInfo() != null
                            && FeedFlagUtil.hasFlag(feed.getFeedCommInfo().operatemask2, 11)
                            && hostFragment instanceof QZoneMyFeedFragment) {
                        LpReportInfo_pf00064.allReport(303, 12, 2);
                        return;
                    }
                }
                return;
            case RECOMM_ACTION_LEFT_TEXT: {
                int reportId = clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_RECOMM_ACTION, startRankRequest(feed, feedPosition), new Object[]{view});
                // isDownloadButton is 1 when the recommend action's button type is 2.
                int isDownloadButton = feed.getRecommAction() != null && feed.getRecommAction().btnType == 2 ? 1 : 0;
                // Video ads without a download button use page 36. Everything else uses 9.
                int pageId = feed.getFeedCommInfo().isVideoAdv() && isDownloadButton == 0 ? 36 : 9;
                this.clickContext.reportAdClickWithAction(view, feed, feedPosition, pageId, reportId, 0, null, 7, 4);
                return;
            }
            case VISIT:
                // Only users without tag infos are handled. Any other user makes the visit click
                // do nothing.
                if (feed != null && (feed.getUser() == null || feed.getUser().tagInfos == null
                        || feed.getUser().tagInfos.size() == 0)) {
                    // Ordinary feeds open the visitors page, choosing the new or old page. Brand
                    // UGC feeds without a bottom recommend cell count as ordinary here.
                    if (!feed.isAdFeeds()
                            && (!feed.isBrandUgcAdvFeeds() || feed.getCellBottomRecomm() == null)) {
                        if (QZoneJumpHelper.isNewVisitorPage(hostFragment.getActivity())) {
                            QZoneJumpHelper.openVisitors(hostFragment.getActivity(), feed, false);
                            return;
                        }
                        ActivityNavigator.openVisitors(hostFragment.getActivity(), feed, false);
                        return;
                    }
                    int reportId = 0;
                    boolean actionHandled = false;
                    // handleAction runs up front only for feeds that can be commented on and liked
                    // and that have no video or a visible action area.
                    if (feed.getLocalInfo() != null && feed.getLocalInfo().canComment
                            && feed.getLocalInfo().canLike && (feed.getVideoInfo() == null
                            || feed.getRecommAction() != null
                            && feed.getRecommAction().isHideActionArea == 0) && this.clickContext != null) {
                        reportId = clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_VISIT, startRankRequest(feed, feedPosition), new Object[]{view});
                        actionHandled = true;
                    }
                    // Brand ads open through openBrandAdv and skip the report below.
                    if (feed.isBrandUgcAdvFeeds() && feed.getCellBottomRecomm() != null
                            && feed.getCellBottomRecomm().anonymity == CellBottomRecomm.TYPE_ADV) {
                        openBrandAdv(view, feedPosition, feed);
                        return;
                    }
                    // actionHandled stops handleAction from running twice for one click.
                    int actionReportId = !actionHandled ? clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_VISIT, startRankRequest(feed, feedPosition), new Object[]{view})
                            : reportId;
                    int isDownloadButton = feed.getRecommAction() != null && feed.getRecommAction().btnType == 2 ? 1 : 0;
                    int pageId = feed.getFeedCommInfo().isVideoAdv() && isDownloadButton == 0 ? 36 : 9;
                    int finalPageId = feed.isBrandUgcAdvFeeds() ? 29 : pageId;
                    this.clickContext.reportAdClickWithAction(view, feed, feedPosition, finalPageId, actionReportId, 0, null, 29, 4);
                }
                return;
            case COMMENT_LONG_CLICK:
            case REPLY_LONG_CLICK:
            case COMMENT_PIC_LONG_CLICK:
                if (data != null) {
                    showCopyMenu(feedPosition, data, (CellTextView$OnTextOperater) data);
                }
                return;
            case VIDEO:
                playVideo((String) data);
                return;
            case CONTAINER_USER_NICKNAME:
            case CONTAINER_USER_AVATAR:
                if (businessFeedData != null && view != null && data instanceof Integer) {
                    int index = (Integer) data;
                    ArrayList recBusinessFeedDataList = businessFeedData.getRecBusinessFeedDatas();
                    // data is the child index. The upper bound is checked before the child is
                    // read.
                    if (null != recBusinessFeedDataList && recBusinessFeedDataList.size() > index) {
                        BusinessFeedData recBusinessFeedData = (BusinessFeedData) recBusinessFeedDataList.get(index);
                        if (recBusinessFeedData != null && recBusinessFeedData.getCellUserInfo().getUser() != null) {
                            actionJumper.openUserHome(recBusinessFeedData.getCellUserInfo().getUser().uin, startRankRequest(feed, feedPosition));
                        }
                        return;
                    }
                }
                return;
            case USER_AVATAR:
                // 详情页直接响应，不请求数据
                if (FeedActionUtil.isDetailFeed(feed) && FeedActionUtil.isDetailActivity(getActivity())) {
                    return;
                }

                ReportCenter.INSTANCE.report(17, 1, feedPosition, feed);
                reportClickArea(feed, 64);
                if (view != null) {
                    if (feed != null && feed.isSecretFeed()) {
                        if (feed.getFeedCommInfo().actionurl != null) {
                            String url = feed.getFeedCommInfo().actionurl;
                            actionJumper.openUrl(url, null, null);
                        }
                        return;
                    }
                    // Special care and anniversary feeds open the uin passed in data rather than
                    // the feed user.
                    if (feed != null && (feed.isSpecialCareInContainerFeed() || feed.isFriendAnniversaryFeed())
                            && data != null && data instanceof Long) {
                        actionJumper.openUserHome(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                        return;
                    }
                    int actionType = openFeedUserPage(feed, feedPosition, DataFactory.SOURCE_AVATAR, view, 0L);
                    // Only the friend feed fragment sends the user-click report.
                    if (hostFragment instanceof FriendFeedFragment) {
                        this.clickContext.reportUserClick(view, feed, feedPosition, actionType, 2);
                    }
                    if (feed != null && feed.getCellLuckyMoney() != null) {
                        ClickReport.reportTripleFlag("481", "8", "2", true);
                    }
                    FeedClickReporter.reportAvatarClick(feed);
                    return;
                }
                // Without a view, data must be a Long uin.
                if (data != null) {
                    actionJumper.openUserHome(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                }
                return;
            case HOT_STAR:
                // Re-dispatches as USER_AVATAR with null data, so logging, handleFeedClick and
                // reporting all run again.
                onFeedElementClick(view, FeedElement.USER_AVATAR, feedPosition, null);
                return;
            case FEEDBACK_LEFT_TITLE:
                onFeedElementClick(view, FeedElement.USER_NICKNAME, feedPosition, null);
                return;
            case USER_DECORATION:
                reportClickArea(feed, 64);
                ReportCenter.INSTANCE.report(17, 1, feedPosition, feed);
                if (view != null) {
                    // On a user home page, a user with a decoration opens the decoration mall or
                    // page and ends the click. The rest of this case serves other hosts.
                    if (hostFragment instanceof QZoneUserHomeFragment && feed != null && feed.getUser() != null && feed.getUser().avatarDecorationId != -1) {
                        // Type 2 opens the mall and reports 2. Other types open the decoration
                        // detail and report 1.
                        if (feed.getUser().avatarDecorationType == 2) {
                            if (feed.getUser().feedAvatarDecorationJumpUrl != null) {
                                ActivityNavigator.openAvatarDecorationUrl(hostFragment.getActivity(), feed.getUser().feedAvatarDecorationJumpUrl);
                            } else {
                                ActivityNavigator.openAvatarDecorationMall(hostFragment.getActivity());
                            }
                            ClickReport.reportTriple("606", "2", "2");
                            return;
                        }
                        if (feed.getUser().feedAvatarDecorationJumpUrl != null) {
                            ActivityNavigator.openDecorationDetailUrl(hostFragment.getActivity(), feed.getUser().feedAvatarDecorationJumpUrl, "" + feed.getUser().avatarDecorationId, "userhome", feed.getUser().uin);
                        } else {
                            ActivityNavigator.openDecorationDetail(hostFragment.getActivity(), "" + feed.getUser().avatarDecorationId, "userhome", feed.getUser().uin);
                        }
                        ClickReport.reportTriple("606", "2", "1");
                        return;
                    }

                    if (feed != null && feed.isSpecialCareInContainerFeed() && data != null && data instanceof Long) {
                        actionJumper.openUserHome(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                        return;
                    }
                    int actionType = openFeedUserPage(feed, feedPosition, DataFactory.SOURCE_AVATAR, view, 0L);
                    this.clickContext.reportAdClick(view, feed, feedPosition, 1, actionType, 0);
                    FeedClickReporter.reportAvatarClick(feed);
                    return;
                }
                if (data != null) {
                    actionJumper.openUserHome(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                }
                return;
            case PRAISE_LIST:
                openPraiseList(feed);
                reportClickArea(feed, 8);
                return;
            case REDPOCKET_LIST:
            case SPACE_REDPOCKET_LIST:
            case PHONE:
            case FRIEND_BIRTHDAY_GIFT:
            case FEED_PIC_TEXT_CARD_VIEW_CLICK_EVENT_TAG:
            case ITEM_LONG_CLICKED:
                return;
            case FEED_OWNER_NICKNAME: {
                int actionType = openUserProfilePage(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L);
                this.clickContext.reportAdClick(view, feed, feedPosition, 2, actionType, 0);
                return;
            }
            case LEFT_THUMB_VIEW_NICKNAME: {
                boolean isAdvNickname;
                // && binds first. This is true for an ad feed with a uin of 0, or for any brand
                // UGC feed.
                if (feed != null && (feed.isAdFeeds() && data != null && ((Long) data).longValue() == 0L
                        || feed.isBrandUgcAdvFeeds())) {
                    isAdvNickname = true;
                } else {
                    isAdvNickname = false;
                }
                // A non-ad nickname acts only when the nickname click type is 3. Otherwise the
                // click is dropped with no report.
                if (!isAdvNickname && FeedActionHelper.getNicknameClickType(feed) != 3) {
                    return;
                }
                if (isAdvNickname) {
                    this.clickContext.openFeedDetail(feed, feedPosition, false, new Object[0]);
                } else if (data != null) {
                    actionJumper.openUserHome(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                }
                String rl = AdvFeedUtil.buildShortReportParam(3, 24);
                // Brand UGC feeds open the detail page but send no ad report.
                if (!feed.isBrandUgcAdvFeeds()) {
                    this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 5001, feed.cellOperationInfo.actionType, 0, rl, 24, 5);
                }
                return;
            }
            case FRIEND_NICKNAME:
                if (data != null) {
                    actionJumper.openUserHome(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                }
                ReportCenter.INSTANCE.report(18, 1, feedPosition, feed);
                return;
            case ORIGINAL_NICKNAME:
            case USER_NICKNAME: {
                // 详情页直接响应，不请求数据
                if (FeedActionUtil.isDetailFeed(feed) && FeedActionUtil.isDetailActivity(getActivity())) {
                    return;
                }

                ReportCenter.INSTANCE.report(18, 1, feedPosition, feed);
                reportClickArea(feed, 128);
                int actionType = 0;
                boolean isBizRecomFeeds = false;
                if (feed != null && feed.isSecretFeed()) {
                    if (feed.getFeedCommInfo().actionurl != null) {
                        actionJumper.openUrl(feed.getFeedCommInfo().actionurl, null, null);
                    }
                    return;
                }
                if (feed != null && feed.getCellUserInfo() != null) {
                    actionType = feed.getCellUserInfo().actionType;
                    isBizRecomFeeds = feed.getFeedCommInfo().isBizRecomFeeds();
                }

                if ((feed != null && feed.getFeedCommInfo() != null ? feed.getFeedCommInfo().isLikeRecommFamousFeed() : false)
                        && this.hostFragment instanceof FriendFeedFragment) {
                    ClickReport.reportCountsWithFlag(580, 2, "", true, new String[0]);
                }

                // A forward title on a canvas view opens the original author's page.
                if (view instanceof CanvasTitleView && ((CanvasTitleView) view).isForward()) {
                    actionType = openFeedUserPage(feed.getOriginalInfo(), feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L);
                } else if (data != null && ((Long) data).longValue() != 0L && !isBizRecomFeeds) {
                    // A nonzero uin on a feed that is not a business recommend feed opens that
                    // user's page. On the home page, a view tagged "title" opens the title
                    // settings instead.
                    if (hostFragment instanceof QZoneUserHomeFragment && null != view && null != view.getTag() && view.getTag().toString().equals("title")) {
                        HomeTitleNavigator.openTitleSetting(hostFragment.getActivity());
                        ClickReport.reportTriple("308", "46", "");
                    } else {
                        actionType = openFeedUserPage(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view, ((Long) data).longValue());
                    }
                } else if (view != null) {
                    // 查看transfer/conttribute feed原人
                    actionType = isOriginalClicked(feed, view, data)
                            ? openFeedUserPage(feed.getOriginalInfo(), feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L)
                            : openFeedUserPage(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L);
                }

                if (hostFragment instanceof FriendFeedFragment) {
                    this.clickContext.reportUserClick(view, feed, feedPosition, actionType, 3);
                }
                return;
            }
            case LEFT_FRIEND_NICKNAME: {
                int userActionType;
                boolean isBizRecomFeeds;
                if (feed != null && feed.getCellUserInfo() != null) {
                    userActionType = feed.getCellUserInfo().actionType;
                    isBizRecomFeeds = feed.getFeedCommInfo().isBizRecomFeeds();
                } else {
                    userActionType = 0;
                    isBizRecomFeeds = false;
                }

                int actionType;
                // On my feed, a click with no uin and a view opens the feed user through
                // openMyFeedUser.
                if (hostFragment instanceof QZoneMyFeedFragment && view != null &&
                        (data == null || ((Long) data).longValue() == 0L)) {
                    actionType = openMyFeedUser(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view);
                } else if (data != null && ((Long) data).longValue() != 0L && !isBizRecomFeeds) {
                    if (hostFragment instanceof QZoneUserHomeFragment && view != null &&
                            view.getTag() != null && view.getTag().toString().equals("title")) {
                        HomeTitleNavigator.openTitleSetting(hostFragment.getActivity());
                        ClickReport.reportTriple("308", "46", "");
                        actionType = userActionType;
                    } else if (feed != null && feed.isAdFeeds() && (hostFragment instanceof QZoneMyFeedFragment)) {
                        this.clickContext.openFeedDetail(feed, 3, false, new Object[0]);
                        actionType = userActionType;
                    } else {
                        actionJumper.openUserHome(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                        actionType = userActionType;
                    }
                } else if (view != null) {
                    actionType = openUserProfilePage(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L);
                } else {
                    actionType = userActionType;
                }

                if (feed != null && feed.isAdFeeds()) {
                    String rl = AdvFeedUtil.buildShortReportParam(3, 24);
                    this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 5001, actionType, 0, rl, 24, 1);
                    return;
                }
                this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 23, actionType, 0, null, 24, 1);
                return;
            }
            case TITLE:
                if (feed != null) {
                    int type = feed.getTitleInfo().actionType;
                    // Type 20 uses handleAction and reports its result. Type 6 opens nothing. Type
                    // 2 opens the title URL. Anything else opens the detail page.
                    if (feed.getTitleInfo().actionType == 20) {
                        type = clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_CONTENT_LINK, startRankRequest(feed, feedPosition), new Object[]{view});
                    } else if (feed.getTitleInfo().actionType != 6) {
                        if (feed.getTitleInfo().actionType == 2) {
                            String url = feed.getTitleInfoV2().titleUrl;
                            if (feed.getFeedCommInfo().recomtype == 5) {
                                url = url + "&from_kandian=1";
                            }
                            actionJumper.openUrl(url, null, null);
                        } else {
                            this.clickContext.openFeedDetail(feed, feedPosition, true, new Object[]{view});
                        }
                    }

                    this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 3, type, 0, null, 17, 5);
                }
                return;
            case ORIGINAL_SUMMARY:
                if (isOriginalClicked(feed, view, data)) {
                    BusinessFeedData original = feed.getOriginalInfo();
                    if (original.getCellSummary().actionType == 2) {
                        WebLauncher.open(original.getCellSummary().actionUrl, hostFragment.getActivity(), null);
                        return;
                    }
                }
                return;
            case SUMMARY:
                if (feed != null) {
                    ReportCenter.INSTANCE.report(19, 1, feedPosition, feed);

                    if (feed.getCellDecorateInfo() != null && feed.getCellDecorateInfo().cellCustomPraise != null
                            && feed.getCellDecorateInfo().cellCustomPraise.iItemId > 0 && view != null && hostFragment instanceof QZoneMyFeedFragment) {
                        View realView = view;
                        while (!(realView instanceof AbsFeedView)) {
                            realView = (View) realView.getParent();
                            if (realView == null) {
                                break;
                            }
                        }
                        if (realView != null) {
                            View text = realView.findViewById(com.syteria.module.feedcomponent.R.id.feed_content);
                            if (text != null) {
                                realView = text;
                            }
                        }
                        if (realView != null) {
                            realView.getLocationInWindow(locationOnWindow);
                            if (feed.getCellDecorateInfo().cellCustomPraise.type == 1) {
                                showCombo();
                                showFeedCustomPraise(false, feed, locationOnWindow[0] + realView.getWidth() / 2,
                                        locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + realView.getHeight() / 2,
                                        (int) feed.getCellDecorateInfo().cellCustomPraise.uiComboCount);
                                customPraiseView.setShowComboView(false);
                                customPraiseView.setComboCount((int) feed.getCellDecorateInfo().cellCustomPraise.uiComboCount);
                                customPraiseView.setParticleCenterDrawable(feed.getCellDecorateInfo().cellCustomPraise.strPraiseButton);
                                customPraiseView.startPraiseAnimation();
                                return;
                            }
                            showFeedCustomPraise(false, feed, locationOnWindow[0] + realView.getWidth() / 2,
                                    locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289)
                                            + realView.getHeight() / 2, 1);
                            customPraiseView.startPraiseAnimation();
                            return;
                        }
                    }
                    // Business recommend feeds that have more_info and no picture-up layout open
                    // the URL embedded in it, with a configured download fallback.
                    if (feed.getCellSummaryV2() != null && !TextUtils.isEmpty(feed.getCellSummaryV2().more_info)
                            && feed.getFeedCommInfo().isBizRecomFeeds() && !feed.getFeedCommInfo().isPicUpLayout()) {
                        try {
                            String moreInfo = feed.getCellSummaryV2().more_info;
                            String strUrl = moreInfo.substring(moreInfo.indexOf("url:") + 4, moreInfo.indexOf(",text"));
                            UrlInfo urlInfo = new UrlInfo(strUrl);
                            urlInfo.downloadUrl = QzoneConfig.getInstance()
                                    .getConfig("BizFeeds", "DownloadQZoneAppUrl",
                                            "https://m.social.example/l?g=1472");
                            actionJumper.openUrlInfo(urlInfo);
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                    int actionType2 = feed.getCellSummary().actionType;
                    // Action type 20 goes through handleAction and its result replaces actionType2
                    // for the report. Type 6 opens nothing. Any other type opens the detail page.
                    if (actionType2 == 20) {
                        actionType2 = clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_SUMMARY, startRankRequest(feed, feedPosition), new Object[]{view});
                    } else if (actionType2 != 6) {
                        // The original flag is set before the detail page opens, so the page
                        // starts at the original content.
                        if (isOriginalClicked(feed, view, data)) {
                            clickContext.setJumpToOriginal(true);
                        }
                        this.clickContext.openFeedDetail(feed, feedPosition, false, new Object[]{view});
                    }
                    if (feed.isBrandUgcAdvFeeds()) {
                        if (hostFragment instanceof FriendFeedFragment) {
                            AdvFeedUtil.reportBrandAdv(feed, 0, 4);
                        }
                        return;
                    }
                    if (feed != null && feed.isAdFeeds() && !(hostFragment instanceof FriendFeedFragment)) {
                        String reportPA = AdvFeedUtil.buildShortReportParam(3, 0);
                        this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 5001, actionType2, 0, reportPA, 25, 5);
                        return;
                    }
                    if (feed != null && feed.isCanvasAd()) {
                        String rl = AdvFeedUtil.buildReportParam(0, 4, 0);
                        this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 5001, actionType2, 0, rl, 4, 2);
                        return;
                    }
                    this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 3, actionType2, 0, "", 4, 2);
                }
                return;
            case NOTHING:
                if (!ReportCenter.isNewReportMode()) {
                    ReportCenter.INSTANCE.report(19, 1, feedPosition, feed);
                }
                // falls through
            case COMMENT_SHOW_ALL:
                handleContentClick(view, feed, data, feedPosition);
                return;
            case DELFEED:
            case DELETE_BUTTON:
                // With no network, a toast is shown and nothing is deleted.
                if (!isNetworkAvailable()) {
                    ToastHelper.showToast(QzoneConfig.getInstance()
                            .getConfig("QZoneTextSetting", "NetWorkNotConnect",
                                    "\u7f51\u7edc\u65e0\u8fde\u63a5"));
                    return;
                }
                this.clickContext.deleteFeed(feed);
                return;
            case DROPDOWN_BUTTON:
                if (feed != null && feed.isFunctionGuideFeed()) {
                    OperationHelper.reportGuiding(feed.getCellGuiding(), "report_drop_down_menu");
                }
                prepareDropdownMenu(feed, feedPosition);
                // A friend-like video container shows the menu for the raw container at the
                // position.
                if (businessFeedData != null && businessFeedData.isFrdLikeVideoContainer()) {
                    showDropdownMenu(view, businessFeedData, feedPosition, data);
                    return;
                }
                // Otherwise the menu targets the recommended child currently on screen when
                // currShowIndex is within the list, unless the feed uses ad negative feedback.
                showDropdownMenu(view, feed != null && feed.getRecBusinessFeedDatas() != null
                        && feed.currShowIndex < feed.getRecBusinessFeedDatas().size()
                        && !FeedActionHelper.isAdvNegativeFeedback(feed)
                        ? (BusinessFeedData) feed.getRecBusinessFeedDatas().get(feed.currShowIndex)
                        : feed, feedPosition, data);
                return;
            case QZOEN_SECRET_FEED_DROP_MENU_CLICK:
            case SECRET_FEED_DROPDOWN:
                if (feed != null && feed.isFunctionGuideFeed()) {
                    OperationHelper.reportGuiding(feed.getCellGuiding(), "report_drop_down_menu");
                }
                prepareDropdownMenu(feed, feedPosition);
                showDropdownMenu(view, clickContext.getSelectedFeed(true), feedPosition, data);
                return;
            case TAIL:
            case REFER:
                openRefer((CellReferInfo) data, feed);
                return;
            case RECOMM_HEADER:
                openRecommHeader(feedPosition, false);
                return;
            case RECOMM_HEADER_BUTTON:
                openRecommHeader(feedPosition, true);
                return;
            case RECOMM_CLOSE:
                if (feed != null) {
                    // The WriteOperation event needs a feed, but the report below is sent even
                    // when feed is null.
                    EventCenter.getInstance().post("WriteOperation", 8, new Object[]{feed.getFeedCommInfo().ugckey});
                }
                this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 12, 0, 0, null, 8, 5);
                return;
            case ACTION_BUTTON:
                performAction(feed, feedPosition, DataFactory.SOURCE_ACTION_BUTTON, new Object[]{view});
                return;
            case FORWARD_FOLLOW:
                if (feed != null) {
                    // The fragment is told the negated original follow state before the toggle
                    // runs.
                    if (hostFragment instanceof FriendFeedFragment && feed.getOriginalInfo() != null
                            && feed.getOriginalInfo().getFeedCommInfo() != null) {
                        ((FriendFeedFragment) hostFragment).updateFollowState(feed, !feed.getOriginalInfo().getFeedCommInfo().isFollowed);
                    }
                    this.clickContext.toggleFollow(view, feed, feedPosition, false, true, false);
                }
                return;
            case LIKE_FOLLOW:
                if (feed != null && feed.getFeedCommInfo() != null) {
                    boolean followOrCancel;
                    // Read before the toggle, so followOrCancel is the requested new state.
                    if (!feed.getFeedCommInfo().isFollowed) {
                        followOrCancel = true;
                    } else {
                        followOrCancel = false;
                    }
                    if (feed.getFeedCommInfo().isLikeRecommFamousFeed()) {
                        if (followOrCancel) {
                            ClickReport.reportCountsWithFlag(580, 3, "", true, new String[0]);
                        } else {
                            ClickReport.reportCountsWithFlag(580, 4, "", true, new String[0]);
                        }
                    }
                    this.clickContext.toggleFollow(view, feed, feedPosition, false, false, false);
                    if (feed.getFeedCommInfo().isLikeRecommFamousFeed() && !feed.isSubFeed
                            && hostFragment instanceof FriendFeedFragment) {
                        ((FriendFeedFragment) hostFragment).updateFollowState(feed, followOrCancel);
                    }

                    if (feed.isRecommendFeed()) {
                        // Operation 201 marks a follow and 202 an unfollow.
                        int operation = followOrCancel ? 201 : 202;
                        TttReportManager.getInstance().reportAction(feed.getRecommendReportUUID(), 12, operation, 1, feed, feedPosition);
                        return;
                    }
                }
                return;
            case RECOMM_FOLLOW_USERS:
                if (view != null && data != null && data instanceof Long) {
                    long uid = (Long) data;
                    actionJumper.openUserHome(uid, startRankRequest(feed, feedPosition));
                }
                this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 16, 0, 0, null, 24, 5);
                return;
            case RECOMM_FOLLOW:
                this.clickContext.toggleFollow(view, feed, feedPosition, false, false, false);
                return;
            case FOLLOW_CONTAINER_USER:
                if (businessFeedData != null && view != null && data instanceof Integer) {
                    int index = (Integer) data;
                    ArrayList recFeeds = businessFeedData.getRecBusinessFeedDatas();
                    if (recFeeds != null && recFeeds.size() > index) {
                        BusinessFeedData child = (BusinessFeedData) recFeeds.get(index);
                        this.clickContext.toggleFollow(view, child, feedPosition, false, false, false);
                        return;
                    }
                }
                return;
            case QZONE_DESCRIPTION: {
                long userId = feed != null ? feed.getUser().uin : 0L;
                SchemeJumpHelper.openQzoneDescription(hostFragment.getActivity(), userId);
                return;
            }
            case REPLY_ITEM:
                if (data instanceof CopyableText) {
                    CopyableText span = (CopyableText) data;
                    if (span.getReply().user != null && span.getReply().user.uin != LoginData.getInstance().getUin()) {
                        EmoEditPanel.sFeedEntry = new FeedEntry(38, feed, feedPosition);
                        ReportCenter.INSTANCE.report(38, 1, feedPosition, feed);
                    }
                }
                // falls through
            case REPLY_BUTTON:
                // Video ad feeds whose comments are not allowed drop the click here, before both
                // the secret-feed jump and the panel.
                if (feed != null && feed.getFeedCommInfo().isVideoAdv() && !FeedActionUtil.canCommentAdvVideo(feed)) {
                    return;
                }
                if (feed != null && feed.isSecretFeed()) {
                    if (feed.getFeedCommInfo().actionurl != null) {
                        WebLauncher.open(feed.getFeedCommInfo().actionurl, getActivityContext(), null);
                    }
                    return;
                }
                // The entry is only created when none is pending. The one stored by REPLY_ITEM
                // above is therefore kept, as is any other entry still held in the static field.
                // The report below always uses 74 regardless.
                if (EmoEditPanel.sFeedEntry == null) {
                    EmoEditPanel.sFeedEntry = new FeedEntry(74, feed, feedPosition);
                }
                ReportCenter.INSTANCE.report(74, 1, feedPosition, feed);
                // REPLY_BUTTON opens the panel with 74. REPLY_ITEM, which arrives by falling
                // through, uses 38.
                showCommentPanel(feedPosition, view, data, false, false, element == FeedElement.REPLY_BUTTON ? 74 : 38);
                OperationHelper.reportCommentClick(feed);
                return;
            case BUY_ACTION:
                onBuyButtonClick(view, feedPosition, feed);
                FeedClickReporter.reportBuyClick(feed);
                if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().needQBossReport()) {
                    QBossReportManager.getInstance().reportClick(feed.getOperationInfo().qbossTrace, null);
                }
                return;
            case FEED_REGISTER_ANNIVERSARY_PIC_AREA_CLICKED:
                if (data instanceof CellGuiding) {
                    CellGuiding guiding = (CellGuiding) data;
                    if (guiding.extendInfo != null) {
                        String shareUrl = (String) guiding.extendInfo.get("feed_share_url");
                        if (!TextUtils.isEmpty(shareUrl)) {
                            UrlInfo urlInfo = new UrlInfo(shareUrl);
                            actionJumper.openUrlInfo(urlInfo);
                        }
                        return;
                    }
                }
                return;
            case FEED_REGISTER_ANNIVERSARY_OPERATION_AREA_CLICKED:
            case SHARE:
            case FORWARD_BUTTON:
                showForwardPanel(feedPosition, feed, view,
                        data instanceof FeedOperation$CommentObj ? ((FeedOperation$CommentObj) data).commentView : null);
                if (hostFragment instanceof FriendFeedFragment) {
                    int fragType;
                    // Appids 311 and 6100 use one event type. Every other appid uses the other.
                    switch (feed.getFeedCommInfo().appid) {
                        case 311:
                        case 6100:
                            fragType = 20121206;
                            break;
                        default:
                            fragType = 20121205;
                            break;
                    }

                    if (fragType != -1) {
                        FeedAdData feedAdData = new FeedAdData(feedPosition, -1, fragType);
                        ((FriendFeedFragment) hostFragment).onFeedAdEvent(feedAdData);
                    }
                }

                if (feed != null && feed.getCellLuckyMoney() != null) {
                    ClickReport.reportTripleFlag("481", "5", "", true);
                }
                if (feed != null && feed.isEventTagFeed) {
                    LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), 8);
                }
                if (feed.isRecommendFeed()) {
                    TttReportManager.getInstance().reportAction(feed.getRecommendReportUUID(), 12, 35, 1, feed, feedPosition);
                }
                return;
            case FEEDBACK: {
                String advUrl = "";
                // The report is chosen by container kind. Special care sends 568 and the four
                // recommend cards send 569. Other feeds send neither.
                if (feed.isSpecialCareInContainerFeed()) {
                    LpReportInfo_pf00064.allReport(568, 2, 2);
                } else if (feed.isCardFriendsRecommendContainerFeed()
                        || feed.isCardSchoolRecommendContainerFeed()
                        || feed.isCardFollowMoreRecommendContainerFeed()
                        || feed.isCardSpecialFollowMoreRecommendContainerFeed()) {
                    LpReportInfo_pf00064.allReport(569, 2, 2);
                }

                if (hostFragment instanceof FriendFeedFragment) {
                    ((FriendFeedFragment) hostFragment).onFeedbackClick(feed);
                }

                if (feed.isCardFollowMoreRecommendContainerFeed()) {
                    EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feed.getFeedCommInfo().feedskey});
                }
                // For feeds of none of these card or guide kinds, event tag recommendations end
                // here with their own reports. New guide feeds also report their guiding type and
                // then continue to the report-URL step.
                if (!feed.isFriendBirthdayContainerFeed()
                        && !feed.isCardFriendsRecommendContainerFeed()
                        && !feed.isCardSchoolRecommendContainerFeed()
                        && !feed.isCardFollowMoreRecommendContainerFeed()
                        && !feed.isSpecialCareInContainerFeed()
                        && !feed.isCardSpecialFollowMoreRecommendContainerFeed()
                        && !feed.isFriendAnniversaryFeed() && !feed.isRegisterAnniversaryFeed()
                        && !feed.isFunctionGuideFeed()) {
                    if (feed.isRecomEventTagFeed()) {
                        FeedGlobalEnv.setFeedChanged(Boolean.valueOf(false));
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feed.getFeedCommInfo().feedskey});
                        FeedGlobalEnv.getInstance().reportAction(12, 24, 1, System.currentTimeMillis(), feed, feedPosition, 0);
                        ClickReport.reportTripleFlag("302", "557", "5", true);
                        return;
                    }
                    if (feed.isNewGuideFeed()) {
                        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064(302, 102, 4);
                        reportInfo.reserves3 = "" + feed.getCellGuiding().guiding_type;
                        LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                    }
                } else {
                    // Card and guide feeds are dropped from recommendation and exposure tracking
                    // before the report-URL step below.
                    EventCenter.getInstance().post("Feed", 27);
                    FeedGlobalEnv.setFeedChanged(Boolean.valueOf(false));
                    removeRecommendFeed(feed);
                    ExposureReporter.getInstance().removeFeed(feedPosition, feed);
                    if (feed.isCardSchoolRecommendContainerFeed()) {
                        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064("650", "8");
                        LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                    } else if (feed.isCardSpecialFollowMoreRecommendContainerFeed()) {
                        LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064("721", "7");
                        LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
                    }
                }

                // The target is the recommended child currently on screen when currShowIndex lies
                // inside the list. Special care containers and friend video feeds always use the
                // container itself.
                BusinessFeedData targetFeed;
                if (feed.getRecBusinessFeedDatas() != null && feed.currShowIndex >= 0
                        && feed.currShowIndex < feed.getRecBusinessFeedDatas().size()
                        && !feed.isSpecialCareInContainerFeed() && !feed.isFriendVideoFeed()) {
                    targetFeed = (BusinessFeedData) feed.getRecBusinessFeedDatas().get(feed.currShowIndex);
                } else {
                    targetFeed = feed;
                }

                // Later sources overwrite earlier ones. An attach report URL (isReport 1, not
                // blank) wins over the active ad URL, which wins over the recommend action URL.
                if (targetFeed.getRecommAction() != null && targetFeed.getRecommAction().reportUrl != null) {
                    advUrl = targetFeed.getRecommAction().reportUrl;
                }
                if (targetFeed.getActiveAdv() != null && targetFeed.getActiveAdv().reportUrl != null) {
                    advUrl = targetFeed.getActiveAdv().reportUrl;
                }
                if (targetFeed.isAttach() && targetFeed.getCellAdvContainerAttach().isReport == 1
                        && !StringUtil.isBlank(targetFeed.getCellAdvContainerAttach().reportUrl)) {
                    advUrl = targetFeed.getCellAdvContainerAttach().reportUrl;
                }
                // Friend and school recommend cards skip this chain and go straight to the report
                // below, even with an empty advUrl. Every other listed feed kind only posts the
                // WriteOperation 38 event and returns. A feed of no listed kind with no report URL
                // ends here with no event at all.
                if (!targetFeed.isCardFriendsRecommendContainerFeed() && !targetFeed.isCardSchoolRecommendContainerFeed()) {
                    if (targetFeed.isCardSpecialFollowMoreRecommendContainerFeed()) {
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{targetFeed.getFeedCommInfo().feedskey});
                        return;
                    }
                    if (targetFeed.isSpecialCareInContainerFeed()) {
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{targetFeed.getFeedCommInfo().feedskey});
                        OperationHelper.refreshSpecialCare();
                        return;
                    }
                    if (targetFeed.isFriendBirthdayContainerFeed()) {
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{targetFeed.getFeedCommInfo().feedskey});
                        return;
                    }
                    if (targetFeed.isFunctionGuideFeed()) {
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{targetFeed.getFeedCommInfo().feedskey});
                        return;
                    }
                    if (targetFeed.isFriendAnniversaryFeed()) {
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{targetFeed.getFeedCommInfo().feedskey});
                        return;
                    }
                    if (targetFeed.isRegisterAnniversaryFeed()) {
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{targetFeed.getFeedCommInfo().feedskey});
                        return;
                    }
                    if (targetFeed.getFeedCommInfo().isRecomLiveShowFeed()) {
                        ExposureReporter.getInstance().removeFeed(feedPosition, targetFeed.parentFeedData != null ? targetFeed.parentFeedData : targetFeed);
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{targetFeed.getFeedCommInfo().feedskey});
                        return;
                    }
                    if (targetFeed.getFeedCommInfo().isYunYingFeeds()) {
                        QBossReportManager.getInstance().reportClose(targetFeed.getOperationInfo().qbossTrace, null);
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feed.getFeedCommInfo().feedskey});
                        return;
                    }
                    if (targetFeed.isNewGuideFeed()) {
                        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feed.getFeedCommInfo().feedskey});
                        return;
                    }
                    if (TextUtils.isEmpty(advUrl)) {
                        return;
                    }
                }
                // dislikeNum is 0 unless data is an Integer, so the toast shows for anything
                // except a negative count.
                int dislikeNum = null != data && data instanceof Integer ? ((Integer) data).intValue() : 0;

                // "2001" is appended directly to the report URL, with no separator. For example, a
                // report URL of "x" becomes "x2001".
                AdsFeedbackReporter.report(advUrl + "2001");
                if (dislikeNum >= 0) {
                    ToastUtil.showText(getResources().getString(2131494747));
                }
                EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feed.getFeedCommInfo().feedskey});
                return;
            }
            case HABITED_AREA:
                // Appid 422 and lucky money feeds never open the skin page.
                if (feed != null &&
                        (feed.getFeedCommInfo() == null || feed.getFeedCommInfo().appid != 422) && feed.getCellLuckyMoney() == null) {
                    FeedSkinData skinData = feed.getCellFeedSkinInfo();
                    // An empty skin id or "-1" opens nothing.
                    if (skinData != null && !TextUtils.isEmpty(skinData.sSkinId) && !skinData.sSkinId.equals("-1")) {
                        if (skinData.iNewFeedSkin == 1) {
                            ActivityNavigator.openNewFeedSkin(hostFragment.getActivity(), skinData.sSkinId, "feedsdetails", feed.getUser().uin);
                            return;
                        }
                        ActivityNavigator.openFeedSkin(hostFragment.getActivity(), skinData.sSkinId, "normalfeeds", feed.getUser().uin);
                        return;
                    }
                }
                return;
            case HABITED_AREA_RIGHT:
                if (feed != null && (feed.getFeedCommInfo() == null || feed.getFeedCommInfo().appid != 422)) {
                    FeedSkinData skinData = feed.getCellFeedSkinInfo();
                    if (skinData != null) {
                        actionJumper.openUrl(skinData.strMusicH5Url, "", null);
                        return;
                    }
                }
                return;
            case SEPARATOR:
                if (feed != null && feed.getSeparatorInfo() != null && feed.getSeparatorInfo().actionUrl != null) {
                    actionJumper.openUrl(feed.getSeparatorInfo().actionUrl, null, null);
                }
                return;
            case PERMISSION:
                if (feed != null && feed.getFeedCommInfo() != null && !TextUtils.isEmpty(feed.getFeedCommInfo().ugcRightKey)
                        && feed.getPermissionInfoV2() != null) {
                    String ugcKey = feed.getFeedCommInfo().ugcRightKey;
                    int permission = PermissionUtil.toPermissionType(feed.getPermissionInfoV2().permission_visit);
                    // Only permissions that can be modified open the settings page.
                    if (PermissionUtil.canModify(permission)) {
                        int appId = feed.getFeedCommInfo().appid;
                        FeedActionUtil.openPermissionSetting(hostFragment.getActivity(), ugcKey, permission, appId);
                        return;
                    }
                }
                return;
            case STANDALONE_ICON:
                if (feed != null && feed.getUser() != null && feed.getUser().medal != null) {
                    UserMedal userMedal = feed.getUser().medal;
                    // Medal type 0 reports by medal state (2 or 3). Type 1 reports by feed type.
                    // The jump URL opens for every medal type.
                    if (userMedal != null && userMedal.medalType == 0) {
                        if (feed.getUser().medal.medalState == 2) {
                            ClickReport.reportTriple("411", "2", "1");
                        } else if (feed.getUser().medal.medalState == 3) {
                            ClickReport.reportTriple("411", "2", "2");
                        }
                    } else if (userMedal != null && userMedal.medalType == 1) {
                        String vipFromStr = "5";
                        if (feed.feedType == 4097) {
                            vipFromStr = "1";
                        } else if (feed.feedType == 3) {
                            vipFromStr = "3";
                        }
                        ClickReport.reportTriple("479", "2", vipFromStr);
                    }
                    String urlm = feed.getUser().medal.jumpUrl;
                    actionJumper.openUrl(urlm, null, null);
                }
                return;
            case STAR_VIP_ICON:
                FeedGlobalEnv.getInstance().openStarVip(hostFragment.getActivity());
                return;
            case YELLOW_VIP_ICON:
                FeedGlobalEnv.getInstance().openYellowVip(hostFragment.getActivity(), feed);
                return;
            case LIVE_VIP_ICON:
                FeedGlobalEnv.getInstance().openLiveVip(hostFragment.getActivity(), feed);
                return;
            case FAMOUS_SPACE_ICON:
                if (data instanceof User) {
                    User user1 = (User) data;
                    if (user1.famousSpaceMedal != null) {
                        String jumpUrl = user1.famousSpaceMedal.jumpUrl;
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            // The {uin} placeholder is replaced by the logged-in uin before the
                            // page opens.
                            jumpUrl = UrlBuilder2.replace(jumpUrl, "{uin}", LoginData.getInstance().getUinString());
                            WebLauncher.open(jumpUrl, hostFragment.getActivity(), null);
                            reportMedalClick(feed, user1, true);
                            if (QZLog.isColorLevel()) {
                                QZLog.d(FeedClickProcessor.LOG_TAG, 1, "jumpUrl = " + jumpUrl);
                            }
                            return;
                        }
                        QZLog.d(FeedClickProcessor.LOG_TAG, 1, "click famous_space_icon meeting a null url");
                        return;
                    }
                }
                return;
            case CANFOLLOW_ICON:
                if (data instanceof User) {
                    User user1 = (User) data;
                    if (user1.famousSpaceMedal != null) {
                        String url = user1.famousSpaceMedal.jumpUrl;
                        if (!TextUtils.isEmpty(url)) {
                            WebLauncher.open(url, hostFragment.getActivity(), null);
                            reportMedalClick(feed, user1, true);
                            if (QZLog.isColorLevel()) {
                                QZLog.d(FeedClickProcessor.LOG_TAG, 1, "jumpUrl = " + url);
                            }
                            return;
                        }
                        QZLog.d(FeedClickProcessor.LOG_TAG, 1, "click can_follow_icon meeting a null url");
                        return;
                    }
                }
                return;
            case LOVER_ZONE_ICON:
                FeedGlobalEnv.getInstance().openLoverZone(hostFragment.getActivity(), feed);
                return;
            case AUTO_VIDEO: {
                VideoPlayInfo playInfo = (VideoPlayInfo) data;
                if (feed == null) {
                    QZLog.w(FeedClickProcessor.LOG_TAG, "video clicked: businessFeedData == null");
                    return;
                }
                // Clicks on a video in status 3 are ignored.
                if (playInfo != null && playInfo.videoStatus == 3) {
                    QZLog.w(FeedClickProcessor.LOG_TAG, "video clicked: videoStatus == 3");
                    return;
                }
                VideoInfo clickedVideo = feed.getVideoInfo();
                // Forwarded feeds use the original's video.
                if (clickedVideo == null && feed.getOriginalInfo() != null) {
                    clickedVideo = feed.getOriginalInfo().getVideoInfo();
                }
                // A fake video only shows a toast, and which toast depends on whether the local
                // info is half real.
                if (clickedVideo != null && clickedVideo.isFakeFeed) {
                    if (feed.getLocalInfo().isHalfReal()) {
                        ToastUtil.showRes(2131495154);
                        return;
                    }
                    ToastUtil.showRes(2131495152);
                    return;
                }
                String feedLocalVideoPath;
                if (clickedVideo != null) {
                    feedLocalVideoPath = ExposureReporter.getInstance().getLocalVideoPath(clickedVideo.videoId);
                } else {
                    feedLocalVideoPath = null;
                }
                // A status 1 video with no local file cannot play, so the video's own toast text
                // is shown.
                if (clickedVideo != null && clickedVideo.videoStatus == 1 && TextUtils.isEmpty(feedLocalVideoPath)) {
                    ToastUtil.showText(clickedVideo.toast);
                    return;
                }

                if (clickedVideo != null && clickedVideo.isAdvMicroVideo()) {
                    return;
                }

                // For live feeds this block only logs.
                if (feed.isLiveVideoFeed() && clickedVideo != null) {
                    CellLive cellLive = feed.getCellLive();
                    CellUserInfo cellUserInfo = feed.getCellUserInfo();
                    if (cellLive != null && cellLive.roomid != null) {
                        QZLog.i(FeedClickProcessor.LOG_TAG, "\u76f4\u64ad\u70b9\u51fblog room id = " + cellLive.roomid);
                    }
                    if (cellUserInfo != null && cellUserInfo.getUser() != null && cellUserInfo.getUser().uid != null) {
                        QZLog.i(FeedClickProcessor.LOG_TAG, "\u76f4\u64ad\u70b9\u51fblog user uin = " + cellUserInfo.getUser().uin);
                    }
                    if (feed.getOriginalInfo() != null &&
                            feed.getOriginalInfo().getCellUserInfo() != null &&
                            feed.getOriginalInfo().getCellUserInfo().getUser() != null) {
                        QZLog.i(FeedClickProcessor.LOG_TAG, "\u76f4\u64ad\u70b9\u51fblog origin user uin = " + feed.getOriginalInfo().getCellUserInfo().getUser().uin);
                    }
                    if (clickedVideo.actionUrl != null) {
                        QZLog.i(FeedClickProcessor.LOG_TAG, "\u76f4\u64ad\u70b9\u51fblog feed\u4e0b\u53d1\u8df3\u8f6caction url = " + clickedVideo.actionUrl);
                    } else {
                        QZLog.i(FeedClickProcessor.LOG_TAG, "\u76f4\u64ad\u70b9\u51fblog feed\u4e0b\u53d1\u8df3\u8f6caction url = null");
                    }
                }

                // A live feed with a room id and action type 2 opens its action URL and ends the
                // click.
                if (feed.isLiveVideoFeed()) {
                    CellLive live = feed.getCellLive();
                    if (live != null && !TextUtils.isEmpty(live.roomid)
                            && clickedVideo != null && 2 == clickedVideo.actionType
                            && !TextUtils.isEmpty(clickedVideo.actionUrl)) {
                        actionJumper.openUrl(clickedVideo.actionUrl, null, null);
                        return;
                    }
                }
                // There is no return here. After the viewer opens, the code continues into the
                // recommend report and the branch chain below.
                if (clickedVideo == null && feed.isMixVideoPic()) { // 图文混合
                    int position = feed.getMixVideoIndex();
                    if (feed.isFakeFeed()
                            && feed.isMixFakeFeed() && feed.isVideoInVideoPicMix(position)) {
                        if (feed.isMixFake1()) {
                            ToastUtil.showRes(2131495152);
                            return;
                        }
                        if (feed.isMixFake2()) {
                            ToastUtil.showRes(2131495154);
                        }
                        return;
                    }
                    // With no picture info, LabelStyle is built with the forward flag set.
                    if (feed.getPictureInfo() == null) {
                        QZLog.i(LOG_TAG, 1, "mixVideoClick forward feed");
                        viewPhotos(new LabelStyle(feedPosition, position, false, true), feed, view, false, null, feedPosition);
                    } else {
                        QZLog.i(LOG_TAG, 1, "mixVideoClick normal feed");
                        viewPhotos(new LabelStyle(feedPosition, position, false, false), feed, view, false, null, feedPosition);
                    }
                }
                if (hostFragment instanceof QZoneRecommendFeedFragment) {
                    QZoneRecommendFeedFragment recommendFeedFragment = (QZoneRecommendFeedFragment) hostFragment;
                    Map reportParams = new HashMap<>();
                    Map rankParams = recommendFeedFragment.getRankParams();
                    if (rankParams != null) {
                        reportParams.putAll(rankParams);
                    }
                    if (feed.getOperationInfoV2() != null && feed.getOperationInfoV2().rank_param != null) {
                        reportParams.putAll(feed.getOperationInfoV2().rank_param);
                    }
                    // The reported position is one-based. A feed offset of 0 reports 1.
                    int feedpos = recommendFeedFragment.getFeedOffset() + 1;
                    String reportUUID = UUID.randomUUID().toString();
                    TttReportManager.getInstance().reportWithParams(reportUUID, 3, feedpos, reportParams, feedPosition, feed);
                }

                // 微视视频
                if (clickedVideo != null && clickedVideo.actionType == 23 && !TextUtils.isEmpty(clickedVideo.actionUrl)) {
                    if (!WeishiHelper.isWeishiVideoLayerScheme(clickedVideo.actionUrl)
                            && !WeishiHelper.isWeishiScheme(clickedVideo.actionUrl)
                            && !WeishiHelper.isVerticalNormalVideoLayerSchema(clickedVideo.actionUrl)) {
                        WebLauncher.open(clickedVideo.actionUrl, hostFragment.getActivity(), null);
                    } else {
                        // A Weishi video still in status 1 is reset to 0. When a cached local file
                        // exists, its URL is pointed at that file before the video opens.
                        if (clickedVideo != null && clickedVideo.videoStatus == 1) {
                            clickedVideo.videoStatus = 0;
                            String weishiCachePath = ExposureReporter.getInstance().getLocalVideoPath(clickedVideo.videoId);
                            if (weishiCachePath != null) {
                                QZLog.d(FeedClickProcessor.LOG_TAG, 1, "#\u540e\u53f0\u8f6c\u7801\u4e2d:BaseFeedClickProcessor,cachePath=" + weishiCachePath);
                                clickedVideo.videoUrl = new VideoUrl(weishiCachePath);
                            }
                        }
                        if (view instanceof FeedAutoVideo) {
                            Object currentPosition = ((FeedAutoVideo) view).getBaseVideoManager().getCurrentPosition();
                            long playedTime = currentPosition != null ? ((Integer) currentPosition).intValue()
                                    : ((FeedAutoVideo) view).getBaseVideoManager().getPlayPosition(playInfo.videoId);
                            HashMap playedTimeMap = new HashMap<>();
                            if (clickedVideo != null) {
                                VideoPlayInfo videoPlayInfo = new VideoPlayInfo();
                                videoPlayInfo.videoId = playInfo.videoId;
                                videoPlayInfo.feedTime = playedTime;
                                if (view instanceof FeedAutoVideo) {
                                    videoPlayInfo.width = ((FeedAutoVideo) view).getRealVideoWidth();
                                    videoPlayInfo.height = ((FeedAutoVideo) view).getRealVideoHeight();
                                }
                                playedTimeMap.put(playInfo.videoId, videoPlayInfo);
                            }
                        }
                        // A non-empty album id opens the video album. Otherwise a single-item
                        // preview opens, holding the original for forwarded feeds.
                        if (!TextUtils.isEmpty(clickedVideo.albumid)) {
                            openVideoAlbum(feed, view, feedPosition);
                        } else {
                            ArrayList dataTmp = new ArrayList<>();
                            if (feed.isForwardFeedData) {
                                dataTmp.add(feed.getOriginalInfo());
                            } else {
                                dataTmp.add(feed);
                            }
                            PhotoPreviewLauncher.previewVideoFeeds(hostFragment.getActivity(), dataTmp, 0, 0);
                        }
                    }
                } else if (clickedVideo != null && clickedVideo.actionType == 49) {
                    VideoFloatLauncher.openSameCityVideo(hostFragment.getActivity(), clickedVideo, feedPosition, feed);
                } else if (clickedVideo != null && clickedVideo.actionType == 46) {
                    BaseVideo video = findBaseVideo(view, feedPosition);
                    if (video != null && video.getState() != 3) {
                        video.doPlayVideo();
                    } else {
                        this.clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_CONTENT_LINK, startRankRequest(feed, feedPosition), new Object[]{view});
                    }
                } else if (clickedVideo != null && clickedVideo.videoStatus == 1
                        && !TextUtils.isEmpty(feedLocalVideoPath) && new File(feedLocalVideoPath).exists()) {
                    ArrayList listTmp = new ArrayList<>();
                    PictureItem itemTmp = new PictureItem();
                    itemTmp.localFileUrl = feedLocalVideoPath;
                    itemTmp.isSelected = true;
                    itemTmp.videoflag = 1;
                    itemTmp.videodata = new VideoInfo();
                    itemTmp.videodata.videoId = clickedVideo.videoId;
                    itemTmp.videodata.videoUrl = new VideoUrl(itemTmp.localFileUrl);
                    itemTmp.videodata.isAutoPlay = true;
                    itemTmp.videodata.videoStatus = 9;
                    itemTmp.videodata.height = clickedVideo.height;
                    itemTmp.videodata.width = clickedVideo.width;
                    long videoTime1 = NetworkConfig.getVideoDuration(itemTmp.localFileUrl);
                    // -1 from getVideoDuration means the duration is unknown, so the server value
                    // is kept.
                    itemTmp.videodata.videoTime = (videoTime1 == -1L) ? clickedVideo.videoTime : videoTime1;
                    itemTmp.videodata.validVideoTime = clickedVideo.validVideoTime;
                    itemTmp.videodata.showVideoTime = clickedVideo.showVideoTime;
                    itemTmp.videodata.coverUrl = clickedVideo.coverUrl;

                    HashMap playedTimeMap = ExposureReporter.getInstance().getPlayedTimeMap(clickedVideo.videoId);
                    if (playedTimeMap != null && playedTimeMap.get("videoPlayStartTime") != null
                            && playedTimeMap.get("videoPlayEndTime") != null) {
                        Long startTime = (Long) playedTimeMap.get("videoPlayStartTime");
                        long playedTime = (Long) playedTimeMap.get("videoPlayEndTime") - startTime;
                        if (startTime >= 0L && playedTime > 0L) {
                            // The start time and play length are packed into the id. Example: id
                            // v1, start 1000 and end 4000 give "local_v1#1000#3000". A zero or
                            // negative length keeps the plain id.
                            itemTmp.videodata.videoId = "local_" + clickedVideo.videoId + "#" + startTime + "#" + playedTime;
                        }
                    }
                    listTmp.add(itemTmp);
                    PhotoPreviewLauncher.previewLocalItems(hostFragment.getActivity(), listTmp, 0);
                } else if (QzoneVideoRecommendActivity.isFloatPlayEnabled() &&
                        (!feed.getFeedCommInfo().isVideoAdv()
                                || FeedActionHelper.canPlayInFloat(feed.getFeedCommInfo()))
                        && (clickedVideo != null && clickedVideo.isOpenWithFloat()
                        || feed.getOriginalInfo() != null && feed.getOriginalInfo().getVideoInfo() != null && feed.getOriginalInfo().getVideoInfo().isOpenWithFloat())) {
                    // Float play needs the feature enabled, a video that is not an ad or is
                    // allowed to float, and a clicked or original video marked for float.
                    playRecommendVideoFloat(feed, playInfo, clickedVideo);
                } else {
                    new VideoPlaybackReportInfo();
                    BaseVideoManager.getFeedVideoManager().setPlayList(new ArrayList());
                    if (feed.getFeedCommInfo().isVideoAdv()) {
                        QZoneLog.info("FeedClickProcessor", 1, "play with advertise video float");
                        // Ad videos open the float only for GDT feeds marked for float that are
                        // not already playing with sound. Any other ad video opens nothing in this
                        // branch.
                        if ((!feed.isSupportSoundPlayOut() || feed.getVideoInfo() == null
                                || !feed.getVideoInfo().isGdtAdVideoPlaying
                                || !feed.getVideoInfo().isGdtVideoVolumeOpened)
                                && feed.isGDTAdvFeed() && clickedVideo.isOpenWithFloat()) {
                            VideoFloatLauncher.openVideoFloat(hostFragment.getActivity(), clickedVideo, null, feedPosition, feed.getOperationInfo().downloadUrl, feed);
                            FeedUiInterface uiInterface = (FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface();
                            FeedGlobalEnv.getInstance();
                            uiInterface.feedVideoReport(feed, feedPosition, 3, true, 20);
                        }
                    } else {
                        QZLog.i(FeedClickProcessor.LOG_TAG, 1, "play with old style video float");
                        VideoFloatLauncher.openVideoFloat(hostFragment.getActivity(), clickedVideo, null, feedPosition, null, feed);
                        FeedUiInterface uiInterface = (FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface();
                        FeedGlobalEnv.getInstance();
                        uiInterface.feedVideoReport(feed, feedPosition, 3, false, 20);
                    }
                }

                QZLog.i(FeedClickProcessor.LOG_TAG, 1, "end of auto video click.");
                return;
            }
            case AUTO_VIDEO_REPLAY:
            case AUTO_VIDEO_CLICK:
                if (feed != null) {
                    //target=21 点击重播，target=6 点击视频
                    int reportTarget;
                    if (element == FeedElement.AUTO_VIDEO_REPLAY) {
                        reportTarget = 21;
                    } else {
                        reportTarget = 6;
                    }
                    // Brand UGC feeds report only inside the friend feed fragment. All others send
                    // the 5001 report.
                    if (feed.isBrandUgcAdvFeeds()) {
                        if (hostFragment instanceof FriendFeedFragment) {
                            AdvFeedUtil.reportBrandAdv(feed, 0, reportTarget);
                        }
                    } else {
                        String pa = AdvFeedUtil.buildShortReportParam(0, reportTarget);
                        this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 5001, 0, 0, pa, reportTarget, 7);
                    }
                    VideoPlayInfo videoPlayInfo = (VideoPlayInfo) data;
                    if (feed.isLiveVideoFeed()) {
                        OperationHelper.handleLiveVideoClick(view, feed, videoPlayInfo);
                        return;
                    }
                }
                return;
            case AUTO_VIDEO_FLOW:
                if (feed != null
                        && data != null
                        && data instanceof FlowConfirmCallback) {
                    FeedGlobalEnv.getInstance().handleVideoFlowConfirm(hostFragment.getActivity(), data);
                }
                return;
            case AUTO_VIDEO_ADV_GET_MORE:
                if (feed != null) {
                    if (feed.getVideoInfo() != null && feed.getVideoInfo().videoRemark != null && !TextUtils.isEmpty(feed.getVideoInfo().videoRemark.actionurl)) {
                        VideoInfo$VideoRemark videoRemark = feed.getVideoInfo().videoRemark;
                        if (2 == videoRemark.actiontype) {
                            actionJumper.openUrl(videoRemark.actionurl, null, null);
                        }
                        return;
                    }
                    // Only a nonzero result from handleAction sends the ad action report.
                    if (clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_VIDEO_MORE, startRankRequest(feed, feedPosition), new Object[]{view}) != 0) {
                        DataFactory.getReportActionType(feed, 5);
                        String gdtFeedMoreReportUrl = null;
                        int reportActionType = DataFactory.getReportActionType(feed, 5);
                        // Page 29 is the default. It is replaced when the report action type is
                        // not -1.
                        int gdtPageId = 29;
                        if (reportActionType != -1) {
                            gdtPageId = DataFactory.getAdvPageId(feed, 29, 5);
                            gdtFeedMoreReportUrl = AdvFeedUtil.buildShortReportParam(0, 9);
                        }
                        ExposureReporter.getInstance().reportAdvAction(feed.getOperationInfo().cookie, gdtPageId, 0, 0, 0, 0,
                                true, false, null, null, 0L, false, false, gdtFeedMoreReportUrl, false, feed);
                        return;
                    }
                }
                return;
            case FEEDVIDEO_GET_MORE_RECOMMEND_REQ:
                Log.d(FeedClickProcessor.LOG_TAG, " QZoneBaseFeedActivity  FEEDVIDEO_GET_MORE_RECOMMEND");
                VideoRecommendUtil.requestMore((VideoDataWrapper) data, clickContext.getFeedSource(), false, true);
                return;
            case FEEDVIDEO_PLAY_RECOMMEND: {
                Log.d(FeedClickProcessor.LOG_TAG, " QZoneBaseFeedActivity  FEEDVIDEO_GET_MORE_RECOMMEND");
                VideoRecommendHolder vh = (VideoRecommendHolder) data;
                // A VideoRecommendHolder that tryPlayInline cannot play inline opens the recommend
                // activity with its single video.
                if (!tryPlayInline(vh)) {
                    ArrayList listTmp1 = new ArrayList<>();
                    if (vh != null && vh.videoInfo != null) {
                        listTmp1.add(vh.videoInfo);
                        QzoneVideoRecommendActivity.launchFromFeed(getActivity(), 4, 0, listTmp1, 0, vh.videoInfo.mCellOperationInfo.busiParam);
                        return;
                    }
                }
                return;
            }
            case FEEDVIDEO_GOTO_VIDEO_TAB: {
                String videoClip = QzoneConfig.getInstance().getConfig("MiniVideo", "JumpToMoreVideo", "https://h5.social.example/space/video?_wv=3&usewk=1&_proxy=1");
                if (!TextUtils.isEmpty(videoClip)) {
                    Intent intent = new Intent(BaseApplicationImpl.getContext(), QQBrowserActivity.class);
                    QZoneHelper.openWebSecurityVerify(intent);
                    intent.putExtra("url", videoClip);
                    intent.putExtra("fromQZone", true);
                    BrowserIntentHelper.prepare(intent);
                    launchIntent(intent);
                }
                FeedGlobalEnv.getInstance().reportVideoTabClick("5", "");
                return;
            }
            case FEEDVIDEO_REPORT_RECOMMEND_EXPOSED:
                VideoFloatLauncher.reportRecommendExposed((ArrayList) data, 7);
                return;
            case SPECIAL_CARE_IN_CONTAINER:
                if (data != null && data instanceof BusinessFeedData
                        && ((BusinessFeedData) data).getCellSpecialCare() != null) {
                    User user = ((BusinessFeedData) data).getCellSpecialCare().userInfo;
                    if (user != null && user.uin > 0L) {
                        // Acts as a toggle: a user already in special care is removed and any
                        // other user is added.
                        if (((BusinessFeedData) data).getCellSpecialCare().isSpecialCare) {
                            FeedCacheManager.getInstance().removeSpecialCare(user.uin, null);
                        } else {
                            FeedCacheManager.getInstance().addSpecialCare(user.uin, null);
                        }
                        LpReportInfo_pf00064.allReport(619, 11, 2, String.valueOf(user.uin));
                    }
                    return;
                }
                QZLog.e("FeedClickProcessor", "onFeedElementClick SPECIAL_CARE_IN_CONTAINER data null");
                return;
            case JUMP_TO_SPECIAL_CARE:
                ActivityNavigator.openSpecialCarePage(getActivity());
                LpReportInfo_pf00064.allReport(619, 11, 4);
                return;
            case SPECIAL_CARE_IN_CONTAINER_EXPOSURE:
                if (feed != null && data != null && data instanceof BusinessFeedData) {
                    ExposureReporter.getInstance().reportSpecialCareExposure(feed.currShowIndex, feed, (BusinessFeedData) data);
                }
                return;
            case FRIEND_BITTHDAY_GIFT_MORE:
                openBirthdayGiftMore(view, feed, feedPosition, data);
                return;
            case FRIEND_BIRTHDAY_MORE_FRIENDS:
                openBirthdayMoreFriends(view, feed, feedPosition, data);
                return;
            case FEED_SUGGEST_MORE:
                showSuggestMore(view, feedPosition, data);
                return;
            case RECOMMEND_OPEN_CANVAS_CLICK: {
                int reportId = performAction(feed, feedPosition, DataFactory.SOURCE_ACTION_BUTTON, new Object[]{view});
                String rl = AdvFeedUtil.buildReportParam(0, 28, 0);
                this.clickContext.reportAdClickWithAction(view, feed, feedPosition, 5001, reportId, 0, rl, 28, 5);
                return;
            }
            case FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV:
                if (feed != null && (feed.isBrandUgcAdvFeeds() || feed.isMyMediaCardAdvFeed()) && feed.getCellBottomRecomm() != null
                        && feed.getCellBottomRecomm().anonymity == CellBottomRecomm.TYPE_ADV) {
                    openBrandAdv(view, feedPosition, feed);
                    return;
                }
                if (feed != null && feed.getCellBottomRecomm() != null) {
                    // With a bottom recommend cell, the 65 report is sent even when no URL opened.
                    if (actionJumper != null && !TextUtils.isEmpty(feed.getCellBottomRecomm().actionurl)) {
                        actionJumper.openUrl(feed.getCellBottomRecomm().actionurl, null, null);
                    }
                    FollowGuideReporter.getInstance().reportWithFlag(12, 65, 1, System.currentTimeMillis(), true);
                }
                return;
            case FEED_PIC_TEXT_CARD_VIEW_CLICK_PHOTO:
                if (feed != null && feed.getCellBottomRecomm() != null && actionJumper != null
                        && !TextUtils.isEmpty(feed.getCellBottomRecomm().actionurl)) {
                    actionJumper.openUrl(feed.getCellBottomRecomm().actionurl, null, null);
                }

                if (feed != null && feed.getPictureInfo() != null) {
                    if (feed.getPictureInfo().isTravelAlbumData()) {
                        ClickReport.reportTripleFlag("566", "7", "", true);
                        return;
                    }
                    if (feed.getPictureInfo().isLoverAlbumData()) {
                        ClickReport.reportTripleFlag("566", "8", "", true);
                        return;
                    }
                    if (feed.getPictureInfo().isBabyAlbumData()) {
                        ClickReport.reportTripleFlag("566", "9", "", true);
                        return;
                    }
                    if (feed.getPictureInfo().isMultiAlbumData()) {
                        ClickReport.reportTripleFlag("566", "12", "", true);
                        return;
                    }
                    ClickReport.reportTripleFlag("566", "10", "", true);
                }
                return;
            case RECOMMAD_ACTION_STAR:
                if (feed != null && feed.isAdFeeds()) {
                    int actionPageId = DataFactory.getActionPageId(feed, 12);
                    String rl0 = DataFactory.getReportActionType(feed, 5) != -1 ?
                            AdvFeedUtil.buildReportParam(0, 20, 0) : null;
                    AdClickReporter.report(feed, actionPageId, feed.getOperationInfo().actionType, 0, feedPosition, rl0);
                    this.clickContext.openFeedDetail(feed, feedPosition, false, new Object[]{view});
                }
                return;
            case FEED_QBOSS_PSV_ADV_AREA: {
                CellQbossPsvAdv cellQbossPsvAdv = feed.getCellQbossPsvAdv();
                if (cellQbossPsvAdv != null) {
                    // Action type 2 opens a URL and 22 runs a qcmd. Other types only send the
                    // qboss report.
                    switch (cellQbossPsvAdv.actiontype) {
                        case 2: {
                            String actionurl = cellQbossPsvAdv.actionurl;
                            actionJumper.openUrl(actionurl, null, null);
                            break;
                        }
                        case 22:
                            actionJumper.openQcmd(cellQbossPsvAdv.actionurl);
                            break;
                        default:
                            break;
                    }
                }
                if (feed.getOperationInfoV2() != null && feed.getOperationInfoV2().qbossTrace != null) {
                    QBossReportManager.getInstance().reportClick(feed.getOperationInfoV2().qbossTrace, null);
                }
                return;
            }
            case FEED_QBOSS_PSV_ADV_DELETE:
                EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feed.getFeedCommInfo().feedskey});
                if (feed.getOperationInfoV2() != null && feed.getOperationInfoV2().qbossTrace != null) {
                    QBossReportManager.getInstance().reportClose(feed.getOperationInfoV2().qbossTrace, null);
                }
                return;
            case FEED_FORWARD_LIST: {
                String actionUrl;
                if (feed.getCellForwardInfo() != null) {
                    actionUrl = feed.getCellForwardInfo().actionUrl;
                } else {
                    actionUrl = null;
                }
                if (!TextUtils.isEmpty(actionUrl)) {
                    actionJumper.openUrl(actionUrl, null, null);
                }
                reportClickArea(feed, 32);
                return;
            }
            case FEED_GALLERY_EVENT_TAG_CLICKED:
                if (data instanceof String) {
                    actionJumper.openUrl((String) data, null, null);
                    if (feed != null && feed.isRecomEventTagFeed() && feed.getRecBusinessFeedDatas() != null) {
                        // Exactly one child reports 3 and any other count reports 4.
                        if (feed.getRecBusinessFeedDatas().size() == 1) {
                            ClickReport.reportTripleFlag("302", "557", "3", true);
                            return;
                        }
                        ClickReport.reportTripleFlag("302", "557", "4", true);
                        return;
                    }
                }
                return;
            case FEED_MYMEDIA_CARD_CLOSE:
                if (feed.getRecommAction() != null && feed.getRecommAction().reportUrl != null) {
                    // The report URL gets "2001" appended and is handed to ThreadManager rather
                    // than sent inline.
                    String advUrl0 = feed.getRecommAction().reportUrl + "2001";
                    ThreadManager.postImmediately(new BaseFeedClickProcessor$22(this, advUrl0), null, true);
                }
                return;
            case RAPID_FORWARD_BUTTON:
                FeedActionUtil.rapidForward(feed, clickContext.getFeedSource());
                reportClickArea(feed, 1024);
                return;
            case FEED_QZONE_CARD_ADD_FRIEND:
                if (feed != null &&
                        feed.getOriginalInfo() != null &&
                        feed.getOriginalInfo().getFeedCommInfo() != null) {
                    User originuser = feed.getOriginalInfo().getUser();
                    int operatemask = feed.getOriginalInfo().getFeedCommInfo().operatemask;
                    if (originuser != null) {
                        RecomAddFriendManager.getInstance().addFriend(feed, originuser.uin, feedPosition);
                        this.openUserProfile(hostFragment.getActivity(), originuser.uin, 3091, 21);
                        ClickReport.reportQuadFlag("644", "5", "", null, true);
                        return;
                    }
                }
                return;
            case FEED_QZONE_CARD_ADDFRIEND_BTN_EXPOSE:
                ClickReport.reportQuadFlag("644", "6", "", null, true);
                return;
            case FEED_QZONE_CARD_FOLLOW_BTN_EXPOSE:
                ClickReport.reportQuadFlag("644", "7", "", null, true);
                return;
            case MY_EVENT_TAG_LIST:
                if (feed != null && data instanceof String) {
                    String eventTagUrl = (String) data;
                    if (!TextUtils.isEmpty(eventTagUrl)) {
                        actionJumper.openUrl(eventTagUrl, null, null);
                        return;
                    }
                }
                return;
            case FEED_NEGATIVE_FEEDBACK_DEL_BUTTON_CLICK:
                if (feed != null && feed.getFeedCommInfo() != null || FeedActionHelper.isAdvNegativeFeedback(feed)) {
                    EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feed.getFeedCommInfo().feedskey});
                    if (feed.cellNegativeFeedback != null && !TextUtils.isEmpty(feed.cellNegativeFeedback.toastTxt)) {
                        ToastUtil.show(feed.cellNegativeFeedback.toastTxt, 5);
                    }
                }
                if (feed != null && !feed.isGDTAdvFeed()) {
                    LpReportInfo_pf00064.allReport(302, 90, 4);
                }
                return;
            case FEED_NEGATIVE_FEEDBACK_SUBMIT_BUTTON_CLICK: {
                if (feed != null && feed.getFeedCommInfo() != null || FeedActionHelper.isAdvNegativeFeedback(feed)) {
                    EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feed.getFeedCommInfo().feedskey});
                    if (feed.cellNegativeFeedback != null && !TextUtils.isEmpty(feed.cellNegativeFeedback.toastTxt)) {
                        ToastUtil.show(feed.cellNegativeFeedback.toastTxt, 5);
                    }
                }
                ArrayList negativeFbInfo = (ArrayList) data;
                if (negativeFbInfo != null && negativeFbInfo.size() > 0) {
                    ArrayList fbInfos = new ArrayList<>();
                    StringBuffer tags = new StringBuffer();
                    // Null entries are skipped. Each remaining entry is copied into a report
                    // struct, and its tag text is added with a trailing comma.
                    for (CellNegativeFeedback$negativeFbInfo info : (ArrayList<CellNegativeFeedback$negativeFbInfo>) negativeFbInfo) {
                        if (info != null) {
                            nagative_fb_info reportInfo = new nagative_fb_info();
                            reportInfo.fb_type = info.fb_type;
                            reportInfo.fb_name = info.fb_name;
                            reportInfo.tag_type = info.tag_type;
                            reportInfo.tag_name = info.tag_name;
                            reportInfo.attach_info = info.attach_info;
                            fbInfos.add(reportInfo);
                            tags.append(info.fb_tag_txt).append(",");
                        }
                    }
                    // This is true for a null feed or a non-GDT feed. GDT feeds go on to the ad
                    // negative feedback path.
                    if (feed != null && !feed.isGDTAdvFeed() || feed == null) {
                        if (feed != null && feed.getCellUserInfo() != null && feed.getCellUserInfo().getUser() != null) {
                            ExposureReporter.getInstance().reportNegativeFeedback(feed.getCellUserInfo().getUser().uin, fbInfos);
                        }
                        // The last comma is cut off. For example, "a,b," becomes "a,b".
                        LpReportInfo_pf00064.allReport(302, 90, 5, tags.substring(0, tags.length() - 1));
                        return;
                    }
                    if (FeedActionHelper.isAdvNegativeFeedback(feed)) {
                        FeedActionHelper.submitAdvNegativeFeedback(clickContext.getActivity(), negativeFbInfo, feed);
                        if (!TextUtils.isEmpty(feed.cellNegativeFeedback.toastTxt)) {
                            ToastUtil.show(feed.cellNegativeFeedback.toastTxt, 5);
                        }
                        return;
                    }
                }
                return;
            }
            case HIGH_FIVE_BUTTON:
                ReportCenter.INSTANCE.report(76, 1, feedPosition, feed);
                handleHighFive(feed, view);
                return;
            case COMMENT_PRAISE_BUTTON:
            case REPLY_PRAISE_BUTTON:
                handleCommentPraise(feed, data);
                return;
            case POLYMORPHIC_LIKE:
                showPolymorphicLike(feed, view, data, false);
                return;
            case AUTO_SHOW_POLYMORPHIC_LIKE:
                showPolymorphicLike(feed, view, data, true);
                return;
            case MAKE_DYNAMIC:
                makeDynamic(view, feed, feedPosition, data);
                return;
            case AWARD:
                handleAward(feed, data);
                return;
            case PRESENT_BOARD:
                openPresentBoard(view, feed, feedPosition);
                return;
            case FEED_GIFT:
                handleFeedGift(feed, data);
                return;
            case FEED_DRAWER: {
                FeedListFragment hostHack = this.hostFragment;
                if (null != hostHack) {
                    // Both need the host fragment and its operate logic. If either is missing the
                    // click does nothing.
                    QZoneFeedOperateLogic qZoneFeedOperateLogic = hostHack.getFeedOperateLogic(this.hostFragment);
                    if (null != qZoneFeedOperateLogic) {
                        qZoneFeedOperateLogic.setFeedData(feed);
                        qZoneFeedOperateLogic.onHideFeeds(false, -1);
                        return;
                    }
                }
                return;
            }
            case OPEN_MORE_COMMENT: {
                LpReportInfo_pf00064.allReport(115, 1, 2);
                CommentSpanData commentSpanData = (CommentSpanData) data;
                if (commentSpanData.comment != null) {
                    // The comment id, and the reply id for replies, are set before the detail page
                    // opens so the page can scroll to them.
                    TextCellLayout.setJumpCmtId(commentSpanData.comment.getComment().commentid);
                    if (commentSpanData.comment.commentOnly) {
                        Log.i("FeedClickProcessor", "onClick: " + commentSpanData.comment.commentPos + " " + commentSpanData.comment.getComment().commentid);
                    } else {
                        TextCellLayout.setJumpRepId(commentSpanData.comment.getReply().replyId);
                        Log.i("FeedClickProcessor", "onClick: " + commentSpanData.comment.commentPos + " " + commentSpanData.comment.getComment().commentid
                                + " / " + commentSpanData.comment.replyPos + " " + commentSpanData.comment.getReply().replyId);
                    }
                } else {
                    // Without a comment, only the more-clicked flag is set.
                    TextCellLayout.setIsMoreClicked(true);
                }
                if (feed.getFeedCommInfo().actiontype != 20
                        && (feed.getCellSummaryV2() == null || feed.getCellSummaryV2().actionType != 20)) {
                    JumpDetailUtil.markFromMoreComment();
                    this.clickContext.openFeedDetail(feed, feedPosition, feed.feedType == 4098 && FeedActionUtil.isDetailPageEnabled(), new Object[]{view});
                    return;
                }
                clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_CONTENT, startRankRequest(feed, feedPosition), new Object[]{view});
                return;
            }
            case SECRET_LIKE:
                handleSecretLike(view, feed, 0, false, data instanceof Boolean ? (Boolean) data : null);
                return;
            case SECRET_DISS:
                handleSecretDiss(feed, data instanceof Boolean ? (Boolean) data : null);
                return;
            case TITLE_UPPER_BANNER_CLOSE_BUTTON: {
                FeedListFragment hostHack = this.hostFragment;
                if (null != hostHack) {
                    QZoneFeedOperateLogic qZoneFeedOperateLogic = hostHack.getFeedOperateLogic(this.hostFragment);
                    if (null != qZoneFeedOperateLogic) {
                        qZoneFeedOperateLogic.setFeedData(feed);
                        qZoneFeedOperateLogic.hideNewUserRecommendFeeds(feedPosition);
                        return;
                    }
                }
                return;
            }
            case VISIT_RETURN:
                // Opens the feed user's home with a skin id of -3.
                QZoneJumpHelper.openUserHome(hostFragment.getActivity(), feed.getUser().uin, -3);
                return;
            case BOOK:
                if (feed != null && feed.cellAlbumEntrance != null) {
                    switch (feed.cellAlbumEntrance.button_actiontype) {
                        case 2:
                            // Re-dispatches as a URL click, so the whole URL case handles the
                            // guide URL, including its reports.
                            onFeedElementClick(view, FeedElement.URL, feedPosition, new TextSpan(feed.cellAlbumEntrance.guideUrl, "", feedPosition));
                            break;
                        case 60:
                            createAlbum(feed);
                            break;
                        default:
                            break;
                    }
                    ReportCenter.INSTANCE.report(212, 1, feedPosition, feed);
                }
                return;
            case GAME_SHARE_HOT_AREA:
                if (data instanceof String) {
                    // Goes through the full URL case first, and the extra report follows.
                    onFeedElementClick(view, FeedElement.URL, feedPosition, new TextSpan((String) data, "", feedPosition));
                    Map kv = new HashMap<>(1);
                    kv.put(2, (String) data);
                    ReportCenter.INSTANCE.reportWithExtra(213, 1, feedPosition, feed, kv);
                }
                return;
            default:
                QZLog.e(FeedClickProcessor.LOG_TAG, "onClick switch to default");
                return;
        }
    }
}
