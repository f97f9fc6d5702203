/*
 * Abstract base for ad session factories that implements the session-factory interface and
 * supplies the default report name "advReport" to subclasses.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.net.IAdSessionFactory;

import mqq.app.MobileQQ;

public abstract class AbstractAdSessionFactory
  implements IAdSessionFactory
{
  public AbstractAdSessionFactory()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  protected String getReportName()
  {
    return "advReport";
  }
}
