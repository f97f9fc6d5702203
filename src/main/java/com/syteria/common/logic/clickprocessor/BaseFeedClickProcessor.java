package com.syteria.common.logic.clickprocessor;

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

// Handles clicks on feed elements: thumbnails, pictures, comments, gifts and app downloads.
public class BaseFeedClickProcessor implements OnFeedElementClickListener
{
    private float clickRatio;
    private int feedIndex;
    private BusinessFeedData currentFeedData;
    public CustomPraiseView praiseView;
    private ActionSheet actionSheet;
    public String activityName = "";
    protected PraiseHandler clickHelper;
    @Deprecated
    public QZoneBaseFeedActivity activity;
    public BaseFeedPresenter presenter;
    private QzoneGiftFullScreenViewController giftViewController;
    protected EditPositionBag editPositionBag;
    FeedContract.IFeedView feedView;
    private ListScrollDistanceListener scrollListener;
    private int[] location = new int[2];
    private int actionFlag;

    public BaseFeedClickProcessor(BaseFeedPresenter presenter, FeedContract.IFeedView feedView) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.presenter = presenter;
        this.feedView = feedView;
        // The activity is captured once at construction, so later changes to the presenter's
        // activity are not reflected here.
        this.activity = presenter.getActivity();
    }

    /**
     * Only praise, forward and comment are reported; other elements get -1 and skip the report,
     * but still log.
     */
    private static void handleClickSuggestMoreView(View view, FeedElement element, int position, Object data) {
        int reportSubType = 2;
        BusinessFeedData feedData = (BusinessFeedData) data;
        int reportType;
        switch (element) {
            case PRAISE_BUTTON:
                // Praise reports 3 when already liked and 1 otherwise. A null feed or null like
                // info counts as not liked.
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
        if (reportType > 0) {
            FeedEnv.getInstance().reportFeedClick(6, reportType, reportSubType, System.currentTimeMillis(), feedData, position, 0);
        }
        QZLog.i("FeedClickProcessor", "handleClickSuggestMoreView");
    }

    /**
     * Returns 0 for a null feed or when the special-space helper handles the jump.
     */
    protected int dispatchUserAction(BusinessFeedData feed, int feedIndex, int adapterIndex, View view, long queryCmtActionUrl) {
        if ((feed == null) || (QzoneJumpSpecialFamousSpaceHelper.getInstance().handleJump(activity, feed.getUser().uin, feed.getUser().actiontype, feed.getUser().actionurl, feed.getFeedCommInfo().ugckey)))
            return 0;
        // The cell user info action type is returned unless it is 20, in which case the
        // presenter's result replaces it. Type 6 triggers nothing.
        int result = feed.getCellUserInfo().actionType;
        if (feed.getCellUserInfo().actionType == 5) {
            // A nonzero queryCmtActionUrl takes precedence over the feed owner's uin.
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
     * User action type 2 on a non-local-ad feed reports the action URL and returns 2 without
     * dispatching. Every other case goes through dispatchUserAction.
     */
    private int resolveActionType(BusinessFeedData feed, int feedIndex, int adapterIndex, View view, long queryCmtActionUrl) {
        int result = 0;
        if (feed == null) return result;
        User user = feed.getUser();
        if (user == null) {
            result = this.dispatchUserAction(feed, feedIndex, adapterIndex, view, queryCmtActionUrl);
        } else {
            result = user.actiontype;
            if ((result == 2) && (!feed.isLocalAd()))
                this.feedView.onReportResult(user.actionurl, null, null);
            else {
                result = dispatchUserAction(feed, feedIndex, adapterIndex, view, queryCmtActionUrl);
            }
        }
        return result;
    }

    /**
     * Acts only on GDT ad feeds that carry a container attach; other feeds return at once.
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
                    // The params map is built only when the feed needs an ad report; otherwise
                    // null is passed.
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
                // The adapter index is not known here, so DEFAULT_INDEX is passed.
                this.presenter.onCustomAction(feed, pageIndex, BaseFeedPresenter.DEFAULT_INDEX, view);
                break;
            case 22:
                this.feedView.showTip(attach.actionurl);
                break;
            default:
                break;
        }
    }

    private void startAddFriend(BaseActivity activity, long uin, int fromId) {
        // 767676 is the request code of the add-friend result
        activity.startActivityForResult(AddFriendLogicActivity.createAddFriendIntent(this.presenter.getContext(), 1, String.valueOf(uin), "", fromId, 1, null, null, null, null, null), 767676);
    }

    @Deprecated
    private boolean isNetworkAvailable() {
        return NetworkState.isNetworkConnected();
    }

    @Deprecated
    private void startIntent(Intent intent) {
        this.activity.startActivity(intent);
    }

    private void openRecommendFriend() {
        Intent intent = new Intent(this.presenter.getContext(), RecommendFriendActivity.class);
        intent.putExtra("EntranceId", 5);
        startIntent(intent);
    }


    /**
     * Returns false for a null or fake feed, or when neither the feed nor its original has picture
     * info; otherwise it always returns true. A forwarded feed falls back to the original's
     * pictures.
     */
    protected boolean handlePictureClick(ClickedPicture data, BusinessFeedData feed, View view)

    {
        if ((feed == null) || (feed.isFakeFeed())) {
            return false;
        }

        int options = data.getIndex();

        BusinessFeedData organ = feed.getOriginalInfoSafe();
        CellPictureInfo cellPictureInfo = feed.getPictureInfo() != null ? feed.getPictureInfo() : organ.getPictureInfo();
        if (cellPictureInfo == null) {
            return false;
        }

        // An index past the end is clamped to the last picture. For example, index 4 with 3
        // pictures reads pics[2].
        if (options >= cellPictureInfo.pics.size()) {
            options = cellPictureInfo.pics.size() - 1;
        }

        int anonymity = QZoneAlbumUtil.toAlbumAnonymity(cellPictureInfo.anonymity);
        PictureItem currentPicture = (PictureItem) cellPictureInfo.pics.get(options);

        if ((currentPicture != null) && (currentPicture.busi_param != null)) {
            String oid = (String) currentPicture.busi_param.get(Integer.valueOf(81));
            String nextPicOID = (String) currentPicture.busi_param.get(Integer.valueOf(80));
            // Both ids must be non-empty digit strings before Long.parseLong is called; if either
            // fails, only onLikeChanged runs.
            if ((!TextUtils.isEmpty(oid)) && (TextUtils.isDigitsOnly(oid)) && (!TextUtils.isEmpty(nextPicOID)) && (TextUtils.isDigitsOnly(nextPicOID))) {
                long nextUnfamiliarsRegardPicId = Long.parseLong(nextPicOID);
                long nextUnfamiliarsRegardPicId1 = Long.parseLong(oid);
                // Takes the larger of the two ids. For example, oid 120 and next id 150 gives 150.
                long maxUnfamiliarsRegardPicId = nextUnfamiliarsRegardPicId1 < nextUnfamiliarsRegardPicId ? nextUnfamiliarsRegardPicId : nextUnfamiliarsRegardPicId1;
                // onLikeChanged runs on every path that returns true; onLikeSent is added only
                // when both ids parse.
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

    @Deprecated
    private Context getAppContext() {
        return this.activity.getApplicationContext();
    }

    protected void handleUrl(String url) {
        openUrl(url, null, 0);
    }

    /**
     * The visit is reported before the detail is shown. handleUrl passes a null feed and position
     * 0.
     */
    protected void openUrl(String url, BusinessFeedData feed, int position) {
        QzoneFeedVistorReportService.getInstance().reportVisit(feed, 5);
        this.feedView.showFeedDetailAt(url, feed, position);
    }


    public void handleThumbClick(View view, BusinessFeedData feedData, CellLeftThumb thumb, int pageIndex, boolean isFullScreen) {
        if (feedData != null) {
            // Secret feeds ignore the thumb entirely and open the feed's comm-info action URL; if
            // it is null, nothing happens.
            if (feedData.isSecretFeed()) {
                if (feedData.getFeedCommInfo().actionurl != null) {
                    QZoneSchemeManager.handleScheme(feedData.getFeedCommInfo().actionurl, getAppContext(), null);
                }

            } else {
                int actionType = thumb.getActionType();
                String actionUrl = thumb.getActionUrl();
                // Share-video feeds are reported once before dispatch: "3" for full screen, "2"
                // otherwise. The URL reported is the feed's own left thumb, not the thumb
                // argument.
                if ((feedData.getFeedCommInfo().isVideoAdvShareFeed()) && (!TextUtils.isEmpty(actionUrl))) {
                    if (isFullScreen)
                        ClickReport.reportShareVideoClick("3", "", feedData.getLeftThumb().getActionUrl(), true);
                    else {
                        ClickReport.reportShareVideoClick("2", "", feedData.getLeftThumb().getActionUrl(), true);
                    }
                }
                // Full screen reports codes 21 and 22; the inline case reports 22 and 23. Ad feeds
                // report 5001 with a report extra instead.
                if (isFullScreen) {
                    String from;
                    if ((feedData != null) && (feedData.isAdFeeds())) {
                        from = VideoTopicReport.getReportExtra(3, 22);
                        this.presenter.reportClick(view, feedData, pageIndex, 5001, actionType, 0, from, 22, 5);
                    } else {
                        this.presenter.reportClick(view, feedData, pageIndex, 21, actionType, 0, null, 22, 5);
                    }


                    // The order of checks matters. The actionType tests run before the
                    // picActionType tests, so music for 24 or 33 plays only when actionType is
                    // none of 14, 3, 13, 1 or 0.
                    if (actionType == 14) {
                        ClickedPicture clickedPicture = new ClickedPicture(pageIndex, 0, true);
                        onElementClick(view, FeedElement.PHOTO, pageIndex, clickedPicture);
                    } else if (actionType == 3) {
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
                        // Presenter playback is stopped before the thumb's music starts.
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
                    if ((feedData != null) && (feedData.isAdFeeds())) {
                        String from = VideoTopicReport.getReportExtra(3, 23);
                        this.presenter.reportClick(view, feedData, pageIndex, 5001, actionType, 0, from, 23, 5);
                    } else {
                        this.presenter.reportClick(view, feedData, pageIndex, 22, actionType, 0, null, 23, 5);
                    }
                    // Inline clicks treat only types 2 and 45 specially; every other type opens
                    // the feed detail.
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
     * A non-numeric pic action URL is logged and the song plays with id 0. Missing music info
     * leaves mid and URL empty, and a null thumb does nothing.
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
     * A null action or feed is ignored, and so are values other than 0, 1 and 2.
     */
    protected void updateCommentState(Integer stateAction, Integer pageIndex, BusinessFeedData feed) {
        if ((stateAction == null) || (feed == null)) {
            return;
        }
        switch (stateAction) {
            case 0:
                // The state is set to LOADING before more comments are requested; results go to
                // the presenter's handler.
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
     * Returns the recommend action type, or the presenter's result for type 20. Type 21 hides the
     * feed and returns 21. A null feed returns 0.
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

    protected void handleFeedItemAt(int feedIndex, boolean isRecommend) {
        QZonePullToRefreshListView listView = this.presenter.getListView();
        if (listView != null) {
            BusinessFeedData feed = (BusinessFeedData) listView.getRefreshableView().getItemAtPosition(feedIndex);
            if (feed != null) {
                // Hot-recommend feeds that are also operation feeds open in detail; other
                // hot-recommend feeds open by feedskey; all remaining feeds open nothing.
                if ((feed.getFeedCommInfo().isHotRecommFeeds()) && (feed.getFeedCommInfo().isYunYingFeeds()))
                    this.presenter.openFeedDetail(feed, feedIndex, false, new Object[0]);
                else if (feed.getFeedCommInfo().isHotRecommFeeds()) {
                    openFeedUrl(feed.getFeedCommInfo().feedskey, feed);
                }
                // The recommend report runs whichever branch above was taken.
                if (isRecommend)
                    this.presenter.reportClick(null, feed, feedIndex, 12, 0, 0, null, 8, 5);
            }
        }
    }

    private void openFeedUrl(String feedskey, BusinessFeedData feed) {
        this.feedView.showFeedDetail(feedskey, feed);
    }

    /**
     * Only the gift path is handled here. A null item from the list is passed on, and
     * handleGiftClick ignores it.
     */
    protected void handleListItemClick(int pageIndex) {
        QZonePullToRefreshListView listView = this.presenter.getListView();
        if (listView != null) {
            BusinessFeedData feed = (BusinessFeedData) listView.getRefreshableView().getItemAtPosition(pageIndex);
            handleGiftClick(feed);

        }
    }

    /**
     * Needs both user and gift info; otherwise it is a no-op.
     */
    public void handleGiftClick(BusinessFeedData feed) {
        if ((feed == null) || (feed.getUser() == null) || (feed.getGiftInfo() == null)) {
            return;
        }
        this.feedView.showUserInfo(feed.getUser().uin, feed.getGiftInfo().giftBackId);
    }

    private void handleDownloadApp(CellPictureInfo cellPictureInfo) {
        // Proceeds only when busiParam key 61 equals "1".
        if ((cellPictureInfo.busiParam == null) || (!"1".equals(cellPictureInfo.busiParam.get(61)))) {
            return;
        }
        try {
            // exActionUrl must be JSON holding every key read below. Any missing or mistyped key
            // throws JSONException, which is logged, and no update is shown.
            JSONObject jsonObject = new JSONObject(cellPictureInfo.exActionUrl);
            Bundle bundle = new Bundle();
            bundle.putString(DownloadConstants.APP_ID, jsonObject.getString("appid"));
            bundle.putString(DownloadConstants.URL, jsonObject.getString("url"));
            bundle.putString(DownloadConstants.PACKAGE_NAME, jsonObject.getString("packageName"));
            bundle.putString(DownloadConstants.VIA, jsonObject.getString("via"));
            bundle.putString(DownloadConstants.APP_NAME, jsonObject.getString("appname"));
            bundle.putString(DownloadConstants.MY_APP_ID, jsonObject.getString("myAppId"));
            bundle.putInt(DownloadConstants.VERSION_CODE, jsonObject.getInt("versionCode"));
            // Operation type 2 and a hidden dialog are fixed here; the other values come from the
            // JSON.
            bundle.putInt(DownloadConstants.OPERATION_TYPE, 2);
            bundle.putBoolean(DownloadConstants.SHOW_DIALOG, false);
            bundle.putInt(DownloadConstants.TO_PAGE_TYPE, jsonObject.getInt("toPageType"));
            bundle.putBoolean(DownloadConstants.IS_AUTO_DOWNLOAD, jsonObject.getBoolean("isAutoDownload"));
            bundle.putBoolean(DownloadConstants.IS_AUTO_INSTALL, jsonObject.getBoolean("isAutoInstall"));
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.appId = jsonObject.getString("appid");
            ArrayList downloadInfos = new ArrayList();
            downloadInfos.add(downloadInfo);
            // Download info for the app id is queried before the update is shown, with no
            // callback.
            DownloadApi.queryDownloadInfo(downloadInfos, null);
            this.feedView.showApkUpdate(bundle, 6, null, jsonObject.getInt("myAppConfig"));
        } catch (JSONException e) {
            e.printStackTrace();
            QZLog.e("FeedClickProcessor", "黄钻运营App下载feed参数错误：" + e);
        }
    }
}
