/*
 * Supplies a QZoneAddEventTagService through the Singleton base, whose create hook builds a new
 * service with a null argument. The parameter is cast to Void, so only null can be passed without
 * a ClassCastException.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.service.QZoneAddEventTagService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class AddEventTagServiceSingleton extends Singleton
{
  public AddEventTagServiceSingleton()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  protected Object create(Object param)
  {
    return createService((Void)param);
  }

  protected QZoneAddEventTagService createService(Void param)
  {
    return new QZoneAddEventTagService(null);
  }
}
