/*
 * Handles touches on a floating video window. A down event records the local and raw positions,
 * and a move of 5 px or more in either direction starts a drag that moves the window with the
 * finger. The up event commits a drag, or hides the window when the tap lands in the close-button
 * corner. Otherwise false is returned so the touch goes on. The down values are shared across
 * events, so each gesture relies on starting with a down.
 */
package unnamed;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

import android.view.MotionEvent;

import com.syteria.commoncode.module.windowplay.widget.QzoneVideoWindowPlayView;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo$OnVideoTouchedListener;

public class WindowPlayTouchListener implements WindowPlayVideo$OnVideoTouchedListener
{
  private float downLocalX;
  private float downLocalY;
  private float downRawX;
  private float downRawY;
  private boolean dragging;
  final QzoneVideoWindowPlayView view;

  public WindowPlayTouchListener(QzoneVideoWindowPlayView paramQzoneVideoWindowPlayView)
  {
    this.view = paramQzoneVideoWindowPlayView;
  }

  /**
   * Takes the distance from the video's right edge and from its top. It tests x against the close
   * button size and y against the margin.
   */
  private boolean isOverCloseButton(float paramFloat1, float paramFloat2)
  {
    return (paramFloat1 < QzoneVideoWindowPlayView.getCloseButtonSize()) && (paramFloat2 < QzoneVideoWindowPlayView.getCloseButtonMargin());
  }

  @Override
  public boolean onVideoTouched(MotionEvent paramMotionEvent)
  {
    boolean bool = true;
    float f1 = paramMotionEvent.getRawX();
    float f2 = paramMotionEvent.getRawY();
    PlayerLogUtil.log(3, "QzoneVideoWindowPlayView", "onTouchEvent action=" + paramMotionEvent.getAction() + " rawX=" + f1 + " rawY=" + f2);
    switch (paramMotionEvent.getAction())
    {
    // Actions 0, 1 and 2 are MotionEvent down, up and move.
    case 0:
      this.downLocalX = paramMotionEvent.getX();
      this.downLocalY = paramMotionEvent.getY();
      this.downRawX = f1;
      this.downRawY = f2;
      this.dragging = false;
      break;
    case 1:
      if (this.dragging)
      {
        // Commits the final position. A drag and a close tap return true, so neither goes on as a
        // tap on the video (which opens the recommend page).
        QzoneVideoWindowPlayManager.moveWindowTo((int)f1, (int)f2, true);
        this.dragging = false;
        return bool;
      }
      // Distance from the right edge: on a 300 px wide player, a touch at x=290 gives 10.
      if (isOverCloseButton(QzoneVideoWindowPlayView.getVideoPlayerOf(this.view).getWidth() - paramMotionEvent.getX(), paramMotionEvent.getY()))
      {
        PlayerLogUtil.log(4, "QzoneVideoWindowPlayView", "window play close button clicked.");
        QzoneVideoWindowPlayManager.hideWindow();
        return bool;
      }
      // Down offsets are cleared only on a plain tap, and the false result lets the touch
      // continue.
      this.downLocalY = 0.0F;
      this.downLocalX = 0.0F;
      break;
    case 2:
      if (!this.dragging)
      {
        // Movements below 5 px in both directions do not start a drag
        if ((Math.abs(f1 - this.downRawX) < 5.0F) && (Math.abs(f2 - this.downRawY) < 5.0F))
          break;
        // Example: a down at raw (100,100) and a move to (104,103) stays a tap, while a move to
        // (106,100) starts the drag.
        this.dragging = true;
      }
      // Subtracting the local down offset keeps the grabbed point under the finger. A raw x of 400
      // with a down at local x 50 puts the window's x at 350.
      QzoneVideoWindowPlayManager.postPositionUpdate((int)(f1 - this.downLocalX), (int)(f2 - this.downLocalY));
      break;
    default:
      break;
    }
    return false;
  }
}
