/*
 * Erases a float-item surface to full transparency as a single job. While holding the view's
 * surface lock, it locks the canvas and clears it only when the canvas exists, the surface is
 * marked ready and the surface is still valid, and then it posts the canvas back. Errors from
 * either step are logged and not thrown.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.ui.FloatItemView;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class FloatItemClearRunnable
  implements Runnable
{
  final FloatItemView view;

  public FloatItemClearRunnable(FloatItemView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The surface callback and the draw job use this same lock, so readiness cannot change while
    // the clear runs.
    synchronized (FloatItemView.getSurfaceLock(this.view))
    {
      Canvas localCanvas = null;
      try
      {
        localCanvas = FloatItemView.getSurfaceHolder(this.view).lockCanvas();
        if ((localCanvas != null) && (FloatItemView.isSurfaceReady(this.view)) && (FloatItemView.getSurfaceHolder(this.view).getSurface().isValid()))
          localCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
      }
      catch (Exception localException1)
      {
        QZLog.error("FloatItemView", "SurfaceView has a exception e: " + localException1);
      }
      finally
      {
        try
        {
          // This runs in finally, so a canvas that was locked is posted back even when the check
          // or the clear fails.
          FloatItemView.getSurfaceHolder(this.view).unlockCanvasAndPost(localCanvas);
        }
        catch (Exception localException2)
        {
          QZLog.error("FloatItemView", "SurfaceView has a exception e: " + localException2);
        }
      }
    }
  }
}
