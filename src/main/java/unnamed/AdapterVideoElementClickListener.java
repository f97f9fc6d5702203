/*
 * Handles taps on parts of a recommend-list video item by fetching the item at the tapped position
 * from the adapter and branching on the element hit. An ADV_MICRO tap either opens a live-video
 * scheme or reports an ad click and an action through the adapter's helper. An AUTO_VIDEO tap with
 * action type 49 starts playback, reports the click and writes an operation record, while action
 * type 20 on a live feed opens its scheme. Any other element, a missing item or an item without
 * info does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.commoncode.module.gdt.GdtReporterForQZoneVideoFeeds;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoItemData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.FeedVideoHelper;
import com.syteria.util.QZLog;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.OnFeedVideoElementClickListener;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterVideoElementClickListener implements OnFeedVideoElementClickListener {
   final QzoneVideoRecommendListAdapter adapter;

   public AdapterVideoElementClickListener(QzoneVideoRecommendListAdapter adapter) {
      this.adapter = adapter;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onClick(View view, FeedVideoElement element, int position, Object extra) {
      // The position goes straight to the adapter; a null item or null info makes the whole click
      // a no-op.
      QzoneVideoRecommendListAdapter$VideoItemData itemData = this.adapter.getVideoItem(position);
      if(itemData != null && itemData.info != null) {
         VideoRecommendInfo info;
         if(element == FeedVideoElement.ADV_MICRO) {
            if(itemData.info.mCellRecommAction != null) {
               // A live feed with a non-empty schema is opened in the adapter's context instead of
               // being reported as an ad action.
               if(itemData.info.isLiveVideoFeed() && !TextUtils.isEmpty(itemData.info.getLiveVideoSchema())) {
                  QZoneSchemeManager.handleScheme(itemData.info.getLiveVideoSchema(), this.adapter.context, null);
               } else {
                  info = itemData.info;
                  // The feed wrapper only decides whether a GDT ad click is reported; the action
                  // report below runs for ads and non-ads alike, with the action type from
                  // mCellRecommAction.
                  BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(info);
                  if(feedData.isGDTAdvFeed()) {
                     GdtReporterForQZoneVideoFeeds.reportClick(BaseApplicationImpl.getContext(), feedData, view, position, 1, 6, null);
                  }

                  this.adapter.helper.reportAction(view, info, position, 1, 6, info.mCellRecommAction.actionType);
               }
            } else if(itemData.info.mCellVideoInfo != null && itemData.info.mCellVideoInfo.actionType == 20 && itemData.info.isLiveVideoFeed() && !TextUtils.isEmpty(itemData.info.getLiveVideoSchema())) {
               QZoneSchemeManager.handleScheme(itemData.info.getLiveVideoSchema(), this.adapter.context, null);
            }
         } else if(element == FeedVideoElement.AUTO_VIDEO) {
            info = itemData.info;
            BusinessFeedData feedData = BusinessFeedData.createBusinessFeedData(info);
            VideoInfo videoInfo = feedData.getVideoInfo();
            // When the feed has no video info of its own, the one from its original info is used;
            // if both are absent, neither branch below runs.
            if(videoInfo == null && feedData.getOriginalInfo() != null) {
               videoInfo = feedData.getOriginalInfo().getVideoInfo();
            }

            if(videoInfo != null && videoInfo.actionType == 49) {
               // Playback gets a freshly built feed object rather than feedData, and the adapter's
               // context is cast to BaseActivity, so it must be one.
               FeedVideoHelper.handleVideoClick((BaseActivity)this.adapter.context, info.mCellVideoInfo, position, BusinessFeedData.createBusinessFeedData(info));
               if(feedData.isGDTAdvFeed()) {
                  GdtReporterForQZoneVideoFeeds.reportClick(BaseApplicationImpl.getContext(), feedData, view, position, 1, 6, null);
               }

               JSONObject clickExtra = new JSONObject();

               // A JSONException is only logged; the operation is still written with whatever
               // fields were put before the failure.
               try {
                  clickExtra.put("click_scene", "1");
                  clickExtra.put("click_pos", "6");
               } catch (JSONException e) {
                  QZLog.logError("QzoneVideoRecommendListAdapter", "JSON err:" + e);
               }

               BusinessFeedData operationFeedData = BusinessFeedData.createBusinessFeedData(info);
               // A third feed object built from the same info supplies the cookie through
               // getOperationInfo(), which must be non-null here.
               QZoneWriteOperationService.getInstance().writeOperation(operationFeedData.getOperationInfo().cookie, 5001, 0, 0, 0, 0, false, false, null, null, 0L, false, false, clickExtra.toString(), false, operationFeedData);
            } else if(videoInfo != null && videoInfo.actionType == 20 && itemData.info != null && itemData.info.isLiveVideoFeed() && !TextUtils.isEmpty(itemData.info.getLiveVideoSchema())) {
               QZoneSchemeManager.handleScheme(itemData.info.getLiveVideoSchema(), this.adapter.context, null);
            }
         }
      }

   }
}
