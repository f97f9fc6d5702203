/*
 * Receives row operations from the recommend list and either passes them to the adapter's callback
 * or acts on them directly. Comment, share, more, head and item-shown events are forwarded only
 * when a callback is set. Likes rebind the item, follow changes go to the write service and tag
 * clicks open a page and send a report. Several queries read the adapter's full-screen and follow
 * state.
 */
package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.YYTag;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;

class RecommendEventHandler implements VideoOperationCallback {

    final VideoRecommendListAdapter outerClass;

    RecommendEventHandler( VideoRecommendListAdapter adapter) {
        this.outerClass = adapter;
    }

    @Override
    public void onItemShown(VideoFeedItem item) {
        if (this.outerClass.adapterCallback != null) {
            this.outerClass.adapterCallback.onItemShown(item);
        }

    }

    @Override
    public void onCommentClick(VideoFeedItem item) {
        if (this.outerClass.adapterCallback != null) {
            this.outerClass.adapterCallback.onCommentClick(item);
        }

    }

    @Override
    public void onLikeToggle(VideoFeedItem item, boolean liked) {
        if (item != null) {
            // A like toggle rebinds the item's video info with the value 8 for either state of the
            // liked flag.
            this.outerClass.bindVideoItemInfo(item.videoInfo, 8);
        }

    }

    @Override
    public void onForwardClick(VideoFeedItem item) {
        if (this.outerClass.adapterCallback != null) {
            // Before forwarding, isFollowed on the feed info is refreshed from the adapter's
            // follow state. This happens only when the feed attribute passes hasFlag and the
            // adapter holds a state for that uin; item must not be null here.
            if (item.videoInfo != null && item.videoInfo.mCellUserInfo != null && item.videoInfo.mFeedCommInfo != null && this.outerClass.hasFlag(item.videoInfo.mFeedCommInfo.feedsAttr) && this.outerClass.hasFollowState(item.videoInfo.mCellUserInfo.getUser().uin)) {
                item.videoInfo.mFeedCommInfo.isFollowed = this.outerClass.isFollowed(item.videoInfo.mCellUserInfo.getUser().uin);
            }

            this.outerClass.adapterCallback.onForwardClick(item);
        }

    }

    @Override
    public void onShareClick(VideoFeedItem item) {
        if (this.outerClass.adapterCallback != null) {
            this.outerClass.adapterCallback.onShareClick(item);
        }

    }

    @Override
    public void onYYTagClick(VideoFeedItem item, YYTag tag) {
        if (tag != null) {
            VideoRecommendInfo videoInfo = item.videoInfo;
            // actiontype 2 opens the tag's URL in a web page. Type 52 starts the recommend
            // activity on the top activity with the tag content, if a top activity exists.
            if (tag.actiontype == 2) {
                String actionUrl = tag.actionurl;
                WebLauncher.open(actionUrl, this.outerClass.context, null);
            } else if (tag.actiontype == 52 && BaseActivity.getTopActivity() != null) {
                QzoneVideoRecommendActivity.startWithYyTag(BaseActivity.getTopActivity(), 7, 0, videoInfo, tag.content);
            }

                // The report is sent for any non-null tag, whatever its action type, and it needs
                // the video id; item and its videoInfo must be non-null.
                if (videoInfo.mCellVideoInfo != null ) {
                    HashMap reportParams = new HashMap();
                    reportParams.put("vid", videoInfo.mCellVideoInfo.videoId);
                    String reportKey = "qzone_for_report";
                    LpReportInfo_dc00321.report( 33, 2, 0, reportParams, ReportHelper.getInstance(reportKey).getReportParam());
                } else {
                    QZLog.e("QzoneVideoRecommendListAdapter", "onYYTagClick report error!vid is invalid!");

                }
        }

    }

    @Override
    public boolean isUinLiked(long uin) {
        // The like query is answered from the adapter's follow state for the uin.
        return this.outerClass.isFollowed(uin);
    }

    @Override
    public void onLikeChanged(VideoRecommendInfo info, int position, boolean liked) {
        if (info != null && info.mFeedCommInfo != null && info.mCellOperationInfo != null) {
            // The follow request needs feed and operation info, and its result goes to the
            // adapter's activity handler; mCellUserInfo is not checked and must be non-null.
            QZoneWriteOperationService.getInstance().followUser(info.mCellUserInfo.getUser().uin, liked, 6, this.outerClass.getActivityHandler(), info.mFeedCommInfo.feedskey, position, info.mFeedCommInfo.needAdvReport(), info.mCellOperationInfo.cookie, info.mFeedCommInfo.isInstalled, BusinessFeedData.createBusinessFeedData(info), false, 1);
        }

    }

    @Override
    public void onMoreClick(VideoFeedItem item) {
        if (this.outerClass.adapterCallback != null) {
            this.outerClass.adapterCallback.onMoreClick(item);
        }

    }

    @Override
    public void onRefresh() {
        if (this.outerClass.isFullScreen && VideoRecommendListAdapter.getCommentController(this.outerClass) != null) {
            // Refresh re-expands the full-screen holder with false, and only in full screen.
            VideoRecommendListAdapter.getCommentController(this.outerClass).expandHolder(this.outerClass.fullScreenHolder, false);
        }

    }

    @Override
    public boolean isAutoPlay() {
        // True only in full screen with a video manager, and then while its row is expanded.
        return this.outerClass.isFullScreen && VideoRecommendListAdapter.getCommentController(this.outerClass) != null ? VideoRecommendListAdapter.getCommentController(this.outerClass).isExpanded() : false;
    }

    @Override
    public boolean isMuted() {
        // As with isAutoPlay, the muted answer in full screen is whether the comment video
        // controller is showing; in every other case it is false.
        return this.outerClass.isFullScreen && VideoRecommendListAdapter.getCommentController(this.outerClass) != null && VideoRecommendListAdapter.getCommentController(this.outerClass).getVideoController() != null ? VideoRecommendListAdapter.getCommentController(this.outerClass).getVideoController().isShowing() : false;
    }

    @Override
    public void onHeadClick(VideoFeedItem item) {
        if (this.outerClass.adapterCallback != null) {
            this.outerClass.adapterCallback.onHeadClick(item);
        }

    }

}
