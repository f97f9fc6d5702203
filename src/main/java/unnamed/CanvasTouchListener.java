/*
 * Touch listener for the canvas; a locked canvas hands every event to handleTouch. Otherwise it
 * tracks taps, and on finger up it chooses between a swipe, a long click, a delayed click or a
 * play/pause toggle. The delayed click is a CanvasDelayedClickTask that is posted on the canvas
 * and cancelled by the next down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasTouchListener
  implements View.OnTouchListener
{
  private long lastTapTime;
  private Runnable clickTask;
  private int tapCount;
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasTouchListener(FeedAutoVideoFullCanvas canvas)
  {
    this.canvas = canvas;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.clickTask = new CanvasDelayedClickTask(this);
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (this.canvas.isLocked()) {
      return this.canvas.handleTouch(paramView, paramMotionEvent);
    }
    long l = System.currentTimeMillis();
    switch (paramMotionEvent.getAction())
    {
    case 0: 
      this.canvas.showAnimationView();
      FeedAutoVideoFullCanvas.recordTouchDown(this.canvas, paramMotionEvent);
      this.canvas.removeCallbacks(this.clickTask);
      // A lastTapTime of 0 means no tap has happened yet. After that, downs more than 300 ms apart
      // reset the count: taps at 100 and 350 ms are 250 ms apart, giving tapCount 2.
      if ((this.lastTapTime != 0L) && (l - this.lastTapTime > 300L)) {
        this.tapCount = 0;
      }
      this.tapCount += 1;
      this.lastTapTime = l;
      return true;
    case 1: 
      if (FeedAutoVideoFullCanvas.dispatchSwipe(this.canvas, paramMotionEvent)) {
        return true;
      }
      // An up more than 3000 ms after the last down is treated as a long press and consumes the
      // event.
      if (l - this.lastTapTime > 3000L)
      {
        this.canvas.performLongClick();
        return true;
      }
      if ((this.tapCount == 1) || (!this.canvas.isLiveStream())) {
        this.canvas.postDelayed(this.clickTask, 400L);
      } else if (this.tapCount == 2) {
        this.canvas.mediaControl.togglePlayPause();
      }
      return true;
    default: 
      return true;
    }
  }
}
