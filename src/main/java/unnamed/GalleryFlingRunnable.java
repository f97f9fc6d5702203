/*
 * Drives an ExtendGallery's fling and its programmatic scrolls by posting itself to the gallery
 * once per step. fling and startScroll set up the Scroller and lastX. Each run passes the clamped
 * change in x to trackMotionScroll and reposts until the scroller ends or the gallery asks to
 * stop. finishScroll can snap into slots using reportPending, then clears that flag.
 */
package unnamed;

import android.widget.Scroller;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.widget.ExtendGallery;

import mqq.app.MobileQQ;

public class GalleryFlingRunnable
  implements Runnable
{
  final ExtendGallery gallery;
  /**
   * The scroller x seen by the previous run; the next run's delta is lastX minus the new x.
   */
  private int lastX;
  private boolean reportPending;
  private Scroller scroller;

  public static Scroller getScroller(GalleryFlingRunnable runnable)
  {
    return runnable.scroller;
  }

  public static void callFinishScroll(GalleryFlingRunnable runnable, boolean scrollIntoSlots)
  {
    runnable.finishScroll(scrollIntoSlots);
  }

  public static void callStoreReportPending(GalleryFlingRunnable runnable, boolean pending)
  {
    runnable.storeReportPending(pending);
  }

  public GalleryFlingRunnable(ExtendGallery gallery)
  {
    this.gallery = gallery;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.scroller = new Scroller(gallery.getContext());
  }

  private void cancelPending()
  {
    this.gallery.removeCallbacks(this);
  }

  private void finishScroll(boolean scrollIntoSlots)
  {
    this.scroller.forceFinished(true);
    if (scrollIntoSlots)
      ExtendGallery.scrollIntoSlots(this.gallery, this.reportPending);
    this.reportPending = false;
    this.gallery.onFinishedMovement();
  }

  public void fling(int velocity)
  {
    if (velocity != 0)
    {
      cancelPending();
      int startX;
      // The fling starts at the end of the 0..Integer.MAX_VALUE range it moves away from. This way
      // a negative velocity can travel down from the maximum without hitting a bound.
      if (velocity < 0)
        startX = 2147483647;
      else
        startX = 0;
      this.lastX = startX;
      this.scroller.fling(startX, 0, velocity, 0, 0, 2147483647, 0, 2147483647);
      this.gallery.post(this);
    }
  }

  @Override
  public void run()
  {
    if (this.gallery.itemCount == 0)
    {
      finishScroll(true);
      return;
    }
    ExtendGallery.setShouldStopFling(this.gallery, false);
    Scroller flingScroller = this.scroller;
    boolean more = flingScroller.computeScrollOffset();
    int currX = flingScroller.getCurrX();
    // Example: lastX 500 and currX 470 give delta 30 and take the first branch; 500 and 530 give
    // -30 and take the second.
    int delta = this.lastX - currX;
    int offset;
    if (delta > 0)
    {
      // Moving to the left: track the first or last visible child depending on layout direction
      ExtendGallery.setDownTouchPosition(this.gallery, ExtendGallery.isLayoutReversed(this.gallery) ? this.gallery.firstPosition + this.gallery.getChildCount() - 1 : this.gallery.firstPosition);
      // The step is capped at the inner width minus 1; for example, width 400 with 10 padding on
      // each side caps it at 379.
      offset = Math.min(this.gallery.getWidth() - this.gallery.getPaddingLeft() - this.gallery.getPaddingRight() - 1, delta);
    }
    else
    {
      int lastChild = this.gallery.getChildCount() - 1;
      ExtendGallery.setDownTouchPosition(this.gallery, ExtendGallery.isLayoutReversed(this.gallery) ? this.gallery.firstPosition : lastChild + this.gallery.firstPosition);
      offset = Math.max(-(this.gallery.getWidth() - this.gallery.getPaddingRight() - this.gallery.getPaddingLeft() - 1), delta);
    }
    this.gallery.trackMotionScroll(offset);
    if ((more) && (!ExtendGallery.shouldStopFling(this.gallery)))
    {
      this.lastX = currX;
      this.gallery.post(this);
    }
    else
    {
      finishScroll(true);
    }
  }

  public void startScroll(int distance)
  {
    if (distance != 0)
    {
      cancelPending();
      this.lastX = 0;
      // The scroller moves currX from 0 to -distance, so the deltas run computes add up to
      // +distance over the gallery's animation duration.
      this.scroller.startScroll(0, 0, -distance, 0, ExtendGallery.getAnimationDuration(this.gallery));
      this.gallery.post(this);
    }
  }

  public void stop(boolean scrollIntoSlots)
  {
    this.gallery.removeCallbacks(this);
    finishScroll(scrollIntoSlots);
  }

  private void storeReportPending(boolean pending)
  {
    this.reportPending = pending;
  }
}
