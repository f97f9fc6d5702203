/*
 * UI-thread Runnable posted by QbossImageListener.onImageLoaded that reaches the decorator through
 * the listener's field and requests a new layout.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class RequestLayoutTask
  implements Runnable
{
  final QbossImageListener listener;

  RequestLayoutTask(QbossImageListener listener)
  {
    this.listener = listener;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.listener.decorator.requestLayout();
  }
}
