/*
 * Runnable that binds a QzoneVipDecorator's accessibility description and click listener, both
 * read from the decorator when run executes.
 */
package unnamed;

import com.syteria.cover.ui.QzoneVipDecorator;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VipDecoratorBindTask
  implements Runnable
{
  final QzoneVipDecorator decorator;

  public VipDecoratorBindTask(QzoneVipDecorator decorator)
  {
    this.decorator = decorator;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.decorator.setContentDescription(QzoneVipDecorator.getDescription(this.decorator));
    this.decorator.setOnClickListener(QzoneVipDecorator.getClickListener(this.decorator));
  }
}
