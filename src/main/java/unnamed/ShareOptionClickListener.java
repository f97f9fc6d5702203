/*
 * Handles a tap on a share-target button. It first cancels any active pending task, reads the
 * action id from the view's tag, and stores it as the controller's selected action. Sharing goes
 * ahead only when canShare and shareEnabled both hold; otherwise a toast explains why. Action ids
 * 10 to 13 each send a stat, either a platform-share event or one keyed by the share view's
 * selected type, and call the matching controller share method.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.view.View;

import com.syteria.business.share.ShareUtils;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ShareOptionClickListener implements View.OnClickListener {
   final AlbumPhotoController owner;

   ShareOptionClickListener(AlbumPhotoController owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      // Cancelling first stops an earlier task from finishing after the new choice. An exception
      // from cancel is only printed, so the click still goes on.
      if(this.owner.pendingTask != null && this.owner.pendingTask.isActive()) {
         try {
            this.owner.pendingTask.cancel();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      if(view != null) {
         // The tag must be an ActionItemHolder. A null item maps to 0, which matches no case, yet
         // selectedAction still becomes 0.
         ActionItem item = ((ActionItemHolder)view.getTag()).item;
         int actionId;
         if(item == null) {
            actionId = 0;
         } else {
            actionId = item.actionId;
         }

         this.owner.selectedAction = actionId;
         // canShare is checked first, so when both checks fail only its toast shows.
         if(!this.owner.canShare()) {
            ToastUtil.showToast(2131494839);
         } else if(!this.owner.shareEnabled) {
            ToastUtil.showToast(2131495076);
         } else {
            // An id outside 10 to 13 passes the checks and then does nothing.
            switch(actionId) {
            case 10:
               if(this.owner.isPlatformShare()) {
                  LpReportInfo_pf00064.allReport(95, 8, 2);
               } else if(this.owner.shareView != null) {
                  // The second stat argument names the target (4 for 10, 3 for 11, 5 for 12, 6 for
                  // 13) and the string names the option, "1" or "2".
                  if(this.owner.shareView.getSelectedType() == 1) {
                     StatReporter.getInstance().report(724, 4, "1", true, null);
                  } else {
                     StatReporter.getInstance().report(724, 4, "2", true, null);
                  }
               }

               this.owner.shareToFriend();
               ShareUtils.onShareToFriend();
               break;
            // Here the method depends on mode: platform share uses shareToFriend, type 1 uses
            // shareToWeixin, type 2 uses shareToOther, and no share view falls back to
            // shareToWeixin. The share call also runs before the report.
            case 11:
               if(this.owner.isPlatformShare()) {
                  this.owner.shareToFriend();
                  LpReportInfo_pf00064.allReport(95, 8, 1);
               } else if(this.owner.shareView != null) {
                  if(this.owner.shareView.getSelectedType() == 1) {
                     this.owner.shareToWeixin();
                     StatReporter.getInstance().report(724, 3, "1", true, null);
                  } else {
                     this.owner.shareToOther();
                     StatReporter.getInstance().report(724, 3, "2", true, null);
                  }
               } else {
                  this.owner.shareToWeixin();
               }
               break;
            case 12:
               if(this.owner.isPlatformShare()) {
                  LpReportInfo_pf00064.allReport(95, 8, 3);
               } else if(this.owner.shareView != null) {
                  if(this.owner.shareView.getSelectedType() == 1) {
                     StatReporter.getInstance().report(724, 5, "1", true, null);
                  } else {
                     StatReporter.getInstance().report(724, 5, "2", true, null);
                  }
               }

               // Unlike case 13, this case notifies ShareUtils before shareToZone.
               ShareUtils.onShareToZone();
               this.owner.shareToZone();
               break;
            case 13:
               if(this.owner.isPlatformShare()) {
                  LpReportInfo_pf00064.allReport(95, 8, 4);
               } else if(this.owner.shareView != null) {
                  if(this.owner.shareView.getSelectedType() == 1) {
                     StatReporter.getInstance().report(724, 6, "1", true, null);
                  } else {
                     StatReporter.getInstance().report(724, 6, "2", true, null);
                  }
               }

               // Calls shareToZone without any ShareUtils notification.
               this.owner.shareToZone();
            }
         }
      }

   }
}
