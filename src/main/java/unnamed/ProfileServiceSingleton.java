/*
 * Singleton subclass whose factory builds a QZoneProfileService. Void has no instances, so null is
 * the only argument create accepts without a ClassCastException.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.descriptionsetting.service.QZoneProfileService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class ProfileServiceSingleton extends Singleton
{
  public ProfileServiceSingleton()
  {
    // When DO_VERIFY_CLASSES is set, MobileQQ's class name is fetched and discarded.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  // Untyped factory entry point, forwards to the typed one
  @Override
  protected Object create(Object paramObject)
  {
    return createService((Void)paramObject);
  }

  /**
   * Ignores its argument and constructs a new service on each call.
   */
  protected QZoneProfileService createService(Void paramVoid)
  {
    return new QZoneProfileService();
  }
}
