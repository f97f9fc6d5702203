/*
 * Implements the per-video action callbacks that the full-screen video data helper raises for the
 * recommend activity. Each callback takes the clicked item's VideoRecommendInfo and list position
 * and passes them to the activity's static handlers, the write-operation service or the request
 * controller. Comment, delete and tag clicks also send a VideoFloatReport or LpReportInfo_dc00321
 * report. Item callbacks do nothing for a null item, and follow changes also need feed and
 * operation info.
 */
package unnamed;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.commoncode.module.videorecommend.VideoFloatReport;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoItemData;
import com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl;
import com.syteria.detail2.controller.BusinessRequestController;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.util.QZLog;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import java.util.HashMap;

public class FullscreenVideoOperationControl implements VideoDataOperationHelperFull$VideoDataOperationControl {
    final QzoneVideoFullscreenRecommendActivity activity;
    public FullscreenVideoOperationControl(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }
    @Override
    public void onVideoClick(QzoneVideoRecommendListAdapter$VideoItemData data) {
        if (data != null)
            QzoneVideoFullscreenRecommendActivity.handleVideoClick(this.activity, data.info, data.position);
    }

    @Override
    public void onCommentClick(QzoneVideoRecommendListAdapter$VideoItemData data) {
        if (data != null) {
            QzoneVideoFullscreenRecommendActivity.handleCommentClick(this.activity, data.info, data.position);
            VideoFloatReport.reportComment(data.info);
        }
    }

    @Override
    public void onLikeChanged(QzoneVideoRecommendListAdapter$VideoItemData data, boolean islike) {
        // The islike argument is not passed on; the activity receives the info with the fixed
        // value 8 and no list position.
        if (data != null)
            QzoneVideoFullscreenRecommendActivity.handleLikeChanged(this.activity, data.info, 8);
    }

    @Override
    public void onShareClick(QzoneVideoRecommendListAdapter$VideoItemData data) {
        if (data != null)
            QzoneVideoFullscreenRecommendActivity.handleShareClick(this.activity, data);
    }

    @Override
    public void onForwardClick(QzoneVideoRecommendListAdapter$VideoItemData data) {
        if (data != null)
            this.activity.onItemClick(data);
    }

    @Override
    public void onTagClick(QzoneVideoRecommendListAdapter$VideoItemData data, YYTag tag) {
        if (tag != null) {
            VideoRecommendInfo info = data.info;
            // Action type 2 hands the tag's URL to the request controller. Type 14 opens the
            // recommend list with the tag's content, but only when there is a top activity to
            // launch from. Any other type only gets the report below.
            if (tag.actiontype == 2) {
                String url = tag.actionurl;
                BusinessRequestController.getInstance().handleActionUrl(this.activity.mContext, info, url, null);
            } else if (tag.actiontype == 14 && BaseActivity.getTopActivity() != null) {
                QzoneVideoRecommendActivity.launch(BaseActivity.getTopActivity(), 7, 0, info, tag.content);
            }

            // The report is sent for every non-null tag whatever its action type, keyed by video
            // id; without cell video info, only an error is logged.
            if (info.mCellVideoInfo != null) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("vid", info.mCellVideoInfo.videoId);
                LpReportInfo_dc00321.report(33, 2, 0, params);
            } else {
                QZLog.e(QzoneVideoFullscreenRecommendActivity.getLogTag(this.activity), "onYYTagClick report error!vid is invalid!");
            }
        }
    }

    @Override
    public boolean isFollowing(long uin) {
        // Follow state comes from the activity, not from the item data.
        return this.activity.isFollowed(uin);
    }

    @Override
    public void onFollowChanged(VideoRecommendInfo info, int position, boolean clickfollow) {
        // The follow request takes the feed key, cookie, install flag and advert-report flag from
        // these parts; if any part is missing, the change is dropped without feedback.
        if (info != null && info.mFeedCommInfo != null && info.mCellOperationInfo != null) {
            // clickfollow and the list position go into the request unchanged, along with a
            // BusinessFeedData built from the same info.
            QZoneWriteOperationService.getInstance().follow(info.mCellUserInfo.getUser().uin, clickfollow, 6, null, info.mFeedCommInfo.feedskey, position, info.mFeedCommInfo.needAdvReport(), info.mCellOperationInfo.cookie, info.mFeedCommInfo.isInstalled, BusinessFeedData.createBusinessFeedData(info), false, 1);
        }
    }

    @Override
    public void onDelete(QzoneVideoRecommendListAdapter$VideoItemData data) {
        if (data != null) {
            // The activity handles the delete first; the report is sent afterwards with the same
            // info.
            QzoneVideoFullscreenRecommendActivity.handleDelete(this.activity, data.info, data.position, false);
            VideoFloatReport.reportDelete(data.info);
        }
    }
}
