/*
 * Receives actions from full-screen video items and routes each one to a static helper or method
 * on the full-screen recommend activity. Item-based handlers return early on a null item, and
 * comment and head clicks also send a report after acting. A tag click opens a web page or a
 * tag-filtered recommend page, depending on the tag's action type, and then reports the video id.
 * Like changes go to the write-operation service as a follow request. Auto play and mute are both
 * reported as off.
 */
package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.YYTag;

import cooperation.qzone.report.lp.LpReportInfo_dc00321;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;

public class FullscreenRecommendCallback implements VideoOperationCallback {
   public FullscreenRecommendCallback(QzoneVideoFullscreenRecommendActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh() {
   }

   @Override
   public void onItemShown(VideoFeedItem item) {
      if(item != null) {
         QzoneVideoFullscreenRecommendActivity.handleLike(this.activity, item.videoInfo, item.index);
      }

   }

   @Override
   public void onCommentClick(VideoFeedItem item) {
      if(item != null) {
         QzoneVideoFullscreenRecommendActivity.openCommentPanel(this.activity, item.videoInfo, item.index);
         VideoRecommendReporter.reportType5(item.videoInfo);
      }

   }

   /**
    * The liked flag is not passed on. Both directions open the feed detail with the fixed 8.
    */
   @Override
   public void onLikeToggle(VideoFeedItem item, boolean liked) {
      if(item != null) {
         QzoneVideoFullscreenRecommendActivity.openDetail(this.activity, item.videoInfo, 8);
      }

   }

   @Override
   public void onForwardClick(VideoFeedItem item) {
      if(item != null) {
         QzoneVideoFullscreenRecommendActivity.shareInfo(this.activity, item.videoInfo, item.index, true);
      }

   }

   @Override
   public void onMoreClick(VideoFeedItem item) {
   }

   @Override
   public void onShareClick(VideoFeedItem item) {
      if(item != null) {
         QzoneVideoFullscreenRecommendActivity.showActionMenu(this.activity, item);
      }

   }

   @Override
   public void onYYTagClick(VideoFeedItem item, YYTag tag) {
      if(tag != null) {
         VideoRecommendInfo info = item.videoInfo;
         // Action type 2 opens the tag's URL. Type 52 opens the recommend page for that tag
         // through the current top activity, and only when one exists. Other types navigate
         // nowhere but are still reported.
         if(tag.actiontype == 2) {
            String actionUrl = tag.actionurl;
            WebLauncher.open(actionUrl, this.activity, null);
         } else if(tag.actiontype == 52 && BaseActivity.getTopActivity() != null) {
            QzoneVideoRecommendActivity.startWithYyTag(BaseActivity.getTopActivity(), 7, 0, info, tag.content);
         }

         // Without cell video info there is no video id, so an error is logged instead of a
         // report.
         if(info.mCellVideoInfo != null) {
            HashMap reportParams = new HashMap();
            reportParams.put("vid", info.mCellVideoInfo.videoId);
            LpReportInfo_dc00321.report(33, 2, 0, reportParams, ReportHelper.getInstance("qzone_for_report").getReportParam());
         } else {
            QZLog.e(QzoneVideoFullscreenRecommendActivity.getLogTag(this.activity), "onYYTagClick report error!vid is invalid!");
         }
      }

   }

   @Override
   public boolean isAutoPlay() {
      return false;
   }

   @Override
   public boolean isMuted() {
      return false;
   }

   @Override
   public boolean isUinLiked(long uin) {
      return this.activity.isUinLiked(uin);
   }

   @Override
   public void onLikeChanged(VideoRecommendInfo info, int position, boolean liked) {
      // The request takes the feed key, the needAdvReport result and the install flag from the
      // common info, and the cookie from the operation info, so it is skipped when either of these
      // is missing. The followed uin comes from the cell user info.
      if(info != null && info.mFeedCommInfo != null && info.mCellOperationInfo != null) {
         QZoneWriteOperationService.getInstance().followUser(info.mCellUserInfo.getUser().uin, liked, 6, this.activity.getHandler(), info.mFeedCommInfo.feedskey, position, info.mFeedCommInfo.needAdvReport(), info.mCellOperationInfo.cookie, info.mFeedCommInfo.isInstalled, BusinessFeedData.createBusinessFeedData(info), false, 1);
      }

   }

   @Override
   public void onHeadClick(VideoFeedItem item) {
      if(item != null) {
         this.activity.onHeadClick(item);
         VideoRecommendReporter.reportType6(item.videoInfo);
      }

   }

   final QzoneVideoFullscreenRecommendActivity activity;
}
