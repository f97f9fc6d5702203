/*
 * Draws one frame of the float-item animation and then asks for the next one. While holding the
 * surface lock, it clears the canvas and walks the sprite array in index order until it reaches
 * the count or the view stops. A sprite draws only when its delay has run out and it is not
 * removed; otherwise its delayFrames is decremented. The canvas is posted back in finally, and
 * after the lock is released the job calls scheduleDraw(view, 0, 20) for the next frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.ui.FloatItemView;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class FloatItemDrawRunnable
  implements Runnable
{
  final FloatItemView view;

  public FloatItemDrawRunnable(FloatItemView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // When repetition is off and no sprite is active any more, the view is stopped.
    if ((!this.view.repeatable) && (FloatItemView.getActiveCount(this.view) == 0))
      this.view.stop();
    Canvas localCanvas = null;
    synchronized (FloatItemView.getSurfaceLock(this.view))
    {
      try
      {
        localCanvas = FloatItemView.getSurfaceHolder(this.view).lockCanvas();
        if ((localCanvas != null) && (FloatItemView.isSurfaceReady(this.view)) && (FloatItemView.getSurfaceHolder(this.view).getSurface().isValid()))
        {
          localCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
          int i = 0;
          try
          {
            // isStopped is checked on every pass, so stop() can cut a frame short between two
            // sprites.
            for (; (i < FloatItemView.getSpriteCount(this.view)) && (!FloatItemView.isStopped(this.view)); i++)
            {
              FloatItemSprite localFloatItemSprite = FloatItemView.getSprites(this.view)[i];
              if (localFloatItemSprite != null)
              {
                // Example: a sprite with delayFrames 3 skips three frames (3→2→1→0) and draws for
                // the first time on the fourth.
                if ((localFloatItemSprite.delayFrames == 0) && (!localFloatItemSprite.removed))
                  localFloatItemSprite.draw(localCanvas);
                else
                  localFloatItemSprite.delayFrames -= 1;
              }
            }
          }
          catch (Exception localException1)
          {
            QZLog.error("FloatItemView", "FloatItemView has a exception e: " + localException1);
          }
        }
      }
      catch (Exception localException2)
      {
        QZLog.error("FloatItemView", "SurfaceView has a exception e: " + localException2);
      }
      finally
      {
        try
        {
          FloatItemView.getSurfaceHolder(this.view).unlockCanvasAndPost(localCanvas);
        }
        catch (Exception localException3)
        {
          QZLog.error("FloatItemView", "SurfaceView has a exception e: " + localException3);
        }
      }
    }
    FloatItemView.scheduleDraw(this.view, 0, 20);
  }
}
