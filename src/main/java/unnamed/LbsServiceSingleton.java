/*
 * Provides QZoneLbsService creation for the Singleton base: create casts its parameter to Void, so
 * a non-null argument of another type throws, and builds a new service with a null argument.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class LbsServiceSingleton extends Singleton
{
  public LbsServiceSingleton()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  protected Object create(Object param)
  {
    return createService((Void) param);
  }

  protected QZoneLbsService createService(Void param)
  {
    return new QZoneLbsService(null);
  }
}
