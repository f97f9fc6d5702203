/*
 * Refreshes a follow button from a VideoDataOperationHelperFull's current item. The button is
 * shown in a follow or followed state for another user's feed that passes the helper's attribute
 * check, and hidden otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.syteria.common.account.LoginData;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.widget.VideoDataOperationHelperFull;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FollowButtonUpdateRunnable implements Runnable {
   final VideoDataOperationHelperFull helper;
   final Button button;

   public FollowButtonUpdateRunnable(VideoDataOperationHelperFull operationHelper, Button followButton) {
      this.helper = operationHelper;
      this.button = followButton;
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // With no item data or no button it returns at once, leaving the button untouched and
      // skipping invalidate.
      if(VideoDataOperationHelperFull.accessItemData(this.helper) != null && this.button != null) {
         VideoRecommendInfo info = VideoDataOperationHelperFull.accessItemData(this.helper).info;
         if(info != null && info.mCellUserInfo != null) {
            // Three conditions must hold: feed common info exists, the helper's flag check accepts
            // its feedsAttr, and the author's uin differs from the logged-in uin, so a user's own
            // feed never gets a visible button.
            if(info.mFeedCommInfo != null && VideoDataOperationHelperFull.accessCheckFlag(this.helper, info.mFeedCommInfo.feedsAttr) && info.mCellUserInfo.getUser().uin != LoginData.getInstance().getUin()) {
               if(VideoDataOperationHelperFull.accessIsFollowing(this.helper, info.mCellUserInfo.getUser().uin)) {
                  // The followed label and selected=true are set together, as are the follow label
                  // and selected=false, so text and state always agree.
                  this.button.setText("已关注");
                  this.button.setSelected(true);
               } else {
                  this.button.setText("关注");
                  this.button.setSelected(false);
               }

               this.button.setVisibility(View.VISIBLE);
            } else {
               this.button.setVisibility(View.GONE);
            }
         } else {
            this.button.setVisibility(View.GONE);
         }

         // Runs after any of the three outcomes, so the new state is redrawn.
         this.button.invalidate();
      }

   }
}
