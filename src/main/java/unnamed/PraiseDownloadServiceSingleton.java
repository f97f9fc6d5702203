/*
 * Supplies the lazily created QzonePraiseDownloadService through the Singleton base class, which
 * calls create to build the instance.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.business.QzonePraiseDownloadService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class PraiseDownloadServiceSingleton extends Singleton
{
  public PraiseDownloadServiceSingleton()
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

  protected QzonePraiseDownloadService createService(Void paramVoid)
  {
    return new QzonePraiseDownloadService();
  }
}
