/*
 * Follows the float-item view's surface lifecycle. surfaceCreated marks the surface not ready,
 * starts the shared ScreenObserver if it is not running and registers the view's screen listener.
 * surfaceChanged marks the surface ready. surfaceDestroyed stops the view, clears readiness and
 * unregisters the listener. Readiness is written only under the view's surface lock, the same lock
 * the draw and clear jobs hold.
 */
package unnamed;

import android.view.SurfaceHolder;

import com.syteria.common.event.ScreenObserver;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.ui.FloatItemView;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class FloatItemSurfaceCallback
  implements SurfaceHolder.Callback
{
  final FloatItemView view;

  public FloatItemSurfaceCallback(FloatItemView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void surfaceCreated(SurfaceHolder paramSurfaceHolder)
  {
    QZLog.info("FloatItemView", 1, "surfaceCreated");
    synchronized (FloatItemView.getSurfaceLock(this.view))
    {
      // The surface counts as not ready until the first surfaceChanged, because its size is only
      // known then.
      FloatItemView.setSurfaceReady(this.view, false);
    }
    if (!ScreenObserver.getInstance().isStarted())
      ScreenObserver.getInstance().start(this.view.getContext().getApplicationContext());
    ScreenObserver.getInstance().addListener(FloatItemView.getScreenStateListener(this.view));
  }

  @Override
  public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3)
  {
    QZLog.info("FloatItemView", 1, "surfaceChanged");
    synchronized (FloatItemView.getSurfaceLock(this.view))
    {
      if (FloatItemView.isSurfaceReady(this.view))
        return;
      FloatItemView.setSurfaceReady(this.view, true);
      return;
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder)
  {
    QZLog.info("FloatItemView", 1, "surfaceDestroyed");
    // The view is stopped first and readiness is cleared under the lock afterwards, so a draw job
    // that already holds the lock finishes before the flag drops.
    this.view.stop();
    synchronized (FloatItemView.getSurfaceLock(this.view))
    {
      FloatItemView.setSurfaceReady(this.view, false);
    }
    ScreenObserver.getInstance().removeListener(FloatItemView.getScreenStateListener(this.view));
  }
}
