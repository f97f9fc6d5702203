/*
 * Maps command names to methods on a target object and calls them by reflection. loadMethods fills
 * the map from a class's annotated public methods, and dispatchCmd looks up a name and invokes the
 * method with the given argument, adding the handler when one is passed. destroy clears the map
 * and sets it to null, so neither method is to be called after it.
 */
package com.syteria.preview.service;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.reflect.Method;
import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.ServiceCmdTarget;

public class ServiceCmdDispatcher
{
  private HashMap mCmdMap;

  public ServiceCmdDispatcher()
  {
    // Touches a class from another dex so this class is not pre-verified.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.mCmdMap = new HashMap();
  }

  public void destroy()
  {
    if (this.mCmdMap != null)
    {
      this.mCmdMap.clear();
      this.mCmdMap = null;
    }
  }

  public Message dispatchCmd(String paramString, Object paramObject, Handler paramHandler)
  {
    // Does nothing for a null argument, an unknown name, or an entry without a method.
    if (paramObject != null)
    {
      ServiceCmdTarget localServiceCmdTarget = (ServiceCmdTarget)this.mCmdMap.get(paramString);
      if ((localServiceCmdTarget != null) && (localServiceCmdTarget.method != null))
      {
        try
        {
          // The handler decides the argument count, so the registered method must take (argument,
          // Handler) or just (argument); any exception from invoke is printed and swallowed.
          if (paramHandler != null)
            localServiceCmdTarget.method.invoke(localServiceCmdTarget.target, new Object[] { paramObject, paramHandler });
          else
            localServiceCmdTarget.method.invoke(localServiceCmdTarget.target, new Object[] { paramObject });
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
      }
    }
    // Always returns null.
    return null;
  }

  // Registers every @ServiceCmd method of the class under its command name.
  public void loadMethods(Object paramObject, Class paramClass)
  {
    // getMethods returns only public methods, including inherited ones.
    Method[] arrayOfMethod = paramClass.getMethods();
    int i = arrayOfMethod.length;
    for (int j = 0; j < i; j++)
    {
      Method localMethod = arrayOfMethod[j];
      if (localMethod.isAnnotationPresent(ServiceCmd.class))
      {
        localMethod.setAccessible(true);
        ServiceCmd localServiceCmd = localMethod.getAnnotation(ServiceCmd.class);
        ServiceCmdTarget localServiceCmdTarget = new ServiceCmdTarget(this);
        localServiceCmdTarget.target = paramObject;
        localServiceCmdTarget.method = localMethod;
        // Methods whose command name is empty are skipped, and a later method with the same name
        // replaces an earlier one.
        if ((localServiceCmd != null) && (!TextUtils.isEmpty(localServiceCmd.value())))
          this.mCmdMap.put(localServiceCmd.value(), localServiceCmdTarget);
      }
    }
  }
}
