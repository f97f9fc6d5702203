/*
 * Adapts a QZoneTask to the feed component's TaskWrapper interface. The private constructor leaves
 * wrap as the only way to build one. Every method forwards to the wrapped task: task info by key
 * through getParameter, results through sendResultMsg, and its Handler.
 */
package com.syteria.proxy.feedcomponent.adapter;

import android.os.Handler;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class TaskWrapper
  implements com.syteria.adapter.feedcomponent.TaskWrapper
{
  private QZoneTask task;
  
  private TaskWrapper()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * There is no null check: a null task is stored as given and fails only when a method uses it.
   */
  public static TaskWrapper wrap(QZoneTask paramQZoneTask)
  {
    TaskWrapper localTaskWrapper = new TaskWrapper();
    localTaskWrapper.task = paramQZoneTask;
    return localTaskWrapper;
  }
  
  public Handler getHandler()
  {
    return this.task.getHandler();
  }
  
  @Override
  public Object getTaskInfo(String paramString)
  {
    return this.task.getParameter(paramString);
  }
  
  public QZoneTask getTask()
  {
    return this.task;
  }
  
  @Override
  public void handleResult(ResultWrapper paramResultWrapper)
  {
    this.task.sendResultMsg(paramResultWrapper.getResult());
  }
}
