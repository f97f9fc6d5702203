package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.service.QZoneVisitNotifySettingService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class VisitNotifySettingHolder extends Singleton
{
  public VisitNotifySettingHolder()
  {
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  protected Object create(Object paramObject)
  {
    return createService((Void)paramObject);
  }

  protected QZoneVisitNotifySettingService createService(Void paramVoid)
  {
    return new QZoneVisitNotifySettingService();
  }
}
