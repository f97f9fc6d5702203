package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import cooperation.qzone.util.Singleton;

/**
 * Creates the shared QZonePublishQueue instance; the parameter is ignored.
 */
public final class PublishRetryHelperSingleton extends Singleton
{
  protected Object create(Object param)
  {
    return createHelper((Void)param);
  }

  protected QZonePublishQueue createHelper(Void param)
  {
    return new QZonePublishQueue();
  }
}
