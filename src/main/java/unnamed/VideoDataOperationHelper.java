/*
 * Gives a video feed item's view a single point of contact: bind stores the item, builds a
 * VideoRecommendHelper over it and keeps the callback. Data reads and like counts go through that
 * helper, so bind must come before them. User actions are forwarded to the VideoOperationCallback
 * together with the bound item. With no callback, notifications do nothing, and isAutoPlay,
 * isMuted and isUinLiked return false.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Button;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.YYTag;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

public class VideoDataOperationHelper {

    private VideoFeedItem data;
    private VideoRecommendHelper infoHelper;
    private VideoOperationCallback callback;

    public void bind(VideoFeedItem feedItem, VideoOperationCallback callback) {
        this.data = feedItem;
        // A new helper is built on each bind, so after rebinding, reads follow the current item.
        this.infoHelper = new VideoRecommendHelper(feedItem);
        this.callback = callback;
    }

    public VideoFeedItem getData() {
        return this.data;
    }

    public void notifyItemShown() {
        if (callback != null) {
            callback.onItemShown(data);
        }
    }

    public void notifyForwardClick() {
        if (callback != null) {
            callback.onForwardClick(data);
        }
    }

    boolean isUinLiked(long uin) {
        return callback != null && callback.isUinLiked(uin);
    }

    boolean hasSpecialFlag(int flags) {
        // Tests bit 26 (0x4000000, the same mask as VideoRecommendHelper.hasSpecialFlag): flags
        // 0x4000001 give true and 0x2000000 gives false.
        return (flags & 0x4000000) > 0;
    }

    // Report YYTag expose statistics
    public void reportExpose() {
        infoHelper.reportYYTagExpose();
    }

    public void refresh() {
        if (callback != null) {
            callback.onRefresh();
        }
    }

    public String getSummary() {
        return infoHelper.getSummary();
    }

    public int getLikeNum() {
        return infoHelper.getLikeNum();
    }

    public YYTag getYYTag(int reportScene) {
        return infoHelper.getTagByScene(reportScene);
    }

    public int getRealCommentCount() {
        return infoHelper.getRealCommentCount();
    }

    public Bundle buildReportBundle() {
        return infoHelper.buildReportBundle();
    }

    public boolean isLiked() {
        return infoHelper.isLiked();
    }

    /**
     * Returns the like flag as it was before the flip, not the new value.
     */
    public boolean toggleLiked() {
        return infoHelper.toggleLiked();
    }

    public void bindButton(final Button button) {
        // The button work is posted through PlayerLogUtil.post instead of running on this call.
        PlayerLogUtil.post(new FollowButtonBindRunnable(this, button));
    }

    public boolean isAutoPlay() {
        if (callback != null)
            return callback.isAutoPlay();
        return false;
    }

    public boolean isMuted() {
        if (callback != null)
            return callback.isMuted();
        return false;
    }

    public void toggleLikeState() {
        if (callback != null && data != null) {
            VideoRecommendInfo info = this.data.videoInfo;
            // videoInfo must be non-null, both cells must exist, and mCellUserInfo.getUser() must
            // not be null, because its uin is read next.
            if (info.mFeedCommInfo != null && info.mCellUserInfo != null) {
                // toggle like state
                boolean isLiked = isUinLiked(info.mCellUserInfo.getUser().uin);
                // The callback's answer for the cell owner's uin is taken as the current state,
                // and its negation is passed on as the new state.
                callback.onLikeChanged(info, this.data.index, !isLiked);
                // Subtype 11 is reported when the item becomes liked and 12 when it is unliked,
                // both with operator type 27 and action type 1.
                int subtype = 12;
                if (!isLiked) {
                    subtype = 11;
                }

                int operatortype = 27;
                int actiontype = 1;
                LpReportInfo_dc00321.report(operatortype, actiontype, subtype,
                        ReportHelper.getInstance("qzone_for_report").getReportParam());
            }
        }
    }

    // User clicked head
    public void notifyHeadClick() {
        if (callback != null) {
            callback.onHeadClick(data);
        }
    }

    // User clicked more button
    public void notifyMoreClick() {
        if (callback != null) {
            callback.onMoreClick(data);
        }
    }

    // User clicked comment
    public void notifyCommentClick() {
        if (callback != null) {
            callback.onCommentClick(data);
        }
    }

    public void notifyYYTagClick(YYTag yyTag) {
        if (callback != null) {
            callback.onYYTagClick(data, yyTag);
        }
    }

    public void notifyShareClick() {
        if (callback != null) {
            callback.onShareClick(data);
        }
    }

    public void changeLikeNum(boolean addLike) {
        this.infoHelper.changeLikeNum(addLike);
    }

    /**
     * Unlike toggleLikeState, this passes the caller's flag through unchanged and sends no report.
     */
    public void toggleLike(boolean isLiked) {
        if (callback != null) {
            callback.onLikeToggle(data, isLiked);
        }
    }

    public long getFeedTime() {
        return this.infoHelper.getFeedTime();
    }

    public int getForwardNum() {
        return this.infoHelper.getForwardNum();
    }

    public int getCommentNum() {
        return this.infoHelper.getCommentNum();
    }

    public void setRealCommentCount(int commentCount) {
        this.infoHelper.setRealCommentCount(commentCount);
    }
}
