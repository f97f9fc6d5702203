/*
 * Connects the video recommendation list's views to the hosting QzoneVideoRecommendActivity by
 * implementing VideoRecommendViewHost. Most methods pass straight through to static accessors on
 * the activity or to its recommendListAdapter. The click handlers read action type codes from the
 * VideoRecommendInfo cells (recommend action, operation info, user info, feed comm info). From
 * these codes they choose which ad report to send and whether to open a page, start a download,
 * run the action fallback or hand the click to the activity's onUgcAdvFeedClick. The only shared
 * state is the activity and its adapter, and the adapter may be null. One order matters:
 * onShareClick runs onItemShow, which rebuilds the menu and dismisses the share menu, before it
 * shows the share menu.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.business.service.QZoneWriteOperationService;

import com.syteria.util.ToastUtil;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.commoncode.module.videorecommend.model.PasterVideoInfo;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;
import com.syteria.commoncode.module.videorecommend.widget.VideoYYTagView;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.util.jump.JumpDetailUtil;
import com.syteria.util.scheme.QZoneSchemeCommUtil;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.util.SystemTools;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import common.config.service.QzoneConfig;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.QZoneTopGestureLayout;
import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

/**
 * Holds no state of its own beyond the activity reference, so two instances built on the same
 * activity act on the same page.
 */
public class VideoRecommendCallbackImpl implements VideoRecommendViewHost
{
    /**
     * Set once in the constructor and never reassigned. Its recommendListAdapter field can be
     * null, and every method here that uses the adapter checks it first.
     */
    final QzoneVideoRecommendActivity activity;
    
    public VideoRecommendCallbackImpl(final QzoneVideoRecommendActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public QZonePullToRefreshListView getListView() {
        // The list view is owned by the activity; this host returns the activity's instance and
        // creates none of its own.
        return QzoneVideoRecommendActivity.getRefreshListView(this.activity);
    }
    
    public void setScrollEnabled(final boolean b) {
        // Enables or disables list scrolling on the activity; isListScrollEnabled reads the same
        // flag back through isListEnabled.
        QzoneVideoRecommendActivity.setListEnabled(this.activity, b);
    }
    
    public void setTabEnabled(final boolean b) {
        QzoneVideoRecommendActivity.setTabEnabled(this.activity, b);
    }
    
    public boolean isFloatingEnabled() {
        return QzoneVideoRecommendActivity.isFloatingEnabled(this.activity);
    }
    
    public boolean canLoadMore() {
        // True only when the adapter exists, has more pages, and its current list is
        // non-empty. A null adapter or an empty first page gives false, so no load-more is
        // attempted before any data has arrived.
        return (this.activity.recommendListAdapter == null || this.activity.recommendListAdapter.hasMoreData) && this.activity.recommendListAdapter != null && this.activity.recommendListAdapter.dataList != null && !this.activity.recommendListAdapter.dataList.isEmpty();
    }
    
    @Override
    public void setMoreText(final String text) {
        // A null text leaves the history button's current text as it is; an empty string is still
        // applied.
        if (text != null) {
            QzoneVideoRecommendActivity.getHistoryButton(this.activity).setText(text);
        }
    }
    
    @Override
    public Rect getVisibleRect() {
        return QzoneVideoRecommendActivity.getVisibleFrame(this.activity);
    }
    
    public int getScrollOffset() {
        return QzoneVideoRecommendActivity.getScrollOffset(this.activity);
    }
    
    public String getSearchHitUrl() {
        return QzoneVideoRecommendActivity.getSearchHitUrl(this.activity);
    }
    
    /**
     * Shows the operation controls with 0 (View.VISIBLE) or hides them with 8 (View.GONE). When
     * getRotationSensor returns null, nothing is changed, not even the edit layout.
     */
    public void setOperateEnabled(final boolean b) {
        int visibility = 0;
        if (QzoneVideoRecommendActivity.getRotationSensor(this.activity) != null) {
            QzoneVideoRecommendActivity.getRotationSensor(this.activity).setVisibility(b ? 0 : 8);
            QzoneVideoRecommendActivity.getGravityBar(this.activity).setVisibility(b ? 0 : 8);
            // The history button is hidden in both cases, whatever b is.
            QzoneVideoRecommendActivity.getHistoryButton(this.activity).setVisibility(View.GONE);
            // The count view is shown only when b is true and the static request code is 1. For
            // example, b true with request code 2 gives 8 (GONE).
            QzoneVideoRecommendActivity.getCountView(this.activity).setVisibility(b && QzoneVideoRecommendActivity.getStaticRequestCode() == 1 ? 0 : 8);
            final View editViewLayout = QzoneVideoRecommendActivity.getEditViewLayout(this.activity);
            // visibility starts at 0 and becomes 8 only when disabling, so the edit layout follows
            // b just as the sensor and gravity bar do.
            if (!b) {
                visibility = 8;
            }
            editViewLayout.setVisibility(visibility);
            // This must stay after the count-view line above: a hidden top bar overrides whatever
            // visibility that line chose.
            if (QzoneVideoRecommendActivity.isTopBarHidden(this.activity)) {
                QzoneVideoRecommendActivity.getCountView(this.activity).setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Entering fullscreen (true) shows the progress view and leaving it (false) hides it; the
     * early return keeps the two calls exclusive.
     */
    public void onFullscreenChanged(final boolean b) {
        if (!b) {
            this.activity.hideProgress();
            return;
        }
        this.activity.showProgress();
    }
    
    public void onSwitchEnd() {
        // Pairs with onSwitchStart: the back gesture stays disabled from the start of a switch
        // until this call enables it again.
        QZoneTopGestureLayout.setBackEnabled(true);
    }
    
    public void onSwitchStart() {
        QZoneTopGestureLayout.setBackEnabled(false);
    }
    
    @Override
    public VideoPlayInfoHolder getPlayInfoHolder() {
        return QzoneVideoRecommendActivity.getVideoPlayInfoHolder(this.activity);
    }
    
    @Override
    public void onMoreClick(final View view, final VideoRecommendInfo videoRecommendInfo) {
        // Shows a toast and opens nothing. The text is read from key ToastClickMore in group
        // QZoneTextSetting, with the literal passed as the default value.
        ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastClickMore", "\u70b9\u66f4\u591a"));
    }
    
    @Override
    public void onShareClick(final View view, final VideoRecommendInfo videoRecommendInfo) {
        // Non-ad items always pass index 0; onAdShareClick routes to the same openDetail with the
        // caller's index.
        QzoneVideoRecommendActivity.openDetail(this.activity, videoRecommendInfo, 0);
    }
    
    public void onCommentClick(final View view, final VideoRecommendInfo videoRecommendInfo) {
        QzoneVideoRecommendActivity.openComment(this.activity, videoRecommendInfo, 0);
    }
    
    @Override
    public void onLikeClick(final View view, final VideoRecommendInfo videoRecommendInfo) {
        QzoneVideoRecommendActivity.performAction(this.activity, view, videoRecommendInfo, 0);
    }
    
    public void onFollowClick(final View view, final VideoRecommendInfo videoRecommendInfo) {
        // onFollowClick(View, …) and onAvatarClick both call openDownload and differ only in the
        // final flag (false here, true for the avatar). onDownloadClick and onOpenClick repeat the
        // same pair with an index.
        QzoneVideoRecommendActivity.openDownload(this.activity, videoRecommendInfo, 0, false);
    }
    
    public void onAvatarClick(final View view, final VideoRecommendInfo videoRecommendInfo) {
        QzoneVideoRecommendActivity.openDownload(this.activity, videoRecommendInfo, 0, true);
    }
    
    public void onVideoStart() {
        QzoneVideoRecommendActivity.onVideoStart(this.activity);
    }
    
    public void onVideoEnd() {
        QzoneVideoRecommendActivity.onVideoEnd(this.activity);
    }
    
    @Override
    public void trackTouchEvent(final MotionEvent motionEvent) {
        if (QzoneVideoRecommendActivity.getTouchListener(this.activity) != null) {
            QzoneVideoRecommendActivity.getTouchListener(this.activity).onTouch(null, motionEvent);
        }
        if (this.activity.recommendListAdapter != null) {
            this.activity.recommendListAdapter.onTouchEvent(motionEvent);
        }
    }
    
    @Override
    public void onTouchUp(final MotionEvent motionEvent) {
        // Unlike trackTouchEvent, the up event goes only to the adapter, not to the activity's
        // touch listener.
        if (this.activity.recommendListAdapter != null) {
            this.activity.recommendListAdapter.onTouchEvent(motionEvent);
        }
    }
    
    @Override
    public void onFollowClick(final VideoRecommendViewHolder holder, final VideoRecommendInfo videoRecommendInfo, final int n) {
        // Both holder and info must be non-null. The new follow state is the inverse of the
        // button's current selection: a selected button becomes unselected, and followUser is sent
        // false.
        if (videoRecommendInfo != null && holder != null) {
            final boolean selected = holder.followButton.isSelected();
            QzoneVideoRecommendActivity.setFollowSelected(this.activity, !selected);
            // The report runs only when user info, feed comm info and operation info are present,
            // and it sends the new selection state.
            if (videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mFeedCommInfo != null && videoRecommendInfo.mCellOperationInfo != null) {
                // Uses the same inverted flag, action code 5, the activity handler, n as the item
                // index, and a BusinessFeedData built from the info.
                QZoneWriteOperationService.getInstance().followUser(videoRecommendInfo.mCellUserInfo.getUser().uin, !selected, 5, this.activity.getHandler(), videoRecommendInfo.mFeedCommInfo.feedskey, n, videoRecommendInfo.mFeedCommInfo.needAdvReport(), videoRecommendInfo.mCellOperationInfo.cookie, videoRecommendInfo.mFeedCommInfo.isInstalled, BusinessFeedData.createBusinessFeedData(videoRecommendInfo), false, 1);
            }
        }
    }
    
    @Override
    public void onUserClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n) {
        // createBusinessFeedData may return null, and then no feed page is opened.
        final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        if (businessFeedData != null) {
            QzoneVideoRecommendActivity.openFeedPage(this.activity, view, businessFeedData, n);
        }
    }
    
    public void onFooterClick(final View view, final VideoRecommendInfo videoRecommendInfo) {
        // The click handling needs user info with a non-null user plus feed comm info, and passes
        // source code 2.
        if (videoRecommendInfo != null && videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mCellUserInfo.getUser() != null && videoRecommendInfo.mFeedCommInfo != null) {
            this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellUserInfo.getUser().actiontype, videoRecommendInfo.mCellUserInfo.getUser().actionurl, videoRecommendInfo, 2);
        }
        // Runs on its own check: an ad feed is reported even when the guard above failed and no
        // click handling ran.
        if (videoRecommendInfo != null && videoRecommendInfo.isAdFeeds()) {
            VideoRecommendReporter.reportType8(videoRecommendInfo);
        }
    }
    
    @Override
    public void updateItem(final VideoRecommendInfo videoRecommendInfo, final int n) {
        // The result is used both for the ugc-key comparison and as the feed handed to
        // openFeedDetail.
        final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        boolean b = false;
        // b is true only when the activity has a ugc key that equals this feed's ugckey. For
        // example, key "k1" against feed ugckey "k1" gives true; a null activity key or null feed
        // data leaves it false.
        if (QzoneVideoRecommendActivity.getUgcKey(this.activity) != null) {
            b = (businessFeedData != null && QzoneVideoRecommendActivity.getUgcKey(this.activity).equals(businessFeedData.getFeedCommInfo().ugckey));
        }
        // The current skin id, code 11, 0L, the caller's index n and the match flag b are passed
        // through to the detail page.
        JumpDetailUtil.openFeedDetail(this.activity, businessFeedData, QZoneSchemeCommUtil.getCurrentSkinId(), 11, 0L, n, b);
    }
    
    @Override
    public void onAdLikeClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n) {
        // Same performAction path as onLikeClick, but with the ad item's index instead of 0.
        QzoneVideoRecommendActivity.performAction(this.activity, view, videoRecommendInfo, n);
    }
    
    @Override
    public void onAdShareClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n) {
        QzoneVideoRecommendActivity.openDetail(this.activity, videoRecommendInfo, n);
    }
    
    public void onDownloadClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n) {
        QzoneVideoRecommendActivity.openDownload(this.activity, videoRecommendInfo, n, false);
    }
    
    public void onOpenClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n) {
        QzoneVideoRecommendActivity.openDownload(this.activity, videoRecommendInfo, n, true);
    }
    
    /**
     * Branches on mCellRecommAction.actionType. Type 6 opens the ad URL, type 21 opens it only for
     * GDT feeds, and type 20 reports and then branches again on the operation info's actionType.
     * Any other type does nothing.
     */
    @Override
    public void onAdFollowClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n) {
        if (videoRecommendInfo != null && videoRecommendInfo.mCellRecommAction != null) {
            final int recommActionType = videoRecommendInfo.mCellRecommAction.actionType;
            final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
            switch (recommActionType) {
                case 6: {
                    // The ad URL is built from fixed arguments 1, 8 and 0, unlike
                    // onRecommendActionClick which uses the caller's values.
                    QzoneVideoRecommendActivity.openAdvUrl(this.activity, view, videoRecommendInfo, n, AdvFeedUtil.buildReportParam(1, 8, 0));
                    break;
                }
                case 21: {
                    // A non-GDT feed with action type 21 falls through to break without opening
                    // anything.
                    if (videoRecommendInfo.isGDTAdvFeed()) {
                        QzoneVideoRecommendActivity.openAdvUrl(this.activity, view, videoRecommendInfo, n, null);
                        break;
                    }
                    break;
                }
                case 20: {
                    // reportType8 runs for every type-20 click, even when mCellOperationInfo is
                    // null and no action follows.
                    VideoRecommendReporter.reportType8(videoRecommendInfo);
                    if (videoRecommendInfo.mCellOperationInfo != null) {
                        final int actionType = videoRecommendInfo.mCellOperationInfo.actionType;
                        final String feedTypeStr = videoRecommendInfo.getFeedTypeStr();
                        switch (actionType) {
                            case 5: {
                                // Case 5 hands the click to the activity with the recommend
                                // action's button type and URL and source code 8; it needs user,
                                // comm and recommend-action info.
                                if (videoRecommendInfo.mCellUserInfo == null || videoRecommendInfo.mFeedCommInfo == null || videoRecommendInfo.mCellRecommAction == null) {
                                    break;
                                }
                                this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellRecommAction.buttonActionType, videoRecommendInfo.mCellRecommAction.buttonUrl, videoRecommendInfo, 8);
                                break;
                            }
                            case 2: {
                                // The suffix depends on the feed type. For example, "x?a=1" on an
                                // outlink feed becomes "x?a=1&acttype=33" and on a page_outlink
                                // feed "x?a=1&acttype=30". App feeds keep the URL unchanged and
                                // instead send an app action report.
                                String downloadUrl = videoRecommendInfo.mCellOperationInfo.downloadUrl;
                                if ("outlink".equalsIgnoreCase(feedTypeStr)) {
                                    downloadUrl += "&acttype=33";
                                }
                                else if ("page_outlink".equalsIgnoreCase(feedTypeStr)) {
                                    downloadUrl += "&acttype=30";
                                }
                                else if ("app".equalsIgnoreCase(feedTypeStr)) {
                                    // The app check uses the operation info's appid: installed
                                    // sends state 1, otherwise 0.
                                    if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid)) {
                                        this.sendAppAction(videoRecommendInfo, n, 1);
                                    }
                                    else {
                                        this.sendAppAction(videoRecommendInfo, n, 0);
                                    }
                                }
                                // The possibly suffixed URL is opened with the fixed argument set
                                // 1, 1, 8, 0 and final value 1.
                                DataFactory.openAdPage(this.activity, businessFeedData, downloadUrl, null, 1, 1, 8, 0, null, false, 1);
                                break;
                            }
                            case 22: {
                                // Only app feeds send the install-state report, but every case-22
                                // click ends in openActionFallback with code 6.
                                if ("app".equalsIgnoreCase(feedTypeStr)) {
                                    if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid)) {
                                        this.sendAppAction(videoRecommendInfo, n, 1);
                                    }
                                    else {
                                        this.sendAppAction(videoRecommendInfo, n, 0);
                                    }
                                }
                                QzoneVideoRecommendActivity.openActionFallback(this.activity, view, videoRecommendInfo, 6);
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Sends an ad report with fixed codes 13 and 22, the item index n and the install state n2 (1
     * installed, 0 not). mCellOperationInfo is dereferenced without a check, so callers must make
     * sure it is non-null.
     */
    public void sendAppAction(final VideoRecommendInfo videoRecommendInfo, final int n, final int n2) {
        QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 13, 0, n, 22, n2, false, false, null, null, 0L, false, false, null, false, BusinessFeedData.createBusinessFeedData(videoRecommendInfo));
    }
    
    /**
     * Branches on mCellUserInfo.actionType. The id of the tapped view picks the report area and
     * position, and view must be non-null because getId is called on it unguarded.
     */
    @Override
    public void onAdMoreClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n, final int n2) {
        if (videoRecommendInfo != null && videoRecommendInfo.mCellUserInfo != null) {
            final int actiontype = videoRecommendInfo.mCellUserInfo.actionType;
            final int id = view.getId();
            final String feedTypeStr = videoRecommendInfo.getFeedTypeStr();
            final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
            switch (actiontype) {
                case 5: {
                    if (videoRecommendInfo.mCellUserInfo == null || videoRecommendInfo.mFeedCommInfo == null) {
                        break;
                    }
                    // Only page and page_outlink feeds can report here, and only when the view is
                    // one of the two recognised ids. Both ids produce the same report, with area 2
                    // and position n2.
                    if ("page_outlink".equalsIgnoreCase(feedTypeStr) || "page".equalsIgnoreCase(feedTypeStr)) {
                        int needReport = 0;
                        if (id == 2131432036) {
                            needReport = 1;
                        }
                        else if (id == 2131432037) {
                            needReport = 1;
                        }
                        if (needReport != 0 && videoRecommendInfo.mCellOperationInfo != null) {
                            DataFactory.reportAdAction(videoRecommendInfo.mCellOperationInfo.cookie, 2, 0, n, 0, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData, 1, 1, n2, 0, true);
                        }
                    }
                    // The user click runs for every feed type once user and comm info exist, after
                    // any report above.
                    this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellUserInfo.getUser().actiontype, videoRecommendInfo.mCellUserInfo.getUser().actionurl, videoRecommendInfo, n2);
                    break;
                }
                case 20: {
                    if (videoRecommendInfo.mCellOperationInfo == null) {
                        break;
                    }
                    switch (videoRecommendInfo.mCellOperationInfo.actionType) {
                        default: {
                            break;
                        }
                        case 2: {
                            // The URL is used as it is here, with no acttype suffix, unlike the
                            // type-20/2 paths in onAdFollowClick and onDetailAction.
                            final String downloadUrl = videoRecommendInfo.mCellOperationInfo.downloadUrl;
                            int reportArea = 0;
                            int reportPosition = 0;
                            // The first id maps to area 1 and position 2, the second to area 2 and
                            // position 3; any other view leaves both at 0.
                            if (id == 2131432036) {
                                reportArea = 1;
                                reportPosition = 2;
                            }
                            else if (id == 2131432037) {
                                reportArea = 2;
                                reportPosition = 3;
                            }
                            int installState = 0;
                            boolean isOutlink = false;
                            int needReport = 0;
                            // outlink feeds report install state 1 with the outlink flag true. App
                            // feeds report the real install state with the flag false. Other feed
                            // types send no report, but the download below still runs. Example:
                            // app not installed and second id tapped gives reportAdAction(cookie,
                            // 2, 0, n, 22, 0, …, 3, 0, false).
                            if ("outlink".equalsIgnoreCase(feedTypeStr)) {
                                installState = 1;
                                isOutlink = true;
                                needReport = 1;
                            }
                            else if ("app".equalsIgnoreCase(feedTypeStr)) {
                                if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid)) {
                                    installState = 1;
                                    isOutlink = false;
                                    needReport = 1;
                                }
                                else {
                                    installState = 0;
                                    isOutlink = false;
                                    needReport = 1;
                                }
                            }
                            if (needReport != 0) {
                                DataFactory.reportAdAction(videoRecommendInfo.mCellOperationInfo.cookie, reportArea, 0, n, 22, installState, false, false, null, null, 0L, false, false, null, false, businessFeedData, 1, 1, reportPosition, 0, isOutlink);
                            }
                            // Runs whether or not a report was sent.
                            AdvFeedUtil.handleAdvDownload(downloadUrl, BaseApplicationImpl.getContext(), null, businessFeedData);
                            break;
                        }
                        case 5: {
                            if (videoRecommendInfo.mCellUserInfo == null || videoRecommendInfo.mFeedCommInfo == null) {
                                break;
                            }
                            // The area is fixed at 1 for both ids here; only the position differs
                            // (2 or 3). Any other view sends no report.
                            if ("page_outlink".equalsIgnoreCase(feedTypeStr) || "page".equalsIgnoreCase(feedTypeStr)) {
                                int n4 = 0;
                                int n6 = 0;
                                if (id == 2131432036) {
                                    n4 = 1;
                                    n6 = 2;
                                }
                                else if (id == 2131432037) {
                                    n4 = 1;
                                    n6 = 3;
                                }
                                if (n4 != 0) {
                                    DataFactory.reportAdAction(videoRecommendInfo.mCellOperationInfo.cookie, 1, 0, n, 0, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData, 1, 1, n6, 0, true);
                                }
                            }
                            this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellUserInfo.getUser().actiontype, videoRecommendInfo.mCellUserInfo.getUser().actionurl, videoRecommendInfo, n2);
                            break;
                        }
                        case 22: {
                            if ("app".equalsIgnoreCase(feedTypeStr)) {
                                int n3 = 0;
                                int n4 = 0;
                                // Same id mapping as case 2. For app feeds the report is sent for
                                // any view, with area and position 0 when the id matches neither.
                                if (id == 2131432036) {
                                    n3 = 1;
                                    n4 = 2;
                                }
                                else if (id == 2131432037) {
                                    n3 = 2;
                                    n4 = 3;
                                }
                                // b7 is true when the app is not installed, and it is passed as
                                // the eighth argument of the report.
                                final boolean b7 = !SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid);
                                final boolean b8 = true;
                                if (b8) {
                                    DataFactory.reportAdAction(videoRecommendInfo.mCellOperationInfo.cookie, n3, 0, n, 22, 0, false, b7, null, null, 0L, false, false, null, false, businessFeedData, 1, 1, n4, 0, false);
                                }
                            }
                            // Runs for every feed type in this case, after any report.
                            QzoneVideoRecommendActivity.openActionFallback(this.activity, view, videoRecommendInfo, 6);
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Branches on mFeedCommInfo.actiontype. Every branch needs operation info, so a null
     * mCellOperationInfo returns before the switch. All reports here use code 9 and pass n as the
     * index.
     */
    public void onFeedCommAction(final View view, final VideoRecommendInfo videoRecommendInfo, final int n, final int n2) {
        if (videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null) {
            final int actiontype = videoRecommendInfo.mFeedCommInfo.actiontype;
            final String feedTypeStr = videoRecommendInfo.getFeedTypeStr();
            final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
            if (videoRecommendInfo.mCellOperationInfo == null) {
                return;
            }
            switch (actiontype) {
                default: {
                    break;
                }
                case 5: {
                    // Outer type 5 reports through QZoneWriteOperationService.reportAdv. The nested type 5 below
                    // reports through DataFactory.reportClick with extra arguments 4 and 1.
                    QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 9, 0, n, 0, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                    if (videoRecommendInfo.mCellUserInfo != null) {
                        // Passes the operation info's actionType and actionUrl, not the user
                        // info's, unlike the user-info handlers elsewhere.
                        this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellOperationInfo.actionType, videoRecommendInfo.mCellOperationInfo.actionUrl, videoRecommendInfo, n2);
                    }
                    break;
                }
                case 20: {
                    switch (videoRecommendInfo.mCellOperationInfo.actionType) {
                        default: {
                            break;
                        }
                        case 5: {
                            // Reported through DataFactory.reportAdAction with code 22 and n2 as
                            // position; the user click follows only when user info is present.
                            DataFactory.reportAdAction(videoRecommendInfo.mCellOperationInfo.cookie, 9, 0, n, 22, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData, 4, 1, n2, 0, false);
                            if (videoRecommendInfo.mCellUserInfo != null) {
                                this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellOperationInfo.actionType, videoRecommendInfo.mCellOperationInfo.actionUrl, videoRecommendInfo, n2);
                            }
                            break;
                        }
                        case 2: {
                            final String downloadUrl = videoRecommendInfo.mCellOperationInfo.downloadUrl;
                            // The report is sent before the download starts.
                            DataFactory.reportAdAction(videoRecommendInfo.mCellOperationInfo.cookie, 9, 0, n, 22, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData, 4, 1, n2, 0, false);
                            AdvFeedUtil.handleAdvDownload(downloadUrl, BaseApplicationImpl.getContext(), null, businessFeedData);
                            break;
                        }
                        case 22: {
                            final boolean equalsIgnoreCase = "app".equalsIgnoreCase(feedTypeStr);
                            if (equalsIgnoreCase) {
                                // b2 is true when the app is installed and is passed as the eighth
                                // argument; non-app feeds skip the report but still reach the
                                // fallback.
                                final boolean b2 = SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid);
                                final boolean b3 = true;
                                if (b3) {
                                    DataFactory.reportAdAction(videoRecommendInfo.mCellOperationInfo.cookie, 9, 0, n, 22, 0, false, b2, null, null, 0L, false, false, null, false, businessFeedData, 4, 1, n2, 0, false);
                                }
                            }
                            QzoneVideoRecommendActivity.openActionFallback(this.activity, view, videoRecommendInfo, 6);
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Branches on mCellRecommAction.detailActionType. It returns early on a null info, a null
     * recommend action or null operation info, and the last of these is checked only after the
     * feed data has been built.
     */
    public void onDetailAction(final VideoRecommendInfo videoRecommendInfo, final int n) {
        if (videoRecommendInfo == null) {
            return;
        }
        if (videoRecommendInfo.mCellRecommAction == null) {
            return;
        }
        final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        final int detailActionType = videoRecommendInfo.mCellRecommAction.detailActionType;
        final String feedTypeStr = videoRecommendInfo.getFeedTypeStr();
        if (videoRecommendInfo.mCellOperationInfo == null) {
            return;
        }
        switch (detailActionType) {
            default: {
                break;
            }
            case 22: {
                // Installed apps report state 1. Uninstalled apps report state 0 only for non-GDT
                // feeds, so an uninstalled GDT feed sends nothing. The fallback below runs in
                // every case, with a null view.
                if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid)) {
                    QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 13, 0, n, 22, 1, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                }
                else if (businessFeedData != null && !businessFeedData.isGDTAdvFeed()) {
                    QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 13, 0, n, 22, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                }
                QzoneVideoRecommendActivity.openActionFallback(this.activity, null, videoRecommendInfo, 6);
                break;
            }
            case 20: {
                switch (videoRecommendInfo.mCellOperationInfo.actionType) {
                    default: {
                        break;
                    }
                    case 5: {
                        // GDT feeds skip the code-9 report; the user click still runs with the
                        // detail action type, the detail URL and source code 13.
                        if (businessFeedData != null && !businessFeedData.isGDTAdvFeed()) {
                            QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 9, 0, n, 0, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                        }
                        if (videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mFeedCommInfo != null && videoRecommendInfo.mCellRecommAction != null) {
                            this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellRecommAction.detailActionType, videoRecommendInfo.mCellRecommAction.detailUrl, videoRecommendInfo, 13);
                        }
                        break;
                    }
                    case 2: {
                        // Under type 20 the URL comes from the operation info's downloadUrl. The
                        // page is opened with first argument 4, where onAdFollowClick uses 1.
                        String downloadUrl = videoRecommendInfo.mCellOperationInfo.downloadUrl;
                        // Same suffix rule as in onAdFollowClick, except page_outlink appends 29
                        // here.
                        if ("outlink".equalsIgnoreCase(feedTypeStr)) {
                            downloadUrl += "&acttype=33";
                        }
                        else if ("page_outlink".equalsIgnoreCase(feedTypeStr)) {
                            downloadUrl += "&acttype=29";
                        }
                        else if ("app".equalsIgnoreCase(feedTypeStr)) {
                            if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid)) {
                                QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 13, 0, n, 22, 1, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                            }
                            else {
                                QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 13, 0, n, 22, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                            }
                        }
                        DataFactory.openAdPage(this.activity, businessFeedData, downloadUrl, null, 4, 1, 8, 0, null, false, 1);
                        break;
                    }
                    case 22: {
                        // Same install-state split as case 22 above, but with report code 9, and
                        // here GDT feeds also report state 0 when the app is missing.
                        if ("app".equalsIgnoreCase(feedTypeStr)) {
                            if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid)) {
                                QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 9, 0, n, 22, 1, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                            }
                            else {
                                QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 9, 0, n, 22, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                            }
                        }
                        QzoneVideoRecommendActivity.openActionFallback(this.activity, null, videoRecommendInfo, 6);
                        break;
                    }
                }
                break;
            }
            case 5: {
                // Same report and user click as the 20/5 branch above, reached directly by detail
                // action type 5.
                if (businessFeedData != null && !businessFeedData.isGDTAdvFeed()) {
                    QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 9, 0, n, 0, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                }
                if (videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mFeedCommInfo != null && videoRecommendInfo.mCellRecommAction != null) {
                    this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellRecommAction.detailActionType, videoRecommendInfo.mCellRecommAction.detailUrl, videoRecommendInfo, 13);
                }
                break;
            }
            case 2: {
                if (videoRecommendInfo.mCellRecommAction != null) {
                    // Case 2 takes the recommend action's detailUrl instead of the operation
                    // info's downloadUrl and appends the same acttype suffixes.
                    String detailUrl = videoRecommendInfo.mCellRecommAction.detailUrl;
                    if ("outlink".equalsIgnoreCase(feedTypeStr)) {
                        detailUrl += "&acttype=33";
                    }
                    else if ("page_outlink".equalsIgnoreCase(feedTypeStr)) {
                        detailUrl += "&acttype=29";
                    }
                    else if ("app".equalsIgnoreCase(feedTypeStr)) {
                        // State 1 needs the app to be installed and the feed to be non-GDT. Any
                        // other combination, including an installed app on a GDT feed, reports
                        // state 0.
                        if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid) && businessFeedData != null && !businessFeedData.isGDTAdvFeed()) {
                            QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 13, 0, n, 22, 1, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                        }
                        else {
                            QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 13, 0, n, 22, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                        }
                    }
                    // Opened with the same argument set as the type 20/2 branch: 4, 1, 8, 0 and
                    // final value 1.
                    DataFactory.openAdPage(this.activity, businessFeedData, detailUrl, null, 4, 1, 8, 0, null, false, 1);
                }
                break;
            }
        }
    }
    
    @Override
    public void onItemAreaClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n) {
        // Only taps on a VideoYYTagView are handled; a null view or any other view type is
        // ignored.
        if (view != null) {
            if (view instanceof VideoYYTagView) {
                final YYTag yyTag = ((VideoYYTagView)view).getYyTag();
                final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
                if (yyTag != null) {
                    // Tag action type 2 opens the tag's actionurl as an ad page. Type 52 starts a
                    // new recommend page from the top activity with the tag content, and only when
                    // a top activity exists. Other types open nothing but are still reported.
                    if (yyTag.actiontype == 2) {
                        DataFactory.openAdPage(this.activity, businessFeedData, yyTag.actionurl, null, 4, 1, 8, 0, null, false, 1);
                    }
                    else if (yyTag.actiontype == 52 && BaseActivity.getTopActivity() != null) {
                        QzoneVideoRecommendActivity.startWithYyTag(BaseActivity.getTopActivity(), 5, 0, videoRecommendInfo, yyTag.content);
                    }
                    String videoId;
                    // The video id falls back to an empty string when the info or its video info
                    // is null, so the report is still sent.
                    if (videoRecommendInfo != null && videoRecommendInfo.mCellVideoInfo != null) {
                        videoId = videoRecommendInfo.mCellVideoInfo.videoId;
                    }
                    else {
                        videoId = "";
                    }
                    final LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064("584", "23");
                    int reserves;
                    // Only n == 1 gives reserves 1; any other value, such as 0 or 2, gives 2.
                    if (n == 1) {
                        reserves = 1;
                    }
                    else {
                        reserves = 2;
                    }
                    lpReportInfo_pf00064.reserves = reserves;
                    lpReportInfo_pf00064.reserves7 = yyTag.content;
                    lpReportInfo_pf00064.reserves8 = videoId;
                    LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
                }
            }
        }
    }
    
    @Override
    public boolean isPanelShowing() {
        // A null guide layout counts as not showing; 0 is View.VISIBLE.
        return QzoneVideoRecommendActivity.getGuideLayout(this.activity) != null && QzoneVideoRecommendActivity.getGuideLayout(this.activity).getVisibility() == 0;
    }
    
    @Override
    public void onRecommendActionClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n, final int n2, final int n3, final int n4) {
        if (videoRecommendInfo != null && videoRecommendInfo.mCellRecommAction != null) {
            // The report fires whenever the recommend action exists, even when operation info is
            // null and no branch runs.
            VideoRecommendReporter.reportType8(videoRecommendInfo);
            final int defaultReportType = 5000;
            final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
            if (videoRecommendInfo.mCellOperationInfo != null) {
                switch (n4) {
                    case 20: {
                        final int actionType = videoRecommendInfo.mCellOperationInfo.actionType;
                        final String feedTypeStr = videoRecommendInfo.getFeedTypeStr();
                        switch (actionType) {
                            case 2: {
                                final String downloadUrl = videoRecommendInfo.mCellOperationInfo.downloadUrl;
                                // An installed app feed uses report type 5001. An uninstalled app
                                // feed and every non-app feed use 5000. The download starts before
                                // the report is sent.
                                final int reportType = "app".equalsIgnoreCase(feedTypeStr)
                                        ? (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid) ? 5001 : 5000)
                                        : defaultReportType;
                                AdvFeedUtil.handleAdvDownload(downloadUrl, BaseApplicationImpl.getContext(), null, businessFeedData);
                                QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, reportType, 0, n, 22, 1, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                                break;
                            }
                            case 5: {
                                if (videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mFeedCommInfo != null && videoRecommendInfo.mCellRecommAction != null) {
                                    this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellRecommAction.buttonActionType, videoRecommendInfo.mCellRecommAction.buttonUrl, videoRecommendInfo, n3);
                                }
                                // GDT feeds skip the 5001 report, but the user click above has
                                // already run.
                                if (businessFeedData != null && !businessFeedData.isGDTAdvFeed()) {
                                    QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 5001, 0, n, 22, 1, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                                }
                                break;
                            }
                            case 22: {
                                if ("app".equalsIgnoreCase(feedTypeStr)) {
                                    // appid is taken from the BusinessFeedData's operation info v2
                                    // and may be null. Type 5000 is chosen only for an app ad feed
                                    // whose app is missing and when the tap came from a
                                    // RecommActionButton; otherwise 5001.
                                    final String appid = businessFeedData != null && businessFeedData.getOperationInfoV2() != null
                                            ? businessFeedData.getOperationInfoV2().appid : null;
                                    int reportType;
                                    if (videoRecommendInfo.mFeedCommInfo.isAppAdvFeed() && !SystemTools.isAppInstalled(this.activity, appid) && view instanceof RecommActionButton) {
                                        reportType = 5000;
                                    }
                                    else {
                                        reportType = 5001;
                                    }
                                    // This install check uses the operation info's appid, not the
                                    // one above. Installed reports state 1; missing reports state
                                    // 0, but only for non-GDT feeds.
                                    if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid)) {
                                        QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, reportType, 0, n, 22, 1, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                                    }
                                    else if (businessFeedData != null && !businessFeedData.isGDTAdvFeed()) {
                                        QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, reportType, 0, n, 22, 0, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                                    }
                                }
                                // Uses fallback code 1 here, where the other handlers in this file
                                // pass 6.
                                QzoneVideoRecommendActivity.openActionFallback(this.activity, view, videoRecommendInfo, 1);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        break;
                    }
                    case 21: {
                        // Builds the report parameter from n2 and n3 with a final 0 and passes it
                        // as the ad URL argument.
                        final String advUrl = AdvFeedUtil.buildReportParam(n2, n3, 0);
                        QzoneVideoRecommendActivity.openAdvUrl(this.activity, view, videoRecommendInfo, n, advUrl);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Branches on mCellUserInfo.actionType and passes n3 as the source code to every user click;
     * view must be non-null because getId is called on it.
     */
    public void onUserInfoButtonAction(final View view, final VideoRecommendInfo videoRecommendInfo, final int n, final int n2, final int n3) {
        if (videoRecommendInfo != null && videoRecommendInfo.mCellUserInfo != null) {
            final int actionType = videoRecommendInfo.mCellUserInfo.actionType;
            view.getId();
            final String feedTypeStr = videoRecommendInfo.getFeedTypeStr();
            final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
            AdvFeedUtil.buildReportParam(n2, n3, 0);
            switch (actionType) {
                case 5: {
                    if (videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mFeedCommInfo != null) {
                        this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellUserInfo.getUser().actiontype, videoRecommendInfo.mCellUserInfo.getUser().actionurl, videoRecommendInfo, n3);
                    }
                    break;
                }
                case 20: {
                    if (videoRecommendInfo.mCellOperationInfo != null) {
                        switch (videoRecommendInfo.mCellOperationInfo.actionType) {
                            case 2: {
                                final String downloadUrl = videoRecommendInfo.mCellOperationInfo.downloadUrl;
                                if ("app".equalsIgnoreCase(feedTypeStr) && SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid)) {
                                }
                                // The report always uses type 5000 with state 1, whatever the feed
                                // type, and it is sent before the download, the reverse of
                                // onRecommendActionClick.
                                QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 5000, 0, n, 22, 1, false, false, null, null, 0L, false, false, null, false, businessFeedData);
                                AdvFeedUtil.handleAdvDownload(downloadUrl, BaseApplicationImpl.getContext(), null, businessFeedData);
                                break;
                            }
                            case 5: {
                                if (videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mFeedCommInfo != null) {
                                    this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellUserInfo.getUser().actiontype, videoRecommendInfo.mCellUserInfo.getUser().actionurl, videoRecommendInfo, n3);
                                }
                                break;
                            }
                            case 22: {
                                if ("app".equalsIgnoreCase(feedTypeStr)) {
                                    if (SystemTools.isAppInstalled(BaseApplicationImpl.getContext(), videoRecommendInfo.mCellOperationInfo.appid) && businessFeedData != null && !businessFeedData.isGDTAdvFeed()) {
                                        // The third argument of buildReportParam encodes the
                                        // outcome: 1 for an installed app on a non-GDT feed, 2
                                        // otherwise. The result goes into the fourteenth report
                                        // argument.
                                        final String advUrl = AdvFeedUtil.buildReportParam(n2, n3, 1);
                                        QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 5001, 0, n, 22, 1, false, false, null, null, 0L, false, false, advUrl, false, businessFeedData);
                                    }
                                    else {
                                        final String advUrl = AdvFeedUtil.buildReportParam(n2, n3, 2);
                                        QZoneWriteOperationService.getInstance().reportAdv(videoRecommendInfo.mCellOperationInfo.cookie, 5001, 0, n, 22, 0, false, false, null, null, 0L, false, false, advUrl, false, businessFeedData);
                                    }
                                }
                                QzoneVideoRecommendActivity.openActionFallback(this.activity, view, videoRecommendInfo, 6);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
    
    /**
     * The resume and pause hooks do no work; playback is paused only through onStopPlayback.
     */
    public void onResume() {
    }
    
    public void onPause() {
    }
    
    public boolean isSearchFocused() {
        return QzoneVideoRecommendActivity.isSearchBarFocused(this.activity);
    }
    
    public void onStopPlayback() {
        // Pauses only when the adapter exists; otherwise the call does nothing.
        if (this.activity.recommendListAdapter != null) {
            this.activity.recommendListAdapter.pausePlayback();
        }
    }
    
    public void onGravityShow(final VideoRecommendInfo videoRecommendInfo) {
        // The gravity operation view is fetched from the activity and handed back to it together
        // with the info.
        this.activity.showGravityOperation(videoRecommendInfo, QzoneVideoRecommendActivity.getGravityOperationView(this.activity));
    }
    
    @Override
    public void loadPaster(final String s, final String s2) {
        // Both the requester and the adapter are needed, since the request reads the adapter's
        // pasterAdvUuid; without either nothing happens.
        if (QzoneVideoRecommendActivity.getVideoRecommendRequester(this.activity) == null || this.activity.recommendListAdapter == null) {
            return;
        }
        // When the key can be replaced, it is marked shown before the request goes out. The
        // request carries the user's uin, the key s, the adapter uuid, the user cookie, s2 and the
        // activity handler.
        if (PasterVideoAdvManager.getInstance().canReplace(s)) {
            PasterVideoAdvManager.getInstance().markShown(s);
            QzoneVideoRecommendActivity.getVideoRecommendRequester(this.activity).requestPasterVideoAdv(this.activity.getApplicationContext(), LoginData.getInstance().getUin(), s, this.activity.recommendListAdapter.pasterAdvUuid, AdVideoMonitor.getInstance().getUserCookie(), s2, null, this.activity.getHandler());
        }
        else if (PasterVideoAdvManager.getInstance().isShownNotReady(s)) {
            this.activity.recommendListAdapter.setPasterVideoInfo(s, (PasterVideoInfo)null);
        }
    }
    
    @Override
    public Handler getHandler() {
        return this.activity.getHandler();
    }
    
    @Override
    public void onPasterJump(final VideoRecommendInfo videoRecommendInfo) {
        // Needs paster info with a non-empty jumpurl; otherwise only an error is logged.
        if (videoRecommendInfo != null && videoRecommendInfo.getPasterVideoInfo() != null && !TextUtils.isEmpty(videoRecommendInfo.getPasterVideoInfo().jumpurl)) {
            final PasterVideoInfo pasterVideoInfo = videoRecommendInfo.getPasterVideoInfo();
            // Only paster action type 2 launches the web page. Other types skip the launch but
            // still notify the click below.
            switch (pasterVideoInfo.actiontype) {
                case 2: {
                    WebLauncher.launch(pasterVideoInfo.jumpurl, this.activity.getApplicationContext(), null, QzoneVideoRecommendActivity.getPasterOperateHolder(this.activity, BusinessFeedData.createBusinessFeedData(videoRecommendInfo)));
                    break;
                }
            }
            if (this.activity.recommendListAdapter != null) {
                // The click is passed to the monitor only when the adapter exists and the video id
                // is non-empty.
                final String videoId = videoRecommendInfo.mCellVideoInfo.videoId;
                if (!TextUtils.isEmpty(videoId)) {
                    AdVideoMonitor.getInstance().notifyItemClick(videoId, 0);
                }
            }
        }
        else {
            QZLog.e("PasterVideo", "onPasterDetailClick Error!data is null");
        }
    }
    
    public boolean isBottomShown() {
        return QzoneVideoRecommendActivity.isBottomShown(this.activity);
    }
    
    @Override
    public void onBottomRecommClick(final VideoRecommendInfo videoRecommendInfo, final View view, final int n) {
        // Returns early when the info or its bottom recommendation cell is null.
        if (videoRecommendInfo == null || videoRecommendInfo.mCellBottomRecomm == null) {
            return;
        }
        final BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
        // Brand UGC ad feeds branch on the bottom cell's actiontype. Other feeds are handled by
        // the cell's anonymity type, and an anonymity that is neither magic nor the TYPE_WEISHI
        // constant does nothing.
        if (videoRecommendInfo.isBrandUgcAdvFeeds()) {
            switch (videoRecommendInfo.mCellBottomRecomm.actiontype) {
                default: {
                    break;
                }
                case 22: {
                    // Action type 22 opens the fallback with a null view; the 20/22 path below
                    // passes the tapped view instead.
                    QzoneVideoRecommendActivity.openActionFallback(this.activity, null, videoRecommendInfo, 1);
                    break;
                }
                case 20: {
                    switch (FeedActionHelper.getFeedSubType(businessFeedData)) {
                        default: {
                            break;
                        }
                        case 22: {
                            QzoneVideoRecommendActivity.openActionFallback(this.activity, view, videoRecommendInfo, 1);
                            break;
                        }
                        case 5: {
                            if (videoRecommendInfo.mCellUserInfo == null || videoRecommendInfo.mFeedCommInfo == null || videoRecommendInfo.mCellRecommAction == null) {
                                break;
                            }
                            // Hands the click to the activity with source code 31, and needs user,
                            // comm and recommend-action info.
                            this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellUserInfo.getUser().actiontype, videoRecommendInfo.mCellUserInfo.getUser().actionurl, videoRecommendInfo, 31);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        else if (videoRecommendInfo.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_MAGIC) {
            // The magic type opens its actionurl and reports only when that URL is non-empty.
            if (!TextUtils.isEmpty(videoRecommendInfo.mCellBottomRecomm.actionurl)) {
                WebLauncher.launch(videoRecommendInfo.mCellBottomRecomm.actionurl, this.activity.getBaseContext(), null);
                final LpReportInfo_dc00321 lpReportInfo_dc00321 = new LpReportInfo_dc00321(32, 2, 1, ReportHelper.getInstance("qzone_for_report").getReportParam());
                // The position n is reported as a string, for example 4 becomes "4".
                lpReportInfo_dc00321.reserves3 = Integer.toString(n);
                LpReportManager.getInstance().reportToDC00321(lpReportInfo_dc00321, false, false);
            }
        }
        else if (videoRecommendInfo.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_WEISHI) {
            // This report is sent before any launch and even when neither URL below can be opened;
            // toUin is the logged-in user's own uin.
            final LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064();
            lpReportInfo_pf00064.actionType = 584;
            lpReportInfo_pf00064.subactionType = 33;
            lpReportInfo_pf00064.reserves = 2;
            lpReportInfo_pf00064.toUin = LoginData.getInstance().getUin();
            LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
            // A download URL that WeishiHelper recognises as its scheme takes priority; otherwise
            // the non-empty actionurl is launched.
            if (videoRecommendInfo.mCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_WEISHI && WeishiHelper.isWeishiScheme(videoRecommendInfo.mCellBottomRecomm.weishiDownloadUrl)) {
                WebLauncher.launch(videoRecommendInfo.mCellBottomRecomm.weishiDownloadUrl, this.activity, null);
            }
            else if (!TextUtils.isEmpty(videoRecommendInfo.mCellBottomRecomm.actionurl)) {
                WebLauncher.launch(videoRecommendInfo.mCellBottomRecomm.actionurl, this.activity, null);
            }
        }
    }
    
    @Override
    public void onNearEnd() {
        // Nearing the end of the list loads the next page through doGetMore2, the same call
        // onReachLast makes.
        this.activity.doGetMore2();
    }
    
    public boolean shouldIntercept(final Rect rect, final int n) {
        // Fixed answers: touches are never intercepted, and neither scroll direction is reported
        // as possible.
        return false;
    }
    
    public boolean canScrollUp() {
        return false;
    }
    
    public boolean canScrollDown() {
        return false;
    }
    
    @Override
    public int getInsertIndex() {
        // Returns the position of the fling-out touch listener view inside the fling child host's
        // parent. When the fling target, the fling parent's parent or the listener is missing, it
        // returns 0.
        if (QzoneVideoRecommendActivity.getFlingTarget(this.activity) != null && QzoneVideoRecommendActivity.getFlingParent(this.activity).getParent() != null && QzoneVideoRecommendActivity.getFlingOutTouchListener(this.activity) != null) {
            return ((ViewGroup)QzoneVideoRecommendActivity.getFlingChildHost(this.activity).getParent()).indexOfChild(QzoneVideoRecommendActivity.getFlingOutTouchListener(this.activity));
        }
        return 0;
    }
    
    public void onFloatPanelToggle(final boolean b) {
        // Only closing the panel (false) shows the search bar; opening it does nothing.
        if (!b) {
            QzoneVideoRecommendActivity.showSearchBar(this.activity);
        }
    }
    
    public void onCellExpose(final VideoRecommendInfo videoRecommendInfo) {
        // All five objects must be present. The static request code value is turned into a string
        // by concatenation, so 3 becomes "3", and the final true is passed through.
        if (QzoneVideoRecommendActivity.getFeedOperateLogicHolder(this.activity) != null && videoRecommendInfo != null && videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mCellIdInfo != null && videoRecommendInfo.mCellOperationInfo != null) {
            QzoneVideoRecommendActivity.getFeedOperateLogicHolder(this.activity).reportCellExpose(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mCellIdInfo.cellId, videoRecommendInfo.mCellIdInfo.subId, videoRecommendInfo.mCellOperationInfo.busiParam, QzoneVideoRecommendActivity.getPageSource(this.activity), "" + QzoneVideoRecommendActivity.getStaticRequestCodeValue(this.activity), null, true);
        }
    }
    
    public void onCellReport(final VideoRecommendInfo videoRecommendInfo, final String s) {
        // Same guard as onCellExpose; s is passed between the sub id and busiParam, followed by
        // the activity's show-float value.
        if (QzoneVideoRecommendActivity.getFeedOperateLogicHolder(this.activity) != null && videoRecommendInfo != null && videoRecommendInfo.mCellUserInfo != null && videoRecommendInfo.mCellIdInfo != null && videoRecommendInfo.mCellOperationInfo != null) {
            QzoneVideoRecommendActivity.getFeedOperateLogicHolder(this.activity).reportCell(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mCellIdInfo.cellId, videoRecommendInfo.mCellIdInfo.subId, s, videoRecommendInfo.mCellOperationInfo.busiParam, QzoneVideoRecommendActivity.getShowFloat(this.activity));
        }
    }
    
    public void onKingCardClick(final VideoFeedItem videoFeedItem) {
        // Returns early when the item, its info or its video info is null, or when the activity
        // has no Activity to start from.
        if (videoFeedItem == null || videoFeedItem.videoInfo == null || videoFeedItem.videoInfo.mCellVideoInfo == null) {
            return;
        }
        final Activity activity = this.activity.getActivity();
        if (activity == null) {
            return;
        }
        final VideoInfo mCellVideoInfo = videoFeedItem.videoInfo.mCellVideoInfo;
        // The browser opens only when king card info exists with a non-empty jumpUrl. A plugin
        // activity starts it from its out activity instead of itself, and -1 is passed as the
        // request code.
        if (mCellVideoInfo.kingCardInfo != null && !TextUtils.isEmpty(mCellVideoInfo.kingCardInfo.jumpUrl)) {
            if (activity instanceof BasePluginActivity) {
                QZoneHelper.forwardToBrowser(((BasePluginActivity)activity).getOutActivity(), mCellVideoInfo.kingCardInfo.jumpUrl, -1, null, null);
            }
            else {
                QZoneHelper.forwardToBrowser(activity, mCellVideoInfo.kingCardInfo.jumpUrl, -1, null, null);
            }
        }
    }
    
    public void onRecommendFocus(final boolean b) {
        // Does nothing when the activity has no feed operate logic holder.
        if (QzoneVideoRecommendActivity.getFeedOperateLogicHolder(this.activity) != null) {
            QzoneVideoRecommendActivity.getFeedOperateLogicHolder(this.activity).setRecommendFocus(QzoneVideoRecommendActivity.getFocusTarget(this.activity), b);
        }
    }
    
    public void onItemShown(final VideoFeedItem videoFeedItem) {
        if (videoFeedItem != null) {
            // Uses the same performAction as onLikeClick, but with a null view and the item's own
            // index; a null item is ignored.
            QzoneVideoRecommendActivity.performAction(this.activity, null, videoFeedItem.videoInfo, videoFeedItem.index);
        }
    }
    
    @Override
    public void onMoreClick(final VideoFeedItem videoFeedItem) {
        if (videoFeedItem != null) {
            // Opens the detail page for the item at its index, whereas the View overload of
            // onMoreClick only shows a toast.
            QzoneVideoRecommendActivity.openDetail(this.activity, videoFeedItem.videoInfo, videoFeedItem.index);
        }
    }
    
    public void onItemShow(final VideoFeedItem currentVideoInfo) {
        if (currentVideoInfo != null && currentVideoInfo.videoInfo != null) {
            // The current item, index and feed data are stored first, so they are updated even
            // when the visible guide layout causes the early return below.
            QzoneVideoRecommendActivity.setCurrentVideoInfo(this.activity, currentVideoInfo);
            QzoneVideoRecommendActivity.setCurrentIndex(this.activity, currentVideoInfo.index);
            QzoneVideoRecommendActivity.setCurrentFeedData(this.activity, BusinessFeedData.createBusinessFeedData(currentVideoInfo.videoInfo));
            if (QzoneVideoRecommendActivity.getGuideLayout(this.activity) != null && QzoneVideoRecommendActivity.getGuideLayout(this.activity).getVisibility() == View.VISIBLE) {
                return;
            }
            // The feed operate logic is created only once, on the first shown item, and then
            // reused with each new feed.
            if (QzoneVideoRecommendActivity.getFeedOperateLogic(this.activity) == null) {
                QzoneVideoRecommendActivity.setFeedOperateLogic(this.activity, new QZoneFeedOperateLogic(QzoneVideoRecommendActivity.getOperateOwner(this.activity), this.activity, "feed"));
            }
            QzoneVideoRecommendActivity.getFeedOperateLogic(this.activity).setFeedData(QzoneVideoRecommendActivity.getCurrentFeedData(this.activity));
            // The share menu is shown only when there is no topic feed data; the dismiss call at
            // the end closes it again.
            if (QzoneVideoRecommendActivity.getTopicFeedData(this.activity) == null) {
                QzoneVideoRecommendActivity.showShareMenu(this.activity);
            }
            // extra menu entries only for feeds of other users
            if (currentVideoInfo.videoInfo.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin()) {
                this.activity.addMenuItem(2, 6, 2131494856, 2130840845, true);
                if (currentVideoInfo.videoInfo.mFeedCommInfo != null && QzoneVideoRecommendActivity.isFeedAttrMatch(this.activity, currentVideoInfo.videoInfo.mFeedCommInfo.feedsAttr)) {
                    this.activity.addMenuItem(2, 7, 2131494874, 2130840848, true);
                }
            }
            // A topic feed sets every menu selection here to false. For a non-topic feed with flag
            // 13 and no other flags, items 2, 3 and 5 become true and items 1 and 4 false.
            this.activity.setMenuItemSelected(4, !QzoneVideoRecommendActivity.isTopicFeed(this.activity) && (QzoneVideoRecommendActivity.hasFlag(this.activity, 1) || QzoneVideoRecommendActivity.hasFlag(this.activity, 2)));
            this.activity.setMenuItemSelected(1, !QzoneVideoRecommendActivity.isTopicFeed(this.activity) && QzoneVideoRecommendActivity.hasFlag(this.activity, 14));
            this.activity.setMenuItemSelected(2, !QzoneVideoRecommendActivity.isTopicFeed(this.activity) && QzoneVideoRecommendActivity.hasFlag(this.activity, 13));
            this.activity.setMenuItemSelected(3, !QzoneVideoRecommendActivity.isTopicFeed(this.activity) && QzoneVideoRecommendActivity.hasFlag(this.activity, 13));
            this.activity.setMenuItemSelected(5, !QzoneVideoRecommendActivity.isTopicFeed(this.activity));
            QzoneVideoRecommendActivity.setFeedState(this.activity, currentVideoInfo);
            // This runs after any showShareMenu call above, so each call ends with the share menu
            // dismissed.
            QzoneVideoRecommendActivity.dismissShareMenu(this.activity);
        }
    }
    
    public void onHeadClick(final VideoFeedItem videoFeedItem) {
        // videoFeedItem and its videoInfo are dereferenced without a check and must be non-null.
        // Only feed comm info gates the call, which uses source code 8.
        final VideoRecommendInfo videoInfo = videoFeedItem.videoInfo;
        if (videoInfo.mFeedCommInfo != null) {
            this.activity.onUgcAdvFeedClick(videoInfo.mCellUserInfo.getUser().uin, videoInfo.mFeedCommInfo.ugckey, videoInfo.mCellUserInfo.getUser().actiontype, videoInfo.mCellUserInfo.getUser().actionurl, videoInfo, 8);
        }
    }
    
    public void onCommentClick(final VideoFeedItem videoFeedItem) {
        if (videoFeedItem != null) {
            // A null item is ignored; otherwise the comment page opens at the item's index.
            QzoneVideoRecommendActivity.openComment(this.activity, videoFeedItem.videoInfo, videoFeedItem.index);
        }
    }

    public void onForwardClick(final VideoFeedItem videoFeedItem) {
        if (videoFeedItem != null) {
            // The share path with forward set, for the item at its own index.
            QzoneVideoRecommendActivity.openDownload(this.activity, videoFeedItem.videoInfo, videoFeedItem.index, true);
        }
    }

    public void onShareClick(final VideoFeedItem videoFeedItem) {
        if (videoFeedItem != null) {
            // The share grid is set up for the tapped item, then shown (as the full-screen page's share does).
            onItemShow(videoFeedItem);
            QzoneVideoRecommendActivity.showShareMenu(this.activity);
        }
    }
    
    @Override
    public boolean isListScrollEnabled() {
        // Reads back the flag that setScrollEnabled sets.
        return QzoneVideoRecommendActivity.isListEnabled(this.activity);
    }
    
    /**
     * Dislike opens the feed's popup with its negative feedback entries; a normal feed has no
     * item index, so it passes position 0.
     */
    @Override
    public void onDislikeClick(final View view, final VideoRecommendInfo videoRecommendInfo) {
        QzoneVideoRecommendActivity.openFeedPage(this.activity, view, BusinessFeedData.createBusinessFeedData(videoRecommendInfo), 0);
    }
    
    @Override
    public void onAdDislikeClick(final View view, final VideoRecommendInfo videoRecommendInfo, final int n) {
        // Same as onDislikeClick, but passes the ad item's index instead of 0.
        QzoneVideoRecommendActivity.openFeedPage(this.activity, view, BusinessFeedData.createBusinessFeedData(videoRecommendInfo), n);
    }
    
    @Override
    public void refreshView() {
        if (this.activity.recommendListAdapter != null) {
            // Triggers a full rebind of the list when the adapter exists.
            this.activity.recommendListAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void hidePopups() {
        // hidePopups and onAutoScroll both only dismiss the share menu.
        QzoneVideoRecommendActivity.dismissShareMenu(this.activity);
    }
    
    /**
     * At the first item the page may be flung down (out), at the last one up.
     */
    @Override
    public void setTopReached(final boolean b) {
        QzoneVideoRecommendActivity.setAllowDownFling(this.activity, b);
    }
    
    @Override
    public void setBottomReached(final boolean b) {
        // Reaching the bottom toggles the up-fling permission, mirroring setTopReached.
        QzoneVideoRecommendActivity.setAllowUpFling(this.activity, b);
    }
    
    @Override
    public void setAutoScrollEnabled(final boolean b) {
        if (this.activity.recommendListAdapter != null) {
            // Tells the adapter whether to move on to the next video automatically; ignored while
            // the adapter is null.
            this.activity.recommendListAdapter.setOnScrollToNextVideo(b);
        }
    }
    
    @Override
    public void onAutoScroll() {
        QzoneVideoRecommendActivity.dismissShareMenu(this.activity);
    }
    
    @Override
    public void onReachFirst() {
    }
    
    @Override
    public void onReachLast() {
        // Reaching the last item fetches more through doGetMore2, while onReachFirst does nothing.
        this.activity.doGetMore2();
    }
    
    @Override
    public int getSourceType() {
        // The source type reported to the list is the activity's recommend mode.
        return QzoneVideoRecommendActivity.getRecommendMode(this.activity);
    }
    
    @Override
    public String getMoreVideoText() {
        // The "more video" text is the activity's YY tag title.
        return QzoneVideoRecommendActivity.getYYTagTitle(this.activity);
    }
    
    /**
     * The list's danmaku switch was flipped: the new state is sent to the server.
     */
    @Override
    public void setAutoPlayEnabled(final boolean b) {
        if (QzoneVideoRecommendActivity.getVideoRecommendRequester(this.activity) != null) {
            QzoneVideoRecommendActivity.getVideoRecommendRequester(this.activity).requestSetDanmakuVisibility(this.activity.getHandler(), b);
        }
    }
    
    @Override
    public boolean isWifiAutoPlay() {
        // Returns false while the adapter is null.
        return this.activity.recommendListAdapter != null && this.activity.recommendListAdapter.autoPlayOnWifi;
    }
    
    @Override
    public boolean isAutoPlayAllowed() {
        // All four flags are passed as false.
        return FeedEnv.getInstance().isAutoPlayAllowed(false, false, false, false);
    }
    
    @Override
    public void preloadVideo(final VideoRecommendInfo videoRecommendInfo) {
        // The prefetch is posted to the named background handler thread, so the caller's thread
        // does not run it.
        QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new PrefetchRunnable(videoRecommendInfo));
    }
    
    /**
     * The item reached its refresh second: a realtime request for its replacement is sent, and the
     * answer goes to the adapter's replaceData.
     */
    @Override
    public void onVideoDataUpdated(final VideoRecommendInfo videoRecommendInfo) {
        this.activity.reloadWithBusiParam(videoRecommendInfo, QzoneVideoRecommendActivity.getPageAttachInfo(this.activity));
    }
    
    @Override
    public void handleMove(final MotionEvent motionEvent) {
        if (this.activity.recommendListAdapter != null) {
            // Move events go to the adapter's seek bar handling only while the adapter exists.
            this.activity.recommendListAdapter.dispatchTouchToSeekBar(motionEvent);
        }
    }
    
    @Override
    public void onAdItemClick(final View view, final VideoRecommendInfo videoRecommendInfo, final BusinessFeedData businessFeedData, final int n, final int n2) {
        // Both the info and the caller's feed data are required. This handler uses the supplied
        // feed data instead of building one from the info.
        if (videoRecommendInfo == null) {
            return;
        }
        if (businessFeedData == null) {
            return;
        }
        final String buildFeedTag = QzoneVideoRecommendActivity.buildFeedTag(this.activity, videoRecommendInfo);
        // Both click reports run before the operation-info check, so a click is reported even when
        // no action follows.
        VideoRecommendReporter.reportType8(videoRecommendInfo);
        FeedActionHelper.reportAdClick(new AdClickData.Builder().setContext(this.activity).setFeedData(businessFeedData).setView(view).setFeedIndex(n).setAreaId(n2).create());
        if (videoRecommendInfo.mCellOperationInfo == null) {
            return;
        }
        // The action is chosen by invokeFeedAction with area n2. Type 21 opens the ad URL with an
        // empty parameter, type 20 branches on the feed subtype, type 5 hands the click to the
        // activity with n2 as the source, and type 2 opens the feed ad.
        switch (FeedActionHelper.invokeFeedAction(businessFeedData, n2, null)) {
            default: {
                break;
            }
            case 21: {
                QzoneVideoRecommendActivity.openAdvUrl(this.activity, view, videoRecommendInfo, n, "");
                break;
            }
            case 20: {
                switch (FeedActionHelper.getFeedSubType(businessFeedData)) {
                    default: {
                        break;
                    }
                    case 22: {
                        QzoneVideoRecommendActivity.openActionFallback(this.activity, view, videoRecommendInfo, 1);
                        break;
                    }
                    case 5: {
                        if (videoRecommendInfo.mCellUserInfo == null || videoRecommendInfo.mFeedCommInfo == null || videoRecommendInfo.mCellRecommAction == null) {
                            break;
                        }
                        this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellUserInfo.getUser().actiontype, videoRecommendInfo.mCellUserInfo.getUser().actionurl, videoRecommendInfo, n2);
                        break;
                    }
                    case 2: {
                        // The feed tag built at the start of the method is passed here and in the
                        // direct case 2 below, with an empty final argument.
                        QzoneVideoRecommendActivity.openFeedAd(this.activity, view, videoRecommendInfo, businessFeedData, buildFeedTag, "");
                        break;
                    }
                }
                break;
            }
            case 5: {
                if (videoRecommendInfo.mCellUserInfo == null || videoRecommendInfo.mFeedCommInfo == null) {
                    break;
                }
                this.activity.onUgcAdvFeedClick(videoRecommendInfo.mCellUserInfo.getUser().uin, videoRecommendInfo.mFeedCommInfo.ugckey, videoRecommendInfo.mCellUserInfo.getUser().actiontype, videoRecommendInfo.mCellUserInfo.getUser().actionurl, videoRecommendInfo, n2);
                break;
            }
            case 2: {
                QzoneVideoRecommendActivity.openFeedAd(this.activity, view, videoRecommendInfo, businessFeedData, buildFeedTag, "");
                break;
            }
        }
    }
}
