/*
 * Runnable that asks the QzoneQbossService singleton to load data for the decorator's uin with the
 * fixed argument 2582. uin is read when run executes, not at construction.
 */
package unnamed;

import com.syteria.cover.ui.QzoneQbossDecorator;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.qboss.QzoneQbossService;

import mqq.app.MobileQQ;

public class QbossServiceTask
  implements Runnable
{
  final QzoneQbossDecorator decorator;

  public QbossServiceTask(QzoneQbossDecorator decorator)
  {
    this.decorator = decorator;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QzoneQbossService.getInstance().load(this.decorator.uin, 2582);
  }
}
