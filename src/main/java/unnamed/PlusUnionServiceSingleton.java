/*
 * Singleton factory for QzonePlusUnionService. The generic create casts its argument to Void and
 * delegates to the typed create, which builds a new service on each call.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class PlusUnionServiceSingleton extends Singleton
{
  public PlusUnionServiceSingleton()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  protected Object create(Object paramObject)
  {
    return create((Void)paramObject);
  }

  protected QzonePlusUnionService create(Void paramVoid)
  {
    return new QzonePlusUnionService();
  }
}
