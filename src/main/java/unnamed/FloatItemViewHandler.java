/*
 * Handler on the given looper that starts drawing once the surface is ready. Message 10 calls
 * scheduleDraw(view, 0, 0) when the surface is ready. Otherwise it removes any pending copies and
 * reposts itself after 100 ms, which keeps a single retry queued. Other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.ui.FloatItemView;

import mqq.app.MobileQQ;

public class FloatItemViewHandler extends Handler
{
  final FloatItemView view;

  public FloatItemViewHandler(FloatItemView view, Looper paramLooper)
  {
    super(paramLooper);
    this.view = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    if (paramMessage.what == 10)
    {
      if (FloatItemView.isSurfaceReady(this.view))
      {
        FloatItemView.scheduleDraw(this.view, 0, 0);
        return;
      }
      // Surface not ready yet: retry shortly
      removeMessages(10);
      sendEmptyMessageDelayed(10, 100L);
    }
  }
}
