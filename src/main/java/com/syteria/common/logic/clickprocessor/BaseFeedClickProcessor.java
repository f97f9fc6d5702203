/*
 * Routes clicks and long presses on feed list elements to their actions. onElementClick takes the
 * feed at the clicked position from the presenter, swaps a recommendation container for the child
 * actually shown, narrows it through FeedsUtils.getClickedFeedData, and then switches on the
 * FeedElement to open detail pages, schemes, picture viewers, comment screens, players or reports.
 * Most follow-up work goes to the presenter (BaseFeedPresenter) and the view contract (IFeedView);
 * the helpers above the dispatcher cover likes, pictures, thumbs, comment deletion and birthday
 * gifts. A like flips the local like state and like list before the write request is sent, so the
 * row changes at once. One CustomPraiseView overlay is created lazily on the activity's content
 * frame and reused for every praise animation, and the last EditPositionBag is kept so screens
 * opened from a row can animate from it.
 */
package com.syteria.common.logic.clickprocessor;

import android.view.Gravity;
import android.view.ViewGroup;
import com.syteria.common.business.service.QZoneWriteOperationService$LikeParams;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.ListScrollDistanceListener;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.logic.FeedContract;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.common.logic.utils.FeedsUtils;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.music.QQMusicManager;
import com.syteria.network.report.ClickReport;
import com.syteria.network.report.QzoneFeedVistorReportService;
import com.syteria.network.report.VideoTopicReport;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellAdvContainerAttach;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellLeftThumb;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.util.QZLog;
import com.syteria.util.jump.QzoneJumpSpecialFamousSpaceHelper;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.widget.EditPositionBag;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.activity.AddFriendLogicActivity;
import com.tencent.mobileqq.activity.RecommendFriendActivity;
import com.tencent.mobileqq.music.SongInfo;
import com.tencent.open.downloadnew.DownloadApi;
import com.tencent.open.downloadnew.DownloadConstants;
import com.tencent.open.downloadnew.DownloadInfo;
import com.tencent.widget.ActionSheet;
import cooperation.qzone.QzoneGiftFullScreenViewController;
import cooperation.qzone.util.NetworkState;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.PraiseHandler;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.widget.FrameLayout;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.feed.business.service.QZoneBaseFeedService;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.CellDecorateInfo;
import com.syteria.proxy.feedcomponent.model.CellGoods;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.service.QzoneAdvCustomPraiseService;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.util.ToastUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.magicface.model.MagicfaceResLoader;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.open.base.MD5Utils;
import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QZoneClickReport;
import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import java.io.File;
import java.util.Iterator;
import unnamed.GiftPlayListener;
import unnamed.PraiseTouchListener;
import unnamed.BuyGoodRequestRunnable;
import unnamed.FeedScrollListener2;
import unnamed.FeedScrollListenerAlt;
import android.os.Parcelable;
import android.widget.LinearLayout;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.detail2.controller.BusinessRequestController;
import com.syteria.feed.utils.QZoneFeedUtil;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.plusunion.business.model.AppInfo;
import com.syteria.plusunion.ui.QZoneAppIntroActivity;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.util.DialogUtils;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheetHelper;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import java.io.Serializable;
import unnamed.CommentDeleteConfirmListener;
import unnamed.FeedCommentMenuListener;
import unnamed.DelegatingTextOperater;
import NS_MOBILE_FEEDS.s_droplist_option;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedActivity;
import com.syteria.gift.business.model.SendGift;
import com.syteria.gift.business.service.QzoneGiftService;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import unnamed.FeedUiInterface;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.util.jump.QZoneJumpInternalManager;
import common.config.service.QzoneConfig;
import cooperation.qzone.model.PhotoParam;
import cooperation.qzone.report.lp.LpReportManager;
import java.net.URLEncoder;
import unnamed.BirthdayGiftHandler;
import android.graphics.Rect;
import android.util.Log;
import android.webkit.URLUtil;
import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.common.event.EventCenter;
import com.syteria.common.util.VideoRecommendUtil;
import com.syteria.commoncode.module.gdt.GdtFeedUtilForQZone;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.feed.business.model.FeedRecommendFriendsManager;
import com.syteria.feed.business.model.ViewFeedPhotoData;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.feed.utils.AdsFeedbackReporter;
import com.syteria.feed.utils.UGCPrivType;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.homepage.ui.activity.QzoneMoodListActivity;
import com.syteria.module.feedcomponent.ui.CellCommentView;
import com.syteria.module.feedcomponent.ui.FeedForwardView;
import com.syteria.module.feedcomponent.ui.FeedRecommAction;
import com.syteria.module.feedcomponent.ui.FeedTextArea;
import com.syteria.module.feedcomponent.ui.FeedTitleView;
import com.syteria.module.feedcomponent.ui.FeedVideoView;
import com.syteria.module.feedcomponent.ui.PraiseListView;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.network.report.QZoneGoumaiFeedLuopanReport;
import com.syteria.network.ttt.TTTReportManager;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.personalize.business.FeedSkinDataManager;
import com.syteria.personalize.business.QzonePraiseDownloadService;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellLive;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.CellQbossPsvAdv;
import com.syteria.proxy.feedcomponent.model.CellRemarkInfo;
import com.syteria.proxy.feedcomponent.model.CellUserInfo;
import com.syteria.proxy.feedcomponent.model.CellViewMore;
import com.syteria.proxy.feedcomponent.model.ClickedPraiseAvatar;
import com.syteria.proxy.feedcomponent.model.FeedVideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.GuideButton;
import com.syteria.proxy.feedcomponent.model.PicText;
import com.syteria.proxy.feedcomponent.model.PraiseAvatarsAreaClickInfo;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.model.VideoDataWraper;
import com.syteria.proxy.feedcomponent.text.NetImageCell;
import com.syteria.proxy.feedcomponent.ui.FeedVideoHelper;
import com.syteria.proxy.feedcomponent.ui.VideoControl;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;
import com.syteria.proxy.feedcomponent.widget.ISoundPlayable;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.util.RedBonusUtil;
import com.syteria.util.jump.QZoneJumpExternalManager;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.syteria.util.scheme.QZoneSchemeHandleLogic;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.syteria.util.scheme.SchemeInfo;
import com.tencent.mobileqq.activity.QQBrowserActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlaybackReportInfo;
import com.tencent.mobileqq.utils.StringUtil;
import com.tencent.qphone.base.util.QLog;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.RDMEtraMsgCollector;
import java.net.URLDecoder;

// Handles clicks on feed elements: thumbnails, pictures, comments, gifts and app downloads.
public class BaseFeedClickProcessor implements OnFeedElementClickListener
{
    private float clickRatio;
    /**
     * Tap counter for custom praise bursts: showPraiseAnimation adds one on every tap and passes
     * the new value to showPraiseAt, where it becomes the combo count shown by praiseView.
     */
    private int feedIndex;
    /**
     * Feed last animated by showPraiseAnimation; when a tap lands on a different feed,
     * clickHelper.applyPraise() runs for the previous one before this field is replaced.
     */
    private BusinessFeedData currentFeedData;
    /**
     * Overlay built once by initPraiseView and added to the activity's content frame; every praise
     * animation in this class draws on it, so any path that touches it calls initPraiseView first.
     */
    public CustomPraiseView praiseView;
    /**
     * Holds the sheet last built by showCommentMenu.
     */
    private ActionSheet actionSheet;
    /**
     * Only used as a label in the RDMEtraMsgCollector breadcrumbs written at the start of
     * onElementClick and onElementTouch; it stays empty unless a caller assigns it.
     */
    public String activityName = "";
    /**
     * Main-looper handler created together with praiseView in initPraiseView and null until then;
     * showPraiseAnimation calls initPraiseView before it uses this field.
     */
    protected PraiseHandler clickHelper;
    /**
     * Copied from presenter.getActivity() in the constructor. Besides starting intents and reading
     * resources, many cases test its concrete type (QZoneMyFeedActivity, QZoneFriendFeedActivity,
     * QZoneNewFriendFeedActivity, QZoneUserHomeActivity) to pick behaviour per screen.
     */
    @Deprecated
    public QZoneBaseFeedActivity activity;
    /**
     * Source of feed items, the list view, callbacks and handlers, and the target of most
     * follow-up actions such as opening details, running feed actions and sending click reports.
     */
    public BaseFeedPresenter presenter;
    /**
     * Created on the host activity by likeFeed the first time a passive praise gift plays, then
     * reused for later gifts.
     */
    private QzoneGiftFullScreenViewController giftViewController;
    /**
     * Animation anchor data for the comment or detail screen opened last; showCommentPanel and
     * showFeedDetail overwrite it, and startCommentActivity passes the current value into the
     * comment intent.
     */
    protected EditPositionBag editPositionBag;
    /**
     * Receives the outcome calls this class makes, such as onReportResult, onFollowed, showTip,
     * openScheme and showFeedDetail.
     */
    FeedContract.IFeedView feedView;
    /**
     * Created once by whichever of showPraiseAt or showPraiseAtWithData runs first, and handed to
     * activity.addScrollListener on every call of either.
     */
    private ListScrollDistanceListener scrollListener;
    /**
     * Reused buffer for getLocationInWindow results. In initPraiseView on levels below KITKAT it
     * also yields the content frame's window y, copied into actionFlag.
     */
    private int[] location = new int[2];
    /**
     * Window y of the content frame, set only below KITKAT; showPraiseAnimation subtracts it from
     * the praise anchor. It stays 0 on KITKAT and later.
     */
    private int actionFlag;

    /**
     * presenter must not be null, since its activity is read here and cached for the lifetime of
     * this processor.
     */
    public BaseFeedClickProcessor(BaseFeedPresenter presenter, FeedContract.IFeedView feedView) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.presenter = presenter;
        this.feedView = feedView;
        this.activity = presenter.getActivity();
    }

    /**
     * Reports praise, forward and comment button clicks on the QZoneNewFriendFeedActivity screen;
     * onElementClick calls it before the element switch, so for PRAISE_BUTTON the like state is
     * still the one before the toggle. A feed already liked reports type 3, otherwise 1, both with
     * sub type 1; forward sends 35 and comment 4, with sub type 2.
     */
    private static void handleClickSuggestMoreView(View view, FeedElement element, int position, Object data) {
        int reportSubType = 2;
        BusinessFeedData feedData = (BusinessFeedData) data;
        int reportType;
        switch (element) {
            case PRAISE_BUTTON:
                // A null feed or null like info counts as not liked, so the type is 1.
                reportType = (feedData != null && feedData.getLikeInfo() != null ? feedData.getLikeInfo().isLiked : false) ? 3 : 1;
                reportSubType = 1;
                break;
            case FORWARD_BUTTON:
                reportType = 35;
                break;
            case COMMENT_BUTTON:
                reportType = 4;
                break;
            default:
                reportSubType = -1;
                reportType = -1;
                break;
        }
        // The default case sets -1, so other elements skip the report and are only logged.
        if (reportType > 0) {
            FeedEnv.getInstance().reportFeedAction(6, reportType, reportSubType, System.currentTimeMillis(), feedData, position, 0);
        }
        QZLog.i("FeedClickProcessor", "handleClickSuggestMoreView");
    }

    /**
     * Returns 0 for a null feed or user, or when the special-space helper handles the jump.
     */
    protected int dispatchUserAction(BusinessFeedData feed, int feedIndex, int adapterIndex, View view, long queryCmtActionUrl) {
        // The special famous-space handler is asked first and stops everything when it takes the
        // jump. Otherwise the result starts as the cell user info's action type: 20 returns
        // presenter.onCustomAction's value, 6 does nothing, and every other type, 5 included,
        // calls feedView.onFollowed. Example: type 3 with queryCmtActionUrl 0 calls onFollowed
        // with the feed user's uin and returns 3. getCellUserInfo and getFeedCommInfo must not be
        // null here.
        if ((feed == null) || (feed.getUser() == null) || (QzoneJumpSpecialFamousSpaceHelper.getInstance().handleJump(activity, feed.getUser().uin, feed.getUser().actiontype, feed.getUser().actionurl, feed.getFeedCommInfo().ugckey)))
            return 0;
        int result = feed.getCellUserInfo().actionType;
        if (feed.getCellUserInfo().actionType == 5) {
            // A non-zero queryCmtActionUrl replaces the feed user's uin; USER_NICKNAME passes the
            // uin from its data this way.
            if (queryCmtActionUrl != 0L)
                feedView.onFollowed(queryCmtActionUrl);
            else
                this.feedView.onFollowed(feed.getUser().uin);
        } else if (feed.getCellUserInfo().actionType == 20)
            result = this.presenter.onCustomAction(feed, feedIndex, adapterIndex, view);
        else if (feed.getCellUserInfo().actionType != 6)
            if (queryCmtActionUrl != 0L)
                this.feedView.onFollowed(queryCmtActionUrl);
            else {
                this.feedView.onFollowed(feed.getUser().uin);
            }
        return result;
    }


    /**
     * Chooses between a user's own action url and the generic user dispatch. A user whose
     * actiontype is 2 on a feed that is not a local ad has user.actionurl passed to
     * feedView.onReportResult and yields 2; everything else returns what dispatchUserAction
     * returns. A null feed returns 0. USER_AVATAR, USER_DECORATION and USER_NICKNAME go through
     * here.
     */
    private int resolveActionType(BusinessFeedData feed, int feedIndex, int adapterIndex, View view, long queryCmtActionUrl) {
        int result = 0;
        if (feed == null) return result;
        User user = feed.getUser();
        if (user == null) {
            // With no user, dispatchUserAction returns 0 at once through its own null check.
            result = this.dispatchUserAction(feed, feedIndex, adapterIndex, view, queryCmtActionUrl);
        } else {
            result = user.actiontype;
            // Local ad feeds with type 2 skip the url and take the generic dispatch instead.
            if ((result == 2) && (!feed.isLocalAd()))
                this.feedView.onReportResult(user.actionurl, null, null);
            else {
                result = dispatchUserAction(feed, feedIndex, adapterIndex, view, queryCmtActionUrl);
            }
        }
        return result;
    }

    /**
     * Acts on the container attached to a GDT ad feed, chosen by attach.actiontype: 20 hands the
     * feed to presenter.onCustomAction with the default adapter index, and 22 shows actionurl as a
     * tip. Only LOGO_ATTACH calls it.
     */
    private void handleAdvAction(BusinessFeedData feed, int pageIndex, View view) {
        if ((feed == null) || (feed.getCellAdvContainerAttach() == null) || (!feed.isGDTAdvFeed())) {
            return;
        }
        CellAdvContainerAttach attach = feed.getCellAdvContainerAttach();
        switch (attach.actiontype) {
            case 2:
                if ((feedView != null) && (!TextUtils.isEmpty(attach.actionurl))) {
                    Map params = null;
                    if (feed.getFeedCommInfo().needAdvReport()) {
                        params = new HashMap();
                        params.put("businessFeedData", feed);
                    }
                    if (!feed.isGDTAdvFeed()) {
                        this.feedView.onReportResult(attach.actionurl + "&acttype=" +
                                51, null, params);

                    }
                }
                break;
            case 20:
                this.presenter.onCustomAction(feed, pageIndex, BaseFeedPresenter.DEFAULT_INDEX, view);
                break;
            case 22:
                this.feedView.showTip(attach.actionurl);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the add-friend intent from the presenter's context with the uin as a string and the
     * caller's source id (3069 from FEED_ADD_FRIEND, 3070 from FEED_RECOMMEND_FRIENDS_ADD_FRIEND)
     * and starts it for a result on the given activity.
     */
    private void startAddFriend(BaseActivity activity, long uin, int fromId) {
        // 767676 is the request code of the add-friend result
        activity.startActivityForResult(AddFriendLogicActivity.createAddFriendIntent(this.presenter.getContext(), 1, String.valueOf(uin), "", fromId, 1, null, null, null, null, null), 767676);
    }

    /**
     * Gate for comment and feed deletion; those paths show a no-connection toast and send nothing
     * when it returns false.
     */
    @Deprecated
    private boolean isNetworkAvailable() {
        return NetworkState.isNetworkConnected();
    }

    /**
     * Starts the intent on the cached activity; handleThumbClick uses it for the video viewer and
     * openRecommendFriend for its page.
     */
    @Deprecated
    private void startIntent(Intent intent) {
        this.activity.startActivity(intent);
    }

    /**
     * Opens RecommendFriendActivity with EntranceId 5;
     * FEED_RECOMMEND_FRIENDS_GOTO_MAYKNOW_PERSONS_PAGE calls it.
     */
    private void openRecommendFriend() {
        Intent intent = new Intent(this.presenter.getContext(), RecommendFriendActivity.class);
        intent.putExtra("EntranceId", 5);
        startIntent(intent);
    }


    /**
     * Opens the album of a clicked picture through feedView and returns true when it did; PHOTO
     * uses it for picture action type 32 and sends a click report only on true. Null and fake
     * feeds, and feeds whose own and original picture info are both missing, return false.
     */
    protected boolean handlePictureClick(ClickedPicture data, BusinessFeedData feed, View view)

    {
        if ((feed == null) || (feed.isFakeFeed())) {
            return false;
        }

        // An index past the end is clamped to the last picture: index 12 in a cell of 9 pictures
        // uses picture 8.
        int options = data.getIndex();

        BusinessFeedData organ = feed.getOriginalInfoSafe();
        // The feed's own picture info wins; the original (forwarded) feed is the fallback.
        CellPictureInfo cellPictureInfo = feed.getPictureInfo() != null ? feed.getPictureInfo() : organ.getPictureInfo();
        if (cellPictureInfo == null) {
            return false;
        }

        if (options >= cellPictureInfo.pics.size()) {
            options = cellPictureInfo.pics.size() - 1;
        }

        // Anonymity is converted to the album form once and passed to both feedView calls.
        int anonymity = QZoneAlbumUtil.toAlbumAnonymity(cellPictureInfo.anonymity);
        PictureItem currentPicture = (PictureItem) cellPictureInfo.pics.get(options);

        // Every path from here calls onLikeChanged with album id, owner uin, album name, anonymity
        // and the individual flag. Only when busi_param keys 81 and 80 are both digit-only strings
        // does onLikeSent follow, with the key-80 id and the larger of the two. Example: 81 =
        // "120" and 80 = "95" give next id 95 and max id 120.
        if ((currentPicture != null) && (currentPicture.busi_param != null)) {
            String oid = (String) currentPicture.busi_param.get(Integer.valueOf(81));
            String nextPicOID = (String) currentPicture.busi_param.get(Integer.valueOf(80));
            if ((!TextUtils.isEmpty(oid)) && (TextUtils.isDigitsOnly(oid)) && (!TextUtils.isEmpty(nextPicOID)) && (TextUtils.isDigitsOnly(nextPicOID))) {
                long nextUnfamiliarsRegardPicId = Long.parseLong(nextPicOID);
                long nextUnfamiliarsRegardPicId1 = Long.parseLong(oid);
                long maxUnfamiliarsRegardPicId = nextUnfamiliarsRegardPicId1 < nextUnfamiliarsRegardPicId ? nextUnfamiliarsRegardPicId : nextUnfamiliarsRegardPicId1;
                this.feedView.onLikeChanged(cellPictureInfo.albumid, Long.valueOf(feed.getUser().uin), cellPictureInfo.albumname, anonymity, cellPictureInfo.individualAlbum);
                this.feedView.onLikeSent(cellPictureInfo.albumid, Long.valueOf(feed.getUser().uin), cellPictureInfo.albumname, anonymity, nextUnfamiliarsRegardPicId, maxUnfamiliarsRegardPicId);
                return true;
            }
            this.feedView.onLikeChanged(cellPictureInfo.albumid, Long.valueOf(feed.getUser().uin), cellPictureInfo.albumname, anonymity, cellPictureInfo.individualAlbum);
            return true;
        }
        this.feedView.onLikeChanged(cellPictureInfo.albumid, Long.valueOf(feed.getUser().uin), cellPictureInfo.albumname, anonymity, cellPictureInfo.individualAlbum);
        return true;
    }

    /**
     * Application context of the cached activity; the secret-feed scheme jumps use it instead of
     * the activity.
     */
    @Deprecated
    private Context getAppContext() {
        return this.activity.getApplicationContext();
    }

    /**
     * Shortcut to openUrl with no feed and position 0; VIDEO elements and thumbs of action type 13
     * use it.
     */
    protected void handleUrl(String url) {
        openUrl(url, null, 0);
    }

    /**
     * Sends visitor report 5 for the feed (null when called through handleUrl) and then asks
     * feedView to show the url as a detail page. handlePictureClick passes the video action type
     * as the position argument.
     */
    protected void openUrl(String url, BusinessFeedData feed, int position) {
        QzoneFeedVistorReportService.getInstance().report(feed, 5);
        this.feedView.showFeedDetailAt(url, feed, position);
    }


    /**
     * Handles a tap on the left thumbnail. isFullScreen is true when it comes from LEFT_THUMB_PIC
     * (or a thumb picture) and false from LEFT_THUMB. Secret feeds only run the feed action url.
     * Other feeds send a click report, with ad feeds using 5001 and an extra string from
     * VideoTopicReport, and then pick a target from the thumb's action type.
     */
    public void handleThumbClick(View view, BusinessFeedData feedData, CellLeftThumb thumb, int pageIndex, boolean isFullScreen) {
        if (feedData != null) {
            if (feedData.isSecretFeed()) {
                // A secret feed without an action url does nothing and sends no report.
                if (feedData.getFeedCommInfo().actionurl != null) {
                    QZoneSchemeManager.handleScheme(feedData.getFeedCommInfo().actionurl, getAppContext(), null);
                }

            } else {
                int actionType = thumb.getActionType();
                String actionUrl = thumb.getActionUrl();
                // Video-ad share feeds with an action url send an extra share report: "3" from the
                // picture part, "2" from the plain thumb.
                if ((feedData.getFeedCommInfo().isVideoAdvShareFeed()) && (!TextUtils.isEmpty(actionUrl))) {
                    if (isFullScreen)
                        ClickReport.reportShareVideoClick("3", "", feedData.getLeftThumb().getActionUrl(), true);
                    else {
                        ClickReport.reportShareVideoClick("2", "", feedData.getLeftThumb().getActionUrl(), true);
                    }
                }
                // The checks below run in a fixed order and the first match wins, so a thumb of
                // action type 14 opens the photo viewer even when its pic action type is 24.
                if (isFullScreen) {
                    String from;
                    if ((feedData != null) && (feedData.isAdFeeds())) {
                        from = VideoTopicReport.getReportExtra(3, 22);
                        this.presenter.reportClick(view, feedData, pageIndex, 5001, actionType, 0, from, 22, 5);
                    } else {
                        // Non-ad picture clicks report with codes 21 and 22; ads used 5001 and 22
                        // above.
                        this.presenter.reportClick(view, feedData, pageIndex, 21, actionType, 0, null, 22, 5);
                    }


                    // Type 14 re-enters onElementClick as a PHOTO click on picture 0 at this
                    // position, so the whole picture dispatch and its reports run again.
                    if (actionType == 14) {
                        ClickedPicture clickedPicture = new ClickedPicture(pageIndex, 0, true);
                        onElementClick(view, FeedElement.PHOTO, pageIndex, clickedPicture);
                    } else if (actionType == 3) {
                        // Type 3 tries an external viewer for the url as video/mp4; any exception,
                        // such as no app to handle the intent, falls back to a URL element click
                        // carrying the thumb's post data.
                        try {
                            Uri uri = Uri.parse(actionUrl);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setDataAndType(uri, "video/mp4");
                            startIntent(intent);
                        } catch (Exception e) {
                            onElementClick(view, FeedElement.URL, pageIndex, new ClickedLink(thumb.getActionUrl(), thumb.getPostDatas(), pageIndex));
                        }

                    } else if (actionType == 13) {
                        handleUrl(thumb.getActionUrl());
                    } else if (actionType == 1) {
                        this.presenter.openFeedDetail(feedData, pageIndex, false, new Object[0]);
                    } else if (actionType == 0) {
                        this.presenter.openFeedDetail(feedData, pageIndex, false, new Object[0]);
                    } else if (thumb.getPicActionType() == 24) {
                        this.presenter.stopPlaying();
                        playThumbMusic(thumb);
                    } else if (33 == thumb.getPicActionType()) {
                        this.presenter.stopPlaying();
                        QQMusicManager.getInstance().getService().playMusicByUrl(thumb.getPicActionUrl(), thumb.getActionUrl(), thumb.getTitle(), thumb.getSummary(), FeedsUtils.buildMusicInfo(thumb));
                    } else if (actionType == 45) {
                        Map params = new HashMap();
                        params.put("isNativeLikeWebview", true);
                        QZoneSchemeManager.handleScheme(actionUrl, this.activity, null, params);
                    }

                    else if ((!TextUtils.isEmpty(actionUrl)) && (actionType != 11) && (actionType != 20)) {
                        onElementClick(view, FeedElement.URL, pageIndex, new ClickedLink(thumb.getActionUrl(), thumb.getPostDatas(), pageIndex));
                    } else {
                        this.presenter.openFeedDetail(feedData, pageIndex, false, new Object[0]);
                    }

                } else {
                    // The plain thumb reports with codes 22 and 23 (5001 and 23 for ads) and
                    // distinguishes only action types 2 (URL click), 45 (scheme) and all others
                    // (detail).
                    if ((feedData != null) && (feedData.isAdFeeds())) {
                        String from = VideoTopicReport.getReportExtra(3, 23);
                        this.presenter.reportClick(view, feedData, pageIndex, 5001, actionType, 0, from, 23, 5);
                    } else {
                        this.presenter.reportClick(view, feedData, pageIndex, 22, actionType, 0, null, 23, 5);
                    }
                    if (thumb.getActionType() == 2) {
                        onElementClick(view, FeedElement.URL, pageIndex, new ClickedLink(thumb.getActionUrl(), thumb.getPostDatas(), pageIndex));
                    } else if (thumb.getActionType() == 45) {

                        Map params = new HashMap();
                        params.put("isNativeLikeWebview", true);
                        QZoneSchemeManager.handleScheme(thumb.getActionUrl(), this.activity, null, params);
                    } else {
                        this.presenter.openFeedDetail(feedData, pageIndex, false, new Object[0]);
                    }

                }

            }
        }
    }


    /**
     * Plays the thumb's song. The song id is the pic action url parsed as a long, and mid and url
     * come from the picture item's music info when present. A non-numeric pic action url is logged
     * and leaves the id at 0, so the song is still sent with id 0 and with empty strings for
     * missing music info.
     */
    protected void playThumbMusic(CellLeftThumb thumb) {
        if (thumb != null) {
            long picActionUrl = 0L;
            String musicMid = "";
            String musicNUrl = "";
            try {
                picActionUrl = Long.parseLong(thumb.getPicActionUrl());
            } catch (NumberFormatException e) {
                QZLog.e("FeedClickProcessor", "LEFT_THUMB_PIC " + e.toString());
            }
            if ((thumb.getPictureItem() != null) && (thumb.getPictureItem().musicInfo != null)) {
                musicMid = thumb.getPictureItem().musicInfo.musicMid;
                musicNUrl = thumb.getPictureItem().musicInfo.musicNUrl;
            }
            QQMusicManager.getInstance().getService().playSong(new SongInfo(picActionUrl, musicMid, musicNUrl), thumb.getTitle(), thumb.getSummary(), FeedsUtils.buildMusicInfo(thumb));
        }
    }

    /**
     * Applies a MORE_COMMENT click: 0 marks the comments LOADING and asks QZoneFeedService to load
     * more with the presenter's handler, 1 unfolds and 2 folds, both refreshing the list with
     * notifyFeedsChanged. Any other value, or a null action or feed, does nothing.
     */
    protected void updateCommentState(Integer stateAction, Integer pageIndex, BusinessFeedData feed) {
        if ((stateAction == null) || (feed == null)) {
            return;
        }
        switch (stateAction) {
            case 0:
                // The state is set before the request starts, so the row already shows LOADING
                // when it is redrawn.
                feed.getCommentInfo().commentState = CellCommentInfo.CommentState.LOADING;
                QZoneFeedService.getInstance().loadMoreComments(feed, this.presenter.getHandler());
                break;
            case 1:
                feed.getCommentInfo().commentState = CellCommentInfo.CommentState.UNFOLD;
                this.feedView.notifyFeedsChanged();
                break;
            case 2:
                feed.getCommentInfo().commentState = CellCommentInfo.CommentState.FOLDED;
                this.feedView.notifyFeedsChanged();
                break;
        }
    }

    /**
     * Returns the recommendation action type, replaced by presenter.onRecommCustomAction's value
     * for type 20; type 21 hides the feed through the presenter and returns 21. A null feed
     * returns 0. ACTION_BUTTON and RECOMMEND_OPEN_CANVAS_CLICK put the returned value into their
     * click reports.
     */
    protected int handleRecommAction(BusinessFeedData feed, int feedIndex, int adapterIndex, Object... params) {
        int actionType = 0;
        if (feed != null) {
            actionType = feed.getRecommAction().actionType;
            if (feed.getRecommAction().actionType == 20) {
                actionType = this.presenter.onRecommCustomAction(feed, feedIndex, adapterIndex, params);
            } else if (feed.getRecommAction().actionType == 21) {
                this.presenter.hideFeed(null, feed, feedIndex, true, false, false);
            }
        }
        return actionType;
    }

    /**
     * Handles the recommendation header (isRecommend false) and its button (true). The feed comes
     * straight from the list at feedIndex rather than from presenter.getFeedItem, so no container
     * resolution applies. Hot recommendation feeds that are also YunYing feeds open the detail;
     * other hot recommendation feeds open by feedskey; only the button click is reported.
     */
    protected void handleFeedItemAt(int feedIndex, boolean isRecommend) {
        QZonePullToRefreshListView listView = this.presenter.getListView();
        if (listView != null) {
            BusinessFeedData feed = (BusinessFeedData) listView.getRefreshableView().getItemAtPosition(feedIndex);
            if (feed != null) {
                if ((feed.getFeedCommInfo().isHotRecommFeeds()) && (feed.getFeedCommInfo().isYunYingFeeds()))
                    this.presenter.openFeedDetail(feed, feedIndex, false, new Object[0]);
                else if (feed.getFeedCommInfo().isHotRecommFeeds()) {
                    openFeedUrl(feed.getFeedCommInfo().feedskey, feed);
                }
                if (isRecommend)
                    this.presenter.reportClick(null, feed, feedIndex, 12, 0, 0, null, 8, 5);
            }
        }
    }

    /**
     * Opens the detail keyed by feedskey rather than by list position.
     */
    private void openFeedUrl(String feedskey, BusinessFeedData feed) {
        this.feedView.showFeedDetail(feedskey, feed);
    }

    /**
     * GIFT_BUTTON path: reads the feed at pageIndex from the list, bypassing the container
     * resolution onElementClick did, and passes it to handleGiftClick.
     */
    protected void handleListItemClick(int pageIndex) {
        QZonePullToRefreshListView listView = this.presenter.getListView();
        if (listView != null) {
            BusinessFeedData feed = (BusinessFeedData) listView.getRefreshableView().getItemAtPosition(pageIndex);
            handleGiftClick(feed);

        }
    }

    /**
     * Needs a user and gift info; passes the user's uin and the gift's giftBackId to
     * feedView.showUserInfo.
     */
    public void handleGiftClick(BusinessFeedData feed) {
        if ((feed == null) || (feed.getUser() == null) || (feed.getGiftInfo() == null)) {
            return;
        }
        this.feedView.showUserInfo(feed.getUser().uin, feed.getGiftInfo().giftBackId);
    }

    /**
     * Starts an app download only when busiParam key 61 is "1". exActionUrl must be a JSON object
     * holding appid, url, packageName, via, appname, myAppId, versionCode, toPageType,
     * isAutoDownload, isAutoInstall and myAppConfig; a missing or mistyped key throws
     * JSONException, which is logged before anything is shown. The bundle always asks for
     * operation type 2 with no dialog.
     */
    private void handleDownloadApp(CellPictureInfo cellPictureInfo) {
        if ((cellPictureInfo.busiParam == null) || (!"1".equals(cellPictureInfo.busiParam.get(61)))) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(cellPictureInfo.exActionUrl);
            Bundle bundle = new Bundle();
            bundle.putString(DownloadConstants.APP_ID, jsonObject.getString("appid"));
            bundle.putString(DownloadConstants.URL, jsonObject.getString("url"));
            bundle.putString(DownloadConstants.PACKAGE_NAME, jsonObject.getString("packageName"));
            bundle.putString(DownloadConstants.VIA, jsonObject.getString("via"));
            bundle.putString(DownloadConstants.APP_NAME, jsonObject.getString("appname"));
            bundle.putString(DownloadConstants.MY_APP_ID, jsonObject.getString("myAppId"));
            bundle.putInt(DownloadConstants.VERSION_CODE, jsonObject.getInt("versionCode"));
            bundle.putInt(DownloadConstants.OPERATION_TYPE, 2);
            bundle.putBoolean(DownloadConstants.SHOW_DIALOG, false);
            bundle.putInt(DownloadConstants.TO_PAGE_TYPE, jsonObject.getInt("toPageType"));
            bundle.putBoolean(DownloadConstants.IS_AUTO_DOWNLOAD, jsonObject.getBoolean("isAutoDownload"));
            bundle.putBoolean(DownloadConstants.IS_AUTO_INSTALL, jsonObject.getBoolean("isAutoInstall"));
            // The download state of the app id is queried, with no callback, before the update UI
            // is shown.
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.appId = jsonObject.getString("appid");
            ArrayList downloadInfos = new ArrayList();
            downloadInfos.add(downloadInfo);
            DownloadApi.queryDownloadInfo(downloadInfos, null);
            this.feedView.showApkUpdate(bundle, 6, null, jsonObject.getInt("myAppConfig"));
        } catch (JSONException e) {
            e.printStackTrace();
            QZLog.e("FeedClickProcessor", "黄钻运营App下载feed参数错误：" + e);
        }
    }

   /**
    * Sets the local liked flag and rebuilds the like list so the cell redraws before any server
    * answer; a null feed is ignored.
    */
   protected void updateLikeState(AbsFeedView cell, BusinessFeedData data, boolean isLiked) {
      if (data != null) {
         data.getLikeInfo().isLiked = isLiked;
         updateLikeMans(cell, data, isLiked);
      }
   }

   
   /**
    * Toggles the like on a feed. The cell is updated first, then a like request carrying the new
    * state is sent. On a new like (not an unlike) a passive praise gift may play, and
    * recommendation type 7 reports feed state 3. count goes into the request unchanged; the
    * callers in this class pass 0.
    */
   public void likeFeed(View cell, BusinessFeedData data, int count) {
	      // Fake feeds and feeds that may not be liked return before any UI change, so the button
	      // does nothing for them.
	      if (data == null || data.getLocalInfo().isFake() || !data.getLocalInfo().canLike) {
	          return;
	       }

	       // State before the toggle; everything below sends or checks its inverse.
	       boolean paramBoolean1 = data.getLikeInfo().isLiked;
	       // Only AbsFeedView cells are redrawn; any other view still gets the request but no
	       // immediate change.
	       if ((cell != null) && ((cell instanceof AbsFeedView))) {
	          updateLikeState((AbsFeedView) cell, data, !paramBoolean1);
	       }

	       QZoneWriteOperationService$LikeParams likeParams = new QZoneWriteOperationService$LikeParams();
	       likeParams.feedKey = data.getFeedCommInfo().ugckey;
	       likeParams.ownerUin = data.getFeedCommInfo().curlikekey;
	       likeParams.feedId = data.getFeedCommInfo().orglikekey;
	       likeParams.isLiked = !paramBoolean1;
	       // scene comes from like type 0 and the new state; likeFeedWithType leaves it unset.
	       likeParams.scene = User.getLikeType(0, likeParams.isLiked);
	       likeParams.likeType = data.getFeedCommInfo().appid;
	       likeParams.extras = data.getOperationInfo().busiParam;
	       // Feed type -1 here, where likeFeedWithType sends its caller's value.
	       likeParams.feedType = -1;
	       likeParams.needRefresh = data.getFeedCommInfo().isTodayInHistoryFeed();
	       // position carries the feed service's request type, so activity.getFeedService() must
	       // be a QZoneBaseFeedService or the cast throws.
	       likeParams.position = ((QZoneBaseFeedService) activity.getFeedService()).requestType;
	       likeParams.source = 0;
	       likeParams.count = count;
	       CustomPraiseData  customPraiseData = null;
	       // The default praise data is fetched only when the feed allows custom praise, but the
	       // user's own praise data is used whenever it exists.
	       if(data.getFeedCommInfo().canCustomPraise()){
	    	   customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
	       }
	       likeParams.praiseData = data.getUser().customPraiseData != null ? data.getUser().customPraiseData : customPraiseData;
	       // The request is sent after the local state flipped; nothing in this method restores
	       // that state.
	       QZoneWriteOperationService.getInstance().sendLike(this.presenter.getLikeContext(), likeParams);


	       // passive praise effect shown when the liker owns a personalized praise animation
	        if (LocalMultiProcConfig.getBool("qzone_passive_praise_enabled", true)) {
	          // The url's "sbig" part is replaced with MagicfaceResLoader's size suffix, and the
	          // resource folder is the gift cache dir plus the MD5 of that new url, so each size
	          // gets its own folder.
	          if ((!paramBoolean1) && (data.getUser().personalizedPassivePraiseId != -1) && (!TextUtils.isEmpty(data.getUser().personalizedPassivePraiseUrl))) {
	             String str1 = data.getUser().personalizedPassivePraiseUrl.replace("sbig", MagicfaceResLoader.getSizeSuffix());
	             String str2 = CacheManager.getGiftCacheDir() + File.separator + MD5Utils.toMD5(str1) + File.separator;
	             File localFile = new File(str2);

	             // The gift plays only if that folder already exists; this method does not
	             // download it, while PRAISE_BUTTON in onElementClick asks
	             // QzonePraiseDownloadService for the url before liking.
	             if ((localFile.exists()) && (localFile.isDirectory()) && (QzoneGiftFullScreenViewController.isEnabled())) {
	                if (giftViewController == null) {
	                   giftViewController = new QzoneGiftFullScreenViewController(getActivity());
	                }

	                String str3;
	                // Report value "1" for request type 0 and "3" for any other; the same value
	                // goes to the touch listener.
	                if (((QZoneBaseFeedService) activity.getFeedService()).requestType == 0) {
	                   str3 = "1";
	                } else {
	                   str3 = "3";
	                }
	                ClickReport.reportThreeStrings("633", "1", str3);

	                View localView = this.giftViewController.showGift("" + data.getUser().personalizedPassivePraiseUrl, str2, true, new GiftPlayListener(this));
	                // The gift view becomes touchable only when the passive praise type is not 1.
	                if ((localView != null) && (data.getUser().personalizedPassivePraiseType != 1)) {
	                   localView.setClickable(true);
	                   localView.setOnTouchListener(new PraiseTouchListener(this, data, str3));
	                }
	             }
	          }
	       }

	       if ((!paramBoolean1) && (data.getFeedCommInfo().recomtype == 7)) {
	          FeedEnv env = FeedEnv.getInstance();
	          int position = presenter.getFeedPosition();
	          FeedEnv.getInstance();
	          env.reportFeedState(position, "3");
	       }

	       if ((data.getFeedCommInfo() != null) && (data.getFeedCommInfo().isLikeRecommFamousFeed())) {
	          ClickReport.reportIntsWithArgs(580, 7, "", true, new String[0]);
	       }

	       // Only likeFeed sends this like report; likeFeedWithType does not.
	       MiscReportUtils.reportLike(data, true);
	    }

   
   /**
    * Same toggle as likeFeed, used for GDT ads that can be liked. Differences: the feed type is
    * the caller's value (onElementClick passes the list position), scene is left unset, default
    * praise data is fetched whether or not custom praise is allowed, and there is no passive gift
    * and no MiscReportUtils.reportLike.
    */
   public void likeFeedWithType(View cell, BusinessFeedData data, int count, int paramInt) {
	      if (data == null || data.getLocalInfo().isFake() || !data.getLocalInfo().canLike) {
	          return;
	       }

	       boolean paramBoolean1 = data.getLikeInfo().isLiked;
	       if ((cell != null) && ((cell instanceof AbsFeedView))) {
	          updateLikeState((AbsFeedView) cell, data, !paramBoolean1);
	       }

	       QZoneWriteOperationService$LikeParams likeParams = new QZoneWriteOperationService$LikeParams();
	       likeParams.feedKey = data.getFeedCommInfo().ugckey;
	       likeParams.ownerUin = data.getFeedCommInfo().curlikekey;
	       likeParams.feedId = data.getFeedCommInfo().orglikekey;
	       likeParams.isLiked = !paramBoolean1;//取反
	       likeParams.likeType = data.getFeedCommInfo().appid;
	       likeParams.extras = data.getOperationInfo().busiParam;
	       likeParams.feedType = paramInt;
	       likeParams.needRefresh = data.getFeedCommInfo().isTodayInHistoryFeed();
	       likeParams.position = ((QZoneBaseFeedService) activity.getFeedService()).requestType;
	       likeParams.source = 0;
	       likeParams.count = count;
	       CustomPraiseData customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
	       likeParams.praiseData = data.getUser().customPraiseData != null ? data.getUser().customPraiseData : customPraiseData;

	       QZoneWriteOperationService.getInstance().sendLike(this.presenter.getLikeContext(), likeParams);

	       if ((!paramBoolean1) && (data.getFeedCommInfo().recomtype == 7)) {
	          FeedEnv env = FeedEnv.getInstance();
	          int position = presenter.getFeedPosition();
	          FeedEnv.getInstance();
	          env.reportFeedState(position, "3");
	       }

	       if ((data.getFeedCommInfo() != null) && (data.getFeedCommInfo().isLikeRecommFamousFeed())) {
	          ClickReport.reportIntsWithArgs(580, 7, "", true, new String[0]);
	       }
	    }

   
   /**
    * Runs the buy button of a goods feed. A qboss purchase feed not yet liked is liked first.
    * btnActionType 2 opens btnUrl; 25 and 26 start a payment or goods request; 5 opens the feed
    * user, 22 passes the url to handleButtonUrl, 21 goes to presenter.handleAction and 23 opens
    * the url. A null feed or goods only logs a warning.
    */
   private void onBuyButtonClick(View cell, int paramInt, BusinessFeedData data) {

       if ((data == null) || (data.getGoods() == null)) {
           QZLog.warn("FeedClickProcessor", "buyButton click , data is null");

       }
       else
       {
           if ((!data.getLikeInfo().isLiked) && (data.getFeedCommInfo().isQbossPurchaseFeeds())) {
               likeFeed(cell, data, 0);
           }
           String btnUrl = data.getGoods().btnUrl;
           if (data.getGoods().btnActionType == 2) {
               this.feedView.onReportResult(btnUrl, null, null);

           } else {
               if ((data.getGoods().btnActionType != 25) && (data.getGoods().btnActionType != 26)) {
                   if (data.getGoods().btnActionType == 2) {
                       if (!TextUtils.isEmpty(data.getGoods().btnUrl)) {
                           this.feedView.onReportResult(data.getGoods().btnUrl, null, null);
                       }
                   } else if (data.getGoods().btnActionType == 5) {
                       this.feedView.onFollowed(data.getUser().uin);
                   } else if (data.getGoods().btnActionType == 22) {
                       if (!TextUtils.isEmpty(data.getGoods().btnUrl)) {
                           this.feedView.handleButtonUrl(data.getGoods().btnUrl);
                       }

                   } else if (data.getGoods().btnActionType == 21) {
                	   
                       this.presenter.handleAction(null,data,paramInt,false, false, false);

                   } else if (data.getGoods().btnActionType == 23) {
                       this.feedView.onReportResult(data.getGoods().btnUrl, null, null);
                   }
               } else {
                   // For 25 and 26, a VIP goods item builds a JSON payment request: vip types 1
                   // and 2 get their own service code and name, any other type empty strings.
                   // openMonth and isCanChange are added only when openMonth is above 0, and aid
                   // is "feeds" plus pf for type 1, or pf itself otherwise.
                   CellGoods localCellGoods = data.getGoods();
                   if (localCellGoods != null) {
                       if (localCellGoods.isVipType()) {
                           JSONObject localJSONObject = new JSONObject();
                           try {
                               if (localCellGoods.getVipType() == 1) {
                                   localJSONObject.put("serviceCode", "xxjzgw");
                                   localJSONObject.put("serviceName", "\u9ec4\u94bb");
                               } else if (localCellGoods.getVipType() == 2) {
                                   localJSONObject.put("serviceCode", "XXZXYY");
                                   localJSONObject.put("serviceName", "\u7eff\u94bb");
                               }
                               else {
                                   localJSONObject.put("serviceCode", "");
                                   localJSONObject.put("serviceName", "");
                               }

                               if (localCellGoods.openMonth > 0) {
                                   localJSONObject.put("openMonth", localCellGoods.openMonth);
                                   localJSONObject.put("isCanChange", localCellGoods.canChange == 1);
                               }
                               // This check comes after the service fields are filled, but an
                               // empty offer id still shows a toast and sends nothing.
                               if (TextUtils.isEmpty(localCellGoods.payOfferId)) {
                                   ToastUtil.show( "payOfferId is null");
                                   return;
                               }

                               if (localCellGoods.getVipType() == 1) {
                                   localJSONObject.put("aid", "feeds");
                                   localJSONObject.put("pf", localCellGoods.pf);
                               } else {
                                   localJSONObject.put("aid", localCellGoods.pf);

                               }
                               localJSONObject.put("offerId", localCellGoods.payOfferId);
                               localJSONObject.put("userId", LoginData.getInstance().getAccount());
                               localJSONObject.put("remark", localCellGoods.payRemark);
                           } catch (JSONException localJSONException) {
                               localJSONException.printStackTrace();
                               QZLog.error("FeedClickProcessor", "buygoods fail: " + localJSONException);
                               return;
                           }
                           // The finished JSON string goes to feedView.onCommentSent with type 4;
                           // a JSONException above is logged and sends nothing.
                           this.feedView.onCommentSent(localJSONObject.toString(), 4, "\u8d2d\u4e70feed");
                       }
                       else if (localCellGoods.goodsType == 4) {
                           String goodId = localCellGoods.goodId;
                           int buyCount = localCellGoods.buyCount;
                           String payOfferId = localCellGoods.payOfferId;
                              QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new BuyGoodRequestRunnable(this, goodId, buyCount, payOfferId));
                       }
                   }
               }
           }
       }
   }

   /**
    * Plays the custom praise burst for a PRAISE_BUTTON tap and returns true when it did, in which
    * case onElementClick skips likeAndReport. It needs a SuperLikeView tagged praise_click_tag
    * inside the cell and praise data: GDT ads take it from the decorate info's custom praise,
    * other feeds from the user's data or the default. No like request is sent in this method; the
    * cell only shows the user in the like list.
    */
   private boolean showPraiseAnimation(View cell, BusinessFeedData data) {
	      if ((data == null) || (cell == null)) {
	          return false;
	       }
	       SuperLikeView localView = (SuperLikeView) cell.findViewWithTag("praise_click_tag");
	       if (localView == null) {
	          return false;
	       }
	       CustomPraiseData customPraiseData = null;
	       if (data.isGDTAdvFeed()) {
	          if ((data.getCellDecorateInfo() != null) && (data.getCellDecorateInfo().cellCustomPraise != null)) {
	             QzoneAdvCustomPraiseService localQzoneAdvCustomPraiseService = QzoneAdvCustomPraiseService.getInstance();
	             customPraiseData = localQzoneAdvCustomPraiseService.toCustomPraiseData(data.getCellDecorateInfo().cellCustomPraise);
	          }
	       } else {
	          customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
	          if ((data.getUser().customPraiseData != null)) {
	             customPraiseData = data.getUser().customPraiseData;
	          }
	       }
	       if (customPraiseData == null) {
	          return false;
	       }
	       // initPraiseView must run before clickHelper is used because it creates it.
	       initPraiseView();
	       // A tap on a different feed first applies the praise still pending for the previous
	       // one.
	       if (this.currentFeedData != null && this.currentFeedData != data) {
	          this.clickHelper.applyPraise();
	       }
	       this.currentFeedData = data;
	       this.feedIndex += 1;
	       // Praise type 0 clears the async image; other types show the praise icon on the button.
	       localView.setAsyncImage(customPraiseData.praiseType == 0 ? null : customPraiseData.praiseIconUrl);
	       localView.getLocationInWindow(this.location);
	       data.getLikeInfo().stateChanged = false;

	       if ((cell instanceof AbsFeedView)) {
	          updateLikeMans((AbsFeedView) cell, data, true);
	       }
	       // The anchor is the icon's centre in window coordinates, moved up by actionFlag and by
	       // dimension resource 2131558449, the same value initPraiseView uses as the overlay's
	       // top margin. Example: icon at (300, 900), 60 by 60, actionFlag 0 and a 150 px
	       // dimension give (330, 780).
	       showPraiseAt(true, data, this.location[0] + localView.getWidth() / 2, this.location[1] - this.actionFlag - getActivityResources().getDimensionPixelSize(2131558449) + localView.getHeight() / 2, this.feedIndex);
	       this.praiseView.startPraiseAnimation();
	       this.clickHelper.setPraiseTarget(cell, data, localView);
	       // Message 100 is pushed back to one second after each tap, so taps closer than that
	       // keep only one pending message.
	       this.clickHelper.removeMessages(100);
	       this.clickHelper.sendEmptyMessageDelayed(100, 1000L);
	       return true;
	    }

   /**
    * Keeps the local like list, like count and display string in step with a like toggle. Liking
    * puts a LikeMan for the logged-in user at the head of the list unless the user is already
    * there, in which case the method returns without any change, not even a redraw. Unliking
    * removes the first entry with the user's uin. Bizrecom feeds with a count cell of type 1 also
    * move that counter before the cell redraws.
    */
   protected void updateLikeMans(AbsFeedView cell, BusinessFeedData data, boolean paramBoolean) {
      if (data != null) {
          ArrayList likeMans = data.getLikeInfo().likeMans;
          if (paramBoolean) {
             User user = new User();
             user.uin = LoginData.getInstance().getUin();
             user.nickName = LoginData.getInstance().getNickName(null);
             // A null or empty list is replaced by a new list stored back on the like info, so the
             // add below always has a target.
             if ((likeMans != null) && (likeMans.size() > 0)) {
                Iterator iterator = likeMans.iterator();
                while (iterator.hasNext()) {
                   CellLikeInfo.LikeMan localLikeMan = (CellLikeInfo.LikeMan) iterator.next();
                   if (localLikeMan.user.uin == LoginData.getInstance().getUin()) {
                      return;
                   }
                }
             }else {
                likeMans = new ArrayList();
                data.getLikeInfo().likeMans = likeMans;
             }

             CustomPraiseData customPraiseData = null;
             if (data.isGDTAdvFeed()) {
                if ((data.getCellDecorateInfo() != null) && (data.getCellDecorateInfo().cellCustomPraise != null)) {
                   customPraiseData = QzoneAdvCustomPraiseService.getInstance().toCustomPraiseData(data.getCellDecorateInfo().cellCustomPraise);
                }

             } else {
                customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
                if (data.getUser().customPraiseData != null) {
                   customPraiseData = data.getUser().customPraiseData;
                }
             }

             // With praise data the entry gets type 2 and the data; praise type 1 first sets
             // comboCount to 20 on that same data object. Non-GDT feeds also copy the data into
             // the decorate info, creating one if needed, which is where showPraiseAt(false, ...)
             // reads it.
             if (customPraiseData != null) {
                if (customPraiseData.praiseType == 1) {
                   customPraiseData.comboCount = 20L;
                }

                likeMans.add(0, new CellLikeInfo.LikeMan(user, 2, customPraiseData));

                if (!data.isGDTAdvFeed()) {
                   CellDecorateInfo localCellDecorateInfo = data.getCellDecorateInfo();
                   if (localCellDecorateInfo == null) {
                      localCellDecorateInfo = new CellDecorateInfo();
                   }

                   localCellDecorateInfo.cellCustomPraise = customPraiseData.toCellCustomPraise();
                   data.cellDecorateInfo = localCellDecorateInfo;
                }
            } else {
                // Without praise data the entry gets type 0 and any earlier custom praise is
                // cleared from a non-GDT feed's decorate info.
                if (data.cellDecorateInfo != null && !data.isGDTAdvFeed()) {
                   data.cellDecorateInfo.cellCustomPraise = null;
                }
                likeMans.add(0, new CellLikeInfo.LikeMan(user, 0, null));
            }


             // Count and text change only after an entry was added; the early return above keeps a
             // repeated like from counting twice.
             data.getLikeInfo().likeNum += 1;
             data.getLikeInfo().calculateDisplayStr(data.getFeedCommInfo().feedskey, data.getFeedCommInfo().isQbossPurchaseFeeds());

         } else if (likeMans != null) {
             // Only the first matching entry is removed and the count drops by one; without a
             // match the like count is unchanged.
             for (int i = 0; i < likeMans.size(); ++i) {
                CellLikeInfo.LikeMan localLikeMan = (CellLikeInfo.LikeMan) likeMans.get(i);
                if (localLikeMan.user.uin == LoginData.getInstance().getUin()) {
                   likeMans.remove(i);
                   data.getLikeInfo().likeNum -= 1;
                   data.getLikeInfo().calculateDisplayStr(data.getFeedCommInfo().feedskey, data.getFeedCommInfo().isQbossPurchaseFeeds());
                   break;
                }
             }
          }

          // Applies only to bizrecom feeds whose count cell has type 1; an unlike decrements it
          // even when no entry was removed.
          if ((data.getFeedCommInfo().isBizRecomFeeds()) && (data.getCellCount() != null) && (data.getCellCount().type == 1)) {
              if (paramBoolean) {
                  data.getCellCount().num += 1;
              } else {
                  data.getCellCount().num -= 1;
              }
          }

          cell.updateFeed(data);
       }
    }

   @Deprecated
   View findActivityView(int viewId){
    return activity.findViewById(viewId);
   } 
   @Deprecated
   Resources getActivityResources(){
     return activity.getResources();
   }
   /**
    * Creates the overlay at most once: a full-size CustomPraiseView on the application context,
    * added to the android.R.id.content frame with dimension resource 2131558449 as top margin and
    * gravity TOP, plus a main-looper PraiseHandler. Later calls return at once, so the overlay and
    * handler live as long as this processor.
    */
   private void initPraiseView() {
      if (this.praiseView != null) {
         return;
      }
      this.praiseView = new CustomPraiseView(BaseApplicationImpl.getContext());
      FrameLayout frameLayout = (FrameLayout) findActivityView(android.R.id.content);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      params.topMargin = getActivityResources().getDimensionPixelSize(2131558449);
      params.gravity = Gravity.TOP;
      frameLayout.addView(this.praiseView, params);
      this.clickHelper = new PraiseHandler(this, Looper.getMainLooper());
      // Below KITKAT the frame's window y is stored in actionFlag and later subtracted from praise
      // positions; on newer levels actionFlag stays 0.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
         frameLayout.getLocationInWindow(this.location);
         this.actionFlag = this.location[1];
      }
   }

    /**
     * Host activity of the feed screen; used for the gift controller, the recommend video activity
     * and the special-care page.
     */
    public Activity getActivity() {
        return activity.getHostActivity();
    }

    /**
     * Hands the click to presenter.dispatchElementClick; DROPDOWN_BUTTON uses it with the
     * container's shown child when there is one.
     */
    public void forwardFeedClick(View paramView, BusinessFeedData paramBusinessFeed, int paramInt, Object paramObject) {
        presenter.dispatchElementClick(paramView,paramBusinessFeed,paramInt,paramObject);
    }


   /**
    * Positions and loads praiseView; the caller starts the animation. With paramBoolean true (a
    * fresh like) the data is the ad's decorate praise for GDT ads or the default for others,
    * replaced by the user's own data when present, and the position is used as given. With false
    * (replaying a shown praise) it uses the user's data or the feed's decorate praise and shifts
    * the position 20 dp up. It returns without loading anything when no data is found; paramInt3
    * becomes the combo count.
    */
   void showPraiseAt( boolean paramBoolean, BusinessFeedData data,int paramInt1, int paramInt2, int paramInt3) {
       initPraiseView();

       if (this.scrollListener == null) {
           this.scrollListener = new ListScrollDistanceListener(new FeedScrollListener2(this));
       }
       // The scroll listener is handed to the activity on every call, not only when it is created.
       activity.addScrollListener(this.scrollListener);

       CustomPraiseData customPraiseData = null;
       if (paramBoolean) {
           if (data.isGDTAdvFeed()) {
               if ((data.getCellDecorateInfo() != null) && (data.getCellDecorateInfo().cellCustomPraise != null)) {
                   QzoneAdvCustomPraiseService localQzoneAdvCustomPraiseService = QzoneAdvCustomPraiseService.getInstance();
                   customPraiseData = localQzoneAdvCustomPraiseService.toCustomPraiseData(data.getCellDecorateInfo().cellCustomPraise);
               }
           } else {
               customPraiseData = QzoneCustomPraiseService.getInstance().getDefaultPraiseData();
           }
           // Here the user's own data beats the ad's data even for GDT ads, unlike
           // showPraiseAnimation and updateLikeMans, where GDT ads never use it.
           if (data.getUser().customPraiseData != null) {
               customPraiseData = data.getUser().customPraiseData;
           }
           if (customPraiseData == null) {
               return;
           }
           this.praiseView.setShowPos(paramInt1, paramInt2);
       } else {
           if (data.getUser().customPraiseData != null) {
               customPraiseData = data.getUser().customPraiseData;
           } else {
               if ((data.getCellDecorateInfo() == null) || (data.getCellDecorateInfo().cellCustomPraise == null)) {
                   return;
               }
               customPraiseData = CustomPraiseData.createFrom(data.getCellDecorateInfo().cellCustomPraise);
           }
           // Replays sit 20 dp higher; at density 3 that is 60 px.
           this.praiseView.setShowPos(paramInt1, -ViewUtils.dpToPx(20.0F) + paramInt2);
       }

       // data.hashCode() identifies the animation here, where showPraiseAtWithData uses the praise
       // item id.
       this.praiseView.setAnimationRes(customPraiseData.praiseZipUrl, customPraiseData.praiseComboZipUrl, customPraiseData.frameRate, customPraiseData.praiseType, data.hashCode());
       this.praiseView.setComboCount(paramInt3);
   }

   /**
    * Variant for CUSTOM_PRAISE_ICON that takes the praise data directly instead of deriving it
    * from a feed. Its only caller passes true and a data it already checked for null.
    */
   void showPraiseAtWithData(boolean paramBoolean, CustomPraiseData customPraiseData, int paramInt1, int paramInt2, int paramInt3)
   {
       initPraiseView();

       if (this.scrollListener == null) {
           this.scrollListener = new ListScrollDistanceListener(new FeedScrollListenerAlt(this));
       }
       activity.addScrollListener(this.scrollListener);

       if (paramBoolean) {
           if (customPraiseData == null) {
               return;
           }
           this.praiseView.setShowPos(paramInt1, paramInt2);
       }
       else {
           this.praiseView.setShowPos(paramInt1, -ViewUtils.dpToPx(20.0F) + paramInt2);
       }

       this.praiseView.setAnimationRes(customPraiseData.praiseZipUrl, customPraiseData.praiseComboZipUrl, customPraiseData.frameRate, customPraiseData.praiseType, customPraiseData.itemId);
       this.praiseView.setComboCount(paramInt3);
   }
   
   /**
    * Toggles the like through likeFeed and then reports action 15; a failing report is logged and
    * does not touch the like already sent.
    */
   public void likeAndReport(View cell, BusinessFeedData data, int count) {
      this.likeFeed(cell, data, count);
      QZoneClickReport.ReportInfo reportInfo = new QZoneClickReport.ReportInfo();
      try {
         MiscReportUtils.reportAction(data, 15);
      } catch (Exception ex) {
         QZLog.printException(ex);
      }

   }

   /**
    * Same as likeAndReport but through likeFeedWithType, so feedType reaches the request.
    */
   void likeAndReportWithType(View cell, BusinessFeedData data, int count, int feedType) {
      this.likeFeedWithType(cell, data, count, feedType);
      QZoneClickReport.ReportInfo reportInfo = new QZoneClickReport.ReportInfo();
      try {
         MiscReportUtils.reportAction(data, 15);
      } catch (Exception e) {
         QZLog.printException(e);
      }

   }
    private int pageIndex;
    private float scale;

    protected void openAlbumScheme(final BusinessFeedData feed, int type) {
        // 跳到相册页
        BusinessRequestController.AlbumInfoTag albumInfo = new BusinessRequestController.AlbumInfoTag();
        QZoneSchemeManager.handleScheme("mqzone://arouse/album?" + "albumid=" + feed.getPictureInfo().albumid + "&" + "version=1&source=tafrefer&" + "uin=" + feed.getPictureInfo().uin
                + "&" + "albumtype=" + QZoneAlbumUtil.getAlbumType(feed.getPictureInfo().anonymity) + "&sy" + "ncuin=" + LoginData.getInstance().getUin() + "&individualalbum="
                + (feed.getPictureInfo().individualAlbum ? 1 : 0), activity, null);
    }


    /**
     * @return 默认偏移量的px
     */
    public int getDefaultOffset() {
        // Read from dimension resource 2131558446 on every call; showCommentPanel and
        // showFeedDetail use it only when the list has no fixed offset.
        return getActivityResources().getDimensionPixelSize(2131558446);
    }

    /**
     * 判断position是否有效<br>
     * 
     * @param position
     * @return
     */
    protected final boolean isValidPosition(int position) {
        // Valid means 0 <= position < the inner list's count; a missing list makes every position
        // invalid.
        QZonePullToRefreshListView listView = presenter.getListView();
        if (listView == null || position < 0 || position >= listView.getInnerListView().getCount()) {
            return false;
        }
        return true;
    }

    /**
     * @param commentData
     * @param position
     * @param isPreOrigin 对原动态的评论/回复(用来标识是原动态的二级评论)
     */
    public void replyToComment(final ClickedComment commentData, final int position, boolean isPreOrigin) {
        // Sends a delete request for the comment in commentData or, when it carries a reply, for
        // that reply. An invalid position stops silently; no network stops with a toast.
        // isPreOrigin takes the cell id and owner uin from the original feed instead of the feed
        // itself. The fake flag of the comment or reply and the position go into the request.
        if (!isValidPosition(position)) return;

        if (!isNetworkAvailable()) {
            FeedsUtils.showToast("网络无连接");
            return;
        }

        QZonePullToRefreshListView listView = presenter.getListView();
        if (listView != null) {
            BusinessFeedData feed = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);
            if (feed == null) return;

            // 取出必要的参数
            String unikey = feed.getFeedCommInfo().feedskey;
            String fullkey = feed.getFeedCommInfo().ugckey;
            // 获取全key
            int appid = feed.getFeedCommInfo().appid;

            String feedCellID = null;
            long feedUin = 0;
            if (isPreOrigin) {
                feedCellID = feed.getOriginalInfoSafe().getIdInfo().cellId;
                feedUin = feed.getOriginalInfoSafe().getUser().uin;
            } else {
                feedCellID = feed.getIdInfo().cellId;
                feedUin = feed.getUser().uin;
            }

            Map<Integer, String> busiParams = feed.getOperationInfo().busiParam;
            if (busiParams == null) {
                // 没有业务参数时用空map
                busiParams = new HashMap<>();
            }
            // A reply present means the reply is deleted, not its parent comment.
            if (commentData.getReply() != null) {
                QZoneWriteOperationService.getInstance().deleteReply(presenter.getServiceCallback(), fullkey, appid, feedUin,
                        feedCellID, commentData.getComment().user.uin, commentData.getComment().commentid,
                        0, commentData.getReply().user.uin, commentData.getReply().replyId, busiParams,
                        commentData.getReply().isFake, // 是否是假数据
                        position);
            } else {
                QZoneWriteOperationService.getInstance().deleteComment(presenter.getServiceCallback(), fullkey, appid, feedUin,
                        feedCellID, commentData.getComment().user.uin,
                        commentData.getComment().commentid, 0,
                        busiParams, commentData.getComment().isFake, 0, position);
            }
        }
    }

    /**
     * 显示评论菜单
     * 
     * @param commentData
     * @param position
     * @param isPreOrigin
     */
    public void showCommentMenu(final ClickedComment commentData, final int position, boolean isPreOrigin) {
        // Shows a one-item action sheet (string resource 2131432571) plus a cancel button;
        // FeedCommentMenuListener gets the comment, position and isPreOrigin to act on the choice.
        // showCommentPanel calls it when the user taps their own comment or reply that may be
        // deleted.
        FeedCommentMenuListener menulistener = new FeedCommentMenuListener(this, commentData, position, isPreOrigin);
        ArrayList<ActionMenuItem> listItems = new ArrayList<>();
        listItems.add(new ActionMenuItem(ActionSheetHelper.getString(activity.mContext, 2131432571), 0, 0));
        actionSheet = ActionSheetHelper.createActionSheet(activity, listItems, menulistener);
        actionSheet.addCancelButton(2131433041);
        ActionSheetHelper.show(activity, actionSheet);
    }

    /**
     * feed comment
     * showDetailDirectly true则直接跳详情页
     */
    public void showCommentPanel(final int position, final View anchor, final Object extra, boolean showDetailDirectly) {
        // Opens the comment input screen for a feed, a comment or a reply. extra picks the target:
        // an Integer means a comment on the feed, a ClickedComment a reply to that comment or
        // reply, and anything else keeps the defaults. Tapping your own comment or reply shows the
        // delete menu instead, or nothing when deletion is not allowed. The anchor, offset and
        // request code chosen here end up in the EditPositionBag and the intent.
        QZonePullToRefreshListView listView = presenter.getListView();
        if (listView == null) return;
        BusinessFeedData feed = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);
        if (feed == null) return;

        String titleHintStr = "";
        String commentid = "";
        String relayId = "";
        int currentCommentTargetType; // 评论目标内容类型

        int anchorOffset = 0;
        int anchorLocation = 2;
        int requestCode = -1;

        // 分享到空间动态若隐藏自己的评论，评论板进来时，隐藏自己
        if (feed.isHideSecretComment()) {
            currentCommentTargetType = FeedActionPanelActivity.TARGET_TYPE_COMMENT;
        } else {
            currentCommentTargetType = FeedActionPanelActivity.TARGET_TYPE_FEED;
        }

        // 评论
        if (extra instanceof Integer) {
            anchorLocation = 1;
            // A FrameLayout anchor gets the offset only when the feed allows comments; otherwise
            // location 1 and offset 0 stay.
            if (anchor instanceof FrameLayout) {
                if (feed != null && feed.getLocalInfo().canComment) {
                    // The offset is 42 dp in pixels (40 plus 2 times the density); at density 3.0
                    // it is 126 px.
                    int flag = (int) (FeedGlobalEnv.getInstance().getDensity() * 40.0f + FeedGlobalEnv.getInstance().getDensity() * 2.0f);
                    titleHintStr = "";
                    anchorLocation = 1;
                    anchorOffset = flag;
                }
            } else {
                if (anchor instanceof RecycleableWrapper) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) anchor.getLayoutParams();
                    int flag = (int) (FeedGlobalEnv.getInstance().getDensity() * 40.0f + FeedGlobalEnv.getInstance().getDensity() * 2.0f);

                    // A RecycleableWrapper anchor gets a fixed hint; a FrameLayout anchor keeps an
                    // empty hint, which is replaced by string resource 2131432474 further down.
                    titleHintStr = "我也说一句";
                    anchorLocation = 1;
                    anchorOffset = flag;
                }
            }
            // 评论评论
        } else {
            if (extra instanceof ClickedComment) {
                ClickedComment comment = (ClickedComment) extra;
                if (comment.getComment() != null && comment.getComment().user != null) {
                    BusinessFeedData feedData = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);
                    // Own replies and comments end here: the menu appears only when the feed
                    // allows deleting replies or comments, and the input screen never opens.
                    if (comment.getReply() != null) {
                        if (comment.getReply().user.uin == LoginData.getInstance().getUin()) {
                            if (feedData.getLocalInfo().canDelReply) {
                                showCommentMenu(comment, position, false);
                            }
                            return;
                        }
                    } else {
                        if (comment.getComment().user.uin == LoginData.getInstance().getUin()) {
                            if (feedData.getLocalInfo().canDelComment) {
                                showCommentMenu(comment, position, false);
                            }
                            return;
                        }
                    }
                } else {
                    QZLog.e("FeedClickProcessor", "comment is null!!");
                    return;
                }
                // Replies store the tapped comment on the presenter, target a private or a normal
                // comment by isPrivate, and use request code 20121208 with anchor location 0
                // instead of the default 20121207.
                presenter.setClickedComment(comment);
                commentid = comment.getComment().commentid;
                if (comment.getComment().isPrivate) {
                    currentCommentTargetType = FeedActionPanelActivity.TARGET_TYPE_PRIVATE_COMMENT;
                } else {
                    currentCommentTargetType = FeedActionPanelActivity.TARGET_TYPE_COMMENT;
                }

                if (comment.getReply() != null) {
                    // The hint is a reply prefix plus the nickname of the reply's author, or of
                    // the comment's author when there is no reply; relayId is the reply id or
                    // empty.
                    titleHintStr = "回复" + ((ClickedComment) extra).getReply().user.nickName + ":";
                    relayId = comment.getReply().replyId;
                } else {
                    titleHintStr = "回复" + ((ClickedComment) extra).getComment().user.nickName + ":";
                    relayId = "";
                }

                requestCode = 20121208;
                anchorLocation = 0;
                anchorOffset = 0;
            }
        }

        if (TextUtils.isEmpty(titleHintStr)) {
            titleHintStr = getActivityResources().getString(2131432474);
        }

        // The presenter records the position before the screen opens.
        presenter.setCommentPosition(position);

        // The feed at the same position is read again; it is the one wrapped into the intent and
        // the source of the last feedskey argument.
        BusinessFeedData feedData = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);

        // 准备动画参数
        EditPositionBag dataBag = EditPositionBag.obtain(hashCode());
        // EditPositionBag.obtain is keyed by this object's hashCode, and the bag is kept in
        // editPositionBag so startCommentActivity can add it to the intent.
        editPositionBag = dataBag;
        dataBag.listView = listView.getInnerListView(); // 列表
        dataBag.refreshListView = listView; // 列表
        // defaultOffset is set only when the list has no fixed offset; the top offset is always
        // copied.
        if (!listView.hasFixedOffset()) {
            dataBag.defaultOffset = getDefaultOffset();
        }
        dataBag.topOffset = listView.getTopOffset();
        dataBag.setAnchor(position, anchor, anchorLocation, anchorOffset);

        // 启动评论界面
        int commentRequestCode = requestCode == -1 ? 20121207 : requestCode;
        // requestCode -1 means no reply target and becomes 20121207. Arguments go in order: input
        // type (with images when the feed allows them), action bar type, comment target type, 0,
        // the wrapped feed, request code, no feed key, showDetailDirectly and the feedskey.
        startCommentActivity(titleHintStr, null, commentid, relayId, feed.isFeedCommentInsertImage() ? FeedActionPanelActivity.INPUT_TYPE_WITH_IMAGE
                : FeedActionPanelActivity.INPUT_TYPE_DEFAULT, FeedActionPanelActivity.getActionBarType(feed),
                currentCommentTargetType, Integer.valueOf(0), ParcelableWrapper.wrap(feedData),
                commentRequestCode,
                null, showDetailDirectly, feedData != null && feedData.getFeedCommInfo() != null ? feedData.getFeedCommInfo().feedskey : null);
    }

    public EditPositionBag getEditPositionBag() {
        return editPositionBag;
    }

    /**
     * Builds the comment intent through QZoneFeedUtil.createCommentIntent with the current
     * editPositionBag and the fixed values true and 1, and starts it for a result under the same
     * request code, so the result arrives as 20121207 or 20121208 when it comes from
     * showCommentPanel.
     */
    public void startCommentActivity(String titleHintStr, String replyContent, String commentid, String relayId,
            int targetType, int actionBarType, int anonymousType, Serializable albumId, Parcelable feed,
            int requestCode, String feedKey, boolean showDetailDirectly, String unionFeedkey) {
        Intent intent = QZoneFeedUtil.createCommentIntent(activity,
                titleHintStr, replyContent, commentid,
                relayId, targetType,
                actionBarType, anonymousType, albumId, feed, requestCode, feedKey, editPositionBag, showDetailDirectly, true, 1
                        , unionFeedkey);
        activity.startActivityForResult(intent, requestCode);
    }
    
    /**
     * FORWARD_BUTTON and SHARE path: reports the click, adds a report for like-recommended famous
     * feeds and opens the detail page. A null feed sends only the first report.
     */
    protected void handleFeedClick(final int position, final BusinessFeedData feed, final View clickView) {
        ClickReport.reportThreeStrings("302", "52", "1");
        if (feed != null) {
            if (feed.getFeedCommInfo() != null && feed.getFeedCommInfo().isLikeRecommFamousFeed()) {
                ClickReport.reportIntsWithArgs(580, 5, "", true);
            }
            showFeedDetail(position, feed, clickView);
        }

    }

    /** 显示Feed的详细界面 */
    public void showFeedDetail(final int position, final BusinessFeedData feed, final View clickView) {
        // Fills the EditPositionBag as showCommentPanel does, with anchor location 2 and offset 0,
        // then opens the detail through QZoneFeedUtil with type 1. A missing list view stops
        // before anything opens; the bag is stored even when obtain returns null.
        QZonePullToRefreshListView listView = presenter.getListView();
        if (listView == null) return;
        // 准备动画参数
        EditPositionBag dataBag = EditPositionBag.obtain(hashCode());
        if (dataBag != null) {
            dataBag.listView = listView.getInnerListView(); // 列表
            dataBag.refreshListView = listView; // 列表
            if (!listView.hasFixedOffset()) {
                dataBag.defaultOffset = getDefaultOffset();
            }
            dataBag.topOffset = listView.getTopOffset();
            dataBag.setAnchor(position, clickView, 2, 0);
        }
        editPositionBag = dataBag;

        QZoneFeedUtil.openFeedDetail(feed, 1, presenter);
    }

    /**
     * Sends one pf00064 report per container kind when FEEDBACK closes such a feed. Friend
     * anniversary feeds with more than two users send one report with an empty user; otherwise one
     * report per listed user other than the logged-in one. Example: two users, one of them
     * yourself, gives one report carrying the other's uin.
     */
    public void reportSpecialFeed(BusinessFeedData feed) {
        if (feed != null) {
            if (feed.isCardFriendsRecommendContainerFeed()) {
                // 入口点击
                LpReportInfo_pf00064.allReport(619, 10, 6);
            } else if (feed.isSpecialCareInContainerFeed()) {
                // 入口点击
                LpReportInfo_pf00064.allReport(619, 11, 6);
            } else if (feed.isFunctionGuideFeed()) {
                // 入口点击
                if (feed.getCellGuiding() != null) {
                    if (feed.getCellGuiding().guiding_type == 1) {
                        LpReportInfo_pf00064.allReport(619, 4, 3);
                    } else if (feed.getCellGuiding().guiding_type == 4) {
                        LpReportInfo_pf00064.allReport(619, 3, 3);
                    }
                }
            } else if (feed.isFriendAnniversaryFeed()) {
                if (feed.getCellGuiding() != null) {
                    CellGuiding cellGuiding = feed.getCellGuiding();
                    if (cellGuiding.vecUsers != null) {
                        if (cellGuiding.vecUsers.size() > 2) {
                            LpReportInfo_pf00064.allReport(619, 13, 4, "");
                        } else {
                            for (User user : (ArrayList<User>) cellGuiding.vecUsers) {
                                if (user != null && LoginData.getInstance().getUin() != user.uin) {
                                    LpReportInfo_pf00064.allReport(619, 7, 4, String.valueOf(user.uin));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the app named by the refer cell. When its AppInfo cannot be found (lookup errors are
     * swallowed) and a landing url exists, the url opens. Otherwise the click is reported, and a
     * plugin app is launched directly while any other opens its intro page with request code 532.
     */
    public void openThirdPartyApp(CellReferInfo referInfo, BusinessFeedData feedData) {
        if (referInfo != null) {
            AppInfo appInfo = null;
            try {
                appInfo = QzonePlusUnionService.getInstance().getAppInfo(referInfo.appid);
            } catch (Exception e) {

            }
            // 查不到应用信息且有落地页时，跳转到落地页
            if (appInfo == null && !TextUtils.isEmpty(referInfo.actionUrl)) {
                feedView.openUrl(referInfo.actionUrl, null, null);
            } else {
                ClickReport.reportIntEvent(referInfo.appid, referInfo.appName, "qzone3rdapp", new int[] { 302, 5, 0 });
                reportReferInfo(feedData);

                if (QzonePlusUnionService.getInstance().isPluginApp(appInfo)) {
                    QzonePlusUnionService.getInstance().launchApp(activity.getHostActivity(), appInfo);
                }
                // 否则打开应用介绍页
                else {
                    Intent intent = new Intent(activity, QZoneAppIntroActivity.class);
                    intent.putExtra(QZoneAppIntroActivity.EXTRA_APP_ID, referInfo.appid);
                    activity.startActivityForResult(intent, 532);
                }

            }
        }
    }

    /**
     * Returns the feed's action type, except that 20 is replaced by the operation info's action
     * type when that is not 0. A null feed gives 0. CONTENT and ADV_MICRO_VIDEO put the result
     * into their click reports.
     */
    protected int getActionType(BusinessFeedData feed) {
        int actionType = 0;
        if (feed != null) {
            actionType = feed.getFeedCommInfo().actiontype;
            if (actionType == 20) {
                if (feed.getOperationInfo().actionType != 0) {
                    actionType = feed.getOperationInfo().actionType;
                }
            }
        }
        return actionType;
    }
    
    /**
     * Finds the feed view enclosing parent and returns its video; the cast assumes that view is a
     * FeedView. Returns null when no feed view encloses parent.
     */
    protected BaseVideo getVideoFromView(View parent, final int position) {
        AbsFeedView absFeedView = FeedsUtils.findFeedView(parent);
        if (absFeedView != null) {
            FeedView feedView = (FeedView) absFeedView;
            return feedView.getVideo();
        }
        return null;
    }
    
    /**
     * 显示评论/回复的长按后的删除或输出文本(隐藏自己说说可见时,不能复制,直接弹出删除框即可)
     */
    protected void showDeleteDialog(final int position, final Object commentOrReplyData, final CellTextView.OnTextOperater textOperater) {
        // Shows the long-press menu of a comment or reply, always through a DelegatingTextOperater
        // wrapping textOperater. The delete entry is added only when the item or the feed belongs
        // to the logged-in user and the feed allows deleting replies (for a reply with an id) or
        // comments (otherwise); other cases get the plain text menu. An invalid position, missing
        // list or missing feed shows nothing.
        DelegatingTextOperater delegatingTextOperater = new DelegatingTextOperater(this, textOperater);
        // 显示删除评论弹层
        if (commentOrReplyData instanceof ClickedComment) {
            ClickedComment replyData = (ClickedComment) commentOrReplyData;
            if (!isValidPosition(position)) return;
            QZonePullToRefreshListView listView = presenter.getListView();
            if (listView == null) return;
            BusinessFeedData feed = (BusinessFeedData) listView.getInnerListView().getItemAtPosition(position);
            if (feed == null) return; // 在判断下边界，非常有必要！
            // Ownership: a reply must be the user's, or with no reply the comment must be; owning
            // the feed also counts.
            if (!((replyData.getReply() != null && replyData.getReply().user.uin == LoginData.getInstance().getUin()) || (replyData.getReply() == null && (replyData.getComment() != null && replyData.getComment().user.uin == LoginData.getInstance().getUin())) || feed.getUser().uin == LoginData.getInstance().getUin())) {
                // check for owner
                DialogUtils.showTextMenu(activity, delegatingTextOperater);
                return;
            }
            if (replyData.getReply() != null && !TextUtils.isEmpty(replyData.getReply().replyId)) {
                // 即将删除回复
                if (!feed.getLocalInfo().canDelReply) {
                    DialogUtils.showTextMenu(activity, delegatingTextOperater);
                    return;
                }
            } else {
                // 即将删除评论
                if (!feed.getLocalInfo().canDelComment) {
                    DialogUtils.showTextMenu(activity, delegatingTextOperater);
                    return;
                }
            }

            // Confirming the deletion goes to CommentDeleteConfirmListener with the comment and
            // position.
            DialogUtils.showTextMenuWithDelete(activity, delegatingTextOperater, new CommentDeleteConfirmListener(this, replyData, position));
        } else {
            DialogUtils.showTextMenu(activity, delegatingTextOperater);
        }
    }

    /**
     * 处理和用户有关的Action<br>
     * 
     * @param feed
     *            业务数据，原始的，没处理过的
     * @param position
     *            item位置
     * @param type
     *            点击的类型
     * @param anchor
     *            点击的元素
     */
    protected int handleLeftThumbAction(BusinessFeedData feed, int position, int type, View anchor) {
        if (feed == null) {
            return 0;
        }

        // Acts on the left thumb's user action type and returns it, or the presenter's result for
        // type 20. Type 5 and every type without its own branch open the thumb user through
        // onFollowed; 28 and 29 update the feed state when the original feed has a user; 30 shows
        // the tip in operation info v2 busi param 75 if any; 6 does nothing. Example: type 30 with
        // no busi params returns 30 and shows nothing.
        int actionType = feed.getLeftThumb().getuserActionType();

        if (feed.getLeftThumb().getuserActionType() == 5) {
            feedView.onFollowed(feed.getLeftThumb().getUser().uin);
        }
        else if (feed.getLeftThumb().getuserActionType() == 20) {
            actionType = presenter.handleUserAction(feed, position, type, anchor);
        }
        else if (feed.getLeftThumb().getuserActionType() == 28
                || feed.getLeftThumb().getuserActionType() == 29) {
            if (feed.getOriginalInfoSafe() != null && feed.getOriginalInfoSafe().getUser() != null) {
                feedView.updateFeedState(feed, position);
            }
        }
        else if (feed.getLeftThumb().getuserActionType() == 30) {
            if (feed.getOperationInfoV2() != null && feed.getOperationInfoV2().busiParam != null) {
                String tips = (String) feed.getOperationInfoV2().busiParam.get(75);
                if (!TextUtils.isEmpty(tips)) {
                    ToastUtil.show(tips, 4);
                }
            }
        }
        // 不做处理
        else if (feed.getLeftThumb().getuserActionType() == 6) {

        }
        // 其他：兜底都是关注流程
        else {
            feedView.onFollowed(feed.getLeftThumb().getUser().uin);
        }

        return actionType;
    }

    /**
     * 推荐/容器类feed：取出实际点击的子feed，并做点赞与上报
     */
    private BusinessFeedData resolveRecomFeed(View anchor, BusinessFeedData feed, FeedElement op) {
        // Only bizrecom feeds and feeds with a child list enter; others are returned unchanged.
        if (feed != null && (feed.getFeedCommInfo().isBizRecomFeeds() || feed.getRecBusinessFeedDatas() != null)) {
            try {
                boolean isRec = feed.getFeedCommInfo().isBizRecomFeeds() && !feed.getFeedCommInfo().isSubOfMultiAdvContainerFeed;

                // The child index is read from the anchor's tag under view id 2302 and stored on
                // the presenter. A null anchor or missing tag throws here, which the catch logs,
                // leaving the feed unchanged.
                int shownPos = Integer.parseInt(anchor.getTag(FeedResources.getViewId(2302)).toString()); // 索引
                presenter.setRecommendIndex(shownPos);
                // 广告处理
                if (feed.getRecBusinessFeedDatas() != null && !feed.getRecBusinessFeedDatas().isEmpty()) {
                    // Friend birthday containers ignore the tag index and use their own
                    // currShowIndex.
                    if (feed.isFriendBirthdayContainerFeed()) {
                        shownPos = feed.currShowIndex;
                    }
                    // From here on the child replaces the container, so a later exception still
                    // returns the child.
                    BusinessFeedData dataItem = (BusinessFeedData) feed.getRecBusinessFeedDatas().get(shownPos);
                    feed = dataItem; // 用真实的广告数据代替旧的广告容器
                    if (dataItem != null && isRec) {
                        if (dataItem.getFeedCommInfo().recomtype != 7) {
                            // The like goes through like() with a separate set of LikeParams
                            // fields and position -1, for bizrecom children not in a multi-ad
                            // container and not of recomtype 7.
                            QZoneWriteOperationService$LikeParams likeParams = new QZoneWriteOperationService$LikeParams();
                            likeParams.ugcKey = dataItem.getFeedCommInfo().ugckey;
                            likeParams.interestKey = dataItem.getFeedCommInfo().interestkey;
                            likeParams.extra = null;
                            likeParams.isLike = true;
                            likeParams.appId = dataItem.getFeedCommInfo().appid;
                            likeParams.busiParam = dataItem.getOperationInfo().busiParam;
                            likeParams.likeType = 0;
                            likeParams.position = -1;
                            likeParams.isTodayInHistory = dataItem.getFeedCommInfo().isTodayInHistoryFeed();
                            QZoneWriteOperationService.getInstance().like(presenter.getServiceCallback(), likeParams);

                            // free traffic report
                            if (dataItem != null && dataItem.isLiveVideoFeed() && dataItem.isSubFeed) {
                                MiscReportUtils.reportLiveVideoClick(anchor, dataItem, shownPos, op);
                            } else {
                                MiscReportUtils.reportFeedClick(anchor, dataItem, shownPos, op);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                QZLog.e("QZLog", e.toString());
            }
        }
        return feed;
    }

  /**
   * FEED_SUGGEST_MORE path. A view-more cell with action type 2 opens its jump url; any other type
   * opens QZoneNewFriendFeedActivity with get_suggestmore, the cell's busi_param and the feed
   * user's uin, then reports action 53. Data that is not a feed, or has no view-more cell, returns
   * before the log.
   */
  private void handleSuggestMoreClick(View paramView, int paramInt, Object paramObject)
  {
    if (!(paramObject instanceof BusinessFeedData)) {
      return;
    }
    BusinessFeedData localBusinessFeedData = (BusinessFeedData)paramObject;
    if (localBusinessFeedData.getCellViewMore() == null) {
      return;
    }
    if (2 == localBusinessFeedData.getCellViewMore().actiontype)
    {
      this.feedView.onReportResult(localBusinessFeedData.getCellViewMore().jump_url, null, null);
    }
    else
    {
      Intent localIntent = new Intent(this.activity, QZoneNewFriendFeedActivity.class);
      localIntent.putExtra("get_suggestmore", true);
      if (localBusinessFeedData.getCellViewMore() != null) {
        localIntent.putExtra("get_suggestmore_busi", localBusinessFeedData.getCellViewMore().busi_param);
      }
      localIntent.putExtra("get_suggestmore_uin", localBusinessFeedData.getCellUserInfo().getUserV2().uin);
      this.activity.startActivity(localIntent);
      FeedEnv.getInstance().reportFeedAction(0, 53, 1, System.currentTimeMillis(), localBusinessFeedData, paramInt, 0);
    }
    QZLog.info("FeedClickProcessor", "handleClickSuggestMoreView");
  }

  /**
   * Records one action per option in the feed's custom drop list, each with the option's
   * reporttype and code 19 at the given position. An exception is printed and ends the loop.
   */
  protected void reportCustomDroplist(BusinessFeedData paramBusinessFeedData, int paramInt)
  {
    if ((paramBusinessFeedData == null) || (paramBusinessFeedData.getFeedCommInfo() == null) || (paramBusinessFeedData.getFeedCommInfo().customDroplist == null)) {
      return;
    }
    try
    {
      Iterator localIterator = paramBusinessFeedData.getFeedCommInfo().customDroplist.iterator();
      int j = -1;
      while (localIterator.hasNext())
      {
        int k = ((s_droplist_option)localIterator.next()).reporttype;
        FeedActionRecorder.getInstance().recordAction(paramBusinessFeedData, paramInt, System.currentTimeMillis(), 0, k, 19, 0, false, null, false);
        j++;
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  /**
   * FRIEND_BITTHDAY_GIFT_MORE path: opens the gift's own action url when set, and reports 594/2
   * whenever data is a FriendBirthdayGift and the feed is not null.
   */
  protected void openBirthdayGiftUrl(View paramView, BusinessFeedData paramBusinessFeedData, int paramInt, Object paramObject)
  {
    if ((paramObject instanceof FriendBirthdayGift)) {
      if (paramBusinessFeedData != null)
      {
        FriendBirthdayGift localFriendBirthdayGift = (FriendBirthdayGift)paramObject;
        if (!TextUtils.isEmpty(localFriendBirthdayGift.actionurl)) {
          this.feedView.onReportResult(localFriendBirthdayGift.actionurl, null, null);
        }
        ClickReport.reportStringsFlag("594", "2", "", true);
      }
    }
  }

  /**
   * FRIEND_BIRTHDAY_MORE_FRIENDS path: opens the birthday gift page url from QZoneConfigHelper;
   * with an empty config nothing happens, not even the report.
   */
  protected void openConfiguredUrl(View paramView, BusinessFeedData paramBusinessFeedData, int paramInt, Object paramObject)
  {
    String str = QZoneConfigHelper.getBirthdayGiftPageUrl();
    if (!TextUtils.isEmpty(str)) {
      this.feedView.onReportResult(str, null, null);
      ClickReport.reportStringsFlag("594", "3", "", true);
    }
  }

  /**
   * Finishes a birthday gift send. hasSent is true only for a non-null successful result, and the
   * UI interface updates the view with magic and that flag. A null gift or view does nothing.
   */
  private void showGiftSendResult(View paramView, FriendBirthdayGift paramFriendBirthdayGift, int paramInt, QZoneResult paramQZoneResult)
  {
    if ((paramFriendBirthdayGift == null) || (paramView == null)) {
      return;
    }
    paramFriendBirthdayGift.hasSent = ((paramQZoneResult != null) && (paramQZoneResult.getSucceed()));
    ((FeedUiInterface)FeedComponentProxy.instance.getUiInterface()).onBirthdayGiftSendResult(paramView, paramInt, paramFriendBirthdayGift.hasSent);
    // The network check comes after hasSent is stored, so the view already reflects the result
    // when the no-network toast (string resource 2131432966) shows; a failed result with network
    // shows its own message.
    if (!NetworkState.isNetworkAvailable())
    {
      ToastUtil.show(2131432966);
      return;
    }
    if ((paramQZoneResult != null) && (!paramQZoneResult.getSucceed())) {
      ToastUtil.show(paramQZoneResult.getMessage());
    }
  }

  /**
   * Sends the feed user a birthday gift. Without network it reports a failed send at once through
   * showGiftSendResult with no result. Otherwise a public, non-anonymous SendGift is built from
   * the gift's timing flag, send time, back id, id and type, the view is marked with magic, and
   * the gift is sent with a BirthdayGiftHandler holding view, gift and magic.
   */
  protected void handleBirthdayGiftClick(View paramView, BusinessFeedData paramBusinessFeedData, int paramInt, Object paramObject)
  {
    if ((!(paramObject instanceof FriendBirthdayGift)) || (paramBusinessFeedData == null)) {
      return;
    }
    FriendBirthdayGift localFriendBirthdayGift = (FriendBirthdayGift)paramObject;
    int magic = localFriendBirthdayGift.magic;
    if (!NetworkState.isNetworkAvailable())
    {
      showGiftSendResult(paramView, localFriendBirthdayGift, magic, null);
      return;
    }
    SendGift localSendGift = new SendGift();
    localSendGift.isPrivate = false;
    localSendGift.isTiming = localFriendBirthdayGift.istiming;
    localSendGift.sendTime = localFriendBirthdayGift.sendtime;
    localSendGift.isAnonymous = false;
    localSendGift.giftBackId = localFriendBirthdayGift.giftbackid;
    localSendGift.receiverUins.add(Long.valueOf(paramBusinessFeedData.getUser().uin));
    QZLog.debug("BirthdayGif", String.valueOf(paramBusinessFeedData.getUser().uin));
    // giftid and gifttype must be numeric strings or the parse throws before anything is sent.
    localSendGift.giftId = Long.parseLong(localFriendBirthdayGift.giftid);
    localSendGift.giftType = Integer.parseInt(localFriendBirthdayGift.gifttype);
    ((FeedUiInterface)FeedComponentProxy.instance.getUiInterface()).updateViewState(paramView, magic);
    QzoneGiftService.getInstance().sendGift(localSendGift, new BirthdayGiftHandler(this, paramView, localFriendBirthdayGift, magic));
    ClickReport.reportStringsFlag("594", "5", "", true);
  }

  /**
   * Wraps the feed's gift image as a one-picture CellPictureInfo: the big url falls back to the
   * small url when empty, and the current url is the small one. Without a small url the result has
   * no pics list at all.
   */
  private CellPictureInfo buildGiftPictureInfo(BusinessFeedData paramBusinessFeedData)
  {
    CellPictureInfo localCellPictureInfo = new CellPictureInfo();
    if (!TextUtils.isEmpty(paramBusinessFeedData.getGiftInfo().smallGiftUrl))
    {
      PictureItem localPictureItem = new PictureItem();
      localPictureItem.bigUrl = new PictureUrl();
      localPictureItem.bigUrl.url = paramBusinessFeedData.getGiftInfo().bigGitUrl;
      if (TextUtils.isEmpty(localPictureItem.bigUrl.url)) {
        localPictureItem.bigUrl.url = paramBusinessFeedData.getGiftInfo().smallGiftUrl;
      }
      localPictureItem.currentUrl = new PictureUrl();
      localPictureItem.currentUrl.url = paramBusinessFeedData.getGiftInfo().smallGiftUrl;
      localCellPictureInfo.pics = new ArrayList();
      localCellPictureInfo.pics.add(localPictureItem);
    }
    return localCellPictureInfo;
  }

  /**
   * Main picture handler. With no picture info on the feed or its original, the media present
   * decides: video opens its url, or orglikekey when the url is empty, through openUrl; music
   * opens its url; otherwise the original's left thumb picture opens alone. With picture info it
   * handles video pictures, the last visible tile, fake feeds and the feed action type, then opens
   * the feed picture viewer with a PhotoParam. paramBoolean true skips the last-tile jump.
   */
  protected void handlePictureClick(ClickedPicture paramClickedPicture, BusinessFeedData paramBusinessFeedData, View paramView, boolean paramBoolean, String paramString)
  {
    if (paramBusinessFeedData == null) {
      return;
    }
    int i = paramClickedPicture.getIndex();
    BusinessFeedData localOriginalInfo = paramBusinessFeedData.getOriginalInfoSafe();
    if ((paramBusinessFeedData.getPictureInfo() == null) && (localOriginalInfo.getPictureInfo() == null))
    {
      if ((paramBusinessFeedData.getVideoInfo() == null) && (localOriginalInfo.getVideoInfo() == null))
      {
        if ((localOriginalInfo.getMusicInfo() == null) && (paramBusinessFeedData.getMusicInfo() == null))
        {
          if (localOriginalInfo.getLeftThumb().getPictureItem() != null)
          {
            PictureUrl localPictureUrl = localOriginalInfo.getLeftThumb().getPictureItem().currentUrl;
            if ((localPictureUrl != null) && (!TextUtils.isEmpty(localPictureUrl.url))) {
              PictureViewerFactory.openSinglePicture(this.activity, localOriginalInfo.getLeftThumb().getPictureItem());
            }
          }
        }
        else
        {
          String localMusicUrl = null;
          // isFromOriginal picks whether the original's or the feed's own music or video is used.
          if (paramClickedPicture.isFromOriginal())
          {
            if (localOriginalInfo.getMusicInfo() != null) {
              localMusicUrl = localOriginalInfo.getMusicInfo().musicUrl;
            }
          }
          else if (paramBusinessFeedData.getMusicInfo() != null) {
            localMusicUrl = paramBusinessFeedData.getMusicInfo().musicUrl;
          }
          if (!TextUtils.isEmpty(localMusicUrl)) {
            this.feedView.onReportResult(localMusicUrl, null, null);
          }
        }
      }
      else
      {
        paramString = null;
        int localActionType = 0;
        if (paramClickedPicture.isFromOriginal())
        {
          if ((localOriginalInfo.getVideoInfo() != null) && (localOriginalInfo.getVideoInfo().videoUrl != null) && (!TextUtils.isEmpty(localOriginalInfo.getVideoInfo().videoUrl.url)))
          {
            paramString = localOriginalInfo.getVideoInfo().videoUrl.url;
            localActionType = localOriginalInfo.getVideoInfo().actionType;
          }
        }
        else if ((paramBusinessFeedData.getVideoInfo() != null) && (paramBusinessFeedData.getVideoInfo().videoUrl != null) && (!TextUtils.isEmpty(paramBusinessFeedData.getVideoInfo().videoUrl.url)))
        {
          paramString = paramBusinessFeedData.getVideoInfo().videoUrl.url;
          localActionType = paramBusinessFeedData.getVideoInfo().actionType;
        }
        // Without a video url the orglikekey is used as the url; with neither nothing opens.
        if ((TextUtils.isEmpty(paramString)) && (!TextUtils.isEmpty(paramBusinessFeedData.getFeedCommInfo().orglikekey))) {
          paramString = paramBusinessFeedData.getFeedCommInfo().orglikekey;
        }
        if (!TextUtils.isEmpty(paramString)) {
          openUrl(paramString, paramBusinessFeedData, localActionType);
        }
      }
      return;
    }
    CellPictureInfo localCellPictureInfo;
    if (paramBusinessFeedData.getPictureInfo() != null) {
      localCellPictureInfo = paramBusinessFeedData.getPictureInfo();
    } else {
      localCellPictureInfo = paramBusinessFeedData.getOriginalInfoSafe().getPictureInfo();
    }
    if (localCellPictureInfo == null) {
      return;
    }
    // A video picture whose video has a toast and is not in status 3 or 6 shows that toast instead
    // of opening.
    if ((localCellPictureInfo.pics != null) && (localCellPictureInfo.pics.size() > i) && (((PictureItem)localCellPictureInfo.pics.get(i)).videoflag == 1))
    {
      VideoInfo localVideoInfo = ((PictureItem)localCellPictureInfo.pics.get(i)).videodata;
      if ((localVideoInfo != null) && (!TextUtils.isEmpty(localVideoInfo.toast)) && ((localVideoInfo.videoStatus != 3) && (localVideoInfo.videoStatus != 6)))
      {
        ToastUtil.show(localVideoInfo.toast);
        return;
      }
    }
    // At most nine pictures are shown; the last one opens the rest of the album
    int j = Math.min(localCellPictureInfo.pics != null ? localCellPictureInfo.pics.size() : 0, 9);
    // Example: 30 uploaded and 12 in pics gives j = 9, so a tap on index 8 jumps on; with 9
    // uploaded the tap opens normally. Feeds whose appid is not 4 open the detail instead of the
    // album, and fake feeds never take this path.
    if ((!paramBoolean) && (i == j - 1) && (localCellPictureInfo.uploadnum > j) && (!paramBusinessFeedData.getLocalInfo().isFake()))
    {
      if ((paramBusinessFeedData.getFeedCommInfo() != null) && (paramBusinessFeedData.getFeedCommInfo().appid != 4))
      {
        this.presenter.openDetail(paramBusinessFeedData, 0, false);
        return;
      }
      if (paramBusinessFeedData.isForwardFeed())
      {
        // Forward feeds pass only the part of albumid before the first colon.
        String[] localAlbumIdParts = localCellPictureInfo.albumid.split(":");
        QZoneJumpInternalManager.jumpToAlbum(this.activity, localAlbumIdParts[0], Long.valueOf(localCellPictureInfo.uin), localCellPictureInfo.albumname, QZoneAlbumUtil.toAnonymityType(localCellPictureInfo.anonymity), localCellPictureInfo.individualAlbum);
      }
      else
      {
        QZoneJumpInternalManager.jumpToAlbum(this.activity, localCellPictureInfo.albumid, Long.valueOf(localCellPictureInfo.uin), localCellPictureInfo.albumname, QZoneAlbumUtil.toAnonymityType(localCellPictureInfo.anonymity), localCellPictureInfo.individualAlbum);
      }
      LpReportInfo_pf00064.report(302, 81, 0);
      return;
    }
    // Fake (local) feeds open a flagged viewer under request code 20121204 without a PhotoParam.
    if (paramBusinessFeedData.getLocalInfo().isFake())
    {
      PictureViewerFactory.openPictureViewerFlagged(this.activity, localCellPictureInfo, i, 20121204, true);
      return;
    }
    PhotoParam localPhotoParam = new PhotoParam();
    // canOperate is bit 0x20000 of operatemask.
    localPhotoParam.canOperate = (0x20000 == (paramBusinessFeedData.getFeedCommInfo().operatemask & 0x20000));
    localPhotoParam.appid = paramBusinessFeedData.getFeedCommInfo().appid;
    localPhotoParam.ownerUin = paramBusinessFeedData.getUser().uin;
    localPhotoParam.subid = paramBusinessFeedData.getFeedCommInfo().subid;
    localPhotoParam.isLiked = paramBusinessFeedData.getLikeInfo().isLiked;
    localPhotoParam.likeNum = paramBusinessFeedData.getLikeInfo().likeNum;
    localPhotoParam.commentNum = paramBusinessFeedData.getCommentInfo().commentNum;
    localPhotoParam.ugcKey = paramBusinessFeedData.getFeedCommInfo().ugckey;
    localPhotoParam.feedUgcKey = paramBusinessFeedData.getFeedCommInfo().ugckey;
    localPhotoParam.feedUin = paramBusinessFeedData.getUser().uin;
    localPhotoParam.albumId = localCellPictureInfo.albumid;
    localPhotoParam.uploadNum = localCellPictureInfo.uploadnum;
    localPhotoParam.referId = this.presenter.getReferId();
    localPhotoParam.albumRights = localCellPictureInfo.albumrights;
    localPhotoParam.isSinglePicture = ((localCellPictureInfo.pics != null) && (localCellPictureInfo.pics.size() == 1));
    localPhotoParam.isTodayInHistory = paramBusinessFeedData.getFeedCommInfo().isTodayInHistoryFeed();
    if (paramBusinessFeedData.getFeedCommInfo().recomtype == 7) {
      localPhotoParam.isRecommendType = true;
    }
    // Action type 0 takes the ids from the feed itself and 1 from the original feed; 7 and 11 open
    // the plain viewer, 8 and 9 do nothing, 12 opens the detail; other types keep the values set
    // above.
    switch (paramBusinessFeedData.getFeedCommInfo().actiontype)
    {
    case 0: 
      localPhotoParam.ownerUin = paramBusinessFeedData.getUser().uin;
      localPhotoParam.appid = paramBusinessFeedData.getFeedCommInfo().appid;
      localPhotoParam.cellId = paramBusinessFeedData.getIdInfo().cellId;
      localPhotoParam.cellSubId = paramBusinessFeedData.getIdInfo().subId;
      localPhotoParam.curLikeKey = paramBusinessFeedData.getFeedCommInfo().curlikekey;
      localPhotoParam.orgLikeKey = paramBusinessFeedData.getFeedCommInfo().orglikekey;
      break;
    case 1: 
      if (paramBusinessFeedData.getOriginalInfoSafe().getUser() != null) {
        localPhotoParam.ownerUin = paramBusinessFeedData.getOriginalInfoSafe().getUser().uin;
      }
      localPhotoParam.appid = paramBusinessFeedData.getOriginalInfoSafe().getFeedCommInfo().appid;
      localPhotoParam.cellId = paramBusinessFeedData.getOriginalInfoSafe().getIdInfo().cellId;
      localPhotoParam.cellSubId = paramBusinessFeedData.getOriginalInfoSafe().getIdInfo().subId;
      localPhotoParam.curLikeKey = paramBusinessFeedData.getOriginalInfoSafe().getFeedCommInfo().curlikekey;
      localPhotoParam.orgLikeKey = paramBusinessFeedData.getOriginalInfoSafe().getFeedCommInfo().orglikekey;
      break;
    case 7: 
      PictureViewerFactory.openPictureViewer(this.activity, localCellPictureInfo, i, 20121204);
      return;
    case 8: 
    case 9: 
      return;
    case 11: 
      PictureViewerFactory.openPictureViewer(this.activity, localCellPictureInfo, i, 20121204);
      return;
    case 12: 
      this.presenter.openDetail(paramBusinessFeedData, 1, false);
      return;
    default: 
      break;
    }
    Map localBusiParam = paramBusinessFeedData.getOperationInfo().busiParam;
    if (localBusiParam != null)
    {
      // Busi params 5 and 6 override orgLikeKey and curLikeKey when present;
      // FeedsUtils.valueOrDefault keeps the current value otherwise.
      localPhotoParam.orgLikeKey = FeedsUtils.valueOrDefault(localBusiParam.get(Integer.valueOf(5)), localPhotoParam.orgLikeKey);
      localPhotoParam.curLikeKey = FeedsUtils.valueOrDefault(localBusiParam.get(Integer.valueOf(6)), localPhotoParam.curLikeKey);
    }
    localPhotoParam.busiParam = localBusiParam;
    if ((this.activity instanceof QZoneMyFeedActivity))
    {
      User localUser = new User();
      if (localOriginalInfo.getUser() != null) {
        localUser.set(localOriginalInfo.getUser().uin, localOriginalInfo.getUser().nickName);
      }
      if (paramBusinessFeedData.getPictureInfo() != null)
      {
        paramBusinessFeedData.getPictureInfo();
      }
      else if (localOriginalInfo.getPictureInfo() != null)
      {
        CellPictureInfo localOriginalPictureInfo = localOriginalInfo.getPictureInfo();
        if ((localOriginalPictureInfo != null) && (localOriginalPictureInfo.uin >= 10001L) && (localOriginalPictureInfo.uin != localUser.uin))
        {
          String str = "";
          if ((paramBusinessFeedData.getUser() != null) && (paramBusinessFeedData.getUser().uin == localOriginalPictureInfo.uin)) {
            str = paramBusinessFeedData.getUser().nickName;
          }
          String localNickName = TextUtils.isEmpty(str) ? "" + localOriginalPictureInfo.uin : str;
          localUser.set(localOriginalPictureInfo.uin, localNickName);
        }
      }
      else
      {
        buildGiftPictureInfo(paramBusinessFeedData);
      }
    }
    // allow_share is forced to 1 on the picture info object itself before the viewer opens; the
    // last viewer argument is whether the feed user is a safe-mode user.
    localCellPictureInfo.allow_share = 1;
    localPhotoParam.isMixVideoPic = paramBusinessFeedData.isMixVideoPic();
    PictureViewerFactory.openFeedPictures(this.activity, localCellPictureInfo, paramBusinessFeedData.getFeedCommInfo(), i, localPhotoParam, 20121204, paramBusinessFeedData.getUser().isSafeModeUser != 0);
  }

  public void openLikeList(BusinessFeedData paramBusinessFeedData)
  {
    String str = QzoneConfig.getInstance().getConfig("H5Url", "LikeListPage", "http://h5.social.example/like/list/{unikey}/{uin}/likelist?_wv=2098179&_proxy=1");
    if ((TextUtils.isEmpty(str)) || (paramBusinessFeedData == null)) {
      return;
    }
    if (str.contains("{unikey}"))
    {
      String localCurLikeKey = paramBusinessFeedData.getFeedCommInfo().curlikekey;
      if (localCurLikeKey != null) {
        str = str.replace("{unikey}", localCurLikeKey.startsWith("http://") ? URLEncoder.encode(localCurLikeKey) : localCurLikeKey);
      }
    }
    String localUrl = str.contains("{uin}") ? str.replace("{uin}", String.valueOf(LoginData.getInstance().getUin())) : str;
    this.feedView.onReportResult(localUrl, null, null);
  }

  /**
   * Returns the reply prefix with the feed user's nickname and a colon, or null when there is no
   * feed, user or nickname.
   */
  protected String getReplyPrefix(BusinessFeedData paramBusinessFeedData)
  {
    String str = null;
    if (paramBusinessFeedData != null)
    {
      User localUser = paramBusinessFeedData.getUser();
      if ((localUser != null) && (!TextUtils.isEmpty(localUser.nickName))) {
        str = "回复" + localUser.nickName + ":";
      }
    }
    return str;
  }

  /**
   * Reports a refer click (302/58/2) with the refer app name in reserves3 and its action url in
   * reserves4; feeds without refer info are skipped.
   */
  private void reportReferInfo(BusinessFeedData paramBusinessFeedData)
  {
    if ((paramBusinessFeedData == null) || (paramBusinessFeedData.getReferInfoV2() == null)) {
      return;
    }
    CellReferInfo localCellReferInfo = paramBusinessFeedData.getReferInfoV2();
    LpReportInfo_pf00064 localLpReportInfo_pf00064 = new LpReportInfo_pf00064(302, 58, 2);
    localLpReportInfo_pf00064.reserves3 = localCellReferInfo.appName;
    localLpReportInfo_pf00064.reserves4 = localCellReferInfo.actionUrl;
    LpReportManager.getInstance().reportToPF00064(localLpReportInfo_pf00064, false, false);
  }
	private BusinessFeedData lastFeedData;
	private int[] locationBuffer = new int[2];

	/**
	 * Central dispatcher. The feed is read from the presenter at position, swapped for the shown
	 * child of a recommendation container, reported per screen, and narrowed by
	 * FeedsUtils.getClickedFeedData; a null result ends the click. After the GDT click report the
	 * element picks the action. Some cases call onElementClick again with another element (PHOTO
	 * and URL from handleThumbClick, HOT_STAR, FEEDBACK_LEFT_TITLE), which repeats the lookup and
	 * reports for the same position.
	 */
	@Override
	public void onElementClick(View view, FeedElement element, int position, Object data) {
		// The breadcrumb is written first, so it exists even for elements that are later ignored
		// or that throw.
		RDMEtraMsgCollector.getInstance().addMessage("[Activity] " + activityName + "  OnFeedElementClick "
				+ "view  id:" + Integer.toHexString(view == null ? 0 : view.getId()) + " element:" + element);
		BusinessFeedData feedData = (BusinessFeedData) this.presenter.getFeedItem(position, true);
		feedData = this.resolveRecomFeed(view, feedData, element);
		// Friend feed screens report the element through the UI interface; the new-friend screen
		// uses handleClickSuggestMoreView; other screens skip this step.
		if (this.activity instanceof QZoneFriendFeedActivity)
			((FeedUiInterface) FeedComponentProxy.instance.getUiInterface()).onUserActionReportCickListener(view, element, feedData, position, data);
		else if (this.activity instanceof QZoneNewFriendFeedActivity)
			handleClickSuggestMoreView(view, element, position, feedData);

		// gdtFeedData is the feed every case below works on; after this check it is never null on
		// entry to the switch.
		BusinessFeedData gdtFeedData = FeedsUtils.getClickedFeedData(feedData, element);
		if (gdtFeedData == null)
			return;
		GdtFeedUtilForQZone.reportFeedElementClick(this.activity, gdtFeedData, view, element, position, data);
		switch (element) {
			case PRAISE_BUTTON:
				// A user with a passive praise id has its resource downloaded on each tap, so
				// likeFeed can play it once the folder exists.
				if (gdtFeedData != null && gdtFeedData.getUser() != null && gdtFeedData.getUser().personalizedPassivePraiseId != -1) {
					QzonePraiseDownloadService.getInstance().download(gdtFeedData.getUser().personalizedPassivePraiseUrl);
				}
				// A first like on a feed that allows custom praise tries the animated burst; when
				// showPraiseAnimation returns true the click ends without likeAndReport.
				if (gdtFeedData != null && !gdtFeedData.getLocalInfo().isFake() && gdtFeedData.getLocalInfo().canLike && !gdtFeedData.getLikeInfo().isLiked) {
					if (gdtFeedData.getFeedCommInfo().canCustomPraise()) {
						if (showPraiseAnimation(view, gdtFeedData))
							return;
					}
				}
				// Likable GDT ads go through the typed variant with the position as feed type; all
				// others through likeAndReport.
				if (gdtFeedData != null && gdtFeedData.isGDTAdvFeed() && gdtFeedData.getLocalInfo() != null && gdtFeedData.getLocalInfo().canLike)
					this.likeAndReportWithType(view, gdtFeedData, 0, position);
				else
					this.likeAndReport(view, gdtFeedData, 0);
				if (gdtFeedData != null && (gdtFeedData.getCellLuckyMoney()) != null) {
					ClickReport.reportStringsFlag("481", "4", "", true);
				}
				break;
			// Both open the feed detail through handleFeedClick; lucky money feeds add report
			// 481/5.
			case FORWARD_BUTTON:
			case SHARE:
				this.handleFeedClick(position, gdtFeedData, view);
				if (gdtFeedData != null && (gdtFeedData.getCellLuckyMoney()) != null) {
					ClickReport.reportStringsFlag("481", "5", "", true);
				}
				break;
			case COMMENT_GUIDE_ITEM:
			case COMMENT_BUTTON: {
				// The view's tag may hold another view; a visible one replaces view as the anchor
				// for the comment screen animation.
				Object tagView = view == null ? null : view.getTag();
				if (tagView != null && tagView instanceof View && ((View) tagView).getVisibility() == View.VISIBLE)
					view = (View) tagView;

				// Secret feeds never open the comment screen; they only run the feed action url
				// when there is one.
				if (gdtFeedData != null && gdtFeedData.isSecretFeed()) {
					if (gdtFeedData.getFeedCommInfo().actionurl != null)
						QZoneSchemeManager.handleScheme(gdtFeedData.getFeedCommInfo().actionurl, this.getAppContext(), null);
					return;
				}
				// data is passed as extra, so an Integer or ClickedComment in it picks the comment
				// screen mode.
				this.showCommentPanel(position, view, data, false);
				new QZoneClickReport.ReportInfo();
				MiscReportUtils.reportFeedAction(gdtFeedData, 18);
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().isLikeRecommFamousFeed())
					ClickReport.reportIntsWithArgs(580, 6, "", true, new String[0]);
				MiscReportUtils.reportCommentClick(gdtFeedData);
				if (gdtFeedData != null && (gdtFeedData.getCellLuckyMoney()) != null) {
					ClickReport.reportStringsFlag("481", "6", "", true);
				}
				break;
			}
			case FEED_COMMENT_COUNT_AREA: {
				// Report ids follow the feed type: 3 gives 308/81, 4099 gives 585/3, any other
				// 302/87. The feed operator, when present, then gets operation 13.
				int appid = 302;
				int subAppid = 87;
				if (gdtFeedData.feedType == 3) {
					appid = 308;
					subAppid = 81;
				} else if (gdtFeedData.feedType == 4099) {
					appid = 585;
					subAppid = 3;
				}
				LpReportInfo_pf00064.allReport(appid, subAppid, 2);
				if (this.presenter.getFeedOperator() != null)
					this.presenter.getFeedOperator().handle(gdtFeedData, 13, 0L);
				break;
			}
			// Same as the comment button but without the anchor swap, the secret-feed check or the
			// extra reports.
			case COMMENT_ITEM:
				this.showCommentPanel(position, view, data, false);
				new QZoneClickReport.ReportInfo();
				MiscReportUtils.reportFeedAction(gdtFeedData, 18);
				MiscReportUtils.reportCommentClick(gdtFeedData);
				break;
			// Rapid comment opens the comment screen with showDetailDirectly true.
			case RAPID_COMMENT_IMMEDIATELY:
				if (gdtFeedData != null) {
					this.showCommentPanel(position, view, data, true);
				}
				break;
			// data must be an Integer 0, 1 or 2; anything else is ignored by updateCommentState,
			// and a non-Integer throws on the cast.
			case MORE_COMMENT:
				this.updateCommentState((Integer) data, Integer.valueOf(position), gdtFeedData);
				break;
			case NOTHING:
			case COMMENT_SHOW_ALL:
				if (gdtFeedData != null) {
					if (gdtFeedData.cellFollowGuide != null) {
						// A follow guide cell takes over the click: action 2 or 20 opens its url
						// and reports by feed type, and the case returns for any action type.
						if ((gdtFeedData.cellFollowGuide.action_type == 2) || (gdtFeedData.cellFollowGuide.action_type == 20)) {
							this.feedView.onReportResult((gdtFeedData.cellFollowGuide.action_url), null, null);
							if (gdtFeedData.cellFollowGuide.feed_type == 0) {
								LpReportInfo_pf00064.allReport(302, 86, 2);
							} else if (gdtFeedData.cellFollowGuide.feed_type == 3)
								TTTReportManager.getInstance().report(0, 66, 1, System.currentTimeMillis());
						}
						return;
					}
					// Outside QZoneMyFeedActivity, and outside brand UGC ads on
					// QZoneFriendFeedActivity, ads run their feed-area action and report it (5001
					// with a canvas string for canvas ads, 9 otherwise), while other feeds open
					// the detail, flagged as a forward click when isForwardFeedClick holds.
					if ((!(this.activity instanceof QZoneMyFeedActivity)) && !((this.activity instanceof QZoneFriendFeedActivity) && (gdtFeedData.isBrandUgcAdvFeeds()))) {
						if (gdtFeedData != null && gdtFeedData.isAdFeeds()) {
							int actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_FEED_AREA, view);
							if (gdtFeedData != null && gdtFeedData.isCanvasAd()) {
								String clickrep = MiscReportUtils.buildCanvasReport(0, 1000, 0);
								this.presenter.reportClick(view, gdtFeedData, position, 5001, actionType, 0, clickrep, 1000, 5);
							} else {
								this.presenter.reportClick(view, gdtFeedData, position, 9, actionType, 0, null, 1000, 5);
							}
							break;
						}
						if (isForwardFeedClick(gdtFeedData, view, data))
							this.presenter.setForwardFeedClicked(true);
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
						break;
					}
					// On the remaining screens a Boolean data picks the detail mode: true opens
					// with the flag set, false without it and with an extra ad report. Without a
					// Boolean the detail opens with the flag set.
					if (data != null && data instanceof Boolean) {
						if ((Boolean) data) {
							this.presenter.openFeedDetail(gdtFeedData, position, true, view);
						} else {
							if (gdtFeedData != null && gdtFeedData.isAdFeeds()) {
								String clickrep = VideoTopicReport.buildSimpleReport(3, 26);
								this.presenter.reportClick(view, gdtFeedData, position, 5001, 0, 0, clickrep, 26, 5);
							}
							this.presenter.openFeedDetail(gdtFeedData, position, false, view);
						}
					} else {
						if (gdtFeedData.isBrandUgcAdvFeeds() && (this.activity instanceof QZoneFriendFeedActivity)) {
							VideoTopicReport.reportBrandFeed(gdtFeedData, 0, 1000);
						}
						if (gdtFeedData != null && gdtFeedData.isAdFeeds()) {
							String clickrep = VideoTopicReport.buildSimpleReport(3, 1000);
							this.presenter.reportClick(view, gdtFeedData, position, 5001, 0, 0, clickrep, 1000, 5);
						}
						this.presenter.openFeedDetail(gdtFeedData, position, true, view);
					}
					// Ad clicks made on a comment view add one more report at position 0.
					if (view instanceof CellCommentView && gdtFeedData != null && gdtFeedData.isAdFeeds() && !(this.activity instanceof QZoneMyFeedActivity)) {
						this.presenter.reportClick(view, gdtFeedData, 0, 3, gdtFeedData.getOperationInfo().actionType, 0, null, 27, 5);
					}
				}
				break;
			// Replays the tapped praise icon in the like text: the id comes from the NetImageCell
			// and the data from QzoneCustomPraiseService. Without data, a PraiseListView, the cell
			// or its rect nothing plays.
			case CUSTOM_PRAISE_ICON: {
				NetImageCell netImageCell = null;
				int itemId = 0;
				if (data instanceof NetImageCell) {
					netImageCell = (NetImageCell) data;
					itemId = ((NetImageCell) data).getCustomId();
				}
				// Data that is not a NetImageCell looks up id "0".
				CustomPraiseData customPraiseData = QzoneCustomPraiseService.getInstance().getPraiseData(itemId + "");
				PraiseListView praiseListView = null;
				if (view instanceof PraiseListView) {
					praiseListView = (PraiseListView) view;
				}
				if (customPraiseData != null && praiseListView != null && netImageCell != null) {
					// The rect is in the text area's layout, so the list view's window position is
					// added. Example: view at (0, 500), rect left 200, width 40, top 10, height
					// 20, a 150 px dimension and 3 dp = 9 px give x 231 and y 370.
					Rect rect = ((FeedTextArea) praiseListView.getParentFeedView().getTextArea()).getLayout().getCellRect(netImageCell);
					if (rect != null) {
						view.getLocationInWindow(this.locationBuffer);
						// Praise type 1 adds particles with comboCount and the icon as centre
						// drawable; both types hide the combo view.
						if (customPraiseData.praiseType == 1) {
							showPraiseAtWithData(true, customPraiseData, locationBuffer[0] + rect.left + rect.width() - ViewUtils.dpToPx(3.0F), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + rect.top + rect.height() / 2, 0);
							praiseView.setShowComboView(false);
							praiseView.playParticles((int) customPraiseData.comboCount);
							praiseView.setParticleCenterDrawable(customPraiseData.praiseIconUrl);
							praiseView.startPraiseAnimation();
						} else {
							showPraiseAtWithData(true, customPraiseData, locationBuffer[0] + rect.left + rect.width() - ViewUtils.dpToPx(3.0F), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + rect.top + rect.height() / 2, 0);
							praiseView.setShowComboView(false);
							praiseView.startPraiseAnimation();
						}
					}
				}
				// continues into the link handling below
			}
			case URL:
			case CONTENT_EXTERNAL_URL_CLICK: {
				// Handles link clicks, including those reaching it from CUSTOM_PRAISE_ICON and
				// handleThumbClick. A ClickedLink in data gives url, target url and link type;
				// type 13 reports per screen and 12 reports the refer info. The url then picks a
				// handler in a fixed order: special album feeds, read schema, event tag page,
				// video album, blog album (appid 202), canvas ads, and last the generic scheme
				// handler.
				String url = null;
				String targetUrl = null;
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo().isOperationFeed())
					MiscReportUtils.reportOperationFeed(gdtFeedData.getOperationInfo().getOprationFeedTraceInfo());
				ClickedLink clickedLink = data instanceof ClickedLink ? (ClickedLink) data : null;
				if (clickedLink != null) {
					url = clickedLink.getUrl();
					targetUrl = clickedLink.getTargetUrl();
					if (clickedLink.linkType == 13) {
						if (this.activity instanceof QZoneMyFeedActivity) {
							LpReportInfo_pf00064.report(303, 11, 0);
						} else if (this.activity instanceof QzoneMoodListActivity) {
							LpReportInfo_pf00064.report(585, 2, 0);
						} else {
							LpReportInfo_pf00064.report(302, 83, 0);
						}
					} else if (clickedLink.linkType == 12) {
						this.reportReferInfo(gdtFeedData);
					}
				}
				// An encoded mqzone:%2F%2Farouse%2Fupdateqzonedesc url is decoded before it is
				// matched and opened.
				if (!TextUtils.isEmpty(url) && url.startsWith("mqzone:%2F%2Farouse%2Fupdateqzonedesc")) {
					url = URLDecoder.decode(url);
				}

				int actionType = 0;
				// Baby, travel, individual and lover album feeds go through openAlbumScheme, which
				// rebuilds the scheme from the feed's picture info instead of using the clicked
				// url, then report which kind it was.
				if (url != null && url.startsWith("mqzone://arouse/album") &&
						gdtFeedData != null && (gdtFeedData.isBabyAlbumFeed() || gdtFeedData.isTravelAlbumFeed()
						|| gdtFeedData.isIndividualAlbumData() || gdtFeedData.isLoverAlbumData())) {
					openAlbumScheme(gdtFeedData, position);
					if (gdtFeedData.isTravelAlbumFeed()) {
						ClickReport.reportIntsWithArgs(566, 7, "", false, null);
					} else if (gdtFeedData.isLoverAlbumData()) {
						ClickReport.reportIntsWithArgs(566, 8, "", false, null);
					} else if (gdtFeedData.isBabyAlbumFeed()) {
						ClickReport.reportIntsWithArgs(566, 9, "", false, null);
					} else {
						ClickReport.reportIntsWithArgs(566, 10, "", false, null);
					}
				} else if (url != null && url.contains("mqzone://arouse/readschema")) {
					// Only the read-schema and canvas branches set actionType from
					// handleFeedAction; the others leave it 0 for the report below.
					actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
				} else if (url != null && url.contains("mqzone://arouse/eventtagpage")) {
					QZoneSchemeManager.handleScheme(url, this.activity, null);
				} else if (url != null && url.startsWith("mqzone://arouse/album") && gdtFeedData != null && gdtFeedData.getVideoInfo() != null) {
					QZoneSchemeHandleLogic.openVideoAlbum(this.activity, url, gdtFeedData);
				} else if (url != null && url.startsWith("mqzone://arouse/album") && gdtFeedData != null && gdtFeedData.getFeedCommInfo().appid == 202) {
					QZoneSchemeHandleLogic.openBlogAlbum(this.activity, url);
				} else if (gdtFeedData != null && gdtFeedData.isCanvasAd()) {
					actionType = this.presenter.handleFeedAction(gdtFeedData, position, -1, view);
					String clickrep = MiscReportUtils.buildCanvasReport(0, 27, 0);
					this.presenter.reportClickWithInfo(view, gdtFeedData, position, 5001, actionType, 0, clickrep);
				} else {
					boolean handled = false;
					if (!TextUtils.isEmpty(url) && url.startsWith("mqqapi://dating/")) {
						if (QLog.isColorLevel()) {
							QLog.d("QZoneBaseFeedActivity", 2, "handle dating jump .url = " + url);
						}
						Intent intent = new Intent(this.activity, QQBrowserActivity.class);
						QZoneHelper.addSource(intent);
						intent.putExtra("url", url);
						this.activity.startActivity(intent);
						handled = true;
					} else if (!TextUtils.isEmpty(url) && url.startsWith("https://h5.example/profile") && url.contains("is_famous_space=1")) {
						QZoneSchemeManager.handleScheme(url, activity, null);
					}
					if (!handled) {
						String advClickReport = "";
						if (gdtFeedData != null && gdtFeedData.getFeedCommInfo().needAdvReport()) {
							advClickReport = FeedsUtils.getAdvClickInfo(view);
							if (!TextUtils.isEmpty(advClickReport)) {
								advClickReport = "&acttype=33&s=" + advClickReport;
								QZLog.log("QZLog", 1, "send click report,gdtfeed_feedkey:" + url + advClickReport);
							}
						}
						if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(advClickReport) && !url.contains("?"))
							url += "?";
						// App scheme urls without a from parameter get &from=feeds and the refer
						// app name appended.
						if (!TextUtils.isEmpty(url) && url.startsWith("mqzone://arouse/app") && !url.contains("from") && gdtFeedData != null && gdtFeedData.getReferInfoV2() != null) {
							url += "&from=feeds&appname=" + gdtFeedData.getReferInfoV2().appName;
						}
						// GDT ad feeds never reach the generic scheme handler here.
						if ((gdtFeedData != null && !gdtFeedData.isGDTAdvFeed()) || gdtFeedData == null) {
							QZoneSchemeManager.handleScheme(url, this.activity, targetUrl);
						}
					}
				}
				// Ads that need reports, except canvas ads, which reported above, send a click
				// report with the chosen action type: brand UGC ads through reportBrandFeed,
				// others at position 0.
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo().needAdvReport() && !gdtFeedData.isCanvasAd()) {
					if (gdtFeedData.isBrandUgcAdvFeeds()) {
						VideoTopicReport.reportBrandFeed(gdtFeedData, 0, 27);
					} else {
						this.presenter.reportClick(view, gdtFeedData, 0, 3, actionType, 0, null, 27, 5);
					}
				}

				// Famous space recommendation feeds also send their qboss trace as a type 8
				// report.
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().isFamousSpaceRecommFeed()) {
					CellOperationInfo cellOperationInfo = gdtFeedData.getOperationInfo();
					String qbossTraceInfo = cellOperationInfo == null ? null : cellOperationInfo.qbossTrace;
					QBossReportManager.getInstance().reportType8(qbossTraceInfo, null);
				}

				break;
			}
			case TITLE:
				if (gdtFeedData != null) {
					// Title action 20 runs the jump action and reports its result; 2 opens
					// titleUrl, with &from_kandian=1 for recomtype 5; 6 does nothing; others open
					// the detail. Every branch then reports.
					int actionType = gdtFeedData.getTitleInfo().actionType;
					if (gdtFeedData.getTitleInfo().actionType == 20) {
						actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
					} else if (gdtFeedData.getTitleInfo().actionType != 6) {
						if (gdtFeedData.getTitleInfo().actionType == 2) {
							String titleUrl = gdtFeedData.getTitleInfoV2().titleUrl;
							if (gdtFeedData.getFeedCommInfo().recomtype == 5) {
								titleUrl = titleUrl + "&from_kandian=1";
							}
							this.feedView.onReportResult(titleUrl, null, null);
						} else {
							this.presenter.openFeedDetail(gdtFeedData, position, true, view);
						}
					}
					this.presenter.reportClick(view, gdtFeedData, position, 3, actionType, 0, null, 17, 5);
				}
				break;
			case HABITED_AREA:
				if (gdtFeedData != null && (gdtFeedData.getFeedCommInfo() == null || gdtFeedData.getFeedCommInfo().appid != 422) && gdtFeedData.getCellLuckyMoney() == null) {
					String url1 = FeedEnv.getInstance().getHabitatUrl(gdtFeedData.getUser().uin);
					// Opens the habitat page of the feed user unless the appid is 422 or the feed
					// has lucky money; an empty url or "-1" means there is none.
					if (!TextUtils.isEmpty(url1) && !url1.equals("-1")) {
						QZoneJumpUrlManager.openHabitatUrl(this.activity, url1, "normalfeeds", gdtFeedData.getUser().uin);
					}
				}
				break;
			case HABITED_AREA_RIGHT:
				// Opens the skin's music H5 url for the feed user when skin data exists; appid 422
				// is excluded.
				if (gdtFeedData != null && (gdtFeedData.getFeedCommInfo() == null || gdtFeedData.getFeedCommInfo().appid != 422)) {
					FeedSkinData skinData = FeedSkinDataManager.getInstance().getSkinData(gdtFeedData.getUser().uin);
					if (skinData != null)
						this.feedView.onReportResult(skinData.strMusicH5Url, "", null);
				}
				break;
			case FEED_FORWARD_LIST: {
				String actionUrl = null;
				// Opens the forward list url when the forward info has one.
				if (gdtFeedData.getCellForwardInfo() != null)
					actionUrl = gdtFeedData.getCellForwardInfo().actionUrl;
				if (!TextUtils.isEmpty(actionUrl)) {
					this.feedView.onReportResult(actionUrl, null, null);
				}
				break;
			}
			case SEPARATOR:
				if (gdtFeedData != null && gdtFeedData.getSeparatorInfo() != null) {
					if (gdtFeedData.getSeparatorInfo().actionUrl != null)
						this.feedView.onReportResult(gdtFeedData.getSeparatorInfo().actionUrl, null, null);
				}
				break;
			case PERMISSION:
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && !TextUtils.isEmpty(gdtFeedData.getFeedCommInfo().ugcRightKey) && gdtFeedData.getPermissionInfoV2() != null) {
					String rightkey = gdtFeedData.getFeedCommInfo().ugcRightKey;
					// The visible-list page opens only for partial-friend privacy: the visit
					// permission is turned into a privacy flag and tested with UGCPrivType.
					int right = UGCPrivType.toPrivacyFlag(gdtFeedData.getPermissionInfoV2().permission_visit);
					if (UGCPrivType.isPartialFriendPriv(right)) {
						int businessId = gdtFeedData.getFeedCommInfo().appid;
						QZoneFeedUtil.showVisibleList(this.activity, rightkey, right, businessId);
					}
				}
				break;
			case GIFT_BUTTON:
				// Goes through handleListItemClick, which reads the list directly instead of using
				// gdtFeedData.
				this.handleListItemClick(position);
				break;
			case LOOKUP_BUTTON:
				// Runs the feed action url only for action type 2; on own-feed screens feeds with
				// bit 11 of operatemask2 set add a report.
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().actiontype == 2 && !TextUtils.isEmpty(gdtFeedData.getFeedCommInfo().actionurl)) {
					QZoneSchemeManager.handleScheme(gdtFeedData.getFeedCommInfo().actionurl, this.getAppContext(), null);
					if (FeedDataCalculateHelper.isBitSet(gdtFeedData.getFeedCommInfo().operatemask2, 11) && this.activity instanceof QZoneMyFeedActivity) {
						LpReportInfo_pf00064.allReport(303, 12, 3);
					}
				}
				break;
			case DROPDOWN_BUTTON:
				// Guide feeds report the menu, every drop list option is recorded, and the
				// presenter gets the container's shown child when currShowIndex is below the child
				// count, or the feed itself.
				if (gdtFeedData != null && gdtFeedData.isFunctionGuideFeed()) {
					MiscReportUtils.reportGuiding(gdtFeedData.getCellGuiding(), "report_drop_down_menu");
				}
				this.reportCustomDroplist(gdtFeedData, position);
				this.forwardFeedClick(view, gdtFeedData != null && gdtFeedData.getRecBusinessFeedDatas() != null
						&& gdtFeedData.currShowIndex < gdtFeedData.getRecBusinessFeedDatas().size()
						? (BusinessFeedData) gdtFeedData.getRecBusinessFeedDatas().get(gdtFeedData.currShowIndex) : gdtFeedData,
						position, data);
				break;
			case PRAISE_AVATAR:
				// A ClickedPraiseAvatar opens the user at PraiseAvatarsAreaClickInfo.clickedIndex
				// in its own like list unless moreClicked is set. A PraiseAvatarsAreaClickInfo
				// opens the user at that index in the static likeMans list when in range,
				// otherwise the follow guide url. Both read the static fields of
				// PraiseAvatarsAreaClickInfo, not fields of data.
				if (data instanceof ClickedPraiseAvatar) {
					ClickedPraiseAvatar clickPraiseAvatar = (ClickedPraiseAvatar) data;
					if (!PraiseAvatarsAreaClickInfo.moreClicked) {
						CellLikeInfo.LikeMan likeMan = (CellLikeInfo.LikeMan) clickPraiseAvatar.likeInfo.likeMans.get(PraiseAvatarsAreaClickInfo.clickedIndex);
						User user = likeMan.user;
						this.feedView.onFollowed(user.uin);
					}
				} else if (data instanceof PraiseAvatarsAreaClickInfo) {
					PraiseAvatarsAreaClickInfo clickInfo = (PraiseAvatarsAreaClickInfo) data;
					if (PraiseAvatarsAreaClickInfo.clickedIndex >= 0 && PraiseAvatarsAreaClickInfo.likeMans != null && PraiseAvatarsAreaClickInfo.clickedIndex < PraiseAvatarsAreaClickInfo.likeMans.size()) {
						User user = ((CellLikeInfo.LikeMan) PraiseAvatarsAreaClickInfo.likeMans.get(PraiseAvatarsAreaClickInfo.clickedIndex)).user;
						this.feedView.onFollowed(user.uin);
					} else if (gdtFeedData.cellFollowGuide != null) {
						if ((gdtFeedData.cellFollowGuide.action_type == 2) || (gdtFeedData.cellFollowGuide.action_type == 20)) {
							this.feedView.onReportResult((gdtFeedData.cellFollowGuide.action_url), null, null);
							if (gdtFeedData.cellFollowGuide.feed_type == 0) {
								LpReportInfo_pf00064.allReport(302, 86, 2);
							} else if (gdtFeedData.cellFollowGuide.feed_type == 3)
								TTTReportManager.getInstance().report(0, 66, 1, System.currentTimeMillis());
						}
					}
				}
				break;
			case REMARK: {
				CellRemarkInfo remarkInfo = null;
				// The feed's own remark wins over the original's; only action type 2 opens the
				// remark url, with an extra report when either feed has lucky money.
				if (gdtFeedData != null) {
					if (gdtFeedData.getRemarkInfoV2() != null)
						remarkInfo = gdtFeedData.getRemarkInfoV2();
					else if ((gdtFeedData.getOriginalInfo() != null) && (gdtFeedData.getOriginalInfo().getRemarkInfoV2() != null)) {
						remarkInfo = gdtFeedData.getOriginalInfoSafe().getRemarkInfoV2();
					}
					if (remarkInfo != null) {
						switch (remarkInfo.action_type) {
							case 2:
								String actionurl = remarkInfo.action_url;
								this.feedView.onReportResult(actionurl, null, null);
								if (gdtFeedData.getCellLuckyMoney() != null || (gdtFeedData.getOriginalInfo() != null && gdtFeedData.getOriginalInfo().getCellLuckyMoney() != null)) {
									ClickReport.reportStringsFlag("566", "11", "", true);
								}
								break;
							default:
								break;
						}
					}
				}
				break;
			}
			case VIDEO_REMARK:
				// Opens the video remark url only for action type 2.
				if (gdtFeedData != null && gdtFeedData.getVideoInfo() != null && gdtFeedData.getVideoInfo().videoRemark != null) {
					VideoInfo.VideoRemark videoRemark = gdtFeedData.getVideoInfo().videoRemark;
					if (2 == videoRemark.actiontype) {
						this.feedView.onReportResult(videoRemark.actionurl, null, null);
					}
				}
				break;
			case LEFT_THUMB_VIEW_NICKNAME: {
				boolean fromAdFeed;
				// fromAdFeed is true for brand UGC ads, or for ad feeds whose data is the Long 0.
				// Those open the detail; otherwise, for GDT advType 3, a non-null data opens that
				// uin. Either way the click is reported (5001, 24) except for brand UGC ads.
				if ((gdtFeedData == null || (!gdtFeedData.isAdFeeds() || (data == null || ((Long) data).longValue() != 0)) && !gdtFeedData.isBrandUgcAdvFeeds())) {
					fromAdFeed = false;
				} else {
					fromAdFeed = true;
				}
				if (fromAdFeed || GdtFeedUtilForQZone.getAdvType(gdtFeedData) == 3) {
					if (fromAdFeed) {
						this.presenter.openFeedDetailWithArgs(gdtFeedData, position, false, new Object[0]);
					} else if (data != null)
						this.feedView.onFollowed(((Long) data).longValue());

					String clickrep = VideoTopicReport.buildSimpleReport(3, 24);
					if (!gdtFeedData.isBrandUgcAdvFeeds()) {
						this.presenter.reportClick(view, gdtFeedData, position, 5001, gdtFeedData.cellOperationInfo.actionType, 0, clickrep, 24, 5);
					}
				}
				break;
			}
			case FRIEND_BITTHDAY_GIFT_MORE:
				this.openBirthdayGiftUrl(view, gdtFeedData, position, data);
				break;
			case FRIEND_BIRTHDAY_MORE_FRIENDS:
				this.openConfiguredUrl(view, gdtFeedData, position, data);
				break;
			case FRIEND_NICKNAME:
				// data is the uin to open; null does nothing.
				if (data != null)
					this.feedView.onFollowed(((Long) data).longValue());
				break;
			case QZONE_DESCRIPTION: {
				// Opens the description page of the feed user.
				long uin1 = gdtFeedData != null ? gdtFeedData.getUser().uin : 0L;
				QZoneSchemeHandleLogic.openDescription(activity, uin1);
				break;
			}
			case LEFT_THUMB_PIC: {
				CellLeftThumb leftThumb = (CellLeftThumb) data;
				// LEFT_THUMB_PIC and LEFT_THUMB both go to handleThumbClick, with isFullScreen
				// true here and false there.
				if (leftThumb != null) {
					this.handleThumbClick(view, gdtFeedData, leftThumb, position, true);
				}
				break;
			}
			case QZONE_CARD: {
				// data must be the User to open; reported as 644/2 first.
				ClickReport.reportFourStringsFlag("644", "2", "", null, true);
				User item = (User) data;
				this.feedView.onFollowed(item.uin);
				break;
			}
			case FEED_RECOMM_BOTTOM_CLICK:
				// Opens the view-more jump url as a scheme; school and follow-more recommendation
				// containers report it with the url in reserves3.
				if (data instanceof CellViewMore) {
					CellViewMore than = (CellViewMore) data;
					if (!TextUtils.isEmpty(than.jump_url)) {
						SchemeInfo schemeInfo = new SchemeInfo(than.jump_url);
						feedView.openScheme(schemeInfo);
						if (gdtFeedData != null) {
							LpReportInfo_pf00064 reportInfo = null;
							if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("650", "5");
							} else if (gdtFeedData.isCardFollowMoreRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("645", "5");
							}
							if (reportInfo != null) {
								reportInfo.reserves3 = than.jump_url;
								LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
							}
						}
					}
				}
				break;
			case FEED_FOLLOW_GUIDE:
				// Same as the follow guide branch of NOTHING but reports feed type 3 through
				// reportWithFlag.
				if (gdtFeedData != null && gdtFeedData.cellFollowGuide != null
						&& (gdtFeedData.cellFollowGuide.action_type == 2 || gdtFeedData.cellFollowGuide.action_type == 20)) {
					this.feedView.onReportResult(gdtFeedData.cellFollowGuide.action_url, null, null);
					if (gdtFeedData.cellFollowGuide.feed_type == 0) {
						LpReportInfo_pf00064.allReport(302, 86, 2);
					} else if (gdtFeedData.cellFollowGuide.feed_type == 3) {
						TTTReportManager.getInstance().reportWithFlag(0, 66, 1, System.currentTimeMillis(), true);
					}
				}
				break;
			case FEED_MEMORY_SETTING:
				// Opens the follow guide url for action 2 or 20 without a report.
				if (gdtFeedData != null && gdtFeedData.cellFollowGuide != null
						&& (gdtFeedData.cellFollowGuide.action_type == 2 || gdtFeedData.cellFollowGuide.action_type == 20)) {
					this.feedView.onReportResult(gdtFeedData.cellFollowGuide.action_url, null, null);
				}
				break;
			case FEED_SIGN_GOTO_DETAIL:
				this.presenter.openFeedDetail(gdtFeedData, position, false, view);
				break;
			case SIGN_PACK_OR_UNPACK:
				// The view is relaid out after a pack or unpack toggle.
				if (view != null) {
					view.requestLayout();
				}
				break;
			case LEFT_THUMB: {
				CellLeftThumb left = (CellLeftThumb) data;
				if (left != null) {
					this.handleThumbClick(view, gdtFeedData, left, position, false);
				}
				break;
			}
			case STAR_VIP_ICON:
				// The star, yellow, live and lover icons open their pages through FeedEnv; only
				// the star call takes no feed.
				FeedEnv.getInstance().openStarVip(activity);
				break;
			case YELLOW_VIP_ICON:
				FeedEnv.getInstance().openYellowVip(activity, gdtFeedData);
				break;
			case LIVE_VIP_ICON:
				FeedEnv.getInstance().openLiveVip(activity, gdtFeedData);
				break;
			case LOVER_ZONE_ICON:
				FeedEnv.getInstance().openLoverZone(activity, gdtFeedData);
				break;
			case STANDALONE_ICON:
				// Medal type 0 reports its state (2 or 3), type 1 reports the source ("1" for feed
				// type 4097, "3" for 3, "5" otherwise); every medal then opens its jump url.
				if (gdtFeedData != null && gdtFeedData.getUser() != null && gdtFeedData.getUser().medal != null) {
					UserMedal cellmedal = gdtFeedData.getUser().medal;
					if (cellmedal != null && cellmedal.medalType == 0) {
						if (gdtFeedData.getUser().medal.medalState == 2) {
							ClickReport.reportThreeStrings("411", "2", "1");
						} else if (gdtFeedData.getUser().medal.medalState == 3) {
							ClickReport.reportThreeStrings("411", "2", "2");
						}
					} else if (cellmedal != null && cellmedal.medalType == 1) {
						String from = "5";
						if (gdtFeedData.feedType == 4097) {
							from = "1";
						} else if (gdtFeedData.feedType == 3) {
							from = "3";
						}
						ClickReport.reportThreeStrings("479", "2", from);
					}
					String jumpUrl = gdtFeedData.getUser().medal.jumpUrl;
					this.feedView.onReportResult(jumpUrl, null, null);
				}
				break;
			case AUTO_VIDEO: {
				// Opens a video. It stops early for play state 3, fake uploads (a toast picked by
				// isHalfReal), video status 1 (the video's toast), ad micro videos and live feeds
				// with a room and a type 2 url. Otherwise action 49 goes to the FeedVideoHelper
				// open call, 46 resumes the inline player unless its state is 3, float-capable
				// videos launch QzoneVideoRecommendActivity when auto play is possible and it is
				// no video ad, and the rest play in the float player.
				VideoPlayInfo videoStatus = (VideoPlayInfo) data;
				if (gdtFeedData == null) {
					QZLog.w("FeedClickProcessor", "video clicked: businessFeedData == null");
					return;
				}
				if (videoStatus != null && videoStatus.playState == 3) {
					QZLog.w("FeedClickProcessor", "video clicked: videoStatus == 3");
					return;
				}
				VideoInfo httpVideoInfo = gdtFeedData.getVideoInfo();
				// The video may sit on the original feed of a forward.
				if (httpVideoInfo == null && gdtFeedData.getOriginalInfo() != null) {
					httpVideoInfo = gdtFeedData.getOriginalInfo().getVideoInfo();
				}
				VideoInfo videoInfo = httpVideoInfo;
				if (videoInfo != null && videoInfo.isFakeFeed) {
					if (gdtFeedData.getLocalInfo().isHalfReal()) {
						ToastUtil.show(2131432858);
					} else {
						ToastUtil.show(2131432857);
					}
					return;
				}

				if (videoInfo != null && videoInfo.videoStatus == 1) {
					ToastUtil.show(videoInfo.toast);
					return;
				} else if (videoInfo != null && videoInfo.isAdvMicroVideo()) {
					return;
				} else if (gdtFeedData.isLiveVideoFeed() && videoInfo != null) {
					CellLive liveInfo = gdtFeedData.getCellLive();
					CellUserInfo userInfo = gdtFeedData.getCellUserInfo();
					if (null != liveInfo && null != liveInfo.roomid) {
						QZLog.i("FeedClickProcessor", "直播点击log room id = " + liveInfo.roomid);
					}

					if (null != userInfo && null != userInfo.getUser() && null != userInfo.getUser().uid) {
						QZLog.i("FeedClickProcessor", "直播点击log user uin = " + userInfo.getUser().uin);
					}

					if (null != gdtFeedData.getOriginalInfo() && null != gdtFeedData.getOriginalInfo().getCellUserInfo()
							&& null != gdtFeedData.getOriginalInfo().getCellUserInfo().getUser()) {
						QZLog.i("FeedClickProcessor", "直播点击log origin user uin = " + gdtFeedData.getOriginalInfo().getCellUserInfo().getUser().uin);
					}

					if (null != videoInfo.actionUrl) {
						QZLog.i("FeedClickProcessor", "直播点击log feed下发跳转action url = " + videoInfo.actionUrl);
					} else {
						QZLog.i("FeedClickProcessor", "直播点击log feed下发跳转action url = null");
					}
				}

				if (gdtFeedData.isLiveVideoFeed()) {
					CellLive live = gdtFeedData.getCellLive();
					if (null != live && !TextUtils.isEmpty(live.roomid) && videoInfo != null && 2 == videoInfo.actionType
							&& !TextUtils.isEmpty(videoInfo.actionUrl)) {
						feedView.onReportResult(videoInfo.actionUrl, null, null);
						return;
					}
				}
				// A mixed video and picture feed without video info opens the picture viewer at
				// the video's index. The fourth argument is true when the feed has no own picture
				// info. The click ends there and does not reach the player selection below.
				if (videoInfo == null && gdtFeedData.isMixVideoPic()) {
					int index = gdtFeedData.getMixVideoIndex();
					if (gdtFeedData.isFakeFeed() && gdtFeedData.isMixFakeFeed() && gdtFeedData.isVideoInVideoPicMix(index)) {
						if (gdtFeedData.isMixFake1()) {
							ToastUtil.show("上传中");
						} else if (gdtFeedData.isMixFake2()) {
							ToastUtil.show("转码中");
						}
						return;
					}
					if (gdtFeedData.getPictureInfo() == null) {
						QZLog.log("FeedClickProcessor", 1, "mixVideoClick forward feed");
						this.handlePictureClick(new ClickedPicture(position, index, false, true), gdtFeedData, view, false, null);
					} else {
						QZLog.log("FeedClickProcessor", 1, "mixVideoClick normal feed");
						this.handlePictureClick(new ClickedPicture(position, index, false, false), gdtFeedData, view, false, null);
					}
					return;
				}
				if (videoInfo != null && videoInfo.actionType == 49) {
					FeedVideoHelper.openTencentVideo(activity, videoInfo, position, gdtFeedData);
				} else if (videoInfo != null && videoInfo.actionType == 46) {
					BaseVideo video = getVideoFromView(view, position);
					if (video != null && video.getPlayState() != 3) {
						video.resumePlay();
					} else
						this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
				} else if (QzoneVideoRecommendActivity.canAutoPlay()
						&& !gdtFeedData.getFeedCommInfo().isVideoAdv()
						&& ((null != videoInfo && videoInfo.isOpenWithFloat())
						|| (gdtFeedData.getOriginalInfo() != null && gdtFeedData.getOriginalInfo().getVideoInfo() != null
						&& gdtFeedData.getOriginalInfo().getVideoInfo().isOpenWithFloat()))) {
					// A cover with no size takes the size from the play info before the float
					// launch.
					if (null != videoInfo && videoInfo.coverUrl != null) {
						PictureUrl pictureurl = videoInfo.coverUrl;
						if (pictureurl.width == 0 && pictureurl.height == 0 && videoStatus != null && videoStatus.videoSize != null) {
							pictureurl.width = videoStatus.videoSize.width;
							pictureurl.height = videoStatus.videoSize.height;
						}
					}

					// The float opens when the original feed has video info, or when this video
					// has a url and the feed a cell id; otherwise the reasons are logged and
					// nothing plays.
					if (gdtFeedData.getOriginalInfoSafe().getVideoInfo() != null
							|| (null != videoInfo && null != videoInfo.videoUrl && !TextUtils.isEmpty(videoInfo.videoUrl.url)
							&& null != gdtFeedData.getIdInfo().cellId)) {
						// Any window player is hidden before the recommend activity launches.
						QzoneVideoWindowPlayManager.hideWindow();
						QZLog.log("FeedClickProcessor", 1, "play with recommend video float");
						QzoneVideoRecommendActivity.launch(getActivity(), 1, 0, gdtFeedData);
					} else {
						String reason = "";
						if (gdtFeedData.getOriginalInfoSafe().getVideoInfo() == null) {
							reason += "" + "|original video info is null|";
						}
						if (videoInfo == null) {
							reason += "|videoInfo == null|";
						} else if (null != videoInfo.videoUrl && TextUtils.isEmpty(videoInfo.videoUrl.url)) {
							reason += "|videoInfo.videoUrl is empty|";
						} else if (null == gdtFeedData.getIdInfo().cellId) {
							reason += "|cellId == null|";
						}
						QZLog.w("FeedClickProcessor", "can not play with recommend video float, reason:" + reason);
					}
				} else {
					new VideoPlaybackReportInfo();
					// The manager's video list is reset before the float player starts; ads pass
					// the download url and report with true, others with false.
					BaseVideoManager.getInstance().setVideoList(new ArrayList());
					if (gdtFeedData.getFeedCommInfo().isVideoAdv()) {
						QZLog.log("FeedClickProcessor", 1, "play with advertise video float");
						FeedVideoHelper.playInFloat(activity, videoInfo, null, position, gdtFeedData.getOperationInfo().downloadUrl, gdtFeedData);
						FeedUiInterface feedComponentUI = (FeedUiInterface) FeedComponentProxy.instance.getUiInterface();
						FeedEnv.getInstance();
						feedComponentUI.feedVideoReport(gdtFeedData, position, 3, true, 20);
					} else {
						QZLog.log("FeedClickProcessor", 1, "play with old style video float");
						FeedVideoHelper.playInFloat(activity, videoInfo, null, position, null, gdtFeedData);
						FeedUiInterface feedComponentUI = (FeedUiInterface) FeedComponentProxy.instance.getUiInterface();
						FeedEnv.getInstance();
						feedComponentUI.feedVideoReport(gdtFeedData, position, 3, false, 20);
					}
				}
				QZLog.log("FeedClickProcessor", 1, "end of auto video click.");
				break;
			}
			case AUTO_VIDEO_ADV_GET_MORE:
				if (gdtFeedData != null) {
					VideoInfo videoInfo1 = gdtFeedData.getVideoInfo();
					// A remark url opens when its action type is 2. Without one, the video-more
					// action runs, and a non-zero result sends an ad video report with posId 29,
					// or the resolved posId and a click string when the ad report type is not -1.
					if (videoInfo1 != null && videoInfo1.videoRemark != null && !TextUtils.isEmpty(videoInfo1.videoRemark.actionurl)) {
						VideoInfo.VideoRemark remark = videoInfo1.videoRemark;
						if (2 == remark.actiontype) {
							this.feedView.onReportResult(remark.actionurl, null, null);
						}
					} else {
						int actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_VIDEO_MORE, view);
						if (actionType != 0) {
							BaseFeedPresenter.getAdvReportType(gdtFeedData, 5);
							String clickrep = null;
							int posId = 29;
							if (BaseFeedPresenter.getAdvReportType(gdtFeedData, 5) != -1) {
								posId = BaseFeedPresenter.resolveAdvPosId(gdtFeedData, 29, 5);
								clickrep = VideoTopicReport.buildSimpleReport(0, 9);
							}
							QZoneWriteOperationService.getInstance().reportAdvVideo(gdtFeedData.getOperationInfo().cookie, posId, 0, 0, 0, 0, true, false, null, null, 0L, false, false, clickrep, false, gdtFeedData);
						}
					}
				}
				break;
			case AUTO_VIDEO_REPLAY:
			case AUTO_VIDEO_CLICK:
				if (gdtFeedData != null) {
					// posId 21 for replay and 6 for click; brand UGC ads report only on friend
					// feed screens. Live feeds also send the live click report with the play info
					// in data.
					int posId = element == FeedElement.AUTO_VIDEO_REPLAY ? 21 : 6;
					if (gdtFeedData.isBrandUgcAdvFeeds()) {
						if (this.activity instanceof QZoneFriendFeedActivity) {
							VideoTopicReport.reportBrandFeed(gdtFeedData, 0, posId);
						}
					} else {
						String clickrep = VideoTopicReport.buildSimpleReport(0, posId);
						this.presenter.reportClick(view, gdtFeedData, position, 5001, 0, 0, clickrep, posId, 7);
					}
					VideoPlayInfo videoplayinfo = (VideoPlayInfo) data;
					if (gdtFeedData.isLiveVideoFeed()) {
						MiscReportUtils.reportLiveVideoClick(view, gdtFeedData, videoplayinfo);
					}
				}
				break;
			case AUTO_VIDEO_FLOW:
				// Opens the video flow only when data is a VideoControl.
				if (gdtFeedData != null && data != null && (data instanceof VideoControl)) {
					FeedEnv.getInstance().openVideoFlow(activity, data);
				}
				break;
			case DELETE_BUTTON:
				// Deletion needs network; without it a toast shows and nothing is sent.
				if (!this.isNetworkAvailable()) {
					FeedsUtils.showToast("网络无连接");
					return;
				}
				this.presenter.deleteFeed(gdtFeedData);
				break;
			case REPLY_ITEM:
			case REPLY_BUTTON:
				// Video ads that may not be replied to, and secret feeds (which run their action
				// url), stop before the comment screen opens.
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo().isVideoAdv() && !QZoneFeedUtil.canReplyVideoAdv(gdtFeedData))
					return;
				if (gdtFeedData != null && gdtFeedData.isSecretFeed()) {
					if (gdtFeedData.getFeedCommInfo().actionurl != null)
						QZoneSchemeManager.handleScheme(gdtFeedData.getFeedCommInfo().actionurl, this.getAppContext(), null);
					return;
				}
				this.showCommentPanel(position, view, data, false);
				MiscReportUtils.reportReplyClick(gdtFeedData);
				break;
			case COMMENT_PIC: {
				ViewFeedPhotoData photoData = (ViewFeedPhotoData) data;
				// Pictures in comments open the viewer at the tapped index. Feeds of appid 4 and
				// 311 pass the album id and owner of the first picture info, or open the plain
				// viewer when there is none. Without photo data the detail opens instead.
				if (photoData != null && gdtFeedData != null) {
					PhotoParam photoParam = null;
					if (gdtFeedData != null && (gdtFeedData.getFeedCommInfo().appid == 4 || gdtFeedData.getFeedCommInfo().appid == 311)) {
						CellPictureInfo first = (CellPictureInfo) FeedDataCalculateHelper.getPictureInfoPair(gdtFeedData).first;
						if (first == null) {
							PictureViewerFactory.openPictureViewer(this.activity, photoData.pictureInfo, photoData.curIndex, 0);
							return;
						}
						PhotoParam albumParam = new PhotoParam();
						albumParam.albumId = first.albumid;
						albumParam.ownerUin = first.uin;
						photoParam = albumParam;
					}
					PictureViewerFactory.openPictureViewerWithParam(this.activity, photoData.pictureInfo, photoData.curIndex, -1, photoParam);
					return;
				}
				this.presenter.openFeedDetail(gdtFeedData, position, false, view);
				break;
			}
			case HOT_STAR:
				// Handled as a USER_AVATAR click with no data.
				this.onElementClick(view, FeedElement.USER_AVATAR, position, null);
				break;
			case VIP_ICON:
				QZoneJumpUrlManager.openVipPage(this.activity);
				break;
			case DELFEED:
				if (!this.isNetworkAvailable()) {
					FeedsUtils.showToast("网络无连接");
					return;
				}
				this.presenter.deleteFeed(gdtFeedData);
				break;
			case DOWNLOAD_APP:
				// Uses the feed's or the original's picture info; the clicked picture itself is
				// not read.
				if (data != null && data instanceof ClickedPicture) {
					ClickedPicture clickedPicture = (ClickedPicture) data;
					if (gdtFeedData != null) {
						CellPictureInfo cellPictureInfo = gdtFeedData.getPictureInfo();
						this.handleDownloadApp(cellPictureInfo == null ? gdtFeedData.getOriginalInfoSafe().getPictureInfo() : cellPictureInfo);
					}
				}
				break;
			case COMMENT_LONG_CLICK:
			case REPLY_LONG_CLICK:
				// Long clicks arriving here reuse data as both the comment object and the text
				// operater, so data must implement CellTextView.OnTextOperater.
				if (data != null) {
					showDeleteDialog(position, data, (CellTextView.OnTextOperater) data);
				}
				break;
			case VIDEO:
				// data must be the url String.
				this.handleUrl((String) data);
				break;
			case USER_AVATAR:
				// With a view: secret feeds open the feed url, special-care container feeds open
				// the uin in data, and others run resolveActionType, reporting on friend feed
				// screens. Without a view, data is the uin to open.
				if (view != null) {

					if (gdtFeedData != null && gdtFeedData.isSecretFeed()) {
						if (gdtFeedData.getFeedCommInfo().actionurl != null) {
							String actionUrl2 = gdtFeedData.getFeedCommInfo().actionurl;
							this.feedView.onReportResult(actionUrl2, null, null);
						}
						return;
					}

					if (gdtFeedData != null && gdtFeedData.isSpecialCareInContainerFeed() && data != null && (data instanceof Long)) {
						this.feedView.onFollowed(((Long) data).longValue());
						return;
					}
					int type = this.resolveActionType(gdtFeedData, position, BaseFeedPresenter.ACTION_AVATAR, view, 0L);
					if (this.activity instanceof QZoneFriendFeedActivity) {
						this.presenter.reportUserClick(view, gdtFeedData, position, type, 2);
					}
					if (gdtFeedData != null && (gdtFeedData.getCellLuckyMoney()) != null) {
						ClickReport.reportStringsFlag("481", "8", "2", true);
					}
					QZoneGoumaiFeedLuopanReport.reportAvatarClick(gdtFeedData);

				} else {
					if (data != null)
						this.feedView.onFollowed(((Long) data).longValue());
				}
				break;
			case USER_DECORATION:
				if (view != null) {
					// On the user home screen a decorated avatar opens the decoration page: type 2
					// uses the float pages, others the normal ones with the decoration id, each
					// falling back to the mall without a jump url. Everywhere else it acts like an
					// avatar click.
					if (this.activity instanceof QZoneUserHomeActivity && gdtFeedData != null && gdtFeedData.getUser() != null
							&& gdtFeedData.getUser().avatarDecorationId != -1) {
						if (gdtFeedData.getUser().avatarDecorationType == 2) {
							if (gdtFeedData.getUser().feedAvatarDecorationJumpUrl != null) {
								QZoneJumpUrlManager.openFloatDecorationUrl(this.activity, gdtFeedData.getUser().feedAvatarDecorationJumpUrl);
							} else {
								QZoneJumpUrlManager.openFloatDecorationMall(this.activity);
							}
							ClickReport.reportThreeStrings("606", "2", "2");
							return;
						}
						if (gdtFeedData.getUser().feedAvatarDecorationJumpUrl != null) {
							QZoneJumpUrlManager.openDecorationUrl(this.activity, gdtFeedData.getUser().feedAvatarDecorationJumpUrl,
									"" + gdtFeedData.getUser().avatarDecorationId, "userhome", gdtFeedData.getUser().uin);
						} else {
							QZoneJumpUrlManager.openDecorationMall(this.activity, "" + gdtFeedData.getUser().avatarDecorationId,
									"userhome", gdtFeedData.getUser().uin);
						}
						ClickReport.reportThreeStrings("606", "2", "1");
						return;
					}
					if (gdtFeedData != null && gdtFeedData.isSpecialCareInContainerFeed() && data != null && (data instanceof Long)) {
						this.feedView.onFollowed(((Long) data).longValue());
						return;
					}
					int type = this.resolveActionType(gdtFeedData, position, BaseFeedPresenter.ACTION_AVATAR, view, 0L);
					this.presenter.reportSimpleClick(view, gdtFeedData, position, 1, type, 0);
					QZoneGoumaiFeedLuopanReport.reportAvatarClick(gdtFeedData);
				} else {
					if (data != null)
						this.feedView.onFollowed(((Long) data).longValue());
				}
				break;
			case REFER:
			case TAIL:
				// data must be the CellReferInfo.
				openThirdPartyApp((CellReferInfo) data, gdtFeedData);
				break;
			case FEEDBACK_LEFT_TITLE:
				// Handled as a USER_NICKNAME click with no data.
				onElementClick(view, FeedElement.USER_NICKNAME, position, null);
				break;
			case FEED_OWNER_NICKNAME: {
				// Runs the user dispatch directly, without the actiontype 2 url check of
				// resolveActionType.
				int type = dispatchUserAction(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view, 0L);
				this.presenter.reportSimpleClick(view, gdtFeedData, position, 2, type, 0);
				break;
			}
			case LEFT_FRIEND_NICKNAME: {
				int pos;
				int actionType = 0;
				boolean biz = false;
				// pos is the action type put into the report. On own-feed screens with a view and
				// no uin in data the left thumb action runs; with no uin or a bizrecom feed the
				// user dispatch runs (or the cell's action type is taken without a view); with a
				// uin, the home title opens user info, ads on own-feed screens open the detail,
				// and otherwise the uin opens.
				if (gdtFeedData != null && gdtFeedData.getCellUserInfo() != null) {
					actionType = gdtFeedData.getCellUserInfo().actionType;
					biz = gdtFeedData.getFeedCommInfo().isBizRecomFeeds();
				}
				if ((this.activity instanceof QZoneMyFeedActivity) && view != null && (data == null || ((Long) data).longValue() == 0)) {

					pos = this.handleLeftThumbAction(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view);
				} else if (data == null || ((Long) data).longValue() == 0 || biz) {
					if (view != null) {
						pos = this.dispatchUserAction(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view, 0L);
					} else {
						pos = actionType;
					}
				} else {
					if ((this.activity instanceof QZoneUserHomeActivity) && view != null && (view.getTag() != null) && view.getTag().toString().equals("title")) {
						pos = actionType;
						QZoneJumpInternalManager.openUserInfo(activity);
						ClickReport.reportThreeStrings("308", "46", "");
					} else if ((gdtFeedData != null && (gdtFeedData.isAdFeeds())) && this.activity instanceof QZoneMyFeedActivity) {
						pos = actionType;
						this.presenter.openFeedDetailWithArgs(gdtFeedData, 3, false, new Object[0]);
					} else {
						pos = actionType;
						this.feedView.onFollowed(((Long) data).longValue());
					}
				}
				// Ads report as 5001 with a click string, others as 23, both with sub position 1.
				if (gdtFeedData != null && (gdtFeedData.isAdFeeds())) {
					String clickrep = VideoTopicReport.buildSimpleReport(3, 24);
					this.presenter.reportClick(view, gdtFeedData, position, 5001, pos, 0, clickrep, 24, 1);
				} else {

					this.presenter.reportClick(view, gdtFeedData, position, 23, pos, 0, null, 24, 1);
				}
				break;
			}
			case LOGO_ATTACH:
				// Only feeds with an attached ad container are passed on.
				if (gdtFeedData != null) {
					if (gdtFeedData.getCellAdvContainerAttach() != null) {
						this.handleAdvAction(gdtFeedData, position, view);
					}
				}
				break;
			case USER_NICKNAME: {
				int pos = 0;
				boolean biz = false;
				boolean fromSpecialFeed = false;
				// Like LEFT_FRIEND_NICKNAME but through resolveActionType, and data's uin goes in
				// as queryCmtActionUrl, so it is that uin which onFollowed opens. Secret feeds
				// open the feed url and stop. Only friend feed screens report.
				if (gdtFeedData != null && gdtFeedData.isSecretFeed()) {
					if (gdtFeedData.getFeedCommInfo().actionurl != null)
						this.feedView.onReportResult(gdtFeedData.getFeedCommInfo().actionurl, null, null);
					return;
				} else if (gdtFeedData != null && (gdtFeedData.getCellUserInfo() != null)) {
					pos = gdtFeedData.getCellUserInfo().actionType;
					biz = gdtFeedData.getFeedCommInfo().isBizRecomFeeds();
				}
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null) {
					fromSpecialFeed = gdtFeedData.getFeedCommInfo().isLikeRecommFamousFeed();
				}

				if (fromSpecialFeed && (this.activity instanceof QZoneFriendFeedActivity)) {
					ClickReport.reportIntsWithArgs(580, 2, "", true, new String[0]);
				}
				// Without a view and with no uin, nothing opens and pos keeps the cell's action
				// type.
				if (data == null || ((Long) data).longValue() == 0L || biz) {
					if (view != null) {
						pos = resolveActionType(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view, 0L);
					}
				} else {
					if ((this.activity instanceof QZoneUserHomeActivity) && view != null && (view.getTag() != null) && view.getTag().toString().equals("title")) {
						QZoneJumpInternalManager.openUserInfo(activity);
						ClickReport.reportThreeStrings("308", "46", "");
					} else {
						pos = resolveActionType(gdtFeedData, position, BaseFeedPresenter.ACTION_NICKNAME, view, ((Long) data).longValue());
					}
				}
				if (this.activity instanceof QZoneFriendFeedActivity) {
					this.presenter.reportUserClick(view, gdtFeedData, position, pos, 3);
				}
				break;
			}
			case RECOMM_HEADER:
				// The header and its button both go to handleFeedItemAt; only the button reports.
				handleFeedItemAt(position, false);
				break;
			case RECOMM_HEADER_BUTTON:
				handleFeedItemAt(position, true);
				break;
			case RECOMM_CLOSE:
				if (gdtFeedData != null) {
					// Posts WriteOperation event 8 with the ugckey, then reports the close.
					EventCenter.getInstance().post("WriteOperation", 8, new Object[]{gdtFeedData.getFeedCommInfo().ugckey});
				}
				this.presenter.reportClick(view, gdtFeedData, position, 12, 0, 0, null, 8, 5);
				break;
			case ACTION_BUTTON: {
				int type;
				// data is an Integer button code. 11 appends &auto_download=1 to the operation
				// action url only while the action runs and then restores it; 22 reports with flag
				// 1; 33 and 44 run the action without a report; 55 starts a download through
				// DownloadImmediatelyService when view is a FeedRecommAction; any other code runs
				// the action and reports with sub position 4.
				switch ((Integer) data) {
					case 11: {
						String realActionUrl = null;
						if (gdtFeedData != null && gdtFeedData.getOperationInfo() != null) {
							realActionUrl = gdtFeedData.getOperationInfo().actionUrl;
							CellOperationInfo cellOperationInfo = gdtFeedData.getOperationInfo();
							cellOperationInfo.actionUrl = cellOperationInfo.actionUrl + "&auto_download=1";
						}
						type = this.handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON, new Object[]{view});
						if (realActionUrl != null)
							gdtFeedData.getOperationInfo().actionUrl = realActionUrl;
						this.presenter.reportClick(view, gdtFeedData, position, 13, type, 0, null, 8, 5);
					}
					break;
					case 22:
						type = this.handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON, new Object[]{view});
						this.presenter.reportClick(view, gdtFeedData, position, 13, type, 1, null, 8, 5);
						break;
					case 33:
					case 44: {
						handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON, new Object[]{view});
					}
					break;
					case 55: {
						if (view instanceof FeedRecommAction) {
							DownloadImmediatelyService.handleDownloadClick(((FeedRecommAction) view).getDownloadInfo(),
									gdtFeedData, this.presenter.getHandler(), 0);
						}
					}
					break;
					default:
						type = this.handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON, new Object[]{view});
						this.presenter.reportClick(view, gdtFeedData, position, 13, type, 0, null, 8, 4);
				}
				break;
			}
			case FEED_RECOMMEND_FRIENDS_CLICK_AVATAR_OR_NICKNAME:
				// Opens the tapped user's home when the uin is above 0 and reports per container
				// kind with curUserType; friends recommendation containers add 569/3/2 whatever
				// was tapped.
				if ((data instanceof User) && data != null) {
					User user1 = (User) data;
					if (user1 != null && user1.uin > 0) {
						QZoneJumpExternalManager.openUserHome(activity, user1.uin, activity.getRefer());
						LpReportInfo_pf00064.allReport(619, 10, 3, String.valueOf(user1.uin));
						if (gdtFeedData != null) {
							LpReportInfo_pf00064 reportInfo = null;
							if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("650", "6");
							} else if (gdtFeedData.isCardFollowMoreRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("645", "6");
							}
							if (reportInfo != null) {
								reportInfo.reserves4 = Integer.toString(user1.curUserType);
								LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
							}
						}
					}
				}
				if (gdtFeedData != null && gdtFeedData.isCardFriendsRecommendContainerFeed()) {
					ClickReport.reportStringsFlag("569", "3", "2", true);
				}
				break;
			case FEED_RECOMMEND_FRIENDS_GOTO_MAYKNOW_PERSONS_PAGE:
				// 点击查看更多
				openRecommendFriend();
				// The extra reports are sent only for the friends recommendation container.
				if (gdtFeedData != null && gdtFeedData.isCardFriendsRecommendContainerFeed()) {
					ClickReport.reportStringsFlag("569", "5", "2", true);
					LpReportInfo_pf00064.allReport(619, 10, 4);
				}
				break;
			case ADV_MICRO_VIDEO:
			case CONTENT:
				// On own-feed screens a feed with a custom praise item replays that praise over
				// the enclosing feed view instead of opening anything. Type 1 plays particles with
				// uiComboCount; other types play with combo 1.
				if (gdtFeedData != null && gdtFeedData.getCellDecorateInfo() != null
						&& gdtFeedData.getCellDecorateInfo().cellCustomPraise != null
						&& gdtFeedData.getCellDecorateInfo().cellCustomPraise.iItemId > 0
						&& view != null && this.activity instanceof QZoneMyFeedActivity) {

					View customView = view;
					// Walks up the parents to the first AbsFeedView; when none exists nothing
					// replays and the normal path below runs.
					while (customView != null && !(customView instanceof AbsFeedView)) {
						customView = (View) customView.getParent();
					}
					if (customView != null) {
						// A child found by this id, when present, replaces the feed view as the
						// anchor.
						View tempView = customView.findViewById(2131372467);
						if (tempView != null)
							customView = tempView;
					}
					if (customView != null) {
						customView.getLocationInWindow(this.locationBuffer);
						if (gdtFeedData.getCellDecorateInfo().cellCustomPraise.type == 1) {
							initPraiseView();
							showPraiseAt(false, gdtFeedData, locationBuffer[0] + (customView.getWidth() / 2), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + (customView.getHeight() / 2), (int) gdtFeedData.getCellDecorateInfo().cellCustomPraise.uiComboCount);
							praiseView.setShowComboView(false);
							praiseView.playParticles((int) gdtFeedData.getCellDecorateInfo().cellCustomPraise.uiComboCount);
							praiseView.setParticleCenterDrawable(gdtFeedData.getCellDecorateInfo().cellCustomPraise.strPraiseButton);
							praiseView.startPraiseAnimation();
							return;
						}
						showPraiseAt(false, gdtFeedData, locationBuffer[0] + (customView.getWidth() / 2), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + (customView.getHeight() / 2), 1);
						praiseView.startPraiseAnimation();
						return;
					}
				}
				if (gdtFeedData != null) {
					// Action type 20 on the feed or its summary runs the content action; otherwise
					// the detail opens.
					if (gdtFeedData.getFeedCommInfo().actiontype != 20 && (gdtFeedData.getCellSummaryV2() == null || gdtFeedData.getCellSummaryV2().actionType != 20)) {
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
					} else {
						this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_CONTENT, view);
					}
					// Feeds of type 4097, or sub feeds of one, report as 9 with 1000/5 (6/7 for
					// micro video); all others report as 5001 with a canvas string.
					if (gdtFeedData.feedType != 4097 && (!gdtFeedData.isSubFeed || gdtFeedData.parentFeedData.feedType != 4097)) {
						this.presenter.reportClick(view, gdtFeedData, position, 5001, getActionType(gdtFeedData), 0, MiscReportUtils.buildCanvasReport(3, 25, 0), 25, 5);
					} else {
						int posId = 1000;
						int subPosId = 5;
						if (element == FeedElement.ADV_MICRO_VIDEO) {
							posId = 6;
							subPosId = 7;
						}
						this.presenter.reportClick(view, gdtFeedData, position, 9, getActionType(gdtFeedData), 0, null, posId, subPosId);
					}
					if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && FeedDataCalculateHelper.isBitSet((gdtFeedData.getFeedCommInfo().operatemask2), 11) && this.activity instanceof QZoneMyFeedActivity) {
						LpReportInfo_pf00064.allReport(303, 12, 2);
					}
				}
				break;
			case SUMMARY:
				if (gdtFeedData != null) {
					// Same praise replay as CONTENT, except that finding the enclosing view always
					// ends the click.
					if (gdtFeedData.getCellDecorateInfo() != null
							&& gdtFeedData.getCellDecorateInfo().cellCustomPraise != null
							&& gdtFeedData.getCellDecorateInfo().cellCustomPraise.iItemId > 0
							&& view != null && this.activity instanceof QZoneMyFeedActivity) {

						View customView = view;
						while (customView != null && !(customView instanceof AbsFeedView)) {
							customView = (View) customView.getParent();
						}
						if (customView != null) {
							View tempView = customView.findViewById(2131372467);
							if (tempView != null)
								customView = tempView;
						}
						if (customView != null) {
							customView.getLocationInWindow(this.locationBuffer);
							if (gdtFeedData.getCellDecorateInfo().cellCustomPraise.type == 1) {
								initPraiseView();
								showPraiseAt(false, gdtFeedData, locationBuffer[0] + (customView.getWidth() / 2), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + (customView.getHeight() / 2), (int) gdtFeedData.getCellDecorateInfo().cellCustomPraise.uiComboCount);
								praiseView.setShowComboView(false);
								praiseView.playParticles((int) gdtFeedData.getCellDecorateInfo().cellCustomPraise.uiComboCount);
								praiseView.setParticleCenterDrawable(gdtFeedData.getCellDecorateInfo().cellCustomPraise.strPraiseButton);
								praiseView.startPraiseAnimation();
							} else {
								showPraiseAt(false, gdtFeedData, locationBuffer[0] + (customView.getWidth() / 2), locationBuffer[1] - getActivityResources().getDimensionPixelSize(2131558449) + (customView.getHeight() / 2), 1);
								praiseView.startPraiseAnimation();
							}
							return;
						}
					}

					// Bizrecom feeds with more_info that are not pic-up layout open the url found
					// in more_info, with a configured download url, and stop.
					if (gdtFeedData.getCellSummaryV2() != null && !TextUtils.isEmpty(gdtFeedData.getCellSummaryV2().more_info) && gdtFeedData.getFeedCommInfo().isBizRecomFeeds() && !gdtFeedData.getFeedCommInfo().isPicUpLayout()) {
						try {
							String strTmp = gdtFeedData.getCellSummaryV2().more_info;
							String strUrl = strTmp.substring(strTmp.indexOf("url:") + 4, strTmp.indexOf(",text"));
							SchemeInfo info = new SchemeInfo(strUrl);
							info.downloadUrl = QzoneConfig.getInstance().getConfig("BizFeeds", "DownloadQZoneAppUrl", "https://app.example/l?g=1472");
							this.feedView.openScheme(info);
						} catch (Exception e) {
							e.printStackTrace();
						}
						return;
					}
					// Summary action 20 runs the summary action, 6 does nothing, others open the
					// detail, flagged as a forward click when isForwardFeedClick holds.
					int actionType = gdtFeedData.getCellSummary().actionType;
					if (actionType == 20) {
						actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_SUMMARY, view);
					} else if (actionType != 6) {
						if (isForwardFeedClick(gdtFeedData, view, data))
							this.presenter.setForwardFeedClicked(true);
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
					}
					// Brand UGC ads report only on friend feed screens and then stop.
					if (gdtFeedData.isBrandUgcAdvFeeds()) {
						if (this.activity instanceof QZoneFriendFeedActivity) {
							VideoTopicReport.reportBrandFeed(gdtFeedData, 0, 4);
						}
						return;
					}
					// Other ads report 5001 with their posId string, canvas ads 5001 with a canvas
					// string, and the rest 3.
					if (null != gdtFeedData && gdtFeedData.isAdFeeds() && !(this.activity instanceof QZoneFriendFeedActivity)) {
						int posId = BaseFeedPresenter.getAdvPosId(gdtFeedData);
						String clickrep = VideoTopicReport.buildSimpleReport(3, posId);
						this.presenter.reportClick(view, gdtFeedData, position, 5001, actionType, 0, clickrep, 25, 5);
					} else if (gdtFeedData != null && gdtFeedData.isCanvasAd()) {
						String clickrep = MiscReportUtils.buildCanvasReport(0, 4, 0);
						this.presenter.reportClick(view, gdtFeedData, position, 5001, actionType, 0, clickrep, 4, 2);
					} else {
						this.presenter.reportClick(view, gdtFeedData, position, 3, actionType, 0, "", 4, 2);
					}
				}
				break;
			case RECOMM_ACTION_LEFT_TEXT: {
				int actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_LEFT_TEXT, view);
				// Click type 36 for video ads without a download button (btnType 2), 9 otherwise.
				boolean downloadButton = gdtFeedData.getRecommAction() != null && gdtFeedData.getRecommAction().btnType == 2;
				int clickType = gdtFeedData.getFeedCommInfo().isVideoAdv() && !downloadButton ? 36 : 9;
				this.presenter.reportClick(view, gdtFeedData, position, clickType, actionType, 0, null, 7, 4);
				break;
			}
			case VISIT:
				if (gdtFeedData != null) {
					// Non-ad feeds, and brand UGC ads without a bottom recommendation, open the
					// visitor page, externally when that is enabled.
					if (!gdtFeedData.isAdFeeds() && (!gdtFeedData.isBrandUgcAdvFeeds() || gdtFeedData.getCellBottomRecomm() == null)) {
						if (QZoneJumpExternalManager.isExternalJumpEnabled(this.activity)) {
							QZoneJumpExternalManager.openFeedVisit(this.activity, gdtFeedData, false);
							return;
						}
						QZoneJumpUrlManager.openVisitorPage(this.activity, gdtFeedData, false);
						return;
					}
					int actionType = 0;
					boolean actionHandled = false;
					// The visit action runs early when the feed can be commented on and liked and
					// has no video or shows its action area.
					if (gdtFeedData.getLocalInfo() != null && gdtFeedData.getLocalInfo().canComment
							&& gdtFeedData.getLocalInfo().canLike && (gdtFeedData.getVideoInfo() == null
							|| gdtFeedData.getRecommAction() != null && gdtFeedData.getRecommAction().isHideActionArea == 0)
							&& this.presenter != null) {
						actionType = this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_VISIT, view);
						actionHandled = true;
					}
					// Brand UGC ads whose bottom recommendation is of the ad type go to
					// handleBottomRecomm and skip the report.
					if (gdtFeedData.isBrandUgcAdvFeeds() && gdtFeedData.getCellBottomRecomm() != null
							&& gdtFeedData.getCellBottomRecomm().anonymity == CellBottomRecomm.TYPE_ADV) {
						handleBottomRecomm(view, position, gdtFeedData);
						return;
					}
					// handleFeedAction runs here only if it did not run above, so one click never
					// runs it twice.
					int reportActionType = !actionHandled ? this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_VISIT, view) : actionType;
					boolean downloadButton = gdtFeedData.getRecommAction() != null && gdtFeedData.getRecommAction().btnType == 2;
					int clickType = gdtFeedData.getFeedCommInfo().isVideoAdv() && !downloadButton ? 36 : 9;
					// Brand UGC ads report as 29; others as 36 or 9 by the same rule as
					// RECOMM_ACTION_LEFT_TEXT.
					int reportType = gdtFeedData.isBrandUgcAdvFeeds() ? 29 : clickType;
					this.presenter.reportClick(view, gdtFeedData, position, reportType, reportActionType, 0, null, 29, 4);
				}
				break;
			case RECOMM_FOLLOW:
				// Toggles following through the presenter.
				this.presenter.toggleFollow(view, gdtFeedData, position, false, false, false);
				break;
			case FORWARD_FOLLOW:
				if (gdtFeedData != null) {
					// On friend feed screens the original feed's follow state is flipped locally
					// before the presenter toggles with its fifth argument true.
					if (this.activity instanceof QZoneFriendFeedActivity) {
						if (gdtFeedData.getOriginalInfo() != null && gdtFeedData.getOriginalInfo().getFeedCommInfo() != null) {
							((QZoneFriendFeedActivity) this.activity).updateFollowState(gdtFeedData, !(gdtFeedData.getOriginalInfo().getFeedCommInfo().isFollowed));
						}
					}
					this.presenter.toggleFollow(view, gdtFeedData, position, false, true, false);
				}
				break;
			case LIKE_FOLLOW:
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null) {
					boolean isFollow;
					// isFollow is the state after the toggle, computed before it; like-recommended
					// famous feeds report 580/3 or 580/4 and, when not sub feeds, update the
					// follow state on friend feed screens.
					isFollow = !gdtFeedData.getFeedCommInfo().isFollowed;
					if (gdtFeedData.getFeedCommInfo().isLikeRecommFamousFeed()) {
						if (isFollow) {
							ClickReport.reportIntsWithArgs(580, 3, "", true, new String[0]);
						} else {
							ClickReport.reportIntsWithArgs(580, 4, "", true, new String[0]);
						}
					}
					this.presenter.toggleFollow(view, gdtFeedData, position, false, false, false);
					if (gdtFeedData.getFeedCommInfo().isLikeRecommFamousFeed() && !gdtFeedData.isSubFeed) {
						if (this.activity instanceof QZoneFriendFeedActivity) {
							((QZoneFriendFeedActivity) this.activity).updateFollowState(gdtFeedData, isFollow);
						}
					}
				}
				break;
			case RECOMM_FOLLOW_USERS:
				// Opens the uin in data; the report is sent even without a view or uin.
				if (view != null && data != null && (data instanceof Long)) {
					long uin = ((Long) data).longValue();
					this.feedView.onFollowed(uin);
				}
				this.presenter.reportClick(view, gdtFeedData, position, 16, 0, 0, null, 24, 5);
				break;
			case BUY_ACTION:
				onBuyButtonClick(view, position, gdtFeedData);
				QZoneGoumaiFeedLuopanReport.reportBuyClick(gdtFeedData);
				// Feeds needing qboss reports send their trace as type 2 after the buy click.
				if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().needQBossReport()) {
					String midasStatics = gdtFeedData.getOperationInfo().qbossTrace;
					QBossReportManager.getInstance().reportType2(midasStatics, null);
				}
				break;
			case FRIEND_BIRTHDAY_GIFT:
				handleBirthdayGiftClick(view, gdtFeedData, position, data);
				break;
			case MUSIC_URL: {
				// Stops the presenter's music and opens the music album whose id is data; data
				// must parse as a long or Long.valueOf throws.
				this.presenter.stopMusic();
				String actionUrl2 = (String) data;
				if (!TextUtils.isEmpty(actionUrl2)) {
					Intent intent = null;
					long albumId = Long.valueOf(actionUrl2).longValue();
					intent = QQMusicManager.getInstance().getJumpHelper().getAlbumIntent(albumId);
					this.presenter.getContext().startActivity(intent);
				}
				break;
			}
			case PLAYBAR:
				if (gdtFeedData != null && data != null) {
					// data is the index into the pic text list; index 1 also sends a qboss report.
					String actionUrl = ((PicText) gdtFeedData.getPicTextInfo().picTexts.get((Integer) data)).actionUrl;
					if (!TextUtils.isEmpty(actionUrl)) {
						QZoneJumpUrlManager.openUrl(this.presenter.getContext(), actionUrl);
					}
					Integer picTextIndex = (Integer) data;
					if (picTextIndex != null && picTextIndex.intValue() == 1 && gdtFeedData.getOperationInfo() != null) {
						QBossReportManager.getInstance().reportType2(gdtFeedData.getOperationInfo().qbossTrace, null);
					}
				}
				break;
			case MYCOMM_APP_DOWNLOAD:
				String storedActionUrl = null;
				if (gdtFeedData != null && gdtFeedData.getOperationInfo() != null) {
					CellOperationInfo cellOperationInfo = gdtFeedData.getOperationInfo();
					storedActionUrl = cellOperationInfo.actionUrl;
					// As with ACTION_BUTTON code 11, the suffix stays on the stored action url
					// only for the duration of handleFeedAction and is then put back.
					cellOperationInfo.actionUrl = cellOperationInfo.actionUrl + "&auto_download=1";
				}
				this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
				if (storedActionUrl != null)
					gdtFeedData.getOperationInfo().actionUrl = storedActionUrl;
				break;
			case MYCOMM_APP_OPEN:
				// Runs the jump action without the auto_download suffix of MYCOMM_APP_DOWNLOAD.
				this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_JUMP, view);
				break;
			case PHOTO:
				// Checks run in order: fake dynamic album feeds and fake mixed feeds whose picture
				// is a video show a toast and stop; fake red pocket feeds stop silently. The
				// picture info's action type then decides the handler.
				if (data != null) {
					ClickedPicture clickedPicture1 = (ClickedPicture) data;
					// picturePos is the position stored in the ClickedPicture and is used for
					// actions and reports in place of position.
					int picturePos = clickedPicture1.getPosition();
					if (gdtFeedData != null) {
						if (gdtFeedData.isFakeFeed()) {
							if (gdtFeedData.isDynamicAlbumFeed()) {
								ToastUtil.show(2131432724);
								return;
							}
							int pictureIndex = clickedPicture1.getPictureIndex();
							if (gdtFeedData.isMixFakeFeed() && gdtFeedData.isVideoInVideoPicMix(pictureIndex)) {
								if (gdtFeedData.isMixFake1()) {
									ToastUtil.show("上传中");
								} else if (gdtFeedData.isMixFake2()) {
									ToastUtil.show("转码中");
								}
								return;
							}
						}
						if (gdtFeedData.isFakeRedPocketFeed()) {
							return;
						}
						if (gdtFeedData.isFakeFeed() && gdtFeedData.isDynamicAlbumFeed()) {
							ToastUtil.show(2131432724);
							return;
						}
						CellPictureInfo pictureInfo = gdtFeedData.getPictureInfo();
						if (pictureInfo == null && gdtFeedData.getOriginalInfoSafe() != null) {
							pictureInfo = gdtFeedData.getOriginalInfoSafe().getPictureInfo();
						}
						if (pictureInfo != null) {
							// 2 opens the action url (with &from_kandian=1 for recomtype 5); 18
							// and the default run handlePictureClick; 20 runs the photo action and
							// reports; 22 shows a tip; 6 runs the buy button when there are goods;
							// 44 grabs a red pocket; 47 opens a red bonus; 32 uses the album
							// variant of handlePictureClick.
							switch (pictureInfo.actiontype) {
								case 2: {
									String pictureUrl = pictureInfo.actionurl;
									if (gdtFeedData.getFeedCommInfo().recomtype == 5) {
										pictureUrl = pictureUrl + "&from_kandian=1";
									}
									this.feedView.onReportResult(pictureUrl, null, null);
									break;
								}
								case 18:
									this.handlePictureClick(clickedPicture1, gdtFeedData, view, false, null);
									this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 4, pictureInfo.actiontype, 0);
									break;
								case 20: {
									int actionType = this.presenter.handleFeedAction(gdtFeedData, picturePos, BaseFeedPresenter.ACTION_PHOTO, view);
									if (gdtFeedData != null && gdtFeedData.isCanvasAd()) {
										String clickrep = MiscReportUtils.buildCanvasReport(0, 5, 0);
										this.presenter.reportClickWithInfo(view, gdtFeedData, picturePos, 5001, actionType, 0, clickrep);
									} else {
										this.presenter.reportClick(view, gdtFeedData, picturePos, 4, actionType, 0, null, 5, 3);
									}
									break;
								}
								case 22:
									this.feedView.showTip((pictureInfo.actionurl));
									break;
								case 6:
									if (gdtFeedData.getGoods() != null) {
										this.onBuyButtonClick(view, picturePos, gdtFeedData);
									}
									this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 4, pictureInfo.actiontype, 0);
									break;
								case 44:
									this.presenter.markRedPocketClicked(gdtFeedData);
									RedPocketUtils.grabRedPocket(activity, this.presenter.getCallback(), gdtFeedData, picturePos, true, 20121211, this.presenter.getReferId());
									this.presenter.refreshRedPocket(gdtFeedData);
									break;
								case 47:
									this.presenter.markRedPocketClicked(gdtFeedData);
									RedBonusUtil.markOpened(gdtFeedData);
									RedBonusUtil.openRedBonus(this.activity, gdtFeedData, 20121210, false);
									ClickReport.reportStringsFlag("461", "1", "6", true);
									break;
								case 32:
									if (this.handlePictureClick(clickedPicture1, gdtFeedData, view)) {
										ClickReport.reportThreeStrings("565", "2", "");
									}
									break;
								default:
									this.handlePictureClick(clickedPicture1, gdtFeedData, view, false, null);
									break;
							}
						}
						// Without picture info on either feed the media handler still runs, and
						// the report depends on whether video, music or audio is present.
						if (pictureInfo == null) {
							this.handlePictureClick(clickedPicture1, gdtFeedData, view, false, null);
							if (gdtFeedData.getVideoInfo() != null) {
								this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 17, 0, 0);
							} else if (gdtFeedData.getMusicInfo() != null) {
								this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 19, 0, 0);
							} else if (gdtFeedData.getAudioInfo() != null) {
								this.presenter.reportSimpleClick(view, gdtFeedData, picturePos, 18, 0, 0);
							}
						}
						// These reports run for every PHOTO click that got this far, whatever
						// branch ran above.
						MiscReportUtils.reportFeedAction(gdtFeedData, 3);
						QZoneGoumaiFeedLuopanReport.reportPictureClick(gdtFeedData);
						if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().needQBossReport()) {
							String midasStatics = gdtFeedData.getOperationInfo().qbossTrace;
							QBossReportManager.getInstance().reportType2(midasStatics, null);
						}
						if (gdtFeedData != null && gdtFeedData.getFeedCommInfo() != null && gdtFeedData.getFeedCommInfo().appid == 7002) {
							ClickReport.reportEventStrings("", "", "", true, new String[]{"31", "2"});
						}
					}
				}
				break;
			case PRAISE_LIST:
				this.openLikeList(gdtFeedData);
				break;
			case REDPOCKET_LIST:
				// Both red pocket lists open through their utilities, the first with the
				// from-user-home flag.
				RedBonusUtil.openRedBonusList(this.activity, gdtFeedData, this.presenter.isFromUserHome());
				break;
			case SPACE_REDPOCKET_LIST:
				RedPocketUtils.jumpToRedPocketListPage(this.activity, gdtFeedData, "0");
				break;
			case RED_POCKET_IMMEDIATELY:
				if (gdtFeedData != null) {
					// The red pocket is marked clicked and opened before its page starts.
					this.presenter.markRedPocketClicked(gdtFeedData);
					RedBonusUtil.markOpened(gdtFeedData);
					RedBonusUtil.openRedBonus(this.activity, gdtFeedData, 20121210, this.presenter.isFromUserHome());
					if (gdtFeedData != null && gdtFeedData.getCellLuckyMoney() != null) {
						ClickReport.reportStringsFlag("481", "7", "", true);
					}
				}
				break;
			case PHONE:
				QZoneJumpInternalManager.openPhone(activity);
				break;
			case RECOMMEND_OPEN_CANVAS_CLICK: {
				// Runs the recommendation action and reports it as a canvas click with posId 28.
				int actionType = handleRecommAction(gdtFeedData, position, BaseFeedPresenter.ACTION_RECOMM_BUTTON,
						new Object[]{view});
				String clickrep = MiscReportUtils.buildCanvasReport(0, 28, 0);
				this.presenter.reportClick(view, gdtFeedData, position, 5001, actionType, 0, clickrep, 28, 5);
				break;
			}
			case FEED_PIC_TEXT_CARD_VIEW_CLICK_EVENT_TAG:
				// When data is a sub feed whose original has a bottom recommendation, gdtFeedData
				// is replaced by its own original.
				if (data instanceof BusinessFeedData) {
					BusinessFeedData subData = (BusinessFeedData) data;
					if (gdtFeedData != null && subData != null && subData.getOriginalInfo() != null && subData.getOriginalInfo().getCellBottomRecomm() != null) {
						gdtFeedData = gdtFeedData.getOriginalInfo();
					}
				}
				if (gdtFeedData != null && gdtFeedData.getCellBottomRecomm() != null && !TextUtils.isEmpty(gdtFeedData.getCellBottomRecomm().actionurl)) {
					HashMap<String, Object> extra = new HashMap<String, Object>();
					// from_page is 0 for source type 0 and 1 for source type 2; other source types
					// add nothing.
					if (((QZoneBaseFeedService) this.activity.getFeedService()).sourceType == 0) {
						extra.put("from_page", 0);
					} else if (((QZoneBaseFeedService) this.activity.getFeedService()).sourceType == 2) {
						extra.put("from_page", 1);
					}
					this.feedView.onReportResult(gdtFeedData.getCellBottomRecomm().actionurl, null, extra);
				}
				break;
			case FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV:
				// Ad-type bottom recommendations on brand UGC ads go to handleBottomRecomm; others
				// open the url and report.
				if (gdtFeedData != null && gdtFeedData.isBrandUgcAdvFeeds() && gdtFeedData.getCellBottomRecomm() != null && gdtFeedData.getCellBottomRecomm().anonymity == CellBottomRecomm.TYPE_ADV) {
					handleBottomRecomm(view, position, gdtFeedData);
					break;
				}
				if (gdtFeedData != null && gdtFeedData.getCellBottomRecomm() != null) {
					if (this.feedView != null && !TextUtils.isEmpty(gdtFeedData.getCellBottomRecomm().actionurl)) {
						this.feedView.onReportResult(gdtFeedData.getCellBottomRecomm().actionurl, null, null);
					}
					TTTReportManager.getInstance().reportWithFlag(0, 65, 1, System.currentTimeMillis(), true);
				}
				break;
			case FEED_PIC_TEXT_CARD_VIEW_CLICK_PHOTO:
				// Opens the bottom recommendation url and reports the album kind of the picture
				// info.
				if (gdtFeedData != null && gdtFeedData.getCellBottomRecomm() != null && this.feedView != null && !TextUtils.isEmpty(gdtFeedData.getCellBottomRecomm().actionurl)) {
					this.feedView.onReportResult(gdtFeedData.getCellBottomRecomm().actionurl, null, null);
				}
				if (gdtFeedData != null && gdtFeedData.getPictureInfo() != null) {
					if (gdtFeedData.getPictureInfo().isTravelAlbumData()) {
						ClickReport.reportStringsFlag("566", "7", "", true);
					} else if (gdtFeedData.getPictureInfo().isLoverAlbumData()) {
						ClickReport.reportStringsFlag("566", "8", "", true);
					} else if (gdtFeedData.getPictureInfo().isBabyAlbumData()) {
						ClickReport.reportStringsFlag("566", "9", "", true);
					} else {
						ClickReport.reportStringsFlag("566", "10", "", true);
					}

				}
				break;
			case RECOMMAD_ACTION_STAR:
				// Only ad feeds act: the click is reported at the position, with a click string
				// when the ad report type is not -1, then the detail opens.
				if (gdtFeedData != null) {
					if (gdtFeedData.isAdFeeds()) {
						int type = BaseFeedPresenter.getAdvActionType(gdtFeedData, 12);
						String clickrep2 = null;
						if (BaseFeedPresenter.getAdvReportType(gdtFeedData, 5) != -1) {
							int posId = BaseFeedPresenter.getAdvPosId(gdtFeedData);
							clickrep2 = VideoTopicReport.buildReport(0, 20, posId);
						}
						BusinessRequestController.reportAdvClickAt(gdtFeedData, type, gdtFeedData.getOperationInfo().actionType, 0, position, clickrep2);
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
					}
				}
				break;
			case FEED_QBOSS_PSV_ADV_AREA: {
				// Action 2 opens the url and 22 shows it as a tip.
				CellQbossPsvAdv qbossPsvAdv = gdtFeedData.getCellQbossPsvAdv();
				if (qbossPsvAdv != null) {
					switch (qbossPsvAdv.actiontype) {
						case 2:
							String url2 = qbossPsvAdv.actionurl;
							this.feedView.onReportResult(url2, null, null);
							break;
						case 22:
							this.feedView.showTip((qbossPsvAdv.actionurl));
							break;
						default:
							break;
					}
				}
				break;
			}
			case FEEDVIDEO_GET_MORE_RECOMMEND_REQ:
				Log.d("FeedClickProcessor", " QZoneBaseFeedActivity  FEEDVIDEO_GET_MORE_RECOMMEND");
				// data must be a VideoDataWraper; more recommendations are requested with the
				// presenter's callback.
				VideoRecommendUtil.requestMore((VideoDataWraper) data, presenter.getCallback());
				break;
			case FEEDVIDEO_PLAY_RECOMMEND: {
				Log.d("FeedClickProcessor", " QZoneBaseFeedActivity  FEEDVIDEO_GET_MORE_RECOMMEND");
				// Launches the recommend activity with only the recommended feed and its operation
				// busi params.
				FeedVideoRecommendInfo recommendInfo = (FeedVideoRecommendInfo) data;
				ArrayList<BusinessFeedData> datas = new ArrayList<BusinessFeedData>();
				if (recommendInfo != null) {
					datas.add(recommendInfo.feedData);
					QzoneVideoRecommendActivity.launchWithList(getActivity(), 4, 0, datas, 0, recommendInfo.feedData.mCellOperationInfo.busiParam);
				}
			}
			break;
			case FEEDVIDEO_GOTO_VIDEO_TAB: {
				// Switches to tab "5".
				FeedEnv.getInstance().switchTab("5", "");
			}
			break;
			case FEEDVIDEO_REPORT_RECOMMEND_EXPOSED:
				FeedVideoHelper.reportExposed((ArrayList) data, 7);
				break;
			case FEED_QBOSS_PSV_ADV_DELETE:
				// Posts event 38 with the feedskey, as the close paths below do.
				EventCenter.getInstance().post("WriteOperation", 38, new Object[]{gdtFeedData.getFeedCommInfo().feedskey});
				break;
			case ITEM_LONG_CLICKED:
				break;
			case SPECIAL_CARE_IN_CONTAINER: {
				// Flips special care for the user in the sub feed's special care cell and reports;
				// users with uin 0 or below are skipped.
				if (data == null || !(data instanceof BusinessFeedData) || null == ((BusinessFeedData) data).getCellSpecialCare()) {
					QZLog.d("FeedClickProcessor", "onFeedElementClick SPECIAL_CARE_IN_CONTAINER data null");
					break;
				}
				User user = ((BusinessFeedData) data).getCellSpecialCare().userInfo;
				if (null != user && user.uin > 0) {
					if (((BusinessFeedData) data).getCellSpecialCare().isSpecialCare) {
						QzoneFriendService.getInstance().cancelSpecialCare(user.uin, null);
					} else {
						QzoneFriendService.getInstance().addSpecialCare(user.uin, null);
					}
					LpReportInfo_pf00064.allReport(619, 11, 2, String.valueOf(user.uin));
				}
				break;
			}
			case JUMP_TO_SPECIAL_CARE:
				QZoneJumpUrlManager.openSpecialCare(getActivity());
				LpReportInfo_pf00064.allReport(619, 11, 4);
				break;
			case SPECIAL_CARE_IN_CONTAINER_EXPOSURE: {
				// Reports the exposure of the sub feed in data together with the container's
				// currShowIndex.
				if (gdtFeedData == null || data == null || !(data instanceof BusinessFeedData)) {
					break;
				}
				BusinessFeedData operateData = (BusinessFeedData) data;
				QZoneWriteOperationService.getInstance().reportSubFeedExposure(gdtFeedData.currShowIndex, gdtFeedData, operateData);
				break;
			}
			case FEEDBACK:
				if (gdtFeedData != null) {
					// Container and guide feeds post Feed event 27, clear the feedback flag,
					// report and hide the feed, then continue. Event tag feeds post event 38,
					// report and stop.
					if (gdtFeedData.isFriendBirthdayContainerFeed()
							|| gdtFeedData.isCardFriendsRecommendContainerFeed()
							|| gdtFeedData.isCardSchoolRecommendContainerFeed()
							|| gdtFeedData.isCardFollowMoreRecommendContainerFeed()
							|| gdtFeedData.isSpecialCareInContainerFeed()
							|| gdtFeedData.isFriendAnniversaryFeed()
							|| gdtFeedData.isFunctionGuideFeed()
							) {
						EventCenter.getInstance().postEmpty("Feed", 27);
						FeedEnv.setFeedbackFlag(Boolean.valueOf(false));
						reportSpecialFeed(gdtFeedData);
						QZoneWriteOperationService.getInstance().hideFeed(position, gdtFeedData);
						if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
							LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064("650", "8");
							LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
						}
					} else if (gdtFeedData.isRecomEventTagFeed()) {
						FeedEnv.setFeedbackFlag(Boolean.valueOf(false));
						EventCenter.getInstance().post("WriteOperation", 38, new Object[]{gdtFeedData.getFeedCommInfo().feedskey});
						FeedEnv.getInstance().reportFeedAction(0, 24, 1, System.currentTimeMillis(), gdtFeedData, position, 0);
						ClickReport.reportStringsFlag("302", "557", "5", true);
						return;
					}
					String reportUrl = "";
					BusinessFeedData currentFeedData = gdtFeedData;
					// The shown child decides what follows, except for special care containers,
					// which use the container itself.
					if (gdtFeedData.getRecBusinessFeedDatas() != null && gdtFeedData.currShowIndex >= 0 && gdtFeedData.currShowIndex < gdtFeedData.getRecBusinessFeedDatas().size() && !gdtFeedData.isSpecialCareInContainerFeed()) {
						currentFeedData = (BusinessFeedData) gdtFeedData.getRecBusinessFeedDatas().get(gdtFeedData.currShowIndex);
					}
					if (null != currentFeedData.getRecommAction() && null != currentFeedData.getRecommAction().reportUrl) {
						reportUrl = currentFeedData.getRecommAction().reportUrl;
					}
					// Sources are checked in order, recomm action, active ad, then an attached
					// container with isReport 1, and each overrides the previous.
					if (null != currentFeedData.getActiveAdv() && null != currentFeedData.getActiveAdv().reportUrl) {
						reportUrl = currentFeedData.getActiveAdv().reportUrl;
					}

					if (currentFeedData.isAttach()
							&& currentFeedData.getCellAdvContainerAttach().isReport == 1
							&& !StringUtil.isEmpty(currentFeedData.getCellAdvContainerAttach().reportUrl)
							) {
						reportUrl = currentFeedData.getCellAdvContainerAttach().reportUrl;
					}

					// Follow-more containers are removed from the friend feed screen and stop
					// here.
					if (currentFeedData.isCardFollowMoreRecommendContainerFeed()) {
						if (this.activity instanceof QZoneFriendFeedActivity) {
							((QZoneFriendFeedActivity) this.activity).removeFollowCard(currentFeedData);
						}
						return;
					}
					// Friends and school containers skip these kind checks and go on to the
					// feedback report. Special care, birthday, guide and anniversary children post
					// event 38 and stop; recommended live shows hide the parent feed first;
					// YunYing feeds report their qboss trace; any other child with no report url
					// stops.
					if (!currentFeedData.isCardFriendsRecommendContainerFeed()
							&& !currentFeedData.isCardSchoolRecommendContainerFeed()) {
						if (currentFeedData.isSpecialCareInContainerFeed()) {
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							MiscReportUtils.reportSpecialCareClose();
							return;
						} else if (currentFeedData.isFriendBirthdayContainerFeed()) {
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (currentFeedData.isFunctionGuideFeed()) {
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (currentFeedData.isFriendAnniversaryFeed()) {
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (currentFeedData.getFeedCommInfo().isRecomLiveShowFeed()) {
							BusinessFeedData actualFeed = currentFeedData;
							if (currentFeedData.parentFeedData != null) {
								actualFeed = currentFeedData.parentFeedData;
							}
							QZoneWriteOperationService.getInstance().hideFeed(position, actualFeed);
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{currentFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (currentFeedData.getFeedCommInfo().isYunYingFeeds()) {
							String midasStatics = currentFeedData.getOperationInfo().qbossTrace;
							QBossReportManager.getInstance().reportType3(midasStatics, null);
							EventCenter.getInstance().post("WriteOperation", 38, new Object[]{gdtFeedData.getFeedCommInfo().feedskey});
							return;
						} else if (TextUtils.isEmpty(reportUrl)) {
							return;
						}
					} else {
						ClickReport.reportStringsFlag("569", "2", "2", true);
					}

					// The report url gets "2001" appended; the toast shows unless data is a
					// negative Integer. Example: data -1 posts the report and event 38 but no
					// toast.
					int choice = data != null && data instanceof Integer ? ((Integer) data).intValue() : 0;
					AdsFeedbackReporter.postBackgroundTask(reportUrl + "2001");

					if (choice >= 0) {
						ToastUtil.show(this.getActivityResources().getString(2131432468));
					}
					EventCenter.getInstance().post("WriteOperation", 38, new Object[]{gdtFeedData.getFeedCommInfo().feedskey});
				}
				break;
			case ADV_CONTAINER:
				// A sub feed not in a single-ad container reports its display once, marked by
				// disPlayed; every click then reports with posId 30 for attached containers and 25
				// otherwise.
				if (gdtFeedData != null && gdtFeedData.isSubFeed && !gdtFeedData.isSubOfSingleAdvContainerFeed() && !gdtFeedData.disPlayed) {
					this.presenter.reportSimpleClick(view, gdtFeedData, position, 0, gdtFeedData.getOperationInfo().actionType, 0);
					gdtFeedData.disPlayed = true;
				}
				if (gdtFeedData != null) {
					int posId = gdtFeedData.isAttach() ? 30 : 25;
					this.presenter.reportClick(view, gdtFeedData, position, posId, gdtFeedData.getOperationInfo().actionType, 0, null, 1, 8);
				}
				break;
			case FEED_SUGGEST_MORE:
				handleSuggestMoreClick(view, position, data);
				break;
			case FRIEND_PLAY_MUSIC: {
				// data is an array: [0] the music url, [1] the ISoundPlayable the presenter
				// tracks, [2] the PicText with title and action url.
				Object[] dataInfo = (Object[]) data;
				this.presenter.setSoundPlayable((ISoundPlayable) dataInfo[1]);

				PicText picText = (PicText) dataInfo[2];
				QQMusicManager.getInstance().getService().playMusic((String) dataInfo[0], null, picText.title, null, null, picText.actionUrl);
				LpReportInfo_pf00064.report(442, 19);
				break;
			}
			case FEED_GALLERY_EVENT_TAG_CLICKED: {
				// Event tag gallery clicks open the tag url; event tag feeds report 3 for a single
				// child and 4 for several.
				if (data instanceof String) {
					feedView.onReportResult((String) data, null, null);
					if (gdtFeedData != null && gdtFeedData.isRecomEventTagFeed()) {
						if (gdtFeedData.getRecBusinessFeedDatas().size() == 1) {
							ClickReport.reportStringsFlag("302", "557", "3", true);
						} else {
							ClickReport.reportStringsFlag("302", "557", "4", true);
						}
					}
				}
				break;
			}
			case FEED_FRIEND_ANNIVERSARY_LEFT_BUTTON_CLICKED: {
				if (data instanceof CellGuiding) {
					CellGuiding guiding = (CellGuiding) data;

					// The left button is vecButton[0] and opens its url as a scheme; reports
					// follow reportSpecialFeed's rule: more than two users give one report, else
					// one per user other than yourself.
					if (guiding.vecButton != null && guiding.vecButton.size() > 0) {
						GuideButton button = (GuideButton) guiding.vecButton.get(0);
						if (button != null) {
							SchemeInfo leftButtonScheme = new SchemeInfo(button.actionUrl);
							feedView.openScheme(leftButtonScheme);
						}
					}

					if (guiding.vecUsers != null) {
						if (guiding.vecUsers.size() > 2) {
							LpReportInfo_pf00064.allReport(619, 13, 3, "");
						} else {
							for (User user2 : (ArrayList<User>) guiding.vecUsers) {
								if (user2 != null && LoginData.getInstance().getUin() != user2.uin) {
									LpReportInfo_pf00064.allReport(619, 7, 3, String.valueOf(user2.uin));
								}
							}
						}
					}
				}
				break;
			}
			case FEED_FRIEND_ANNIVERSARY_RIGHT_BUTTON_CLICKED: {
				if (data instanceof CellGuiding) {
					CellGuiding guiding = (CellGuiding) data;

					// The right button is vecButton[1]; it reports once per user other than
					// yourself, whatever the count.
					if (guiding.vecButton != null && guiding.vecButton.size() > 1) {
						GuideButton button = (GuideButton) guiding.vecButton.get(1);
						if (button != null) {
							SchemeInfo rightButtonScheme = new SchemeInfo(button.actionUrl);
							feedView.openScheme(rightButtonScheme);
						}
					}
					if (guiding.vecUsers != null) {
						for (User user2 : (ArrayList<User>) guiding.vecUsers) {
							if (user2 != null && LoginData.getInstance().getUin() != user2.uin) {
								LpReportInfo_pf00064.allReport(619, 7, 2, String.valueOf(user2.uin));
							}
						}
					}
				}
				break;
			}
			case FEED_FRIEND_ANNIVERSARY_PIC_AREA_CLICKED: {
				if (data instanceof CellGuiding) {
					CellGuiding guiding = (CellGuiding) data;

					if (guiding.extendInfo != null) {
						// Opens pic_action_url from the guiding extend info.
						String picActionUrl = (String) guiding.extendInfo.get("pic_action_url");
						SchemeInfo picScheme = new SchemeInfo(picActionUrl);
						feedView.openScheme(picScheme);
					}
				}
				break;
			}
			case FEED_RECOMMEND_FRIENDS_EXPOSE_REPORT:
				// data is [exposed list, exposed user]; the list is reported under the key in
				// operation info v2 busi param 92 with source 9, and school containers add a
				// report with the user's type.
				if (data != null && (data instanceof Object[])) {
					Object[] params = (Object[]) data;
					ArrayList exposedList = (ArrayList) params[0];
					User exposedUser = (User) params[1];
					if (gdtFeedData != null && gdtFeedData.getOperationInfoV2() != null && gdtFeedData.getOperationInfoV2().busiParam != null) {
						String reportKey = (String) gdtFeedData.getOperationInfoV2().busiParam.get(92);
						FeedRecommendFriendsManager.getInstance().reportRecommendAction(3, reportKey, exposedList, 9);
					}
					if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
						LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064("650", "7");
						if (exposedUser != null) {
							reportInfo.reserves4 = Integer.toString(exposedUser.curUserType);
						}
						LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
					}
				}
				break;
			case FEED_RECOMMEND_FRIENDS_CARD_CLOSE:
				if (gdtFeedData != null && gdtFeedData.getOperationInfoV2() != null
						&& gdtFeedData.getOperationInfoV2().busiParam != null && data instanceof BusinessFeedData) {
					// Reports the closed sub feed's key (busi param 52) under the container's key
					// (92) with action 4 and source 9; the special care and birthday cases below
					// use sources 6 and 11.
					String reportKey = (String) gdtFeedData.getOperationInfoV2().busiParam.get(92);
					BusinessFeedData closedData = (BusinessFeedData) data;
					if (closedData != null && closedData.getOperationInfoV2() != null
							&& closedData.getOperationInfoV2().busiParam != null) {
						ArrayList closedList = new ArrayList();
						closedList.add((String) closedData.getOperationInfoV2().busiParam.get(52));
						FeedRecommendFriendsManager.getInstance().reportRecommendAction(4, reportKey, closedList, 9);
					}
					LpReportInfo_pf00064 reportInfo = null;
					if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
						reportInfo = new LpReportInfo_pf00064("650", "4");
					} else if (gdtFeedData.isCardFollowMoreRecommendContainerFeed()) {
						reportInfo = new LpReportInfo_pf00064("645", "4");
					}
					if (reportInfo != null) {
						if (closedData != null && closedData.getRecommItem() != null
								&& closedData.getRecommItem().userInfo != null) {
							reportInfo.reserves4 = Integer.toString(closedData.getRecommItem().userInfo.curUserType);
						}
						LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
					}
				}
				if (gdtFeedData != null && gdtFeedData.isCardFriendsRecommendContainerFeed()) {
					ClickReport.reportStringsFlag("569", "6", "2", true);
				}
				break;
			case FEED_SPECIAL_CARE_CARD_CLOSE:
				if (gdtFeedData != null && gdtFeedData.getOperationInfoV2() != null
						&& gdtFeedData.getOperationInfoV2().busiParam != null && data instanceof BusinessFeedData) {
					String reportKey = (String) gdtFeedData.getOperationInfoV2().busiParam.get(92);
					BusinessFeedData closedData = (BusinessFeedData) data;
					if (closedData != null && closedData.getOperationInfoV2() != null
							&& closedData.getOperationInfoV2().busiParam != null) {
						ArrayList closedList = new ArrayList();
						closedList.add((String) closedData.getOperationInfoV2().busiParam.get(52));
						FeedRecommendFriendsManager.getInstance().reportRecommendAction(4, reportKey, closedList, 6);
					}
				}
				break;
			case FEED_FRIEND_BIRTHDAY_CARD_CLOSE:
				if (gdtFeedData != null && gdtFeedData.getOperationInfoV2() != null
						&& gdtFeedData.getOperationInfoV2().busiParam != null && data instanceof BusinessFeedData) {
					String reportKey = (String) gdtFeedData.getOperationInfoV2().busiParam.get(92);
					BusinessFeedData closedData = (BusinessFeedData) data;
					if (closedData != null && closedData.getOperationInfoV2() != null
							&& closedData.getOperationInfoV2().busiParam != null) {
						ArrayList closedList = new ArrayList();
						closedList.add((String) closedData.getOperationInfoV2().busiParam.get(52));
						FeedRecommendFriendsManager.getInstance().reportRecommendAction(4, reportKey, closedList, 11);
					}
				}
				break;
			case FEED_FUNCTION_GUIDE_BUTTON_CLICKED:
				if (data instanceof CellGuiding) {
					CellGuiding guiding = (CellGuiding) data;
					String actionUrl = guiding.action_url;
					// Web urls get from=2 appended; other schemes open unchanged.
					if (URLUtil.isNetworkUrl(actionUrl)) {
						actionUrl = QZoneUrlCommUtils.appendParam(actionUrl, "from", "2");
					}

					SchemeInfo btnAction = new SchemeInfo(actionUrl);
					feedView.openScheme(btnAction);
					MiscReportUtils.reportGuiding(guiding, "report_click_button");
					MiscReportUtils.reportGuidingClick(guiding);
				}
				break;
			case FEED_ADD_FRIEND: {
				// Adds the feed user as friend only when the manager allows it and isFriendAdded
				// is unset; 22/2 is reported on every click.
				if (gdtFeedData != null && FeedRecommendFriendsManager.getInstance().canAddFriend()) {
					if (!gdtFeedData.getFeedCommInfo().isFriendAdded) {
						FeedRecommendFriendsManager.getInstance().addFriend(gdtFeedData, gdtFeedData.getUser().uin, position);
						startAddFriend(this.activity, gdtFeedData.getUser().uin, 3069);
					}
				}
				ClickReport.reportStringsFlag("22", "2", "", true);
				break;
			}
			case FEED_DATE_HEADER_ICON_CLICK:
				// On the user home screen data is the date to jump to, with date headers switched
				// on first.
				if (activity instanceof QZoneUserHomeActivity && data instanceof Long) {
					long datePast = ((Long) data).longValue();
					QZoneUserHomeActivity request = (QZoneUserHomeActivity) activity;
					request.setShowDateHeader(true);
					request.jumpToDate(datePast);
					ClickReport.reportEventStrArgs(request.getHomePageId(), "", "", "", true, new String[] {"308", "66"});
				}
				break;
			case FEED_RECOMMEND_FRIENDS_FOLLOW: {
				// data is [uin, sub feed, index, index in wave]. Following toggles against the sub
				// feed's isFollowed, with source 20 for follow-more containers and 22 otherwise.
				if (data != null && (data instanceof Object[])) {
					Object[] params = (Object[]) data;
					long recommendUin = ((Long) params[0]).longValue();
					BusinessFeedData recommData = (BusinessFeedData) params[1];
					((Integer) params[2]).intValue();
					int friendIdInCurrentWaveFeed = ((Integer) params[3]).intValue();

					if (null != recommData) {
						int from = gdtFeedData != null && gdtFeedData.isCardFollowMoreRecommendContainerFeed() ? 20 : 22;
						QZoneWriteOperationService.getInstance().followUser(
								recommendUin, !(recommData.getFeedCommInfo().isFollowed),
								from, this.presenter.getCallback(),
								recommData.getFeedCommInfo().feedskey, position,
								recommData.getFeedCommInfo().needAdvReport(), recommData.getOperationInfo().cookie,
								recommData.getFeedCommInfo().isInstalled, recommData, false, 0);

						if ((null != gdtFeedData) && (null != recommData.getFeedCommInfo())) {
							// operateType is read after followUser returns: 1 when isFollowed then
							// reads false. reserves2 is the wave index plus one, so index 0
							// reports "1".
							int operateType = recommData.getFeedCommInfo().isFollowed ? 0 : 1;
							LpReportInfo_pf00064 reportInfo = null;
							if (gdtFeedData.isCardSchoolRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("650",
										operateType == 1 ? "2" : "3");
								TTTReportManager.getInstance().reportWithFlag(0,
										(operateType == 1 ? 201 : 202), 1, System.currentTimeMillis(), true);
							} else if (gdtFeedData.isCardFollowMoreRecommendContainerFeed()) {
								reportInfo = new LpReportInfo_pf00064("645", operateType == 1 ? "2" : "3");
								TTTReportManager.getInstance().reportWithFlag(0,
										(operateType == 1 ? 201 : 202), 1, System.currentTimeMillis(), true);
							}
							if (reportInfo != null) {
								reportInfo.reserves2 = Integer.toString(friendIdInCurrentWaveFeed + 1);
								if (null != recommData.getRecommItem() && null != recommData.getRecommItem().userInfo) {
									reportInfo.reserves4 = Integer.toString(recommData.getRecommItem().userInfo.curUserType);
								}

								LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
							}
						}
					}
				}
				break;
			}
			case FEED_RECOMMEND_FRIENDS_ADD_FRIEND: {
				// data is [uin, sub feed, position]; the friend request starts only when the
				// manager allows it, with source 3070.
				if (data != null && (data instanceof Object[])) {
					Object[] params = (Object[]) data;
					long recommendUin = ((Long) params[0]).longValue();
					BusinessFeedData recommData = (BusinessFeedData) params[1];
					int recomPos = ((Integer) params[2]).intValue();

					if (FeedRecommendFriendsManager.getInstance().canAddFriend()) {
						FeedRecommendFriendsManager.getInstance().addFriend(recommData, recommendUin, recomPos);
						startAddFriend(this.activity, recommendUin, 3070);
						LpReportInfo_pf00064.allReport(619, 10, 2, String.valueOf(recommendUin));
					}
				}

				if (gdtFeedData != null) {
					if (gdtFeedData.isCardFriendsRecommendContainerFeed()) {
						ClickReport.reportStringsFlag("569", "4", "2", true);
					}
				}
				break;
			}
			case FEED_RECOMMEND_FRIENDS_CLICK_MORE_FRIEND:
				if (gdtFeedData != null) {
					// Ads that can be commented on and liked report and run the visit action on
					// own-feed screens, or report and open the detail elsewhere.
					if (gdtFeedData.getLocalInfo().canComment && gdtFeedData.getLocalInfo().canLike
							&& gdtFeedData.isAdFeeds()) {
						if (this.activity instanceof QZoneMyFeedActivity) {
							int reportId = 5000;
							// The report id is 5001 when operation info v2 has action type 5 and
							// the report type is -1; otherwise report type 1 gives 5001 and any
							// other 5000.
							if (gdtFeedData.getOperationInfoV2() != null && gdtFeedData.getOperationInfoV2().actionType == 5) {
								reportId = 5001;
							}
							int reportType = BaseFeedPresenter.getAdvReportType(gdtFeedData, 5);
							if (reportType == -1)
								BusinessRequestController.reportAdvClick(gdtFeedData, reportId, gdtFeedData.getOperationInfo().actionType, 0, VideoTopicReport.buildReport(2, position, 4));
							else
								BusinessRequestController.reportAdvClick(gdtFeedData, reportType == 1 ? 5001 : 5000, gdtFeedData.getOperationInfo().actionType, 0, VideoTopicReport.buildReport(2, position, 4));
							this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_VISIT, view);
							break;
						}
						int action = BaseFeedPresenter.getAdvActionType(gdtFeedData, 12);
						String reportStr = BaseFeedPresenter.getAdvReportType(gdtFeedData, 5) != -1
								? VideoTopicReport.buildReport(0, 7, BaseFeedPresenter.getAdvPosId(gdtFeedData)) : null;
						BusinessRequestController.reportAdvClickAt(gdtFeedData, action, gdtFeedData.getOperationInfo().actionType, 0, position, reportStr);
						this.presenter.openFeedDetail(gdtFeedData, position, false, view);
						break;
					}
					if (gdtFeedData != null) {
						// Other feeds follow the same screen rules as NOTHING, minus the follow
						// guide and forward flag.
						if (!(this.activity instanceof QZoneMyFeedActivity) && (!(this.activity instanceof QZoneFriendFeedActivity) || !gdtFeedData.isBrandUgcAdvFeeds())) {
							if (gdtFeedData != null && gdtFeedData.isAdFeeds()) {
								this.presenter.reportClick(view, gdtFeedData, position, 9, this.presenter.handleFeedAction(gdtFeedData, position, BaseFeedPresenter.ACTION_MORE_FRIEND, view), 0, null, 7, 5);
								break;
							}
							this.presenter.openFeedDetail(gdtFeedData, position, false, view);
							break;
						}
						if (data != null && (data instanceof Boolean)) {
							if ((Boolean) data) {
								this.presenter.openFeedDetail(gdtFeedData, position, true, view);
							} else {
								this.presenter.openFeedDetail(gdtFeedData, position, false, view);
							}
						} else {
							if (gdtFeedData.isBrandUgcAdvFeeds() && (this.activity instanceof QZoneFriendFeedActivity)) {
								VideoTopicReport.reportBrandFeed(gdtFeedData, 0, 1000);
							}
							this.presenter.openFeedDetail(gdtFeedData, position, true, view);
						}
						if (view instanceof CellCommentView && gdtFeedData != null && gdtFeedData.isAdFeeds()) {
							this.presenter.reportClick(view, gdtFeedData, 0, 3, gdtFeedData.getOperationInfo().actionType, 0, null, 27, 5);
						}
					}
				}
				break;
			// Elements without a case only log; ITEM_LONG_CLICKED has its own empty case.
			default:
				QZLog.d("FeedClickProcessor", "onClick switch to default");
				break;
		}
		return;
	}

	/**
	 * Action 20 runs the bottom recommendation action through the presenter and 22 shows its url
	 * as a tip; other types do nothing. The feed must have a bottom recommendation cell.
	 */
	public void handleBottomRecomm(View view, int position, BusinessFeedData feeddata) {
		CellBottomRecomm bottomRecomm = feeddata.getCellBottomRecomm();
		switch (bottomRecomm.actiontype) {
			case 20: {
				this.presenter.handleFeedAction(feeddata, position, BaseFeedPresenter.ACTION_BOTTOM_RECOMM, view);
				break;
			}
			case 22: {
				this.feedView.showTip((bottomRecomm.actionurl));
				break;
			}
			default:
				break;
		}
	}

	/**
	 * True for a tap on a FeedForwardView of a feed with original info, or for Boolean true data
	 * on a video or title view; callers set the presenter's forward flag from it before opening
	 * the detail.
	 */
	private boolean isForwardFeedClick(BusinessFeedData feedData, View target, Object data) {
		return (feedData != null && feedData.getOriginalInfo() != null && target instanceof FeedForwardView)
				|| (data != null && data instanceof Boolean && ((Boolean) data) && (target instanceof FeedVideoView || target instanceof FeedTitleView));
	}


	/**
	 * Long-press hook. Comment and reply long clicks open showDeleteDialog with the text operater
	 * as both data and operater, so the delete entry can appear only when that object is itself a
	 * ClickedComment. data must be an Integer position. Returns true only when the dialog was
	 * shown, so other elements and a null operater leave the event to the caller.
	 */
	@Override
	public boolean onElementTouch(FeedElement element, Object data, View view, CellTextView.OnTextOperater onTextOperater) {
		boolean consumeEvent = false;
		RDMEtraMsgCollector.getInstance().addMessage("[Actvity] " + activityName + "  OnFeedElementClick " + "long click " + ((view == null) ? "" : (" view  id:" + Integer.toHexString(view.getId()))) + " element:" + element);
		switch (element) {
			case COMMENT_LONG_CLICK:
			case REPLY_LONG_CLICK:
				if (onTextOperater != null) {
					showDeleteDialog(((Integer) data).intValue(), onTextOperater, onTextOperater);
					consumeEvent = true;
				}
				break;
			default:
				break;
		}
		return consumeEvent;
	}
}
