/*
 * Scrolls the pull-to-refresh list from one y position to another over 300 ms, reposting itself on
 * the list every 10 ms. The first run only records the start time. Later runs compute progress,
 * interpolate, scroll and repost until the target is reached or stop() clears the flag and removes
 * pending callbacks.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

public final class PullToRefreshScroller
  implements Runnable
{
  final QZonePullToRefreshListView listView;
  private boolean continueRunning;
  private long startTime;
  private int currentY;
  private final int scrollFromY;
  private final int scrollToY;
  private final Interpolator interpolator;
  
  public PullToRefreshScroller(QZonePullToRefreshListView paramQZonePullToRefreshListView, int paramInt1, int paramInt2)
  {
    this.listView = paramQZonePullToRefreshListView;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.continueRunning = true;
    this.startTime = -1L;
    this.currentY = -1;
    this.scrollFromY = paramInt1;
    this.scrollToY = paramInt2;
    // With tension 0 the overshoot curve is (t-1)^3+1, which never passes 1, so the scroll lands
    // exactly on scrollToY.
    this.interpolator = new OvershootInterpolator(0.0F);
  }
  
  public void stop()
  {
    this.continueRunning = false;
    // Clearing the flag keeps a run already in progress from reposting, and removeCallbacks drops
    // a repost already queued.
    this.listView.removeCallbacks(this);
  }
  
  @Override
  public void run()
  {
    if (this.startTime == -1L) {
      this.startTime = System.currentTimeMillis();
    }
    else
    {
      // progress in thousandths over a 300 ms scroll
      long l = Math.max(Math.min((System.currentTimeMillis() - this.startTime) * 1000L / 300L, 1000L), 0L);
      float f = this.scrollFromY - this.scrollToY;
      int j = Math.round(this.interpolator.getInterpolation(l / 1000.0F) * f);
      this.currentY = this.scrollFromY - j;
      this.listView.scrollTo(0, this.currentY);
    }
    // currentY starts at -1, so a scroll whose target is -1 stops after the first run.
    if ((this.continueRunning) && (this.scrollToY != this.currentY)) {
      this.listView.postDelayed(this, 10L);
    }
  }
}
