/*
 * Wraps either a Class or an object so that methods, constructors and fields can be reached by
 * name, including non-public members found up the superclass chain. Results come back as new
 * Reflector wrappers so calls can be chained, and reflective failures surface as the unchecked
 * ReflectException. Lookups first try an exact match on the arguments' runtime types. They then
 * fall back to a scan that accepts boxing and subtype matches, with null arguments allowed for any
 * parameter. Four static SparseArray caches, shared by all instances, hold found classes,
 * constructors, fields and methods under keys built from summed hash codes.
 */
package unnamed;

import android.util.SparseArray;

import com.syteria.album.util.reflection.ReflectException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Reflector
{
  /**
   * Keyed by the class name's hash; an entry is reused only if its name equals the requested one.
   */
  private static SparseArray classCache = new SparseArray();
  /**
   * Keyed by the class hash plus the parameter-type array hash.
   */
  private static SparseArray ctorCache = new SparseArray();
  /**
   * Keyed by the class hash plus the field-name hash.
   */
  private static SparseArray fieldCache = new SparseArray();
  /**
   * Keyed by the class hash plus the name hash plus the parameter-type array hash.
   */
  private static SparseArray methodCache = new SparseArray();
  /**
   * The wrapped Class or object; package-visible so ReflectInvocationHandler can read it.
   */
  final Object target;
  /**
   * True when a Class is wrapped, so its own members are used; false means the instance's runtime
   * class is used.
   */
  private final boolean isClassTarget;

  private Reflector(Class<?> paramClass)
  {
    this.target = paramClass;
    this.isClassTarget = true;
  }

  private Reflector(Object paramObject)
  {
    this.target = paramObject;
    this.isClassTarget = false;
  }

  // Public methods first, then declared methods up the class hierarchy.
  private Method findMethod(String paramString, Class<?>[] paramArrayOfClass)
    throws NoSuchMethodException
  {
    Class localClass = getType();
    try
    {
      // The key sums the class, name and parameter-array hashes; the declared-method branch
      // computes the same sum, so both branches share entries.
      int k = localClass.hashCode() + paramString.hashCode();
      int m = Arrays.hashCode(paramArrayOfClass) + k;
      if (methodCache.get(m) != null)
        return (Method)methodCache.get(m);
      // getMethod finds public methods, inherited ones included; a miss throws and moves on to the
      // declared search.
      Method localMethod = localClass.getMethod(paramString, paramArrayOfClass);
      if (localMethod != null)
        methodCache.put(m, localMethod);
      return localMethod;
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      do
      {
        try
        {
          int i = localClass.hashCode() + paramString.hashCode();
          int j = Arrays.hashCode(paramArrayOfClass) + i;
          if (methodCache.get(j) != null)
            return (Method)methodCache.get(j);
          // Declared methods may be non-public, so they are opened with makeAccessible before
          // being cached.
          Method localMethod = (Method)makeAccessible(localClass.getDeclaredMethod(paramString, paramArrayOfClass));
          if (localMethod != null)
          {
            methodCache.put(j, localMethod);
            return localMethod;
          }
        }
        catch (NoSuchMethodException localNoSuchMethodException1)
        {
          // not declared here, try the superclass
        }
        // After Object, getSuperclass returns null and the loop ends in NoSuchMethodException,
        // which call answers with the similar-method scan.
        localClass = localClass.getSuperclass();
      }
      while (localClass != null);
      throw new NoSuchMethodException();
    }
  }

  private boolean matchesMethod(Method paramMethod, String paramString, Class<?>[] paramArrayOfClass)
  {
    // A method matches when its name is equal and matchesTypes accepts each argument type for its
    // parameter.
    return (paramMethod.getName().equals(paramString)) && (matchesTypes(paramMethod.getParameterTypes(), paramArrayOfClass));
  }

  private Field findField(String paramString)
  {
    Class localClass = getType();
    try
    {
      // The field key sums the class and name hashes and is shared by the public and the declared
      // lookups.
      int i = localClass.hashCode() + paramString.hashCode();
      if (fieldCache.get(i) != null)
        return (Field)fieldCache.get(i);
      Field localField = localClass.getField(paramString);
      if (localField != null)
        fieldCache.put(i, localField);
      return localField;
    }
    catch (NoSuchFieldException localNoSuchFieldException)
    {
      while (true)
      {
        try
        {
          int j = localClass.hashCode() + paramString.hashCode();
          if (fieldCache.get(j) != null)
            return (Field)fieldCache.get(j);
          // Declared fields are opened before caching so that private ones can be read and
          // written.
          Field localField = (Field)makeAccessible(localClass.getDeclaredField(paramString));
          if (localField != null)
            fieldCache.put(j, localField);
          return localField;
        }
        catch (NoSuchFieldException localNoSuchFieldException1)
        {
          // Each miss moves up one class; when the chain runs out, the first getField failure is
          // wrapped in ReflectException.
          localClass = localClass.getSuperclass();
          if (localClass == null)
            throw new ReflectException(localNoSuchFieldException);
        }
      }
    }
  }

  private static Class loadCachedClass(String paramString)
  {
    try
    {
      int i = paramString.hashCode();
      Class localClass;
      // Comparing names keeps two class names that share a hash slot from returning each other's
      // class.
      if ((classCache.get(i) != null) && ((Class)classCache.get(i)).getName().equals(paramString))
      {
        localClass = (Class)classCache.get(i);
      }
      else
      {
        // Class.forName here initializes the class using Reflector's own loader; any failure
        // becomes ReflectException.
        localClass = Class.forName(paramString);
        if (localClass != null)
          classCache.put(i, localClass);
      }
      return localClass;
    }
    catch (Exception localException)
    {
      throw new ReflectException(localException);
    }
  }

  // Null arguments are typed as NullType so they match any parameter.
  private static Class[] typesOf(Object... paramArrayOfObject)
  {
    if (paramArrayOfObject == null)
      return new Class[0];
    Class[] arrayOfClass = new Class[paramArrayOfObject.length];
    for (int i = 0; i < paramArrayOfObject.length; i++)
    {
      Object localObject = paramArrayOfObject[i];
      arrayOfClass[i] = localObject == null ? NullType.class : localObject.getClass();
    }
    return arrayOfClass;
  }

  private static Class loadClass(String paramString, ClassLoader paramClassLoader)
  {
    try
    {
      // Loads and initializes the class through the given loader instead of Reflector's own.
      return Class.forName(paramString, true, paramClassLoader);
    }
    catch (Exception localException)
    {
      throw new ReflectException(localException);
    }
  }

  public static Reflector on(Class<?> paramClass)
  {
    return new Reflector(paramClass);
  }

  public static Reflector on(Object paramObject)
  {
    return new Reflector(paramObject);
  }

  // A void method yields the receiver so calls can be chained.
  private static Reflector invokeMethod(Method paramMethod, Object paramObject, Object... paramArrayOfObject)
  {
    try
    {
      if (paramMethod.getReturnType() == Void.TYPE)
      {
        paramMethod.invoke(paramObject, paramArrayOfObject);
        // The Class cast matters: on(Object) would wrap the Class as an instance, so getType would
        // return Class itself instead of the class.
        return (Modifier.isStatic(paramMethod.getModifiers()) && (paramObject instanceof Class)) ? on((Class<?>)paramObject) : on(paramObject);
      }
      // A non-void result, possibly null, is wrapped as an instance.
      return on(paramMethod.invoke(paramObject, paramArrayOfObject));
    }
    catch (Exception localException)
    {
      // This catches access errors, argument mismatches, and InvocationTargetException thrown by
      // the invoked code.
      throw new ReflectException(localException);
    }
  }

  private static Object unwrap(Object paramObject)
  {
    // Lets set take a Reflector as the value by passing its target through.
    if ((paramObject instanceof Reflector))
      paramObject = ((Reflector)paramObject).get();
    return paramObject;
  }

  public static AccessibleObject makeAccessible(AccessibleObject paramAccessibleObject)
  {
    if (paramAccessibleObject == null)
      return null;
    if ((paramAccessibleObject instanceof Member))
    {
      Member localMember = (Member)paramAccessibleObject;
      // Public members of public classes are returned unchanged; everything else gets
      // setAccessible(true).
      if ((Modifier.isPublic(localMember.getModifiers())) && (Modifier.isPublic(localMember.getDeclaringClass().getModifiers())))
        return paramAccessibleObject;
    }
    if (!paramAccessibleObject.isAccessible())
      paramAccessibleObject.setAccessible(true);
    return paramAccessibleObject;
  }

  public static Reflector forName(String paramString)
  {
    return on(loadCachedClass(paramString));
  }

  public static Reflector forName(String paramString, ClassLoader paramClassLoader)
  {
    return on(loadClass(paramString, paramClassLoader));
  }

  public static Class wrapPrimitive(Class<?> paramClass)
  {
    if (paramClass == null)
      return null;
    // Boxes primitive classes so assignability checks work, e.g. int becomes Integer; reference
    // types pass through unchanged.
    if (paramClass.isPrimitive())
    {
      if (Boolean.TYPE == paramClass)
        paramClass = Boolean.class;
      else if (Integer.TYPE == paramClass)
        paramClass = Integer.class;
      else if (Long.TYPE == paramClass)
        paramClass = Long.class;
      else if (Short.TYPE == paramClass)
        paramClass = Short.class;
      else if (Byte.TYPE == paramClass)
        paramClass = Byte.class;
      else if (Double.TYPE == paramClass)
        paramClass = Double.class;
      else if (Float.TYPE == paramClass)
        paramClass = Float.class;
      else if (Character.TYPE == paramClass)
        paramClass = Character.class;
      else if (Void.TYPE == paramClass)
        paramClass = Void.class;
    }
    return paramClass;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    // Equality and hashCode follow the wrapped target, so wrappers of equal targets are equal.
    if ((paramObject instanceof Reflector))
      return this.target.equals(((Reflector)paramObject).get());
    return false;
  }

  public Object get()
  {
    return this.target;
  }

  public Class getType()
  {
    // For an object target the runtime class is used, so wrapping a String resolves members of
    // String.
    return this.isClassTarget ? (Class)this.target : this.target.getClass();
  }

  public static String decapitalize(String paramString)
  {
    // Only the first character is lowercased: "UserName" becomes "userName" and "X" becomes "x".
    int i = paramString.length();
    if (i == 0)
      return "";
    if (i == 1)
      return paramString.toLowerCase();
    return paramString.substring(0, 1).toLowerCase() + paramString.substring(1);
  }

  public Reflector call(String paramString)
  {
    return call(paramString, new Object[0]);
  }

  public Reflector call(String paramString, Object... paramArrayOfObject)
  {
    // Argument types are runtime classes, so the exact lookup never finds a parameter declared as
    // int for an Integer argument.
    Class[] arrayOfClass = typesOf(paramArrayOfObject);
    try
    {
      Method localMethod2 = findMethod(paramString, arrayOfClass);
      return invokeMethod(localMethod2, this.target, paramArrayOfObject);
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      try
      {
        // The fallback scan is reached, for example, by call("setSize", 5) for setSize(int),
        // because Integer is checked against the boxed int.
        Method localMethod1 = (Method)makeAccessible(findSimilarMethod(paramString, arrayOfClass));
        return invokeMethod(localMethod1, this.target, paramArrayOfObject);
      }
      catch (NoSuchMethodException localNoSuchMethodException1)
      {
        // The reported cause is the similar-method failure, whose message names the method, the
        // parameter types and the target type.
        throw new ReflectException(localNoSuchMethodException1);
      }
    }
  }

  private Method findSimilarMethod(String paramString, Class<?>[] paramArrayOfClass)
    throws NoSuchMethodException
  {
    Class localClass = getType();
    // Public methods, inherited ones included, are scanned first, and the first match in array
    // order wins.
    Method[] arrayOfMethod1 = localClass.getMethods();
    int i = arrayOfMethod1.length;
    for (int j = 0; j < i; j++)
    {
      Method localMethod1 = arrayOfMethod1[j];
      if (matchesMethod(localMethod1, paramString, paramArrayOfClass))
        return localMethod1;
    }
    do
    {
      // Next come each class's declared methods, from the runtime type upward; call opens a
      // non-public match before invoking it.
      Method[] arrayOfMethod2 = localClass.getDeclaredMethods();
      int k = arrayOfMethod2.length;
      for (int m = 0; m < k; m++)
      {
        Method localMethod2 = arrayOfMethod2[m];
        if (matchesMethod(localMethod2, paramString, paramArrayOfClass))
          return localMethod2;
      }
      localClass = localClass.getSuperclass();
    }
    while (localClass != null);
    throw new NoSuchMethodException("No similar method " + paramString + " with params " + Arrays.toString(paramArrayOfClass) + " could be found on type " + getType() + ".");
  }

  public Reflector create()
  {
    return create(new Object[0]);
  }

  public Reflector create(Object... paramArrayOfObject)
  {
    Class[] arrayOfClass = typesOf(paramArrayOfObject);
    try
    {
      Class localClass = getType();
      // A cached constructor is reused only if its declaring class and exact parameter types
      // match, which guards against key collisions.
      int i = localClass.hashCode() + Arrays.hashCode(arrayOfClass);
      Constructor localConstructor2;
      if ((ctorCache.get(i) != null) && (((Constructor)ctorCache.get(i)).getDeclaringClass() == localClass) && Arrays.equals(((Constructor)ctorCache.get(i)).getParameterTypes(), arrayOfClass))
      {
        localConstructor2 = (Constructor)ctorCache.get(i);
      }
      else
      {
        // getDeclaredConstructor also finds non-public constructors, which makeAccessible opens.
        localConstructor2 = (Constructor)makeAccessible(localClass.getDeclaredConstructor(arrayOfClass));
        ctorCache.put(i, localConstructor2);
      }
      return newInstance(localConstructor2, paramArrayOfObject);
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // With no exact match, the first declared constructor that accepts the arguments is used,
      // e.g. create(5) for a constructor taking int; this choice is not cached.
      Constructor[] arrayOfConstructor = getType().getDeclaredConstructors();
      int j = arrayOfConstructor.length;
      for (int k = 0; k < j; k++)
      {
        Constructor localConstructor3 = arrayOfConstructor[k];
        if (!matchesTypes(localConstructor3.getParameterTypes(), arrayOfClass))
          continue;
        return newInstance((Constructor)makeAccessible(localConstructor3), paramArrayOfObject);
      }
      throw new ReflectException(localNoSuchMethodException);
    }
  }

  private boolean matchesTypes(Class<?>[] paramArrayOfClass1, Class<?>[] paramArrayOfClass2)
  {
    // Arrays of different lengths never match.
    if (paramArrayOfClass1.length != paramArrayOfClass2.length)
      return false;
    for (int i = 0; i < paramArrayOfClass2.length; i++)
    {
      // Each argument must be assignable to its parameter after boxing; a NullType argument is
      // accepted for any parameter.
      if ((paramArrayOfClass2[i] != NullType.class) && (!wrapPrimitive(paramArrayOfClass1[i]).isAssignableFrom(wrapPrimitive(paramArrayOfClass2[i]))))
        return false;
    }
    return true;
  }

  public Object getValue(String paramString)
  {
    return field(paramString).get();
  }

  public Reflector field(String paramString)
  {
    try
    {
      Field localField = findField(paramString);
      Object localObject = this.target;
      // Field.get ignores its argument for static fields, so a class wrapper can read its static
      // fields this way.
      return on(localField.get(localObject));
    }
    catch (Exception localException)
    {
      throw new ReflectException(localException);
    }
  }

  // Static fields for a class target, instance fields for an object target.
  public Map<String, Reflector> fields()
  {
    LinkedHashMap<String, Reflector> localLinkedHashMap = new LinkedHashMap<String, Reflector>();
    Class localClass = getType();
    do
    {
      Field[] arrayOfField = localClass.getDeclaredFields();
      int i = arrayOfField.length;
      for (int j = 0; j < i; j++)
      {
        Field localField = arrayOfField[j];
        // The XOR keeps non-static fields when an instance is wrapped (true ^ false) and static
        // fields when a class is wrapped (false ^ true).
        if ((!this.isClassTarget) ^ Modifier.isStatic(localField.getModifiers()))
        {
          String str = localField.getName();
          // Subclass fields are seen first, so a superclass field with the same name is skipped.
          if (!localLinkedHashMap.containsKey(str))
            localLinkedHashMap.put(str, field(str));
        }
      }
      localClass = localClass.getSuperclass();
    }
    while (localClass != null);
    return localLinkedHashMap;
  }

  public Reflector set(String paramString, Object paramObject)
  {
    try
    {
      Field localField = findField(paramString);
      Object localObject = this.target;
      // Returns this so several set calls can be chained; a type mismatch surfaces as
      // ReflectException.
      localField.set(localObject, unwrap(paramObject));
      return this;
    }
    catch (Exception localException)
    {
      throw new ReflectException(localException);
    }
  }

  public static boolean classExists(String paramString)
  {
    try
    {
      // Class.forName also initializes the class; only ClassNotFoundException yields false, and
      // other errors propagate.
      Class.forName(paramString);
      return true;
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      return false;
    }
  }

  @Override
  public int hashCode()
  {
    return this.target.hashCode();
  }

  private static Reflector newInstance(Constructor<?> paramConstructor, Object... paramArrayOfObject)
  {
    try
    {
      // Exceptions thrown inside the constructor arrive wrapped in InvocationTargetException and
      // become ReflectException.
      return on(paramConstructor.newInstance(paramArrayOfObject));
    }
    catch (Exception localException)
    {
      throw new ReflectException(localException);
    }
  }

  public Object proxy(Class<?> paramClass)
  {
    // A Map target turns on the handler's accessor fallback.
    ReflectInvocationHandler localReflectInvocationHandler = new ReflectInvocationHandler(this, this.target instanceof Map);
    Class[] arrayOfClass = new Class[1];
    arrayOfClass[0] = paramClass;
    // The proxy uses the interface's class loader and implements only that one interface.
    return Proxy.newProxyInstance(paramClass.getClassLoader(), arrayOfClass, localReflectInvocationHandler);
  }

  @Override
  public String toString()
  {
    return this.target.toString();
  }
}
