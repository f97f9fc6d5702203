package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

/**
 * Touch handler in which a double tap toggles fullscreen and a single tap runs after a 400 ms
 * delay.
 */
public class OperationTouchListener
  implements View.OnTouchListener
{
  private static final int DOUBLE_TAP_WINDOW_MS = 300;
  private static final int SINGLE_TAP_DELAY_MS = 400;
  private long lastTapTime;
  private Runnable singleTapRunnable;
  private int tapCount;
  public final FeedAutoVideoFull video;

  public OperationTouchListener(FeedAutoVideoFull video)
  {
    this.singleTapRunnable = new OperationSingleTapRunnable(this);
    this.video = video;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    long now = System.currentTimeMillis();
    // The mask removes the pointer index so the actions compare as plain DOWN, UP and CANCEL.
    switch (MotionEvent.ACTION_MASK & event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      this.video.recordTouchDown(event);
      this.video.removeCallbacks(this.singleTapRunnable);
      // A gap of more than 400 ms since the last down starts a new tap count.
      if (now - this.lastTapTime > 400L)
        this.tapCount = 0;
      this.tapCount = (1 + this.tapCount);
      this.lastTapTime = now;
      this.video.controllerView.cancelAutoHide();
      // Returning true on down keeps the up and cancel events coming.
      return true;
    case MotionEvent.ACTION_UP:
      // In state 5 every tap also pauses or resumes playback and records the new user-pause state.
      if (this.video.getState() == 5)
      {
        this.video.controllerView.doPauseResume();
        if (this.video.mediaControl.isPlaying())
          this.video.mediaControl.userPaused = false;
        else
          this.video.mediaControl.userPaused = true;
      }
      break;
    // Cancel runs the same follow-up as up.
    case MotionEvent.ACTION_CANCEL:
      break;
    default:
      return false;
    }
    if (this.video.dispatchSwipe(event))
      return true;
    // Measured from the last down, so a press held over 500 ms starts the controller fade-out.
    if (now - this.lastTapTime > 500L)
      this.video.controllerView.scheduleAutoHide();
    if ((this.tapCount != 1) && (this.video.canFullscreen()))
    {
      this.video.mediaControl.toggleFullScreen();
      return false;
    }
    this.video.postDelayed(this.singleTapRunnable, 400L);
    return false;
  }
}
