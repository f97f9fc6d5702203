/*
 * Delayed Runnable posted by VipDecoratorClickListener.resetMaskDelayed that re-enables clicks on
 * the decorator reached through the listener.
 */
package unnamed;

import com.syteria.cover.ui.QzoneVipDecorator;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class VipMaskResetTask
  implements Runnable
{
  final VipDecoratorClickListener listener;

  VipMaskResetTask(VipDecoratorClickListener listener)
  {
    this.listener = listener;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QzoneVipDecorator.setClickEnabled(this.listener.decorator, true);
  }
}
