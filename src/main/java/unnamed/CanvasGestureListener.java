/*
 * Touch listener for the full canvas that counts quick taps and, on finger up, either schedules a
 * controller hide or toggles play and pause. A down hides the controls, cancels any pending hide
 * task and updates the tap count. Up or cancel first offers the event to swipe handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

import mqq.app.MobileQQ;

public class CanvasGestureListener
  implements View.OnTouchListener
{
  private long lastTapTime;
  private Runnable hideTask;
  private int tapCount;
  final FeedAutoVideoFullCanvas canvas;
  
  public CanvasGestureListener(FeedAutoVideoFullCanvas canvas)
  {
    this.canvas = canvas;
    // dalvik verify hack: keeps a reference to MobileQQ in this class
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.hideTask = new CanvasControllerHideTask(this);
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    long l = System.currentTimeMillis();
    switch (paramMotionEvent.getAction() & 0xFF)
    {
    case 0: 
      FeedAutoVideoFullCanvas.recordTouchDown(this.canvas, paramMotionEvent);
      this.canvas.removeCallbacks(this.hideTask);
      // Downs more than 400 ms apart restart the count: a down at 1000 ms after one at 500 ms
      // gives 500 > 400, so tapCount resets to 0 and then becomes 1.
      if (l - this.lastTapTime > 400L) {
        this.tapCount = 0;
      }
      this.tapCount += 1;
      this.lastTapTime = l;
      this.canvas.controllerView.hideControls();
      return true;
    case 1: 
    case 3: 
      if (FeedAutoVideoFullCanvas.dispatchSwipe(this.canvas, paramMotionEvent)) {
        return true;
      }
      if (l - this.lastTapTime > 500L) {
        this.canvas.controllerView.showControls();
      }
      // Play and pause toggle only on a repeated tap during a live stream; a single tap, or any
      // tap on a non-live video, posts the hide task 400 ms later.
      if ((this.tapCount == 1) || (!this.canvas.isLiveStream())) {
        this.canvas.postDelayed(this.hideTask, 400L);
      } else {
        this.canvas.mediaControl.togglePlayPause();
      }
      return false;
    default: 
      return false;
    }
  }
}
