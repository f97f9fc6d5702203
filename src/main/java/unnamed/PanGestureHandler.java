/*
 * Tracks a one- or two-finger drag as gesture type 2, reporting the start point plus accumulated
 * movement with keyCode 0 on down, 1 on move and 2 on up. lastX/lastY are re-seeded whenever
 * fingers are added or lifted, so changing fingers does not make the reported point jump.
 */
package unnamed;

import android.view.MotionEvent;

public class PanGestureHandler extends BaseGestureHandler
{
  public static final int MODE_SECOND = 1;
  public static final int MODE_BOTH = 2;
  public static final int MODE_FIRST = 0;
  /**
   * Which finger is followed, matching the MODE_ values: 0 the first, 1 the second, 2 the midpoint
   * of both.
   */
  private int activePointer = -1;
  private float deltaX;
  private float deltaY;
  private float lastX;
  private float lastY;
  private float startX;
  private float startY;

  public PanGestureHandler(GestureDispatcher paramGestureDispatcher)
  {
    super(paramGestureDispatcher);
    this.gestureType = 2;
  }

  @Override
  public int onTouchEvent(MotionEvent paramMotionEvent)
  {
    int result = 0;
    switch (paramMotionEvent.getAction())
    {
    case 0:
      this.activePointer = 0;
      this.startX = this.lastX = paramMotionEvent.getX();
      this.startY = this.lastY = paramMotionEvent.getY();
      this.deltaY = 0.0F;
      this.deltaX = 0.0F;
      result = this.dispatcher.invoke(2, this.startX, this.startY, 0) ? RESULT_CONSUME_MOVE : 0;
      break;
    case 1:
      result = this.dispatcher.invoke(2, this.startX + this.deltaX, this.startY + this.deltaY, 2) ? RESULT_CONSUME_MOVE : 0;
      this.deltaY = 0.0F;
      this.deltaX = 0.0F;
      // Disables the type-2 handler through the dispatcher once the drag ends.
      this.dispatcher.cancel(2);
      break;
    case 2:
      if (this.activePointer == 2)
      {
        // two pointers: track their midpoint
        this.deltaX += (paramMotionEvent.getX() + paramMotionEvent.getX(1)) / 2.0F - this.lastX;
        this.deltaY += (paramMotionEvent.getY() + paramMotionEvent.getY(1)) / 2.0F - this.lastY;
        this.lastX = ((paramMotionEvent.getX() + paramMotionEvent.getX(1)) / 2.0F);
        this.lastY = ((paramMotionEvent.getY() + paramMotionEvent.getY(1)) / 2.0F);
      }
      else if (this.activePointer == 0)
      {
        this.deltaX += paramMotionEvent.getX() - this.lastX;
        this.deltaY += paramMotionEvent.getY() - this.lastY;
        this.lastX = paramMotionEvent.getX();
        this.lastY = paramMotionEvent.getY();
      }
      else if (this.activePointer == 1)
      {
        this.deltaX += paramMotionEvent.getX() - this.lastX;
        this.deltaY += paramMotionEvent.getY() - this.lastY;
        this.lastX = paramMotionEvent.getX();
        this.lastY = paramMotionEvent.getY();
      }
      // Example: down at (100,100), move to (130,110) gives delta (30,10); a second finger at
      // (200,110) re-seeds last to the midpoint (165,110), and moving both by 10 reports
      // (140,120).
      result = this.dispatcher.invoke(2, this.startX + this.deltaX, this.startY + this.deltaY, 1) ? RESULT_CONSUME_MOVE : 0;
      break;
    // Codes 5 and 261 are a pointer going down at index 0 or 1, so two fingers are now present.
    case 5:
    case 261:
      this.activePointer = 2;
      this.lastX = ((paramMotionEvent.getX() + paramMotionEvent.getX(1)) / 2.0F);
      this.lastY = ((paramMotionEvent.getY() + paramMotionEvent.getY(1)) / 2.0F);
      break;
    // First finger lifted: the other is at index 1 here but at index 0 in later moves.
    case 6:
      this.activePointer = 1;
      this.lastX = paramMotionEvent.getX(1);
      this.lastY = paramMotionEvent.getY(1);
      break;
    case 262:
      this.activePointer = 0;
      this.lastX = paramMotionEvent.getX();
      this.lastY = paramMotionEvent.getY();
      break;
    default:
      break;
    }
    return result;
  }

}
