/*
 * Supplies the QzoneFriendService for the Singleton base class. The generic create casts its
 * argument to Void, and the typed create ignores that argument and builds a new
 * QzoneFriendService.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.friend.business.service.QzoneFriendService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class QzoneFriendServiceSingleton extends Singleton
{
  public QzoneFriendServiceSingleton()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  protected Object create(Object paramObject)
  {
    return create((Void)paramObject);
  }

  protected QzoneFriendService create(Void paramVoid)
  {
    return new QzoneFriendService();
  }
}
