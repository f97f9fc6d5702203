/*
 * Hands the Singleton base a new SharedManager each time its create hook runs, ignoring the
 * argument.
 */
package unnamed;

import cooperation.qzone.util.Singleton;

final class ManagerSingleton extends Singleton
{
  protected Object create(Object paramObject)
  {
    return createInstance((Void)paramObject);
  }

  protected SharedManager createInstance(Void paramVoid)
  {
    return new SharedManager();
  }
}
