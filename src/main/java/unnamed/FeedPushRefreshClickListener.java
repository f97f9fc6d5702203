/*
 * On a tap, records the click and looks for a FriendFeedFragment in a fixed container of the
 * hosting activity. If one is found, it saves the list's scroll position and asks the fragment's
 * handler to process message 1 almost at once. Otherwise it sends a report instead. The banner is
 * hidden in both cases.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.component.banner.FeedPushBanner;
import com.syteria.widget.QZonePullToRefreshListView;

import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

public class FeedPushRefreshClickListener
  implements View.OnClickListener
{
  final FeedPushBanner banner;
  
  public FeedPushRefreshClickListener(FeedPushBanner banner)
  {
    this.banner = banner;
  }
  
  public void onClick(View paramView)
  {
    RDMEtraMsgCollector.getInstance().addNoramlClickAction(BaseActivity.class.getSimpleName(), paramView);
    boolean bool1 = false;
    Fragment localFragment = null;
    Context localContext = paramView.getContext();
    // Only an Activity context has a fragment manager to search, so any other context, or a
    // missing or different fragment, takes the report path.
    if ((localContext != null) && ((localContext instanceof Activity)))
    {
      localFragment = ((Activity)localContext).getFragmentManager().findFragmentById(2131432751);
      if ((localFragment != null) && ((localFragment instanceof FriendFeedFragment))) {
        bool1 = true;
      }
    }
    if (bool1)
    {
      // remember the list's scroll state, then post message 1 to the fragment's handler
      QZonePullToRefreshListView localListView = ((FeedListFragment)localFragment).getPullView();
      // Scroll state is saved only when the inner list has a first child. Its top offset and the
      // list's first position go into static fields of FriendFeedFragment.
      if ((localListView != null) && (localListView.getInnerList() != null) && (localListView.getInnerList().getChildAt(0) != null))
      {
        FriendFeedFragment.sLastFromTop = localListView.getInnerList().getChildAt(0).getTop();
        FriendFeedFragment.sTiantaiPosition = localListView.getInnerList().getFirstPosition();
      }
      // Any pending message 1 is removed before a new one is sent with a 1 ms delay, so repeated
      // taps leave a single queued message from this listener.
      if ((localFragment instanceof FeedListFragment))
      {
        ((FeedListFragment)localFragment).getHandler().removeMessages(1);
        ((FeedListFragment)localFragment).getHandler().sendEmptyMessageDelayed(1, 1L);
      }
    }
    else
    {
      // The report is built from the codes 84, 5 and 2 and sent with both flags false.
      LpReportManager.getInstance().reportToPF00064(new LpReportInfo_pf00064(84, 5, 2), false, false);
    }
    this.banner.hide();
  }
}
