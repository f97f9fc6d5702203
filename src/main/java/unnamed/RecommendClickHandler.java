package unnamed;

import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;
import android.view.View;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.OnFeedVideoElementClickListener;

import cooperation.qzone.util.QZLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on elements of a recommended video item in the list, where the action id both
 * selects the item from the adapter and serves as the feed index in ad reports. An ADV_MICRO click
 * reports an ad click for ad feeds and forwards the recommend action to the adapter callback. An
 * AUTO_VIDEO click reports ad clicks for ad feeds, skipping brand UGC ads entirely. For video
 * action type 49 it also opens the video in a float player and sends an ad operation report.
 */
class RecommendClickHandler implements OnFeedVideoElementClickListener {
  final VideoRecommendListAdapter adapter;
  
  RecommendClickHandler(VideoRecommendListAdapter adapter) { this.adapter = adapter; }
  
  @Override
  public void onClick(View v, FeedVideoElement element, int actionId, Object data) {
    // A missing item or missing video info ignores the click for every element.
    VideoFeedItem item = adapter.getRecommendItem(actionId);
    if (item != null && item.videoInfo != null)
      if (element == FeedVideoElement.ADV_MICRO) {
        // Without a recommend action the ADV_MICRO click does nothing, because its action type is
        // read below.
        if (item.videoInfo.mCellRecommAction != null) {
          BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(item.videoInfo);
          // The ad report goes out only for ad feeds, but the callback below runs for every item
          // that has a recommend action.
          if (feedData.isGDTAdvFeed())
            FeedActionHelper.reportAdClick(new AdClickData.Builder()
                .setContext(adapter.context)
                .setFeedData(feedData)
                .setView(v)
                .setFeedIndex(actionId).setAreaId(6)
                
                .create());
          adapter.adapterCallback.onRecommendActionClick(v, item.videoInfo, actionId, 1, 6, item.videoInfo.mCellRecommAction.actionType);
        } 
      } else if (element == FeedVideoElement.AUTO_VIDEO) {
        VideoRecommendInfo recommendInfo = item.videoInfo;
        VideoInfo videoInfo = null;
        BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(recommendInfo);
        // The video info comes from the feed itself, falling back to the video of the original
        // info when the feed has none.
        videoInfo = feedData.getVideoInfo();
        if (videoInfo == null && feedData.getOriginalInfo() != null)
          videoInfo = feedData.getOriginalInfo().getVideoInfo(); 
        // Brand UGC ad feeds return before any report, so neither the ad click report nor the
        // float play happens for them.
        if (feedData.isGDTAdvFeed() && feedData.isBrandUgcAdvFeeds())
          return;
        if (feedData.isGDTAdvFeed())
          FeedActionHelper.reportAdClick(new AdClickData.Builder()
              .setContext(adapter.context)
              .setFeedData(feedData)
                  .setView(v) 
              .setFeedIndex(actionId).setAreaId(6)
              
              .create()); 
        // Float playback and the operation report happen only for video action type 49; other
        // types stop after the ad report, if one was sent.
        if (videoInfo != null && videoInfo.actionType == 49) {
          FeedVideoHelper.playInFloat((BaseActivity)adapter.context, recommendInfo.mCellVideoInfo, null, actionId, null, BusinessFeedData.createBusinessFeedData(recommendInfo));
          JSONObject extraData = new JSONObject();
          // A JSON failure is only logged, and the report below is still sent with whatever
          // extraData holds.
          try {
            extraData.put("click_scene", "1");
            extraData.put("click_pos", "6");
          } catch (JSONException e) {
            QZLog.w("QzoneVideoRecommendListAdapter", "JSON err:" + e);
          } 
          // The report takes its cookie from the operation info of a newly built feed data object.
          BusinessFeedData reportData = BusinessFeedData.createBusinessFeedData(recommendInfo);
          QZoneWriteOperationService.getInstance().reportAdv(reportData.getOperationInfo().cookie, 5001, 0, 0, 0, 0, false, false, null, null, 0L, false, false, extraData
              .toString(), false, reportData);
        } 
      }  
  }
}
