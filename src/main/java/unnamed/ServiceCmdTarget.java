/*
 * Holds a reflective Method and the object to call it on, plus the dispatcher given at
 * construction. The method and target fields start null until a caller assigns them.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.ServiceCmdDispatcher;

import java.lang.reflect.Method;

import mqq.app.MobileQQ;

public class ServiceCmdTarget
{
  public Method method;
  public Object target;
  final ServiceCmdDispatcher dispatcher;

  public ServiceCmdTarget(ServiceCmdDispatcher paramServiceCmdDispatcher) { this.dispatcher = paramServiceCmdDispatcher; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName(); }
}
