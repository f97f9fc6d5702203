/*
 * LazyValue subclass whose create ignores its argument and builds a new QZoneVisitNotifyService,
 * which getInstance then returns.
 */
package unnamed;

import com.syteria.feed.business.service.QZoneVisitNotifyService;

public final class VisitNotifyServiceHolder extends LazyValue
{
  @Override
  protected Object create(Object param)
  {
    return createService((Void)param);
  }

  protected QZoneVisitNotifyService createService(Void param)
  {
    return new QZoneVisitNotifyService();
  }
}
