/*
 * Touch listener that closes the viewer on a short tap; it is used on the image view when
 * click-to-exit is off. On ACTION_DOWN it stores a square around the touch point in hitRect. On
 * ACTION_UP inside that square it cancels the current photo's load, hides the controls and
 * finishes the viewer. It consumes down and up events and returns false for all other actions,
 * such as moves.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

class TapToCloseTouchListener
  implements View.OnTouchListener
{
  final ViewerPostRunnable postRunnable;
  /**
   * hitRect arrives empty from ViewerPostRunnable, so an up event with no earlier down never
   * closes the viewer.
   */
  final Rect hitRect;

  TapToCloseTouchListener(ViewerPostRunnable paramViewerPostRunnable, Rect paramRect)
  {
    this.postRunnable = paramViewerPostRunnable;
    this.hitRect = paramRect;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    boolean b1 = true;
    int i = paramMotionEvent.getAction();
    // 0 is MotionEvent.ACTION_DOWN.
    if (i == 0)
    {
      // a tap counts if the finger goes up within 10px of where it went down
      Rect localRect = this.hitRect;
      float f1 = paramMotionEvent.getX() - 10.0F;
      float f2 = paramMotionEvent.getY() - 10.0F;
      float f3 = paramMotionEvent.getX() + 10.0F;
      float f4 = paramMotionEvent.getY() + 10.0F;
      // Example: a down at (100, 50) sets left 90, top 40, right 110, bottom 60.
      localRect.set((int)f1, (int)f2, (int)f3, (int)f4);
    }
    else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
    {
      boolean b2 = this.hitRect.isEmpty();
      if (!b2)
      {
        Rect localRect1 = this.hitRect;
        int i1 = (int)paramMotionEvent.getX();
        int i2 = (int)paramMotionEvent.getY();
        // Example: with that rectangle, an up at (109, 59) closes the viewer, but one at (110, 50)
        // does not, because contains excludes the right and bottom edges.
        if (localRect1.contains(i1, i2))
        {
          ImageLoader localImageLoader = ImageLoader.getInstance();
          String str = this.postRunnable.loadRunnable.viewer.controller.getPhotoInfo().url;
          ImageLoader.ImageLoadListener localImageLoadListener = this.postRunnable.loadRunnable.listener;
          ImageLoader.Options localOptions = this.postRunnable.loadRunnable.options;
          localImageLoader.cancel(str, localImageLoadListener, localOptions);
          this.postRunnable.loadRunnable.viewer.setControlsVisible(false);
          this.postRunnable.loadRunnable.viewer.finish();
        }
      }
    }
    else
    {
      b1 = false;
    }
    return b1;
  }
}
