/*
 * Click handler for the share panel's action items. It closes the panel dialog, records the tapped
 * item's type on the panel, and routes types 10 to 13 to a share target and 22 to a link send. For
 * types 10 to 13, a share config of type 1 uses the panel's own share method; otherwise a static
 * send uses the panel's activity and share parameters, and each path files a report.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

class ActionClickListener5 implements View.OnClickListener {
   ActionClickListener5(ShareActionPanel panel) {
      this.panel = panel;
   }

   public void onClick(View view) {
      if(panel.dialog != null && panel.dialog.isShowing()) {
         try {
            // Dismissal failures are printed and swallowed so the chosen action still runs.
            panel.dialog.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // Reset first, so a null view leaves -1, which matches no case.
      panel.selectedAction = -1;
      if(view != null) {
         // The tag must be an ActionItemHolder; a holder without an item counts as type 0, which
         // falls to default and does nothing.
         ActionItem item = ((ActionItemHolder)view.getTag()).item;
         int actionType;
         if(item == null) {
            actionType = 0;
         } else {
            actionType = item.type;
         }

         panel.selectedAction = actionType;
         // The default label sits before case 22 but does not change matching; 22 still reaches
         // sendLink and, being last, needs no break.
         switch(actionType) {
         case 10:
            LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064(308, 78, 3);
            // getShareConfig is null-checked on each branch; null, or any type other than 1, takes
            // the static send path.
            if(ShareActionPanel.getShareConfig(panel) != null && (ShareActionPanel.getShareConfig(panel)).getType() == 1) {
               panel.shareToQzone();
               // reserves3 tells the report which path ran: "2" for the config-driven share, "1"
               // for the static send; the third constructor argument differs per target (3 here,
               // then 2, 4, 5).
               reportInfo.reserves3 = "2";
               LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
            } else {
               ShareActionPanel.sendToQzone(panel.activity, panel.shareParams);
               reportInfo.reserves3 = "1";
               LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
            }
            break;
         case 11:
            reportInfo = new LpReportInfo_pf00064(308, 78, 2);
            if(ShareActionPanel.getShareConfig(panel) != null && (ShareActionPanel.getShareConfig(panel)).getType() == 1) {
               panel.shareToWechat();
               reportInfo.reserves3 = "2";
               LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
            } else {
               ShareActionPanel.sendToWechat(panel.activity, panel.shareParams);
               reportInfo.reserves3 = "1";
               LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
            }
            break;
         case 12:
            reportInfo = new LpReportInfo_pf00064(308, 78, 4);
            if(ShareActionPanel.getShareConfig(panel) != null && (ShareActionPanel.getShareConfig(panel)).getType() == 1) {
               panel.shareToWechatMoments();
               reportInfo.reserves3 = "2";
               LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
            } else {
               ShareActionPanel.sendToWechatMoments(panel.activity, panel.shareParams);
               reportInfo.reserves3 = "1";
               LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
            }
            break;
         case 13:
            reportInfo = new LpReportInfo_pf00064(308, 78, 5);
            if(ShareActionPanel.getShareConfig(panel) != null && (ShareActionPanel.getShareConfig(panel)).getType() == 1) {
               panel.shareToQq();
               reportInfo.reserves3 = "2";
               LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
            } else {
               ShareActionPanel.sendToQq(panel.activity, panel.shareParams);
               reportInfo.reserves3 = "1";
               LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
            }
            break;
         default:
            break;
         case 22:
            ShareActionPanel.sendLink(panel.activity, panel.shareParams);
         }
      }

   }

   final ShareActionPanel panel;
}
