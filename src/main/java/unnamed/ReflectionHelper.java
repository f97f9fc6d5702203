package unnamed;

import java.lang.reflect.Method;

/**
 * Calls methods by name on classes known only at run time, such as those of a downloaded module.
 * A missing class or method, a null target or a failing call gives null.
 */
public class ReflectionHelper
{
  public static Object invokeStatic(String className, String methodName, Class[] paramTypes, Object... args)
  {
    try
    {
      return Class.forName(className).getMethod(methodName, paramTypes).invoke(null, args);
    }
    catch (Throwable e)
    {
      return null;
    }
  }

  /**
   * declared looks the method up among the class's own methods, private ones included; otherwise
   * among its public methods, inherited ones included.
   */
  public static Object invoke(Object target, String methodName, boolean declared, Class[] paramTypes, Object... args)
  {
    if (target == null)
      return null;
    try
    {
      Method method;
      if (declared)
      {
        method = target.getClass().getDeclaredMethod(methodName, paramTypes);
        method.setAccessible(true);
      }
      else
      {
        method = target.getClass().getMethod(methodName, paramTypes);
      }
      return method.invoke(target, args);
    }
    catch (Throwable e)
    {
      return null;
    }
  }
}
