/*
 * Opens the target feed activity when the bubble is tapped. It builds an explicit intent holding a
 * referrer, launch and click times from two separate clock reads, a fling action of 2 and the
 * listener's own hash code. It starts that intent through the title bar's host and then reports
 * the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.feed.ui.activity.QZoneMyFeedActivity;
import com.syteria.misc.network.report.ClickReport;

 class MyFeedClickListener
  implements View.OnClickListener
 {
   final FadingTitleBar titleBar;

   MyFeedClickListener(FadingTitleBar paramFadingTitleBar)
   {
     this.titleBar = paramFadingTitleBar;
   }

   @Override
   public void onClick(View paramView)
   {
     Intent localIntent = new Intent();
     localIntent.setClass(this.titleBar.getActivity(), QZoneMyFeedActivity.class);
     localIntent.putExtra("refer", "getActiveFeeds");
     long l = System.currentTimeMillis();
     localIntent.putExtra("launch_time", l);
     localIntent.putExtra("click_time", System.currentTimeMillis());
     localIntent.putExtra("fling_action_key", 2);
     localIntent.putExtra("fling_code_key", hashCode());
     this.titleBar.hostActivity.startActivity(localIntent);
     ClickReport.reportTripleFlag("302", "95", "1", true);
   }
 }
