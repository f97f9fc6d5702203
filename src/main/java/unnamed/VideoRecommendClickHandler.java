/*
 * Connects the video recommendation list to the screen that hosts it, by implementing the list
 * helper callbacks on top of one QzoneVideoRecommendActivity. Most callbacks forward straight to
 * that activity, often through its static accessors, so the list can read screen state and start
 * playback, sharing, liking, commenting and following. The click handlers read numeric action
 * codes from the clicked VideoRecommendInfo to pick a target: reportAndJump, a download URL, the
 * like-video flow or a follow toggle. Many of these send an ad click or operation report before
 * acting. The Gdt pop and paster methods decide from thresholds held by the activity whether an ad
 * is requested or shown. A threshold of -1 turns the pop off.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoItemData;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.commoncode.module.gdt.GdtClickEventUtilForQZone;
import com.syteria.commoncode.module.gdt.GdtFeedUtilForQZone;
import com.syteria.commoncode.module.gdt.GdtReporterForQZoneVideoFeeds;
import com.syteria.commoncode.module.videorecommend.VideoFloatReport;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoInfo;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.utils.PasterVideoAdvHelper;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$Holder;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListHelper;
import com.syteria.commoncode.module.videorecommend.widget.TcAdvVideoMonitor;
import com.syteria.commoncode.module.videorecommend.widget.VideoYYTagView;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.network.report.VideoTopicReport;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.util.QZLog;
import com.syteria.util.SystemTools;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.QZoneTopGestureLayout;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

public class VideoRecommendClickHandler implements QzoneVideoRecommendListHelper {

    /**
     * The only state this handler keeps. It is final and set in the constructor, and every
     * callback reads or changes screen state through it, including its listAdapter field, which
     * may still be null.
     */
    final QzoneVideoRecommendActivity activity;

    /**
     * Must be given the activity the list belongs to, because none of the callbacks check this
     * field for null.
     */
    public VideoRecommendClickHandler(QzoneVideoRecommendActivity qzoneVideoRecommendActivity) {
        this.activity = qzoneVideoRecommendActivity;
        // References MobileQQ when the dalvik verify hack is active
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public QZonePullToRefreshListView getListView() {
        // Read-only accessors such as this one return whatever the activity currently holds and
        // cache nothing, so a caller sees changes right away.
        return QzoneVideoRecommendActivity.getRefreshListView(activity);
    }

    @Override
    public void setEnableFling(boolean enabled) {
        QzoneVideoRecommendActivity.setEnableFling(activity, enabled);
    }

    @Override
    public void setPendingFling(boolean enabled) {
        QzoneVideoRecommendActivity.setPendingFling(activity, enabled);
    }

    @Override
    public boolean isRefreshing() {
        return QzoneVideoRecommendActivity.isRefreshing(activity);
    }

    @Override
    public boolean hasNoMoreData() {
        // A missing adapter counts as having no more data. For example, a null listAdapter gives
        // true, and an adapter whose hasMoreData is false also gives true.
        return (activity.listAdapter == null || !activity.listAdapter.hasMoreData);
    }

    @Override
    public void setWindowPlayHint(String content) {
        // A null hint is ignored and leaves the previous text showing. An empty string is not
        // null, so it clears the text.
        if (content == null) {
            return;
        }
        QzoneVideoRecommendActivity.getWindowPlayHintText(activity).setText(content);
    }

    @Override
    public Rect getWindowVisibleFrame() {
        return QzoneVideoRecommendActivity.getWindowVisibleFrame(activity);
    }

    @Override
    public int getMode() {
        return QzoneVideoRecommendActivity.getMode(activity);
    }

    @Override
    public String getYyTagTitle() {
        return QzoneVideoRecommendActivity.getYyTagTitle(activity);
    }

    @Override
    public void setFloatLayoutVisible(boolean enable) {
        // When the float layout is null nothing is changed. When it exists, the close button, hint
        // text and play button are all changed with it.
        if (QzoneVideoRecommendActivity.getVideoFloatLayout(activity) != null) {
            int visibility = enable ? View.VISIBLE : View.GONE;
            QzoneVideoRecommendActivity.getVideoFloatLayout(activity).setVisibility(visibility);
            QzoneVideoRecommendActivity.getCloseButton(activity).setVisibility(visibility);
            QzoneVideoRecommendActivity.getWindowPlayHintText(activity).setVisibility(visibility);
            // The window play button also needs getVideoSupportWindowPlay() to return 1. So with
            // enable true and a support value of 0, the other three views become VISIBLE while
            // this button stays GONE.
            QzoneVideoRecommendActivity.getWindowPlayButton(activity)
                    .setVisibility(enable && QzoneVideoRecommendActivity.getVideoSupportWindowPlay() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setGuideCollapsed(boolean enable) {
        if (enable) {
            activity.collapseGuide();
        } else {
            activity.expandGuide();
        }
    }

    @Override
    public void enableBackGesture() {
        // setBackEnabled is a static call, so this setting is not tied to this activity instance
        // and stays until something calls it again.
        QZoneTopGestureLayout.setBackEnabled(true);
    }

    @Override
    public void disableBackGesture() {
        QZoneTopGestureLayout.setBackEnabled(false);
    }

    @Override
    public void onCommentClick(View view, VideoRecommendInfo data) {
        // The top-level action buttons always pass 0 as the report position, while the onItem
        // variants below pass the caller's rptPosition.
        QzoneVideoRecommendActivity.handleCommentRequest(activity, data, 0);
    }

    @Override
    public void onRewardClick(View view, VideoRecommendInfo data) {
        QzoneVideoRecommendActivity.rewardVideo(activity, data, 0);
    }

    @Override
    public void onLikeClick(View view, VideoRecommendInfo data) {
        QzoneVideoRecommendActivity.likeVideo(activity, view, data, 0);
    }

    @Override
    public void onShareClick(View view, VideoRecommendInfo data) {
        // The final false marks the normal share, and onShareAlternateClick passes true for the
        // alternate share.
        QzoneVideoRecommendActivity.shareVideo(activity, data, 0, false);
    }

    @Override
    public void onShareAlternateClick(View view, VideoRecommendInfo data) {
        QzoneVideoRecommendActivity.shareVideo(activity, data, 0, true);
    }

    @Override
    public void showGuide() {
        QzoneVideoRecommendActivity.showGuide(activity);
    }

    @Override
    public void hideGuide() {
        QzoneVideoRecommendActivity.hideGuide(activity);
    }

    @Override
    public void onListTouch(MotionEvent event) {
        // The fling listener is handed a null view because only the event is forwarded. After the
        // listener runs, the adapter's fling state is reset.
        if (QzoneVideoRecommendActivity.getFlingTouchListener(activity) != null) {
            QzoneVideoRecommendActivity.getFlingTouchListener(activity).onTouch(null, event);
        }
        if (activity.listAdapter != null) {
            activity.listAdapter.resetFlingState();
        }
    }

    @Override
    public void onFlingMove(MotionEvent event) {
        if (activity.listAdapter != null) {
            activity.listAdapter.onFlingMoveAdv(event);
        }
    }

    @Override
    public void onFollowClick(QzoneVideoRecommendListAdapter$Holder holder, VideoRecommendInfo data, int position) {
        if (data == null || holder == null) {
            return;
        }
        // The current selection of the follow view is the follow state now, so both the stored
        // state and the request ask for its opposite.
        boolean selected = holder.followView.isSelected();
        // The activity's follow state is set before the request and is set even when the request
        // below is skipped.
        QzoneVideoRecommendActivity.setFollowState(activity, !selected);
        // The follow request is sent only when both mFeedCommInfo and mCellOperationInfo are
        // present. It uses the ad-report flag, cookie and install state from those cells.
        if (data.mFeedCommInfo != null && data.mCellOperationInfo != null) {
            QZoneWriteOperationService.getInstance()
                    .followUser(data.mCellUserInfo.getUser().uin, !selected, 5, activity.getSourceId(), data.mFeedCommInfo.feedskey, position, data.mFeedCommInfo.needAdvReport(), data.mCellOperationInfo.cookie, data.mFeedCommInfo.isInstalled, BusinessFeedData.createBusinessFeedData(data), false, 1);
        }
    }

    @Override
    public void onMoreClick(View anchorView, VideoRecommendInfo data, int position) {
        // The popup menu is shown only when a BusinessFeedData can be built from the item.
        BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(data);
        if (feedData != null) {
            QzoneVideoRecommendActivity.showPopupMenu(activity, anchorView, feedData, position);
        }
    }

    @Override
    public void onUserClick(View view, VideoRecommendInfo data) {
        // The jump needs the whole chain of user cell, user and comm info. It uses the user's own
        // action type and URL, with report position 2.
        if ((data != null && data.mCellUserInfo != null && data.mCellUserInfo.getUser() != null && data.mFeedCommInfo != null)) {
            activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellUserInfo.getUser().actiontype, data.mCellUserInfo.getUser().actionurl, data, 2);
        }
        // Ad feeds always send the float report, whether or not the jump above happened.
        if ((data != null && data.isAdFeeds())) {
            VideoFloatReport.reportFloatAction(data);
        }
    }

    @Override
    public void onJumpDetail(VideoRecommendInfo data, int rptPosition) {
        BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(data);
        // isSameFeed is true only when the activity holds a ugc key and it equals the ugckey of
        // the opened feed. A null key or a null feed gives false.
        boolean isSameFeed = (QzoneVideoRecommendActivity.getUgcKey(activity) != null && feedData != null && QzoneVideoRecommendActivity.getUgcKey(activity).equals(feedData.getFeedCommInfo().ugckey));
        JumpDetailUtil.jumpToDetail(activity, feedData, activity.getFeedSource(), 11, 0, rptPosition, isSameFeed);
    }

    @Override
    public void onItemLikeClick(View view, VideoRecommendInfo data, int rptPosition) {
        QzoneVideoRecommendActivity.likeVideo(activity, view, data, rptPosition);
    }

    @Override
    public void onItemCommentClick(View view, VideoRecommendInfo data, int rptPosition) {
        QzoneVideoRecommendActivity.handleCommentRequest(activity, data, rptPosition);
    }

    @Override
    public void onItemShareClick(View view, VideoRecommendInfo data, int rptPosition) {
        QzoneVideoRecommendActivity.shareVideo(activity, data, rptPosition, false);
    }

    @Override
    public void onItemShareAlternateClick(View view, VideoRecommendInfo data, int rptPosition) {
        QzoneVideoRecommendActivity.shareVideo(activity, data, rptPosition, true);
    }

    @Override
    public void onRecommActionClick(View view, VideoRecommendInfo data, int rptPosition) {
        // Only recommend-action types 6 and 20 do anything, and any other type is ignored. Type 6
        // toggles follow with report params built from 1, 8 and 0. Type 20 sends the float report
        // and then branches again on the operation cell's action type.
        int uiActionType;
        if (data != null && data.mCellRecommAction != null) {
            uiActionType = data.mCellRecommAction.actionType;
            BusinessFeedData videoFeedData = BusinessFeedData.createBusinessFeedData(data);
            switch (uiActionType) {
                case 6: {
                    String params = VideoTopicReport.buildReportParams(1, 8, 0);
                    QzoneVideoRecommendActivity.forwardToggleFollow(activity, view, data, rptPosition, params);
                    break;
                }
                case 20: {
                    VideoFloatReport.reportFloatAction(data);
                    if (data.mCellOperationInfo != null) {
                        uiActionType = data.mCellOperationInfo.actionType;
                        String operationFeedType = data.getFeedTypeStr();
                        int operationReportAction;
                        switch (uiActionType) {
                            // Operation type 5 jumps with the recommend action's button type and
                            // URL at report position 8. It does so only when the user, comm and
                            // recommend cells are all present.
                            case 5: {
                                if (data.mCellUserInfo != null && data.mFeedCommInfo != null && data.mCellRecommAction != null) {
                                    activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellRecommAction.buttonActionType, data.mCellRecommAction.buttonUrl, data, 8);
                                    break;
                                }
                                break;
                            }
                            case 22: {
                                // For app feeds the install state of the operation appid is
                                // reported first: 1 when installed, 0 when not. For every feed
                                // type the like-video flow with mode 6 follows.
                                if ("app".equalsIgnoreCase(operationFeedType)) {
                                    boolean isObOpen = SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), data.mCellOperationInfo.appid);
                                    if (isObOpen) {
                                        operationReportAction = 1;
                                    } else {
                                        operationReportAction = 0;
                                    }
                                    sendAppOperation(data, rptPosition, operationReportAction);
                                }
                                QzoneVideoRecommendActivity.showLikeVideo(activity, view, data, 6);
                                break;
                            }
                            case 2: {
                                String jumpurl;
                                int isLike;
                                // The jump URL comes from downloadUrl, plus an acttype suffix for
                                // outlink feeds (33) and page_outlink feeds (30). For example,
                                // downloadUrl "u?x=1" on an outlink feed gives "u?x=1&acttype=33".
                                // App feeds and all other feed types keep the URL as it is.
                                String adReportParam = data.mCellOperationInfo.downloadUrl;
                                if ("outlink".equalsIgnoreCase(operationFeedType)) {
                                    jumpurl = adReportParam + "&acttype=33";
                                } else if ("page_outlink".equalsIgnoreCase(operationFeedType)) {
                                    jumpurl = adReportParam + "&acttype=30";
                                } else if ("app".equalsIgnoreCase(operationFeedType)) {

                                    boolean obOpen = SystemTools.isAppInstalled(BaseApplicationImpl.getContext(),
                                            data.mCellOperationInfo.appid);

                                    if (obOpen) {
                                        isLike = 1;
                                    } else {
                                        isLike = 0;
                                    }
                                    // App feeds also send the install state, 1 or 0, as the isLike
                                    // argument before the jump.
                                    sendAppOperation(data, rptPosition, isLike);
                                    jumpurl = adReportParam;
                                } else {
                                    jumpurl = adReportParam;
                                }
                                // The jump always passes feed type 1, appid 1, sub action 8 and
                                // the ad type derived from the same feed object.
                                Context context = BaseApplicationImpl.getContext();
                                BusinessFeedData feed = videoFeedData;
                                int feedtype = 1;
                                int appid = 1;
                                int subActionType = 8;
                                int actionType = BaseFeedPresenter.getAdvType(feed);
                                BaseFeedPresenter.jumpToUrl(context, feed, jumpurl, null, feedtype, appid, subActionType, actionType, null, false, 1);
                                break;
                            }
                        }
                    }
                    break;
                }
            }

        }
    }

    /**
     * Reports an ad operation with sub action 13, report type 22 and the given install flag as
     * isLike. It reads data.mCellOperationInfo without a check, so callers must already have
     * confirmed that cell is present, as both callers above do.
     */
    public void sendAppOperation(VideoRecommendInfo data, int rptPosition, int isLike) {
        QZoneWriteOperationService.getInstance().reportAdvOperation(data.mCellOperationInfo.cookie, 13, 0, rptPosition, 22, isLike, false, false, null, null, 0, false, false, null, false, BusinessFeedData.createBusinessFeedData(data));
    }

    @Override
    public void onUserActionClick(View view, VideoRecommendInfo data, int videoPosition, int curListPosition) {
        // Does nothing unless the user cell is present. It branches on the user cell's action
        // type, and only 20 and 5 are handled. The clicked view's id picks the report sub action
        // and position.
        if (data != null && data.mCellUserInfo != null) {
            int action = data.mCellUserInfo.actionType;
            int buttonId = view.getId();
            String feedType = data.getFeedTypeStr();
            BusinessFeedData feed = BusinessFeedData.createBusinessFeedData(data);
            switch (action) {
                case 20:
                    if (data.mCellOperationInfo != null) {
                        boolean bAddInfoReport;
                        switch (data.mCellOperationInfo.actionType) {
                            // App feeds are reported with the button mapping described at case 2
                            // below. When the app is installed, isLike holds the deep-link type
                            // from the activity. When it is not installed, the add-info flag is
                            // set instead. For every feed type the like-video flow with mode 6
                            // follows.
                            case 22:
                                if ("app".equalsIgnoreCase(feedType)) {
                                    int subActionType = 0;
                                    int position = 0;
                                    int isLike = 0;
                                    bAddInfoReport = false;
                                    if (buttonId == 2131369847) {
                                        subActionType = 1;
                                        position = 2;
                                    } else if (buttonId == 2131368287) {
                                        subActionType = 2;
                                        position = 3;
                                    }
                                    boolean isOB = SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), data.mCellOperationInfo.appid);
                                    if (isOB) {
                                        isLike = QzoneVideoRecommendActivity.resolveDeepLinkType(activity, activity.getBaseContext(), BusinessFeedData.createBusinessFeedData(data));
                                    } else {
                                        bAddInfoReport = true;
                                    }
                                    BaseFeedPresenter.reportAdvClick(data.mCellOperationInfo.cookie, subActionType, 0, videoPosition, 22, isLike, false, bAddInfoReport, null, null, 0, false, false, null, false, feed, 1, 1, position, BaseFeedPresenter.getAdvType(feed), false);
                                }
                                QzoneVideoRecommendActivity.showLikeVideo(activity, view, data, 6);
                                break;
                            case 2:
                                // One of two known view ids maps to sub action 1 at position 2,
                                // and the other to sub action 2 at position 3. Any other id keeps
                                // 0 and 0.
                                int subActionType;
                                String adReportParam = data.mCellOperationInfo.downloadUrl;
                                subActionType = 0;
                                int position = 0;
                                if (buttonId == 2131369847) {
                                    subActionType = 1;
                                    position = 2;
                                } else if (buttonId == 2131368287) {
                                    subActionType = 2;
                                    position = 3;
                                }
                                boolean isOB = false;
                                int isLike = 0;
                                boolean isNeedReport = false;
                                // Outlink feeds report isLike 1 and set the add-info flag. App
                                // feeds report whether the app is installed. Other feed types send
                                // no report, but in every case the download URL is still handled.
                                if ("outlink".equalsIgnoreCase(feedType)) {
                                    isLike = 1;
                                    bAddInfoReport = true;
                                    isNeedReport = true;
                                } else {
                                    bAddInfoReport = false;
                                    if ("app".equalsIgnoreCase(feedType)) {
                                        isNeedReport = true;
                                        isOB = SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), data.mCellOperationInfo.appid);
                                        if (isOB) {
                                            isLike = 1;
                                        } else {
                                            isLike = 0;
                                        }
                                    }
                                }
                                if (isNeedReport) {
                                    // Here bAddInfoReport goes in the final argument, while the
                                    // eighth argument stays false. The case 22 branch above uses
                                    // the opposite positions.
                                    BaseFeedPresenter.reportAdvClick(data.mCellOperationInfo.cookie, subActionType, 0, videoPosition, 22, isLike, false, false, null, null, 0, false, false, null, false, feed, 1, 1, position, BaseFeedPresenter.getAdvType(feed), bAddInfoReport);
                                }
                                VideoTopicReport.handleDownloadUrl(adReportParam, BaseApplicationImpl.getContext(), null, feed);
                                break;
                            case 5:
                                // Page and page_outlink feeds report sub action 1 only when one of
                                // the two known buttons was clicked, at position 2 or 3. The jump
                                // then happens for every feed type, using curListPosition.
                                if (data.mCellUserInfo != null && data.mFeedCommInfo != null) {
                                    if ("page_outlink".equalsIgnoreCase(feedType) || "page".equalsIgnoreCase(feedType)) {
                                        bAddInfoReport = false;
                                        position = 2;
                                        if (buttonId == 2131369847) {
                                            bAddInfoReport = true;
                                        } else if (buttonId == 2131368287) {
                                            bAddInfoReport = true;
                                            position = 3;
                                        }
                                        if (bAddInfoReport) {
                                            BaseFeedPresenter.reportAdvClick(data.mCellOperationInfo.cookie, 1, 0, videoPosition, 0, 0, false, false, null, null, 0, false, false, null, false, feed, 1, 1, position, BaseFeedPresenter.getAdvType(feed), true);
                                        }
                                    }
                                    activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellUserInfo.getUser().actiontype, data.mCellUserInfo.getUser().actionurl, data, curListPosition);
                                }
                                break;
                        }
                    }

                    break;
                // This branch reports only when mCellOperationInfo is present and a page feed is
                // clicked through a known button. Its report uses subaction 2 and curListPosition
                // rather than the 2/3 mapping.
                case 5:
                    if (data.mCellUserInfo != null && data.mFeedCommInfo != null) {
                        if ("page_outlink".equalsIgnoreCase(feedType) || "page".equalsIgnoreCase(feedType)) {
                            boolean bAddInfoReport = false;
                            if (buttonId == 2131369847) {
                                bAddInfoReport = true;
                            } else if (buttonId == 2131368287) {
                                bAddInfoReport = true;
                            }
                            if (bAddInfoReport && data.mCellOperationInfo != null) {
                                BaseFeedPresenter.reportAdvClick(data.mCellOperationInfo.cookie, 2, 0, videoPosition, 0, 0, false, false, null, null, 0, false, false, null, false, feed, 1, 1, curListPosition, BaseFeedPresenter.getAdvType(feed), true);
                            }
                        }
                        // The jump runs for every feed type once the user and comm cells exist. If
                        // either is missing, nothing happens at all.
                        activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellUserInfo.getUser().actiontype, data.mCellUserInfo.getUser().actionurl, data, curListPosition);
                        break;
                    }

            }

        }
    }

    @Override
    public void onFeedActionClick(View view, VideoRecommendInfo data, int videoPosition, int curListPosition) {
        // Needs both the comm cell and the operation cell. It branches first on the comm action
        // type (20 or 5), then, for 20, on the operation action type.
        if (data != null && data.mFeedCommInfo != null) {
            int commActionType = data.mFeedCommInfo.actiontype;
            String feedType = data.getFeedTypeStr();
            BusinessFeedData feed = BusinessFeedData.createBusinessFeedData(data);
            if (data.mCellOperationInfo != null) {
                switch (commActionType) {
                    case 20:
                        switch (data.mCellOperationInfo.actionType) {
                            case 5:
                                // Every feed-area ad click reports subaction 9 with report type 4.
                                // The jump uses the operation info's action type and URL, and
                                // runs only when mCellUserInfo is present.
                                BaseFeedPresenter.reportAdvClick(data.mCellOperationInfo.cookie, 9, 0, videoPosition, 22, 0, false, false, null, null, 0, false, false, null, false, feed, 4, 1, curListPosition, BaseFeedPresenter.getAdvType(feed), false);
                                if (data.mCellUserInfo != null) {
                                    activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellOperationInfo.actionType, data.mCellOperationInfo.actionUrl, data, curListPosition);
                                }
                                break;
                            case 2:
                                // Download clicks send the same sub action 9 report before the
                                // download URL is handled.
                                String adReportParam = data.mCellOperationInfo.downloadUrl;
                                BaseFeedPresenter.reportAdvClick(data.mCellOperationInfo.cookie, 9, 0, videoPosition, 22, 0, false, false, null, null, 0, false, false, null, false, feed, 4, 1, curListPosition, BaseFeedPresenter.getAdvType(feed), false);
                                VideoTopicReport.handleDownloadUrl(adReportParam, BaseApplicationImpl.getContext(), null, feed);
                                break;
                            case 22: {
                                boolean isOB;
                                // For app feeds, resolveType and the add-info flag are set only
                                // when the app is installed. An app that is not installed still
                                // gets a report, with 0 and false. The like-video flow with mode 6
                                // runs for every feed type.
                                int resolveType = 0;
                                boolean bAddInfoReport = false;
                                if ("app".equalsIgnoreCase(feedType)) {
                                    isOB = SystemTools.isAppInstalled(BaseApplicationImpl.getContext(),
                                            data.mCellOperationInfo.appid);

                                    if (isOB) {
                                        bAddInfoReport = true;
                                        resolveType = QzoneVideoRecommendActivity.resolveDeepLinkType(activity, activity.getBaseContext(),
                                                BusinessFeedData.createBusinessFeedData(data));
                                    }
                                    BaseFeedPresenter.reportAdvClick(data.mCellOperationInfo.cookie, 9, 0, videoPosition, 22, resolveType, false, bAddInfoReport, null, null, 0, false, false, null, false, feed, 4, 1, curListPosition, BaseFeedPresenter.getAdvType(feed), false);
                                }
                                QzoneVideoRecommendActivity.showLikeVideo(activity, view, data, 6);
                                break;
                            }
                        }
                        break;
                    case 5:
                        // This branch goes through QZoneWriteOperationService.reportAdvOperation
                        // rather than reportAdvClick, with sub action 9 and report type 0. It then
                        // jumps with the operation cell's action type and URL when the user cell
                        // exists.
                        QZoneWriteOperationService.getInstance().reportAdvOperation(data.mCellOperationInfo.cookie, 9, 0, videoPosition, 0, 0, false, false, null, null, 0, false, false, null, false, feed);
                        if (data.mCellUserInfo != null) {
                            activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellOperationInfo.actionType, data.mCellOperationInfo.actionUrl, data, curListPosition);
                        }
                        break;
                }
            }

        }
    }

    @Override
    public void onYYTagClick(View view, VideoRecommendInfo data) {
        // A view that is not a VideoYYTagView, or that has no tag, is ignored. Tag action type 2
        // opens the tag URL with feed type 4 and sub action 8. Type 14 opens the YY tag page with
        // the tag content, but only while a top activity exists. Any other type does nothing.
        if (view != null && (view instanceof VideoYYTagView)) {
            YYTag tag = ((VideoYYTagView) view).getYYTag();
            BusinessFeedData feed = BusinessFeedData.createBusinessFeedData(data);
            if (tag != null) {
                if (tag.actiontype == 2) {
                    String url = tag.actionurl;
                    BaseFeedPresenter.jumpToUrl(BaseApplicationImpl.getContext(), feed, url, null, 4, 1, 8, BaseFeedPresenter.getAdvType(feed), null, false, 1);
                } else if (tag.actiontype == 14 && BaseActivity.getTopActivity() != null) {
                    QzoneVideoRecommendActivity.launchYyTag(BaseActivity.getTopActivity(), 5, 0, data, tag.content);
                }
            }
        }
    }

    @Override
    public void onRecommButtonClick(View view, VideoRecommendInfo data, int position, int extraData, int buttonRptInfo, int commActionType) {
        // Needs the recommend-action cell. The float report is sent before the operation cell is
        // checked, so it goes out even when nothing else happens.
        if (data != null && data.mCellRecommAction != null) {
            String feedType;
            VideoFloatReport.reportFloatAction(data);
            // Defaults: sub action 5000 and a report allowed. The download branches below may
            // lower isDeclineDownload to the button's downloadable state.
            int subActionType = 5000;
            boolean isDeclineDownload = true;
            BusinessFeedData feed = BusinessFeedData.createBusinessFeedData(data);
            if (data.mCellOperationInfo != null) {
                switch (commActionType) {
                    case 21:
                        // Type 21 toggles follow with report params built from the caller's
                        // extraData and buttonRptInfo.
                        String params = VideoTopicReport.buildReportParams(extraData, buttonRptInfo, 0);
                        QzoneVideoRecommendActivity.forwardToggleFollow(activity, view, data, position, params);
                        break;
                    case 20:
                        int uiActionType = data.mCellOperationInfo.actionType;
                        feedType = data.getFeedTypeStr();
                        switch (uiActionType) {
                            case 5:
                                if ((data.mCellUserInfo != null && data.mFeedCommInfo != null && data.mCellRecommAction != null)) {
                                    // Jumps with the recommend button's action type and URL at
                                    // buttonRptInfo. Feeds that are not Gdt feeds then also report
                                    // sub action 5001.
                                    activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellRecommAction.buttonActionType, data.mCellRecommAction.buttonUrl, data, buttonRptInfo);
                                }
                                if (feed != null && !feed.isGDTAdvFeed()) {
                                    QZoneWriteOperationService.getInstance().reportAdvOperation(data.mCellOperationInfo.cookie, 5001, 0, position, 22, 1, false, false, null, null, 0, false, false, null, false, feed);
                                }

                                break;
                            case 2:
                                String adReportParam = data.mCellOperationInfo.downloadUrl;
                                // Consider an app feed under the AB test whose app is not
                                // installed, clicked through a RecommActionButton. The download
                                // service handles that click itself, with sub action 5000, and the
                                // report depends on the button's downloadable state. Other app
                                // feeds report 5001 when installed and 5000 when not. Non-app
                                // feeds keep 5000.
                                if ("app".equalsIgnoreCase(feedType)) {
                                    if (DownloadImmediatelyService.isAbTestAppAdv(data.mFeedCommInfo) && !FeedGlobalEnv.getInstance().isApkInstalled(activity, data.mCellOperationInfo.appid) && (view instanceof RecommActionButton)) {
                                        isDeclineDownload = DownloadImmediatelyService.isDownloadable((RecommActionButton) view);
                                        subActionType = 5000;
                                        DownloadImmediatelyService.handleDownloadClick((RecommActionButton) view, feed, activity, extraData);
                                    } else {
                                        BaseFeedPresenter.getAdvType(feed);
                                        subActionType = SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), data.mCellOperationInfo.appid) ? 5001 : 5000;
                                    }
                                }
                                // The download URL is handled in every case, before the report and
                                // whatever the report decision is.
                                VideoTopicReport.handleDownloadUrl(adReportParam, BaseApplicationImpl.getContext(), null, feed);
                                if (isDeclineDownload) {
                                    QZoneWriteOperationService.getInstance().reportAdvOperation(data.mCellOperationInfo.cookie, subActionType, 0, position, 22, 1, false, false, null, null, 0, false, false, null, false, feed);
                                }

                                break;
                            case 22:
                                if ("app".equalsIgnoreCase(feedType)) {
                                    // From here feedType holds the appid from the feed's V2
                                    // operation info, or null, and no longer the feed type string.
                                    // That value drives the install check for the AB test.
                                    if (feed != null && feed.getOperationInfoV2() != null) {
                                        feedType = feed.getOperationInfoV2().appid;
                                    } else {
                                        feedType = null;
                                    }

                                    // The AB-test case keeps sub action 5000 and takes the
                                    // button's downloadable state. Otherwise the sub action is
                                    // 5001.
                                    if (DownloadImmediatelyService.isAbTestAppAdv(data.mFeedCommInfo) && !FeedGlobalEnv.getInstance().isApkInstalled(activity, feedType) && (view instanceof RecommActionButton)) {
                                        subActionType = 5000;
                                        isDeclineDownload = DownloadImmediatelyService.isDownloadable((RecommActionButton) view);
                                    } else {
                                        BaseFeedPresenter.getAdvType(feed);
                                        subActionType = 5001;
                                    }
                                    // The install check here uses the operation cell's appid.
                                    // Installed apps always report with flag 1. Apps that are not
                                    // installed report with flag 0 only if a report is allowed and
                                    // the feed is not a Gdt feed.
                                    if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), data.mCellOperationInfo.appid)) {
                                        QZoneWriteOperationService.getInstance().reportAdvOperation(data.mCellOperationInfo.cookie, subActionType, 0, position, 22, 1, false, false, null, null, 0, false, false, null, false, feed);
                                    } else if (isDeclineDownload && feed != null && !feed.isGDTAdvFeed()) {
                                        QZoneWriteOperationService.getInstance().reportAdvOperation(data.mCellOperationInfo.cookie, subActionType, 0, position, 22, 0, false, false, null, null, 0, false, false, null, false, feed);
                                    }
                                }
                                // The like-video flow runs with mode 1 for every feed type once
                                // the operation action type is 22.
                                QzoneVideoRecommendActivity.showLikeVideo(activity, view, data, 1);
                                break;
                        }
                        break;
                }

            }
        }
    }

    @Override
    public void onGdtAdvClick(View view, VideoRecommendInfo data, BusinessFeedData feedData, int position, int rptPosition) {
        if (data != null && feedData != null) {
            // The download parameter and the float report come first, before the operation cell is
            // checked, so the float report goes out even when no action follows.
            String adReportParam = QzoneVideoRecommendActivity.getDownloadActionParam(activity, data);

            VideoFloatReport.reportFloatAction(data);

            // True unless this is the AB-test app case with the app not installed and a
            // RecommActionButton view. In that case it is the button's downloadable state. The
            // case also needs mCellOperationInfo to be non-null.
            boolean isDeclineDownload = (DownloadImmediatelyService.isAbTestAppAdv(data.mFeedCommInfo) && data.mCellOperationInfo != null && !FeedGlobalEnv.getInstance().isApkInstalled(activity, data.mCellOperationInfo.appid) && (view instanceof RecommActionButton)) ? DownloadImmediatelyService.isDownloadable((RecommActionButton) view) : true;
            // bizReportParam stays empty when the button declines the download. Otherwise it is
            // built from Gdt click report data for this view, position and rptPosition.
            String bizReportParam = "";
            if (isDeclineDownload) {
                bizReportParam = GdtClickEventUtilForQZone.buildClickEventParams(GdtReporterForQZoneVideoFeeds.buildClickReportData(BaseApplicationImpl.getContext(),
                        feedData, view, position, 1, rptPosition, null));
            }

            if (data.mCellOperationInfo != null) {
                // The action type comes from the Gdt feed data at rptPosition, not from the
                // recommend cells. Type 21 toggles follow and passes bizReportParam as the report
                // params. Type 5 jumps. Type 2 hands off to the activity's download flow.
                switch (GdtFeedUtilForQZone.getActionType(feedData, rptPosition)) {
                    case 21:
                        QzoneVideoRecommendActivity.forwardToggleFollow(activity, view, data, position, bizReportParam);
                        break;
                    case 5:
                        if (data.mCellUserInfo != null && data.mFeedCommInfo != null) {
                            activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellUserInfo.getUser().actiontype, data.mCellUserInfo.getUser().actionurl, data, rptPosition);
                        }
                        break;
                    case 2:
                        QzoneVideoRecommendActivity.forwardDownloadAdvApp(activity, view, data, feedData, adReportParam, bizReportParam);
                        break;
                    case 20:
                        // For type 20 the operation action type again comes from the Gdt feed
                        // data. Type 5 jumps with the user's own action, type 2 downloads, and
                        // type 22 runs the like-video flow with mode 1.
                        switch (GdtFeedUtilForQZone.getOperationActionType(feedData)) {
                            case 5:
                                if (data.mCellUserInfo != null && data.mFeedCommInfo != null && data.mCellRecommAction != null) {
                                    activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellUserInfo.getUser().actiontype, data.mCellUserInfo.getUser().actionurl, data, rptPosition);
                                }
                                break;
                            case 2:
                                QzoneVideoRecommendActivity.forwardDownloadAdvApp(activity, view, data, feedData, adReportParam, bizReportParam);
                                break;
                            case 22:
                                QzoneVideoRecommendActivity.showLikeVideo(activity, view, data, 1);
                                break;
                        }
                }

            }
        }
    }

    @Override
    public void onPlayVideoItem(QzoneVideoRecommendListAdapter$VideoItemData data) {
        if (data != null) {
            // Playing a single item passes null for the second argument of playVideoItem.
            QzoneVideoRecommendActivity.playVideoItem(activity, null, data.videoInfo, data.videoId);
        }
    }

    @Override
    public void onPlayVideo(QzoneVideoRecommendListAdapter$VideoItemData data) {
        if (data != null) {
            QzoneVideoRecommendActivity.playVideo(activity, data.videoInfo, data.videoId);
        }
    }

    @Override
    public void onShowShareMenu(QzoneVideoRecommendListAdapter$VideoItemData data) {
        // The current item, video id and top feed data are stored even when the share menu is
        // already showing. In that case nothing else happens.
        if (data != null && data.videoInfo != null) {
            QzoneVideoRecommendActivity.setCurrentItemData(activity, data);
            QzoneVideoRecommendActivity.setCurrentVideoId(activity, data.videoId);
            QzoneVideoRecommendActivity.setTopFeedData(activity, BusinessFeedData.createBusinessFeedData(data.videoInfo));
            if (!QzoneVideoRecommendActivity.isShareMenuShowing(activity)) {
                // The feed operate logic and the share menu grid are created only the first time
                // they are needed, and later calls reuse them. The logic always gets the current
                // top feed data.
                if (QzoneVideoRecommendActivity.getFeedOperateLogic(activity) == null) {
                    QzoneVideoRecommendActivity.setFeedOperateLogic(activity, new QZoneFeedOperateLogic(QzoneVideoRecommendActivity.getActivityHandler(activity), activity, "feed"));
                }
                QzoneVideoRecommendActivity.getFeedOperateLogic(activity).setFeedData(QzoneVideoRecommendActivity.getTopFeedData(activity));
                if (QzoneVideoRecommendActivity.getShareMenuGrid(activity) == null) {
                    QzoneVideoRecommendActivity.refreshShareMenu(activity);
                }
                // Items 6 and 7 in menu group 2 are added only for videos posted by another user.
                // Item 7 also needs the comm cell and the feed flag check on feedsAttr.
                if (data.videoInfo.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin()) {
                    activity.setMenuItem(2, 6, 2131432559, 2130842983, true);
                    if (data.videoInfo.mFeedCommInfo != null && QzoneVideoRecommendActivity.hasFeedFlagSet(activity, data.videoInfo.mFeedCommInfo.feedsAttr)) {
                        activity.setMenuItem(2, 7, 2131432574, 2130842985, true);
                    }
                }
                // Every checked state below is false for special app feeds. Otherwise item 4
                // follows mask 1 or 2, item 1 follows mask 14, items 2 and 3 follow mask 13, and
                // item 5 is always true. For example, masks 1 and 13 without 14 check items 4, 2,
                // 3 and 5 but not item 1.
                activity.setMenuItemChecked(4, (QzoneVideoRecommendActivity.isSpecialAppFeed(activity) || !(QzoneVideoRecommendActivity.checkOperateMask(activity, 1) || QzoneVideoRecommendActivity.checkOperateMask(activity, 2))) ? false : true);
                activity.setMenuItemChecked(1, !QzoneVideoRecommendActivity.isSpecialAppFeed(activity) && QzoneVideoRecommendActivity.checkOperateMask(activity, 14));
                activity.setMenuItemChecked(2, !QzoneVideoRecommendActivity.isSpecialAppFeed(activity) && QzoneVideoRecommendActivity.checkOperateMask(activity, 13));
                activity.setMenuItemChecked(3, (QzoneVideoRecommendActivity.isSpecialAppFeed(activity) || !QzoneVideoRecommendActivity.checkOperateMask(activity, 13)) ? false : true);
                activity.setMenuItemChecked(5, !QzoneVideoRecommendActivity.isSpecialAppFeed(activity));
                // The favor entry is refreshed for this item before the menu is shown and playback
                // is paused.
                QzoneVideoRecommendActivity.refreshFavorMenuForItem(activity, data);
                QzoneVideoRecommendActivity.showShareMenuAndPause(activity);
            }
        }
    }

    @Override
    public void onVideoItemUserClick(QzoneVideoRecommendListAdapter$VideoItemData data) {
        // data is used without a null check. The jump needs only the comm cell and uses the user's
        // own action at report position 8.
        VideoRecommendInfo videoInfo = data.videoInfo;
        if (videoInfo.mFeedCommInfo != null) {
            activity.reportAndJump(videoInfo.mCellUserInfo.getUser().uin, videoInfo.mFeedCommInfo.ugckey, videoInfo.mCellUserInfo.getUser().actiontype, videoInfo.mCellUserInfo.getUser().actionurl, videoInfo, 8);
        }
    }

    @Override
    public void onPlayVideoKeepPosition(QzoneVideoRecommendListAdapter$VideoItemData data) {
        if (data != null) {
            // Like onPlayVideo, but it keeps the playback position and passes false as the final
            // flag.
            QzoneVideoRecommendActivity.playVideoKeepPosition(activity, data.videoInfo, data.videoId, false);
        }
    }

    @Override
    public void onFlingPressed(MotionEvent event) {
        if (activity.listAdapter != null) {
            activity.listAdapter.onFlingPressedAdv(event);
        }
    }

    @Override
    public void onBottomRecommClick(VideoRecommendInfo data, View view, int rptPosition) {
        int operText;
        // Only brand UGC ad feeds with a bottom-recommend cell are handled. Bottom action type 22
        // opens the like-video flow with no anchor view.
        if (data != null && data.mCellBottomRecomm != null && data.isBrandUgcAdvFeeds()) {
            BusinessFeedData feed = BusinessFeedData.createBusinessFeedData(data);
            switch (data.mCellBottomRecomm.actiontype) {
                case 22:
                    QzoneVideoRecommendActivity.showLikeVideo(activity, null, data, 1);
                    break;
                case 20:
                    // For action type 20 the operation type comes from the Gdt feed data. Type 5
                    // jumps at report position 31 when the user, comm and recommend cells are
                    // present. Type 22 runs the like-video flow anchored to the clicked view.
                    operText = GdtFeedUtilForQZone.getOperationActionType(feed);
                    switch (operText) {
                        case 5:
                            if (data.mCellUserInfo != null && data.mFeedCommInfo != null && data.mCellRecommAction != null) {
                                activity.reportAndJump(data.mCellUserInfo.getUser().uin, data.mFeedCommInfo.ugckey, data.mCellUserInfo.getUser().actiontype, data.mCellUserInfo.getUser().actionurl, data, 31);
                                break;
                            }
                            break;
                        case 22:
                            QzoneVideoRecommendActivity.showLikeVideo(activity, view, data, 1);
                            break;
                    }
                    break;
            }

        }

    }

    @Override
    public void finishPage() {
        activity.finishVideoPage();
    }

    /**
     * Playback start and stop need no handling here, so both callbacks are empty.
     */
    @Override
    public void onPlayStart() {
    }

    @Override
    public void onPlayStop() {
    }

    @Override
    public void hidePopupWindow() {
        // Hides the popup window only when the activity holds one.
        if (QzoneVideoRecommendActivity.getPopupWindow(activity) != null) {
            QzoneVideoRecommendActivity.getPopupWindow(activity).hide();
        }
    }

    @Override
    public void onPasterVideoRequest(String videoId, String videoUrl) {
        // Needs both the recommend service and the adapter. If the helper says an ad should show,
        // the id is marked as pending before the request is sent. The request carries the uin, the
        // adapter's ad video URL, the monitor's user cookie, the video URL and the source id.
        if (QzoneVideoRecommendActivity.getRecommendService(activity) != null && activity.listAdapter != null) {
            if (PasterVideoAdvHelper.getInstance().shouldShowPasterAdv(videoId)) {
                PasterVideoAdvHelper.getInstance().addPendingAdvId(videoId);
                QzoneVideoRecommendActivity.getRecommendService(activity).requestPasterVideoAdv(activity.getApplicationContext(), LoginData.getInstance().getUin(),
                        videoId, activity.listAdapter.adVideoUrl,
                        TcAdvVideoMonitor.getExistingInstance().getUserCookie(), videoUrl, null,
                        activity.getSourceId());
            } else if (PasterVideoAdvHelper.getInstance().isPriorityAdv(videoId)) {
                activity.listAdapter.playPasterAdv(videoId, null);
            }
        }
    }

    @Override
    public void checkGdtPopAdvRequest(String currentVideoId, String currentVideoKey, QzoneVideoRecommendListAdapter$Holder holder, int position, long topPos, long bottomPos, boolean bForce) {
        // All four pop thresholds must differ from -1, currentVideoId must be non-null and the
        // error count must be below 3. After that, the check passes if the call is forced, or the
        // holder is not auto-playing, or it is visible. When the call is forced the holder is not
        // read here.
        if ((QzoneVideoRecommendActivity.getGdtPopAfterN(activity) != -1 && QzoneVideoRecommendActivity.getGdtPopVideoLengthExceed(activity) != -1) && QzoneVideoRecommendActivity.getGdtPopPlayLongerThan(activity) != -1 && (currentVideoId != null && QzoneVideoRecommendActivity.getGdtPopFirstVideoPlayLongerThan(activity) != -1) && (QzoneVideoRecommendActivity.getErrorCount(activity) < 3) && ((bForce || !holder.isAutoPlay || holder.isVisible))) {
            // A forced call uses 0. Otherwise the threshold for this position, minus 5, is used,
            // with a floor of 0. For example, 12 gives 7 and 3 gives 0.
            long popPlayThreshold = bForce ? 0 : ((QzoneVideoRecommendActivity.getPopPlayThreshold(activity, position) - 5 >= 0) ? (QzoneVideoRecommendActivity.getPopPlayThreshold(activity, position) - 5) : 0);
            // A request also needs position at or past getGdtPopAfterN, topPos at the threshold or
            // more, and bottomPos above the length limit. The pop must not have been shown yet,
            // and the video must differ from the stored current id. For example, with afterN 2,
            // position 3, threshold 7 and topPos 8, the first two checks pass.
            if ((position >= QzoneVideoRecommendActivity.getGdtPopAfterN(activity) && topPos >= popPlayThreshold) && ((bottomPos > QzoneVideoRecommendActivity.getGdtPopVideoLengthExceed(activity) && !QzoneVideoRecommendActivity.isPopAdvShown(activity)) && (QzoneVideoRecommendActivity.getCurrentVideoId(activity) == null || !currentVideoId.equals(QzoneVideoRecommendActivity.getCurrentVideoId(activity))))) {
                // The id is stored before the service check, so the same video is not asked for
                // again even if there is no service.
                QzoneVideoRecommendActivity.setCurrentVideoId(activity, currentVideoId);
                if (QzoneVideoRecommendActivity.getRecommendService(activity) != null) {
                    Map busiParams = new HashMap<>();
                    // Only business parameter 113 is copied into the request, and only when the
                    // activity has one.
                    if ((QzoneVideoRecommendActivity.getBusiParam(activity) != null && QzoneVideoRecommendActivity.getBusiParam(activity).get(113) != null)) {
                        busiParams.put(113, QzoneVideoRecommendActivity.getBusiParam(activity).get(113));
                    }
                    if (activity.listAdapter != null && activity.listAdapter.holderMap != null) {
                        // The holder is kept in the adapter's holderMap under the video id, when
                        // that map exists.
                        activity.listAdapter.holderMap.put(currentVideoId, holder);
                    }
                    QzoneVideoRecommendActivity.getRecommendService(activity).requestGdtPopAdv(activity.getApplicationContext(), LoginData.getInstance().getUin(), currentVideoId, currentVideoKey, busiParams, activity.getSourceId(), bForce);
                }
            }
        }
    }

    @Override
    public void onPasterDetailClick(VideoRecommendInfo data) {
        // Needs paster info with a non-empty jump URL, and otherwise only logs. Only action type 2
        // opens the scheme. Other types skip the jump but still report the click.
        if (data != null && data.getPasterVideoInfo() != null && !TextUtils.isEmpty(data.getPasterVideoInfo().jumpurl)) {
            PasterVideoInfo pasterVideoInfo = data.getPasterVideoInfo();
            switch (pasterVideoInfo.actiontype) {
                case 2:
                    QZoneSchemeManager.handleScheme(pasterVideoInfo.jumpurl, activity.getApplicationContext(), null, QzoneVideoRecommendActivity.getFeedBusiParam(activity, BusinessFeedData.createBusinessFeedData(data)));
                    break;
                default:
                    break;
            }
            // The click is reported through the monitor only when the adapter exists and the main
            // video id is not empty.
            if (activity.listAdapter != null) {
                String videoId = data.mCellVideoInfo.videoId;
                if (!TextUtils.isEmpty(videoId)) {
                    TcAdvVideoMonitor.getExistingInstance().reportAdClick(videoId, 0);
                }
            }
        } else {
            QZLog.log("PasterVideo", "onPasterDetailClick Error!data is null");
        }
    }

    @Override
    public boolean tryShowGdtPop(Rect visibleRect, QzoneVideoRecommendListAdapter$Holder holder, int listViewScrollState, long latestStartPlayTime, long currentTime, String currentPlayingVideoId, String currentVideoId, long currentVideoPlayingOffset) {
        // All four pop thresholds must be set, which means not -1, and the helper must still have
        // shows left. A count of 0 or less returns false at once.
        if ((QzoneVideoRecommendActivity.getGdtPopAfterN(activity) != -1 && QzoneVideoRecommendActivity.getGdtPopVideoLengthExceed(activity) != -1 && QzoneVideoRecommendActivity.getGdtPopPlayLongerThan(activity) != -1) && QzoneVideoRecommendActivity.getGdtPopFirstVideoPlayLongerThan(activity) != -1) {
            if (PasterVideoAdvHelper.getInstance().getAdvShowCount() <= 0) {
                return false;
            }
            // The play time counts only when both ids are non-empty and equal. For example, a
            // start at 1000 and a current time of 9000 give 8000, while different ids give 0.
            long duration = (TextUtils.isEmpty(currentPlayingVideoId) || TextUtils.isEmpty(currentVideoId) || !currentPlayingVideoId.equals(currentVideoId)) ? 0 : currentTime - latestStartPlayTime;
            // listViewScrollState is compared with getGdtPopAfterN and used as the index for
            // getPopPlayThreshold. The pop view must exist but not be VISIBLE, and its height must
            // be positive. There must be room below the visible rect. For example, a screen of
            // 1920 with bottom 1500 and height 300 leaves 110, which passes.
            if (listViewScrollState >= QzoneVideoRecommendActivity.getGdtPopAfterN(activity) && duration > QzoneVideoRecommendActivity.getPopPlayThreshold(activity, listViewScrollState) && currentVideoPlayingOffset > QzoneVideoRecommendActivity.getGdtPopVideoLengthExceed(activity) && (QzoneVideoRecommendActivity.isPopAdvVisible(activity) && QzoneVideoRecommendActivity.getPopAdvShownView(activity) != null && QzoneVideoRecommendActivity.getPopAdvShownView(activity).getVisibility() != View.VISIBLE && QzoneVideoRecommendActivity.getPopAdvHeight(activity) > 0)
                    && FeedGlobalEnv.getInstance().getScreenHeight() - visibleRect.bottom - QzoneVideoRecommendActivity.getPopAdvHeight(activity) - 10 > 0 && holder != null && !holder.gdtPopShown) {
                QZLog.log("QzoneVideoRecommendActivity", 1, "advPriority, show gdtPop");
                // Showing the pop also switches the current item to the pop's video info and
                // reports exposure. It marks the holder so it is not shown again and uses up one
                // show from the helper.
                QzoneVideoRecommendActivity.showPopAdvView(activity, QzoneVideoRecommendActivity.getPopAdvShownView(activity), QzoneVideoRecommendActivity.getPopAdvHeight(activity));
                QzoneVideoRecommendActivity.setCurrentItemData(activity, QzoneVideoRecommendActivity.getPopAdvVideoInfo(activity));
                GdtReporterForQZoneVideoFeeds.reportPopExposure(QzoneVideoRecommendActivity.getRewardFeedData(activity), listViewScrollState);
                holder.gdtPopShown = true;
                PasterVideoAdvHelper.getInstance().reduceAdvShowCount();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hideGdtPopIfShown() {
        // A visibility of 0 is View.VISIBLE, so the pop is hidden only while it is actually on
        // screen. The return value tells the caller whether anything was hidden.
        if (QzoneVideoRecommendActivity.isPopAdvVisible(activity) && QzoneVideoRecommendActivity.getPopAdvShownView(activity) != null && QzoneVideoRecommendActivity.getPopAdvShownView(activity).getVisibility() == 0) {
            QzoneVideoRecommendActivity.hidePopAdvView(activity, QzoneVideoRecommendActivity.getPopAdvShownView(activity), QzoneVideoRecommendActivity.getPopAdvHeight(activity));
            return true;
        } else {
            return false;
        }
    }

}
