/*
 * Supplies the lazily created PlusOperationService through the Singleton base class, which calls
 * create to build the instance.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusoperation.PlusOperationService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class PlusOperationServiceSingleton extends Singleton
{
  public PlusOperationServiceSingleton()
  {
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  protected Object create(Object paramObject)
  {
    // The argument is cast to Void, so callers are expected to pass null.
    return createService((Void)paramObject);
  }

  protected PlusOperationService createService(Void paramVoid)
  {
    return new PlusOperationService();
  }
}
