/*
 * Connects a video item's on-screen actions to the adapter. Clicks on the video, comment, forward,
 * share and delete are forwarded to the adapter's helper and are dropped when the helper is null.
 * Likes become an interaction report, follow queries go to the adapter, and follow changes become
 * a write request. Tag clicks navigate by action type and are then reported.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoItemData;

import com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.controller.BusinessRequestController;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.util.QZLog;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class VideoDataOperationCallback implements VideoDataOperationHelperFull$VideoDataOperationControl {
    final QzoneVideoRecommendListAdapter adapter;

    public VideoDataOperationCallback(QzoneVideoRecommendListAdapter adapter2) {
        this.adapter = adapter2;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl
    public void onVideoClick(QzoneVideoRecommendListAdapter$VideoItemData videoItemData) {
        // The forwarding methods check only the helper and pass the item as given, without
        // checking it.
        if (this.adapter.helper != null) {
            this.adapter.helper.onVideoClick(videoItemData);
        }
    }

    @Override // com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl
    public void onCommentClick(QzoneVideoRecommendListAdapter$VideoItemData videoItemData) {
        if (this.adapter.helper != null) {
            this.adapter.helper.onCommentClick(videoItemData);
        }
    }

    @Override // com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl
    public void onLikeChanged(QzoneVideoRecommendListAdapter$VideoItemData videoItemData, boolean z) {
        // Reported with the fixed type 8 whether the like was set or cleared; a null item sends no
        // report.
        if (videoItemData != null) {
            this.adapter.onInteractionReport(videoItemData.info, 8);
        }
    }

    @Override // com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl
    public void onShareClick(QzoneVideoRecommendListAdapter$VideoItemData videoItemData) {
        if (this.adapter.helper != null) {
            // Before sharing, a brand item whose author has a known follow state gets its
            // isFollowed flag refreshed from the adapter, so the helper sees the current state. If
            // the info, user or comm info is missing, the refresh is skipped but the share still
            // goes through.
            if (videoItemData.info != null && videoItemData.info.mCellUserInfo != null && videoItemData.info.mFeedCommInfo != null && QzoneVideoRecommendListAdapter.hasBrandAttrOf(this.adapter, videoItemData.info.mFeedCommInfo.feedsAttr) && this.adapter.hasFollowState(videoItemData.info.mCellUserInfo.getUser().uin)) {
                videoItemData.info.mFeedCommInfo.isFollowed = this.adapter.isFollowing(videoItemData.info.mCellUserInfo.getUser().uin);
            }
            this.adapter.helper.onShareClick(videoItemData);
        }
    }

    @Override // com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl
    public void onForwardClick(QzoneVideoRecommendListAdapter$VideoItemData videoItemData) {
        if (this.adapter.helper != null) {
            this.adapter.helper.onForwardClick(videoItemData);
        }
    }

    @Override // com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl
    public void onTagClick(QzoneVideoRecommendListAdapter$VideoItemData videoItemData, YYTag yYTag) {
        // A null tag does nothing: no navigation and no report.
        if (yYTag != null) {
            VideoRecommendInfo videoRecommendInfo = videoItemData.info;
            // Action type 2 opens the tag's action url in the adapter's context. Type 14 launches
            // the tag page only when a current activity exists. Any other type navigates nowhere.
            if (yYTag.actiontype == 2) {
                BusinessRequestController.getInstance().handleActionUrl(this.adapter.context, videoRecommendInfo, yYTag.actionurl, null);
            } else if (yYTag.actiontype == 14 && BaseActivity.getCurrentActivity() != null) {
                QzoneVideoRecommendActivity.launchYyTag(BaseActivity.getCurrentActivity(), 7, 0, videoRecommendInfo, yYTag.content);
            }
            // The report runs for every non-null tag, whatever its action type, and needs the
            // video id; without video info an error is logged instead.
            if (videoRecommendInfo.mCellVideoInfo != null) {
                HashMap hashMap = new HashMap();
                hashMap.put("vid", videoRecommendInfo.mCellVideoInfo.videoId);
                LpReportInfo_dc00321.report(33, 2, 0, hashMap);
                return;
            }
            QZLog.logError("QzoneVideoRecommendListAdapter", "onYYTagClick report error!vid is invalid!");
        }
    }

    @Override // com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl
    public boolean isFollowing(long j) {
        return this.adapter.isFollowing(j);
    }

    @Override // com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl
    public void onFollowChanged(VideoRecommendInfo videoRecommendInfo, int i, boolean z) {
        // The request is sent only when both the comm info and the operation info are present;
        // otherwise the follow change is dropped. It carries the author's uin, the new state z,
        // the value i, the feed key, the cookie, and a feed built from the info. It is passed the
        // value that getHandlerOf returns for the adapter.
        if (videoRecommendInfo != null && videoRecommendInfo.mFeedCommInfo != null && videoRecommendInfo.mCellOperationInfo != null) {
            QZoneWriteOperationService.getInstance().requestFollow(videoRecommendInfo.mCellUserInfo.getUser().uin, z, 6, QzoneVideoRecommendListAdapter.getHandlerOf(this.adapter), videoRecommendInfo.mFeedCommInfo.feedskey, i, videoRecommendInfo.mFeedCommInfo.needAdvReport(), videoRecommendInfo.mCellOperationInfo.cookie, videoRecommendInfo.mFeedCommInfo.isInstalled, BusinessFeedData.createBusinessFeedData(videoRecommendInfo), false, 1);
        }
    }

    @Override // com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull$VideoDataOperationControl
    public void onDelete(QzoneVideoRecommendListAdapter$VideoItemData videoItemData) {
        if (this.adapter.helper != null) {
            this.adapter.helper.onDelete(videoItemData);
        }
    }
}
