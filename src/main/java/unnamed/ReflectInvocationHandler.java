/*
 * Backs the dynamic proxies made by Reflector.proxy. Each interface call is forwarded by name to
 * the same method on the wrapped target. When no method fits and the target is a Map,
 * accessor-style names read and write map entries instead.
 */
package unnamed;

import com.syteria.album.util.reflection.ReflectException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

class ReflectInvocationHandler
  implements InvocationHandler
{
  final Reflector reflector;
  final boolean mapBacked;

  ReflectInvocationHandler(Reflector paramReflector, boolean paramBoolean)
  {
    this.reflector = paramReflector;
    this.mapBacked = paramBoolean;
  }

  // Falls back to bean-style get/is/set on a Map target when no method matches.
  @Override
  public Object invoke(Object paramObject, Method paramMethod, Object[] paramArrayOfObject)
  {
    String str = paramMethod.getName();
    try
    {
      // For a void target method the value returned here is the target itself, because
      // invokeMethod wraps the receiver.
      return Reflector.on(this.reflector.target).call(str, paramArrayOfObject).get();
    }
    catch (ReflectException localReflectException)
    {
      if (this.mapBacked)
      {
        Map localMap = (Map)this.reflector.target;
        int i = paramArrayOfObject == null ? 0 : paramArrayOfObject.length;
        // Example: getUserName() reads the key userName, isActive() reads active, and setAge(3)
        // stores 3 under age and returns null.
        if ((i == 0) && (str.startsWith("get")))
          return localMap.get(Reflector.decapitalize(str.substring(3)));
        if ((i == 0) && (str.startsWith("is")))
          return localMap.get(Reflector.decapitalize(str.substring(2)));
        if ((i == 1) && (str.startsWith("set")))
        {
          localMap.put(Reflector.decapitalize(str.substring(3)), paramArrayOfObject[0]);
          return null;
        }
      }
      // Non-map targets, and names or argument counts outside these patterns, rethrow the original
      // ReflectException.
      throw localReflectException;
    }
  }
}
