package unnamed;

import com.syteria.proxy.vipcomponent.adapter.ZipResDownloadManager;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;

import com.syteria.proxy.feedcomponent.service.QzoneAdvCustomPraiseService;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;

import com.syteria.util.ToastUtil;
import com.tencent.widget.ActionSheet;

import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheetHelper;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import com.syteria.personalize.business.QzoneCustomService;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.network.report.QzoneFeedVistorReportService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellAdvContainerAttach;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.widget.BubbleUpFrameAnimView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.activity.AddFriendLogicActivity;
import com.tencent.mobileqq.music.SongInfo;
import com.tencent.open.downloadnew.DownloadApi;
import com.tencent.open.downloadnew.DownloadConstants;
import com.tencent.open.downloadnew.DownloadInfo;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.syteria.R;
import com.syteria.common.account.LoginData;
import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.TitleAttachArea;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasTitleView;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.CellDecorateInfo;
import com.syteria.proxy.feedcomponent.model.CellGoods;
import com.syteria.proxy.feedcomponent.model.CellHighFiveInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;
import com.syteria.proxy.feedcomponent.model.PraiseAvatarsAreaClickInfo;
import common.config.service.QzoneConfig;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import com.syteria.module.feedcomponent.ui.FeedOperation;
import com.syteria.widget.MultiAnimationLayout;
import com.tencent.common.app.BaseApplicationImpl;
import cooperation.qzone.QZoneClickReport;
import java.util.Iterator;
import android.os.Parcelable;
import android.widget.LinearLayout;
import com.syteria.plusunion.business.model.AppInfo;
import com.syteria.plusunion.ui.QZoneAppIntroActivity;
import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.activities.QzoneDualWarmActivity;
import com.syteria.common.activities.FontCacheManager;
import com.syteria.common.activities.FontCacheManager.CommentFontInfo;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.GuideCommentBar;
import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.text.CellTextView.OnTextOperater;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import java.io.Serializable;
import NS_MOBILE_FEEDS.s_droplist_option;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedActivity;
import com.syteria.feed.ui.activity.QZoneSpecialActiveFeedsActivity;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.commoncode.module.gdt.GdtFeedUtilForQZone;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import cooperation.qzone.model.PhotoParam;
import com.syteria.feed.ui.activity.QZoneRecommendFeedFragment;
import com.syteria.feed.ui.activity.QZoneMyFeedFragment;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.tencent.qphone.base.util.QLog;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.PanoramaUtil;
import java.io.File;
import java.net.URLEncoder;
import java.util.UUID;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedFragment;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;
import NS_MOBILE_DROPLIST.nagative_fb_info;
import android.graphics.Rect;
import android.util.Log;
import android.webkit.URLUtil;
import com.syteria.common.activities.base.ListScrollDistanceListener;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.event.EventCenter;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;
import com.syteria.feed.business.model.ViewFeedPhotoData;
import com.syteria.feed.utils.AdsFeedbackReporter;
import com.syteria.feed.utils.UGCPrivType;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;
import com.syteria.module.feedcomponent.ui.PraiseListView;
import com.syteria.module.feedcomponent.util.CommentSpanData;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo.LikeMan;
import com.syteria.proxy.feedcomponent.model.CellLive;
import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback;
import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback.negativeFbInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.CellQbossPsvAdv;
import com.syteria.proxy.feedcomponent.model.CellRemarkInfo;
import com.syteria.proxy.feedcomponent.model.CellUserInfo;
import com.syteria.proxy.feedcomponent.model.CellViewMore;
import com.syteria.proxy.feedcomponent.model.GuideButton;
import com.syteria.proxy.feedcomponent.model.PicText;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.NetImageCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.util.media.SoundEffectUtils;
import com.syteria.widget.EmoEditPanel;
import com.tencent.mobileqq.activity.QQBrowserActivity;
import com.tencent.mobileqq.activity.RecommendFriendActivity;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlaybackReportInfo;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.QUA;
import cooperation.qzone.RDMEtraMsgCollector;
import java.net.URLDecoder;
import com.syteria.feed.business.model.QzoneDualWarmCommentManager;
import com.syteria.module.feedcomponent.ui.FeedVideoView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasCellCommentView;
import com.syteria.module.feedcomponent.ui.canvasui.CanvasFeedContentView;
import android.view.ViewParent;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.proxy.feedcomponent.model.CellFunnyTreadSpace;
import cooperation.qzone.model.WeishiFeedInfo;
import cooperation.qzone.util.QzoneHardwareRestriction;
import com.syteria.util.ViewUtils;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.feedcomponent.util.OperatemaskUtil;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.music.QQMusicManager;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;
import com.syteria.network.report.QZoneGoumaiFeedLuopanReport;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.feed.business.service.QZoneFeedService;

public class FeedClickProcessor implements FeedFragmentBinder, FeedElementClickListener, FeedCellCallback {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final String LOG_TAG = "FeedClickProcessor";
    private static final int MAX_RETRIES = 3;
    private static final int DEFAULT_LIMIT = 100;
    public static final int MAX_FEED_ITEMS = 1000;
    public DataFactory clickContext;
    @Deprecated
    FeedListFragment hostFragment;
    FeedCallback actionJumper;
    protected BubbleUpFrameAnimView bubbleAnimView;
    private FeedItemView dropdownMenu;
    protected BubbleUpFrameAnimView bubbleAnimView2;
    protected BubbleUpFrameAnimView secondBubbleAnimView;
    protected BubbleUpFrameAnimView bottomBubbleUpView;
    protected SuperLikeHandler praiseHandler;
    protected ScrollPositionKeeper scrollKeeper;
    protected CustomPraiseView customPraiseView;
    BusinessFeedData currentFeed;
    int praiseCount;
    ActionSheet commentMenuSheet;
    PolymorphicPraiseEmotionData polyEmotionData;
    int polyPraiseId = -1;
    private static final int INVALID_ID = -1;
    private static final int DEFAULT_INDEX = 0;
    private ListScrollDistanceListener animTask;
    private final Vibrator vibrator;
    private long lastClickTime = System.currentTimeMillis() - 1000L;
    private long lastTreadSpaceClickNanos = -1L;
    private int[] locationOnWindow = new int[2];
    private int offsetY;
    private float floatOffset;

    boolean pendingAdvReport;

    private PolymorphicLikeWindow polyPraisePanel;
    private String lastTag;
    private int animFlags;
    String activityTag = "";
    private int lastPosition = -1;

    /**
     * This static accessor lets outside code reach the private praise panel.
     */
    public static PolymorphicLikeWindow getPolyPanel(FeedClickProcessor processor) {
        return processor.polyPraisePanel;
    }

    /**
     * This static accessor lets outside code reach the private launchIntent.
     */
    public static void launchIntent(FeedClickProcessor processor, Intent intent) {
        processor.launchIntent(intent);
    }

    public FeedClickProcessor(@NonNull DataFactory dataFactory, FeedCallback callback) {
        this.clickContext = dataFactory;
        this.actionJumper = callback;
        hostFragment = dataFactory.getHostFragment();
        vibrator = (Vibrator) dataFactory.getActivity().getSystemService("vibrator");
        // The processor is registered with the host fragment before the bubble views are inflated.
        hostFragment.registerProcessor(this);
        ViewGroup group;
        // A platform fragment finds the content root through its activity; when the activity is
        // null, the group stays null and none of the bubble views are created, so those fields
        // remain null.
        if (hostFragment instanceof Fragment) {
            Activity activity = hostFragment.getActivity();
            group = activity != null ? (FrameLayout) activity.findViewById(android.R.id.content) : null;
        } else {
            group = (ViewGroup) hostFragment.findViewById(android.R.id.content);
        }
        // the bubble animation views are inflated against the content root but not attached to it
        if (group != null) {
            bubbleAnimView2 = (BubbleUpFrameAnimView) LayoutInflater.from(getActivity()).inflate(2130904197, group, false);
            secondBubbleAnimView = (BubbleUpFrameAnimView) LayoutInflater.from(getActivity()).inflate(2130904135, group, false);
            bottomBubbleUpView = (BubbleUpFrameAnimView) LayoutInflater.from(getActivity()).inflate(2130904137, group, false);
        }
    }

    private static void handleElementClick(View baseView, FeedElement element, int pos, Object objectview) {}

    public void handleThumbClick(View baseView, BusinessFeedData feeddata, CellLeftThumb leftThumb, int pos, boolean isDefaultLeftThumb) {
        if (feeddata == null)
            return;
        // Secret feeds only open their action url, and they return before any click report or
        // thumb action.
        if (feeddata.isSecretFeed()) {
            if (feeddata.getFeedCommInfo().actionurl != null) {
                WebLauncher.openUrl(feeddata.getFeedCommInfo().actionurl, getAppContext(), null );
            }
            return;
        }

        final int type = leftThumb.getActionType();
        String url = leftThumb.getActionUrl();
        // Video ad share feeds with a url send an extra click report, "3" for the default thumb
        // and "2" otherwise.
        if (feeddata.getFeedCommInfo().isVideoAdvShareFeed() && !TextUtils.isEmpty(url)) {
            if (isDefaultLeftThumb) {
                ClickReport.reportTripleFlag("3", "", feeddata.getLeftThumb().getActionUrl(), true);
            } else {
                ClickReport.reportTripleFlag("2", "", feeddata.getLeftThumb().getActionUrl(), true);
            }
        }
        // The default thumb reports with codes 21 and 22, the other thumb with 22 and 23; ad feeds
        // report under 5001 with extra ad report params instead.
        if (isDefaultLeftThumb) {
            if (feeddata != null && feeddata.isAdFeeds()) {
                String advDtReportParams = AdvFeedUtil.buildReportParam(3, 22);
                clickContext.reportClick(baseView, feeddata, pos, 5001, type, 0, advDtReportParams, 22, 5);
            } else {
                clickContext.reportClick(baseView, feeddata, pos, 21, type, 0, null, 22, 5);
            }

            // Action types are tested before the picture action type, so picture actions 24 and 33
            // are reached only when the action type matches none of the types above them.
            if (type == 14) {
                ClickedPicture labelStyle = new ClickedPicture(pos, 0, true);
                onFeedElementClick(baseView, FeedElement.PHOTO, pos, labelStyle);
            } else if (type == 3) {
                //视频播放
                try {
                    Intent videoIntent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse(url);
                    videoIntent.setDataAndType(uri, "video/mp4");
                    launchIntent(videoIntent);
                } catch (Exception ex) {
                    TextSpan textSpan = new TextSpan(leftThumb.getActionUrl(), leftThumb.getPostDatas(), pos);
                    onFeedElementClick(baseView, FeedElement.URL, pos, textSpan);
                }

            } else if (type == 13) {
                handleStringAction(leftThumb.getActionUrl());

            } else if (type == 1) {
                clickContext.openFeedDetail(feeddata, pos, false, new Object[]{});
            }else if (type == 0) {
                clickContext.openFeedDetail(feeddata, pos, false, new Object[]{});
            } else if (leftThumb.getPicActionType() == 24) {
                clickContext.stopPlayback();
                handlePicThumb(leftThumb);
            } else if (33 == leftThumb.getPicActionType()) {
                clickContext.stopPlayback();
                QQMusicManager.getInstance().getMusicService().playUrl(leftThumb.getPicActionUrl(), leftThumb.getActionUrl(),
                        leftThumb.getTitle(), leftThumb.getSummary(), getCoverUrl(leftThumb));
            } else if(type == 45) {
                Map<String, Object> paras = new HashMap<String, Object>();
                paras.put("isNativeLikeWebview", true);
                WebLauncher.openUrlWithExtras(url, hostFragment.getActivity(), null , paras);
            }
            else if(type == 46) {
                openAlbum(feeddata.getOriginalInfo(), pos);
            }
            else if (type == 52){
                handleThumbInfo(feeddata, leftThumb);
            }
            else {
                // Types 11 and 20 never open as links even when a url is present; like an empty
                // url, they open the feed detail.
                boolean isURL = !TextUtils.isEmpty(url) && type != 11 && type != 20;
                if (isURL) {
                    TextSpan textSpan = new TextSpan(leftThumb.getActionUrl(), leftThumb.getPostDatas(), pos);
                    onFeedElementClick(baseView, FeedElement.URL, pos, textSpan);
                } else {
                    clickContext.openFeedDetail(feeddata, pos, false, new Object[]{});
                }
            }
        } else {
            if (feeddata != null && feeddata.isAdFeeds()) {
                String advDtReportParams = AdvFeedUtil.buildReportParam(3, 23);
                clickContext.reportClick(baseView, feeddata, pos, 5001, type, 0, advDtReportParams, 23, 5);
            } else {
                clickContext.reportClick(baseView, feeddata, pos, 22, type, 0, null, 23, 5);
            }

            // A non-default thumb honors only action types 2, 23, 45, 46 and 52; every other type
            // opens the feed detail.
            if (leftThumb.getActionType() == 2 || leftThumb.getActionType() == 23) {
                TextSpan textSpan = new TextSpan(leftThumb.getActionUrl(), leftThumb.getPostDatas(), pos);
                onFeedElementClick(baseView, FeedElement.URL, pos, textSpan);
            } else if (leftThumb.getActionType() == 45) {
                Map<String, Object> paras = new HashMap<String, Object>();
                paras.put("isNativeLikeWebview", true);
                WebLauncher.openUrlWithExtras(leftThumb.getActionUrl(), hostFragment.getActivity(), null , paras);
            } else if(type == 46) {
                openAlbum(feeddata.getOriginalInfo(), pos);
            }
            else if (type == 52){
                handleThumbInfo(feeddata, leftThumb);
            }
            else {
                clickContext.openFeedDetail(feeddata, pos, false, new Object[]{});
            }
        }
    }

    protected void handlePicThumb(CellLeftThumb leftThumb) {
        if (null == leftThumb) {
            return;
        }
        long songMid = 0;
        String sMid = "";
        String songNUrl = "";
        // A non-numeric or missing picture action url only logs, and the song is played with id 0.
        try {
            songMid = Long.parseLong(leftThumb.getPicActionUrl());
        } catch (NumberFormatException e) {
            QZLog.e(LOG_TAG, "LEFT_THUMB_PIC " + e.toString());
        }
        // Music id and url stay empty unless the picture item carries music info.
        if (null != leftThumb.getPictureItem() && null != leftThumb.getPictureItem().musicInfo) {
            sMid = leftThumb.getPictureItem().musicInfo.musicMid;
            songNUrl = leftThumb.getPictureItem().musicInfo.musicNUrl;
        }

        SongInfo song = new SongInfo();
        song.id = songMid;
        song.stringId = sMid;
        song.url = songNUrl;
        QQMusicManager.getInstance().getMusicService().playSongWithInfo(song, leftThumb.getTitle(),
                leftThumb.getSummary(), getCoverUrl(leftThumb));

    }

    /**
     * The cover picture's url of a thumb that plays music; null without one.
     */
    private static String getCoverUrl(CellLeftThumb leftThumb) {
        PictureItem item = leftThumb.getPictureItem();
        if (item == null || item.currentUrl == null) {
            return null;
        }
        return item.currentUrl.url;
    }

    /**
     * The feed cell a view sits in: the view itself or its nearest AbsFeedView parent.
     */
    private static AbsFeedView findFeedView(View view) {
        while (view != null) {
            if (view instanceof AbsFeedView) {
                return (AbsFeedView) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * The praise of a like made with the picked emotion.
     */
    private static PolymorphicPraiseData wrapEmotion(PolymorphicPraiseEmotionData emotion) {
        if (emotion == null) {
            return null;
        }
        PolymorphicPraiseData praiseData = new PolymorphicPraiseData();
        praiseData.itemId = emotion.iItemId;
        praiseData.polyPraiseEmotionData = emotion;
        return praiseData;
    }

    /**
     * A value the server gave, or the default when it gave none.
     */
    private static String valueOrDefault(Object value, String defaultValue) {
        return value != null ? String.valueOf(value) : defaultValue;
    }

    /**
     * A feed's rank parameters, keyed by number, into a map of string keys.
     */
    private static void putRankParams(Map<String, String> target, Map<Integer, String> rankParams) {
        for (Map.Entry<Integer, String> entry : rankParams.entrySet()) {
            target.put(String.valueOf(entry.getKey()), entry.getValue());
        }
    }

    private void handleThumbInfo(@NonNull BusinessFeedData feeddata, @NonNull CellLeftThumb leftThumb) {
    }

    /**
     * String actions are reported with no feed and position 0.
     */
    protected void handleStringAction(String data) {
        reportAndDispatch(data, null, 0);
    }

    protected void reportAndDispatch(String data, BusinessFeedData feed, int pos) {
        QzoneFeedVistorReportService.getInstance().report(feed, 5);
        actionJumper.onFeedNamedItemAction(data, feed, pos);
    }

    protected void onCommentFoldChanged(Integer commentFoldStatus, Integer position, BusinessFeedData feed) {
        if (commentFoldStatus != null && feed != null) {
            // Status 0 marks the comments as loading and fetches them; 1 and 2 only set the fold
            // state and notify the callback; other values are ignored.
            switch (commentFoldStatus) {
                case 0:
                    feed.getCommentInfo().commentState = CellCommentInfo.CommentState.LOADING;
                    QZoneFeedService.getInstance().loadMoreComments(feed, clickContext.getRequestCallback());
                    break;
                case 1:
                    feed.getCommentInfo().commentState = CellCommentInfo.CommentState.UNFOLD;
                    actionJumper.onFeedMoreLoaded();
                    break;
                case 2:
                    feed.getCommentInfo().commentState = CellCommentInfo.CommentState.FOLDED;
                    actionJumper.onFeedMoreLoaded();
                    break;
                default:
                    break;
            }
        }
    }

    public void onGiftClick(BusinessFeedData feedData) {
        if (null != feedData && null != feedData.getUser()) {
            // A gift action needs both a user and gift info; otherwise the click does nothing.
            if (null != feedData.getGiftInfo()) {
                JumpDetailUtil.openGiftDetail(hostFragment.getActivity(), feedData);
            }
        }
    }

    protected void handleFeedItem(int pos, boolean isFromAppEntrance) {
        QZonePullToRefreshListView listView = clickContext.getListView();
        if(listView != null) {
            BusinessFeedData feedData = (BusinessFeedData) listView.getFeedAdapter().getItem(pos);
            if (null != feedData) {
                // A hot recommended feed that is also an operations feed opens its detail; other
                // hot recommended feeds go through the feed key action instead.
                if (feedData.getFeedCommInfo().isHotRecommFeeds() && feedData.getFeedCommInfo().isYunYingFeeds()) {
                    clickContext.openFeedDetail(feedData, pos, false, new Object[]{});
                } else if (feedData.getFeedCommInfo().isHotRecommFeeds()) {
                    onFeedKeyAction(feedData.getFeedCommInfo().feedskey, feedData);
                }
                // The app entrance report is sent for any non-null item, whether or not an action
                // ran above.
                if (isFromAppEntrance) {
                    clickContext.reportClick(null, feedData, pos, 12, 0, 0, null, 8, 5);
                }
            }
        }
    }

    protected void handleFeedClick(final int pos) {
        QZonePullToRefreshListView listView = clickContext.getListView();
        if(listView != null){
            onGiftClick((BusinessFeedData) listView.getFeedAdapter().getItem(pos));
        }
    }

    private void onFeedKeyAction(String feedsKey, BusinessFeedData feed) {
        actionJumper.onFeedNamedItem(feedsKey, feed);
    }

    protected boolean handlePictureClick(ClickedPicture labelStyle, BusinessFeedData feeddata, View baseView) {
        // Null and fake feeds return false, leaving the click unhandled for the caller.
        if (feeddata == null || feeddata.isFakeFeed()) {
            return false;
        }

        // The picture index travels in the clicked picture.
        int pictureItemPos = labelStyle.getIndex();
        BusinessFeedData original = feeddata.getOriginalInfoSafe();
        CellPictureInfo pictureInfo = null;
        // The feed's own picture info wins, and the original feed's is used only when the feed has
        // none.
        if (feeddata.getPictureInfo() != null) {
            pictureInfo = feeddata.getPictureInfo();
        } else {
            pictureInfo = original.getPictureInfo();
        }

        if (pictureInfo == null) {
            return false;
        } else {
            // An index past the end falls back to the last picture; for example, index 5 with 3
            // pictures uses index 2.
            if(pictureItemPos >= pictureInfo.pics.size()){
                pictureItemPos = pictureInfo.pics.size() - 1;
            }
            int privacyType = UGCPrivType.toPrivacyType(pictureInfo.anonymity);


            PictureItem pictureItem = pictureInfo.pics.get(pictureItemPos);


            // A missing item or missing business params still sends the flag report and returns
            // true, so the click is treated as handled.
            if (pictureItem == null || pictureItem.busi_param == null) {
                actionJumper.onFeedFlagReport(pictureInfo.albumid, feeddata.getUser().uin, pictureInfo.albumname, privacyType, pictureInfo.individualAlbum);
                return true;
            }

            String strEndTime = pictureItem.busi_param.get(81);
            String strStartTime = pictureItem.busi_param.get(80);

            // Both timestamps must be non-empty strings of digits before they are parsed; if
            // either fails, only the flag report below is sent, and the call still counts as
            // handled.
            if (!TextUtils.isEmpty(strEndTime) && TextUtils.isDigitsOnly(strEndTime) && !TextUtils.isEmpty(strStartTime) && TextUtils.isDigitsOnly(strStartTime)) {
                long startTimeMillis = Long.parseLong(strStartTime);
                long endTimeMillis = Long.parseLong(strEndTime);
                // An end before the start is raised to the start, so the timed report never gets a
                // reversed range; for example, start 500 and end 400 become 500 and 500.
                if (endTimeMillis < startTimeMillis) {
                    endTimeMillis = startTimeMillis;
                }

                actionJumper.onFeedFlagReport(pictureInfo.albumid, feeddata.getUser().uin, pictureInfo.albumname, privacyType, pictureInfo.individualAlbum);

                actionJumper.onFeedTimedReport(pictureInfo.albumid, feeddata.getUser().uin, pictureInfo.albumname, privacyType, startTimeMillis, endTimeMillis);
                return true;
            } else {
                actionJumper.onFeedFlagReport(pictureInfo.albumid, feeddata.getUser().uin, pictureInfo.albumname, privacyType, pictureInfo.individualAlbum);
                return true;
            }
        }
    }

    // download parameters arrive as JSON in exActionUrl when busiParam 61 is "1"
    private void handleAppDownload(CellPictureInfo info) {
        if (info.busiParam != null && "1".equals(info.busiParam.get(61))) {
            try {
                // Every key is read before anything is registered, so a missing key or malformed
                // JSON aborts with a JSONException before the download info is registered or the
                // download is started.
                JSONObject object = new JSONObject(info.exActionUrl);
                Bundle bundle = new Bundle();
                bundle.putString(DownloadConstants.PARAM_APP_ID, object.getString("appid"));
                bundle.putString(DownloadConstants.PARAM_URL, object.getString("url"));
                bundle.putString(DownloadConstants.PARAM_PACKAGE_NAME, object.getString("packageName"));
                bundle.putString(DownloadConstants.PARAM_CHANNEL, object.getString("via"));
                bundle.putString(DownloadConstants.PARAM_APP_NAME, object.getString("appname"));
                bundle.putString(DownloadConstants.PARAM_MY_APP_ID, object.getString("myAppId"));
                bundle.putInt(DownloadConstants.PARAM_VERSION_CODE, object.getInt("versionCode"));
                bundle.putInt(DownloadConstants.PARAM_SOURCE_TYPE, 2);
                bundle.putBoolean(DownloadConstants.PARAM_OPTION_FLAG, false);
                bundle.putInt(DownloadConstants.PARAM_TO_PAGE_TYPE, object.getInt("toPageType"));
                bundle.putBoolean(DownloadConstants.PARAM_AUTO_DOWNLOAD, object.getBoolean("isAutoDownload"));
                bundle.putBoolean(DownloadConstants.PARAM_AUTO_INSTALL, object.getBoolean("isAutoInstall"));
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.appId = object.getString("appid");
                downloadInfo.sourceType = 6;
                List<DownloadInfo> list = new ArrayList<>();
                list.add(downloadInfo);
                // The download info is registered before the download starts.
                DownloadApi.queryDownloadInfo(list, null);
                actionJumper.onApkUpdateResult(bundle, "biz_src_jc_qzone", null, object.getInt("myAppConfig"));
            } catch (JSONException e) {
                e.printStackTrace();
                QZLog.e(LOG_TAG,
                        "\u9ec4\u94bb\u8fd0\u8425App\u4e0b\u8f7dfeed\u53c2\u6570\u9519\u8bef\uff1a" + e);
            }
        }
    }

    protected void setLikeState(AbsFeedView feedView, BusinessFeedData feeddata, boolean isLiked) {
        if (feeddata != null) {
            feeddata.getLikeInfo().isLiked = isLiked;
            updateLikeState(feedView, feeddata, isLiked);
        }
    }

    public void updateLikeState(BusinessFeedData feeddata, Boolean forceValue) {
        // Fake local feeds send no update request.
        if (feeddata == null || feeddata.getLocalInfo().isFake()) {
            return;
        }
        // With no forced value, the target state is the inverse of the feed's current dissed flag.
        boolean toLike = forceValue != null ? forceValue : !feeddata.getDissInfo().dissed;
        PraiseData praiseData = new PraiseData();
        praiseData.emotionId = feeddata.getFeedCommInfo().ugckey;
        praiseData.feedKey = feeddata.getFeedCommInfo().curlikekey;
        praiseData.ugcId = feeddata.getFeedCommInfo().orglikekey;
        praiseData.isEnabled = toLike;
        praiseData.type = feeddata.getFeedCommInfo().appid;
        praiseData.extras = feeddata.getOperationInfo().busiParam;
        praiseData.count = -1;
        praiseData.needRefresh = feeddata.getFeedCommInfo().isTodayInHistoryFeed();
        praiseData.lastState = hostFragment.getDataPresenter().currentState;
        praiseData.feedData = feeddata;
        praiseData.source = feeddata.feedType;
        QZoneWriteOperationService.getInstance().like(clickContext.getRequestCallback(), praiseData);
    }

    public void onPraiseClick(final View pressFeedView, final BusinessFeedData feeddata, final int pos) {
        onPraiseClickWithFlag(pressFeedView, feeddata, pos, false);
    }

    public void onPraiseClickWithFlag(final View pressFeedView, final BusinessFeedData feeddata, final int pos, final boolean isDiamondView) {
        onLikeClick(pressFeedView, feeddata, pos, isDiamondView, null);
    }

    protected int dispatchAction(BusinessFeedData feeddata, int pos, int actionTYpe, View baseView, long targetUin) {
        if (feeddata == null) {
            return TYPE_NONE;
        }
        // The user-info action type is read first and returned after dispatch, except for type 20,
        // which returns the custom action's result instead.
        int x = feeddata.getCellUserInfo().actionType;
        if (feeddata.getCellUserInfo().actionType == 5) {
            // A target uin of 0 means the event goes to the feed owner's uin.
            if (targetUin != 0)
                actionJumper.onLongStringEvent(targetUin, startRankRequest(feeddata, pos));
            else
                actionJumper.onLongStringEvent(feeddata.getUser().uin, startRankRequest(feeddata, pos));
        }
        else if (feeddata.getCellUserInfo().actionType == 20) {

            return clickContext.handleAction(feeddata, pos, actionTYpe, startRankRequest(feeddata, pos), new Object[]{baseView});

        }
        else if (feeddata.getCellUserInfo().actionType != 6) {
            if (targetUin != 0)
                actionJumper.onLongStringEvent(targetUin, startRankRequest(feeddata, pos));
            else
                actionJumper.onLongStringEvent(feeddata.getUser().uin, startRankRequest(feeddata, pos));
        }

        return x;
    }

    private int dispatchUserAction(BusinessFeedData data,int i, int pos, View view, long targHashuin){
        if(data != null) {
            User user = data.getUser();
            if (user != null) {
                int actionType = user.actiontype;
                // A user action type of 2 on a feed that is not a local ad goes straight to the
                // map event and skips the general dispatch.
                if (actionType == 2 && !data.isLocalAd()) {
                    actionJumper.onFeedMapEvent(user.actionurl, null, null);
                    return actionType;
                } else {
                    return dispatchAction(data, i, pos, view, targHashuin);
                }
            } else {
                return dispatchAction(data, i, pos, view, targHashuin);
            }
        }
        return TYPE_NONE;
    }

    protected int dispatchRecommAction(BusinessFeedData feeddata, int type, int pos, Object... data){
        if (feeddata == null) {
            return TYPE_NONE;
        }
        int actionType = feeddata.getRecommAction().actionType;
        // Type 20 replaces the returned value with the custom action's result; type 21 opens the
        // feed but still returns 21.
        if (feeddata.getRecommAction().actionType == 20) {
            actionType = clickContext.handleAction(feeddata, type, pos, startRankRequest(feeddata, type), data);
        } else if(feeddata.getRecommAction().actionType == 21) {
            clickContext.openFeed(null, feeddata, type, true, false, false);
        }
        return actionType;
    }

    private void handleAdvContainer(BusinessFeedData feedData, int pos, View baseView) {
        // Only GDT ad feeds with a container attachment are handled; anything else returns without
        // action.
        if (feedData == null || feedData.getCellAdvContainerAttach() == null || !feedData.isGDTAdvFeed()){
            return;
        }
        CellAdvContainerAttach advAttach = feedData.getCellAdvContainerAttach();
        int type = advAttach.actiontype;
        switch (type) {
            case 20: {
                clickContext.handleAction(feedData,pos, DataFactory.ADV_CONTAINER_SOURCE, null, baseView);
            }
            break;
            case 2: {
                if (actionJumper != null && !TextUtils.isEmpty(advAttach.actionurl)){
                    Map<String, Object> extendData = null;
                    // The feed is passed along only when it needs an ad report; otherwise the
                    // extra data stays null.
                    if (feedData.getFeedCommInfo().needAdvReport()) {
                        extendData = new HashMap<>();
                        extendData.put("businessFeedData", feedData);
                    }
                    if (!feedData.isGDTAdvFeed()) {
                        actionJumper.onFeedMapEvent(advAttach.actionurl + "&acttype=51",null,extendData);
                    }

                }
            }
            break;
            case 22: {
                actionJumper.onFeedTagged(advAttach.actionurl);
            }
            break;
            default:
                break;
        }
    }

    protected void addFriend(Activity activity, long uin, int sourceId, int subSourceId) {
        Intent intent = AddFriendLogicActivity.buildIntent(clickContext.getActivity(), 1, String.valueOf(uin), "", sourceId, subSourceId,
                null, null, null, null, null);
        // Source 3091 uses its own request code, so its result can be told apart from other
        // add-friend results.
        if (sourceId == 3091) {
            hostFragment.startActivityForResult(intent, 767678);
        } else {
            hostFragment.startActivityForResult(intent, 767676);
        }
    }

    private void clearState() {
    }

    @Deprecated
    private boolean isNetSupported() {
        return NetworkState.isNetSupport();
    }

    @Deprecated
    private void launchIntent(Intent intent) {
        hostFragment.startActivity(intent);
    }

    @Deprecated
    private Context getAppContext() {
        return hostFragment.getActivity().getApplicationContext();
    }


    /**
     * 本人点赞开关 1:开 0:关
     */
    private int selfPraiseSwitch = -1;


    /**
     * 更新赞列表
     */
    private void updatePolyPraiseList(AbsFeedView feedContext, BusinessFeedData feed, CellLikeInfo.LikeMan likeMan, int position)
    {
        if (position != -1 && polyEmotionData != null)
        {
            likeMan.polymorphicPraiseData = wrapEmotion(polyEmotionData);
            CellDecorateInfo cellDecorateInfo = feed.getCellDecorateInfo();
            if (cellDecorateInfo == null)
            {
                cellDecorateInfo = new CellDecorateInfo();
            }
            cellDecorateInfo.cellPolymorphicPraise = polyEmotionData.toCellPolymorphicPraise();
            feed.cellDecorateInfo = cellDecorateInfo;
            feed.getLikeInfo().calculateDisplayStr(feed.getFeedCommInfo().feedskey, feed.getFeedCommInfo().isQbossPurchaseFeeds());
            feedContext.updateLikeInfo(feed);
        }
        else
        {
            com.syteria.util.QZLog.logDebug("FeedClickProcessor", 1,
                    "[polyPraise].updatePolymorphicPraiseList, position = " + position
                            + ", mPolyEmotionData = " + polyEmotionData);
        }
    }


    public void onLikeClick(View view, BusinessFeedData feed, int praiseCount, boolean ignoreAnimation, Boolean like)
    {
        if (feed == null || feed.getLocalInfo().isFake())
        {
            return;
        }
        boolean highFive = canHighFive(feed);
        if (!feed.getLocalInfo().canLike && !highFive)
        {
            return;
        }
        if (like == null)
        {
            // With no polymorphic praise chosen, this toggles the current state: isLiked true
            // gives like=false, an unlike. Once polyPraiseId is set, like is always true, so
            // choosing an emotion on an already liked feed is sent as a like rather than an
            // unlike.
            like = !(polyPraiseId == INVALID_ID ? feed.getLikeInfo().isLiked : false);
        }
        // 多态点赞
        boolean enablePolymorphicPraise = feed.getLikeInfo().isLiked && polyPraiseId != INVALID_ID;

        // init,current like state
        if (view instanceof AbsFeedView)
        {
            setLikeState((AbsFeedView) view, feed, like);
        }
        PraiseData data = new PraiseData();
        data.emotionId = feed.getFeedCommInfo().ugckey;
        data.feedKey = feed.getFeedCommInfo().curlikekey;
        data.ugcId = feed.getFeedCommInfo().orglikekey;
        data.isEnabled = like;
        data.total = User.getLikeType(0, data.isEnabled);
        data.type = feed.getFeedCommInfo().appid;
        data.extras = feed.getOperationInfo().busiParam;
        data.count = -1;
        data.needRefresh = feed.getFeedCommInfo().isTodayInHistoryFeed();
        data.lastState = hostFragment.getDataPresenter().currentState;
        data.position = 0;
        data.version = praiseCount;
        data.feedData = feed;
        data.source = feed.feedType;
        data.isShown = enablePolymorphicPraise;

        boolean normalPraise = true;
        CustomPraiseData custom = null;
        // High five needs all three conditions: canHighFive, a tap on CanvasTitleView, and a feed
        // user. Otherwise the request takes the normal praise path, even when highFive alone let
        // it past the canLike check.
        boolean isHighFive = highFive && view instanceof CanvasTitleView && feed.getUser() != null;
        if (isHighFive)
        {
            data.uin = feed.getFeedCommInfo().feedskey;
            // add for anonymous high five
            if (TitleAttachArea.showHigh5Button(feed))
            {
                data.isAnonymous = true;
            }
            // 复用了 isLiked 字段 如果自己已高5过该条feed,且为可多次高5的feed 那么直接将 isLiked=true
            else if (TitleAttachArea.canMultipleHighFive(feed) && TitleAttachArea.showMultipleHighFiveIcon(feed))
            {
                data.isLiked = true;
            }

            // On this path lastUpdateTime holds the feed author's uin.
            data.lastUpdateTime = feed.getUser().uin;
            // feed的时间,转换为秒。
            if (data.params == null)
            {
                data.params = new HashMap<>();
            }
            // The feed time is in milliseconds and the request wants seconds, e.g. 90500 ms gives
            // "90".
            data.params.put("praise_ctime", String.valueOf(feed.getFeedCommInfo().getTime() / 1000));
            if (feed.getCellDecorateInfo() != null && feed.getCellDecorateInfo().cellCustomPraise != null && feed.getCellDecorateInfo().cellCustomPraise.uiComboCount > 0)
            {
                custom = CustomPraiseData.createFrom(feed.getCellDecorateInfo().cellCustomPraise);
                //手动赋值连击数和摘要由于底下逻辑还有使用custom这里重新写数据
                data.version = (int) custom.comboCount;
                if (feed.getFeedCommInfo().extendInfo != null)
                {
                    custom.praiseSummery = feed.getFeedCommInfo().extendInfo.get("custom_praise_document");
                }
            }

            if (feed.getCellDecorateInfo() != null && feed.getCellDecorateInfo().cellPolymorphicPraise != null)
            {
                // Any polymorphic praise cell turns off the normal-praise animation below, even
                // when iItemId is not positive and no poly params are added.
                normalPraise = false;
                CellDecorateInfo.CellPolymorphicPraise polyPraise = feed.getCellDecorateInfo().cellPolymorphicPraise;
                if (polyPraise.iItemId > 0)
                {
                    data.params.put("poly_itemid", String.valueOf(polyPraise.iItemId));
                    data.params.put("poly_text", polyPraise.strText);
                    data.params.put("poly_itype", String.valueOf(polyPraise.itype));
                    data.params.put("poly_groupid", String.valueOf(polyPraise.resourceId));
                }
            }
            if (feed.getCellHighFiveInfo() != null)
            {
                CellHighFiveInfo highFiveInfo = feed.getCellHighFiveInfo();
                data.params.put("high_five_combo_counts", String.valueOf(highFiveInfo.highFiveCount));
                // 上报个人赞ID
                HighFiveConfig config = QzoneCustomService.getInstance().getHighFiveConfig(com.syteria.common.account.LoginData.getInstance().getUin());
                if (config != null && config.itemId != -1)
                {
                    data.params.put("personal_like_id", String.valueOf(config.itemId));
                }
            }
            else
            {
                com.syteria.util.QZLog.logInfo("FeedClickProcessor", 1, "[highFive].onLikeClick, "
                        + "combo_counts was not delivered to server");
            }

            /* 发赞/高赞请求加上入口参数 from/to */
            data.params.put("high_five_from", "1");
            data.params.put("high_five_to", "1");
        }
        else
        {
            if (feed.getFeedCommInfo().canCustomPraise())
            {
                custom = QzoneCustomPraiseService.getInstance().getPraiseData();
            }
            // This path reads getUser() without a check, so the feed must carry a user. A user
            // custom praise with itemId != -1 overrides the manager's one.
            if (feed.getUser().customPraiseData != null && feed.getUser().customPraiseData.itemId != -1)
            {
                custom = feed.getUser().customPraiseData;
            }
        }
        // The click-time animation plays only for a plain like: an AbsFeedView, no custom praise,
        // no polymorphic praise cell, and like true. An unlike never animates here.
        if (view instanceof AbsFeedView && custom == null && normalPraise && like)
        {
            // 开启本人点赞,且点赞人为自己, 播放点赞动画.
            SuperLikeView likeView = (SuperLikeView) view.findViewWithTag("praise_click_tag");
            if (likeView != null && !ignoreAnimation)
            {
                // -1 means the switch has not been read yet. It is read from config once,
                // defaulting to 1, then cached in this processor.
                if (selfPraiseSwitch == -1)
                {
                    selfPraiseSwitch = QzoneConfig.getInstance().getConfig("self_praise_animation",
                            "self_praise_animation_switch", 1);
                }
                // The self-praise animation plays only when the switch is 1 and the feed author is
                // the logged-in account. In that case a chosen polymorphic praise gets no
                // animation at all.
                if (selfPraiseSwitch == 1 && feed.getUser().uin == LoginData.getInstance().getUin())
                {
                    if (polyPraiseId == INVALID_ID)
                    {
                        likeView.getLocationInWindow(locationOnWindow);
                        // x centres on the like view, then shifts left by dp72, e.g. 400 + 60/2 -
                        // dp72. y is the window y minus offsetY and the nav bar height, plus half
                        // the view height and dp1_3.
                        showPraiseAnim(true, feed, locationOnWindow[0] + likeView.getWidth() / 2 - AreaConst.dp72,
                                locationOnWindow[1] - offsetY - getResources().getDimensionPixelSize(R.dimen.feeds_nav_bar_height) + likeView.getHeight() / 2 + AreaConst.dp1_3,
                                praiseCount);
                        customPraiseView.play();
                        LpReportInfo_pf00064.allReport(92, 1, 1);
                    }
                }
                else
                {
                    resetBubbles();
                    ensureAnimationHolder();
                    // The holder is created lazily and must exist before it is handed to the
                    // fragment.
                    hostFragment.setAnimationHolder(animTask);
                    View top = view.findViewById(R.id.feeds_fl_title_area);

                    bottomBubbleUpView.showAtWithClip(likeView, 1, 0, 0, animFlags);
                    bottomBubbleUpView.setOnStartListener(new BubbleHideListener(this, top));
                    bottomBubbleUpView.setOnEndListener(new MakeViewVisibleAction(this, top));
                }
            }
        }
        if (polyPraiseId != INVALID_ID)
        {
            data.index = polyPraiseId;
            // 多态点赞信息
            PolymorphicPraiseData polymorphicPraiseData = PolymorphicPraiseManager.getInstance().getCurrentPolyPraise();
            if (polymorphicPraiseData != null && polyEmotionData != null)
            {
                if (data.params == null)
                {
                    data.params = new HashMap<>();
                }
                //只有在有多态赞相关信息的情况下才上报
                if (polyEmotionData.iItemId > 0)
                {
                    data.params.put("poly_itemid", String.valueOf(polyEmotionData.iItemId));
                    data.params.put("poly_text", polyEmotionData.strItemSummary);
                    data.params.put("poly_itype", String.valueOf(polymorphicPraiseData.polyPraiseType));
                    data.params.put("poly_groupid", String.valueOf(polymorphicPraiseData.itemId));

                    // poly_entry is 2 while pendingAdvReport is set, otherwise 1.
                    if (pendingAdvReport)
                    {
                        data.params.put("poly_entry", String.valueOf(2));
                    }
                    else
                    {
                        data.params.put("poly_entry", String.valueOf(1));
                    }

                }
                data.emotion = polyEmotionData;

            }
            else
            {
                com.syteria.util.QZLog.logDebug("FeedClickProcessor", 1,
                        "[polyPraise].onLikeClick, polymorphicPraiseData = "
                                + polymorphicPraiseData
                                + ", mPolyEmotionData = " + polyEmotionData);
            }
        }

        // set customData anyway,nullable supported
        if (polyPraiseId != INVALID_ID)
        {
            // A polymorphic praise always clears custom data, so one request never carries both.
            data.customData = null;
        }
        else
        {
            data.customData = custom;
        }
        // feedType 12290 or is_kuolie adds mood_type=1. params is created here if no earlier
        // branch did.
        if (feed.getFeedCommInfo().is_kuolie || (feed.feedType == 12290))
        {
            if (data.params == null)
            {
                data.params = new HashMap<>();
            }
            data.params.put("mood_type", String.valueOf(1));
        }
        // All request fields must be final before this send. The steps after it only report.
        QZoneWriteOperationService.getInstance().like(clickContext.getRequestCallback(), data);
        // 统计推荐动议点赞
        if (like && feed.getFeedCommInfo().recomtype == 7)
        {
            FeedEnv.getInstance().onStringChanged(clickContext.getRecomType(), "3");
        }

        // 点赞推荐名人
        if ((feed.getFeedCommInfo() != null) && feed.getFeedCommInfo().isLikeRecommFamousFeed())
        {
            ClickReport.reportActionValues(580, 7, "", true, new String[]{});
        }
        MiscReportUtils.reportLike(feed, true);
    }

    /**
     * Toggle-only path with no high five, no polymorphic praise and no animation. It always flips
     * isLiked, and count carries the source instead of -1.
     */
    public void onLikeClickLite(View view, BusinessFeedData feed, int praiseCount, int source)
    {
        if (feed != null && !feed.getLocalInfo().isFake() && feed.getLocalInfo().canLike)
        {
            boolean hadLiked = feed.getLikeInfo().isLiked;
            boolean wantLike = !hadLiked;

            // init,current like state
            if (view != null && view instanceof AbsFeedView)
            {
                setLikeState((AbsFeedView) view, feed, wantLike);
            }

            PraiseData data = new PraiseData();
            data.emotionId = feed.getFeedCommInfo().ugckey;
            data.feedKey = feed.getFeedCommInfo().curlikekey;
            data.ugcId = feed.getFeedCommInfo().orglikekey;
            data.isEnabled = wantLike;
            data.type = feed.getFeedCommInfo().appid;
            data.extras = feed.getOperationInfo().busiParam;
            data.count = source;
            data.needRefresh = feed.getFeedCommInfo().isTodayInHistoryFeed();
            data.lastState = hostFragment.getDataPresenter().currentState;
            data.position = 0;
            data.version = praiseCount;

            // Unlike onLikeClick, the manager's custom praise is taken without checking
            // canCustomPraise. A user custom praise with itemId != -1 still overrides it.
            CustomPraiseData custom = QzoneCustomPraiseService.getInstance().getPraiseData();

            if (feed.getUser().customPraiseData != null && feed.getUser().customPraiseData.itemId != -1)
            {
                custom = feed.getUser().customPraiseData;
            }
            data.customData = custom;

            QZoneWriteOperationService.getInstance().like(clickContext.getRequestCallback(), data);

            // 统计推荐动议点赞
            if (wantLike && feed.getFeedCommInfo().recomtype == 7)
            {
                FeedEnv.getInstance().onStringChanged(clickContext.getRecomType(), "3");
            }

            // 点赞推荐名人
            if ((feed.getFeedCommInfo() != null) && feed.getFeedCommInfo().isLikeRecommFamousFeed())
            {
                ClickReport.reportActionValues(580, 7, "", true, new String[]{});
            }
        }
    }

    private void onBuyButtonClick(View view, int position, BusinessFeedData feed)
    {
        if (feed != null && feed.getGoods() != null)
        {
            // For purchase feeds not yet liked, a(view, feed, 0) runs before the button action.
            if (!feed.getLikeInfo().isLiked && feed.getFeedCommInfo().isQbossPurchaseFeeds())
            {
                onPraiseClick(view, feed, 0);
            }

            String sUrl = feed.getGoods().btnUrl;
            // Dispatch is by btnActionType: 2 and 23 open btnUrl, 5 sends rank JSON, 22 tags, 21
            // runs the feed action, 25/26 pay. Other values do nothing.
            if (feed.getGoods().btnActionType == 2)
            {
                actionJumper.onFeedMapEvent(sUrl, null, null);
            }
            else if (feed.getGoods().btnActionType == 2)
            {
                if (!TextUtils.isEmpty(feed.getGoods().btnUrl))
                {
                    actionJumper.onFeedMapEvent(feed.getGoods().btnUrl, null, null);
                }
            }
            else if (feed.getGoods().btnActionType == 5)
            {
                String sJson = startRankRequest(feed, position);
                actionJumper.onLongStringEvent(feed.getUser().uin, sJson);
            }
            else if (feed.getGoods().btnActionType == 22)
            {
                if (!TextUtils.isEmpty(feed.getGoods().btnUrl))
                {
                    actionJumper.onFeedTagged(feed.getGoods().btnUrl);
                }
            }
            else if (feed.getGoods().btnActionType == 21)
            {
                clickContext.openFeed(null, feed, position, false, false, false);

            }
            else if (feed.getGoods().btnActionType == 23)
            {
                actionJumper.onFeedMapEvent(feed.getGoods().btnUrl, null, null);
            }
            else if ((feed.getGoods().btnActionType == 25) ||
                    (feed.getGoods().btnActionType == 26))
            {
                CellGoods goods = feed.getGoods();

                if (goods == null)
                {
                    return;
                }

                // VIP goods build a pay JSON. Non-VIP goodsType 4 posts work to a background
                // thread. Other goods types do nothing.
                if (goods.isVipType())
                {

                    JSONObject jsonObject = new JSONObject();
                    try
                    {

                        // Only vipType 1 and 2 map to a service code and name. Any other type
                        // sends empty strings.
                        if (goods.getVipType() == 1)
                        {
                            jsonObject.put("serviceCode", "xxjzgw");
                            jsonObject.put("serviceName", "黄钻");
                        }
                        else if (goods.getVipType() == 2)
                        {
                            jsonObject.put("serviceCode", "XXZXYY");
                            jsonObject.put("serviceName", "绿钻");
                        }
                        else
                        {
                            jsonObject.put("serviceCode", "");
                            jsonObject.put("serviceName", "");
                        }


                        // openMonth is sent only when positive. isCanChange is true only for
                        // canChange == 1.
                        if (goods.openMonth > 0)
                        {
                            jsonObject.put("openMonth", goods.openMonth);
                            jsonObject.put("isCanChange", goods.canChange == 1);
                        }


                        // A missing payOfferId shows a toast and returns before any event fires,
                        // dropping the JSON built so far.
                        if (TextUtils.isEmpty(goods.payOfferId))
                        {
                            ToastUtil.showToast("payOfferId is null");
                            return;
                        }

                        // vipType 1 sends a fixed aid and pf separately. Other types send pf as
                        // the aid.
                        if (goods.getVipType() == 1)
                        {
                            jsonObject.put("aid", "feeds");
                            jsonObject.put("pf", goods.pf);
                        }
                        else
                        {
                            jsonObject.put("aid", goods.pf);
                        }
                        jsonObject.put("offerId", goods.payOfferId);
                        jsonObject.put("userId", LoginData.getInstance().getUinString());
                        jsonObject.put("remark", goods.payRemark);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        QZLog.e("FeedClickProcessor", "buygoods fail: " + e);
                        return;
                    }
                    actionJumper.onFeedNamedEvent(jsonObject.toString(), 4, "购买feed");
                }
                else if (goods.goodsType == 4)
                {
                    // Values are copied into locals at click time, so the posted task uses them
                    // even if goods changes later.
                    final String goodId = goods.goodId;
                    final int buyCount = goods.buyCount;
                    final String offerId = goods.payOfferId;
                    // This work runs on "RealTime_HandlerThread", not the UI thread.
                    QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new BuyGoodRequestRunnable(this, goodId, buyCount, offerId));
                }

            }
        }
        else
        {
            QZLog.w("FeedClickProcessor", "buyButton click , data is null");
        }
    }

    /**
     * 开始赞动画，支持多态赞和个性化赞
     */
    private boolean startPraiseAnim(View view, BusinessFeedData feed)
    {
        if (feed == null || view == null)
        {
            return false;
        }

        SuperLikeView likeView = (SuperLikeView) view.findViewWithTag("praise_click_tag");
        if (likeView == null)
        {
            return false;
        }

        CustomPraiseData customPraiseData = null;

        // Ad feeds take custom praise only from the feed's own cell, through the cache. Other
        // feeds use manager or user data only when no polymorphic praise is chosen.
        if (feed.isGDTAdvFeed()) // 区分广点通广告和普通feed，普通feed走原本的个性化赞逻辑
        {
            if (feed.getCellDecorateInfo() != null && feed.getCellDecorateInfo().cellCustomPraise != null)
            {
                QzoneAdvCustomPraiseService cache = QzoneAdvCustomPraiseService.getInstance();
                customPraiseData = cache.getPraiseData(feed.getCellDecorateInfo().cellCustomPraise);
            }
        }
        else
        {
            if (polyPraiseId == INVALID_ID)
            {
                customPraiseData = QzoneCustomPraiseService.getInstance().getPraiseData();
                if (feed.getUser().customPraiseData != null && feed.getUser().customPraiseData.itemId != -1)
                {
                    customPraiseData = feed.getUser().customPraiseData;
                }
            }
        }


        // The bubbles, the praise view and its handler that the animation below plays on.
        initPraiseViews();
        //是否进行原生点赞动画展示
        boolean needPraiseOriginAnimation = FeedActionUtil.isFeedPraisable(feed);

        // The holder is reset before either branch below shows bubbles.
        if (needPraiseOriginAnimation)
        {
            resetBubbles();
            ensureAnimationHolder();
            hostFragment.setAnimationHolder(animTask);
        }


        if (customPraiseData != null || polyPraiseId != INVALID_ID)
        {

            //取消正在执行的点赞动画
            resetBubbles();

            // When the tap lands on a different feed, applyLikeState runs before currentFeed
            // switches.
            if (currentFeed != null && currentFeed != feed)
            {
                // 外层数据已经变化
                praiseHandler.applyLikeState();
            }
            currentFeed = feed;

            //赞总数 +1，下次动画将新的帧动画替换上去，

            praiseCount++;

            if (polyPraiseId != INVALID_ID && polyEmotionData != null)
            {
                likeView.setAsyncImage(polyEmotionData.strPraisePic);
            }
            else if (customPraiseData != null)
            {
                // 个性化赞帧动画
                likeView.setAsyncImage(customPraiseData.praiseType != 0 ? customPraiseData.praiseIconUrl : null);
            }
            else
            {
                likeView.setAsyncImage(null);
            }
            // 获取赞view的位置，为赞动画传入参数
            likeView.getLocationInWindow(locationOnWindow);
            // stateChanged is cleared before refreshLikeState reads the feed.
            feed.getLikeInfo().stateChanged = false;

            if (view instanceof AbsFeedView)
            {
                updateLikeState((AbsFeedView) view, feed, true);
            }

            if (needPraiseOriginAnimation)
            {
                bubbleAnimView.show(likeView);
                LpReportInfo_pf00064.allReport(92, 1, 1);
            }
            else if (polyPraiseId == INVALID_ID)
            {
                showPraiseAnim(true, feed, locationOnWindow[0] + likeView.getWidth() / 2, locationOnWindow[1] - offsetY - getResources().getDimensionPixelSize(R.dimen.feeds_nav_bar_height) + likeView.getHeight() / 2,
                        praiseCount);
                customPraiseView.play();
            }

            //点赞数变化后，就去重设置个性化赞和多态赞的动画的播放效果
            praiseHandler.bindViews(view, feed, likeView);
            praiseHandler.removeMessages(100);
            // Removing message 100 before posting keeps at most one pending message, so rapid taps
            // restart the delay. With custom praise and no native animation it fires 1000 ms after
            // the last tap. For example, three taps 300 ms apart fire once, 1000 ms after the
            // third.
            if (polyPraiseId != INVALID_ID)
            {
                praiseHandler.sendEmptyMessageDelayed(100, 0);
            }
            else
            {
                praiseHandler.sendEmptyMessageDelayed(100, needPraiseOriginAnimation ? 0 : 1000);
            }
        }
        else
        {
            if (needPraiseOriginAnimation)
            {
                bubbleAnimView.show(likeView);
                LpReportInfo_pf00064.allReport(92, 1, 1);
            }
            return false;
        }


        return true;
    }

    private void ensureAnimationHolder()
    {
        // Created once and reused by both animation paths.
        if (animTask == null)
        {
            animTask = new ListScrollDistanceListener(new ScrollDistanceListener(this));
        }
    }
    private float dimAlpha;
    private String selfPraiseUrl;
    private ListScrollDistanceListener praiseAnimationHolder = null;

    /**
     * Applies a like or unlike to the feed data, then refreshes the view. Null feed data does
     * nothing. A new like is always inserted at index 0. The second LikeMan argument is 2 with
     * custom praise, 0 for a plain like and 3 with the polymorphic emotion.
     */
    protected void updateLikeState(AbsFeedView feedView, BusinessFeedData businessFeedData, boolean addLike) {
        CustomPraiseData customPraiseData;
        if (businessFeedData != null) {
            ArrayList<CellLikeInfo.LikeMan> likeMans2 = businessFeedData.getLikeInfo().likeMans;
            if (addLike) {
                User user = new User();
                user.uin = LoginData.getInstance().getUin();
                user.nickName = LoginData.getInstance().getNickName(null);
                // A null or empty list is replaced by a new list stored in the like info, so the
                // insert below reaches the feed data.
                if (likeMans2 == null || likeMans2.size() <= 0) {
                    ArrayList<CellLikeInfo.LikeMan> likeMans3 = new ArrayList<>();
                    businessFeedData.getLikeInfo().likeMans = likeMans3;
                    likeMans2 = likeMans3;
                } else {
                    Iterator it = likeMans2.iterator();
                    while (it.hasNext()) {
                        CellLikeInfo.LikeMan next = (CellLikeInfo.LikeMan) it.next();
                        // The logged-in user is already listed, so only the polymorphic entry is
                        // updated. No second entry is added, and likeNum and the cell count stay
                        // as they are.
                        if (next.user.uin == LoginData.getInstance().getUin()) {
                            updatePolyPraiseList(feedView, businessFeedData, next, this.polyPraiseId);
                            return;
                        }
                    }
                }
                // Ad feeds take the praise cached for their own decorate info. Other feeds use the
                // current praise, unless the feed user's own data has an itemId other than -1. A
                // selected polymorphic praise excludes custom praise entirely.
                if (businessFeedData.isGDTAdvFeed()) {
                    if (businessFeedData.getCellDecorateInfo() == null || businessFeedData.getCellDecorateInfo().cellCustomPraise == null) {
                        customPraiseData = null;
                    } else {
                        customPraiseData = QzoneAdvCustomPraiseService.getInstance().getPraiseData(businessFeedData.getCellDecorateInfo().cellCustomPraise);
                    }
                } else if (this.polyPraiseId == -1) {
                    customPraiseData = QzoneCustomPraiseService.getInstance().getPraiseData();
                    if (businessFeedData.getUser().customPraiseData != null && businessFeedData.getUser().customPraiseData.itemId != -1) {
                        customPraiseData = businessFeedData.getUser().customPraiseData;
                    }
                } else {
                    customPraiseData = null;
                }
                if (customPraiseData != null) {
                    // praiseType 1 always gets comboCount set to 20, and this changes the shared
                    // praise object.
                    if (customPraiseData.praiseType == 1) {
                        customPraiseData.comboCount = 20;
                    }
                    likeMans2.add(0, new CellLikeInfo.LikeMan(user, 2, customPraiseData));
                    // Ad feeds keep their decorate info. Other feeds record the custom praise and
                    // clear the polymorphic one, so only one decoration remains.
                    if (!businessFeedData.isGDTAdvFeed()) {
                        CellDecorateInfo decorateInfo = businessFeedData.getCellDecorateInfo();
                        // A missing decorate info is created here and assigned back to the feed
                        // below.
                        if (decorateInfo == null) {
                            decorateInfo = new CellDecorateInfo();
                        }
                        decorateInfo.cellCustomPraise = customPraiseData.toCellCustomPraise();
                        decorateInfo.cellPolymorphicPraise = null;
                        businessFeedData.cellDecorateInfo = decorateInfo;
                    }
                } else if (this.polyPraiseId == -1 || this.polyEmotionData == null) {
                    if (!(businessFeedData.cellDecorateInfo == null || businessFeedData.isGDTAdvFeed())) {
                        businessFeedData.cellDecorateInfo.cellCustomPraise = null;
                        businessFeedData.cellDecorateInfo.cellPolymorphicPraise = null;
                    }
                    likeMans2.add(0, new CellLikeInfo.LikeMan(user, 0, null));
                } else {
                    likeMans2.add(0, new CellLikeInfo.LikeMan(user, 3, null, wrapEmotion(this.polyEmotionData)));
                    CellDecorateInfo cellDecorateInfo = businessFeedData.getCellDecorateInfo();
                    if (cellDecorateInfo == null) {
                        cellDecorateInfo = new CellDecorateInfo();
                    }
                    cellDecorateInfo.cellPolymorphicPraise = this.polyEmotionData.toCellPolymorphicPraise();
                    businessFeedData.cellDecorateInfo = cellDecorateInfo;
                }
                // The count and display string are recomputed only after a new entry was inserted.
                businessFeedData.getLikeInfo().likeNum++;
                businessFeedData.getLikeInfo().calculateDisplayStr(businessFeedData.getFeedCommInfo().feedskey, businessFeedData.getFeedCommInfo().isQbossPurchaseFeeds());
            } else if (businessFeedData.isSecretFeed()) {
                if (likeMans2 != null) {
                    likeMans2.clear();
                }
                if (!businessFeedData.cellLikeInfo.isLiked) {
                    businessFeedData.getLikeInfo().likeNum--;
                }
            } else if (likeMans2 != null) {
                // Removes only the first entry for the logged-in uin. If there is none, the count
                // and display string are unchanged.
                int i = 0;
                while (true) {
                    if (i >= likeMans2.size()) {
                        break;
                    } else if (likeMans2.get(i).user.uin == LoginData.getInstance().getUin()) {
                        likeMans2.remove(i);
                        businessFeedData.getLikeInfo().likeNum--;
                        businessFeedData.getLikeInfo().calculateDisplayStr(businessFeedData.getFeedCommInfo().feedskey, businessFeedData.getFeedCommInfo().isQbossPurchaseFeeds());
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // For business recommendation feeds with cell count type 1, num follows the like
            // change in both directions.
            if (businessFeedData.getFeedCommInfo().isBizRecomFeeds() && businessFeedData.getCellCount() != null && businessFeedData.getCellCount().type == 1) {
                if (addLike) {
                    businessFeedData.getCellCount().num++;
                } else {
                    businessFeedData.getCellCount().num--;
                }
            }
            // the like list's text is kept under the like info's key: the row builds it anew
            AreaManager.getInstance().removeArea(businessFeedData.getLikeInfo().unikey);
            feedView.updateLikeInfo(businessFeedData);
        }
    }

    @Deprecated
    View findView(int id) {
        return hostFragment.findViewById(id);
    }

    @Deprecated
    Resources getResources() {
        return hostFragment.getResources();
    }

    /**
     * Creates the handler once. Any missing overlay view rebuilds the set and attaches it to the
     * content frame below the configured top margin.
     */
    /**
     * Stops the praise animation and the bubbles still running, before new ones start.
     */
    private void resetBubbles() {
        if (customPraiseView != null) {
            customPraiseView.cancel();
        }
        if (bubbleAnimView != null) {
            bubbleAnimView.reset();
        }
        if (bubbleAnimView2 != null) {
            bubbleAnimView2.reset();
        }
        if (secondBubbleAnimView != null) {
            secondBubbleAnimView.reset();
        }
        if (bottomBubbleUpView != null) {
            bottomBubbleUpView.reset();
        }
    }

    private void initPraiseViews() {
        if (this.praiseHandler == null) {
            this.praiseHandler = new SuperLikeHandler(this, Looper.getMainLooper());
        }
        // A single null view is enough to create and add a new CustomPraiseView, even if the
        // others exist.
        if (this.customPraiseView == null || this.bubbleAnimView == null || this.bottomBubbleUpView == null || this.bubbleAnimView2 == null || this.secondBubbleAnimView == null) {
            FrameLayout frameLayout;
            View view;
            this.customPraiseView = new CustomPraiseView(BaseApplicationImpl.getContext());
            if (this.hostFragment instanceof Fragment) {
                Activity activity = this.hostFragment.getActivity();
                // Returns with the new CustomPraiseView created but not attached.
                if (activity == null) {
                    return;
                }
                frameLayout = (FrameLayout) activity.findViewById(16908290);
                view = activity.findViewById(2131432117);
            } else {
                frameLayout = (FrameLayout) findView(16908290);
                view = findView(2131432117);
            }
            if (frameLayout != null) {
                if (view == null) {
                    // No anchor view was found, so AreaConst.dp50 stands in for its bottom edge.
                    this.animFlags = AreaConst.dp50;
                } else {
                    this.animFlags = view.getBottom();
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                lp.topMargin = getResources().getDimensionPixelSize(2131296289);
                lp.gravity = 48;
                frameLayout.addView(this.customPraiseView, lp);
                this.bubbleAnimView = (BubbleUpFrameAnimView) LayoutInflater.from(getActivity()).inflate(2130904301, frameLayout, false);
                frameLayout.addView(this.bubbleAnimView);
                frameLayout.addView(this.bottomBubbleUpView);
                frameLayout.addView(this.bubbleAnimView2);
                frameLayout.addView(this.secondBubbleAnimView);
                // Only below API 19 is the frame's window y stored in offsetY. On newer versions
                // offsetY keeps its earlier value, initially 0.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    frameLayout.getLocationInWindow(this.locationOnWindow);
                    this.offsetY = this.locationOnWindow[1];
                }
            }
        }
    }

    String getString(int id) {
        return this.hostFragment.getString(id);
    }

    Activity getActivity() {
        return this.hostFragment.getActivity();
    }

    public void dispatchAction(View view, BusinessFeedData feedData, int inputAction, Object extra) {
        this.clickContext.handleViewAction(view, feedData, inputAction, extra);
    }

    /**
     * Shows the praise overlay. A self click with no custom praise plays the configured
     * self-praise animation only when selfPraiseSwitch is 1. Someone else's praise plays only when
     * the feed user or decorate info carries custom praise. Animations are keyed by
     * feedData.hashCode().
     */
    void showPraiseAnim(boolean isSelfClick, BusinessFeedData feedData, int offsetX, int offsetY2, int comboCount) {
        CustomPraiseData customPraiseData;
        initPraiseViews();
        ensureAnimationHolder();
        // The holder is registered on every call, including calls that return without showing
        // anything.
        this.hostFragment.addAnimationHolder(this.animTask);
        if (isSelfClick) {
            CustomPraiseData customPraiseData2 = null;
            if (feedData.isGDTAdvFeed()) {
                if (!(feedData.getCellDecorateInfo() == null || feedData.getCellDecorateInfo().cellCustomPraise == null)) {
                    customPraiseData2 = QzoneAdvCustomPraiseService.getInstance().getPraiseData(feedData.getCellDecorateInfo().cellCustomPraise);
                }
                customPraiseData = customPraiseData2;
            } else {
                customPraiseData = QzoneCustomPraiseService.getInstance().getPraiseData();
            }
            // The feed user's own praise, with itemId not -1, overrides both the cached and the
            // current praise.
            if (feedData.getUser().customPraiseData != null && feedData.getUser().customPraiseData.itemId != -1) {
                customPraiseData = feedData.getUser().customPraiseData;
            }
            if (customPraiseData != null) {
                this.customPraiseView.setShowPos(offsetX, offsetY2);
            } else if (this.selfPraiseSwitch == 1) {
                this.customPraiseView.setShowPos(offsetX, offsetY2);
                // The URL is read from config once and reused on later calls.
                if (this.selfPraiseUrl == null) {
                    this.selfPraiseUrl = QzoneConfig.getInstance().getConfig("self_praise_animation", "self_praise_animation_res_url", "https://static.example/sngapp/app/update/20190307193443_9744/selfPraise.zip");
                }
                // Self praise has no combo resource, runs at 30 frames and uses praise type 0.
                this.customPraiseView.setAnimationRes(this.selfPraiseUrl, "", 30, 0, feedData.hashCode());
                this.customPraiseView.setComboCount(comboCount);
                return;
            } else {
                return;
            }
        } else {
            if (feedData.getUser().customPraiseData != null && feedData.getUser().customPraiseData.itemId != -1) {
                customPraiseData = feedData.getUser().customPraiseData;
            } else if (feedData.getCellDecorateInfo() == null || feedData.getCellDecorateInfo().cellCustomPraise == null) {
                return;
            } else {
                customPraiseData = CustomPraiseData.createFrom(feedData.getCellDecorateInfo().cellCustomPraise);
            }
            // Someone else's praise is drawn 20dp above the given point.
            this.customPraiseView.setShowPos(offsetX, offsetY2 - ViewUtils.dpToPx(20.0f));
        }
        this.customPraiseView.setAnimationRes(customPraiseData.praiseZipUrl, customPraiseData.praiseComboZipUrl, customPraiseData.frameRate, customPraiseData.praiseType, feedData.hashCode());
        this.customPraiseView.setComboCount(comboCount);
    }

    /**
     * Same placement rules as showPraiseAnim, but the caller supplies the data and the animation
     * is keyed by itemId instead of the feed's hash.
     */
    void showCustomPraise(boolean isSelfClick, CustomPraiseData customPraiseData, int offsetX, int offsetY2, int comboCount) {
        initPraiseViews();
        ensureAnimationHolder();
        this.hostFragment.addAnimationHolder(this.animTask);
        if (isSelfClick) {
            if (customPraiseData == null) {
                return;
            }
            this.customPraiseView.setShowPos(offsetX, offsetY2);
        } else {
            this.customPraiseView.setShowPos(offsetX, offsetY2 - ViewUtils.dpToPx(20.0f));
        }
        this.customPraiseView.setAnimationRes(customPraiseData.praiseZipUrl, customPraiseData.praiseComboZipUrl, customPraiseData.frameRate, customPraiseData.praiseType, customPraiseData.itemId);
        this.customPraiseView.setComboCount(comboCount);
    }

    /**
     * Adds an overlay layout to the content frame. Without high-five info the overlay is removed
     * again and the count animation on the title starts right away.
     */
    private void showHighFiveAnimation(BusinessFeedData feedData, CanvasTitleView canvasTitleView) {
        final MultiAnimationLayout multiLayout = new MultiAnimationLayout(BaseApplicationImpl.getContext());
        FrameLayout frameLayout = null;
        if (this.hostFragment instanceof Fragment) {
            Activity activity = this.hostFragment.getActivity();
            if (activity == null) {
                com.syteria.util.QZLog.log("FeedClickProcessor", 1, "[highFive].showHighFiveAnimation, activity = null");
                return;
            }
            frameLayout = (FrameLayout) activity.findViewById(16908290);
        } else if (this.hostFragment != null) {
            frameLayout = (FrameLayout) findView(16908290);
        }
        if (frameLayout == null) {
            com.syteria.util.QZLog.log("FeedClickProcessor", 1, "[highFive].showHighFiveAnimation, layout = null");
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.topMargin = getResources().getDimensionPixelSize(2131296289);
        lp.gravity = 48;
        frameLayout.addView(multiLayout, lp);
        CellHighFiveInfo highFiveInfo = feedData.getCellHighFiveInfo();
        if (highFiveInfo != null) {
            HighFiveConfig config = QzoneCustomService.getInstance().getHighFiveConfig(LoginData.getInstance().getUin());
            // Reuses locationOnWindow, overwriting the frame position stored by initPraiseViews.
            // offsetY already holds its copy.
            canvasTitleView.getLocationOnScreen(this.locationOnWindow);
            // An 85dp square, right-aligned, 5dp below the title's screen y and 5dp past the right
            // edge. The extra-offset case uses 10dp and moves it 2dp lower.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewUtils.dip2px(85.0f), ViewUtils.dip2px(85.0f));
            params.gravity = 5;
            params.topMargin = this.locationOnWindow[1] + ViewUtils.dip2px(5.0f);
            params.rightMargin = -ViewUtils.dip2px(5.0f);
            if (FeedActionUtil.needsExtraOffset()) {
                params.rightMargin = -ViewUtils.dip2px(10.0f);
                params.topMargin += ViewUtils.dip2px(2.0f);
            }
            multiLayout.setLayoutParams(params);
            ListScrollDistanceListener animationHolder = new ListScrollDistanceListener(new HighFiveOffsetListener(this, multiLayout));
            if (this.hostFragment != null) {
                this.hostFragment.addAnimationHolder(animationHolder);
            } else {
                com.syteria.util.QZLog.log("FeedClickProcessor", 1, "[highFive].showHighFiveAnimation, baseFeedActivity = " + this.hostFragment);
            }
            // The user's configured URL wins. An empty or missing config falls back to the default
            // resource.
            if (config == null || TextUtils.isEmpty(config.strHighFiveResUrl)) {
                highFiveInfo.rightHighFiveResUrl = QzoneCustomService.getInstance().getDefaultHighFiveResUrl();
            } else {
                highFiveInfo.rightHighFiveResUrl = config.strHighFiveResUrl;
            }
            // The order is right, left, then the easter egg, which is added only when its URL is
            // non-empty.
            String[] zipUrl = TextUtils.isEmpty(highFiveInfo.easterEggResUrl) ? new String[]{highFiveInfo.rightHighFiveResUrl, highFiveInfo.leftHighFiveResUrl} : new String[]{highFiveInfo.rightHighFiveResUrl, highFiveInfo.leftHighFiveResUrl, highFiveInfo.easterEggResUrl};
            QZLog.i("FeedClickProcessor", 4, "rightHighFiveResUrl = " + highFiveInfo.rightHighFiveResUrl + " leftHighFiveResUrl = " + highFiveInfo.leftHighFiveResUrl);
            // 30 frames, played once and started later by the caller. The listener gets both the
            // frame and the overlay so it can remove the overlay.
            multiLayout.setZipAnimation(new AnimationConfig(zipUrl).setFrameRate(30).setRepeat(false).setAutoPlay(false).setListener(new HighFiveAnimationListener(this, frameLayout, multiLayout, canvasTitleView)));
            return;
        }
        canvasTitleView.startHighFiveCountAnimation();
        frameLayout.removeView(multiLayout);
        com.syteria.util.QZLog.log("FeedClickProcessor", 1, "[highFive].showHighFiveAnimation, data = null, no zipUrl");
    }

    void onClickWithReport(View view, BusinessFeedData feedData, int cellPosition) {
        clickAndReport(view, feedData, cellPosition, false);
    }

    /**
     * The like runs first. A failure while recording action 15 is only logged, so it never undoes
     * or blocks the click.
     */
    void clickAndReport(View view, BusinessFeedData feedData, int opType, boolean selectAll) {
        onLikeClick(view, feedData, opType, selectAll, null);
        new QZoneClickReport.ReportInfo();
        try {
            MiscReportUtils.reportAction(feedData, 15);
        } catch (Exception e) {
            QZLog.w(e);
        }
    }

    void clickAndReportWithAction(View view, BusinessFeedData feedData, int clickAction, int feedPosition) {
        onLikeClickLite(view, feedData, clickAction, feedPosition);
        new QZoneClickReport.ReportInfo();
        try {
            MiscReportUtils.reportAction(feedData, 15);
        } catch (Exception e) {
            QZLog.w(e);
        }
    }

    protected void openAlbum(BusinessFeedData feedData, int position) {
        new LogFilterItem();
        WebLauncher.launch("mqzone://arouse/album?albumid=" + feedData.getPictureInfo().albumid + "&version=" + 1 + "&source=" + "tafrefer" + "&uin=" + feedData.getPictureInfo().uin + "&albumtype=" + UGCPrivType.toPrivacyType(feedData.getPictureInfo().anonymity) + "&syncuin=" + LoginData.getInstance().getUin() + "&individualalbum=" + (feedData.getPictureInfo().individualAlbum ? 1 : 0), this.hostFragment.getActivity(), null);
    }

    /**
     * Opens an album by its ids, the way openAlbum(BusinessFeedData, int) opens a feed's album.
     */
    protected void openAlbum(String albumId, long uin, String albumName, int albumType, boolean individualAlbum) {
        WebLauncher.launch("mqzone://arouse/album?albumid=" + albumId + "&version=" + 1 + "&source=" + "tafrefer" + "&uin=" + uin + "&albumtype=" + albumType + "&syncuin=" + LoginData.getInstance().getUin() + "&individualalbum=" + (individualAlbum ? 1 : 0), this.hostFragment.getActivity(), null);
    }

    public int getDimensionSize() {
        return getResources().getDimensionPixelSize(2131296286);
    }

    /**
     * False when there is no list view. A valid position lies in [0, adapter count). For example,
     * with 10 items, 0 to 9 pass.
     */
    protected final boolean isValidPosition(int position) {
        QZonePullToRefreshListView listView = this.clickContext.getListView();
        return listView != null && position >= 0 && position < listView.getFeedAdapter().getCount();
    }

    /**
     * Does nothing for an invalid position or a missing item. When offline it only shows a toast.
     * isOriginal takes the cell id and owner uin from the original post.
     */
    protected void sendComment(CopyableText copyableText, int inputPosition, boolean isOriginal) {
        if (isValidPosition(inputPosition)) {
            if (!isNetSupported()) {
                ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "NetWorkNotConnect", "\u7f51\u7edc\u65e0\u8fde\u63a5"));
                return;
            }
            QZonePullToRefreshListView list = this.clickContext.getListView();
            if (list != null) {
                BusinessFeedData feedData = (BusinessFeedData) list.getFeedAdapter().getItem(inputPosition);
                if (feedData != null) {
                    String feedsKey = feedData.getFeedCommInfo().feedskey;
                    String ugcKey = feedData.getFeedCommInfo().ugckey;
                    int appid = feedData.getFeedCommInfo().appid;
                    String cellid;
                    long uid;
                    if (isOriginal) {
                        cellid = feedData.getOriginalInfoSafe().getIdInfo().cellId;
                        uid = feedData.getOriginalInfoSafe().getUser().uin;
                    } else {
                        cellid = feedData.getIdInfo().cellId;
                        uid = feedData.getUser().uin;
                    }
                    Map<Integer, String> busiParam = feedData.getOperationInfo().busiParam;
                    // A null busiParam becomes an empty local map. The feed's operation info is
                    // not changed.
                    if (busiParam == null) {
                        busiParam = new HashMap<>();
                    }
                    // Replies and top-level comments go to separate delete requests, each with its
                    // own fake flag.
                    if (copyableText.getReply() != null) {
                        QZoneWriteOperationService.getInstance().deleteReply(this.clickContext.getHandler(), ugcKey, appid, uid, cellid, copyableText.getComment().user.uin, copyableText.getComment().commentid, 0, copyableText.getReply().user.uin, copyableText.getReply().replyId, busiParam, copyableText.getReply().isFake, inputPosition);
                    } else {
                        QZoneWriteOperationService.getInstance().deleteComment(this.clickContext.getHandler(), ugcKey, appid, uid, cellid, copyableText.getComment().user.uin, copyableText.getComment().commentid, 0, busiParam, copyableText.getComment().isFake, 0, inputPosition);
                    }
                }
            }
        }
    }

    /**
     * A comment on a feed that is still being published (a fake feed) is sent without the list
     * waiting for its answer.
     */
    boolean isAsyncSend(BusinessFeedData feed, String content) {
        return feed != null && feed.isFakeFeed();
    }

    /**
     * Accepts at most one request per 1000 ms. Calls inside the window are dropped, not queued.
     * The sheet has one item plus a cancel button and is kept in commentMenuSheet.
     */
    public void showCommentMenu(CopyableText copyable, int position, boolean swapUser) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.lastClickTime >= 1000) {
            this.lastClickTime = currentTime;
            ActionSheetClickAction listener = new ActionSheetClickAction(this, copyable, position, swapUser);
            ArrayList<ActionMenuItem> itemList = new ArrayList<>();
            ActionMenuItem item = new ActionMenuItem(0, ActionSheetHelper.getString(this.hostFragment.getActivity(), 2131494872), 0, 0, 2);
            itemList.add(item);
            this.commentMenuSheet = ActionSheetHelper.createActionSheet(this.hostFragment.getActivity(), itemList, listener);
            this.commentMenuSheet.addCancelButton(2131495391);
            ActionSheetHelper.show(this.hostFragment.getActivity(), this.commentMenuSheet);
        }
    }

    /**
     * A CommentObj is unwrapped into its point and comment view. Any other target is passed on
     * unchanged with a null view.
     */
    public void onCommentItemClick(int position, View view, Object clickTarget, boolean isOriginal, boolean isQbTag, int subClickTarget) {
        if (clickTarget instanceof FeedOperation.CommentObj) {
            FeedOperation.CommentObj commentObj = (FeedOperation.CommentObj) clickTarget;
            openCommentPanel(position, view, commentObj.point, isOriginal, isQbTag, subClickTarget, false, commentObj.commentView);
            return;
        }
        openCommentPanel(position, view, clickTarget, isOriginal, isQbTag, subClickTarget, false, null);
    }
	protected ScrollPositionKeeper positionKeeper;

	public void openCommentPanel(int group, View comment, Object data, boolean isFromList, boolean animate,
			int commentIndex, boolean showPraiseEmotion, View bubbleClickAnchor) {
		QZonePullToRefreshListView listView = clickContext.getListView();
		if (listView == null)
			return;

		BusinessFeedData feedData = (BusinessFeedData) listView.getInnerListView().getItem(group);
		if (feedData == null)
			return;
		// The bubble animation runs only when a click anchor is given and ReportCenter is enabled.
		// The comment panel still opens either way.
		if (bubbleClickAnchor != null && ReportCenter.isEnabled()) {
			initPraiseViews();
			ensureAnimationHolder();
			hostFragment.registerAnimation(animTask);
			bubbleAnimView2.setVisibility(View.VISIBLE);
			bubbleAnimView2.showFromView(bubbleClickAnchor, 2, animFlags);
			bubbleAnimView2.setOnStartListener(new HideViewOnAnimationEnd(this, bubbleClickAnchor));
			bubbleAnimView2.setOnEndListener(new ShowViewAndHideOtherAction(this, bubbleClickAnchor));
		}

		String hint = "";
		String commentId = "";
		String replyId = "";
		// Default panel kind. A reply to a selected comment overrides it below with that comment's
		// privacy.
		int fromapp = feedData.isHideSecretComment() ? FeedActionPanelActivity.PANEL_TYPE_PUBLIC
				: FeedActionPanelActivity.PANEL_TYPE_DEFAULT;

		int msgIndicatePositionX = 0;

		// -1 is a sentinel for "not a reply". It becomes 20121207 further down, while replies set
		// 20121208 so the result can tell the two apart.
		int reqCode = -1;
		int editMode = 2;
		// Integer data means a new comment (editMode 1), CopyableText means replying to a comment
		// (editMode 0), and anything else keeps editMode 2.
		if (data instanceof Integer) {
			editMode = 1;
			if (comment instanceof FrameLayout) {
				if (feedData != null && feedData.getLocalInfo().canComment) {
					// The indicator offset is 42 dp in pixels. For example, density 3.0 gives (40
					// + 2) * 3 = 126 px.
					msgIndicatePositionX = (int) (40.0F * FeedEnv.getInstance().getDensity()
							+ 2.0F * FeedEnv.getInstance().getDensity());
				}
			} else if (comment instanceof ExtendedCallback) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) comment.getLayoutParams();

				msgIndicatePositionX = (int) (40.0F * FeedEnv.getInstance().getDensity()
						+ 2.0F * FeedEnv.getInstance().getDensity());

				hint = "我也说一句";
			}
		} else if (data instanceof CopyableText) {
			editMode = 0;
			CopyableText selectData = (CopyableText) data;
			if (selectData.getComment() == null || selectData.getComment().user == null) {
				QZLog.e("FeedClickProcessor", "comment is null!!");
				return;
			}

			BusinessFeedData selectedFeed = (BusinessFeedData) listView.getInnerListView().getItem(group);

			// Clicking your own reply or comment offers deletion instead of a reply panel. It
			// always returns early, so if deletion is not allowed the click does nothing.
			if (selectData.getReply() != null) {
				if (selectData.getReply().user.uin == LoginData.getInstance().getUin()) {
					if (selectedFeed.getLocalInfo().canDelReply) {
						showCommentMenu(selectData, group, false);
					}
					return;
				}
			} else {
				if (selectData.getComment().user.uin == LoginData.getInstance().getUin()) {
					if (selectedFeed.getLocalInfo().canDelComment) {
						showCommentMenu(selectData, group, false);
					}
					return;
				}
			}

			// The selection is stored before the panel starts so the returned result can be
			// applied to this comment or reply.
			clickContext.setSelected(selectData);
			reqCode = 20121208;
			commentId = selectData.getComment().commentid;

			fromapp = selectData.getComment().isPrivate ? FeedActionPanelActivity.PANEL_TYPE_PRIVATE
					: FeedActionPanelActivity.PANEL_TYPE_PUBLIC;

			if (selectData.getReply() != null) {
				replyId = selectData.getReply().replyId;
				hint = "回复" + ((CopyableText) data).getReply().user.nickName + ":";
			} else {
				hint = "回复" + ((CopyableText) data).getComment().user.nickName + ":";
			}
		}

		// Falls back to the resource hint when no branch above set one, for example for a
		// FrameLayout comment view.
		if (TextUtils.isEmpty(hint)) {
			hint = getResources().getString(2131494753);
		}

		clickContext.prepareFor(group);

		BusinessFeedData currentFeed = (BusinessFeedData) listView.getInnerListView().getItem(group);
		// The keeper is looked up by this instance's hash code, so showBubbleAt shares and
		// overwrites the same keeper.
		positionKeeper = ScrollPositionKeeper.getInstance(hashCode());
		positionKeeper.listView = listView.getInnerListView();
		positionKeeper.pullToRefreshList = listView;
		// While the list is refreshing, the previous anchor offset is kept rather than measured
		// mid-refresh.
		if (!listView.isRefreshing())
			positionKeeper.anchorOffset = hostFragment.getHeaderCount();
		positionKeeper.topInset = listView.getTopInset();

		positionKeeper.setAnchor(group, comment, editMode, msgIndicatePositionX);

		reqCode = reqCode == -1 ? 20121207 : reqCode;

		int inputMode = FeedActionPanelActivity.INPUT_MODE_TEXT;
		if (feedData.isFeedCommentInsertImage())
			inputMode = FeedActionPanelActivity.INPUT_MODE_IMAGE;

		boolean isAnonymous = false;
		// The value stored here is the feed's action type and ends up in params.actionType.
		int replyToUin = FeedActionPanelActivity.getActionType(feedData);
		// Only new comments (empty commentId) can be anonymous. Replies never are.
		isAnonymous = TextUtils.isEmpty(commentId) ? FeedActionPanelActivity.isAnonymousFeed(feedData) : false;

		boolean showMsg = inputMode > 0 && comment instanceof GuideCommentBar && feedData != null
				&& feedData.feedType == 4097;
		boolean canAction = OperatemaskUtil.isActionEnabled(currentFeed, 17);

		FeedActionParams params = new FeedActionParams();
		params.title = hint;
		params.draftText = null;
		params.commentId = commentId;
		params.replyId = replyId;
		params.actionType = replyToUin;
		params.anonymous = isAnonymous;
		params.panelType = fromapp;
		params.requestCode = reqCode;
		params.extra = null;
		params.fromList = isFromList;
		params.animate = animate;
		params.canAction = canAction;
		params.fromDetail = showPraiseEmotion;

		if (hostFragment instanceof FriendFeedFragment) {
			params.isFriendFeed = true;
		} else {
			params.isFriendFeed = false;
		}

		String feedKey = null;
		if (currentFeed != null && currentFeed.getFeedCommInfo() != null) {
			feedKey = currentFeed.getFeedCommInfo().feedskey;
		}
		// The feed is wrapped in a ParcelableWrapper so it can travel in the Intent. The literal 0
		// is passed as the Serializable canvas.
		launchPanel(params, 0, ParcelableWrapper.obtain(currentFeed), feedKey, showMsg, inputMode);

	}

	public ScrollPositionKeeper getPositionKeeper() {
		return positionKeeper;
	}

	public void launchPanel(FeedActionParams params, Serializable canvas, Parcelable feeddata, String feedsKey,
			boolean isMsgIndicatePositionXEnable, int commentInputMode) {
		Intent i = FeedActionUtil.buildIntent(hostFragment.getActivity(), params, canvas, feeddata, positionKeeper,
				true, 1, feedsKey, isMsgIndicatePositionXEnable, commentInputMode);
		// The comment button's long press (fromDetail) offers the preset warm comments instead.
		if (params.fromDetail)
			i.setClass(hostFragment.getActivity(), QzoneDualWarmActivity.class);

		// Both branches start the panel. The animated one also moves the keeper's top offset to
		// 250 dp above the screen bottom, for example 1920 - 250 * 3 = 1170 px at density 3.0.
		if (params.animate) {
			hostFragment.startActivityForResult(i, params.requestCode);
			if (positionKeeper != null) {
				positionKeeper.setTopOffset(ViewUtils.getScreenHeight() - ViewUtils.dpToPx(250.0F));
			}
		} else {
			hostFragment.startActivityForResult(i, params.requestCode);
		}
	}

	protected void handleFeedClick(int position, BusinessFeedData businessfeeddata, View commentView,
			View bubbleClickAnchor) {
		// The click is reported even when the feed data is null.
		ClickReport.reportTriple("302", "52", "1");
		if (businessfeeddata != null) {
			if (businessfeeddata.getFeedCommInfo() != null && businessfeeddata.getFeedCommInfo().isLikeRecommFamousFeed()) {
				ClickReport.reportActionValues(580, 5, "", true);
			}
			showBubbleAt(position, businessfeeddata, commentView, bubbleClickAnchor);
		}
	}

	public void showBubbleAt(int position, BusinessFeedData feedData, View bubbleClickView, View bubbleClickAnchor) {
		QZonePullToRefreshListView listView = clickContext.getListView();
		if (listView == null)
			return;
		positionKeeper = ScrollPositionKeeper.getInstance(hashCode());
		if (positionKeeper != null) {
			positionKeeper.listView = listView.getInnerListView();
			positionKeeper.pullToRefreshList = listView;
			if (!listView.isRefreshing())
				positionKeeper.anchorOffset = hostFragment.getHeaderCount();
			positionKeeper.topInset = listView.getTopInset();
			// Bubble clicks anchor with editMode 2 and no message indicator offset.
			positionKeeper.setAnchor(position, bubbleClickView, 2, 0);
		}
		// Unlike openCommentPanel, this animation does not check ReportCenter and uses the second
		// bubble view.
		if (bubbleClickAnchor != null) {
			initPraiseViews();
			ensureAnimationHolder();
			hostFragment.registerAnimation(animTask);
			secondBubbleAnimView.setVisibility(View.VISIBLE);
			secondBubbleAnimView.showFromView(bubbleClickAnchor, 2, animFlags);
			secondBubbleAnimView.setOnStartListener(new BubbleDismissListener(this, bubbleClickAnchor));
			secondBubbleAnimView.setOnEndListener(new ViewShowHideCallback(this, bubbleClickAnchor));
		}
		FeedActionUtil.reportClick(feedData, 1, clickContext);

	}

	public void reportGuidingFeed(BusinessFeedData guideFeed) {
		if (guideFeed != null) {
			// The checks run in order and only the first matching feed kind is reported.
			if (guideFeed.isCardFriendsRecommendContainerFeed()) {
				LpReportInfo_pf00064.allReport(619, 10, 6);
			} else if (guideFeed.isSpecialCareInContainerFeed()) {
				LpReportInfo_pf00064.allReport(619, 11, 6);
			} else if (guideFeed.isFunctionGuideFeed()) {
				if (guideFeed.getCellGuiding() != null) {
					if (guideFeed.getCellGuiding().guiding_type == 1) {
						LpReportInfo_pf00064.allReport(619, 4, 3);
					} else if (guideFeed.getCellGuiding().guiding_type == 4) {
						LpReportInfo_pf00064.allReport(619, 3, 3);
					}
				}
			} else if (guideFeed.isFriendAnniversaryFeed()) {
				if (guideFeed.getCellGuiding() != null) {
					CellGuiding cellGuiding = guideFeed.getCellGuiding();
					if (cellGuiding.guiding_type == 5) {
						// which_day is 1 only when sub_guide_type parses to 1. Any other number,
						// missing value or unparsable text leaves 2, because the parse error is
						// swallowed.
						int which_day = 2;
						if (cellGuiding.extendInfo != null) {
							String sub_guide_type = cellGuiding.extendInfo.get("sub_guide_type");
							if (!TextUtils.isEmpty(sub_guide_type)) {
								try {
									if (Integer.valueOf(sub_guide_type).intValue() == 1) {
										which_day = 1;
									} else {
										which_day = 2;
									}
								} catch (Exception e) {

								}
							}
						}
						LpReportInfo_pf00064.allReport(619, 15, 2, which_day + "");
					} else if (cellGuiding.vecUsers != null) {
						// More than two users produce one aggregate report. Otherwise each user
						// except the logged-in one is reported individually.
						if (cellGuiding.vecUsers.size() > 2) {
							LpReportInfo_pf00064.allReport(619, 13, 4, "");
						} else {
							for (User u : cellGuiding.vecUsers) {
								if (u != null) {
									if (LoginData.getInstance().getUin() != u.uin) {
										LpReportInfo_pf00064.allReport(619, 7, 4, u.uin + "");
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public void openReferApp(CellReferInfo referInfo, BusinessFeedData feed) {
		if (referInfo != null) {
			AppInfo appInfo = null;
			try {
				// A non-numeric appid leaves appInfo null instead of throwing.
				appInfo = QzonePlusUnionService.getInstance().getAppInfo(Integer.valueOf(referInfo.appid));
			} catch (Exception e) {
			}
			// An unknown app with an action URL is opened through that URL, and the third-party
			// click reports are skipped.
			if (appInfo == null && !TextUtils.isEmpty(referInfo.actionUrl)) {
				actionJumper.onFeedMapEvent(referInfo.actionUrl, null, null);
			} else {
				ClickReport.reportStrings(referInfo.appid, referInfo.appName, "qzone3rdapp", new int[] { 302, 5, 0 });
				reportReferInfo(feed);
				if (QzonePlusUnionService.getInstance().isAppInstalled(appInfo)) {
					QzonePlusUnionService.getInstance().launchApp(hostFragment.getActivity(), appInfo);
				} else {
					// A non-numeric appid ends here without opening the intro page. The parsed
					// value itself is not used.
					try {
						int appId = Integer.valueOf(referInfo.appid);
					} catch (Exception e) {
						return;
					}
					Intent i = new Intent(hostFragment.getActivity(), QZoneAppIntroActivity.class);
					i.putExtra(QZoneAppIntroActivity.EXTRA_APP_ID, referInfo.appid);
					hostFragment.startActivityForResult(i, 532);
				}
			}
		}
	}

	protected int getFeedActionType(BusinessFeedData data) {
		int actionType = 0;
		if (data != null) {
			actionType = data.getFeedCommInfo().actiontype;
			// Action type 20 defers to the operation info's type, unless that type is 0. A null
			// feed yields 0.
			if (actionType == 20) {
				if (data.getOperationInfo().actionType != 0) {
					actionType = data.getOperationInfo().actionType;
				}
			}
		}
		return actionType;
	}

	protected BaseVideo getAutoVideo(View convertView, int position) {
		AbsFeedView cellView = findFeedView(convertView);
		if (cellView != null) {
			// Assumes every feed cell view here is a FeedView.
			return ((FeedView) cellView).getAutoVideoView();
		} else {
			return null;
		}
	}

	private Map buildReportMap(BusinessFeedData feedData, String content) {
		Map extendParams = new HashMap();
		// Font parameters are added only when the feed is null or its appid is not 2. Otherwise
		// the map is returned empty.
		if (feedData == null || feedData.getFeedCommInfo().appid != 2) {
			CommentFontInfo fontInfo = FontCacheManager.getInstance().getCommentFontInfo();
			if (fontInfo != null) {
				if (!TextUtils.isEmpty(fontInfo.fontUrl)) {
					extendParams.put("diy_font_id", fontInfo.id + "");
					extendParams.put("diy_font_type", fontInfo.fontFormatType + "");
					extendParams.put("diy_font_url", fontInfo.fontUrl);
				}

				if (!TextUtils.isEmpty(fontInfo.superFontJson)) {
				}

				if (content != null && content.length() <= 40 && !TextUtils.isEmpty(fontInfo.barrageEffectJson)) {
				}
			}
		}
		return extendParams;
	}

	protected void showCommentMenu(int position, Object data, OnTextOperater listener) {
		ForwardingTextOperater forwardOperaterListener = new ForwardingTextOperater(this, listener);
		ReportAndOpenRunnable reportAndOpenTask = null;
		LikeCallback likeTask = null;
		SendCallback sendTask = null;
		// Data that is not a CopyableText still shows the menu, but with every action null.
		if (data instanceof CopyableText == false) {
			CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, sendTask, reportAndOpenTask,
					likeTask);
			return;
		}
		CopyableText selectedData = (CopyableText) data;
		if (!isValidPosition(position))
			return;

		QZonePullToRefreshListView listView = clickContext.getListView();
		if (listView == null)
			return;

		BusinessFeedData feedData = (BusinessFeedData) listView.getInnerListView().getItem(position);
		if (feedData == null)
			return;

		final Comment comment = selectedData.getComment();
		final Reply reply = selectedData.getReply();

		final boolean canCommentJubao = comment != null ? comment.isCanJubao : false;
		final boolean canReplyJubao = reply != null ? reply.isCanJubao : false;

		if (comment != null) {
			long referId = 0;
			String feedsKey = null;
			// A reply takes precedence over its comment for the report target. Without a key, no
			// report action is offered.
			if (reply != null) {
				referId = reply.user.uin;
				feedsKey = reply.uinKey;
			} else if (comment.uniKey != null) {
				referId = comment.user.uin;
				feedsKey = comment.uniKey;
			}
			reportAndOpenTask = feedsKey == null ? null : new ReportAndOpenRunnable(this, referId, feedsKey);
			// Comments can always get a like action, but replies only when
			// FeedActionUtil.isReplyEnabled() is true.
			if (reply == null) {
				likeTask = buildCommentLikeAction(feedData, comment);
			} else if (FeedActionUtil.isReplyEnabled()) {
				likeTask = buildReplyLikeAction(feedData, comment, reply);
			}
		}

		if (comment != null) {
			boolean isComtPrivate = comment.isPrivate;
			// A comment counts as private when flagged, or when its display text ends with the
			// given emotion tag. Private comments get no send action.
			isComtPrivate = isComtPrivate || (comment.displayStr == null ? false : comment.displayStr.endsWith("[em]e10011[/em]"));
			if (!isComtPrivate) {
				if (reply != null && !TextUtils.isEmpty(reply.content)) {
					// No send action is offered for a reply under a comment the current user
					// wrote.
					if (comment.user != null && comment.user.uin == LoginData.getInstance().getUin()) {
						sendTask = null;
					} else
						sendTask = new SendReplyAction(this, feedData, comment, selectedData, reply, position);
				} else if (!TextUtils.isEmpty(comment.comment)
						&& (comment.pictureItems == null || comment.pictureItems.size() <= 0)) {
					sendTask = new SendCommentAction(this, comment, position, feedData);
				}
			}
		}
		// The ownership branch applies when the user wrote the selected reply or comment, or owns
		// the feed.
		if ((reply != null && reply.user.uin == LoginData.getInstance().getUin())
				|| (reply == null && comment != null && comment.user.uin == LoginData.getInstance().getUin())
				|| feedData.getUser().uin == LoginData.getInstance().getUin()) {

			if (reply != null && !TextUtils.isEmpty(reply.replyId)) {
				// Without delete permission, the menu shows the report-panel action only when
				// reporting is allowed, and then returns.
				if (!feedData.getLocalInfo().canDelReply) {
					if (canReplyJubao) {
						CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new OpenReplyPanelAction(
								this, feedData, comment, reply), sendTask, reportAndOpenTask);
					} else {
						CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, sendTask, reportAndOpenTask,
								null);
					}
					return;
				}
			} else if (!feedData.getLocalInfo().canDelComment) {
				if (canCommentJubao) {
					CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new OpenCommentPanelAction(this,
							feedData, comment), sendTask, reportAndOpenTask);
				} else {
					CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, sendTask, reportAndOpenTask,
							null);
				}
				return;
			}
			// With delete permission, the first slot is the panel action when reporting is
			// allowed. Otherwise it is the my-feed reply action plus the like action.
			if (canCommentJubao || canReplyJubao) {
				CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new OpenReplyPanelFromListAction(
						this, feedData, comment, reply), new ReplyWithMyFeedFlagAction(this, selectedData, position), sendTask,
						reportAndOpenTask);
			} else {
				CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new ReplyWithMyFeedFlagAltAction(
						this, selectedData, position), sendTask, reportAndOpenTask, likeTask);
			}
		} else {
			if (canCommentJubao || canReplyJubao) {
				CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, new OpenReplyPanelFromDetailAction(
						this, feedData, comment, reply), sendTask, reportAndOpenTask);
			} else {
				CommentActionDialogHelper.show(hostFragment.getActivity(), forwardOperaterListener, sendTask, reportAndOpenTask, likeTask);
			}
		}
	}

	protected int handleLeftThumbClick(BusinessFeedData feed, int position, int commentId, View convertView) {
		// The result starts as the thumb's action type. Only type 20 replaces it with
		// performAction's result, and a null feed returns 0.
		int ops = 0;
		if (feed == null) {
		} else {
			ops = feed.getLeftThumb().getuserActionType();
			if (feed.getLeftThumb().getuserActionType() == 5) {
				actionJumper.onLongStringEvent(feed.getLeftThumb().getUser().uin, startRankRequest(feed, position));
			} else if (feed.getLeftThumb().getuserActionType() == 20) {
				ops = clickContext.handleAction(feed, position, commentId, startRankRequest(feed, position), convertView);
			} else if (feed.getLeftThumb().getuserActionType() == 28 || feed.getLeftThumb().getuserActionType() == 29) {
				if (feed.getOriginalInfoSafe() != null && feed.getOriginalInfoSafe().getUser() != null) {
					actionJumper.onFeedItemAction(feed, commentId);
				}
			} else if (feed.getLeftThumb().getuserActionType() == 30) {
				String message = null;
				if (feed.getOperationInfoV2() != null && feed.getOperationInfoV2().busiParam != null) {
					message = feed.getOperationInfoV2().busiParam.get(75);
					if (!TextUtils.isEmpty(message)) {
						ToastUtil.show(message, 4);
					}
				}
			} else if (feed.getLeftThumb().getuserActionType() == 6) {
			} else {
				actionJumper.onLongStringEvent(feed.getLeftThumb().getUser().uin, startRankRequest(feed, position));
			}
		}
		return ops;
	}
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SHARE = 6;
    public static final int MODE_RECOMMEND = 7;
    private static final int CLICK_INTERVAL = 100;

    /**
     * Resolves the clicked sub-feed of a recommendation container and reports the click.
     */
    private BusinessFeedData handleRecomFeedClick(View anyGridView, BusinessFeedData bfd, FeedElement feedElementType, Object extraData) {
        // Anything that is not a recommendation container (neither the biz-recom flag nor a
        // recommended sub-feed list) comes back unchanged, and null returns null.
        if (bfd == null || !(bfd.getFeedCommInfo().isBizRecomFeeds() || bfd.getRecBusinessFeedDatas() != null)) {
            return bfd;
        }
        int curShowIndex;
        boolean num;
        BusinessFeedData tempBfd;
        try
        {
          // Feedback clicks act on the container, not on a sub-feed.
          if (feedElementType == FeedElement.FEEDBACK)
              return bfd;
          // Reporting happens only for biz-recom feeds that are neither sub-feeds of a multi-ad
          // container nor event-tag feeds.
          num = (bfd.getFeedCommInfo().isBizRecomFeeds()) && (!bfd.getFeedCommInfo().isSubOfMultiAdvContainerFeed) && (!bfd.isRecomEventTagFeed()) && (!bfd.isRecomMyEventTagContainerFeed());
          // Three-grid containers carry the clicked index in the ClickedPicture; without one the
          // container is kept.
          if (bfd.isAdvContainerThreeGridStyle()) {
                if (!(extraData instanceof ClickedPicture))
                    return bfd;
                curShowIndex = Integer.valueOf(((ClickedPicture)extraData).getIndex());
          } else
              if (bfd.isSingleAdvContainerFeed()){
                    // A click inside a sub-feed view takes its index from that sub-feed view's tag
                    // rather than from the clicked child.
                    AbsFeedView localAbsFeedView = findFeedView(anyGridView);
                    if ((localAbsFeedView != null) && (localAbsFeedView.feedData.isSubFeed))
                          anyGridView = localAbsFeedView;
                    curShowIndex = Integer.parseInt(anyGridView.getTag(FeedResources.getResourceIntH(2302)).toString());
              }else {
                    // A missing tag becomes -1, then the feed's currShowIndex is used only if it
                    // lies within the sub-feed list; otherwise the container is kept.
                    if (anyGridView.getTag(FeedResources.getResourceIntH(2302)) != null)
                          curShowIndex = Integer.parseInt(anyGridView.getTag(FeedResources.getResourceIntH(2302)).toString());
                    else
                          curShowIndex = -1;
                    if (curShowIndex == -1) {
                          if ((bfd.getRecBusinessFeedDatas() != null) && (bfd.currShowIndex >= 0) && (bfd.currShowIndex < bfd.getRecBusinessFeedDatas().size()))
                                curShowIndex = bfd.currShowIndex;
                          else
                                return bfd;
                    }
              }

          // The index is stored before the list is checked, so the context keeps it even when the
          // container itself is returned.
          this.clickContext.setSelectedIndex(curShowIndex);
          if (bfd.getRecBusinessFeedDatas() == null || bfd.getRecBusinessFeedDatas().isEmpty())
                return bfd;
          // Birthday containers always use the feed's own currShowIndex, whatever the view tag
          // said; an out-of-range value throws and is caught above.
          if (bfd.isFriendBirthdayContainerFeed())
              curShowIndex = bfd.currShowIndex;
          tempBfd = bfd.getRecBusinessFeedDatas().get(curShowIndex);
        }catch (Exception localException){
            QZLog.e("QZLog", localException.toString());
            return bfd;
        }
        try
        {
          // Sub-feeds with recomtype 7 are returned without a report.
          if ((tempBfd != null) && (num) && (tempBfd.getFeedCommInfo().recomtype != 7)) {
              PraiseData praiseData;
              praiseData = new PraiseData();
              praiseData.emotionId = tempBfd.getFeedCommInfo().ugckey;
              praiseData.feedKey = tempBfd.getFeedCommInfo().interestkey;
              praiseData.ugcId = null;
              praiseData.isEnabled = true;
              praiseData.type = tempBfd.getFeedCommInfo().appid;
              praiseData.extras = tempBfd.getOperationInfo().busiParam;
              praiseData.mode = 0;
              praiseData.count = -1;
              praiseData.needRefresh = tempBfd.getFeedCommInfo().isTodayInHistoryFeed();
              // Live-video sub-feeds go to the live report; every other sub-feed goes to the
              // recommendation report.
              if ((tempBfd == null) || (!tempBfd.isLiveVideoFeed()) || (!tempBfd.isSubFeed)) {
                  MiscReportUtils.reportFeedClick(anyGridView, tempBfd, curShowIndex, feedElementType);
              }
              else {
                  MiscReportUtils.reportLiveVideoClick(anyGridView, tempBfd, curShowIndex, feedElementType);
                }
          }
        }catch (Exception localException){
            QZLog.e("QZLog", localException.toString());
            return tempBfd;
        }
        return tempBfd;
    }
    
    private void handleSuggestMoreClick(View anyGridView, int level, Object extraData) {
        if (!(extraData instanceof BusinessFeedData)) {
            return;
        }
        BusinessFeedData data = (BusinessFeedData) extraData;
        if (data.getCellViewMore() != null) {
            // Action type 2 opens the jump URL directly; any other type opens the friend feed page
            // and reports the action.
            if (2 == data.getCellViewMore().actiontype) {
                this.actionJumper.onFeedMapEvent(data.getCellViewMore().jump_url, null, null);
            } else {
                Intent localIntent = new Intent(this.hostFragment.getActivity(), QZoneNewFriendFeedActivity.class);
                localIntent.putExtra("get_suggestmore", true);
                if (data.getCellViewMore() != null) {
                    localIntent.putExtra("get_suggestmore_busi", new HashMap(data.getCellViewMore().busi_param));
                }
                localIntent.putExtra("get_suggestmore_uin", data.getCellUserInfo().getUserV2().uin);
                launchIntent(localIntent);
                FeedEnv.getInstance().reportFeedAction(12, 53, 1, System.currentTimeMillis(), data,
                        level, 0);
            }
            QZLog.w("FeedClickProcessor", "handleClickSuggestMoreView");
        }
    }
    
    
    
    /**
     * Opens the feed's "more" menu at the tapped point (data is the ClickedPoint the button
     * carries): share to QQ, Weixin or Moments, then delete or edit for the user's own feed, hide,
     * hide all and follow or unfollow for another's. The menu's actions work on the feed through the
     * fragment's operate logic. An open menu stays as it is.
     */
    protected void showDropdownMenu(View view, BusinessFeedData feed, int position, Object data) {
        Activity activity = getActivity();
        QZonePullToRefreshListView listView = clickContext.getListView();
        if (feed == null || activity == null || listView == null || hostFragment == null || !(data instanceof ClickedPoint)) {
            return;
        }
        hostFragment.getFeedOperateLogic(hostFragment).setFeedData(feed);
        if (dropdownMenu == null) {
            dropdownMenu = new FeedItemView(activity);
        }
        if (dropdownMenu.isShowing()) {
            return;
        }
        dropdownMenu.shareQQListener = new ShareToQQListener(hostFragment);
        dropdownMenu.shareWeixinListener = new ShareToWeixinListener(hostFragment);
        dropdownMenu.shareWxMomentsListener = new ShareToWxMomentsListener(hostFragment);
        dropdownMenu.hideListener = new HideFeedsListener(hostFragment);
        dropdownMenu.deleteListener = new NetworkGatedRemoveListener(hostFragment, feed);
        dropdownMenu.editListener = new FeedEditListener(hostFragment);
        dropdownMenu.hideAllListener = new HideAllFeedsListener(hostFragment);
        dropdownMenu.followListener = new ReportAndRefreshListener(hostFragment, feed);
        dropdownMenu.unfollowListener = new ReportAndRefreshCopyListener(hostFragment, feed);
        dropdownMenu.droplistListener = new DroplistOptionHandler(hostFragment);
        ClickedPoint point = (ClickedPoint) data;
        dropdownMenu.setData(position, feed);
        dropdownMenu.setAnchorWidth(point.getWidth());
        dropdownMenu.setAnchorHeight(point.getHeight());
        PopupPositioner.showPopupAtPoint(activity, listView, view, position, feed, point, dropdownMenu);
    }

    protected void reportDroplistActions(BusinessFeedData bfd, int level){
        if (bfd != null && bfd.getFeedCommInfo() != null && bfd.getFeedCommInfo().customDroplist != null){
            try{
                int i = -1;
                Iterator localIterator = bfd.getFeedCommInfo().customDroplist.iterator();
                while (localIterator.hasNext()){
                    s_droplist_option localDroplistOpt = (s_droplist_option)localIterator.next();
                    i++;
                    // One action is recorded per droplist option, each with that option's report
                    // type; failures are only printed.
                    FeedActionRecorder.getInstance().addAction(bfd, level, System.currentTimeMillis(), 12, localDroplistOpt.reporttype, 19, 0, false, null, false, 0L);
                }
            } catch (Exception localException){
                localException.printStackTrace();
            }
        }
        
    }

    private void onBirthdayGiftSendResult(View view, FriendBirthdayGift gift, int level, QZoneResult result) {
        if (gift == null || view == null) {
            return;
        }
        // Sent only when a non-null result succeeded; a null result counts as failure.
        gift.hasSent = result != null && result.getSucceed();
        FeedUiInterface localFeedUiInterface = (FeedUiInterface) FeedComponentProxy.INSTANCE
                .getUiInterface();
        localFeedUiInterface.onBirthdayGiftSendResult(view, level, gift.hasSent);
        // The no-network toast takes precedence over the server's failure message.
        if (!NetworkState.isNetSupport()) {
            ToastUtil.show(2131495261);
        } else if (result != null && !result.getSucceed()) {
            ToastUtil.show(result.getMessage());
        }
    }
    

    protected void onBirthdayGiftClick(View anyGridView, BusinessFeedData bfd, int level, Object extraData) {
        if (!(extraData instanceof FriendBirthdayGift) || bfd == null) {
            return;
        }
        FriendBirthdayGift gift = (FriendBirthdayGift) extraData;
        
        if (!TextUtils.isEmpty(gift.actionurl)) {
            this.actionJumper.onFeedMapEvent(gift.actionurl, null, null);
        }
        // The click is reported even when there is no URL to open.
        ClickReport.reportTripleFlag("594", "2", "", true);
    }
    
    protected void onBirthdayGiftMoreClick(View anyGridView, BusinessFeedData bfd, int level, Object extraData) {
        String url = QZoneConfigHelper.getBirthdayGiftPageUrl();
        if (!TextUtils.isEmpty(url)) {
            this.actionJumper.onFeedMapEvent(url, null, null);
            // Reported only when a URL was opened.
            ClickReport.reportTripleFlag("594", "3", "", true);
        }
    }
    
    protected void onSingleAlbumVideoClick(BusinessFeedData bfd, View anyGridView, int level){
        if (bfd == null) {
            QZLog.e("onSingleAlbumVideoClick", "bfd == null");
            return;
        }
    
        VideoInfo info_1 = bfd.getVideoInfo();
        // Shared feeds carry the video on the original feed.
        if ((info_1 == null) && (bfd.getOriginalInfo() != null) && (bfd.getOriginalInfo().getVideoInfo() != null))
            info_1 = bfd.getOriginalInfo().getVideoInfo();
        if (info_1 == null) {
            QZLog.e("onSingleAlbumVideoClick", "videoInfo == null");
            return;
        }
            
        PictureItem item;
        CellPictureInfo info = new CellPictureInfo();
        info.pics = new ArrayList();
        item = new PictureItem();
        item.sloc = info_1.sloc;
        item.lloc = info_1.lloc;
        item.videodata = info_1;
        item.videoflag = 1;
        item.likeCount = bfd.getLikeInfo().likeNum;
        item.isLike = bfd.getLikeInfo().isLiked;
        item.commentCount = bfd.getCommentInfo().commentNum;
        item.albumId = info_1.albumid;
        item.busi_param = bfd.getOperationInfo().busiParam;
        item.currentUrl = info_1.currentUrl;
        if ((info_1.bigUrl != null) && (!TextUtils.isEmpty(info_1.bigUrl.url)))
            item.bigUrl = info_1.bigUrl;
            
        if ((info_1.originUrl != null) && (!TextUtils.isEmpty(info_1.originUrl.url)))
            item.originUrl = info_1.originUrl;
        
            
        // bigUrl prefers the video's big URL and falls back to the cover only when that is empty.
        if (((item.bigUrl == null) || (TextUtils.isEmpty(item.bigUrl.url))) && (info_1.coverUrl != null) && (!TextUtils.isEmpty(info_1.coverUrl.url)))
            item.bigUrl = info_1.coverUrl;
        
            
        // The current URL is kept unless empty, in which case the cover is used.
        if (((item.currentUrl == null) || (TextUtils.isEmpty(item.currentUrl.url))) && (info_1.coverUrl != null) && (!TextUtils.isEmpty(info_1.coverUrl.url)))
            item.currentUrl = info_1.coverUrl;
        
            
        info.pics.add(item);
        info.uin = bfd.getUser().uin;
        info.albumid = info_1.albumid;
        info.anonymity = info_1.anonymity;
        info.uniKey = bfd.getFeedCommInfo().orglikekey;
        info.actionurl = info_1.actionUrl;
        PhotoParam photoParam = new PhotoParam();
        // Favouriting is allowed only when bit 0x20000 of operatemask is set.
        photoParam.canAddFavor = ((bfd.getFeedCommInfo().operatemask & 0x20000) != 0);
        photoParam.appid = bfd.getFeedCommInfo().appid;
        photoParam.ownerUin = bfd.getUser().uin;
        photoParam.subid = bfd.getFeedCommInfo().subid;
        photoParam.isLike = bfd.getLikeInfo().isLiked;
        photoParam.likeNum = bfd.getLikeInfo().likeNum;
        photoParam.commentNum = getTotalCommentCount(bfd);
        photoParam.feedId = bfd.getFeedCommInfo().ugckey;
        photoParam.ugcKey = bfd.getFeedCommInfo().ugckey;
        photoParam.qzoneUserType = (int) bfd.getUser().famousSpaceMedal.userTypeReport;
        // A feed counts as shared only when its original has a user with a non-zero uin.
        if ((bfd.getOriginalInfo() != null) && (bfd.getOriginalInfo().getUser() != null) && (bfd.getOriginalInfo().getUser().uin != 0L))
            photoParam.isSharedFeeds = true;
        else
            photoParam.isSharedFeeds = false;    
            
            
        photoParam.feedUin = bfd.getUser().uin;
        photoParam.albumid = info.albumid;
        photoParam.uploadnum = info.uploadnum;
        photoParam.businessPhotoFeedIndex = this.clickContext.getBusinessPhotoFeedIndex();
        photoParam.albumPriv = info.albumrights;
        // Always true here, since exactly one item was added above.
        photoParam.isOnePictureFeed = ((info.pics != null) && (info.pics.size() == 1));
        photoParam.isTihFeed = bfd.getFeedCommInfo().isTodayInHistoryFeed();
        Map localMap = bfd.getOperationInfo().busiParam;
        if (localMap != null) {
            // Keys 5 and 6 of busiParam override orgKey and curKey when present; otherwise the
            // defaults stay.
            photoParam.orgKey = valueOrDefault(localMap.get(Integer.valueOf(5)), photoParam.orgKey);
            photoParam.curKey = valueOrDefault(localMap.get(Integer.valueOf(6)), photoParam.curKey);
          }
        photoParam.busi_param = localMap;
        int height = new LabelStyle(level, 0, false, true).getHeight();
        PictureViewerFactory.openFeedPictures(this.hostFragment.getActivity(), info, bfd.getFeedCommInfo(), height, photoParam, 20121204,bfd.getUser().isSafeModeUser != 0); 
        
    }
	BusinessFeedData currentFeedData = null;
	FeedActionHelper actionHelper = null;

/**
 * 点击随手拍、照片、小视频区域
 * 分为四类：
 * 视频点击事件
 * 图片点击事件
 * 音乐点击事件
 * 左侧缩略图点击事件
 */
	protected void handleMediaClick(ClickedPicture labelStyle, BusinessFeedData data, View view, boolean fromComment, String picTuijianPage, int feedPosition)
	{
	        if (data != null)
	        {
	            // The tapped picture index is read from labelStyle.getIndex(); every index check
	            // below compares it against pics.size().
	            int picPos = labelStyle.getIndex();
	            // originalFeed is dereferenced without a null check in the branch tests below, so
	            // each branch relies on getOriginalInfoSafe returning an object.
	            BusinessFeedData originalFeed = data.getOriginalInfoSafe();
    //随手拍
	            if (data.getPictureInfo() != null || originalFeed.getPictureInfo() != null)
	            {
	                onPictureClicked(data, picPos);
	                // The feed's own pictures win over the original feed's; a forwarded feed
	                // without its own pictures falls back to the original ones.
	                CellPictureInfo pictureInfo = data.getPictureInfo() != null ? data.getPictureInfo() : originalFeed.getPictureInfo();

	                if (pictureInfo != null)
	                {
	                    reportPanoramaClick(pictureInfo.pics, picPos);//上报全景照片信息

	                    //是否这个图片是否需要点击播放视频
	                    if (pictureInfo.pics != null && pictureInfo.pics.size() > picPos && pictureInfo.pics.get(picPos).videoflag == 1)
	                    {
	                        PictureItem item = pictureInfo.pics.get(picPos);
	                        VideoInfo videodata = item.videodata;
	                        if (videodata != null && videodata.videoStatus == 1)
	                        {
	                            //feed信息流里面，转码好了的视频通道信息
	                            String cachPah = VideoFeedCache.getInstance().getLocalVideoPath(videodata.videoId);
	                            // When a cached file exists, the item is switched to it: autoplay
	                            // on, status 9, and both localFileUrl and videoUrl point at the
	                            // cache path so the preview plays the local file.
	                            if (cachPah != null)
	                            {
	                                QLog.d("QZoneBaseFeedActivity", 2, "#后台转码中,onPhotoClick,cachPah=" + cachPah);
	                                item.videodata.isAutoPlay = true;
	                                item.videodata.videoStatus = 9;
	                                item.localFileUrl = cachPah;
	                                videodata.videoUrl = new VideoUrl(cachPah);
	                            }
	                        }
	                        // The toast-and-return path is taken only when no readable local file
	                        // exists, so a cache path set just above lets playback go on.
	                        if (videodata != null && !TextUtils.isEmpty(videodata.toast) && //不能播放的
	                                    (videodata.videoStatus != 3 || videodata.videoStatus != 6)
	                                    && (TextUtils.isEmpty(item.localFileUrl) || !new File(item.localFileUrl).exists())
	                                )//不能播放的
	                        {
	                            ToastUtil.showToast(videodata.toast);
	                            return;
	                        }
	                    }
	                    // At most 9 cells are shown. For example, 12 uploaded with 9 in pics gives
	                    // max 9, and tapping index 8 (uploadnum 12 > 9) opens the album; with 4
	                    // pics and uploadnum 4 the tap opens the preview.
	                    final int MAX_PIC = 9;
	                    int total = pictureInfo.pics != null ? pictureInfo.pics.size() : 0;
	                    int max = Math.min(total, MAX_PIC);
	                    if (!fromComment && picPos == (max - 1) && pictureInfo.uploadnum > max && !data.getLocalInfo().isFake()) //uploadnum是服务端返回图片数量 max是根据图片数量来判断
	                    {
	                        //点击右下角的九宫图
	                        openPictureAlbum(data, pictureInfo);
	                    }
	                    else
	                    {
	                        // Fake feeds open the preview directly with the extra true flag and
	                        // skip building PhotoParam.
	                        if (data.getLocalInfo().isFake())
	                        {
	                            PictureViewerFactory.openPictureViewerFlagged(hostFragment.getActivity(), pictureInfo, picPos, 20121204, true);
	                        }
	                        else
	                        {
	                            PhotoParam param = new PhotoParam();
	                            // Favouriting is allowed only when bit 0x20000 of operatemask is
	                            // set.
	                            param.canAddFavor = (data.getFeedCommInfo().operatemask & 0x20000) != 0;
	                            param.appid = data.getFeedCommInfo().appid;
	                            param.ownerUin = data.getUser().uin;
	                            param.subid = data.getFeedCommInfo().subid;

	                            param.isLike = data.getLikeInfo().isLiked;
	                            param.likeNum = data.getLikeInfo().likeNum;
	                            param.commentNum = getTotalCommentCount(data);
	                            param.feedId = data.getFeedCommInfo().ugckey;
	                            param.ugcKey = data.getFeedCommInfo().ugckey;
	                            param.qzoneUserType = (int) data.getUser().famousSpaceMedal.userTypeReport;
	                            // A non-zero original uin marks the feed as shared.
	                            if (data.getOriginalInfoSafe().getUser().uin != 0)
	                            {
	                                param.isSharedFeeds = true;
	                            }
	                            else
	                            {
	                                param.isSharedFeeds = false;
	                            }
	                            param.feedUin = data.getUser().uin;
	                            param.albumid = pictureInfo.albumid;
	                            param.uploadnum = pictureInfo.uploadnum;
	                            param.businessPhotoFeedIndex = clickContext.getPhotoFeedIndex();
	                            param.albumPriv = pictureInfo.albumrights;
	                            param.isOnePictureFeed = pictureInfo.pics != null && pictureInfo.pics.size() == 1;

	                            param.isTihFeed = data.getFeedCommInfo().isTodayInHistoryFeed();

	                            if (data.getFeedCommInfo().recomtype == 7)
	                            {
	                                param.isFriendPhotoBizFeed = true;
	                            }

	                            // This switch overrides ownerUin, appid and the like keys set
	                            // above. Type 1 takes ids from the original feed, 0 and 50 from
	                            // this feed, 7 and 11 open a plain preview without the params, 8
	                            // and 9 do nothing, and 12 hands off to dispatchAction. Other
	                            // types keep the values set above.
	                            switch (data.getFeedCommInfo().actiontype)
	                            {
	                                case 1:
	                                    if (data.getOriginalInfoSafe().getUser() != null)
	                                    {
	                                        param.ownerUin = data.getOriginalInfoSafe().getUser().uin;
	                                    }
	                                    param.appid = data.getOriginalInfoSafe().getFeedCommInfo().appid;
	                                    param.cell_id = data.getOriginalInfoSafe().getIdInfo().cellId;
	                                    param.cell_subId = data.getOriginalInfoSafe().getIdInfo().subId;
	                                    param.curKey = data.getOriginalInfoSafe().getFeedCommInfo().curlikekey;
	                                    param.orgKey = data.getOriginalInfoSafe().getFeedCommInfo().orglikekey;
	                                    break;
	                                case 0:
	                                case 50:
	                                    param.ownerUin = data.getUser().uin;
	                                    param.appid = data.getFeedCommInfo().appid;
	                                    param.cell_id = data.getIdInfo().cellId;
	                                    param.cell_subId = data.getIdInfo().subId;
	                                    param.curKey = data.getFeedCommInfo().curlikekey;
	                                    param.orgKey = data.getFeedCommInfo().orglikekey;
	                                    break;
	                                case 7:
	                                    PictureViewerFactory.openPictureViewer(hostFragment.getActivity(), pictureInfo, picPos, 20121204);
	                                    return;
	                                case 8:
	                                case 9:
	                                    return;
	                                case 11:
	                                    PictureViewerFactory.openPictureViewer(hostFragment.getActivity(), pictureInfo, picPos, 20121204);
	                                    return;
	                                case 12:
	                                    clickContext.sendFeed(data, 1, false);
	                                    return;
	                            }

	                            // This runs after the switch, so the values under keys 5 and 6 are
	                            // applied last and are not overwritten by it; the current key is
	                            // passed as the second argument.
	                            Map<Integer, String> busiParam = data.getOperationInfo().busiParam;
	                            if (busiParam != null)
	                            {
	                                param.orgKey = valueOrDefault(busiParam.get(5), param.orgKey);
	                                param.curKey = valueOrDefault(busiParam.get(6), param.curKey);
	                            }
	                            param.busi_param = busiParam;

	                            if (hostFragment instanceof QZoneMyFeedFragment)
	                            {
	                                User supplier = new User();
	                                if (originalFeed.getUser() != null)
	                                {
	                                    supplier.set(originalFeed.getUser().uin, originalFeed.getUser().nickName);
	                                }

	                                if (data.getPictureInfo() == null)
	                                {
	                                    CellPictureInfo originalPicture = originalFeed.getPictureInfo();
	                                    if (originalPicture != null)
	                                    {
	                                        // Only picture owner uins of at least 10001 that
	                                        // differ from the original user replace the supplier.
	                                        // The name falls back to the uin as text, e.g. 123456
	                                        // becomes "123456".
	                                        if (originalPicture.uin >= 10001L && originalPicture.uin != supplier.uin)
	                                        {
	                                            String name = "";
	                                            if (data.getUser() != null && data.getUser().uin == originalPicture.uin)
	                                            {
	                                                name = data.getUser().nickName;
	                                            }
	                                            if (TextUtils.isEmpty(name))
	                                            {
	                                                name = "" + originalPicture.uin;
	                                            }
	                                            supplier.set(originalPicture.uin, name);
	                                        }
	                                    }
	                                    else
	                                    {
	                                        buildGiftPictureInfo(data);
	                                    }
	                                }

	                            }
	                            // This sets allow_share on the feed's own CellPictureInfo object,
	                            // not on a copy.
	                            pictureInfo.allow_share = 1;
	                            param.isVideoPicMix = data.isMixVideoPic();

	                            if (pictureInfo.pics != null && pictureInfo.pics.size() > picPos && pictureInfo.pics.get(picPos).videoflag == 1)
	                            {
	                                // The copy is a new list holding the same PictureItem objects,
	                                // so the videodata changes below also change the feed's items.
	                                ArrayList pics = new ArrayList(pictureInfo.pics);
	                                PictureItem item = (PictureItem) pics.get(picPos);
	                                VideoInfo videodata = item.videodata;
	                                if (videodata != null && !TextUtils.isEmpty(videodata.toast) && //不能播放的
	                                            (videodata.videoStatus != 3 || videodata.videoStatus != 6)
	                                            && !TextUtils.isEmpty(item.localFileUrl)
	                                        )
	                                {
	                                    videodata.isAutoPlay = true;
	                                    videodata.videoStatus = 9;
	                                    if (videodata.videoUrl == null)
	                                    {
	                                        videodata.videoUrl = new VideoUrl(item.localFileUrl);
	                                    }
	                                    //设置videoId
	                                    HashMap<String, Object> playMap = VideoFeedCache.getInstance().getPlayTimeMap(videodata.videoId);
	                                    // Both times must be present and stored as Long; any other
	                                    // type would throw on the cast.
	                                    if (playMap != null && playMap.get("videoPlayStartTime") != null && playMap.get("videoPlayEndTime") != null)
	                                    {
	                                        Long start = (Long) playMap.get("videoPlayStartTime");
	                                        Long end = (Long) playMap.get("videoPlayEndTime");
	                                        long timeCount = end - start;
	                                        // Example: start 1000 and end 4000 give timeCount 3000
	                                        // and an id like "local_<id>#1000#3000". A negative
	                                        // start or a non-positive duration leaves the id
	                                        // unchanged.
	                                        if (start >= 0L && timeCount > 0L)
	                                        {
	                                            item.videodata.videoId = "local_" + videodata.videoId + "#" + start + "#" + timeCount;
	                                        }
	                                    }
	                                    PictureViewerFactory.openLocalPictures(hostFragment.getActivity(), pics, picPos);
	                                    return;
	                                }
	                            }

	                            if(hostFragment instanceof QZoneRecommendFeedFragment)
	                            {
	                                QZoneRecommendFeedFragment fragment = (QZoneRecommendFeedFragment) hostFragment;
	                                Map<String, String> tttParams = new HashMap<String, String>();
	                                Map<String, String> recommendFromParams = fragment.getFeedParams();
	                                if (recommendFromParams!=null)
	                                {
	                                    // The fragment's rank params go in first, so the feed's
	                                    // rank_param values win on a shared key.
	                                    tttParams.putAll(recommendFromParams);
	                                }
	                                if (data.getOperationInfoV2()!=null && data.getOperationInfoV2().rank_param!=null)
	                                {
	                                    putRankParams(tttParams, data.getOperationInfoV2().rank_param);
	                                }
	                                // A fresh seqId names the reporter created for the preview
	                                // opened below. pageIndex is one-based, so fragment page 0 is
	                                // reported as 1.
	                                String seqId = UUID.randomUUID().toString();
	                                int pageIndex = 1 + fragment.getPageIndex();
	                                TttReportManager.getInstance().createReporter(seqId, 1, pageIndex, tttParams, feedPosition, data);

	                                PictureViewerFactory.openFeedPictures(hostFragment.getActivity(), pictureInfo, data.getFeedCommInfo(), picPos, param, 20121204, data.getUser().isSafeModeUser != 0);
	                            }
	                            else
	                            {
	                            	//打开大图显示
	                                PictureViewerFactory.openFeedPictures(hostFragment.getActivity(), pictureInfo, data.getFeedCommInfo(), picPos, param, 20121204, data.getUser().isSafeModeUser != 0);
	                            }
	                        }
	                    }
	                }
	            }
	            //开始视频
	            else if (data.getVideoInfo() != null || originalFeed.getVideoInfo() != null)
	            {
	                String videoUrl = null;
	                VideoInfo videoInfo = null;
	                int clickAction = 0;
	                // The tapped area decides whose video is used: the original feed's for the
	                // original area, otherwise the feed's own.
	                if(labelStyle.isFromOriginal())
	                {
	                    if(originalFeed.getVideoInfo() != null && originalFeed.getVideoInfo().videoUrl != null && !TextUtils.isEmpty(originalFeed.getVideoInfo().videoUrl.url))
	                    {
	                        videoUrl = originalFeed.getVideoInfo().videoUrl.url;
	                        videoInfo = originalFeed.getVideoInfo();
	                        clickAction = videoInfo.actionType;
	                    }
	                }
	                else
	                {
	                    if(data.getVideoInfo() != null && data.getVideoInfo().videoUrl != null && !TextUtils.isEmpty(data.getVideoInfo().videoUrl.url))
	                    {
	                        videoUrl = data.getVideoInfo().videoUrl.url;
	                        videoInfo = data.getVideoInfo();
	                        clickAction = videoInfo.actionType;
	                    }
	                }
	                // With no usable video url, orglikekey is passed on as the url; if both are
	                // empty, nothing plays.
	                if(TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(data.getFeedCommInfo().orglikekey)) //为空时使用 orglikekey
	                {
	                    videoUrl = data.getFeedCommInfo().orglikekey;
	                }
	                if (!TextUtils.isEmpty(videoUrl))
	                {
	                    reportAndDispatch(videoUrl,data,clickAction);
	                }
	            }
	            //开始音乐
	            else if (originalFeed.getMusicInfo() != null || data.getMusicInfo() != null)
	            {
	                String musicUrl = null;
	                if(labelStyle.isFromOriginal())
	                {
	                    if(originalFeed.getMusicInfo() != null)
	                    {
	                        musicUrl = originalFeed.getMusicInfo().musicUrl;
	                    }
	                }
	                else
	                {
	                    if(data.getMusicInfo() != null)
	                    {
	                        musicUrl = data.getMusicInfo().musicUrl;
	                    }
	                }
	                if(!TextUtils.isEmpty(musicUrl))
	                {
	                    actionJumper.onFeedMapEvent(musicUrl, null, null);
	                }
	            }
	            //左侧缩略图
	            else if (originalFeed.getLeftThumb() != null && originalFeed.getLeftThumb().getPictureItem() != null)
	            {
	                PictureUrl currentUrl = originalFeed.getLeftThumb().getPictureItem().currentUrl;
	                if (currentUrl != null && !TextUtils.isEmpty(currentUrl.url))
	                {
	                    PictureViewerFactory.openLocalPicture(hostFragment.getActivity(), originalFeed.getLeftThumb().getPictureItem());
	                }
	            }
	        }

	}

	private void openPictureAlbum(BusinessFeedData data, CellPictureInfo pictureInfo)
	{
	    // A missing comm info or appid 4 opens the album; any other appid is handed to
	    // dispatchAction with action 0.
	    if (data.getFeedCommInfo() == null || data.getFeedCommInfo().appid == 4)
	    {

	        if (!data.isForwardFeed())
	        {
	            openAlbum(pictureInfo.albumid, pictureInfo.uin,
	                        pictureInfo.albumname, UGCPrivType.toPrivacyType(pictureInfo.anonymity), pictureInfo.individualAlbum);
	        }
	        else
	        {
	            // Forwarded feeds keep only the part of albumid before the first ':', e.g.
	            // "abc:123" gives "abc". An id without ':' is used whole.
	            String[] id = pictureInfo.albumid.split(":");
	            openAlbum(id[0], pictureInfo.uin,
	                        pictureInfo.albumname, UGCPrivType.toPrivacyType(pictureInfo.anonymity), pictureInfo.individualAlbum);
	        }

	        LpReportInfo_pf00064.report(302, 81, 0);
	    }
	    else
	    {
	        clickContext.sendFeed(data, 0, false);
	    }
	}

	private void reportPanoramaClick(ArrayList<PictureItem> items, int pos)
	{
	    PictureItem item;
	    // Only the tapped item is inspected; flag 32 or 16 sends the panorama report.
	    if ((items != null && items.size() != 0) && pos < items.size())
	    {
	        item = items.get(pos);
	        if (item!=null && (item.flag == 32 || item.flag == 16))
	        {
	            PanoramaUtil.getInstance().reportMta("qzone_feed_panorama", "click",0);
	        }
	    }
	}

	private void onPictureClicked(BusinessFeedData data, int picPos)
	{
	}
	/**
	 * realCount wins when positive. Otherwise the count is the sum of replyNum over the loaded
	 * comments plus commentNum: realCount 0, replies 3 and 1, and commentNum 5 give 9.
	 */
	private int getTotalCommentCount(BusinessFeedData data)
	{
	    int commentCount = 0;
	    if (data.getCommentInfo().realCount > 0)
	    {
	        commentCount = data.getCommentInfo().realCount;
	    }
	    else
	    {
	        if (data.getCommentInfo().comments != null && data.getCommentInfo().comments.size() > 0)
	        {
	            for (Comment comment : data.getCommentInfo().comments)
	            {
	                commentCount += comment.replyNum;
	            }
	        }
	        commentCount += data.getCommentInfo().commentNum;
	    }
	    return commentCount;
	}


	public void openLikeListPage(BusinessFeedData feed)
	{
	    String like_list_url = likeListUrl(feed);
	    if (like_list_url != null)
	        actionJumper.onFeedMapEvent(like_list_url, null, null);
	}

	/** The like list page's url for the feed; null when the template is empty or feed is null. */
	public static String likeListUrl(BusinessFeedData feed)
	{

	    // The template comes from config with the built-in string as default, and the placeholders
	    // are replaced in turn. Nothing is sent when the template is empty or feed is null.
	    String like_list_url = QzoneConfig.getInstance().getConfig(
	                "H5Url",
	                "LikeListPage",
	                "https://h5.qzone.qq.com/like/list/{unikey}/{uin}/likelist?_wv=2098179&_proxy=1&hostuin={hostuin}&appid={appid}");

	    if (!TextUtils.isEmpty(like_list_url) && feed != null)
	    {
	        if (like_list_url.contains("{unikey}"))
	        {
	            String curlikekey = feed.getFeedCommInfo().curlikekey;
	            if (curlikekey != null)
	            {
	                // Only keys that are http or https links are URL-encoded, since they carry ':'
	                // and '/'; other keys are inserted as is. A null curlikekey leaves {unikey} in
	                // the url.
	                if (curlikekey.startsWith("http://") || curlikekey.startsWith("https://"))
	                {
	                    like_list_url = like_list_url.replace("{unikey}", URLEncoder.encode(curlikekey));
	                }
	                else
	                {
	                    like_list_url = like_list_url.replace("{unikey}", curlikekey);
	                }
	            }
	        }
	        if (like_list_url.contains("{uin}"))
	        {
	            // {uin} is the logged-in account, while {hostuin} is the feed owner, or "0" when
	            // there is no user.
	            like_list_url = like_list_url.replace("{uin}", String.valueOf(LoginData.getInstance().getUin()));
	        }
	        if (like_list_url.contains("{hostuin}"))
	        {
	            User user = feed.getUser();
	            if (user != null)
	            {
	                like_list_url = like_list_url.replace("{hostuin}", String.valueOf(user.uin));
	            }
	            else
	            {
	                like_list_url = like_list_url.replace("{hostuin}", "0");
	            }
	        }
	        if (like_list_url.contains("{appid}"))
	        {
	            // appid is taken from the original feed and is left empty when there is none.
	            BusinessFeedData originfeed = feed.getOriginalInfo();
	            if (originfeed != null)
	            {
	                like_list_url = like_list_url.replace("{appid}", String.valueOf(originfeed.getFeedCommInfo().appid));
	            }
	            else
	            {
	                like_list_url = like_list_url.replace("{appid}", "");
	            }
	        }
	        return like_list_url;
	    }
	    return null;
	}

	/**
	 * With an empty small gift url, the result has null pics. The big url falls back to the small
	 * one when empty.
	 */
	private CellPictureInfo buildGiftPictureInfo(BusinessFeedData data)
	{
	    CellPictureInfo pictureInfo = new CellPictureInfo();

	    if (!TextUtils.isEmpty(data.getGiftInfo().smallGiftUrl))
	    {
	        PictureItem item = new PictureItem();
	        item.bigUrl = new PictureUrl();
	        item.bigUrl.url = data.getGiftInfo().bigGitUrl;
	        if (TextUtils.isEmpty(item.bigUrl.url))
	        {
	            item.bigUrl.url = data.getGiftInfo().smallGiftUrl;
	        }
	        item.currentUrl = new PictureUrl();
	        item.currentUrl.url = data.getGiftInfo().smallGiftUrl;
	        pictureInfo.pics = new ArrayList<PictureItem>();
	        pictureInfo.pics.add(item);
	    }
	    return pictureInfo;
	}

	public FeedStateInfo getHostData()
	{
	    return hostFragment.getDataPresenter();
	}

	/**
	 * Returns null when there is no user or nickname; nickname "Tom" gives "回复Tom:".
	 */
	protected String buildReplyPrefix(BusinessFeedData data)
	{
	    String prefix = null;
	    if (data != null)
	    {
	        User user = data.getUser();
	        if (user != null && (!TextUtils.isEmpty(user.nickName)))
	        {
	            prefix = "回复" + user.nickName + ":";
	        }
	    }
	    return prefix;
	}

	/**
	 * 上报引用区域点击事件
	 */
	private void reportReferInfo(BusinessFeedData data)
	{
	    if (data != null && data.getReferInfoV2() != null)
	    {
	        CellReferInfo referInfo = data.getReferInfoV2();
	        LpReportInfo_pf00064 info = new LpReportInfo_pf00064(302, 58, 2);
	        info.reserves3 = referInfo.appName;
	        info.reserves4 = referInfo.actionUrl;
	        LpReportManager.getInstance().reportToPF00064(info, false, false);
	    }
	}

	@Override
	public void bindFragment(FeedListFragment fragment)
	{
	    // Resets whichever bubble animation views exist; null views are skipped.
	    if (bubbleAnimView2 != null)
	    {
	        bubbleAnimView2.reset();
	    }
	    if (secondBubbleAnimView != null)
	    {
	        secondBubbleAnimView.reset();
	    }
	}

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
        BusinessFeedData businessFeedData = clickContext.getFeedAt(feedPosition, true);

        // businessFeedData is the raw feed at the adapter position. The container cases below
        // (CONTAINER_USER_*, FOLLOW_CONTAINER_USER, DROPDOWN_BUTTON) read that one rather than the
        // resolved feed. handleRecomFeedClick runs before any reporting or case handling, and its
        // result, not the raw feed, is what the fragment report and the resolver below receive.
        BusinessFeedData clickedFeed = handleRecomFeedClick(view, businessFeedData, element, data);
        // Friend and my-feed fragments report through the UI interface. The new friend fragment
        // uses its own handler and gets a null element when handleRecomFeedClick returned no feed. Any
        // other host fragment sends no report here.
        if (hostFragment instanceof FriendFeedFragment || hostFragment instanceof QZoneMyFeedFragment) {
            ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).onUserActionReportCickListener(view, element, clickedFeed, feedPosition, data);
        } else if (hostFragment instanceof QZoneNewFriendFeedFragment) {
            handleElementClick(view, clickedFeed == null ? null : element, feedPosition, clickedFeed);
        }
        // From here on, feed is the feed the click resolves to. For container or sub-item clicks
        // it can differ from businessFeedData. A null result ends the click with no action and no
        // report.
        BusinessFeedData feed = clickedFeed;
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
                    // Any other such URL goes to openWeishiVideoList with the tapped index.
                    if (null != tmpInfo && tmpInfo.actionType == 23 && !TextUtils.isEmpty(tmpInfo.actionUrl)) {
                        if (!WeishiHelper.isWeishiVideoLayerScheme(tmpInfo.actionUrl)
                                && !WeishiHelper.isWeishiScheme(tmpInfo.actionUrl)
                                && !WeishiHelper.isVerticalNormalVideoLayerSchema(tmpInfo.actionUrl)) {
                            WebLauncher.open(tmpInfo.actionUrl, hostFragment.getActivity(), null);
                            return;
                        }
                        openWeishiVideoList(list, selectedIndex, tmpInfo, hostFragment.getActivity(), 0);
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
                    VideoEntranceHelper.openVideoLayerForMode(hostFragment.getActivity(), 8, 1, dt, index, null);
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
                if (clickContext.getCallback() != null) {
                    clickContext.getCallback().sendFeed(feed, 13, 0L, feedPosition);
                }
                reportClickArea(feed, 16);
                return;
            }
            case QZONE_CARD: {
                ClickReport.reportQuadFlag("644", "2", "", null, true);
                User user = (User) data;
                actionJumper.onLongStringEvent(user.uin, startRankRequest(feed, feedPosition));
                return;
            }
            case SHAREDCARD:
                if (feed.cellShareCard != null) {
                    // Only action types 2 and 20 jump, but the report always goes out, with
                    // campus_share_type defaulting to "0".
                    if (feed.cellShareCard.action_type == 2
                            || feed.cellShareCard.action_type == 20) {
                        ActionRequest wbl = new ActionRequest(feed.cellShareCard.action_url);
                        actionJumper.onFeedRequest(wbl);
                    }

                    String campus_share_type = "0";
                    if (feed.getFeedCommInfo().extendInfo != null
                            && feed.getFeedCommInfo().extendInfo.containsKey("campus_share_type")) {
                        campus_share_type = feed.getFeedCommInfo().extendInfo.get("campus_share_type");
                    }
                    ClickReport.reportQuadFlag("690", "2", campus_share_type, null, true);
                }
                return;
            case FEED_RECOMM_BOTTOM_CLICK:
                if (data instanceof CellViewMore) {
                    String wording = ((CellViewMore) data).jump_url;
                    if (!TextUtils.isEmpty(wording)) {
                        ActionRequest urlInfo = new ActionRequest(wording);
                        actionJumper.onFeedRequest(urlInfo);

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
                // data layout: [0] is a String passed first to play, [1] the SinglePlayPicArea kept
                // as the playing item, and [2] the PicText that supplies the title and action URL.
                Object[] playInfo = (Object[]) data;
                clickContext.setPlayingMusic((com.syteria.proxy.feedcomponent.widget.ISoundPlayable) playInfo[1]);
                PicText text = (PicText) playInfo[2];
                QQMusicManager.getInstance().getMusicService().playStream((String) playInfo[0], null, text.title, null,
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
                            clickContext.notifyDataChanged();
                        } else if (NetworkState.isNetSupport()) {
                            feed.cellFollowGuide.setStatus(1);
                            currentFeedView.updateFollowGuide();
                            QZoneFeedService.getInstance().requestUnreadFollowFeeds(feed);
                        } else {
                            ToastUtil.show(QzoneConfig.getInstance()
                                    .getConfig("QZoneTextSetting", "NetWorkNotConnect",
                                            "\u7f51\u7edc\u65e0\u8fde\u63a5"), 4);
                        }
                        FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 12, 66, 32, 0, true, null, false, 0L);
                        return;
                    }
                    if (feed.cellFollowGuide.getStatus() == 2) {
                        feed.cellFollowGuide.setStatus(0);
                        currentFeedView.updateFollowGuide();
                        clickContext.notifyDataChanged();
                        FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 12, 66, 33, 0, true, null, false, 0L);
                        return;
                    }
                }
                return;
            case FEED_MEMORY_SETTING:
                if (feed != null && feed.cellFollowGuide != null &&
                        (feed.cellFollowGuide.action_type == 2 || feed.cellFollowGuide.action_type == 20)) {
                    actionJumper.onFeedMapEvent(feed.cellFollowGuide.action_url, null, null);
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
                    ClickReport.reportForUinValues(homeFragment.hostUin, "", "", "", true, new String[]{"308", "66"});
                }
                return;
            case FEED_FRIEND_ANNIVERSARY_PIC_AREA_CLICKED:
                if (data instanceof CellGuiding) {
                    CellGuiding guiding = (CellGuiding) data;
                    if (guiding.extendInfo != null) {
                        String picActionUrl = guiding.extendInfo.get("pic_action_url");
                        ActionRequest urlInfo = new ActionRequest(picActionUrl);
                        actionJumper.onFeedRequest(urlInfo);
                        return;
                    }
                }
                return;
            case FEED_FRIEND_ANNIVERSARY_LEFT_BUTTON_CLICKED:
                if (data instanceof CellGuiding) {
                    CellGuiding guiding = (CellGuiding) data;
                    if (guiding.vecButton != null && guiding.vecButton.size() > 0) {
                        GuideButton button = guiding.vecButton.get(0);
                        if (button != null) {
                            ActionRequest urlInfo = new ActionRequest(button.actionUrl);
                            actionJumper.onFeedRequest(urlInfo);
                        }
                    }
                    // Guiding type 5 reports 619/15 instead of the user reports below.
                    if (guiding.guiding_type == 5) {
                        int reportSubId = 3;
                        if (guiding.extendInfo != null) {
                            String subGuideType = guiding.extendInfo.get("sub_guide_type");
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
                        for (User user : guiding.vecUsers) {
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
                        GuideButton button = guiding.vecButton.get(1);
                        if (button != null) {
                            ActionRequest urlInfo = new ActionRequest(button.actionUrl);
                            actionJumper.onFeedRequest(urlInfo);
                        }
                    }
                    if (guiding.guiding_type == 5) {
                        LpReportInfo_pf00064.allReport(619, 15, 4);
                        return;
                    }
                    if (guiding.vecUsers != null) {
                        for (User user : guiding.vecUsers) {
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
                    String url = URLUtil.isNetworkUrl(action_url) ? QZoneUrlCommUtils.appendParam(action_url, "from", "2")
                            : action_url;
                    ActionRequest urlInfo = new ActionRequest(url);
                    actionJumper.onFeedRequest(urlInfo);
                    reportGuiding(guiding, "report_click_button");
                    reportGuidingFeed(feed);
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
                        ActionRequest urlInfo = new ActionRequest(actionurl);
                        actionJumper.onFeedRequest(urlInfo);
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
                ActionRequest urlInfo = new ActionRequest(config);
                actionJumper.onFeedRequest(urlInfo);
                LpReportInfo_pf00064.allReport(302, 70);
                return;
            }
            case LOGO_ATTACH:
                // With a non-null feed this case always returns here. Only a null feed falls
                // through into the expose-report case.
                if (feed != null) {
                    if (feed.getCellAdvContainerAttach() != null) {
                        handleAdvContainer(feed, feedPosition, view);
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
                        String rankId = feed.getOperationInfoV2().busiParam.get(92);
                        RecomAddFriendManager.getInstance().sendRecomReport(3, rankId, exposedList, 9);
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
                    String rankId = feed.getOperationInfoV2().busiParam.get(92);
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
                        closedList.add(tmp.getOperationInfoV2().busiParam.get(52));
                        RecomAddFriendManager.getInstance().sendRecomReport(4, rankId, closedList, 9);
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
                    String rankId = feed.getOperationInfoV2().busiParam.get(92);
                    Object[] paramsV1 = (Object[]) data;
                    BusinessFeedData tmp = (BusinessFeedData) paramsV1[0];
                    int feedPos = (Integer) paramsV1[1];
                    int closedFeedNum = (Integer) paramsV1[2];
                    if (tmp != null && tmp.getOperationInfoV2() != null &&
                            tmp.getOperationInfoV2().busiParam != null) {
                        ArrayList closedList = new ArrayList<>();
                        closedList.add(tmp.getOperationInfoV2().busiParam.get(52));
                        RecomAddFriendManager.getInstance().sendRecomReport(4, rankId, closedList, 6);
                    }
                    closeFriendsCard(tmp, feedPos, closedFeedNum);
                }
                return;
            case FEED_FRIEND_BIRTHDAY_CARD_CLOSE:
                if (feed != null &&
                        feed.getOperationInfoV2() != null && feed.getOperationInfoV2().busiParam != null && data instanceof BusinessFeedData) {
                    String rankId = feed.getOperationInfoV2().busiParam.get(92);
                    BusinessFeedData tmp = (BusinessFeedData) data;
                    if (tmp != null && tmp.getOperationInfoV2() != null &&
                            tmp.getOperationInfoV2().busiParam != null) {
                        ArrayList closedList = new ArrayList<>();
                        closedList.add(tmp.getOperationInfoV2().busiParam.get(52));
                        RecomAddFriendManager.getInstance().sendRecomReport(4, rankId, closedList, 11);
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
                if (feed != null && RecomAddFriendManager.getInstance().isIdle() && !feed.getFeedCommInfo().isFriendAdded) {
                    RecomAddFriendManager.getInstance().begin(feed, feed.getUser().uin, feedPosition);
                    this.addFriend(hostFragment.getActivity(), feed.getUser().uin,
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
                    if (RecomAddFriendManager.getInstance().isIdle()) {
                        RecomAddFriendManager.getInstance().begin(tmp, uin, index);
                        this.addFriend(hostFragment.getActivity(), uin, 3070, 21);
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
                        QZoneWriteOperationService.getInstance().followUser(uin, !foucesFeedData.getFeedCommInfo().isFollowed, pageID, clickContext.getHandler(),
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
                onFollowRecommClick(feed, data, feedPosition);
                return;
            case BLOG_NEW_STYLE:
                clickContext.openFeedDetail(feed, feedPosition, false, new Object[]{view});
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
                        QZoneJumpHelper.jumpToUserHome(hostFragment.getActivity(), user.uin, -3);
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
                    this.clickContext.reportClick(view, feed, feedPosition, 0, feed.getOperationInfo().actionType, 0);
                    feed.disPlayed = true;
                }
                if (feed != null) {
                    this.clickContext.reportClick(view, feed, feedPosition, feed.isAttach() ? 30 : 25,
                            feed.getOperationInfo().actionType, 0, null, 1, 8);
                }
                return;
            case VIDEO_REMARK:
                if (feed != null && feed.getVideoInfo() != null && feed.getVideoInfo().videoRemark != null) {
                    VideoInfo.VideoRemark videoRemark = feed.getVideoInfo().videoRemark;
                    if (2 == videoRemark.actiontype) {
                        actionJumper.onFeedMapEvent(videoRemark.actionurl, null, null);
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
                                actionJumper.onFeedMapEvent(value, null, null);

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
                    handleThumbClick(view, feed, tmpl, feedPosition, true);
                }
                return;
            }
            case LEFT_THUMB: {
                CellLeftThumb tmpl = (CellLeftThumb) data;
                if (tmpl != null) {
                    handleThumbClick(view, feed, tmpl, feedPosition, false);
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
                onCommentFoldChanged((Integer) data, Integer.valueOf(feedPosition), feed);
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
                    String actionUrl = feed.getPicTextInfo().picTexts.get((Integer) data).actionUrl;
                    if (!TextUtils.isEmpty(actionUrl)) {
                        JumpDetailUtil.openUrl(hostFragment.getActivity(), actionUrl);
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
                    Intent musicIntent = QQMusicManager.getInstance().getMusicUI().createAlbumIntent(albumId, null);
                    clickContext.getActivity().startActivity(musicIntent);
                }
                return;
            }
            case GIFT_BUTTON:
                handleFeedClick(feedPosition);
                return;
            case LOOKUP_BUTTON:
                if (feed != null && feed.getFeedCommInfo() != null
                        && feed.getFeedCommInfo().actiontype == 2 && !TextUtils.isEmpty(feed.getFeedCommInfo().actionurl)) {
                    WebLauncher.open(feed.getFeedCommInfo().actionurl, getActivity(), null);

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
            case MYCOMM_APP_DOWNLOAD: {
                String storedActionUrl = null;
                if (feed != null && feed.getOperationInfo() != null) {
                    CellOperationInfo cellOperationInfo = feed.getOperationInfo();
                    storedActionUrl = cellOperationInfo.actionUrl;
                    // The auto-download flag stays on the stored actionUrl only while handleAction
                    // reads it, and is then taken off again.
                    cellOperationInfo.actionUrl = cellOperationInfo.actionUrl + "&auto_download=1";
                }
                clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_CONTENT_LINK, startRankRequest(feed, feedPosition), new Object[]{view});
                if (storedActionUrl != null) {
                    feed.getOperationInfo().actionUrl = storedActionUrl;
                }
                return;
            }
            case MYCOMM_APP_OPEN:
                clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_CONTENT_LINK, startRankRequest(feed, feedPosition), new Object[]{view});
                return;
            case VIP_ICON:
                FeedEnv.getInstance().openYellowVip(hostFragment.getActivity(), feed);
                return;
            case DOWNLOAD_APP:
                if (data != null && data instanceof ClickedPicture) {
                    if (feed != null) {
                        CellPictureInfo picinfo = feed.getPictureInfo();
                        handleAppDownload(picinfo == null ? feed.getOriginalInfoSafe().getPictureInfo() : picinfo);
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
                            PictureViewerFactory.openPictureViewer(hostFragment.getActivity(), dataPre.pictureInfo, dataPre.curIndex, 0);
                            return;
                        }
                        PhotoParam photoParam = new PhotoParam();
                        photoParam.albumid = picinfo.albumid;
                        photoParam.ownerUin = picinfo.uin;
                        param = photoParam;
                    }
                    PictureViewerFactory.openPictureViewerWithParam(hostFragment.getActivity(), dataPre.pictureInfo, dataPre.curIndex, -1, param);
                    return;
                }
                // Missing photo data or a missing feed opens the detail page instead.
                this.clickContext.openFeedDetail(feed, feedPosition, false, new Object[]{view});
                return;
            }
            case PHOTO:
                if (data != null) {
                    FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 21, 1);
                    ClickedPicture tmpS = (ClickedPicture) data;
                    // Everything below uses the position carried in ClickedPicture, not feedPosition.
                    int photoFeedPosition = tmpS.getPosition();
                    // The friend feed fragment is told about the tap with the photo's own feed
                    // position and photo index.
                    if (hostFragment instanceof FriendFeedFragment) {
                        int photoIndex = tmpS.getIndex();
                        PendingAction feedAdData = pendingAction(photoFeedPosition, photoIndex, 20121204);
                        ((FriendFeedFragment) hostFragment).setPendingAction(feedAdData);
                    }

                    if (feed != null) {
                        // Fake dynamic album feeds only show a toast and never reach the viewer.
                        if (feed.isFakeFeed() && feed.isDynamicAlbumFeed()) {
                            ToastUtil.show(2131495007);
                            return;
                        }
                        if (feed.isFakeFeed()) {
                            int subIndex2 = tmpS.getIndex();
                            // A video slot in a fake mixed feed shows a toast for fake state 1 or
                            // 2 and never opens the viewer.
                            if (feed.isMixFakeFeed() && feed.isVideoInVideoPicMix(subIndex2)) {
                                if (feed.isMixFake1()) {
                                    ToastUtil.show(2131495153);
                                    return;
                                }
                                if (feed.isMixFake2()) {
                                    ToastUtil.show(2131495154);
                                }
                                return;
                            }
                        }

                        // Fake red pocket feeds skip all photo handling and reporting.
                        if (!feed.isFakeRedPocketFeed()) {
                            if (feed.isFakeFeed() && feed.isDynamicAlbumFeed()) {
                                ToastUtil.show(2131495007);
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
                                        actionJumper.onFeedMapEvent(url, null, null);
                                        break;
                                    }
                                    case 6:
                                        if (feed.getGoods() != null) {
                                            onBuyButtonClick(view, photoFeedPosition, feed);
                                        }
                                        this.clickContext.reportClick(view, feed, photoFeedPosition, 4, picInfo.actiontype, 0);
                                        break;
                                    case 18:
                                        handleMediaClick(tmpS, feed, view, false, null, photoFeedPosition);
                                        this.clickContext.reportClick(view, feed, photoFeedPosition, 4, picInfo.actiontype, 0);
                                        break;
                                    case 20: {
                                        int downloadAction = clickContext.handleAction(feed, photoFeedPosition, DataFactory.SOURCE_PHOTO, startRankRequest(feed, photoFeedPosition), new Object[]{view});
                                        if (feed != null && feed.isCanvasAd()) {
                                            String rl = AdvFeedUtil.buildReportParam(0, 5, 0);
                                            this.clickContext.reportClick(view, feed, photoFeedPosition, 5001, downloadAction, 0, rl);
                                            break;
                                        }
                                        this.clickContext.reportClick(view, feed, photoFeedPosition, 4, downloadAction, 0, null, 5, 3);
                                        break;
                                    }
                                    case 22:
                                        actionJumper.onFeedTagged(picInfo.actionurl);
                                        break;
                                    case 32:
                                        if (handlePictureClick(tmpS, feed, view)) {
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
                                        handleMediaClick(tmpS, feed, view, false, null, photoFeedPosition);
                                        break;
                                }
                            }
                            // Without picture info the viewer opens, and the ad report type
                            // follows media precedence: video, then music, then audio. A feed with
                            // none of these sends no ad report.
                            if (picInfo == null) {
                                handleMediaClick(tmpS, feed, view, false, null, photoFeedPosition);

                                if (feed.getVideoInfo() != null) {
                                    this.clickContext.reportClick(view, feed, photoFeedPosition, 17, 0, 0);
                                } else if (feed.getMusicInfo() != null) {
                                    this.clickContext.reportClick(view, feed, photoFeedPosition, 19, 0, 0);
                                } else if (feed.getAudioInfo() != null) {
                                    this.clickContext.reportClick(view, feed, photoFeedPosition, 18, 0, 0);
                                }
                            }
                            MiscReportUtils.reportFeedAction(feed, 3);
                            QZoneGoumaiFeedLuopanReport.reportPictureClick(feed);

                            if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().needQBossReport()) {
                                QBossReportManager.getInstance().reportClick(feed.getOperationInfo().qbossTrace, null);
                            }
                            if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().appid == 7002) {
                                ClickReport.reportWithValues("", "", "", true, new String[]{"31", "2"});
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
                    if (!tmpH.helper.moreClicked) {
                        User user = tmpH.likeInfo.likeMans.get(tmpH.helper.clickedIndex).user;
                        actionJumper.onLongStringEvent(user.uin, startRankRequest(feed, feedPosition));
                    }
                    return;
                }
                if (data instanceof PraiseAvatarsAreaClickInfo) {
                    PraiseAvatarsAreaClickInfo clickInfo = (PraiseAvatarsAreaClickInfo) data;
                    // The index is range-checked against the tapped row's likeMans list before use.
                    if (clickInfo.clickedIndex >= 0 && clickInfo.likeMans != null && clickInfo.clickedIndex < clickInfo.likeMans.size()) {
                        User user = ((CellLikeInfo.LikeMan) clickInfo.likeMans.get(clickInfo.clickedIndex)).user;
                        actionJumper.onLongStringEvent(user.uin, startRankRequest(feed, feedPosition));
                        return;
                    }
                    // Out of range, the click falls back to the follow guide URL for action types
                    // 2 and 20.
                    if (feed.cellFollowGuide != null
                            && (feed.cellFollowGuide.action_type == 2
                            || feed.cellFollowGuide.action_type == 20)) {
                        actionJumper.onFeedMapEvent(feed.cellFollowGuide.action_url, null, null);
                        if (feed.cellFollowGuide.feed_type == 0) {
                            LpReportInfo_pf00064.allReport(302, 86, 2);
                            return;
                        }
                        if (feed.cellFollowGuide.feed_type == 3) {
                            FeedEnv.getInstance().reportEvent(12, 66, 1, System.currentTimeMillis(), true);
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
                FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), isLiked ? 3 : 1, 1);
                if (!isLiked) {
                    // 震动
                    VibratorHelper.vibrate(vibrator);
                    SoundEffectUtils.INSTANCE.playEffect("praise");
                }
                // A personalizedPassivePraiseId of -1 means there is nothing to fetch. Any other
                // id downloads its package on every tap, whether the feed is liked or not.
                if (feed != null && feed.getUser() != null && feed.getUser().personalizedPassivePraiseId != -1) {
                    ZipResDownloadManager.getInstance().downloadZip(feed.getUser().personalizedPassivePraiseUrl);
                }
                if (feed != null && !feed.getLocalInfo().isFake() && feed.getLocalInfo().canLike
                        && !feed.getLikeInfo().isLiked) {
                }
                // A custom praise accepted by tryCustomPraise replaces the normal like. It returns
                // before the event-tag report, the like call and the area report. It is only tried
                // on a real, likeable, not-yet-liked feed whose common info allows custom praise.
                if (feed != null && !feed.getLocalInfo().isFake() && feed.getLocalInfo().canLike && !feed
                        .getLikeInfo().isLiked && feed.getFeedCommInfo().canCustomPraise()
                        && startPraiseAnim(view, feed)) {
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
                // including GDT feeds that cannot be liked, uses onPraiseClick.
                if (feed != null && feed.isGDTAdvFeed() && feed.getLocalInfo() != null
                        && feed.getLocalInfo().canLike) {
                    onLikeClickLite(view, feed, 0, feedPosition);
                } else {
                    onPraiseClick(view, feed, 0);
                }
                reportClickArea(feed, 1);
                if (feed != null && feed.getCellLuckyMoney() != null) {
                    ClickReport.reportTripleFlag("481", "4", "", true);
                }
                return;
            }
            case CUSTOM_PRAISE_ICON: {
                NetImageCell cell = null;
                String customId = "0";
                if (data instanceof NetImageCell) {
                    cell = (NetImageCell) data;
                    customId = ((NetImageCell) data).getCustomId();
                }
                // When data is not a NetImageCell, the id stays 0 and the lookup key is "0".
                // Without a cell the animation below never runs anyway.
                CustomPraiseData cpData = QzoneAdvCustomPraiseService.getInstance().getPraiseData("" + customId);
                PraiseListView praiseListView = null;
                if (view instanceof PraiseListView) {
                    praiseListView = (PraiseListView) view;
                }
                // The animation needs praise data, a PraiseListView as the clicked view and a
                // cell. If any one is missing the tap does nothing.
                if (cpData != null && praiseListView != null && cell != null) {
                    Rect rect = praiseListView.getTouchingFeedTextArea().getLayout().getCellRect(cell);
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
                            showCustomPraise(true, cpData, locationOnWindow[0] + rect.left + rect.width() - ViewUtils.dpToPx(3.0F),
                                    locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + rect.top + rect.height() / 2, 0);
                            customPraiseView.setShowComboView(false);
                            // Only praiseType 1 carries the combo count from cpData into the view.
                            // The other branch starts the animation without setting a count.
                            customPraiseView.setComboCount((int) cpData.comboCount);
                            customPraiseView.play();
                            return;
                        }
                        showCustomPraise(true, cpData, locationOnWindow[0] + rect.left + rect.width() - ViewUtils.dpToPx(3.0F),
                                locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + rect.top + rect.height() / 2, 0);
                        customPraiseView.setShowComboView(false);
                        customPraiseView.play();
                        return;
                    }
                }
                return;
            }
            case CONTENT_EXTERNAL_URL_CLICK:
            case URL: {
                String reportKey = null;
                if (feed != null && feed.getFeedCommInfo().isOperationFeed()) {
                    MiscReportUtils.reportOperationFeed(feed.getOperationInfo().qbossTrace);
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
                        reportReferInfo(feed);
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
                    openAlbum(feed, feedPosition);
                    // Report subtypes follow this order. A feed that is both travel and lover
                    // reports 7, and individual albums fall to 10.
                    if (feed.isTravelAlbumFeed()) {
                        ClickReport.reportActionValues(566, 7, "", false, null);
                    } else if (feed.isLoverAlbumData()) {
                        ClickReport.reportActionValues(566, 8, "", false, null);
                    } else if (feed.isBabyAlbumFeed()) {
                        ClickReport.reportActionValues(566, 9, "", false, null);
                    } else if (feed.isMultiAlbumData()) {
                        ClickReport.reportActionValues(566, 12, "", true, null);
                    } else {
                        ClickReport.reportActionValues(566, 10, "", false, null);
                    }
                } else if (wording != null && WeishiHelper.isWeishiScheme(wording)) {
                    if (WeishiHelper.isWeishiInstall(wording)) {
                        ClickReport.reportActionValues(693, 3, "2", false, new String[]{QUA.getQUA3()});
                    } else {
                        ClickReport.reportActionValues(693, 3, "3", false, new String[]{QUA.getQUA3()});
                    }
                    actionJumper.onFeedMapEvent(wording, null, null);
                } else if (wording != null && wording.contains("mqzone://arouse/readschema")) {
                    actionType = clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_CONTENT_LINK, startRankRequest(feed, feedPosition), new Object[]{view});
                } else if (wording != null && wording.contains("mqzone://arouse/eventtagpage")) {
                    WebLauncher.open(wording, hostFragment.getActivity(), null);
                } else if (wording != null && wording.startsWith("mqzone://arouse/album")
                        && feed != null && feed.getVideoInfo() != null) {
                    WebLauncher.open(wording, hostFragment.getActivity(), null);
                } else if (wording != null && wording.startsWith("mqzone://arouse/album")
                        && feed != null && feed.getFeedCommInfo().appid == 202) {
                    WebLauncher.open(wording, hostFragment.getActivity(), null);
                } else if (wording != null && wording.startsWith("mqzone://arouse/homepage")) {
                    onTreadSpaceClick(feed.getUser(), feed.cellFunnyTreadSpace);
                } else if (feed != null && feed.isCanvasAd()) {
                    // Canvas ads with no matching scheme go through handleAction and the 5001
                    // trace report. The ad report after the chain skips canvas ads, so they are
                    // reported once.
                    actionType = clickContext.handleAction(feed, feedPosition, -1, startRankRequest(feed, feedPosition), new Object[]{view});
                    String rl = AdvFeedUtil.buildReportParam(0, 27, 0);
                    this.clickContext.reportClick(view, feed, feedPosition, 5001, actionType, 0, rl);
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
                        QZoneHelper.addSource(opentIntent);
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
                            advqua = GdtFeedUtilForQZone.getClickPositionInfo(view);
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
                        this.clickContext.reportClick(view, feed, 0, 3, actionType, 0, null, 27, 5);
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
                FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), reportId, 1);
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
                        WebLauncher.open(feed.getFeedCommInfo().actionurl, getActivity(), null);
                    }
                    return;
                }
                // Secret feeds have already returned above, so only ordinary feeds reach the
                // inline panel. The last argument is 75 for the guide item and 74 for the button,
                // whatever the report mode.
                onCommentItemClick(feedPosition, commentIcon, data, false, false, element == FeedElement.COMMENT_GUIDE_ITEM ? 75 : 74);
                if (hostFragment instanceof FriendFeedFragment) {
                    PendingAction feedAdData = pendingAction(feedPosition, -1, 20121207);
                    ((FriendFeedFragment) hostFragment).setPendingAction(feedAdData);
                }
                new QZoneClickReport.ReportInfo();
                MiscReportUtils.reportFeedAction(feed, 18);
                if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().isLikeRecommFamousFeed()) {
                    ClickReport.reportActionValues(580, 6, "", true, new String[0]);
                }
                MiscReportUtils.reportCommentClick(feed);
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
                    onCommentItemClick(feedPosition, view, data, true, false, 75);
                }
                return;
            case COMMENT_ITEM:
                if (data instanceof CopyableText) {
                    CopyableText span = (CopyableText) data;
                    if (span.getComment().user != null && span.getComment().user.uin != LoginData.getInstance().getUin()) {
                        // Replying to your own comment stores no entry and sends no 38 report, but
                        // the panel still opens below.
                        EmoEditPanel.sFeedEntry = new FeedEntry(38, feed, feedPosition);
                        FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 38, 1);
                    }
                }
                onCommentItemClick(feedPosition, view, data, false, false, 38);
                new QZoneClickReport.ReportInfo();
                MiscReportUtils.reportFeedAction(feed, 18);
                MiscReportUtils.reportCommentClick(feed);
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
                        View text = realView.findViewById(R.id.feed_content);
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
                            showPraiseAnim(false, feed, locationOnWindow[0] + realView.getWidth() / 2,
                                    locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + realView.getHeight() / 2,
                                    (int) feed.getCellDecorateInfo().cellCustomPraise.uiComboCount);
                            customPraiseView.setShowComboView(false);
                            customPraiseView.setComboCount((int) feed.getCellDecorateInfo().cellCustomPraise.uiComboCount);
                            customPraiseView.setParticleCenterDrawable(feed.getCellDecorateInfo().cellCustomPraise.strPraiseButton);
                            customPraiseView.play();
                            return;
                        }
                        showPraiseAnim(false, feed, locationOnWindow[0] + realView.getWidth() / 2,
                                locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + realView.getHeight() / 2, 1);
                        customPraiseView.play();
                        return;
                    }
                }
                if (feed != null) {
                    // A funny-space cell with at least one action takes the whole click. No detail
                    // page opens and no ad report is sent.
                    if (feed.cellFunnyTreadSpace != null && feed.cellFunnyTreadSpace.actions != null
                            && feed.cellFunnyTreadSpace.actions.size() > 0) {
                        onTreadSpaceClick(feed.getUser(), feed.cellFunnyTreadSpace);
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
                        this.clickContext.reportClick(view, feed, feedPosition, 5001, getFeedActionType(feed), 0, AdvFeedUtil.buildReportParam(3, 25, 0), 25, 5);
                    } else {
                        int pageId = 1000;
                        int clickActionType = 5;
                        if (element == FeedElement.ADV_MICRO_VIDEO) {
                            pageId = 6;
                            clickActionType = 7;
                        }
                        this.clickContext.reportClick(view, feed, feedPosition, 9, getFeedActionType(feed), 0, null, pageId, clickActionType);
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
                this.clickContext.reportClick(view, feed, feedPosition, pageId, reportId, 0, null, 7, 4);
                return;
            }
            case VISIT:
                // Only users without tag infos are handled. Any other user makes the visit click
                // do nothing.
                if (feed != null && (feed.getUser() == null || feed.getUser().tagInfos == null
                        || feed.getUser().tagInfos.size() == 0)) {
                    // Ordinary feeds open the visitors page. Brand UGC feeds without a bottom
                    // recommend cell count as ordinary here.
                    if (!feed.isAdFeeds()
                            && (!feed.isBrandUgcAdvFeeds() || feed.getCellBottomRecomm() == null)) {
                        QZoneJumpHelper.jumpToFeedVisitor(hostFragment.getActivity(), feed, false);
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
                        onBottomRecommClick(view, feedPosition, feed);
                        return;
                    }
                    // actionHandled stops handleAction from running twice for one click.
                    int actionReportId = !actionHandled ? clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_VISIT, startRankRequest(feed, feedPosition), new Object[]{view})
                            : reportId;
                    int isDownloadButton = feed.getRecommAction() != null && feed.getRecommAction().btnType == 2 ? 1 : 0;
                    int pageId = feed.getFeedCommInfo().isVideoAdv() && isDownloadButton == 0 ? 36 : 9;
                    int finalPageId = feed.isBrandUgcAdvFeeds() ? 29 : pageId;
                    this.clickContext.reportClick(view, feed, feedPosition, finalPageId, actionReportId, 0, null, 29, 4);
                }
                return;
            case COMMENT_LONG_CLICK:
            case REPLY_LONG_CLICK:
            case COMMENT_PIC_LONG_CLICK:
                if (data != null) {
                    showCommentMenu(feedPosition, data, (CellTextView.OnTextOperater) data);
                }
                return;
            case VIDEO:
                handleStringAction((String) data);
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
                            actionJumper.onLongStringEvent(recBusinessFeedData.getCellUserInfo().getUser().uin, startRankRequest(feed, feedPosition));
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

                FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 17, 1);
                reportClickArea(feed, 64);
                if (view != null) {
                    if (feed != null && feed.isSecretFeed()) {
                        if (feed.getFeedCommInfo().actionurl != null) {
                            String url = feed.getFeedCommInfo().actionurl;
                            actionJumper.onFeedMapEvent(url, null, null);
                        }
                        return;
                    }
                    // Special care and anniversary feeds open the uin passed in data rather than
                    // the feed user.
                    if (feed != null && (feed.isSpecialCareInContainerFeed() || feed.isFriendAnniversaryFeed())
                            && data != null && data instanceof Long) {
                        actionJumper.onLongStringEvent(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                        return;
                    }
                    int actionType = dispatchAction(feed, feedPosition, DataFactory.SOURCE_AVATAR, view, 0L);
                    // Only the friend feed fragment sends the user-click report.
                    if (hostFragment instanceof FriendFeedFragment) {
                        this.clickContext.reportUserClick(view, feed, feedPosition, actionType, 2);
                    }
                    if (feed != null && feed.getCellLuckyMoney() != null) {
                        ClickReport.reportTripleFlag("481", "8", "2", true);
                    }
                    QZoneGoumaiFeedLuopanReport.reportAvatarClick(feed);
                    return;
                }
                // Without a view, data must be a Long uin.
                if (data != null) {
                    actionJumper.onLongStringEvent(((Long) data).longValue(), startRankRequest(feed, feedPosition));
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
                FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 17, 1);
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
                        actionJumper.onLongStringEvent(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                        return;
                    }
                    int actionType = dispatchAction(feed, feedPosition, DataFactory.SOURCE_AVATAR, view, 0L);
                    this.clickContext.reportClick(view, feed, feedPosition, 1, actionType, 0);
                    QZoneGoumaiFeedLuopanReport.reportAvatarClick(feed);
                    return;
                }
                if (data != null) {
                    actionJumper.onLongStringEvent(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                }
                return;
            case PRAISE_LIST:
                openLikeListPage(feed);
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
                int actionType = dispatchUserAction(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L);
                this.clickContext.reportClick(view, feed, feedPosition, 2, actionType, 0);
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
                    actionJumper.onLongStringEvent(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                }
                String rl = AdvFeedUtil.buildReportParam(3, 24);
                // Brand UGC feeds open the detail page but send no ad report.
                if (!feed.isBrandUgcAdvFeeds()) {
                    this.clickContext.reportClick(view, feed, feedPosition, 5001, feed.cellOperationInfo.actionType, 0, rl, 24, 5);
                }
                return;
            }
            case FRIEND_NICKNAME:
                if (data != null) {
                    actionJumper.onLongStringEvent(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                }
                FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 18, 1);
                return;
            case ORIGINAL_NICKNAME:
            case USER_NICKNAME: {
                // 详情页直接响应，不请求数据
                if (FeedActionUtil.isDetailFeed(feed) && FeedActionUtil.isDetailActivity(getActivity())) {
                    return;
                }

                FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 18, 1);
                reportClickArea(feed, 128);
                int actionType = 0;
                boolean isBizRecomFeeds = false;
                if (feed != null && feed.isSecretFeed()) {
                    if (feed.getFeedCommInfo().actionurl != null) {
                        actionJumper.onFeedMapEvent(feed.getFeedCommInfo().actionurl, null, null);
                    }
                    return;
                }
                if (feed != null && feed.getCellUserInfo() != null) {
                    actionType = feed.getCellUserInfo().actionType;
                    isBizRecomFeeds = feed.getFeedCommInfo().isBizRecomFeeds();
                }

                if ((feed != null && feed.getFeedCommInfo() != null ? feed.getFeedCommInfo().isLikeRecommFamousFeed() : false)
                        && this.hostFragment instanceof FriendFeedFragment) {
                    ClickReport.reportActionValues(580, 2, "", true, new String[0]);
                }

                // A forward title on a canvas view opens the original author's page.
                if (view instanceof CanvasTitleView && ((CanvasTitleView) view).isForward()) {
                    actionType = dispatchAction(feed.getOriginalInfo(), feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L);
                } else if (data != null && ((Long) data).longValue() != 0L && !isBizRecomFeeds) {
                    // A nonzero uin on a feed that is not a business recommend feed opens that
                    // user's page. On the home page, a view tagged "title" opens the title
                    // settings instead.
                    if (hostFragment instanceof QZoneUserHomeFragment && null != view && null != view.getTag() && view.getTag().toString().equals("title")) {
                        ActivityNavigator.openTitleSetting(hostFragment.getActivity());
                        ClickReport.reportTriple("308", "46", "");
                    } else {
                        actionType = dispatchAction(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view, ((Long) data).longValue());
                    }
                } else if (view != null) {
                    // 查看transfer/conttribute feed原人
                    actionType = isCanvasForwardFeed(feed, view, data)
                            ? dispatchAction(feed.getOriginalInfo(), feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L)
                            : dispatchAction(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L);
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
                    actionType = dispatchAction(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L);
                } else if (data != null && ((Long) data).longValue() != 0L && !isBizRecomFeeds) {
                    if (hostFragment instanceof QZoneUserHomeFragment && view != null &&
                            view.getTag() != null && view.getTag().toString().equals("title")) {
                        ActivityNavigator.openTitleSetting(hostFragment.getActivity());
                        ClickReport.reportTriple("308", "46", "");
                        actionType = userActionType;
                    } else if (feed != null && feed.isAdFeeds() && (hostFragment instanceof QZoneMyFeedFragment)) {
                        this.clickContext.openFeedDetail(feed, 3, false, new Object[0]);
                        actionType = userActionType;
                    } else {
                        actionJumper.onLongStringEvent(((Long) data).longValue(), startRankRequest(feed, feedPosition));
                        actionType = userActionType;
                    }
                } else if (view != null) {
                    actionType = dispatchUserAction(feed, feedPosition, DataFactory.SOURCE_NICKNAME, view, 0L);
                } else {
                    actionType = userActionType;
                }

                if (feed != null && feed.isAdFeeds()) {
                    String rl = AdvFeedUtil.buildReportParam(3, 24);
                    this.clickContext.reportClick(view, feed, feedPosition, 5001, actionType, 0, rl, 24, 1);
                    return;
                }
                this.clickContext.reportClick(view, feed, feedPosition, 23, actionType, 0, null, 24, 1);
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
                            actionJumper.onFeedMapEvent(url, null, null);
                        } else {
                            this.clickContext.openFeedDetail(feed, feedPosition, true, new Object[]{view});
                        }
                    }

                    this.clickContext.reportClick(view, feed, feedPosition, 3, type, 0, null, 17, 5);
                }
                return;
            case ORIGINAL_SUMMARY:
                if (isCanvasForwardFeed(feed, view, data)) {
                    BusinessFeedData original = feed.getOriginalInfo();
                    if (original.getCellSummary().actionType == 2) {
                        WebLauncher.open(original.getCellSummary().actionUrl, hostFragment.getActivity(), null);
                        return;
                    }
                }
                return;
            case SUMMARY:
                if (feed != null) {
                    FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 19, 1);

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
                            View text = realView.findViewById(R.id.feed_content);
                            if (text != null) {
                                realView = text;
                            }
                        }
                        if (realView != null) {
                            realView.getLocationInWindow(locationOnWindow);
                            if (feed.getCellDecorateInfo().cellCustomPraise.type == 1) {
                                showCombo();
                                showPraiseAnim(false, feed, locationOnWindow[0] + realView.getWidth() / 2,
                                        locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289) + realView.getHeight() / 2,
                                        (int) feed.getCellDecorateInfo().cellCustomPraise.uiComboCount);
                                customPraiseView.setShowComboView(false);
                                customPraiseView.setComboCount((int) feed.getCellDecorateInfo().cellCustomPraise.uiComboCount);
                                customPraiseView.setParticleCenterDrawable(feed.getCellDecorateInfo().cellCustomPraise.strPraiseButton);
                                customPraiseView.play();
                                return;
                            }
                            showPraiseAnim(false, feed, locationOnWindow[0] + realView.getWidth() / 2,
                                    locationOnWindow[1] - getResources().getDimensionPixelSize(2131296289)
                                            + realView.getHeight() / 2, 1);
                            customPraiseView.play();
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
                            ActionRequest urlInfo = new ActionRequest(strUrl);
                            urlInfo.jumpUrl = QzoneConfig.getInstance()
                                    .getConfig("BizFeeds", "DownloadQZoneAppUrl",
                                            "https://m.social.example/l?g=1472");
                            actionJumper.onFeedRequest(urlInfo);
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
                        if (isCanvasForwardFeed(feed, view, data)) {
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
                        String reportPA = AdvFeedUtil.buildReportParam(3, 0);
                        this.clickContext.reportClick(view, feed, feedPosition, 5001, actionType2, 0, reportPA, 25, 5);
                        return;
                    }
                    if (feed != null && feed.isCanvasAd()) {
                        String rl = AdvFeedUtil.buildReportParam(0, 4, 0);
                        this.clickContext.reportClick(view, feed, feedPosition, 5001, actionType2, 0, rl, 4, 2);
                        return;
                    }
                    this.clickContext.reportClick(view, feed, feedPosition, 3, actionType2, 0, "", 4, 2);
                }
                return;
            case NOTHING:
                if (!ReportCenter.isNewReportMode()) {
                    FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 19, 1);
                }
                // falls through
            case COMMENT_SHOW_ALL:
                handleFollowGuideClick(view, feed, data, feedPosition);
                return;
            case DELFEED:
            case DELETE_BUTTON:
                // With no network, a toast is shown and nothing is deleted.
                if (!isNetSupported()) {
                    ToastUtil.showToast(QzoneConfig.getInstance()
                            .getConfig("QZoneTextSetting", "NetWorkNotConnect",
                                    "\u7f51\u7edc\u65e0\u8fde\u63a5"));
                    return;
                }
                this.clickContext.deleteFeed(feed);
                return;
            case DROPDOWN_BUTTON:
                if (feed != null && feed.isFunctionGuideFeed()) {
                    reportGuiding(feed.getCellGuiding(), "report_drop_down_menu");
                }
                reportDroplistActions(feed, feedPosition);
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
                        && !FeedActionHelper.hasNegativeFeedback(feed)
                        ? feed.getRecBusinessFeedDatas().get(feed.currShowIndex)
                        : feed, feedPosition, data);
                return;
            case QZOEN_SECRET_FEED_DROP_MENU_CLICK:
            case SECRET_FEED_DROPDOWN:
                if (feed != null && feed.isFunctionGuideFeed()) {
                    reportGuiding(feed.getCellGuiding(), "report_drop_down_menu");
                }
                reportDroplistActions(feed, feedPosition);
                showDropdownMenu(view, clickContext.getSelectedFeed(true), feedPosition, data);
                return;
            case TAIL:
            case REFER:
                openReferApp((CellReferInfo) data, feed);
                return;
            case RECOMM_HEADER:
                handleFeedItem(feedPosition, false);
                return;
            case RECOMM_HEADER_BUTTON:
                handleFeedItem(feedPosition, true);
                return;
            case RECOMM_CLOSE:
                if (feed != null) {
                    // The WriteOperation event needs a feed, but the report below is sent even
                    // when feed is null.
                    EventCenter.getInstance().post("WriteOperation", 8, new Object[]{feed.getFeedCommInfo().ugckey});
                }
                this.clickContext.reportClick(view, feed, feedPosition, 12, 0, 0, null, 8, 5);
                return;
            case ACTION_BUTTON:
                clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_ACTION_BUTTON, null, new Object[]{view});
                return;
            case FORWARD_FOLLOW:
                if (feed != null) {
                    // The fragment is told the negated original follow state before the toggle
                    // runs.
                    if (hostFragment instanceof FriendFeedFragment && feed.getOriginalInfo() != null
                            && feed.getOriginalInfo().getFeedCommInfo() != null) {
                        ((FriendFeedFragment) hostFragment).handleFollowRecommData(feed, !feed.getOriginalInfo().getFeedCommInfo().isFollowed);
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
                            ClickReport.reportActionValues(580, 3, "", true, new String[0]);
                        } else {
                            ClickReport.reportActionValues(580, 4, "", true, new String[0]);
                        }
                    }
                    this.clickContext.toggleFollow(view, feed, feedPosition, false, false, false);
                    if (feed.getFeedCommInfo().isLikeRecommFamousFeed() && !feed.isSubFeed
                            && hostFragment instanceof FriendFeedFragment) {
                        ((FriendFeedFragment) hostFragment).handleFollowRecommData(feed, followOrCancel);
                    }

                    if (feed.isRecommendFeed()) {
                        // Operation 201 marks a follow and 202 an unfollow.
                        int operation = followOrCancel ? 201 : 202;
                        TttReportManager.getInstance().reportEvent(feed.getRecommendReportUUID(), 12, operation, 1, feed, feedPosition);
                        return;
                    }
                }
                return;
            case RECOMM_FOLLOW_USERS:
                if (view != null && data != null && data instanceof Long) {
                    long uid = (Long) data;
                    actionJumper.onLongStringEvent(uid, startRankRequest(feed, feedPosition));
                }
                this.clickContext.reportClick(view, feed, feedPosition, 16, 0, 0, null, 24, 5);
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
                ActivityNavigator.openQzoneDescription(hostFragment.getActivity(), userId);
                return;
            }
            case REPLY_ITEM:
                if (data instanceof CopyableText) {
                    CopyableText span = (CopyableText) data;
                    if (span.getReply().user != null && span.getReply().user.uin != LoginData.getInstance().getUin()) {
                        EmoEditPanel.sFeedEntry = new FeedEntry(38, feed, feedPosition);
                        FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 38, 1);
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
                        WebLauncher.open(feed.getFeedCommInfo().actionurl, getActivity(), null);
                    }
                    return;
                }
                // The entry is only created when none is pending. The one stored by REPLY_ITEM
                // above is therefore kept, as is any other entry still held in the static field.
                // The report below always uses 74 regardless.
                if (EmoEditPanel.sFeedEntry == null) {
                    EmoEditPanel.sFeedEntry = new FeedEntry(74, feed, feedPosition);
                }
                FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 74, 1);
                // REPLY_BUTTON opens the panel with 74. REPLY_ITEM, which arrives by falling
                // through, uses 38.
                onCommentItemClick(feedPosition, view, data, false, false, element == FeedElement.REPLY_BUTTON ? 74 : 38);
                MiscReportUtils.reportReplyClick(feed);
                return;
            case BUY_ACTION:
                onBuyButtonClick(view, feedPosition, feed);
                QZoneGoumaiFeedLuopanReport.reportBuyClick(feed);
                if (feed != null && feed.getFeedCommInfo() != null && feed.getFeedCommInfo().needQBossReport()) {
                    QBossReportManager.getInstance().reportClick(feed.getOperationInfo().qbossTrace, null);
                }
                return;
            case FEED_REGISTER_ANNIVERSARY_PIC_AREA_CLICKED:
                if (data instanceof CellGuiding) {
                    CellGuiding guiding = (CellGuiding) data;
                    if (guiding.extendInfo != null) {
                        String shareUrl = guiding.extendInfo.get("feed_share_url");
                        if (!TextUtils.isEmpty(shareUrl)) {
                            ActionRequest urlInfo = new ActionRequest(shareUrl);
                            actionJumper.onFeedRequest(urlInfo);
                        }
                        return;
                    }
                }
                return;
            case FEED_REGISTER_ANNIVERSARY_OPERATION_AREA_CLICKED:
            case SHARE:
            case FORWARD_BUTTON:
                handleFeedClick(feedPosition, feed, view,
                        data instanceof FeedOperation.CommentObj ? ((FeedOperation.CommentObj) data).commentView : null);
                if (hostFragment instanceof FriendFeedFragment || hostFragment instanceof QzoneHomePageBaseFragment) {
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

                    if (fragType != -1 && hostFragment instanceof FriendFeedFragment) {
                        PendingAction feedAdData = pendingAction(feedPosition, -1, fragType);
                        ((FriendFeedFragment) hostFragment).setPendingAction(feedAdData);
                    }
                    clickContext.prepareFor(feedPosition);
                    // the forward panel's answer comes back to the fragment, which forwards the feed at the pending position
                    // (a home page: the row prepared for it)
                    if (fragType == 20121206) {
                        FeedActionParams params = new FeedActionParams();
                        params.maxLength = FeedActionPanelActivity.getMaxLength(feed);
                        params.requestCode = fragType;
                        hostFragment.startActivityForResult(FeedActionUtil.createActionPanelIntent(hostFragment.getActivity(), params, null, null, null, false, 1), fragType);
                    }
                }

                if (feed != null && feed.getCellLuckyMoney() != null) {
                    ClickReport.reportTripleFlag("481", "5", "", true);
                }
                if (feed != null && feed.isEventTagFeed) {
                    LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), 8);
                }
                if (feed.isRecommendFeed()) {
                    TttReportManager.getInstance().reportEvent(feed.getRecommendReportUUID(), 12, 35, 1, feed, feedPosition);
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
                    ((FriendFeedFragment) hostFragment).handleFollowRecommData(feed, false);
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
                        FeedEnv.getInstance().reportFeedAction(12, 24, 1, System.currentTimeMillis(), feed, feedPosition, 0);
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
                    if (hostFragment instanceof FriendFeedFragment) {
                        ((FriendFeedFragment) hostFragment).removeFollowRecommFeed(feed);
                    }
                    QZoneWriteOperationService.getInstance().hideFeed(feedPosition, feed);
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
                    targetFeed = feed.getRecBusinessFeedDatas().get(feed.currShowIndex);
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
                        && !TextUtils.isEmpty(targetFeed.getCellAdvContainerAttach().reportUrl)) {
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
                        MiscReportUtils.reportGuiding(targetFeed.getCellGuiding(), "report_drop_down_menu_close_feeds");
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
                        QZoneWriteOperationService.getInstance().hideFeed(feedPosition, targetFeed.parentFeedData != null ? targetFeed.parentFeedData : targetFeed);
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
                AdsFeedbackReporter.postBackgroundTask(advUrl + "2001");
                if (dislikeNum >= 0) {
                    ToastUtil.show(getResources().getString(2131494747));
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
                        actionJumper.onFeedMapEvent(skinData.strMusicH5Url, "", null);
                        return;
                    }
                }
                return;
            case SEPARATOR:
                if (feed != null && feed.getSeparatorInfo() != null && feed.getSeparatorInfo().actionUrl != null) {
                    actionJumper.onFeedMapEvent(feed.getSeparatorInfo().actionUrl, null, null);
                }
                return;
            case PERMISSION:
                if (feed != null && feed.getFeedCommInfo() != null && !TextUtils.isEmpty(feed.getFeedCommInfo().ugcRightKey)
                        && feed.getPermissionInfoV2() != null) {
                    String ugcKey = feed.getFeedCommInfo().ugcRightKey;
                    int permission = UGCPrivType.toPrivacyFlag(feed.getPermissionInfoV2().permission_visit);
                    // Only partial-friend privacy opens the list of who may see the feed.
                    if (UGCPrivType.isPartialFriendPriv(permission)) {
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
                    actionJumper.onFeedMapEvent(urlm, null, null);
                }
                return;
            case STAR_VIP_ICON:
                FeedEnv.getInstance().openStarVip(hostFragment.getActivity());
                return;
            case YELLOW_VIP_ICON:
                FeedEnv.getInstance().openYellowVip(hostFragment.getActivity(), feed);
                return;
            case LIVE_VIP_ICON:
                FeedEnv.getInstance().openLiveVip(hostFragment.getActivity(), feed);
                return;
            case FAMOUS_SPACE_ICON:
                if (data instanceof User) {
                    User user1 = (User) data;
                    if (user1.famousSpaceMedal != null) {
                        String jumpUrl = user1.famousSpaceMedal.jumpUrl;
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            // The {uin} placeholder is replaced by the logged-in uin before the
                            // page opens.
                            jumpUrl = QZoneUrlCommUtils.replaceParam(jumpUrl, "{uin}", LoginData.getInstance().getUinString());
                            WebLauncher.open(jumpUrl, hostFragment.getActivity(), null);
                            reportClickOrExposure(feed, user1, true);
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
                            reportClickOrExposure(feed, user1, true);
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
                FeedEnv.getInstance().openLoverZone(hostFragment.getActivity(), feed);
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
                        ToastUtil.show(2131495154);
                        return;
                    }
                    ToastUtil.show(2131495152);
                    return;
                }
                String feedLocalVideoPath;
                if (clickedVideo != null) {
                    feedLocalVideoPath = VideoFeedCache.getInstance().getLocalVideoPath(clickedVideo.videoId);
                } else {
                    feedLocalVideoPath = null;
                }
                // A status 1 video with no local file cannot play, so the video's own toast text
                // is shown.
                if (clickedVideo != null && clickedVideo.videoStatus == 1 && TextUtils.isEmpty(feedLocalVideoPath)) {
                    ToastUtil.show(clickedVideo.toast);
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
                        actionJumper.onFeedMapEvent(clickedVideo.actionUrl, null, null);
                        return;
                    }
                }
                // A mixed feed without a clicked video opens the picture viewer, and the click ends
                // there: the player chain below needs a video.
                if (clickedVideo == null && feed.isMixVideoPic()) { // 图文混合
                    int position = feed.getMixVideoIndex();
                    if (feed.isFakeFeed()
                            && feed.isMixFakeFeed() && feed.isVideoInVideoPicMix(position)) {
                        if (feed.isMixFake1()) {
                            ToastUtil.show(2131495152);
                            return;
                        }
                        if (feed.isMixFake2()) {
                            ToastUtil.show(2131495154);
                        }
                        return;
                    }
                    // With no picture info, the ClickedPicture is built with the original flag set.
                    if (feed.getPictureInfo() == null) {
                        QZLog.i(LOG_TAG, 1, "mixVideoClick forward feed");
                        handleMediaClick(new ClickedPicture(feedPosition, position, false, true), feed, view, false, null, feedPosition);
                    } else {
                        QZLog.i(LOG_TAG, 1, "mixVideoClick normal feed");
                        handleMediaClick(new ClickedPicture(feedPosition, position, false, false), feed, view, false, null, feedPosition);
                    }
                    return;
                }
                if (hostFragment instanceof QZoneRecommendFeedFragment) {
                    QZoneRecommendFeedFragment recommendFeedFragment = (QZoneRecommendFeedFragment) hostFragment;
                    Map reportParams = new HashMap<>();
                    Map rankParams = recommendFeedFragment.getFeedParams();
                    if (rankParams != null) {
                        reportParams.putAll(rankParams);
                    }
                    if (feed.getOperationInfoV2() != null && feed.getOperationInfoV2().rank_param != null) {
                        reportParams.putAll(feed.getOperationInfoV2().rank_param);
                    }
                    // The reported position is one-based. Page index 0 reports 1.
                    int feedpos = recommendFeedFragment.getPageIndex() + 1;
                    String reportUUID = UUID.randomUUID().toString();
                    TttReportManager.getInstance().createReporter(reportUUID, 3, feedpos, reportParams, feedPosition, feed);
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
                            String weishiCachePath = VideoFeedCache.getInstance().getLocalVideoPath(clickedVideo.videoId);
                            if (weishiCachePath != null) {
                                QZLog.d(FeedClickProcessor.LOG_TAG, 1, "#\u540e\u53f0\u8f6c\u7801\u4e2d:BaseFeedClickProcessor,cachePath=" + weishiCachePath);
                                clickedVideo.videoUrl = new VideoUrl(weishiCachePath);
                            }
                        }
                        if (view instanceof FeedAutoVideo) {
                            Object currentPosition = ((FeedAutoVideo) view).getVideoManager().getCurrentPosition();
                            long playedTime = currentPosition != null ? ((Integer) currentPosition).intValue()
                                    : ((FeedAutoVideo) view).getVideoManager().getPlayPosition(playInfo.videoId);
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
                            onSingleAlbumVideoClick(feed, view, feedPosition);
                        } else {
                            ArrayList dataTmp = new ArrayList<>();
                            if (feed.isForwardFeed()) {
                                dataTmp.add(feed.getOriginalInfo());
                            } else {
                                dataTmp.add(feed);
                            }
                            PictureViewerFactory.openFriendVideoPictures(hostFragment.getActivity(), dataTmp, 0, 0);
                        }
                    }
                } else if (clickedVideo != null && clickedVideo.actionType == 49) {
                    FeedVideoHelper.playInFloat(hostFragment.getActivity(), clickedVideo, null, feedPosition, null, feed);
                } else if (clickedVideo != null && clickedVideo.actionType == 46) {
                    BaseVideo video = getAutoVideo(view, feedPosition);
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
                    long videoTime1 = VideoFeedCache.getVideoDuration(itemTmp.localFileUrl);
                    // -1 from getVideoDuration means the duration is unknown, so the server value
                    // is kept.
                    itemTmp.videodata.videoTime = (videoTime1 == -1L) ? clickedVideo.videoTime : videoTime1;
                    itemTmp.videodata.validVideoTime = clickedVideo.validVideoTime;
                    itemTmp.videodata.showVideoTime = clickedVideo.showVideoTime;
                    itemTmp.videodata.coverUrl = clickedVideo.coverUrl;

                    HashMap playedTimeMap = VideoFeedCache.getInstance().getPlayTimeMap(clickedVideo.videoId);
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
                    PictureViewerFactory.openLocalPictures(hostFragment.getActivity(), listTmp, 0);
                } else if (QzoneVideoRecommendActivity.isHardwareAcceleratedSupported() &&
                        (!feed.getFeedCommInfo().isVideoAdv()
                                || FeedActionHelper.isAbTestEnabled(feed.getFeedCommInfo()))
                        && (clickedVideo != null && clickedVideo.isOpenWithFloat()
                        || feed.getOriginalInfo() != null && feed.getOriginalInfo().getVideoInfo() != null && feed.getOriginalInfo().getVideoInfo().isOpenWithFloat())) {
                    // Float play needs the feature enabled, a video that is not an ad or is
                    // allowed to float, and a clicked or original video marked for float.
                    playRecommendVideoFloat(feed, playInfo, clickedVideo);
                } else {
                    new VideoPlaybackReportInfo();
                    BaseVideoManager.getFeedVideoManager().setPlayList(new ArrayList());
                    if (feed.getFeedCommInfo().isVideoAdv()) {
                        QZLog.i("FeedClickProcessor", 1, "play with advertise video float");
                        // Ad videos open the float only for GDT feeds marked for float that are
                        // not already playing with sound. Any other ad video opens nothing in this
                        // branch.
                        if ((!feed.isSupportSoundPlayOut() || feed.getVideoInfo() == null
                                || !feed.getVideoInfo().isGdtAdVideoPlaying
                                || !feed.getVideoInfo().isGdtVideoVolumeOpened)
                                && feed.isGDTAdvFeed() && clickedVideo.isOpenWithFloat()) {
                            FeedVideoHelper.playInFloat(hostFragment.getActivity(), clickedVideo, null, feedPosition, feed.getOperationInfo().downloadUrl, feed);
                            FeedUiInterface uiInterface = (FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface();
                            FeedEnv.getInstance();
                            uiInterface.feedVideoReport(feed, feedPosition, 3, true, 20);
                        }
                    } else {
                        QZLog.i(FeedClickProcessor.LOG_TAG, 1, "play with old style video float");
                        FeedVideoHelper.playInFloat(hostFragment.getActivity(), clickedVideo, null, feedPosition, null, feed);
                        FeedUiInterface uiInterface = (FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface();
                        FeedEnv.getInstance();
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
                        String pa = AdvFeedUtil.buildReportParam(0, reportTarget);
                        this.clickContext.reportClick(view, feed, feedPosition, 5001, 0, 0, pa, reportTarget, 7);
                    }
                    VideoPlayInfo videoPlayInfo = (VideoPlayInfo) data;
                    if (feed.isLiveVideoFeed()) {
                        MiscReportUtils.reportLiveVideoClick(view, feed, videoPlayInfo);
                        return;
                    }
                }
                return;
            case AUTO_VIDEO_FLOW:
                if (feed != null
                        && data != null
                        && data instanceof FlowConfirmCallback) {
                    FeedEnv.getInstance().openVideoFlow(hostFragment.getActivity(), data);
                }
                return;
            case AUTO_VIDEO_ADV_GET_MORE:
                if (feed != null) {
                    if (feed.getVideoInfo() != null && feed.getVideoInfo().videoRemark != null && !TextUtils.isEmpty(feed.getVideoInfo().videoRemark.actionurl)) {
                        VideoInfo.VideoRemark videoRemark = feed.getVideoInfo().videoRemark;
                        if (2 == videoRemark.actiontype) {
                            actionJumper.onFeedMapEvent(videoRemark.actionurl, null, null);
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
                            gdtFeedMoreReportUrl = AdvFeedUtil.buildReportParam(0, 9);
                        }
                        QZoneWriteOperationService.getInstance().reportAdv(feed.getOperationInfo().cookie, gdtPageId, 0, 0, 0, 0,
                                true, false, null, null, 0L, false, false, gdtFeedMoreReportUrl, false, feed);
                        return;
                    }
                }
                return;
            case FEEDVIDEO_GET_MORE_RECOMMEND_REQ:
                Log.d(FeedClickProcessor.LOG_TAG, " QZoneBaseFeedActivity  FEEDVIDEO_GET_MORE_RECOMMEND");
                VideoRecommendUtil.playFeedVideo((FeedHolder) data, clickContext.getHandler(), false, true);
                return;
            case FEEDVIDEO_PLAY_RECOMMEND: {
                Log.d(FeedClickProcessor.LOG_TAG, " QZoneBaseFeedActivity  FEEDVIDEO_GET_MORE_RECOMMEND");
                VideoRecommendHolder vh = (VideoRecommendHolder) data;
                // A VideoRecommendHolder that tryPlayInline cannot play inline opens the recommend
                // activity with its single video.
                if (!handleWeishiClick(vh)) {
                    ArrayList listTmp1 = new ArrayList<>();
                    if (vh != null && vh.videoInfo != null) {
                        listTmp1.add(vh.videoInfo);
                        QzoneVideoRecommendActivity.startWithVideoList(getActivity(), 4, 0, listTmp1, 0, vh.videoInfo.mCellOperationInfo.busiParam);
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
                    QZoneHelper.addSource(intent);
                    launchIntent(intent);
                }
                FeedEnv.getInstance().reportClick("5", "");
                return;
            }
            case FEEDVIDEO_REPORT_RECOMMEND_EXPOSED:
                FeedVideoHelper.reportExposed((ArrayList) data, 7);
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
                getActivity().startActivity(new Intent(getActivity(), QZoneSpecialActiveFeedsActivity.class));
                LpReportInfo_pf00064.allReport(619, 11, 4);
                return;
            case SPECIAL_CARE_IN_CONTAINER_EXPOSURE:
                if (feed != null && data != null && data instanceof BusinessFeedData) {
                    QZoneWriteOperationService.getInstance().reportSubFeedExposure(feed.currShowIndex, feed, (BusinessFeedData) data);
                }
                return;
            case FRIEND_BITTHDAY_GIFT_MORE:
                onBirthdayGiftMoreClick(view, feed, feedPosition, data);
                return;
            case FRIEND_BIRTHDAY_MORE_FRIENDS:
                onBirthdayGiftMoreClick(view, feed, feedPosition, data);
                return;
            case FEED_SUGGEST_MORE:
                handleSuggestMoreClick(view, feedPosition, data);
                return;
            case RECOMMEND_OPEN_CANVAS_CLICK: {
                int reportId = clickContext.handleAction(feed, feedPosition, DataFactory.SOURCE_ACTION_BUTTON, null, new Object[]{view});
                String rl = AdvFeedUtil.buildReportParam(0, 28, 0);
                this.clickContext.reportClick(view, feed, feedPosition, 5001, reportId, 0, rl, 28, 5);
                return;
            }
            case FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV:
                if (feed != null && (feed.isBrandUgcAdvFeeds() || feed.isMyMediaCardAdvFeed()) && feed.getCellBottomRecomm() != null
                        && feed.getCellBottomRecomm().anonymity == CellBottomRecomm.TYPE_ADV) {
                    onBottomRecommClick(view, feedPosition, feed);
                    return;
                }
                if (feed != null && feed.getCellBottomRecomm() != null) {
                    // With a bottom recommend cell, the 65 report is sent even when no URL opened.
                    if (actionJumper != null && !TextUtils.isEmpty(feed.getCellBottomRecomm().actionurl)) {
                        actionJumper.onFeedMapEvent(feed.getCellBottomRecomm().actionurl, null, null);
                    }
                    FeedEnv.getInstance().reportEvent(12, 65, 1, System.currentTimeMillis(), true);
                }
                return;
            case FEED_PIC_TEXT_CARD_VIEW_CLICK_PHOTO:
                if (feed != null && feed.getCellBottomRecomm() != null && actionJumper != null
                        && !TextUtils.isEmpty(feed.getCellBottomRecomm().actionurl)) {
                    actionJumper.onFeedMapEvent(feed.getCellBottomRecomm().actionurl, null, null);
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
                    this.clickContext.reportClick(view, feed, feedPosition, actionPageId, feed.getOperationInfo().actionType, 0, rl0);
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
                            actionJumper.onFeedMapEvent(actionurl, null, null);
                            break;
                        }
                        case 22:
                            actionJumper.onFeedTagged(cellQbossPsvAdv.actionurl);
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
                    actionJumper.onFeedMapEvent(actionUrl, null, null);
                }
                reportClickArea(feed, 32);
                return;
            }
            case FEED_GALLERY_EVENT_TAG_CLICKED:
                if (data instanceof String) {
                    actionJumper.onFeedMapEvent((String) data, null, null);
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
                    // The report URL gets "2001" appended and is posted to the background thread
                    // rather than sent inline.
                    String advUrl0 = feed.getRecommAction().reportUrl + "2001";
                    AdsFeedbackReporter.postBackgroundTask(advUrl0);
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
                        RecomAddFriendManager.getInstance().begin(feed, originuser.uin, feedPosition);
                        this.addFriend(hostFragment.getActivity(), originuser.uin, 3091, 21);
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
                        actionJumper.onFeedMapEvent(eventTagUrl, null, null);
                        return;
                    }
                }
                return;
            case FEED_NEGATIVE_FEEDBACK_DEL_BUTTON_CLICK:
                if (feed != null && feed.getFeedCommInfo() != null || FeedActionHelper.hasNegativeFeedback(feed)) {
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
                if (feed != null && feed.getFeedCommInfo() != null || FeedActionHelper.hasNegativeFeedback(feed)) {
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
                    for (CellNegativeFeedback.negativeFbInfo info : (ArrayList<CellNegativeFeedback.negativeFbInfo>) negativeFbInfo) {
                        if (info != null) {
                            nagative_fb_info reportInfo = new nagative_fb_info();
                            reportInfo.fb_type = info.fb_type;
                            reportInfo.fb_name = info.fb_name;
                            reportInfo.tag_type = info.tag_type;
                            reportInfo.tag_name = info.tag_name;
                            reportInfo.attach_info = info.attach_info;
                            fbInfos.add(reportInfo);
                            tags.append(info.tag_name).append(",");
                        }
                    }
                    // This is true for a null feed or a non-GDT feed. GDT feeds go on to the ad
                    // negative feedback path.
                    if (feed != null && !feed.isGDTAdvFeed() || feed == null) {
                        if (feed != null && feed.getCellUserInfo() != null && feed.getCellUserInfo().getUser() != null) {
                            QZoneWriteOperationService.getInstance().reportNegativeFeedback(feed.getCellUserInfo().getUser().uin, fbInfos);
                        }
                        // The last comma is cut off. For example, "a,b," becomes "a,b".
                        LpReportInfo_pf00064.allReport(302, 90, 5, tags.substring(0, tags.length() - 1));
                        return;
                    }
                    if (FeedActionHelper.hasNegativeFeedback(feed)) {
                        FeedActionHelper.reportNegativeFeedback(clickContext.getActivity(), negativeFbInfo, feed);
                        if (!TextUtils.isEmpty(feed.cellNegativeFeedback.toastTxt)) {
                            ToastUtil.show(feed.cellNegativeFeedback.toastTxt, 5);
                        }
                        return;
                    }
                }
                return;
            }
            case HIGH_FIVE_BUTTON:
                FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 76, 1);
                handleHighFiveClick(feed, view);
                return;
            case COMMENT_PRAISE_BUTTON:
            case REPLY_PRAISE_BUTTON:
                onCommentClick(feed, data);
                return;
            case POLYMORPHIC_LIKE:
                onPolymorphicLike(feed, view, data, false);
                return;
            case AUTO_SHOW_POLYMORPHIC_LIKE:
                onPolymorphicLike(feed, view, data, true);
                return;
            case MAKE_DYNAMIC:
                dispatchToAdapter(view, feed, feedPosition, data);
                return;
            case AWARD:
                onFeedPayload(feed, data);
                return;
            case PRESENT_BOARD:
                onBlankClick(view, feed, feedPosition);
                return;
            case FEED_GIFT:
                onGiftClick(feed);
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
                onLikeClick(view, feed, 0, false, data instanceof Boolean ? (Boolean) data : null);
                return;
            case SECRET_DISS:
                updateLikeState(feed, data instanceof Boolean ? (Boolean) data : null);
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
                QZoneJumpHelper.jumpToUserHome(hostFragment.getActivity(), feed.getUser().uin, -3);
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
                            openCellAlbum(feed);
                            break;
                        default:
                            break;
                    }
                    FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 212, 1);
                }
                return;
            case GAME_SHARE_HOT_AREA:
                if (data instanceof String) {
                    // Goes through the full URL case first, and the extra report follows.
                    onFeedElementClick(view, FeedElement.URL, feedPosition, new TextSpan((String) data, "", feedPosition));
                    Map kv = new HashMap<>(1);
                    kv.put(2, (String) data);
                    FeedActionRecorder.getInstance().addAction(feed, feedPosition, LoginData.getInstance().getUin(), 12, 213, 1, 0, false, kv, false, 0L);
                }
                return;
            default:
                QZLog.e(FeedClickProcessor.LOG_TAG, "onClick switch to default");
                return;
        }
    }

    private void openCellAlbum(BusinessFeedData feed) {
        // When a comment cannot be sent, a toast is shown and no album report is made.
        if (!canSendComment()) {
            ToastUtil.show(2131494839, 4);
            return;
        }
        QZoneWriteOperationService.getInstance().reportCellAlbum(clickContext.getActivity(), feed.getFeedCommInfo().ugckey, feed.cellAlbumEntrance.busi_param);
    }

    /**
     * 播放大视频
     *
     * @param feedData      视频所在feed
     * @param entity        播放实体，可为空
     * @param recommendInfo 推荐视频信息, 可为空
     */
    private void playRecommendVideoFloat(final BusinessFeedData feedData,
                                         final VideoPlayInfo entity,
                                         final VideoInfo recommendInfo) {

        // 填充宽高属性
        if (recommendInfo != null && recommendInfo.coverUrl != null
                && recommendInfo.coverUrl.width == 0
                && recommendInfo.coverUrl.height == 0 && entity != null
                && entity.coverUrl != null) {
            // Cover size is copied only when recommendInfo has both width and height at zero. This
            // writes into the passed recommendInfo object itself.
            recommendInfo.coverUrl.width = entity.coverUrl.width;
            recommendInfo.coverUrl.height = entity.coverUrl.height;
        }

        // Original video info alone is enough to launch. The recommendInfo checks only matter when
        // the original feed carries no video info.
        if ((feedData.getOriginalInfoSafe().getVideoInfo() != null)
                || (recommendInfo != null
                && recommendInfo.videoUrl != null
                && !TextUtils.isEmpty(recommendInfo.videoUrl.url) && feedData
                .getIdInfo().cellId != null)) {
            QzoneVideoWindowPlayManager.hideWindow();
            QZLog.i("FeedClickProcessor", 1, "play with recommend video float");
            QzoneVideoRecommendActivity.startWithFeed(getActivity(), 1,
                    0, feedData);
            // Area 256 maps to report enum 10 in reportClickArea.
            reportClickArea(feedData, 256);
        } else {
            // log
            String reason = "";
            // This branch only builds a log line and nothing is launched. Reasons are appended, so
            // with no original video info and a null recommendInfo the text is "|original video
            // info is null||videoInfo == null|".
            if (feedData.getOriginalInfoSafe().getVideoInfo() == null) {
                reason += "" + "|original video info is null|";
            }
            if (recommendInfo == null) {
                reason += "|videoInfo == null|";
            } else if (recommendInfo.videoUrl != null
                    && TextUtils.isEmpty(recommendInfo.videoUrl.url)) {
                reason += "|videoInfo.videoUrl is empty|";
            } else if (feedData.getIdInfo().cellId == null) {
                reason += "|cellId == null|";
            }
            QZLog.w("FeedClickProcessor", "can not play with recommend video float, reason:"
                    + reason);
        }
    }

    private void onBlankClick(View v, BusinessFeedData feed, int position) {
    }

    private void dispatchToAdapter(View v, BusinessFeedData feed, int position, Object payload) {
        clickContext.handleViewAction(v, feed, position, payload);
    }

    private boolean isCanvasForwardFeed(BusinessFeedData feed, View v, Object payload) {
        boolean result = false;
        if (feed != null && feed.getOriginalInfo() != null && v instanceof CanvasFeedContentView) {
            CanvasFeedContentView canvasContentView = (CanvasFeedContentView) v;
            result = canvasContentView.isForward;
        }
        // A true Boolean payload marks a video or title view as forward, but only when the canvas
        // content view check has not already decided.
        if (!result && payload != null && payload instanceof Boolean && (Boolean) payload) {
            if (v instanceof FeedVideoView || v instanceof CanvasTitleView) {
                result = true;
            }
        }
        return result;
    }

    public void onBottomRecommClick(View v, int position, BusinessFeedData feed) {
        final CellBottomRecomm recommData = feed.getCellBottomRecomm();
        switch (recommData.actiontype) {
            case 20:
                // actiontype 20 sends ACTION_RECOMM_CARD. startRankRequest is evaluated first as
                // an argument. 22 passes the action url to the jumper, and every other type is
                // ignored. The feed must carry a CellBottomRecomm.
                clickContext.handleAction(feed, position, DataFactory.ACTION_RECOMM_CARD, startRankRequest(feed, position), new Object[]{v});
                break;
            case 22:
                actionJumper.onFeedTagged(recommData.actionurl);
                break;
            default:
                break;
        }
    }

    private void onFeedPayload(BusinessFeedData feed, Object payload) {

    }

    private void handleRealTimeReport(BusinessFeedData feed, Object extra) {
        if (extra == null || (!(extra instanceof Boolean))) {
            return;
        }
        if (feed != null && feed.getFeedCommInfo() != null) {
            feed.getFeedCommInfo().isRealTimeTTTReport();
        }
    }

    private void onFollowRecommClick(BusinessFeedData parentFeed, Object payload, int pos) {
        if (payload == null || (!(payload instanceof Object[])) || (((Object[]) payload).length < 4)) {
            return;
        }
        Object[] objs = (Object[]) payload;
        // The payload must be an Object[] of at least four entries: the Long uin of the recommended
        // user, the recommended BusinessFeedData, an Integer follow position and an Integer
        // recommend index. Only the length is checked, so a wrong element type throws
        // ClassCastException and a null Long or Integer throws on unboxing.
        final long originFeedhashCode = (Long) objs[0];
        final BusinessFeedData recommendFeed = (BusinessFeedData) objs[1];
        final int followPos = (Integer) objs[2];
        final int recommendIndex = (Integer) objs[3];
        if (recommendFeed == null) {
            return;
        }
        int reportDataFlag = 22;
        if (parentFeed != null && parentFeed.isCardSpecialFollowMoreRecommendContainerFeed()) {
            reportDataFlag = 39;
        }
        Activity activity = clickContext.getActivity();
        // The special follow is sent before parentFeed is checked, with the negation of the
        // recommended feed's current special-follow state. Flag 22 is used, or 39 for a special-follow
        // more-recommend container.
        QZoneWriteOperationService.getInstance().specialFollowUser(originFeedhashCode, !recommendFeed.getFeedCommInfo().isSpecialFollowed, reportDataFlag, activity, recommendFeed.getFeedCommInfo().feedskey,
                pos, recommendFeed.getFeedCommInfo().needAdvReport(), recommendFeed.getOperationInfo().cookie,
                recommendFeed.getFeedCommInfo().isInstalled, recommendFeed, false, 0);
        if (parentFeed == null || recommendFeed.getFeedCommInfo() == null) {
            return;
        }
        // follow is true when the recommended feed is not yet specially followed. The pf00064
        // report then uses "2", otherwise "3".
        boolean follow = !recommendFeed.getFeedCommInfo().isSpecialFollowed;
        LpReportInfo_pf00064 lpReportInfo_userFollow = null;
        if (parentFeed.isCardSpecialFollowMoreRecommendContainerFeed()) {
            lpReportInfo_userFollow = new LpReportInfo_pf00064("721", (follow) ? "2" : "3");
            reportFollowExposure(recommendFeed, follow, followPos, recommendIndex);
        }
        // The report object is only created for a special-follow more-recommend container parent,
        // so any other parent sends no pf00064 report here.
        if (lpReportInfo_userFollow != null) {
            // reserves2 is 1-based: recommendIndex 0 is sent as "1".
            lpReportInfo_userFollow.reserves2 = Integer.toString(recommendIndex + 1);
            if (recommendFeed.getRecommItem() != null && recommendFeed.getRecommItem().userInfo != null) {
                lpReportInfo_userFollow.reserves4 = Integer.toString(recommendFeed.getRecommItem().userInfo.curUserType);
            }
            LpReportManager.getInstance().reportToPF00064(lpReportInfo_userFollow, false, false);
        }
    }

    public void onSummaryLongClick(final View v, final BusinessFeedData data) {
        // The deprecated host fragment is still the only source of the activity here. Without it
        // the long click does nothing.
        if (hostFragment == null) {
            return;
        }
        Activity activity = hostFragment.getActivity();
        if (activity == null || data == null) {
            return;
        }
        // This is a forward click only when the view is the original part and the feed has
        // original info. The copied text then comes from the original summary.
        final boolean isForwardClick = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).isOriginal(v) && data.getOriginalInfo() != null;
        String copyContent = null;
        if (isForwardClick) {
            CellSummary cellSummaryOforiginInfo = null;
            if (data.getOriginalInfo() != null) {
                cellSummaryOforiginInfo = data.getOriginalInfo().getCellSummaryV2();
            }
            copyContent = cellSummaryOforiginInfo != null ? cellSummaryOforiginInfo.summary : null;
        } else {
            if (data.getCellSummaryV2() != null) {
                copyContent = data.getCellSummaryV2().summary;
            }
        }

        final CopyTextOperater copyOpe =
                new CopyTextOperater(this, activity, copyContent);
        long towner = 0;
        if (data.owner_uin != 0) {
            towner = data.owner_uin;
        } else {
            towner = data.getUser().uin;
        }
        // Ad feeds never get the copy dialog.
        if (data != null && !data.isAdFeeds()) {
            CommentActionDialogHelper.showDialog(activity, copyOpe, null, null, null, false);
        }

    }

    private void handleFollowGuideClick(View v, BusinessFeedData feed, Object payload, int position) {
        if (feed == null) {
            return;
        }
        // When a follow guide cell exists, only action types 2 and 20 do anything, and every other
        // dispatch path below is skipped. Only feed_type 0 and 3 send a report.
        if (feed.cellFollowGuide != null) {//特别关心引导点击处理
            if (feed.cellFollowGuide.action_type == 2
                    || feed.cellFollowGuide.action_type == 20) {
                actionJumper.onFeedMapEvent(feed.cellFollowGuide.action_url, null, null);
                if (feed.cellFollowGuide.feed_type == 0) {
                    LpReportInfo_pf00064.allReport(302, 86, 2);
                } else if (feed.cellFollowGuide.feed_type == 3) {
                    FeedEnv.getInstance().reportEvent(12, 66, 1, System.currentTimeMillis(), true);
                }
            }
        } else {
            if (feed.isCoupleFeed()) {
                if (hostFragment instanceof QZoneMyFeedFragment) {
                    ClickReport.reportTriple("308", "76", "2");
                } else if (hostFragment instanceof FriendFeedFragment) {
                    ClickReport.reportTriple("302", "555", "2");
                }
            }
            if (feed.isNewGuideFeed()) {
                LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(302, 102, 2);
                lpReportInfo_pf00064.reserves3 = "" + feed.getCellGuiding().guiding_type;
                LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
            }
            // This branch runs only for the own-feed fragment, or the friend-feed fragment with a
            // brand UGC ad feed. Every other host falls to the GDT or plain dispatch below.
            if (hostFragment instanceof QZoneMyFeedFragment || (hostFragment instanceof FriendFeedFragment && feed.isBrandUgcAdvFeeds())) {
                // A Boolean payload chooses the dispatch flag directly. A false payload also sends
                // an ad report keyed on 26 first. A non-Boolean payload sends the brand and
                // 1000-keyed ad reports, then dispatches with true.
                if (payload != null && payload instanceof Boolean) {
                    if ((Boolean) payload) {
                        clickContext.openFeedDetail(feed, position, true, new Object[]{v});
                    } else {
                        if (feed != null && feed.isAdFeeds()) {
                            String exposleKey = AdvFeedUtil.buildReportParam(3, 26);
                            clickContext.reportClick(v, feed, position, 5001, 0, 0, exposleKey, 26, 5);
                        }
                        clickContext.openFeedDetail(feed, position, false, new Object[]{v});
                    }
                } else {
                    if (feed.isBrandUgcAdvFeeds() && hostFragment instanceof FriendFeedFragment) { //品牌赞助上报
                        AdvFeedUtil.reportBrandAdv(feed, 0, 1000);
                    }
                    if (feed != null && feed.isAdFeeds()) {
                        String exposleKey = AdvFeedUtil.buildReportParam(3, 1000);
                        clickContext.reportClick(v, feed, position, 5001, 0, 0, exposleKey, 1000, 5);
                    }
                    clickContext.openFeedDetail(feed, position, true, new Object[]{v});
                }

                if (v instanceof CanvasCellCommentView && feed != null && feed.isAdFeeds()) {
                    // Inside this branch the host is either QZoneMyFeedFragment or
                    // FriendFeedFragment, so this extra comment-view ad report only fires for the
                    // friend-feed brand UGC ad case.
                    if (!(hostFragment instanceof QZoneMyFeedFragment)) {
                        clickContext.reportClick(v, feed, 0, 3, feed.getOperationInfo().actionType, 0, null, 27, 5);
                    }
                }
            } else {
                // The return value of the GDT dispatch is passed on as the action field of the ad
                // report. Canvas ads report 5001 with a generated key, other GDT ads report 9 with
                // no key.
                if (feed != null && (feed.isGDTAdvFeed() && !feed.isBrandUgcAdvFeeds() && !feed.isMyMediaCardAdvFeed())) {
                    int actionSys = clickContext.handleAction(feed, position, DataFactory.ACTION_GDT_AD, startRankRequest(feed, position), new Object[]{v});
                    if (feed != null && feed.isCanvasAd()) {
                        String exposleKey = AdvFeedUtil.buildReportParam(0, 1000, 0);
                        clickContext.reportClick(v, feed, position, 5001, actionSys, 0, exposleKey, 1000, 5);
                    } else {
                        clickContext.reportClick(v, feed, position, 9, actionSys, 0, null, 1000, 5);
                    }
                } else {
                    // The pending flag is set before the dispatch and is not reset in this method.
                    if (isCanvasForwardFeed(feed, v, payload)) {
                        clickContext.setPendingFlag(true);
                    }
                    clickContext.openFeedDetail(feed, position, false, new Object[]{v});
                }
            }
        }
    }

    /**
     * The 305/5 report is sent on every call, before the click is handled, even when the feed is
     * null.
     */
    private void reportClickAndHandle(View v, BusinessFeedData feed, Object payload, int position) {
        LpReportInfo_pf00064 pfLpReportInfo_v2 = new LpReportInfo_pf00064("305", "5");
        pfLpReportInfo_v2.reserves = 1;
        LpReportManager.getInstance().reportToPF00064(pfLpReportInfo_v2, false, false);
        handleFollowGuideClick(v, feed, payload, position);
    }

    private void reportAreaClick(BusinessFeedData feed, int areaflag, int position) {
        if (feed != null) {
            if (feed.getFeedCommInfo() != null && feed.getFeedCommInfo().isRealTimeTTTReport()) {
                // Positions are sent 1-based: adapter position 0 is reported as 1. Feeds flagged
                // for real-time reporting use the real-time path.
                FeedEnv.getInstance().reportFeedActionWithMap(12, 72, 1, System.currentTimeMillis(), null, feed, areaflag, position + 1);
            } else {
                FeedEnv.getInstance().reportFeedAction(12, 72, 1, System.currentTimeMillis(), feed, areaflag, position + 1);
            }
        }
    }

    /**
     * 获取艺术字字体类型
     *
     * @param feed , 传入CellSummary, MapExt
     * @return String font colorFont default......
     */
    private String getFontType(BusinessFeedData feed) {
        if (feed != null && feed.getCellSummaryV2() != null) {
            Map<String, String> mapExt = feed.getCellSummaryV2().mapExt;
            // diy_font_id takes priority over sparkle_json when both are present, and an empty
            // value counts as absent. Example: a non-empty diy_font_id with any sparkle_json gives
            // "font".
            if (mapExt != null && mapExt.containsKey("diy_font_id") && !TextUtils.isEmpty(mapExt.get("diy_font_id")))
                return "font";
            else if (mapExt != null && mapExt.containsKey("sparkle_json") && !TextUtils.isEmpty(mapExt.get("sparkle_json")))
                return "colorFont";
            else
                return "default";
        } else {
            return "default";
        }
    }

    @Override
    public boolean onFeedElementClick(FeedElement ele, Object data, View v,
                                      CellTextView.OnTextOperater op) {

        // The log line is built for every element, including those that end up returning false,
        // and it always says "long click".
        StringBuilder sb = new StringBuilder();
        sb.append("[Actvity] ")
                .append(activityTag)
                .append("  OnFeedElementClick long click ");
        if (v != null) {
            // The id is written in hex, so a view without an id (-1) shows as ffffffff.
            sb.append(" view  id:").append(Integer.toHexString(v.getId()));
        }

        sb.append(" element:").append(ele);

        //消息事件
        RDMEtraMsgCollector.getInstance().addUserAction(sb.toString());

        switch (ele) {
            case COMMENT_LONG_CLICK:
                // 评论的长按操作
                final QZonePullToRefreshListView listView = clickContext.getListView();
                if (listView == null) {
                    break;
                }
                // For the comment, reply and summary elements, data must be an Integer adapter
                // position. Anything else throws on the cast.
                int positionLong = (Integer) data;
                final BusinessFeedData feedLong = (BusinessFeedData) listView.getAdapter()
                        .getItem(positionLong);

                // The item is read before this check. When dual-warm comments cannot be shown, no
                // input is opened and false is returned.
                if (!QzoneDualWarmCommentManager.getInstance().canShowDualWarm()) {
                    return false;
                }
                openCommentPanel(positionLong, v, null, false, false, 0, true, null);
                // feedType 12290 adds extra fields to the same 431/11/2 report.
                if (feedLong.feedType == 12290) {
                    LpReportInfo_pf00064.allReport(431, 11, 2, "1",
                            null, "1");
                } else {
                    LpReportInfo_pf00064.allReport(431, 11, 2, "1");
                }
                return true;
            case REPLY_LONG_CLICK:
                if (op != null) {
                    int pos = (Integer) data;
                    showCommentMenu(pos, op, op);
                    return true;
                }
                return false;
            case SUMMARY:

                final QZonePullToRefreshListView listView2 = clickContext.getListView();
                if (listView2 == null) {
                    break;
                }
                final BusinessFeedData dataFeed = (BusinessFeedData) listView2.getAdapter()
                        .getItem((Integer) data);
                if (dataFeed == null || dataFeed.getCellSummaryV2() == null) {
                    break;
                }
                onSummaryLongClick(v, dataFeed);
                break;
            case FORWARD_BUTTON:
                final DataFactory dataFactory = clickContext;
                if (data instanceof Integer && dataFactory != null) {
                    int pos = (Integer) data;
                    final QZonePullToRefreshListView listView3 = dataFactory.getListView();
                    if (listView3 == null) {
                        break;
                    }
                    final BusinessFeedData feed = (BusinessFeedData) listView3.getAdapter().getItem(pos);
                    if (feed == null) {
                        break;
                    }
                    if (FeedActionUtil.isForwardable(feed)) {
                        // The touch interceptor is installed before the forward data is cached.
                        listView3.setMotionEventInterceptor(new PullRefreshTouchListener(this, listView3));
                        //转发
                        final Intent intent = new Intent();
                        intent.putExtra("extraIsLongClick", true);
                        // appid 311 and 6100 cache the feed under "current_forward_key" and fill
                        // the intent extras. All other appids cache it under the share key and
                        // launch the share activity. Both run on Normal_HandlerThread after this
                        // method has already returned true.
                        switch (feed.getFeedCommInfo().appid) {
                            case 311:
                            case 6100:
                                FeedActionUtil.dataCache.put("current_forward_key", feed);//转发缓存
                                QzoneHandlerThreadFactory.getHandlerThread(
                                        "Normal_HandlerThread")
                                        .post(new Runnable() {

                                            @Override
                                            public void run() {
                                                String fname = dataFactory == null ? "unknown" : dataFactory.getIdentifier();
                                                ClickReport.g().fillActionIdentifier(feed);
                                                ClickReport.g().fillOperationReportParams(feed);
                                                intent.putExtras(ClickReport.g().prepareCommonExtras(fname, feed));
                                                intent.putExtra(IntentConstants.INTENT_KEY_FEEDS_COMMENTCOUNT, feed.getCommentInfo().commentNum);
                                            }
                                        });
                                break;
                            default:
                                FeedActionUtil.dataCache.put("activity_result_ahare_to_qzone_key", feed);//转发缓存
                                QzoneHandlerThreadFactory.getHandlerThread(
                                        "Normal_HandlerThread")
                                        .post(new Runnable() {

                                            @Override
                                            public void run() {
                                                QZoneHelper.launchShareToQzoneActivityForResult(hostFragment, 20121205, feed.getFeedCommInfo().appid, 0, dataFactory == null ? "" :
                                                        dataFactory.getIdentifier(), false, -74, feed.getIdInfo().cellId);
                                            }
                                        });
                                break;

                        }

                    } else {
                        // A feed that cannot be forwarded is reported and the click is not
                        // consumed.
                        LpReportInfo_pf00064.allReport(85, 6, 2);
                        return false;
                    }
                } else {
                    return false;
                }
                return true;
            case PHOTO:
                // Photo labels are handled only when colour-level logging is on. LabelStyle
                // carries the list position in its width and the picture index in its height. The
                // result is always false.
                if (QZLog.isColorLevel()) {
                    LabelStyle style = (LabelStyle) data;
                    int position = style.getWidth();
                    int picIndex = style.getHeight();// 图片在list中的顺序
                    String labelText = style.getLabel();// 标注字符串

                    final QZonePullToRefreshListView listView4 = clickContext.getListView();
                    if (listView4 == null) {
                        break;
                    }
                    final BusinessFeedData feedTmp = (BusinessFeedData) listView4
                            .getAdapter().getItem(position);
                    if (feedTmp != null) {
                        CellPictureInfo piclist = feedTmp.getPictureInfo();
                        // 兼容打开分享给好友
                        if (piclist == null && feedTmp.getOriginalInfo() != null) {
                            piclist = feedTmp.getOriginalInfo().getPictureInfo();
                        }
                        if (piclist != null && piclist.pics != null) {
                            if (piclist.pics.size() > picIndex && picIndex >= 0) {

                            }
                        }
                    }

                    String key = FeedActionUtil.buildLabelKey(labelText);
                    FeedActionUtil.showLabelMenu(hostFragment.getActivity(),
                            key, Boolean.TRUE);
                }
                return false;
            case Debug:
            default:
                return false;
        }
        return false;
    }

    private void reportFollowExposure(BusinessFeedData feed,
                                      boolean recommendfollow, int followPos,
                                      int recommendIndex) {
        if (feed != null) {
            if (feed.getFeedCommInfo() != null
                    && feed.getFeedCommInfo().isRealTimeTTTReport()) {
                // A follow is reported as 201 and an unfollow as 202. recommendIndex is sent
                // 1-based.
                FeedEnv.getInstance().reportFeedActionWithMap(
                        12,
                        recommendfollow ? 201 : 202,
                        1, System.currentTimeMillis(), null, feed, followPos,
                        recommendIndex + 1);
            } else {
                FeedEnv.getInstance().reportFeedAction(
                        12,
                        recommendfollow ? 201 : 202,
                        1, System.currentTimeMillis(), feed, followPos,
                        recommendIndex + 1);
            }
        }
    }

    /**
     * 点击或曝光上报
     *
     * @param feed
     * @param creator
     * @param isClick true为点击，false为曝光
     */
    public static void reportClickOrExposure(BusinessFeedData feed, User creator, boolean isClick) {
        if (feed == null || feed.getFeedCommInfo() == null || creator == null) {
            return;
        }

        // A click is sent as action 6 and an exposure as action 5.
        int actionType = isClick ? 6 : 5;

        // Defaults to 5. feedsType 1 is tested first, so it wins over any feedType value. feedType
        // 4097 or 0 gives 1 only while FriendFeedFragment is resumed, otherwise it stays 5.
        int feedType = 5;
        if (1 == feed.getFeedCommInfo().feedsType) {
            feedType = 3;
        } else if (4097 == feed.feedType
                || 0 == feed.feedType) {
            feedType = 1;
            if (!FriendFeedFragment.isFragmentResumed()) {
                feedType = 5;
            }
        } else if (2 == feed.feedType) {
            feedType = 2;
        }

        // Stays -1 when the creator has no famous space medal.
        int creatorType = -1;
        if (creator.famousSpaceMedal != null) {
            long userTypeReport = creator.famousSpaceMedal.userTypeReport;
            if (userTypeReport == 46) {
                creatorType = 6;
            } else if (userTypeReport == 47) {
                creatorType = 4;
            } else if (userTypeReport == 54) {
                creatorType = 5;
            } else if (userTypeReport == 57) {
                creatorType = 1;
            } else if (userTypeReport == 52) {
                creatorType = 3;
            } else if (userTypeReport == 48) {
                creatorType = 2;
            } else {
                // Any other report value is sent as is. The narrowing cast keeps only the low 32
                // bits of the long.
                creatorType = (int) userTypeReport;
            }
        }

        if ((creatorType == -1 || creatorType == 0) && creator.famousSpaceMedal != null && creator.famousSpaceMedal.userTypeReport == 48) {
            creatorType = 2;
        }

        LpReportInfo_pf00064 lpReportInfo = new LpReportInfo_pf00064(15, actionType, feedType);
        lpReportInfo.reserves3 = String.valueOf(creatorType);
        lpReportInfo.toUin = creator.uin;
        // The second flag is the inverse of isClick, so only exposures pass true.
        LpReportManager.getInstance().reportToPF00064(lpReportInfo, !isClick, false);
        if (QZLog.isColorLevel()) {
            QZLog.d("FeedClickProcessor", 1, "clickOrExposureReport feedType = " + feedType + ", accountType = " + creatorType);
        }
    }

    private void reportClickArea(final BusinessFeedData feed, int areaflag) {
        int reportEnum = -1;
        // areaflag must be exactly one of the listed single-bit values. A combined value such as 3
        // maps to nothing and returns. For example 8 maps to 5, 256 to 10 and 1024 to 12.
        switch (areaflag) {
            case 1: {
                // A like-area click is reported only when there is no like info or the feed is
                // already liked.
                if (feed.getLikeInfo() != null && !feed.getLikeInfo().isLiked) {
                    return;
                }
                reportEnum = 2;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_like_area request!!!");
                break;
            }
            case 8: {
                reportEnum = 5;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_likenum_area request!!!");
                break;
            }
            case 16:
                reportEnum = 6;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_commentnum_area request!!!");
                break;
            case 32: {
                reportEnum = 7;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_forwardnum_area request!!!");
                break;
            }
            case 64: {
                reportEnum = 8;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_Func_click_avatar_area request!!!");
                break;
            }
            case 128: {
                reportEnum = 9;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_Func_click_nickname_area request!!!");
                break;
            }
            case 256:
                reportEnum = 10;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_Func_enter_video_supernatant_area request!!!");
                break;
            case 1024: {
                reportEnum = 12;
                QZLog.d("QZoneFeedFollowRecommService", 2, "_enum_click_sec_forward_area request!!!");
                break;
            }
            default:
                break;
        }

        if (reportEnum == -1) {
            return;
        }
        // The follow-recommend feed is shown only inside FriendFeedFragment, and only when the
        // feed's comm info accepts this report enum.
        if (hostFragment instanceof FriendFeedFragment
                && feed != null
                && feed.getFeedCommInfo() != null
                && feed.getFeedCommInfo().checkReqFlowFeed(reportEnum)) {
            ((FriendFeedFragment) hostFragment).setFollowRecommShown(feed, reportEnum, null);
        }

    }
    /**
     * Animates, shows the result and reports only when canHighFive allows it; otherwise it just
     * logs.
     */
    private void handleHighFiveClick(BusinessFeedData busiFeedData, View view) {
        com.syteria.util.QZLog.d("FeedClickProcessor", 1, "onHighFiveClicked");

        if (canHighFive(busiFeedData)) {
            startHighFiveAnimation(view, busiFeedData);
            onPraiseClick(view, busiFeedData, 0);

            LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(694, 1, 1);
            LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, true);
        } else {
            com.syteria.util.QZLog.i("FeedClickProcessor", 1, "onHighFiveClicked, can't high five");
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
            showHighFiveAnimation(businessFeedData, (CanvasTitleView) view);
        } else {
            com.syteria.util.QZLog.i("FeedClickProcessor", 1, "[highFive].startHighFiveAnimation, businessFeedData = " + businessFeedData + ", v = " + view);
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
            Bundle bundle = QZoneUrlCommUtils.parseUrlParams(videoRecommendInfo.mCellVideoInfo.actionUrl);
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
        Bundle bundle = QZoneUrlCommUtils.parseUrlParams(videoInfo.actionUrl);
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
        Bundle bundle = QZoneUrlCommUtils.parseUrlParams(videoInfo.actionUrl);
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
        Bundle bundle = QZoneUrlCommUtils.parseUrlParams(videoInfo.actionUrl);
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
        if (businessFeedData != null && object instanceof CopyableText && OperatemaskUtil.isActionEnabled(businessFeedData, 19)) {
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
        if (!OperatemaskUtil.isActionEnabled(businessFeedData, 19)) {
            return null;
        }
        return new LikeToggleCallback(this, businessFeedData, comment);
    }

    private LikeCallback buildReplyLikeAction(BusinessFeedData businessFeedData, Comment comment, Reply reply) {
        if (OperatemaskUtil.isActionEnabled(businessFeedData, 19)) {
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
            com.syteria.util.QZLog.i("FeedClickProcessor", 1, "onCommentLike, commentLikekey is null");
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
        likeRequest.customPraiseData = businessFeedData.getFeedCommInfo().canCustomPraise() ? QzoneCustomPraiseService.getInstance().getPraiseData() : null;
        likeRequest.sourceType = 1;

        // isLike was computed from the old value above, so the request still carries the intended
        // new state. Only feedType 4098 flips the local flag here; other types leave
        // comment.isliked unchanged.
        if (businessFeedData.feedType == 4098) {
            comment.isliked = !comment.isliked;
        }
        QZoneWriteOperationService.getInstance().likeComment(clickContext.getHandler(), likeRequest);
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
        likeRequest.customPraiseData = businessFeedData.getFeedCommInfo().canCustomPraise() ? QzoneCustomPraiseService.getInstance().getPraiseData() : null;
        likeRequest.sourceType = 1;
        QZoneWriteOperationService.getInstance().likeComment(clickContext.getHandler(), likeRequest);
    }

    /**
     * Returns true only when the recommend video's URL matches one of the three Weishi schemes and
     * the recommend page was opened. Otherwise it returns false and opens nothing.
     */
    private boolean handleWeishiClick(VideoRecommendHolder videoRecommendHolder) {
        boolean z = false;
        if (videoRecommendHolder == null || videoRecommendHolder.videoInfo == null || videoRecommendHolder.videoInfo.mCellVideoInfo == null || !(WeishiHelper.isWeishiVideoLayerScheme(videoRecommendHolder.videoInfo.mCellVideoInfo.actionUrl) || WeishiHelper.isWeishiScheme(videoRecommendHolder.videoInfo.mCellVideoInfo.actionUrl) || WeishiHelper.isVerticalNormalVideoLayerSchema(videoRecommendHolder.videoInfo.mCellVideoInfo.actionUrl))) {

        } else {
            openWeishiRecommend(videoRecommendHolder.videoInfo, getActivity());
            z = true;
        }

        return z;
    }

    private void onPolymorphicLike(BusinessFeedData businessFeedData, View view, Object object, boolean isAutoPop) {
        com.syteria.util.QZLog.d("FeedClickProcessor", 1, "[polyPraise].onPolymorphicLike, long clicked!, needAutoShow: " + isAutoPop);

        // check feed
        if (businessFeedData == null || hostFragment == null) {
            com.syteria.util.QZLog.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, businessFeedData = " + businessFeedData + ", baseFeedActivity = " + hostFragment);
            return;
        }

        // Feeds of type 12290 never open the polymorphic like panel.
        if (businessFeedData.feedType == 12290) {
            com.syteria.util.QZLog.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, extend feeds, feedType = " + businessFeedData.feedType);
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
                com.syteria.util.QZLog.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, plusMenuContainer is opened");
                return;
            }

            // The static selectPosition must be 0 for an auto pop to go on.
            if (QZoneFriendFeedActivity.selectPosition != 0) {
                com.syteria.util.QZLog.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, current page is not FriendFeedFragment. currentIndex = " + QZoneFriendFeedActivity.selectPosition);
                return;
            }

            // head menu is shown, return
            if (friendFeedFragment.mHeadMenu != null
                    && friendFeedFragment.mHeadMenu.isShown()) {
                com.syteria.util.QZLog.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, headMenuContainer is opened");
                return;
            }
        }

        // A refreshing list blocks the panel for both long press and auto pop.
        if (hostFragment.getPullView() != null
                && hostFragment.getPullView().isRefreshing()) {
            com.syteria.util.QZLog.d("FeedClickProcessor", 2, "[polyPraise] onPolymorphicLike, current page is refreshing!");
            return;
        }

        // 在feed列表页进行开启动画，需要校验是否为推荐流
        boolean isFromDiscover = businessFeedData.isRecommendFeed();
        // Recommend feeds never auto pop, but a manual long press on them still opens the panel.
        if (isAutoPop && isFromDiscover) {
            com.syteria.util.QZLog.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, is recommend feed");
            return;
        }

        // Operate mask 21 must be granted on the feed for the panel to open.
        if (!OperatemaskUtil.isActionEnabled(businessFeedData, 21)) {
            com.syteria.util.QZLog.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, server error, operatemask2 = " + businessFeedData.getFeedCommInfo().operatemask2);
            return;
        }

        if (!isLowEndDevice()) {
            com.syteria.util.QZLog.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, low-end mobile");
            return;
        }

        if (!(object instanceof SuperLikeView)) {
            com.syteria.util.QZLog.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, obj = " + object);
            return;
        }

        // A panel that is already showing, or one already prepared when the call is an auto pop,
        // blocks a second one.
        if (polyPraisePanel != null) {
            if (polyPraisePanel.isShowing()) {
                com.syteria.util.QZLog.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, polymorphic like panel has showing");
                return;
            }
            if(isAutoPop && polyPraisePanel.isPanelShowing()){
                com.syteria.util.QZLog.e("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, polymorphic has been initialized" );
                return;
            }
        }

        final SuperLikeView likeView = (SuperLikeView) object;
        // A new window replaces any previous one on every call that passes the guards above.
        polyPraisePanel = new PolymorphicLikeWindow(getActivity(), likeView, view);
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

            com.syteria.util.QZLog.d("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, set polymorphic data, isDiscover page: " + isFromDiscover);

            // config 控制延时，默认为200ms
            int preloadTime = QzoneConfig.getInstance().getConfig("polymorphicPraise", "polymorphicPraisePreloadTime", 200);
            // Runs on the main thread after the configured delay, 200 ms by default. The ad touch
            // report is sent at most once, and only if pendingAdvReport became true while the
            // panel was up. The panel itself opens then, or retries until its first frames are in.
            final PolymorphicLikeWindow panel = polyPraisePanel;
            QzoneHandlerThreadFactory.getMainHandler().postDelayed(new Runnable() {
                public void run() {
                    if (panel.hasFirstFrameLoaded()) {
                        panel.showPanel(likeView, isAutoPop);
                    } else {
                        panel.showPanelDelayed(likeView, isAutoPop);
                    }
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
            com.syteria.util.QZLog.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, show = " + polyPraisePanel.isShowing());
        }
    }

    /**
     * True only for non-null praise data with at least one emotion entry.
     */
    private boolean hasPraiseEmotions(PolymorphicPraiseData praiseData) {
        if (praiseData == null) {
            com.syteria.util.QZLog.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, praiseData = " + praiseData);
            return false;
        }

        if (praiseData.emotionDatas == null) {
            com.syteria.util.QZLog.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, praiseData.emotionDatas = " + praiseData.emotionDatas);
            return false;
        }

        if (praiseData.emotionDatas.size() <= 0) {
            com.syteria.util.QZLog.i("FeedClickProcessor", 2, "[polyPraise].onPolymorphicLike, emotionDatas size = " + praiseData.emotionDatas.size());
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

    void handlePolymorphicLike(BusinessFeedData businessFeedData, View view) {
        if (businessFeedData == null) {
            com.syteria.util.QZLog.i("FeedClickProcessor", 2, "[polyPraise] handlePolymorphicLike, businessFeedData = " + businessFeedData);
            return;
        }

        // Fake feeds and feeds with canLike false get no animation, vibration or sound.
        if (businessFeedData.getLocalInfo().isFake()) {
            com.syteria.util.QZLog.w("FeedClickProcessor", 2, "[polyPraise] handlePolymorphicLike, feeds is fake: " + businessFeedData.getLocalInfo().isFake());
            return;
        }

        if (!businessFeedData.getLocalInfo().canLike) {
            com.syteria.util.QZLog.w("FeedClickProcessor", 2, "[polyPraise] handlePolymorphicLike, feeds can like: " + businessFeedData.getLocalInfo().canLike);
            return;
        }

        // 被动点赞预拉取
        if (businessFeedData.getUser().personalizedPassivePraiseId != -1) {
            ZipResDownloadManager.getInstance().downloadZip(businessFeedData.getUser().personalizedPassivePraiseUrl);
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
            Map rankPublicParam = benchMark.getFeedParams();
            // Public params go in first, so the feed's own rank params override any shared keys.
            if (rankPublicParam != null) {
                rankRequestParam.putAll(rankPublicParam);
            }

            // 点赞请求的rank请求参数
            if (feedData.getOperationInfoV2() != null && feedData.getOperationInfoV2().rank_param != null) {
                putRankParams(rankRequestParam, feedData.getOperationInfoV2().rank_param);
            }

            rankReqId = UUID.randomUUID().toString();
            // 请求上报
            int newpos = benchMark.getPageIndex() + 1;
            TttReportManager.getInstance().createReporter(rankReqId, 6, newpos, rankRequestParam, rankType, feedData);
        }

        return rankReqId;
    }

    // 1秒内的重复点击不处理
    public void onTreadSpaceClick(User user, CellFunnyTreadSpace cell) {
        long currentNanoTime = System.nanoTime();
        // Timing uses nanoTime, so 1000000000 ns is one second. The -1 start value lets the first
        // click through, and only accepted clicks reset the window.
        if (lastTreadSpaceClickNanos == -1 || currentNanoTime - lastTreadSpaceClickNanos >= 1000000000) {
            lastTreadSpaceClickNanos = currentNanoTime;
            QZoneJumpHelper.jumpToUserHome(hostFragment.getActivity(), LoginData.getInstance().getUin(), -3);
        }
    }

    /**
     * A closed card leaves its container row, which is drawn again without it.
     */
    private void closeFriendsCard(BusinessFeedData closedFeed, int position, int closedCount) {
        if (closedFeed == null || closedFeed.parentFeedData == null
                || closedFeed.parentFeedData.getRecBusinessFeedDatas() == null) {
            return;
        }
        closedFeed.parentFeedData.getRecBusinessFeedDatas().remove(closedFeed);
        clickContext.notifyDataChanged();
    }

    /**
     * Reports a follow (201) or unfollow (202) from a recommend card.
     */
    private void updateRecommendFollowState(BusinessFeedData recommFeed, boolean follow, int index, int total) {
        FeedEnv.getInstance().reportEvent(0, follow ? 201 : 202, 1, System.currentTimeMillis(), true);
    }

    private void openMayKnowPersonsPage() {
        Intent intent = new Intent(clickContext.getActivity(), RecommendFriendActivity.class);
        intent.putExtra("EntranceId", 5);
        launchIntent(intent);
    }

    private boolean canSendComment() {
        return isNetSupported();
    }

    private void showCombo() {
        initPraiseViews();
        customPraiseView.setShowComboView(true);
    }

    /**
     * The guiding's report value under extendKey is sent off the UI thread.
     */
    private static void reportGuiding(CellGuiding guiding, String extendKey) {
        if (guiding != null) {
            ThreadManager.postImmediately(new GuidingClickReportTask(guiding, extendKey), null, true);
        }
    }

    /**
     * The feed, picture and request code of an action the friend feed page waits a result for.
     */
    private static PendingAction pendingAction(int position, int picIndex, int requestCode) {
        PendingAction action = new PendingAction();
        action.position = position;
        action.picIndex = picIndex;
        action.requestCode = requestCode;
        return action;
    }
}
