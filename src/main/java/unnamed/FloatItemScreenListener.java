/*
 * Stops the float-item view when the screen turns off. Turning the screen back on does nothing
 * here, so the animation stays stopped until something else restarts it.
 */
package unnamed;

import com.syteria.common.event.ScreenObserver;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.ui.FloatItemView;

import mqq.app.MobileQQ;

public class FloatItemScreenListener
  implements ScreenObserver.ScreenStateListener
{
  final FloatItemView view;

  public FloatItemScreenListener(FloatItemView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onScreenOn()
  {
  }

  @Override
  public void onScreenOff()
  {
    this.view.stop();
  }
}
