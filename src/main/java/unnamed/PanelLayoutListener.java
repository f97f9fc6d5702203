/*
 * On every global layout of the panel root, measures the soft keyboard. When its height changes,
 * it records the new sizes on the activity and tells PanelHandler to show or hide the bottom
 * panel. The keyboard height is the root view height minus the bottom of the visible window frame.
 * A change recomputes the total height (keyboard plus panel, plus the navigation bar if one is
 * present) and, while the panel is active, the panel bottom.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.syteria.common.activities.FeedActionPanelActivity;

import cooperation.qzone.util.QZLog;

public class PanelLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final FeedActionPanelActivity activity;

  public PanelLayoutListener(FeedActionPanelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout()
  {
    Rect localRect = new Rect();
    FeedActionPanelActivity.getRootLayout(this.activity).getWindowVisibleDisplayFrame(localRect);
    int panelHeight = FeedActionPanelActivity.getRootLayout(this.activity).getHeight();
    int screenHeight = FeedActionPanelActivity.getRootLayout(this.activity).getRootView().getHeight();
    // Example: a root view 1920 high whose visible frame ends at 1120 gives a keyboard height of
    // 800.
    FeedActionPanelActivity.setInputMethodHeight(this.activity, screenHeight - localRect.bottom);
    FeedActionPanelActivity.setNavBarHeight(this.activity, FeedActionPanelActivity.getNavigationBarHeight((Activity) this.activity));
    QZLog.d("FeedActionPanelActivity", 2, new Object[] { "Navbar height : " + FeedActionPanelActivity.getNavBarHeight(this.activity) + "inputMethodHeight height : " + FeedActionPanelActivity.getInputMethodHeight(this.activity) + " hasNavi : " + FeedActionPanelActivity.hasNavigationBar(this.activity) });
    // The raw measurement is compared with the last stored height. The stored value includes any
    // device offset added below.
    if (FeedActionPanelActivity.getLastInputMethodHeight(this.activity) != FeedActionPanelActivity.getInputMethodHeight(this.activity))
    {
      // On devices that need it, the offset is added before storing, so it also enters the total
      // height and the panel bottom.
      if (DeviceUtil.needExtraHeight())
        FeedActionPanelActivity.setInputMethodHeight(this.activity, FeedActionPanelActivity.getInputMethodHeight(this.activity) + FeedActionPanelActivity.getHeightOffset(this.activity));
      FeedActionPanelActivity.setLastInputMethodHeight(this.activity, FeedActionPanelActivity.getInputMethodHeight(this.activity));
      // Example without a navigation bar: a keyboard of 800 plus a panel of 120 gives 920. With a
      // navigation bar of 144, the total is 1064.
      int totalHeight = 0;
      if (FeedActionPanelActivity.hasNavigationBar(this.activity))
        totalHeight = FeedActionPanelActivity.getInputMethodHeight(this.activity) + panelHeight + FeedActionPanelActivity.getNavBarHeight(this.activity);
      else
        totalHeight = FeedActionPanelActivity.getInputMethodHeight(this.activity) + panelHeight;
      QZLog.d("FeedActionPanelActivity", 2, new Object[] { "inputMethodHeight = " + FeedActionPanelActivity.getInputMethodHeight(this.activity) + " totalHeight height : " + totalHeight });
      FeedActionPanelActivity.setTotalHeight(this.activity, totalHeight);
      if (this.activity.isPanelActive())
      {
        // A height of zero marks the keyboard as hidden: pending shows are dropped and message 2
        // hides the panel at once. A negative height matches neither branch.
        if (FeedActionPanelActivity.getInputMethodHeight(this.activity) == 0)
        {
          this.activity.keyboardHidden = true;
          FeedActionPanelActivity.getPanelHandler(this.activity).removeMessages(1);
          FeedActionPanelActivity.getPanelHandler(this.activity).sendEmptyMessage(2);
        }
        else if (FeedActionPanelActivity.getInputMethodHeight(this.activity) > 0)
        {
          this.activity.keyboardHidden = false;
          // The show is delayed 200 ms, and PanelHandler reads the panel bottom only when the
          // message runs, so the bottom set just below is already in place.
          FeedActionPanelActivity.getPanelHandler(this.activity).sendEmptyMessageDelayed(1, 200L);
          // Example: a screen of 1920 minus a total of 920 puts the bottom at 1000.
          FeedActionPanelActivity.setPanelBottom(this.activity, screenHeight - totalHeight);
          if (FeedActionPanelActivity.hasNavigationBar(this.activity))
          {
            // The navigation bar height is added back. With a bar, 1920 minus 1064 is 856, and
            // adding 144 gives 1000, the same bottom as without a bar.
            int realHeight = FeedActionPanelActivity.getPanelBottom(this.activity) + FeedActionPanelActivity.getNavBarHeight(this.activity);
            FeedActionPanelActivity.setPanelBottom(this.activity, realHeight);
          }
        }
      }
    }
  }
}
