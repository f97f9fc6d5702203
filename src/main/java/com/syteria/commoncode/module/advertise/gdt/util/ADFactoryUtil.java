/*
 * Reflection helpers that find a class by name and then either look up a public constructor for
 * given parameter types or create an instance through the no-argument constructor. The "first"
 * variants try the names in array order and return the first one that works. Every exception is
 * printed and turned into a null result, so callers must check for null.
 */
package com.syteria.commoncode.module.advertise.gdt.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.reflect.Constructor;

import mqq.app.MobileQQ;

public class ADFactoryUtil
{
  public ADFactoryUtil()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  public static Constructor findConstructor(String className, Class... parameterTypes)
  {
    Constructor constructor = null;
    try
    {
      Class clazz = Class.forName(className);
      if (clazz != null)
        constructor = clazz.getConstructor(parameterTypes);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return constructor;
  }

  /**
   * Names that fail are skipped silently; an empty array or all failures give null.
   */
  public static Constructor findFirstConstructor(String[] classNames, Class... parameterTypes)
  {
    Constructor constructor;
    for (String className : classNames)
    {
      constructor = findConstructor(className, parameterTypes);
      if (constructor != null)
        return constructor;
    }
    constructor = null;
    return constructor;
  }

  public static Object newInstanceFrom(Constructor constructor, Object... args)
  {
    Object instance = null;
    if (constructor != null)
    {
      try
      {
        // An exception thrown inside the constructor also arrives here, wrapped, and yields null.
        instance = constructor.newInstance(args);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return instance;
  }

  public static Object createInstance(String className)
  {
    Object instance = null;
    try
    {
      Class clazz = Class.forName(className);
      if (clazz != null)
        instance = clazz.newInstance();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return instance;
  }

  public static Object createFirstInstance(String[] classNames)
  {
    Object instance;
    for (String className : classNames)
    {
      instance = createInstance(className);
      if (instance != null)
        return instance;
    }
    instance = null;
    return instance;
  }
}
